/*
 * Screen bound to the call-video layout. It supplies only the layout id and leaves every other
 * base-activity hook empty, so it shows the static layout with no data, listeners or status-bar
 * changes.
 */
package com.belnelin.sjlsb.activity;

import com.belnelin.sjlsb.R;
import com.belnelin.sjlsb.base.BaseActivity;
import com.belnelin.sjlsb.databinding.ActivityCallVideoBinding;

public class CallVideoActivity extends BaseActivity<ActivityCallVideoBinding> {


    @Override
    public int getLayoutId() {
        return R.layout.activity_call_video;
    }

    @Override
    public void loadData() {

    }

    @Override
    public void afterViewCreated() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void initStatusBar() {

    }
}
