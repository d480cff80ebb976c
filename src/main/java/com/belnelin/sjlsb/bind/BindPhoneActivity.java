/*
 * Phone-binding screen driven by BindPhoneViewModel. initPresenter creates the view model, binds
 * it to the layout and registers it as a lifecycle observer. loadData then observes its loading,
 * code-sent and bind-succeeded LiveData. A sent code starts a 60-second countdown on the send
 * button, and a successful bind finishes the activity. onDestroy unregisters the view model and
 * cancels any running timer.
 */
package com.belnelin.sjlsb.bind;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.belnelin.sjlsb.R;
import com.belnelin.sjlsb.base.BaseActivity;
import com.belnelin.sjlsb.databinding.ActivityBindPhoneBinding;

import app.util.ScreenUtils;
import com.gyf.immersionbar.ImmersionBar;

public class BindPhoneActivity extends BaseActivity<ActivityBindPhoneBinding> {

    public BindPhoneViewModel viewModel;
    public CountDownTimer countDownTimer;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_phone;
    }

    @Override
    public void afterViewCreated() {

    }

    private void onBackClicked(View view) {
        this.onBackPressed();
    }

    @Override
    public void initListener() {

        binding.titleView.setTitle("绑定手机号");
        binding.titleView.setBackListener(this::onBackClicked);
    }

    @Override
    public void initView() {
        // Sizes clearImage to the full screen width at a 375:812 ratio. On a 1080 px wide screen
        // the height is 1080 * 812 / 375 = 2338 after integer division.
        ScreenUtils.setViewSize(activity, binding.clearImage, screenWidth, screenWidth * 812 / 375);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the observer undoes the addObserver in initPresenter. The timer is cancelled so
        // that no further tick updates the destroyed views.
        getLifecycle().removeObserver(viewModel);
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void initStatusBar() {
        ImmersionBar statusBarHelper = ImmersionBar.with(this);
        statusBarHelper.transparentStatusBar();
        statusBarHelper.fitsSystemWindows(true);
        statusBarHelper.statusBarDarkFont(true, 1.0f);
        statusBarHelper.statusBarColor(com.kwad.sdk.R.color.white);
        statusBarHelper.navigationBarColorInt(this.getColor(com.yj.zbsdk.R.color.transparent));
        statusBarHelper.navigationBarDarkIcon(true);
        statusBarHelper.init();
    }

    /**
     * Mirrors the view model's refreshing flag into the loading dialog.
     */
    private void onLoadingChanged(Boolean show) {
        if (show) {
            showLoadingDialog();
        } else {
            dismissLoadingDialog();
        }
    }

    /**
     * Only a true value starts a timer. Each one-second tick disables the button and shows the
     * whole seconds left; for example, 45300 ms remaining shows 已发送(45). When the timer finishes,
     * the button is enabled again with retry text.
     */
    private void onCodeSent(Boolean signal) {
        if (signal) {
            // 开始倒计时
            countDownTimer = new CountDownTimer(60000, 1000) {

                @SuppressLint("DefaultLocale")
                @Override
                public void onTick(long millisUntilFinished) {
                    binding.sendCodeText.setEnabled(false);
                    binding.sendCodeText.setText(String.format("已发送(%d)", millisUntilFinished / 1000));
                }

                @Override
                public void onFinish() {
                    binding.sendCodeText.setEnabled(true);
                    binding.sendCodeText.setText("重新获取");
                }
            };

            countDownTimer.start();
        }
    }

    private void onBindSucceeded(Boolean signal) {
        finish();
    }

    @Override
    public void loadData() {

        // These observers read viewModel, so initPresenter must run before loadData. Because this
        // activity is the owner, delivery stops once it is destroyed.
        viewModel.refreshing.observe(this, this::onLoadingChanged);
        viewModel.codeSent.observe(this, this::onCodeSent);
        viewModel.bindSucceeded.observe(this, this::onBindSucceeded);
    }

    @Override
    public void initPresenter() {
        viewModel = new ViewModelProvider(this).get(BindPhoneViewModel.class);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
        getLifecycle().addObserver(viewModel);
        viewModel.init();
    }
}
