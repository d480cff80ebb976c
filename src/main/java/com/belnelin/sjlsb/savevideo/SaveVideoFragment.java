/*
 * Shows the user's saved videos in a two-column grid that pages in more rows as the user scrolls.
 * SaveVideoViewModel does the loading and publishes each page through savedVideos. onVideosLoaded
 * either replaces or appends rows, and it uses viewModel.page both to tell the first page from
 * later ones and as the paging cursor it advances. A StatusMessage from the event bus removes an
 * unsaved video from the grid. The view model is added as a lifecycle observer in initParams and
 * removed again in onDestroy.
 */
package com.belnelin.sjlsb.savevideo;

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
import com.belnelin.sjlsb.databinding.FragmentSaveVideoBinding;

import app.model.StatusMessage;
import app.cpa.task.JumpHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class SaveVideoFragment extends BaseFragment<FragmentSaveVideoBinding> {

    public SaveVideoViewModel viewModel;
    public SaveVideoAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_save_video;
    }

    @Override
    public void bindViews(View view, ViewGroup group, Bundle savedInstanceState) {

    }

    @Override
    public void initView() {
        initAdapters();
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        // setLoading resets the view model's page to 1 before it loads, so this always starts from
        // the newest saved rows.
        viewModel.setLoading(true);
    }

    @Override
    public void lazyLoad() {

    }

    /**
     * 初始化适配器
     */
    public final void initAdapters() {
        adapter = new SaveVideoAdapter();
        binding.recyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
        binding.recyclerView.setAdapter(adapter);
        // Reaching the end of the grid calls loadSaveVideos again with the page that
        // onVideosLoaded has already advanced. setEnableLoadMoreIfNotFullPage(false) keeps a short
        // first page from firing this straight away.
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::loadVideos);
        adapter.getLoadMoreModule().setAutoLoadMore(true);
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        adapter.setOnItemClickListener(this::onVideoClick);
    }

    /**
     * A StatusMessage carries a video id in message. When success is false and a row has that id,
     * the row is removed. If the data is then empty, the saved list is requested again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getSaveVideo (StatusMessage message) {
        if (message != null) {
            for (int i = 0; i < adapter.getData().size(); i++) {
                if (TextUtils.equals(adapter.getData().get(i).id, message.message) && !message.success) {
                    adapter.removeAt(i);
                    // The reload goes through loadSaveVideos with viewModel.page as it stands at
                    // that moment.
                    if (adapter.getData().size() <= 0)
                        viewModel.loadSaveVideos();
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getLifecycle().removeObserver(viewModel);
    }

    @Override
    public void initPresenter() {
        // refreshing drives the loading indicator and loading drives the swipe-refresh spinner.
        // All three LiveData are observed with this fragment as owner, so their updates stop once
        // it is destroyed.
        viewModel.refreshing.observe(this, this::onLoadingChanged);
        viewModel.loading.observe(this, this::onRefreshChanged);
        viewModel.savedVideos.observe(this, this::onVideosLoaded);
    }

    @Override
    public void initParams() {
        // ViewModelProvider scoped to this fragment returns the same SaveVideoViewModel for as
        // long as the fragment's store lives. The model is also added as a lifecycle observer,
        // which onDestroy undoes.
        viewModel = new ViewModelProvider(this).get(SaveVideoViewModel.class);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
        getLifecycle().addObserver(viewModel);
        viewModel.init();

    }

    private void loadVideos() {
        viewModel.loadSaveVideos();
    }

    private void onVideoClick(BaseQuickAdapter adapter, View view, int position) {
        ArrayList<VideoEntity> currentList = new ArrayList<>(this.adapter.getData());
        // The copied list, the tapped position and the view model's current page are handed to the
        // detail screen. An empty grid opens nothing.
        if (currentList.size() > 0)
            JumpHelper.getInstance().openVideoDetail(activity, currentList, position, viewModel.page, 6);
    }

    private void onLoadingChanged(Boolean aBoolean) {
        if (aBoolean)
            showLoading();
        else
            dismissLoading();
    }

    private void onRefreshChanged(Boolean aBoolean) {
        if (!aBoolean)
            binding.swipeRefreshLayout.setRefreshing(false);
    }

    private void onVideosLoaded(List<VideoEntity> videoEntities) {
        // page == 1 marks the first page, whose rows replace the grid. Later pages are appended
        // instead.
        if (viewModel.page == 1) {
            if (videoEntities != null) {
                if (videoEntities.size() > 0) {
                    adapter.setList(videoEntities);
                    // A page shorter than pageSize5 ends paging, while a full one advances the
                    // cursor. With pageSize5 = 20, a page of 20 rows moves page from 1 to 2, so
                    // the next load-more reads older local rows. A page of 7 rows shows the end
                    // footer and disables further loads.
                    if (videoEntities.size() < viewModel.pageSize5) {
                        adapter.getLoadMoreModule().loadMoreEnd();
                        adapter.getLoadMoreModule().setEnableLoadMore(false);
                    } else {
                        adapter.getLoadMoreModule().loadMoreComplete();
                        adapter.getLoadMoreModule().setEnableLoadMore(true);
                        viewModel.page++;
                    }
                } else {
                    // An empty or null first page shows the no-data layout and turns load-more
                    // off.
                    adapter.setEmptyView(R.layout.view_empty_no_data);
                    adapter.getLoadMoreModule().setEnableLoadMore(false);
                    adapter.getLoadMoreModule().loadMoreEnd();
                }
            } else {
                adapter.setEmptyView(R.layout.view_empty_no_data);
                adapter.getLoadMoreModule().setEnableLoadMore(false);
                adapter.getLoadMoreModule().loadMoreEnd();
            }
        } else {
            if (videoEntities != null) {
                if (videoEntities.size() > 0) {
                    adapter.addData(videoEntities);
                    if (videoEntities.size() < viewModel.pageSize5) {
                        adapter.getLoadMoreModule().setEnableLoadMore(false);
                        adapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        adapter.getLoadMoreModule().setEnableLoadMore(true);
                        adapter.getLoadMoreModule().loadMoreComplete();
                        viewModel.page++;
                    }
                } else {
                    // An empty or null later page only ends paging and keeps the rows already
                    // shown.
                    adapter.getLoadMoreModule().setEnableLoadMore(false);
                    adapter.getLoadMoreModule().loadMoreEnd();
                }
            } else {
                adapter.getLoadMoreModule().setEnableLoadMore(false);
                adapter.getLoadMoreModule().loadMoreEnd();
            }
        }
    }
}
