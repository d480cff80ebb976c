/*
 * Builds a parameterless request for task/getTodayTaskHaveDone and logs its action together with
 * the url and the parameter text.
 */
package com.belnelin.sjlsb.request;

import com.belnelin.common_dear.request.AnRequestBase;

import app.util.LogUtil;

public class RGetToadayTaskStatusRequest extends AnRequestBase {
    private static final long serialVersionUID = 1L;

    public RGetToadayTaskStatusRequest() {
        super(TYPE_NORMAL, 0, "task/getTodayTaskHaveDone", "");
        LogUtil.error("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }
}
