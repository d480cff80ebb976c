/*
 * Hosts a horizontal strip of video channel tabs above a ViewPager that holds one
 * VideoListFragment per channel, plus a banner ad. VideoViewModel fetches the channel list.
 * initPresenter observes typeList, so each new list rebuilds the tabs and pages through
 * loadChannelPages, and it observes refreshing to show or hide the loading indicator. Tab taps and
 * page swipes both rewrite isSelect on the same channel entities, which keeps the strip and the
 * pager on the same index. After the fragment has stopped, an event-bus BoolHolder can rebuild the
 * pages from the cached list or start a new fetch.
 */
package com.belnelin.sjlsb.video;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belnelin.common_dear.adapter.FragmentViewPagerAdapter;
import com.belnelin.common_dear.base.BaseFragment;
import com.belnelin.sjlsb.R;
import com.belnelin.sjlsb.databinding.FragmentVideoBinding;
import com.belnelin.sjlsb.videolist.VideoListFragment;

import app.model.BoolHolder;
import app.ads.BannerAdManager;
import app.image.AnalyticsReporter;
import app.util.LogUtil;
import app.util.ScreenUtils;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VideoFragment extends BaseFragment<FragmentVideoBinding> {

    public VideoViewModel viewModel;
    public VideoTypeAdapter typeAdapter;
    /**
     * Pages for the ViewPager, one per channel in tab order. initViewPager hands this list to the
     * pager adapter, and loadChannelPages clears and refills it in place rather than reassigning
     * it, then notifies that adapter.
     */
    public List<Fragment> fragments;
    public FragmentViewPagerAdapter pagerAdapter;

    /**
     * Set true in onStop; initVideo is the only place that sets it back to false.
     */
    public boolean isStopped;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_video;
    }

    @Override
    public void initParams() {
        // The model is scoped to this fragment and registered as a lifecycle observer; onDestroy
        // removes it again.
        viewModel = new ViewModelProvider(this).get(VideoViewModel.class);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
        getLifecycle().addObserver(viewModel);
        viewModel.onReady();
    }

    @Override
    public void initView() {
        // initFragments must run before initViewPager, which passes the fragments list to the
        // pager adapter; reversing them would hand the adapter null.
        initFragments();
        initTypeList();
        initViewPager();
        // background image keeps the 375x812 design ratio
        ScreenUtils.setViewSize(activity, binding.imageView,screenWidth,screenWidth*812/375);
    }

    public final void initFragments() {
        fragments = new ArrayList<>();
    }


    public final void initTypeList() {
        typeAdapter = new VideoTypeAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity,LinearLayoutManager.HORIZONTAL,false));
        binding.recyclerView.setAdapter(typeAdapter);
        typeAdapter.setOnItemClickListener((adapter, view, position) -> onTypeSelected(adapter, view, position));
    }

    public final void initViewPager(){
        pagerAdapter = new FragmentViewPagerAdapter(getChildFragmentManager(),fragments);
        binding.viewPager.setAdapter(pagerAdapter);
    }

    public final void loadChannelPages(List<VideoTypeEntity> list){
        // A null or empty list is ignored, so the current tabs and pages stay as they are.
        if(list == null || list.size() <= 0){
            return;
        }
        typeAdapter.setList(list);
        if(fragments != null && fragments.size() > 0){
            fragments.clear();
        }
        // One page per channel, in the same order as the tabs, so a tab position equals a page
        // index; for example, three channels give pages 0 to 2.
        for(int i = 0 ; i<list.size() ; i++){
            VideoListFragment fragment = new VideoListFragment(list.get(i).id,list.get(i).name);
            fragments.add(fragment);
        }
        pagerAdapter.notifyDataSetChanged();
        // Keeps every page alive off screen. With 4 channels the limit is 4, so swiping does not
        // destroy the other channels' pages.
        binding.viewPager.setOffscreenPageLimit(fragments.size());
    }

    @Override
    public void initData() {
        // VideoViewModel.setLoading also calls fetchTypes, so this call starts the first channel
        // request.
        viewModel.setLoading(true);
    }

    @Override
    public void initListener() {
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Runs on swipes and also when onTypeSelected calls setCurrentItem. It moves the tab
            // highlight to the new page and scrolls the strip so that tab is visible.
            @Override
            public void onPageSelected(int position) {
                List<VideoTypeEntity> list = typeAdapter.getData();
                if(list.size() <= 0){
                    return;
                }
                for(int i = 0 ; i<list.size() ; i++){
                    list.get(i).isSelect = false;
                }
                list.get(position).isSelect = true;
                // Setting the same list again makes the adapter rebind, which redraws the tab
                // styles from the new isSelect values.
                typeAdapter.setList(list);
                binding.recyclerView.scrollToPosition(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The top bar image finishes the host activity, not just this fragment.
        binding.layoutTopSearch.imageView.setOnClickListener(v -> onBackClick(v));
    }

    /**
     * Handles a tab tap: it marks the tapped channel selected, then moves the pager. When the page
     * changes, onPageSelected repeats the marking and scrolls the strip.
     */
    private void onTypeSelected(BaseQuickAdapter adapter, View view, int position) {
        List<VideoTypeEntity> list = typeAdapter.getData();
        if(list.size() <= 0){
            return;
        }
        for(int i = 0 ; i<list.size() ; i++){
            list.get(i).isSelect = false;
        }
        list.get(position).isSelect = true;
        typeAdapter.setList(list);
        binding.viewPager.setCurrentItem(position);
    }

    @Override
    public void onAfterViewInit() {
        // The manager is created once and then reused, so a later call loads into the same
        // manager; the ad slot is 340 by 75.
        if (null == bannerAdManager) bannerAdManager = new BannerAdManager(activity);
        bannerAdManager.loadBannerAd(binding.frameLayout,"AD_SLOT_ID",340, 75);
    }


    // only reacts once after the fragment has been stopped
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void initVideo(BoolHolder event){
        if(isStopped){
            AnalyticsReporter.reportEvent(activity,"um_video_no_data_is_stop_times");
            isStopped = false;
            // Only a BoolHolder with flag true reloads anything; a null or false event still
            // clears isStopped.
            if(null != event && event.flag){
                LogUtil.debug("dev====","event.isToInittrue");
                AnalyticsReporter.reportEvent(activity,"um_video_no_data_times");
                // The cached channel list is preferred. A new fetch through setLoading(true)
                // starts only when no list has arrived yet.
                if(viewModel.typeList.getValue() != null){
                    LogUtil.debug("dev====","initVideo");
                    loadChannelPages(viewModel.typeList.getValue());
                    AnalyticsReporter.reportEvent(activity,"um_video_no_data_to_init_times");
                }else{
                    LogUtil.debug("dev====","initVideo===initOrRefreshData");
                    viewModel.setLoading(true);
                    AnalyticsReporter.reportEvent(activity,"um_video_no_data_to_refresh_times");
                }
            }
        }

    }

    @Override
    public void lazyLoad() {
        // Makes the status bar transparent for this screen.
        ImmersionBar statusBarHelper = ImmersionBar.with(activity);
        statusBarHelper.transparentStatusBar();
        statusBarHelper.init();
    }

    @Override
    public void initPresenter() {
        // Both observers use this fragment as their lifecycle owner, so LiveData stops delivering
        // updates to them once it is destroyed.
        viewModel.refreshing.observe(this,event -> handleLoadState(event));
        viewModel.typeList.observe(this,event -> loadChannelPages(event));
    }

    @Override
    public void bindViews(View rootView, ViewGroup parent, Bundle savedInstanceState) {

    }

    private void onBackClick(View view) {
        activity.finish();
    }

    private void handleLoadState(Boolean flag) {
        if (flag) {
            showLoading();
        } else {
            dismissLoading();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        isStopped = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with addObserver in initParams.
        getLifecycle().removeObserver(viewModel);
    }
}
