/*
 * Builds a parameterless request for task/getTodayTaskOneForJune and logs its action with the url
 * and the parameter text.
 */
package com.belnelin.sjlsb.request;

import com.belnelin.common_dear.request.AnRequestBase;

import app.util.LogUtil;

public class RGetToadayTaskRequest extends AnRequestBase {
    private static final long serialVersionUID = 1L;

    public RGetToadayTaskRequest() {
        super(TYPE_NORMAL, 0, "task/getTodayTaskOneForJune", "");
        LogUtil.error("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }
}
