/*
 * Shows a paged, pull-to-refresh list of account records fetched with RGetAccountRequest, for the
 * kind given by the type argument. onRefresh resets to page 1 and sends a request. Reaching the
 * bottom of the RecyclerView bumps currentPage and requests the next page, unless the adapter
 * reports no more or a request is already in flight. The loading flag is set when a request starts
 * and cleared in onComplete, which also ends the refresh animation. Page 1 either fills the
 * adapter or shows the empty state; later pages are appended.
 */
package com.belnelin.sjlsb.task.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belnelin.common_dear.base.BaseFragment;
import com.belnelin.common_dear.result.BaseResult;
import com.belnelin.sjlsb.R;
import com.belnelin.sjlsb.adapter.AccountRecordAdapter;
import com.belnelin.sjlsb.databinding.FragmentNormalRecordBinding;
import com.belnelin.sjlsb.listener.RecycleBottomListener;
import com.belnelin.sjlsb.request.RGetAccountRequest;
import com.belnelin.sjlsb.result.AccountListResult;
import com.belnelin.sjlsb.widget.ListInitView;

import network.response.BaseResultHandler;
import app.util.HttpClient;

public class AccountRecordFragment extends BaseFragment<FragmentNormalRecordBinding> implements SwipeRefreshLayout.OnRefreshListener {
    public AccountRecordAdapter adapter;
    /**
     * Guards against overlapping page loads; it is true from the start of requestList until
     * onComplete.
     */
    public boolean loading = false;
    public int type = 0; // 0 零钱 1 葫芦豆
    /**
     * 1-based page index sent with each request; onRefresh resets it to 1.
     */
    public int currentPage = 1;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_normal_record;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initParams() {
    }

    @Override
    public void bindViews(View rootView, ViewGroup container, Bundle savedInstanceState) {
    }

    @Override
    public void initData() {
    }

    public void setupViews() {
        refreshLayout = binding.swipeRefreshLayout;

        refreshLayout.setColorSchemeResources(R.color.main_blue, R.color.main_blue_dark);
        refreshLayout.setOnRefreshListener(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(activity, RecyclerView.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        // The adapter is built with type, so type must already be read from the arguments;
        // initView does that before calling setupViews.
        adapter = new AccountRecordAdapter(activity, type);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setOnScrollListener(new RecycleBottomListener(refreshLayout) {
            @Override
            public void onAtBottom() {
                if (!adapter.isNoMore() && !loading) {
                    // The page is advanced before the request, so requestList sends the new page
                    // number.
                    currentPage++;
                    requestList();
                }
            }
        });

        // Example: type 0 gives "你还没有零钱流水，立即去赚钱"; any other type gives "你还没有葫芦豆流水" with no call to
        // action.
        StringBuffer sbTmp = new StringBuffer("你还没有");
        sbTmp.append(type == 0 ? "零钱" : "葫芦豆");
        sbTmp.append("流水");
        StringBuffer sb = new StringBuffer(sbTmp.toString());
        sb.append(type == 0 ? "，立即去赚钱" : "");
        binding.listInitView.setNothingText(sb.toString());
        binding.listInitView.setNothingClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only type 0 reacts to a tap on the empty state: it broadcasts
                // action_to_main_earn and finishes this activity.
                if (type == 0) {
                    activity.sendBroadcast(new Intent("com.belnelin.sjlsb.action_to_main_earn"));
                    activity.finish();
                }
            }
        });
        binding.listInitView.setErrClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.listInitView.showState(ListInitView.TYPE_LOADING);
                onRefresh();
            }
        });
        binding.listInitView.showState(ListInitView.TYPE_LOADING);
    }

    @Override
    public void initView() {
        if (getArguments() != null) {
            type = getArguments().getInt("com.belnelin.sjlsb.key_type", 0);
        }
        setupViews();
        onRefresh();
    }

    public final void requestList() {
        loading = true;

        RGetAccountRequest request = new RGetAccountRequest(this.type, this.currentPage, this.pageSize);
        HttpClient.postRequest(request, new BaseResultHandler(getContext(), AccountListResult.class) {
            @Override
            public void onFailure() {
                binding.listInitView.showState(ListInitView.TYPE_ERROR);
            }

            @Override
            public void onComplete() {
                finishRefresh();
                loading = false;
            }

            @Override
            public void onBusinessError(BaseResult bs) {
                AccountListResult result = (AccountListResult)bs;
                // A null or unsuccessful result shows the error state, whatever the page.
                if (null == result || !result.isSuccess()) {
                    binding.listInitView.showState(ListInitView.TYPE_ERROR);
                } else {
                    // Page 1 replaces the adapter content. An empty first page shows the nothing
                    // state instead and leaves the adapter untouched.
                    if (currentPage == 1) {
                        if (null == result.data || result.data.size() == 0) {
                            binding.listInitView.showState(ListInitView.TYPE_NOTHING);
                        } else {
                            binding.listInitView.hide();
                            adapter.setFirstPage(result.data, pageSize);
                        }
                    } else {
                        // Later pages are appended together with pageSize, with no empty check
                        // here.
                        adapter.appendPage(result.data, pageSize);
                    }
                }
            }
        });
    }

    @Override
    public void initListener() {

    }

    @Override
    public void lazyLoad() {
    }

    @Override
    public void onRefresh() {
        // A refresh always restarts from page 1, and setFirstPage replaces the pages already shown
        // once data arrives.
        currentPage = 1;
        pendingLoads = 1;
        requestList();
    }
}
