/*
 * Builds a parameterless request for account/TodayAndAll and logs it, writing the path literally
 * in the log tag instead of reading mAction.
 */
package com.belnelin.sjlsb.request;

import com.belnelin.common_dear.request.AnRequestBase;

import app.util.LogUtil;

public class RGetMyTodayRequest extends AnRequestBase {
    private static final long serialVersionUID = 1L;

    public RGetMyTodayRequest() {
        super(TYPE_NORMAL, 0, "account/TodayAndAll", "");
        LogUtil.error("req: " + "account/TodayAndAll", mUrl + "?" + mRequestParams.toString());
    }
}
