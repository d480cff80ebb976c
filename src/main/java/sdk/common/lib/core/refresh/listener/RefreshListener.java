package sdk.common.lib.core.refresh.listener;

/** Both the refresh and the load-more of one list. */
public interface RefreshListener extends OnRefreshListener, OnLoadMoreListener {
}
