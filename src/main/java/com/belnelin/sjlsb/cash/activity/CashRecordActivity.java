/*
 * Shows the withdrawal-record page as two CashRecordFragment pages in a view pager linked to a tab
 * strip. The two pages differ only in their key_type argument: 2 for the first tab and 1 for the
 * second. A banner ad and a user-id watermark are added as well. All setup happens in initView,
 * and the other lifecycle hooks are left empty.
 */
package com.belnelin.sjlsb.cash.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.kwad.sdk.R;
import com.belnelin.common_dear.BaseApplication;
import com.belnelin.common_dear.adapter.FragmentViewPagerAdapter;
import com.belnelin.common_dear.bean.UserEntity;
import com.belnelin.sjlsb.base.BaseActivity;
import com.belnelin.sjlsb.cash.fragment.CashRecordFragment;
import com.belnelin.sjlsb.databinding.ActivityCashRecordBinding;

import app.ads.BannerAdManager;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

public class CashRecordActivity extends BaseActivity<ActivityCashRecordBinding> {
    /**
     * Page to open first, read from the "index" extra with a default of 0; 0 picks the first tab
     * and 1 the second.
     */
    public int startIndex;

    @Override
    public int getLayoutId() {
        return R.layout.activity_cash_record;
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

    @Override
    public void initView() {
        startIndex = getIntent().getIntExtra("index", 0);
        // The banner helper inherited from the base class is built only if it is not already set,
        // so an existing one is reused.
        if (helper == null) {
            helper = new BannerAdManager(activity);
        }

        helper.loadBannerAd(binding.contentLayout, "YOUR_BANNER_SLOT_ID", screenWidth, 0);

        final Fragment fragment = new CashRecordFragment();
        Bundle bundle = new Bundle();
        // Both pages use the same fragment class, so this argument alone tells them apart; the tab
        // titles below must stay in the same order as fragmentList.
        bundle.putInt("com.belnelin.sjlsb.key_type", 2);
        fragment.setArguments(bundle);

        final Fragment fragment1 = new CashRecordFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putInt("com.belnelin.sjlsb.key_type", 1);
        fragment1.setArguments(bundle1);

        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(fragment);
        fragmentList.add(fragment1);

        final String[] titleNames = new String[2];
        titleNames[0] = "微信订单";
        titleNames[1] = "支付宝订单";

        FragmentViewPagerAdapter pagerAdapter = new FragmentViewPagerAdapter(getSupportFragmentManager(), fragmentList);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.tabLayout.setViewPager(binding.viewPager, titleNames);
        // Called after the adapter is set, so the start index refers to a page that already
        // exists.
        binding.viewPager.setCurrentItem(startIndex);
        // The limit equals the page count (2 here), so neither page's fragment is torn down while
        // switching tabs.
        binding.viewPager.setOffscreenPageLimit(fragmentList.size());

        binding.titleView.setTitle("提现记录");
        binding.titleView.setBackListener(view -> onBackClick(view));

        UserEntity userEntity = BaseApplication.getInstance().getUserEntity();
        // With no user entity, the watermark is never given its parameters.
        if (null != userEntity) {
            binding.watermarkView.setParams(getResources().getString(R.string.app_user_id_format, userEntity.userId));
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    public void initListener() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void initStatusBar() {
        ImmersionBar statusBar = ImmersionBar.with(activity);
        statusBar.reset();
        statusBar.fitsSystemWindows(true);
        statusBar.statusBarColor(R.color.white);
        statusBar.statusBarDarkFont(true, 0.5f);
        statusBar.navigationBarColor(R.color.black);
        statusBar.init();
    }
}
