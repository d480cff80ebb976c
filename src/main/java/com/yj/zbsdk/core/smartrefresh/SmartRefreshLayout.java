package com.yj.zbsdk.core.smartrefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import sdk.common.lib.core.refresh.api.RefreshLayout;
import sdk.common.lib.core.refresh.listener.OnLoadMoreListener;

/**
 * The SDK's list frame: pulling down (or autoRefresh) asks the refresh listener for the first
 * page; scrolling the list to its end asks the load-more listener for the next one, until a
 * load reports no more data. Each ask lasts until its finish call.
 */
public class SmartRefreshLayout extends SwipeRefreshLayout implements RefreshLayout {

    private sdk.common.lib.core.refresh.listener.OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableLoadMore = true;
    private boolean loadMoreWhenContentNotFull = true;
    private boolean loading;
    private boolean noMoreData;

    public SmartRefreshLayout(@NonNull Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnRefreshListener(() -> {
            noMoreData = false;
            if (refreshListener != null) refreshListener.onRefresh(this);
            else setRefreshing(false);
        });
    }

    public void setOnRefreshListener(sdk.common.lib.core.refresh.listener.OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    public void setEnableLoadMoreWhenContentNotFull(boolean enabled) {
        loadMoreWhenContentNotFull = enabled;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof RecyclerView) {
            ((RecyclerView) child).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView list, int dx, int dy) {
                    boolean full = list.canScrollVertically(-1) || list.canScrollVertically(1);
                    if (!list.canScrollVertically(1) && (full || loadMoreWhenContentNotFull)) loadMore();
                }
            });
        }
    }

    /** Asks for the next page, unless one is being loaded or there is none. */
    public void loadMore() {
        if (!enableLoadMore || loading || noMoreData || isRefreshing() || loadMoreListener == null) return;
        loading = true;
        loadMoreListener.onLoadMore(this);
    }

    @Override
    public void autoRefresh() {
        if (!isEnabled()) return;
        setRefreshing(true);
        noMoreData = false;
        if (refreshListener != null) refreshListener.onRefresh(this);
    }

    @Override
    public void finishRefresh() {
        setRefreshing(false);
    }

    @Override
    public void finishLoadMore(boolean success) {
        loading = false;
    }

    @Override
    public void finishLoadMoreWithNoMoreData() {
        loading = false;
        noMoreData = true;
    }

    @Override
    public void setEnableRefresh(boolean enabled) {
        setEnabled(enabled);
    }

    @Override
    public void setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
    }
}
