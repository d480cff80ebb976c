/*
 * Shows the downloads screen: a two-column list of download types above a ViewPager with one
 * DownloadVideoFragment per type. initPresenter creates the view model, loadData observes its
 * typeList, and afterViewCreated asks it to load. That publishes the types and lets
 * onTypeListChanged add pages. Type clicks and page swipes both clear every isSelect flag, mark
 * the chosen index and resubmit the list, so the highlighted type and the current page stay at the
 * same position. The selection lives in the view model's list entries, which the adapter and the
 * pager listener share.
 */
package com.belnelin.sjlsb.myvideo.download;

import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belnelin.common_dear.adapter.FragmentViewPagerAdapter;
import com.belnelin.sjlsb.R;
import com.belnelin.sjlsb.base.BaseActivity;
import com.belnelin.sjlsb.databinding.ActivityMyDownloadBinding;
import com.belnelin.sjlsb.downloadvideo.DownloadVideoFragment;

import app.util.ScreenUtils;

import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的下载
 */
public class MyDownloadActivity extends BaseActivity<ActivityMyDownloadBinding> {

    public MyDownloadTypeAdapter typeAdapter;

    public MyDownloadViewModel viewModel;

    public FragmentViewPagerAdapter pagerAdapter;

    /**
     * Filled by onTypeListChanged; initViewPager gives this list to pagerAdapter.
     */
    public List<Fragment> fragments;

    /**
     * Does nothing until typeList holds entries. When the page changes, setCurrentItem also fires
     * onPageSelected, which repeats the same selection, so both paths end in the same state.
     */
    private void onTypeClick(BaseQuickAdapter adapter, View view, int position) {
        if (viewModel.typeList.getValue() != null && viewModel.typeList.getValue().size() > 0) {
            for (int i = 0; i < viewModel.typeList.getValue().size(); ++i) {
                viewModel.typeList.getValue().get(i).isSelect = false;
            }
            // The position comes from the adapter that shows this same list, so it indexes a real
            // entry.
            viewModel.typeList.getValue().get(position).isSelect = true;
            typeAdapter.setList(viewModel.typeList.getValue());
            binding.contentPager.setCurrentItem(position);
        }
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    public final void initTypeList() {
        typeAdapter = new MyDownloadTypeAdapter();
        // Two columns, so two types share one row.
        binding.downloadList.setLayoutManager(new GridLayoutManager(activity, 2));
        binding.downloadList.setAdapter(typeAdapter);
        typeAdapter.setOnItemClickListener((adapter, view, position) -> onTypeClick(adapter, view, position));
    }


    public final void initFragments() {
        fragments = new ArrayList<>();
    }

    /**
     * Appends fragments on each non-empty emission until there is one page per type, so pages
     * match types position by position.
     */
    public final void onTypeListChanged(List<MyDownloadTypeEntity> typeEntityList) {
        if (typeEntityList != null && typeEntityList.size() > 0) {
            typeAdapter.setList(typeEntityList);
            while (fragments.size() < typeEntityList.size()) {
                fragments.add(new DownloadVideoFragment());
            }
            // Tells the pager the page count may have grown so it creates the new fragments.
            pagerAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public void initListener() {
        binding.contentPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Pages exist only after onTypeListChanged has seen a non-empty typeList, so a
                // selected position always has a matching entry.
                for (int i = 0; i < viewModel.typeList.getValue().size(); ++i) {
                    viewModel.typeList.getValue().get(i).isSelect = false;
                }
                viewModel.typeList.getValue().get(position).isSelect = true;
                typeAdapter.setList(viewModel.typeList.getValue());
                // Keeps the highlighted type in view while swiping.
                binding.downloadList.scrollToPosition(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_download;
    }

    @Override
    public void initView() {
        // Order matters: fragments must exist before initViewPager hands it to the pager adapter.
        initFragments();
        initTypeList();
        initViewPager();
        // Passes screenWidth and screenWidth * 812 / 375. A width of 1080 gives 2338 after integer
        // division.
        ScreenUtils.setViewSize(activity, binding.downloadIcon, screenWidth, screenWidth * 812 / 375);
        binding.titleView.setTitle("我的下载");
        binding.titleView.setBackListener(view -> onBackClick(view));
        binding.titleView.setColorAlpha(0, true);
        binding.titleView.setTransStyle();
    }

    public final void initViewPager() {
        pagerAdapter = new FragmentViewPagerAdapter(getSupportFragmentManager(), fragments);
        binding.contentPager.setAdapter(pagerAdapter);
        // Keeps up to two pages on each side of the current one alive instead of recreating them.
        binding.contentPager.setOffscreenPageLimit(2);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the lifecycle observer added in initPresenter.
        getLifecycle().removeObserver(viewModel);
    }

    @Override
    public void initStatusBar() {
        ImmersionBar statusBarUtils = ImmersionBar.with(this);
        statusBarUtils.transparentStatusBar();
        // Turns dark status-bar text off, leaving light text over the transparent bar.
        statusBarUtils.statusBarDarkFont(false,0.5f);
        statusBarUtils.init();
    }

    @Override
    public void afterViewCreated() {
        // Runs getType. LiveData hands its latest value to an active observer even if the value
        // was set before observe, so onTypeListChanged still receives the types.
        viewModel.setLoading(true);
    }

    @Override
    public void loadData() {
        viewModel.typeList.observe(this, typeEntityList -> onTypeListChanged(typeEntityList));
    }

    @Override
    public void initPresenter() {
        // Scoped to this activity. It must run before loadData, afterViewCreated and the handlers,
        // which all use viewModel.
        viewModel = new ViewModelProvider(this).get(MyDownloadViewModel.class);
        binding.setDownloadViewModel(viewModel);
        binding.setLifecycleOwner(this);
        getLifecycle().addObserver(viewModel);
        viewModel.reset();
    }

}
