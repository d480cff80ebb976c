/*
 * Builds a parameterless request for cashCow/getCashOnePower and logs its action with the url and
 * the parameter text.
 */
package com.belnelin.sjlsb.request;

import com.belnelin.common_dear.request.AnRequestBase;

import app.util.LogUtil;

public class RHasOneCash extends AnRequestBase {
    private static final long serialVersionUID = 1L;

    public RHasOneCash() {
        super(TYPE_NORMAL, 0, "cashCow/getCashOnePower", "");
        LogUtil.error("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }
}
