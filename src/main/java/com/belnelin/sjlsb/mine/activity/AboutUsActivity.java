/*
 * Shows the about page with the app version, and hides a switch behind rapid taps on versionText:
 * once enough quick taps pile up, the flag account_SIM_OUT is stored as true in PrefCache and a
 * toast appears.
 */
package com.belnelin.sjlsb.mine.activity;

import android.annotation.SuppressLint;
import android.view.View;

import com.belnelin.sjlsb.R;
import com.belnelin.sjlsb.base.BaseActivity;
import com.belnelin.sjlsb.databinding.ActivityAboutUsBinding;

import app.util.PrefCache;
import app.util.ScreenUtils;
import app.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;

public class AboutUsActivity extends BaseActivity<ActivityAboutUsBinding> {

    public int clickCount = 0;
    public long lastClickTime = 0;

    private void exitPage(View v) {
        finish();
    }

    /**
     * A tap within 2000 ms of lastClickTime adds one and a slower tap resets the count to 0; the
     * first tap only sets the timestamp, so twelve taps each under two seconds apart reach 11 and
     * store the flag.
     */
    private void onHiddenClick(View v){
        long now = System.currentTimeMillis();
        if (now - lastClickTime < 2000) {
            clickCount++;
        } else {
            clickCount = 0;
        }
        if (clickCount > 10) {
            PrefCache.getInstance().putBoolean("account_SIM_OUT", true);
            ToastUtils.showNonErrorToast("sim_out");

        } else {
            // lastClickTime moves only while the count is ten or below, so after the flag is set,
            // further taps must land within two seconds of the eleventh tap to keep counting.
            lastClickTime = now;
        }
    }

    @Override
    public void initListener() {
        binding.titleView.setBackListener(this::exitPage);
        binding.versionText.setOnClickListener(this::onHiddenClick);
    }

    @Override
    public void initPresenter() {

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView() {
        binding.contactText.setText("V " + ScreenUtils.getVersionName(activity));
    }

    @Override
    public void initStatusBar() {
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarColor(com.kwad.sdk.R.color.white)
                .statusBarDarkFont(true, 0.5f)
                .fitsSystemWindows(true)
                .flymeOSStatusBarFontColor(com.kwad.sdk.R.color.black)
                .init();
    }

    @Override
    public void loadData() {

    }

    @Override
    public void afterViewCreated() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_about_us;
    }
}
