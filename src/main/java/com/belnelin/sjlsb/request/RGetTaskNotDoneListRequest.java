/*
 * Builds the paged aid/playing/getUnDoingAds request with the extra base argument 1; pageIndex and
 * pageSize are sent unchecked as decimal text, so (1, 20) adds "1" and "20".
 */
package com.belnelin.sjlsb.request;

import com.belnelin.common_dear.request.AnRequestBase;

import app.util.LogUtil;

public class RGetTaskNotDoneListRequest extends AnRequestBase {
    private static final long serialVersionUID = 1L;

    public RGetTaskNotDoneListRequest(int pageIndex, int pageSize) {
        super(TYPE_NORMAL, 0, "aid/playing/getUnDoingAds", "",1);
        mRequestParams.add("pageIndex", ""+pageIndex);
        mRequestParams.add("pageSize", ""+pageSize);
        LogUtil.error("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }
}
