package com.belnelin.sjlsb.activity;

import android.view.View;

import com.kwad.sdk.R;
import com.belnelin.sjlsb.base.BaseActivity;
import com.belnelin.sjlsb.databinding.ActivityWallBinding;

import f.r.a.g_2;

public class WallActivity extends BaseActivity<ActivityWallBinding> {
    @Override
    public void initStatusBar() {
        g_2 statusBar = g_2.v0(this);
        statusBar.X();
        statusBar.j0(R.color.white);
        statusBar.p0(true, 0.5f);
        statusBar.k(true);
        statusBar.q(R.color.black);
        statusBar.G();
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
