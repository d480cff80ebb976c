/*
 * Displays the acitvity_wefare layout with no status bar styling, listeners, data loading or other
 * setup, because every lifecycle hook from the base class is left empty.
 */
package com.belnelin.sjlsb.activity;

import com.belnelin.sjlsb.R;
import com.belnelin.sjlsb.base.BaseActivity;
import com.belnelin.sjlsb.databinding.AcitvityWefareBinding;

public class WelfareActivity extends BaseActivity<AcitvityWefareBinding> {
    @Override
    public void initStatusBar() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.acitvity_wefare;
    }

    @Override
    public void initView() {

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
}
