/*
 * Shows a screen titled "更多" whose content comes entirely from its layout. The title bar's back
 * button closes it, and the other lifecycle hooks do nothing.
 */
package com.belnelin.sjlsb.activity;

import android.view.View;

import com.kwad.sdk.R;
import com.belnelin.sjlsb.base.BaseActivity;
import com.belnelin.sjlsb.databinding.ActivityWallBinding;

import com.gyf.immersionbar.ImmersionBar;

public class WallActivity extends BaseActivity<ActivityWallBinding> {
    @Override
    public void initStatusBar() {
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.transparentStatusBar();
        // The status bar colors come from the R class imported from another package, while
        // getLayoutId uses the app's own R.
        statusBar.statusBarColor(R.color.white);
        statusBar.statusBarDarkFont(true, 0.5f);
        statusBar.fitsSystemWindows(true);
        statusBar.flymeOSStatusBarFontColor(R.color.black);
        statusBar.init();
    }

    @Override
    public int getLayoutId() {
        return com.belnelin.sjlsb.R.layout.activity_wall;
    }

    @Override
    public void initView() {
        binding.titleView.setTitle("更多");
        binding.titleView.setBackListener(v -> onCloseClick(v));
    }


    @Override
    public void initListener() {

    }

    @Override
    public void afterViewCreated() {

    }

    @Override
    public void loadData() {

    }

    @Override
    public void initPresenter() {

    }

    private void onCloseClick(View v) {
        finish();
    }
}
