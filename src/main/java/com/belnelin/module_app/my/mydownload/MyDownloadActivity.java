/*
 * Shows the download section as a two-column grid of tabs above a ViewPager, and keeps the two in
 * step by index. Tapping a tab moves the pager, and swiping the pager re-marks the tab. Both paths
 * clear every isSelect flag in the ViewModel's list, set the one at the chosen index and resubmit
 * the list. The pages are added in onDataLoaded, which runs through the items observer once
 * afterCreate's setLoading(true) makes the ViewModel publish its list.
 */
package com.belnelin.module_app.my.mydownload;

import android.content.Intent;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belnelin.common_dear.base.BaseActivity;
import com.belnelin.module_app.R;

import com.gyf.immersionbar.ImmersionBar;
import com.belnelin.sjlsb.databinding.ActivityMyDownloadBinding;
import modules.main.app.ui.download.DownloadAdapter;
import modules.main.app.ui.download.DownloadItem;
import modules.main.common.adapter.MainPagerAdapter;
import app.util.ScreenUtils;
import modules.media.music.download.DownloadMusicFragment;
import com.belnelin.sjlsb.downloadvideo.DownloadVideoFragment;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/myDownload/Activity")
public class MyDownloadActivity extends BaseActivity<ActivityMyDownloadBinding> {

    public DownloadAdapter adapter;
    /**
     * Shared with pagerAdapter: initFragments creates it empty before initViewPager hands it to
     * the adapter, and only onDataLoaded fills it.
     */
    public List<Fragment> fragments;
    public MainPagerAdapter pagerAdapter;

    public MyDownloadViewModel viewModel;

    public final void initRecyclerView() {
        adapter = new DownloadAdapter();

        binding.downloadList.setLayoutManager(new GridLayoutManager(activity, 2));
        binding.downloadList.setAdapter(adapter);

        // The grid position doubles as the page index. For example, tapping position 1 selects the
        // second item and shows page 1. This relies on onDataLoaded adding one fragment for each
        // of the two default items.
        adapter.setOnItemClickListener((adapter1, view, position) -> {

            // Does nothing until the ViewModel has published a non-empty list.
            if (viewModel.items.getValue() != null && viewModel.items.getValue().size() > 0) {
                for (int i = 0; i < viewModel.items.getValue().size(); i++) {
                    viewModel.items.getValue().get(i).isSelect = false;
                }
                viewModel.items.getValue().get(position).isSelect = true;
                adapter.setList(viewModel.items.getValue());
                binding.contentPager.setCurrentItem(position);
            }
        });
    }


    public final void initFragments() {
        fragments = new ArrayList<>();

    }

    public final void onDataLoaded(List<DownloadItem> items) {
        // A null or empty list leaves both the grid and the pager untouched.
        if (items != null && items.size() > 0) {
            adapter.setList(items);

            // Page order matches item order: page 0 belongs to the first item and page 1 to the
            // second.
            fragments.add(new DownloadVideoFragment());
            fragments.add(new DownloadMusicFragment());
            // Makes the pager re-read its page count now that the list it was built with has
            // grown.
            pagerAdapter.notifyDataSetChanged();
        }
    }
    public final void initViewPager() {

        pagerAdapter = new MainPagerAdapter(getSupportFragmentManager(),fragments);
        binding.contentPager.setAdapter(pagerAdapter);
        // A limit of 2 keeps both pages created while either one is shown.
        binding.contentPager.setOffscreenPageLimit(2);
    }

    @Override
    public void initListener() {
        binding.contentPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Mirrors the click handler in the other direction, then scrolls the grid so the
                // selected tab is visible.
                for (int i = 0; i < viewModel.items.getValue().size(); i++){
                    viewModel.items.getValue().get(i).isSelect = false;
                }
                viewModel.items.getValue().get(position).isSelect = true;
                adapter.setList(viewModel.items.getValue());
                binding.downloadList.scrollToPosition(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void initView() {
        // Order matters: the fragments list must exist before initViewPager builds the pager
        // adapter with it, and onDataLoaded needs the adapter made in initRecyclerView.
        initFragments();

        initRecyclerView();

        initViewPager();

        // Height is screenWidth scaled by 812/375. Multiplying first keeps integer precision:
        // 1080 * 812 / 375 = 2338.
        ScreenUtils.setViewSize(activity,binding.downloadIcon,screenWidth,screenWidth * 812 /375);

        binding.titleView.setColorAlpha(true,0);
        binding.titleView.setTransStyle();
    }

    @Override
    public void initBefore() {
        // Transparent status bar with light icons, so the full-screen background shows behind it.
        ImmersionBar bar = ImmersionBar.with(this);
        bar.transparentStatusBar();
        bar.statusBarDarkFont(false, 0.5f);
        bar.init();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 refreshes the music page; the result code and data are ignored.
        if (requestCode == 1){
            DownloadMusicFragment.getInstance().refresh();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getLifecycle().removeObserver(viewModel);
    }

    @Override
    public void afterCreate() {
        // In this ViewModel, setLoading also publishes the default items, which reach onDataLoaded
        // through the observer set in initData2.
        viewModel.setLoading(true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_download;
    }

    @Override
    public void initData2() {
        viewModel.items.observe(this,this::onDataLoaded);
    }

    @Override
    public void initArgs() {
        // The ViewModel is scoped to this activity, then follows its lifecycle as an observer
        // until onDestroy removes it.
        viewModel = new ViewModelProvider(this).get(MyDownloadViewModel.class);
        binding.setLifecycleOwner(this);
        getLifecycle().addObserver(viewModel);
        viewModel.load();
    }
}
