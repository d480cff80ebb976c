/*
 * Hosts the phone-binding screen. initArgs creates BindPhoneViewModel, binds it to the layout and
 * registers it as a lifecycle observer, and initData2 then subscribes to its loading, codeSent and
 * bindSuccess LiveData. Loading toggles a progress dialog, a true codeSent starts a 60-second
 * resend countdown on the get-code button, and any bindSuccess value closes the screen. onDestroy
 * unregisters the model and cancels the running timer.
 */
package com.belnelin.module_app.my.bindphone;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belnelin.common_dear.base.BaseActivity;
import com.belnelin.module_app.R;

import app.util.ScreenUtils;
import app.core.main.databinding.ModuleActivityBindPhoneBinding;
import com.gyf.immersionbar.ImmersionBar;

@Route(path = "/bindPhone/activity")
public class BindPhoneActivity extends BaseActivity<ModuleActivityBindPhoneBinding> {

    public BindPhoneViewModel viewModel;

    public CountDownTimer countDownTimer;

    @Override
    public void initListener() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.module_activity_bind_phone;
    }

    @Override
    public void initView() {
        binding.titleBar.setTransStyle();
        binding.titleBar.setColorAlpha(true, 0);
        // background height follows a 375:812 aspect ratio
        ScreenUtils.setViewSize(activity, binding.ivBg, screenWidth, screenWidth * 812 / 375);
    }

    @Override
    public void initData2() {
        // Relies on viewModel already being set by initArgs, and observing with this activity as
        // owner stops delivery once it is destroyed.
        viewModel.loading.observe(this, this::onLoadingChanged);
        viewModel.codeSent.observe(this, this::startCountDown);
        viewModel.bindSuccess.observe(this, this::onBindFinished);
    }

    @Override
    public void initArgs() {
        viewModel = new ViewModelProvider(this).get(BindPhoneViewModel.class);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
        getLifecycle().addObserver(viewModel);
        viewModel.initData();
    }

    @Override
    public void afterCreate() {

    }

    @Override
    public void initBefore() {
        ImmersionBar bar = ImmersionBar.with(this);
        bar.transparentStatusBar();
        bar.statusBarDarkFont(false, 0.5f);
        bar.keyboardEnable(true);
        bar.init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getLifecycle().removeObserver(viewModel);
        // Cancelling stops further onTick calls from writing to the button of a destroyed screen.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    private void onLoadingChanged(Boolean isLoading) {
        if (isLoading) {
            showDialog();
        } else {
            dismissDialog();
        }
    }

    @SuppressLint("DefaultLocale")
    private void startCountDown(Boolean isCounting) {
        if (isCounting) {
            // Counts 60000 ms down in 1000 ms steps, and onTick divides the remaining milliseconds
            // by 1000, so 45300 ms left shows 45. The button stays disabled until onFinish
            // re-enables it with a retry label.
            countDownTimer = new CountDownTimer(1000 * 60, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    binding.tvGetCode.setEnabled(false);
                    binding.tvGetCode.setText(String.format("已发送(%d)", millisUntilFinished / 1000));
                }

                @Override
                public void onFinish() {
                    binding.tvGetCode.setEnabled(true);
                    binding.tvGetCode.setText("重新获取");
                }
            };
            countDownTimer.start();
        }
    }

    private void onBindFinished(Boolean isFinished) {
        // Finishes on whatever value arrives, and the model only ever posts true.
        finish();
    }
}
