/*
 * Builds a parameterless request for config/getSystemNotice, then logs mAction and mUrl joined by
 * a question mark to the text of mRequestParams.
 */
package com.belnelin.sjlsb.request;

import com.belnelin.common_dear.request.AnRequestBase;

import app.util.LogUtil;

public class RGetMainTopRequest extends AnRequestBase {
    private static final long serialVersionUID = 1L;

    public RGetMainTopRequest() {
        super(TYPE_NORMAL, 0, "config/getSystemNotice", "");
        LogUtil.error("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }
}
