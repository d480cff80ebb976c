/*
 * Builds a parameterless request for taskSign/userIsSignToday and logs its action together with
 * the url and the parameter text.
 */
package com.belnelin.sjlsb.request;

import com.belnelin.common_dear.request.AnRequestBase;

import app.util.LogUtil;

public class RGetToadaySignTaskStatusRequest extends AnRequestBase {
    private static final long serialVersionUID = 1L;

    public RGetToadaySignTaskStatusRequest() {
        super(TYPE_NORMAL, 0, "taskSign/userIsSignToday", "");
        LogUtil.error("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }
}
