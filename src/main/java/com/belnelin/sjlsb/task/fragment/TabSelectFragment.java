/*
 * Hosts the task section as a ViewPager of child pages with a matching row of tab views in
 * tabContainer. initView builds the page list, removes the tab that has no page when
 * isYq11050Channel is true, wires the tab clicks, then attaches the adapter; initData then shows
 * pendingTabIndex. Tab clicks move the pager, and the page listener refreshes the newly shown
 * page, stores it in pendingTabIndex and restyles the tabs. selectTabLater lets other code choose
 * a page at any time; before the view exists, the choice is only stored and initData applies it
 * later.
 */
package com.belnelin.sjlsb.task.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.belnelin.sjlsb.R;
import com.belnelin.common_dear.adapter.FragmentViewPagerAdapter;
import com.belnelin.common_dear.base.BaseFragment;
import com.belnelin.sjlsb.MyApplication;
import com.belnelin.sjlsb.databinding.FragmentTabSelectBinding;

import app.cpa.task.TaskHelper;
import app.image.AnalyticsReporter;
import app.util.Logger;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

public class TabSelectFragment extends BaseFragment<FragmentTabSelectBinding>{

   public TaskCplFragment            cplFragment;
   public TaskUploadFragment         uploadFragment;
   public  TaskIngFragment           ingFragment;

   public List<Fragment>             pageFragments;

    /**
     * Pager position of the doing page: 2 normally, 1 when the upload page is left out.
     * removeHiddenTabs sets it.
     */
    public int ingTabIndex;

   /**
    * Page that initData shows. It starts at 0 (the completed page) and is kept equal to the
    * selected page by the page listener.
    */
   public int pendingTabIndex = 0;

   private void switchToPage(int position) {
       if (viewCreated) {
           binding.viewPager.setCurrentItem(position);
           // Calling setCurrentItem on the page that is already current does not reach
           // onPageSelected, so this call makes sure the doing page still reloads in that case.
           if (position == ingTabIndex && ingFragment != null && ingFragment.viewCreated) {
               ingFragment.onRefresh();
           }
       } else {
           // View not ready yet: remember the page and apply it in initData()
           pendingTabIndex = position;
       }
   }

   public final void updateTabSelection(int position) {
       // Tab child i stands for pager position i. This holds because removeHiddenTabs removes the
       // same tab whose page createFragments leaves out.
       for (int i = 0; i < binding.tabContainer.getChildCount(); i++) {
           boolean isSelected = (position == i);
           binding.tabContainer.getChildAt(i).setSelected(isSelected);
           TextView titleView = binding.tabContainer.getChildAt(i).findViewWithTag("title");
           TaskHelper.getInstance().setFakeBold(titleView, isSelected);
       }
       // Only positions 0 and 1 report an event; any other position reports nothing.
       switch (position) {
           case 0: {
               AnalyticsReporter.reportDailyEvent(activity, "sp_key_money_game");
               break;
           }
           case 1: {
               AnalyticsReporter.reportDailyEvent(activity, "sp_key_money_yingyong");
               break;
           }
       }
   }

    private void onTabClick(int index, View view) {
        binding.viewPager.setCurrentItem(index);
    }

    // Removes the tabs that have no page in this build and sets where the "doing" tab ends up
    public final void removeHiddenTabs() {
        List<Integer> idxs = new ArrayList<>();
        // Pages are ordered completed, upload, doing. On this channel tab 1 (upload) goes, so the
        // doing page moves from position 2 to position 1.
        if (MyApplication.getInstance().isYq11050Channel()) {
            idxs.add(1);
            ingTabIndex = 1;
        } else {
            ingTabIndex = 2;
        }
        if (idxs.size() > 0) {
            // The views are collected first and removed afterwards, because removing by index
            // would shift every later child and make the next stored index point at the wrong tab.
            List<View> views = new ArrayList<>();
            for (int i = 0; i < idxs.size(); i++) {
                int idx = idxs.get(i);
                View child = binding.tabContainer.getChildAt(idx);
                views.add(child);
            }
            for (int i = 0; i < views.size(); i++) {
                View view = views.get(i);
                binding.tabContainer.removeView(view);
            }
        }
    }

    public final void setupPager() {
        FragmentViewPagerAdapter adapter = new FragmentViewPagerAdapter(getChildFragmentManager(), pageFragments);
        binding.viewPager.setAdapter(adapter);
        // A limit equal to the page count (2 or 3) keeps every page's view alive while the user
        // swipes, so no page has to rebuild its list.
        binding.viewPager.setOffscreenPageLimit(pageFragments.size());
    }

    public final void createFragments() {
        pageFragments = new ArrayList<>();
        cplFragment = new TaskCplFragment();
        uploadFragment = new TaskUploadFragment();
        ingFragment = new TaskIngFragment();
        pageFragments.add(cplFragment);
        if (!MyApplication.getInstance().isYq11050Channel())
            pageFragments.add(uploadFragment);
        pageFragments.add(ingFragment);
    }

    public final void setupTabClicks() {
        // This must run before the loop, so that each listener captures the index the tab has
        // after removal, which then equals its pager position.
        removeHiddenTabs();
        for (int i = 0; i < binding.tabContainer.getChildCount(); i++) {
            final int index = i;
            binding.tabContainer.getChildAt(i).setOnClickListener(v -> onTabClick(index, v));
        }
    }

    @Override
    public void initParams() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tab_select;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void bindViews(View rootView, ViewGroup container, Bundle savedInstanceState) {

    }

    @Override
    public void initListener() {
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                refreshFragmentAt(position);
                pendingTabIndex = position;
                updateTabSelection(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void initView() {
        Logger.error("aa=====TabSelectFragment", "initView");
        // The order matters: setupTabClicks relies on the page layout that createFragments chose,
        // and setupPager reads pageFragments.
        createFragments();
        setupTabClicks();
        setupPager();
    }

    @Override
    public void initData() {
        // A selectTabLater call made before the view existed is applied here, together with the
        // matching tab styling.
        binding.viewPager.setCurrentItem(pendingTabIndex);
        updateTabSelection(pendingTabIndex);
    }

    @Override
    public void lazyLoad() {
        ImmersionBar statusBar = ImmersionBar.with(activity);
        statusBar.transparentStatusBar();
        statusBar.statusBarColor(R.color.white);
        statusBar.statusBarDarkFont(true, 0.5f);
        statusBar.navigationBarColor(R.color.black);
        statusBar.fitsSystemWindows(true);
        statusBar.init();
    }

    public void refreshFragmentAt(int position) {
        if (position == 0) {
            // A page that is hidden, or whose view has not been built yet, is skipped.
            if (cplFragment != null && !cplFragment.hidden) {
                if (cplFragment.isViewCreated()) {
                    cplFragment.onRefresh();
                }
            }
        } else if (position == 1 && ingTabIndex != 1) {
        } else if (position == ingTabIndex) {
            if (ingFragment != null && !ingFragment.hidden) {
                if (ingFragment.isViewCreated()) {
                    ingFragment.onRefresh();
                }
            }
        }
    }

    public void selectTabLater(int pos) {
        // The Handler uses the calling thread's looper. Posting delays the switch until the
        // current message finishes.
        Handler handler = new Handler();
        handler.post(() -> switchToPage(pos));
    }
}
