/*
 * Builds the task/refuseTodayTaskType request, setting type as decimal text through
 * mRequestParams.put, then logs the action and the full query url.
 */
package com.belnelin.sjlsb.request;

import com.belnelin.common_dear.request.AnRequestBase;

import app.util.LogUtil;

public class RGetToadayTaskFankuiRequest extends AnRequestBase {
    private static final long serialVersionUID = 1L;

    public RGetToadayTaskFankuiRequest(int type) {
        super(TYPE_NORMAL, 0, "task/refuseTodayTaskType", "");
        mRequestParams.put("type", ""+type);
        LogUtil.error("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }
}
