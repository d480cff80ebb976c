/*
 * Builds the aid/flash/popWindowTodayTask request, filling adId and aimType through
 * mRequestParams.put rather than add, both as decimal text, then logs the action and the query
 * url.
 */
package com.belnelin.sjlsb.request;

import com.belnelin.common_dear.request.AnRequestBase;

import app.util.LogUtil;

public class RGetTaskCpaFinishRequest extends AnRequestBase {
    private static final long serialVersionUID = 1L;

    public RGetTaskCpaFinishRequest(int adId, int aimType) {
        super(TYPE_NORMAL, 0, "aid/flash/popWindowTodayTask", "");
        mRequestParams.put("adId", ""+adId);
        mRequestParams.put("aimType", ""+aimType);
        LogUtil.error("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }
}
