/*
 * Builds a parameterless request for user/userLogout and logs its action with the url and the
 * parameter text.
 */
package com.belnelin.sjlsb.request;

import com.belnelin.common_dear.request.AnRequestBase;

import app.util.LogUtil;

public class RLogOffRequest extends AnRequestBase {
    private static final long serialVersionUID = 1L;

    public RLogOffRequest() {
        super(TYPE_NORMAL, 0, "user/userLogout", "");
        LogUtil.error("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }
}
