package sdk.common.lib.core.refresh.listener;

import sdk.common.lib.core.refresh.api.RefreshLayout;

public interface OnRefreshListener {
    void onRefresh(RefreshLayout refreshLayout);
}
