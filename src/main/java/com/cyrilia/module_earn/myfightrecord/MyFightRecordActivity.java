/*
 * Shows the record screen as two tabs, earnings and invites, backed by MyFightRecordViewModel.
 * initArgs creates the view model, binds it to the layout and registers it as a lifecycle
 * observer. afterCreate builds the pager and starts loading, and onDestroy unregisters the
 * observer. Both of these later steps use the field set in initArgs, so that method must run
 * before them. initBefore makes the status bar transparent, and initView sizes the header image to
 * the screen width.
 */
package com.cyrilia.module_earn.myfightrecord;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cyrilia.module_earn.R;
import com.belnelin.common_dear.base.BaseActivity;

import com.belnelin.common_dear.adapter.FragmentViewPagerAdapter;
import app.util.ScreenUtils;
import app.earn.ui.databinding.ActivityMyFightRecordBinding;
import app.earn.module.record.earnings.EarningsFragment;
import app.earn.module.record.invite.InviteFragment;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述:  我的战绩页面
 */
@Route(path = "/myFlightRecord/activity")
public class MyFightRecordActivity extends BaseActivity<ActivityMyFightRecordBinding> {
    /**
     * Assigned in initArgs and null before that.
     */
    public MyFightRecordViewModel viewModel;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_fight_record;
    }


    @Override
    public void initData2() {

    }

    @Override
    public void initArgs() {
        viewModel = new ViewModelProvider(this).get(MyFightRecordViewModel.class);
        binding.setViewModel(viewModel);
        // Lets the LiveData bound in the layout update with this activity's lifecycle.
        binding.setLifecycleOwner(this);
        // Paired with removeObserver in onDestroy.
        getLifecycle().addObserver(viewModel);
        viewModel.reset();
    }

    @Override
    public void initBefore() {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        // false selects light status-bar text over the header.
        immersionBar.statusBarDarkFont(false, 0.5f);
        immersionBar.init();
    }

    @Override
    public void initView() {
        // The last argument is screenWidth scaled by 200/375 with integer division; for
        // example, 1080 gives 576.
        ScreenUtils.setViewSize(activity, binding.ivBg, screenWidth, screenWidth * 200 / 375);
        binding.titleBar.setColorAlpha(true, 0);
        binding.titleBar.setTransStyle();
    }

    @Override
    public void initListener() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getLifecycle().removeObserver(viewModel);
    }

    @Override
    public void afterCreate() {
        setupViewPager();
        // Loading starts only after the pager exists, and true is passed as isRefresh.
        viewModel.setLoading(true);
    }

    public final void setupViewPager() {
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(new EarningsFragment());
        fragmentList.add(new InviteFragment());

        FragmentViewPagerAdapter mainPagerAdapter = new FragmentViewPagerAdapter(getSupportFragmentManager(), fragmentList);
        binding.viewPager.setAdapter(mainPagerAdapter);
        // Titles are matched to fragments by position, so this array must keep the order and count
        // of fragmentList: index 0 is earnings and index 1 is invites.
        binding.tabLayout.setViewPager(binding.viewPager, new String[]{"我的收益", "我的邀请"});
        // Opens on the earnings tab.
        binding.viewPager.setCurrentItem(0);
    }
}
