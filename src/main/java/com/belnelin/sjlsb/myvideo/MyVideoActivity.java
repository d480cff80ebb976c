/*
 * Declares the activity for the my-video screen; it gives BaseActivity its layout resource and
 * overrides every other hook with an empty body, so listeners, data, views, presenter and status
 * bar get no screen-specific setup here.
 */
package com.belnelin.sjlsb.myvideo;

import com.belnelin.sjlsb.R;
import com.belnelin.sjlsb.base.BaseActivity;
import com.belnelin.sjlsb.databinding.ActivityMyVideoBinding;

/**
 *  我的视频
 ***/
public class MyVideoActivity extends  BaseActivity<ActivityMyVideoBinding> {



    @Override
    public int getLayoutId() {
        return R.layout.activity_my_video;
    }

    @Override
    public void initListener() {

    }

    @Override
    public void loadData() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void initPresenter() {

    }


    @Override
    public void initStatusBar() {

    }

    @Override
    public void afterViewCreated() {

    }

}
