/*
 * Shows a collapsing header above a tab strip and a pager of guide pages. initView builds two
 * parallel lists, fragments and titles, whose indexes must line up because TabPagerAdapter serves
 * pages from one and tab labels from the other. The tab strip and the pager are linked both ways:
 * the strip reads titles from the adapter, and selecting a tab moves the pager. An AppBarLayout
 * offset listener then restyles the title bar, status bar, left image and tab background as the
 * header expands, collapses or sits in between.
 */
package com.belnelin.sjlsb.cpl;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.android.material.appbar.AppBarLayout;
import com.belnelin.sjlsb.R;
import com.belnelin.sjlsb.base.BaseActivity;
import com.belnelin.sjlsb.coordinatorlayout.AppBarStateChangeListener;
import com.belnelin.sjlsb.databinding.ActivityTaskGonglueBinding;
import com.belnelin.sjlsb.entity.TaskCplGonglueEntity;

import app.util.LogUtil;
import app.util.ScreenUtils;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.gyf.immersionbar.ImmersionBar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 攻略界面
 */

public class GongLueActivity extends BaseActivity<ActivityTaskGonglueBinding> {

    /**
     * Created in initView and reads fragments and titles live, so both lists must be complete
     * before it is set on the pager.
     */
    public TabPagerAdapter pagerAdapter;
    public ArrayList<Fragment> fragments = new ArrayList<>();
    public List<String> titles;
    public List<TaskCplGonglueEntity> gonglueEntities;
    /**
     * Index of the tab selected when the strip is first linked. It stays 0 here, which is the
     * description tab when data is present and otherwise the first fixed tab.
     */
    public int currentTab = 0;
    /**
     * Only created when the intent carries a list; otherwise it stays null.
     */
    public GameDesFragment gameDesFragment;

    @Override
    public void initStatusBar() {
        // init() applies the settings made before it, so it must stay last; each app bar state
        // below repeats this pattern.
        ImmersionBar statusBarHelper = ImmersionBar.with(this);
        statusBarHelper.transparentStatusBar();
        statusBarHelper.statusBarDarkFont(false, 0.5f);
        statusBarHelper.navigationBarDarkIcon(false);
        statusBarHelper.navigationBarColor(R.color.white);
        statusBarHelper.init();
    }

    @Override
    public void initView() {
        // Null when the intent has no such extra; in that case the first tab is left out rather
        // than failing.
        gonglueEntities = (List<TaskCplGonglueEntity>) getIntent().getSerializableExtra("com.belnelin.sjlsb.key_data");
        // Height follows a 375:208 ratio of the screen width with integer division, e.g. a 1080 px
        // wide screen gives 1080 * 208 / 375 = 599 px.
        ScreenUtils.setViewSize(activity, binding.layoutContent, screenWidth, screenWidth * 208 / 375);
        // A limit of 3 covers every page in either layout (2 or 3 pages), so no page is dropped
        // while swiping.
        binding.viewPager.setOffscreenPageLimit(3);

        // Starts fully transparent (alpha 0) to sit over the expanded header; the collapsed state
        // later raises it to 255.
        binding.titleView.setColorAlpha(0, true, Color.WHITE, Color.parseColor("#3C64C9"));
        binding.titleView.setTransStyle();
        binding.titleView.setBackListener(this::onBackClick);

        // Same 375-based ratio with a height of 140: 1080 px wide gives 1080 * 140 / 375 = 403 px.
        ScreenUtils.setViewSize(activity, binding.imageRight, screenWidth, screenWidth * 140 / 375);

        titles = new ArrayList<>();
        // When present, the description tab is added first, so it takes index 0 and the fixed tabs
        // shift to 1 and 2. Each title add is paired with a fragment add to keep the indexes
        // aligned.
        if (gonglueEntities != null) {
            titles.add("游戏说明");
            gameDesFragment = new GameDesFragment();
            Bundle bundle = new Bundle();
            // The list is passed on under the same key it arrived with; the cast relies on the
            // intent having delivered a Serializable list.
            bundle.putSerializable("com.belnelin.sjlsb.key_data", (Serializable) gonglueEntities);
            gameDesFragment.setArguments(bundle);
            fragments.add(gameDesFragment);
        }
        titles.add("新手引导");
        titles.add("常见问题");

        fragments.add(new NewGuideFragment());
        fragments.add(new CommonProblemFragment());

        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        binding.viewPager.setAdapter(pagerAdapter);

        // setViewPager reads the page titles from the adapter, so the adapter must be attached
        // first.
        binding.tabLayout.setViewPager(binding.viewPager);
        binding.tabLayout.setCurrentTab(currentTab);
        binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Smooth-scrolls the pager to the tapped tab; the strip's link to the pager covers
                // the other direction.
                binding.viewPager.setCurrentItem(position, true);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        // Runs as the header offset changes. Each branch reapplies transparency, the Flyme font
        // color and the navigation color before calling init().
        binding.appBar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                LogUtil.debug("STATE",state.name());
                // Expanded: no title, the left image is shown and the tab strip uses the drawable
                // background.
                if (state == State.EXPANDED) {
                    //展开状态
                    binding.titleView.setTitle("");
                    ImmersionBar statusBarHelper = ImmersionBar.with(activity);
                    statusBarHelper.transparentStatusBar();
                    statusBarHelper.flymeOSStatusBarFontColor(R.color.white);
                    statusBarHelper.navigationBarColor(R.color.white);
                    statusBarHelper.init();

                    binding.imageLeft.setVisibility(View.VISIBLE);
                    binding.tabLayout.setBackgroundResource(R.drawable.bg_box_style12);
                } else if (state == State.COLLAPSED) {
                    //折叠状态
                    binding.titleView.setTitle("试玩攻略");
                    // The title bar becomes fully opaque once collapsed, paired with hiding
                    // imageLeft and giving the tab strip a plain white background.
                    binding.titleView.setColorAlpha(255, false, Color.WHITE, Color.parseColor("#3C64C9"));
                    ImmersionBar statusBarHelper = ImmersionBar.with(activity);
                    statusBarHelper.transparentStatusBar();
                    statusBarHelper.statusBarDarkFont(false);
                    statusBarHelper.flymeOSStatusBarFontColor(R.color.white);
                    statusBarHelper.navigationBarColor(R.color.white);
                    statusBarHelper.init();

                    binding.imageLeft.setVisibility(View.GONE);
                    binding.tabLayout.setBackgroundColor(getResources().getColor(R.color.white));
                } else {
                    //中间状态
                    binding.titleView.setTitle("");
                    // Between states the title bar is reset to transparent, while imageLeft
                    // visibility and the tab background keep whatever the last full state set.
                    binding.titleView.setColorAlpha(0, true, Color.WHITE, Color.parseColor("#3C64C9"));
                    ImmersionBar statusBarHelper = ImmersionBar.with(activity);
                    statusBarHelper.transparentStatusBar();
                    statusBarHelper.flymeOSStatusBarFontColor(R.color.white);
                    statusBarHelper.navigationBarColor(R.color.white);
                    statusBarHelper.init();
                }
            }
        });
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void loadData() {

    }

    @Override
    public void afterViewCreated() {

    }

    /**
     * The signature matches View.OnClickListener so it can be passed to setBackListener as a
     * method reference.
     */
    private void onBackClick(View view) {
        onBackPressed();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_task_gonglue;
    }

    // 适配器
    public class TabPagerAdapter extends FragmentPagerAdapter {

        public TabPagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // The page count comes from fragments, so titles must hold the same number of entries
            // for getPageTitle to stay in range.
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the prebuilt instance from the list rather than creating a new one.
            return fragments.get(position);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }
}
