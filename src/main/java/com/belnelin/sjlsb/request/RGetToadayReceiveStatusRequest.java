/*
 * Builds a parameterless request for task/rewardTodayTask and logs its action together with the
 * url and the parameter text.
 */
package com.belnelin.sjlsb.request;

import com.belnelin.common_dear.request.AnRequestBase;

import app.util.LogUtil;

public class RGetToadayReceiveStatusRequest extends AnRequestBase {
    private static final long serialVersionUID = 1L;

    public RGetToadayReceiveStatusRequest() {
        super(TYPE_NORMAL, 0, "task/rewardTodayTask", "");
        LogUtil.error("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }
}
