/*
 * Shows a two-tab pager whose first tab lists disciples and second tab lists rewards, with a white
 * status bar and dark icons. initView reads the "type" intent extra (default 0), and
 * afterViewCreated builds the pager and selects that index, so the chosen tab depends on initView
 * having run first. initPresenter creates the screen's view model and registers it as a lifecycle
 * observer, and onDestroy unregisters it. Each tab fragment loads its own data.
 */
package com.belnelin.sjlsb.prironex;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.belnelin.common_dear.adapter.FragmentViewPagerAdapter;
import com.belnelin.sjlsb.R;
import com.belnelin.sjlsb.base.BaseActivity;
import com.belnelin.sjlsb.databinding.ActivityPriroNexBinding;
import com.belnelin.sjlsb.prironex.totaldisciple.TotalDiscipleFragment;
import com.belnelin.sjlsb.prironex.totalreward.TotalRewardFragment;

import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述:徒弟详情
 */
public class PriroNexActivity extends BaseActivity<ActivityPriroNexBinding> {
    /**
     * Created in initPresenter; onDestroy reads it to remove the lifecycle observer added there.
     */
    public PriroNexViewModel viewModel;

    /**
     * Pager index to open: 0 for the disciple tab and 1 for the reward tab, matching the order of
     * fragmentList in initData.
     */
    public int type = 0;

    @Override
    public void loadData() {

    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    public final void initData() {
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(new TotalDiscipleFragment());
        fragmentList.add(new TotalRewardFragment());

        FragmentViewPagerAdapter fragmentViewPagerAdapter = new FragmentViewPagerAdapter(getSupportFragmentManager(), fragmentList);
        binding.viewPager.setAdapter(fragmentViewPagerAdapter);

        // The two titles are bound by position, so their order must match fragmentList.
        binding.tabLayout.setViewPager(binding.viewPager, new String[]{"总收徒", "总奖励"});
        // Runs after the adapter is set, so the pager already has both pages when the initial tab
        // is chosen.
        binding.viewPager.setCurrentItem(type);
    }

    @Override
    public void initListener() {
        // A click anywhere on the content layout closes the screen through the normal back
        // handling.
        binding.contentLayout.setOnClickListener(this::onBackClicked);
    }

    @Override
    public void initView() {
        type = getIntent().getIntExtra("type", 0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getLifecycle().removeObserver(viewModel);
    }

    @Override
    public void initStatusBar() {
        ImmersionBar statusBarHelper = ImmersionBar.with(this);
        statusBarHelper.transparentStatusBar();
        statusBarHelper.statusBarColor(com.kwad.sdk.R.color.white);
        statusBarHelper.statusBarDarkFont(true);

        // Keeps the layout below the status bar, which would otherwise draw over it once the bar
        // is made transparent.
        statusBarHelper.fitsSystemWindows(true);
        statusBarHelper.flymeOSStatusBarFontColor(com.kwad.sdk.R.color.black);
        // None of the settings above take effect until init is called.
        statusBarHelper.init();
    }

    @Override
    public void afterViewCreated() {
        initData();
    }

    @Override
    public void initPresenter() {
        viewModel = new ViewModelProvider(this).get(PriroNexViewModel.class);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
        getLifecycle().addObserver(viewModel);
        // PriroNexViewModel.loadData has an empty body, so this call sends no request.
        viewModel.loadData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_disciple_detail;
    }
}
