/*
 * Shows the videos for one keyword in a two-column grid that pages in more items as the user
 * scrolls. The view model fetches each page, and onDataLoaded either replaces or appends it. It
 * advances the view model's pageIndex only after a full page, and the next load-more request uses
 * that index. Tapping a cell opens the detail screen with the current list. Save-status events
 * flip the saved flag of matching rows, and a blank video name triggers an analytics report and a
 * toggle event.
 */
package com.belnelin.sjlsb.videolist;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belnelin.common_dear.base.BaseFragment;
import com.belnelin.common_dear.bean.VideoEntity;
import com.belnelin.sjlsb.R;
import com.belnelin.sjlsb.databinding.FragmentVideoListBinding;

import app.model.StatusMessage;
import app.image.AnalyticsReporter;
import app.util.LogUtil;
import app.util.StringUtils;
import app.promo.EventPoster;
import app.cpa.task.JumpHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class VideoListFragment extends BaseFragment<FragmentVideoListBinding> {

    /**
     * Set only by the two-argument constructor. With the no-argument constructor both stay null,
     * and the view model then skips its request because its keyword is null.
     */
    public String keyword, videoName;
    public VideoListAdapter adapter;
    public VideoListViewModel viewModel;

    public VideoListFragment() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_video_list;
    }

    @Override
    public void bindViews(View view, ViewGroup container, Bundle savedInstanceState) {
    }

    @Override
    public void lazyLoad() {
    }

    @Override
    public void initParams() {
        // Scoped to this fragment and registered as its lifecycle observer; onDestroy removes that
        // registration again.
        viewModel = new ViewModelProvider(this).get(VideoListViewModel.class);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
        getLifecycle().addObserver(viewModel);

        viewModel.init();
    }

    public VideoListFragment(String keyword, String videoName) {
        this.keyword = keyword;
        this.videoName = videoName;
    }

    @Override
    public void initView() {
        initAdapter();
    }

    private void refresh() {
        viewModel.requestVideos();
    }

    public final void initAdapter() {
        adapter = new VideoListAdapter();
        binding.recyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
        binding.recyclerView.setAdapter(adapter);
        // Each load-more trigger requests the page at the current pageIndex; the index is not
        // advanced here but in onDataLoaded.
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::refresh);
        adapter.getLoadMoreModule().setAutoLoadMore(true);
        // Load more does not fire while the first page fails to fill the screen.
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        adapter.setOnItemClickListener(this::onItemClick);
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Copies the adapter data into a new ArrayList. Nothing opens when the list is empty or
        // the keyword is blank.
        ArrayList<VideoEntity> list = new ArrayList<>(this.adapter.getData());
        if (list.size() > 0 && StringUtils.isNotBlank(keyword)) {
            JumpHelper.getInstance().openVideoDetailBySession(activity, list, position, keyword, viewModel.pageIndex);
        }
    }

    @Override
    public void initListener() {
    }

    @Override
    public void initPresenter() {
        // refreshing drives the loading dialog, while loading only stops the pull-to-refresh
        // spinner when it turns false.
        viewModel.refreshing.observe(this, this::onLoadingChanged);
        viewModel.loading.observe(this, this::onRefreshChanged);
        viewModel.videoList.observe(this, this::onDataLoaded);
        viewModel.name.observe(this, this::showNoNameNotice);
    }

    private void onLoadingChanged(Boolean loading) {
        if (loading) {
            showLoading();
        } else {
            dismissLoading();
        }
    }

    private void onRefreshChanged(Boolean refresh) {
        if (!refresh) {
            binding.refreshLayout.setRefreshing(false);
        }
    }

    /**
     * With pageSize 20, a first page of 20 items sets the list and moves pageIndex to 1. A next
     * page of 7 is appended, paging ends and pageIndex stays 1. A null result (failed request) or
     * an empty one shows the no-data layout on the first page and only ends paging on later pages.
     */
    private void onDataLoaded(List<VideoEntity> videoEntities) {
        // first page replaces the list, later pages are appended
        if (viewModel.pageIndex == 0) {
            if (videoEntities != null) {
                if (videoEntities.size() > 0) {
                    adapter.setList(videoEntities);
                    // A page shorter than pageSize is taken as the last one, and only a full page
                    // increments pageIndex.
                    if (videoEntities.size() < viewModel.pageSize) {
                        adapter.getLoadMoreModule().loadMoreEnd();
                        adapter.getLoadMoreModule().setEnableLoadMore(false);
                    } else {
                        adapter.getLoadMoreModule().loadMoreComplete();
                        adapter.getLoadMoreModule().setEnableLoadMore(true);
                        viewModel.pageIndex++;
                    }
                } else {
                    adapter.setEmptyView(R.layout.layout_no_data);
                    adapter.getLoadMoreModule().setEnableLoadMore(false);
                    adapter.getLoadMoreModule().loadMoreEnd();
                }
            } else {
                adapter.setEmptyView(R.layout.layout_no_data);
                adapter.getLoadMoreModule().setEnableLoadMore(false);
                adapter.getLoadMoreModule().loadMoreEnd();
            }
        } else {
            if (videoEntities != null) {
                if (videoEntities.size() > 0) {
                    adapter.addData(videoEntities);
                    if (videoEntities.size() < viewModel.pageSize) {
                        adapter.getLoadMoreModule().setEnableLoadMore(false);
                        adapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        adapter.getLoadMoreModule().setEnableLoadMore(true);
                        adapter.getLoadMoreModule().loadMoreComplete();
                        viewModel.pageIndex++;
                    }
                } else {
                    adapter.getLoadMoreModule().setEnableLoadMore(false);
                    adapter.getLoadMoreModule().loadMoreEnd();
                }
            } else {
                adapter.getLoadMoreModule().setEnableLoadMore(false);
                adapter.getLoadMoreModule().loadMoreEnd();
            }
        }
    }

    /**
     * Runs on the main thread. Every row whose id equals the message text gets isSave set to the
     * success flag and is redrawn, so duplicate ids are all updated.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getSaveVideo(StatusMessage statusMessage) {
        if (statusMessage != null) {
            for (int i = 0; i < adapter.getData().size(); i++) {
                if (TextUtils.equals(adapter.getData().get(i).id, statusMessage.message)) {
                    adapter.getData().get(i).isSave = statusMessage.success;
                    adapter.notifyItemChanged(i);
                }
            }
        }
    }

    /**
     * Runs for each value posted to name. A blank name logs, reports the analytics event and posts
     * a toggle event with true.
     */
    private void showNoNameNotice(String name) {
        if (StringUtils.isBlank(name)) {
            LogUtil.error("dev====", "namenull：通知");
            AnalyticsReporter.reportEvent(activity, "um_video_no_data_no_name_times");
            EventPoster.getInstance().postToggleEvent(true);
        }
    }

    @Override
    public void initData() {
        // keyword must be set before setLoading, which resets paging to page 0 and at once
        // requests videos using keyword's current value.
        viewModel.keyword.setValue(keyword);
        viewModel.name.setValue(videoName);
        viewModel.setLoading(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getLifecycle().removeObserver(viewModel);
    }
}
