/*
 * Shows the user's total-reward list under a header built from invite data. The invite result adds
 * or replaces the header, then each reward page is set or appended to TotalRewardAdapter, with the
 * view model's pageNum advanced here after a full page. When paging ends a footer view marks the
 * end, and an empty first page shows a no-data view whose button closes the activity.
 */
package com.belnelin.sjlsb.prironex.totalreward;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.belnelin.common_dear.base.BaseFragment;
import com.belnelin.sjlsb.R;
import com.belnelin.sjlsb.databinding.FragmentTotalRewardBinding;
import com.belnelin.sjlsb.databinding.ItemTotalRewardHeadBinding;
import com.belnelin.sjlsb.databinding.ItemTotalRewardNoDataBinding;
import com.belnelin.sjlsb.entity.InviteRecomEntity;

import java.util.List;

public class TotalRewardFragment extends BaseFragment<FragmentTotalRewardBinding> {

    public TotalRewardViewModel viewModel;
    public TotalRewardAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_total_reward;
    }

    @Override
    public void bindViews(View view, ViewGroup container, Bundle savedInstanceState) {

    }

    @Override
    public void initView() {
        initAdapter();
        initListener();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getLifecycle().removeObserver(viewModel);
    }

    @Override
    public void initPresenter() {
        // Requires initParams first, where viewModel is created. The refreshing value drives the
        // loading dialog; a false loading value stops the pull-to-refresh spinner.
        viewModel.refreshing.observe(this, this::onLoadingStateChanged);
        viewModel.loading.observe(this, this::onRefreshStateChanged);
        viewModel.inviteLiveData.observe(this, this::addHeaderView);
        viewModel.rewardsLiveData.observe(this, this::onListLoaded);
    }

    @Override
    public void initParams() {
        viewModel = new ViewModelProvider(this).get(TotalRewardViewModel.class);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
        getLifecycle().addObserver(viewModel);
        viewModel.initData();
    }

    @Override
    public void initData() {
        // Starts the invite request, whose completion then loads reward page one.
        viewModel.setLoading(true);
    }

    @Override
    public void initListener() {
    }

    @Override
    public void lazyLoad() {
    }

    public final void addNoDataView() {
        ItemTotalRewardNoDataBinding noDataBinding = DataBindingUtil.bind(LayoutInflater.from(activity).inflate(R.layout.item_total_reward_no_data, null));
        if (noDataBinding != null) {
            // Uses whatever invite data has been posted so far; without it the view is shown
            // unbound.
            if (viewModel.inviteLiveData.getValue() != null) {
                noDataBinding.setEntity(viewModel.inviteLiveData.getValue());
            }
            noDataBinding.setClickListener(this::onBackClick);
            if (adapter != null) {
                adapter.setEmptyView(noDataBinding.getRoot());
            }
        }
    }

    public final View createLoadingView() {
        // Inflated fresh on each call; onListLoaded uses it as the end-of-list footer.
        return LayoutInflater.from(activity).inflate(R.layout.item_total_reward_loading, null);
    }

    public final void addHeaderView(InviteRecomEntity entity) {
        ItemTotalRewardHeadBinding headBinding = DataBindingUtil.bind(LayoutInflater.from(activity).inflate(R.layout.item_total_reward_head, null));
        if (headBinding != null) {
            if (entity != null) {
                headBinding.setEntity(entity);
            }
            if (adapter != null) {
                // Replaces the existing header on repeat deliveries so refreshes do not stack
                // headers.
                if (adapter.hasHeaderLayout()) {
                    adapter.setHeaderView(headBinding.getRoot());
                } else {
                    adapter.addHeaderView(headBinding.getRoot());
                }
            }
        }
    }

    public final void initAdapter() {
        adapter = new TotalRewardAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setAdapter(adapter);
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::onLoadMore);
        adapter.getLoadMoreModule().setAutoLoadMore(true);
        // Load more does not trigger while the list is shorter than the screen.
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }

    private void onLoadMore() {
        viewModel.loadRewards();
    }

    private void onBackClick(View v) {
        activity.finish();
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
            binding.refreshLayout.setRefreshing(false);
        }
    }

    private void onListLoaded(List<TotalRewardEntity> rewards) {
        // Clears the end footer first, so reloading or appending never leaves two footers or one
        // above new rows.
        adapter.removeAllFooterView();
        if (rewards != null && !rewards.isEmpty()) {
            // pageNum 1 replaces the list and a later page appends. With pageSize 20, 20 rows move
            // pageNum to 2 and keep load more on; 7 rows end paging and add the footer.
            if (viewModel.pageNum == 1) {
                adapter.setList(rewards);
            } else {
                adapter.addData(rewards);
            }

            if (rewards.size() < viewModel.pageSize) {
                adapter.getLoadMoreModule().setEnableLoadMore(false);
                adapter.getLoadMoreModule().loadMoreEnd();
                adapter.addFooterView(createLoadingView());
            } else {
                adapter.getLoadMoreModule().setEnableLoadMore(true);
                adapter.getLoadMoreModule().loadMoreComplete();
                viewModel.pageNum++;
            }
        } else {
            adapter.getLoadMoreModule().setEnableLoadMore(false);
            // An empty or null first page shows the no-data view; an empty later page only ends
            // paging and adds the footer.
            if (viewModel.pageNum == 1) {
                addNoDataView();
            } else {
                adapter.getLoadMoreModule().loadMoreEnd();
                adapter.addFooterView(createLoadingView());
            }
        }
    }
}
