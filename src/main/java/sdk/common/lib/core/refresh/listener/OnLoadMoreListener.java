package sdk.common.lib.core.refresh.listener;

import sdk.common.lib.core.refresh.api.RefreshLayout;

public interface OnLoadMoreListener {
    void onLoadMore(RefreshLayout refreshLayout);
}
