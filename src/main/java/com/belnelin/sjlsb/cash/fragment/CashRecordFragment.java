/*
 * Shows a paged list of cash records whose type comes from the fragment arguments. The list is
 * driven by a ViewModel that the fragment observes. initParams must run before initView,
 * initPresenter and initData, because each of those uses the viewModel it creates; initData then
 * starts loading. Load-more requests from the adapter call back into the ViewModel. Its state
 * codes become load-more complete, fail, end, empty or error views, and each page of records
 * either replaces the list or is appended to it.
 */
package com.belnelin.sjlsb.cash.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.belnelin.common_dear.base.BaseFragment;
import com.belnelin.sjlsb.R;
import com.belnelin.sjlsb.cash.adapter.CashRecordAdapter;
import com.belnelin.sjlsb.cash.entity.CashRecordEntity;
import com.belnelin.sjlsb.cash.model.CashRecordModle;
import com.belnelin.sjlsb.databinding.FragmentCashRecordBinding;

import app.image.EmptyViewFactory;

import java.util.List;

public class CashRecordFragment extends BaseFragment<FragmentCashRecordBinding> {

    public int keyType;
    public CashRecordAdapter recordAdapter;
    public CashRecordModle viewModel;

    @Override
    public void lazyLoad() {

    }

    @Override
    public void bindViews(View inflate, ViewGroup container, Bundle savedInstanceState) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_cash_record;
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        viewModel.setLoading(true);
    }

    @Override
    public void initView() {
        if (getArguments() != null) {
            // Without arguments, keyType stays 0, which gives record status 0 and record type 0.
            keyType = getArguments().getInt("com.belnelin.sjlsb.key_type");
        }

        //设置ViewModel
        if (keyType == 3) {
            // Type 3 requests record status 1. Every other type uses status 0.
            viewModel.recordStatus.setValue(1);
        } else {
            viewModel.recordStatus.setValue(0);
        }
        viewModel.recordType.setValue(keyType);

        //设置Adapter
        recordAdapter = new CashRecordAdapter(keyType);
        binding.recyclerView.setAdapter(recordAdapter);
        // With auto load-more on, reaching the list's end calls onRetry, which asks the ViewModel
        // for more records.
        recordAdapter.getLoadMoreModule().setAutoLoadMore(true);
        recordAdapter.getLoadMoreModule().setOnLoadMoreListener(this::onRetry);
    }

    private void onRetry() {
        viewModel.loadRecords();
    }

    @Override
    public void initPresenter() {
        // The loading value only ends the swipe-refresh spinner, while the refreshing value shows
        // or dismisses the loading dialog.
        viewModel.loading.observe(this, this::onRefreshChanged);
        viewModel.refreshing.observe(this, this::onLoadingChanged);
        viewModel.state.observe(this, this::onStateChanged);//空视图错误视图加载视图
        viewModel.pageRecords.observe(this, this::onListLoaded);//数据

    }

    @Override
    public void initParams() {
        //设置ViewModel属性
        viewModel = new ViewModelProvider(this).get(CashRecordModle.class);
        viewModel.release();
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        // Registered here and removed again in onDestroy.
        getLifecycle().addObserver(viewModel);

    }

    private void onRefreshChanged(Boolean aBoolean) {
        // Only false is acted on. A true value leaves the refresh indicator as it is.
        if (!aBoolean) binding.refreshLayout.setRefreshing(false);
    }

    private void onLoadingChanged(Boolean aBoolean) {
        if (aBoolean) showLoading();
        else dismissLoading();
    }

    private void onStateChanged(Integer integer) {
        // State codes: 1 page loaded, 2 page failed, 3 no more pages, 4 empty list, 5 load error.
        if (integer == 1) {
            recordAdapter.getLoadMoreModule().loadMoreComplete();
        } else if (integer == 2) {
            recordAdapter.getLoadMoreModule().loadMoreFail();
        } else if (integer == 3) {
            recordAdapter.getLoadMoreModule().loadMoreEnd();
        } else if (integer == 4) {//空
            // This local binding shadows the fragment's binding field within the branch.
            ViewDataBinding binding = EmptyViewFactory.getInstance().createEmptyView(activity, "您还没有提现流水");
            recordAdapter.setEmptyView(binding.getRoot());
            recordAdapter.getEmptyLayout().setVisibility(View.VISIBLE);
        } else if (integer == 5) {//错误
            ViewDataBinding binding = EmptyViewFactory.getInstance().createErrorView(activity);
            recordAdapter.setEmptyView(binding.getRoot());
            recordAdapter.getEmptyLayout().setVisibility(View.VISIBLE);
            // Only the error view gets a click handler, which restarts loading. The empty view
            // from state 4 does nothing when tapped.
            binding.getRoot().setOnClickListener(this::onEmptyClick);
        }
    }

    private void onListLoaded(List<CashRecordEntity> list) {
        // Page 1 replaces the whole list, so a reload drops the old rows. Later pages are appended
        // to the end.
        if (viewModel.startPage == 1) {
            recordAdapter.setList(list);
        } else {
            recordAdapter.addData(list);
        }
    }

    private void onEmptyClick(View v) {//空，错误视图点击事件
        viewModel.setLoading(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the addObserver call in initParams, so the ViewModel stops receiving this
        // fragment's lifecycle events.
        getLifecycle().removeObserver(viewModel);
    }

}
