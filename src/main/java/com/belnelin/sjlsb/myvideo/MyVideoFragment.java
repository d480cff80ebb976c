/*
 * Shows the my-video page: a title bar, a banner ad and a three-column grid of menu tiles whose
 * counts come from MyVideoViewModel. initParams obtains the view model and ties it to the binding
 * and lifecycle. initPresenter then observes its refreshing, loading and menuList values, and
 * initData asks it to load, which builds the menu and starts the count queries. Tapping a tile
 * opens the matching screen through JumpHelper, and download or save events make the view model
 * recount. Because viewModel is shared by the observers, handlers and onDestroy, initParams has to
 * run before initPresenter and initData.
 */
package com.belnelin.sjlsb.myvideo;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belnelin.common_dear.base.BaseFragment;
import com.belnelin.sjlsb.R;
import com.belnelin.sjlsb.databinding.FragmentMyVideoBinding;

import app.ads.BannerAdManager;
import app.model.MarkerBean;
import app.model.PlainBean;
import app.model.StatusMessage;
import app.model.TextArgHolder;
import app.util.ScreenUtils;
import app.ui.tabs.MainTabs;
import app.cpa.task.JumpHelper;

import com.gyf.immersionbar.ImmersionBar;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的视频
 */

public class MyVideoFragment extends BaseFragment<FragmentMyVideoBinding> {

    /**
     * Created in initMenu and used by handleMenuData, so initMenu must run before any menuList
     * value is handled.
     */
    public MyVideoMenuAdapter menuAdapter;

    /**
     * Set in initParams and used by initPresenter, initData, onDestroy and the event handlers.
     */
    public MyVideoViewModel viewModel;

    /**
     * Looks up the title by grid position in MainTabs.tabTitles instead of reading the adapter
     * item. This matches because buildMenu fills the list in the same index order, so position 0
     * has tabTitles[0]. Titles not listed below do nothing, and the three video entries pass types
     * 1, 2 and 3 to openTypeVideo.
     */
    private void onMenuItemClick(BaseQuickAdapter adapter, View view, int position) {
        switch (MainTabs.tabTitles[position]) {
            case "我的收藏": {
                JumpHelper.getInstance().openSaved(activity);
                break;
            }
            case "我的下载": {
                JumpHelper.getInstance().openDownloads(activity);
                break;
            }
            case "来电视频": {
                JumpHelper.getInstance().openTypeVideo(activity,1);
                break;
            }
            case "桌面壁纸": {
                JumpHelper.getInstance().openTypeVideo(activity,2);
                break;
            }
            case "锁屏视频": {
                JumpHelper.getInstance().openTypeVideo(activity,3);
                break;
            }
        }
    }

    private void onBackClick(View view) {
        activity.finish();
    }

    /**
     * Fed by the refreshing value: true shows the base class's loading indicator and false hides
     * it.
     */
    private void handleLoading(Boolean refreshing) {
        if (refreshing) {
            showLoading();
        } else {
            dismissLoading();
        }
    }

    /**
     * Fed by the loading value: only false is passed on, which stops the swipe-refresh spinner;
     * true leaves the spinner as it is.
     */
    private void handleRefresh(Boolean loading) {
        if (!loading) {
            binding.swipeRefreshLayout.setRefreshing(loading);
        }
    }

    /**
     * A null or empty list is ignored, so the grid keeps its last items; otherwise the whole list
     * replaces the adapter data. The count tasks re-emit the same list object, so this also runs
     * after each count arrives.
     */
    private void handleMenuData(List<MyVideoMenuEntity> menuList) {
        if (menuList == null || menuList.size() <= 0) {

        } else {
            menuAdapter.setList(menuList);
        }
    }

    public final void initMenu() {
        menuAdapter = new MyVideoMenuAdapter();
        // Three columns, so six tiles fill two rows.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
        binding.recyclerView.setAdapter(menuAdapter);
        menuAdapter.setOnItemClickListener((adapter, view, position) -> onMenuItemClick(adapter, view, position));
    }

    public final void initBackListener() {
        // The back arrow finishes the host activity rather than only leaving this fragment.
        binding.titleView.setBackListener(view -> onBackClick(view));
    }

    @Override
    public void initView() {
        // Reuses an existing ad manager instead of creating a second one when initView runs again.
        if (bannerAdManager == null) {
            bannerAdManager = new BannerAdManager(activity);
        }
        // The banner goes into listContainer with screenHeight minus 36 as its size argument, so a
        // 1920-pixel screen gives 1884.
        bannerAdManager.loadBannerAd(binding.listContainer, "YOUR_BANNER_AD_ID",  screenHeight - 36,0);
        binding.titleView.setTitle("我的视频");
        binding.titleView.setTransStyle();
        binding.titleView.setColorAlpha(0, true);
        initBackListener();
        initMenu();
        // Passes screenHeight and screenHeight * 812 / 375. For 750 the second value is 1624,
        // because the multiplication happens before the integer division truncates.
        ScreenUtils.setViewSize(activity, binding.noDataImageView, screenHeight, screenHeight * 812 / 375);
    }

    @Override
    public void bindViews(View view, ViewGroup container, Bundle savedInstanceState) {

    }

    @Override
    public void initParams() {
        viewModel = new ViewModelProvider(this).get(MyVideoViewModel.class);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
        // The binding gets the view model for layout expressions. Registering it as a lifecycle
        // observer makes it follow this fragment's lifecycle until onDestroy removes it.
        getLifecycle().addObserver(viewModel);
        viewModel.init();
    }

    @Override
    public void initPresenter() {
        // The pairings cross over: refreshing drives the loading indicator, and loading drives the
        // swipe spinner.
        viewModel.refreshing.observe(this, refreshing -> handleLoading(refreshing));
        viewModel.loading.observe(this, loading -> handleRefresh(loading));
        viewModel.menuList.observe(this, menuList -> handleMenuData(menuList));
    }

    @Override
    public void initData() {
        // Starts the first load: MyVideoViewModel.setLoading builds the menu and starts both count
        // queries.
        viewModel.setLoading(true);
    }

    @Override
    public void initListener() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_video;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the observer added in initParams.
        getLifecycle().removeObserver(viewModel);
    }

    @Override
    public void lazyLoad() {
        // Makes the status bar transparent again each time lazyLoad runs.
        ImmersionBar statusBarUtils = ImmersionBar.with(activity);
        statusBarUtils.transparentStatusBar();
        statusBarUtils.init();
    }

    /**
     * Download events, MarkerBean or TextArgHolder, make the view model recount downloads on the
     * main thread; a null event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getDownloadRing(MarkerBean emptyBean) {
        if (emptyBean != null) {
            viewModel.loadDownloadCount();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getDownloadVideo(TextArgHolder emptyBean) {
        if (emptyBean != null) {
            viewModel.loadDownloadCount();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getSaveRing(PlainBean emptyBean) {
        if (emptyBean != null) {
            viewModel.loadFavoriteCount();
        }
    }

    /**
     * Save events, PlainBean or StatusMessage, trigger a favourite recount in the same way.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getSaveVideo(StatusMessage emptyBean) {
        if (emptyBean != null) {
            viewModel.loadFavoriteCount();
        }
    }
}
