package sdk.common.lib.core.refresh.api;

/** A list's pull-to-refresh and load-more frame, as its listeners drive it. */
public interface RefreshLayout {
    void autoRefresh();

    void finishRefresh();

    void finishLoadMore(boolean success);

    void finishLoadMoreWithNoMoreData();

    void setEnableRefresh(boolean enabled);

    void setEnableLoadMore(boolean enabled);
}
