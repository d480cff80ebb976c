/*
 * Shows a two-column grid of the user's downloaded videos and pages through it. The fragment
 * creates DownloadVideoViewModel, observes its LiveData and feeds each delivered page into
 * DownloadVideoAdapter. pageNum lives in the view model but is advanced here, only after a full
 * page arrives, so the next load-more call asks for the following page. Item clicks hand the
 * current list to the detail screen, and StatusMessage events update the saved flag of matching
 * rows.
 */
package com.belnelin.sjlsb.downloadvideo;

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
import com.belnelin.sjlsb.databinding.FragmentDownloadVideoBinding;

import app.model.StatusMessage;
import app.cpa.task.JumpHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DownloadVideoFragment extends BaseFragment<FragmentDownloadVideoBinding> {

    public DownloadVideoViewModel viewModel;
    public DownloadVideoAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_download_video;
    }

    @Override
    public void bindViews(View view, ViewGroup container, Bundle savedInstanceState) {

    }

    @Override
    public void initView() {
        initAdapter();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getLifecycle().removeObserver(viewModel);
    }

    @Override
    public void initPresenter() {
        // Requires initParams to have run first, since viewModel is created there. The refreshing
        // value drives the loading dialog, and a false loading value stops the swipe-refresh
        // spinner.
        viewModel.refreshing.observe(this, this::onLoadingStateChanged);
        viewModel.loading.observe(this, this::onRefreshStateChanged);
        viewModel.videoListLiveData.observe(this, this::onListLoaded);
    }

    @Override
    public void initParams() {
        viewModel = new ViewModelProvider(this).get(DownloadVideoViewModel.class);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
        getLifecycle().addObserver(viewModel);
        viewModel.initData();
    }

    @Override
    public void initData() {
        // setLoading in the view model resets paging to page one and starts the first load, so
        // this call is what fills the list.
        viewModel.setLoading(true);
    }

    @Override
    public void initListener() {
    }

    @Override
    public void lazyLoad() {
    }

    public final void initAdapter() {
        adapter = new DownloadVideoAdapter();
        binding.recyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
        binding.recyclerView.setAdapter(adapter);
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::loadMore);
        adapter.getLoadMoreModule().setAutoLoadMore(true);
        // Load more fires automatically near the end of the list, but not while the first page
        // does not fill the screen.
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        adapter.setOnItemClickListener(this::onItemClick);
    }

    private void loadMore() {
        viewModel.loadVideoIds();
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Copies the adapter data into a separate list object for the detail screen; the entities
        // themselves are shared.
        ArrayList<VideoEntity> videos = new ArrayList<>(this.adapter.getData());
        if (videos.size() > 0) {
            // Passes the current pageNum, which after a full page already names the next page to
            // fetch.
            JumpHelper.getInstance().openVideoDetail(activity, videos, position, viewModel.pageNum, 7);
        }
    }

    private void onLoadingStateChanged(Boolean loading) {
        if (loading) {
            showLoading();
        } else {
            dismissLoading();
        }
    }

    private void onRefreshStateChanged(Boolean refresh) {
        if (!refresh) {
            binding.swipeRefreshLayout.setRefreshing(false);
        }
    }

    private void onListLoaded(List<VideoEntity> videoEntities) {
        // pageNum 1 means a fresh load, so the list is replaced; any later page is appended
        // instead.
        if (viewModel.pageNum == 1) {
            if (videoEntities != null) {
                if (videoEntities.size() > 0) {
                    adapter.setList(videoEntities);
                    // A page shorter than pageSize is the last one. With pageSize 20, a first page
                    // of 12 videos ends load more, while 20 videos enable it and move pageNum to 2
                    // for the next request.
                    if (videoEntities.size() < viewModel.pageSize) {
                        adapter.getLoadMoreModule().loadMoreEnd();
                        adapter.getLoadMoreModule().setEnableLoadMore(false);
                    } else {
                        adapter.getLoadMoreModule().loadMoreComplete();
                        adapter.getLoadMoreModule().setEnableLoadMore(true);
                        viewModel.pageNum++;
                    }
                } else {
                    // An empty or null first page shows the empty layout and turns load more off.
                    adapter.setEmptyView(R.layout.item_list_empty);
                    adapter.getLoadMoreModule().setEnableLoadMore(false);
                    adapter.getLoadMoreModule().loadMoreEnd();
                }
            } else {
                adapter.setEmptyView(R.layout.item_list_empty);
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
                        viewModel.pageNum++;
                    }
                } else {
                    // An empty or null later page just ends paging; rows already shown stay.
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
     * Runs on the main thread for each StatusMessage: message.message is matched against video ids
     * and message.success becomes the saved flag. Every matching row is updated and redrawn, not
     * just the first.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getSaveVideo(StatusMessage message) {
        if (message != null) {
            for (int i = 0; i < adapter.getData().size(); i++) {
                if (TextUtils.equals(adapter.getData().get(i).id, message.message)) {
                    adapter.getData().get(i).isSave = message.success;
                    adapter.notifyItemChanged(i);
                }
            }
        }
    }
}
