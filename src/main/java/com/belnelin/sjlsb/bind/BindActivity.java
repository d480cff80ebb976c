/*
 * Hosts the payment-info screen. It sets a white status bar with dark icons and makes the title's
 * back action finish the activity. It places a single AddAlipayFragment in the view pager through
 * MyPageAdapter, assigning the inherited fragments list before the adapter is built from it.
 */
package com.belnelin.sjlsb.bind;

import android.view.View;

import com.belnelin.sjlsb.R;
import com.belnelin.sjlsb.base.BaseActivity;
import com.belnelin.sjlsb.databinding.ActivityBindBinding;

import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;

public class BindActivity extends BaseActivity<ActivityBindBinding> {
    public AddAlipayFragment addAlipayFragment;
    public MyPageAdapter pageAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind;
    }

    @Override
    public void afterViewCreated() {

    }

    @Override
    public void initStatusBar() {
        // Status bar is white, content fits below the system windows, and icons are dark; nothing
        // is applied until init() is called.
        ImmersionBar statusBarHelper = ImmersionBar.with(activity);
        statusBarHelper.statusBarColor(com.kwad.sdk.R.color.white);
        statusBarHelper.fitsSystemWindows(true);
        statusBarHelper.statusBarDarkFont(true, 0.5f);
        statusBarHelper.init();
    }

    @Override
    public void loadData() {

    }

    @Override
    public void initPresenter() {

    }

    private void onBackClicked(View view) {
        finish();
    }

    @Override
    public void initListener() {
        binding.titleView.setBackListener(this::onBackClicked);
    }

    @Override
    public void initView() {
        binding.viewPager.setCurrentItem(0);
        binding.titleView.setTitle("收款信息");

        fragments = new ArrayList<>();
        addAlipayFragment = new AddAlipayFragment();
        fragments.add(addAlipayFragment);

        // The adapter receives the same one-element list, so the pager holds exactly one page.
        pageAdapter = new MyPageAdapter(getSupportFragmentManager(), fragments);
        binding.viewPager.setAdapter(pageAdapter);
    }
}
