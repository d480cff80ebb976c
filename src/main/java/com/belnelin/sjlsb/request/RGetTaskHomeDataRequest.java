/*
 * Builds a parameterless request for aid/flash/auditPassNotice and logs its action with mUrl and
 * the parameter text.
 */
package com.belnelin.sjlsb.request;

import com.belnelin.common_dear.request.AnRequestBase;

import app.util.LogUtil;

public class RGetTaskHomeDataRequest extends AnRequestBase {
    private static final long serialVersionUID = 1L;

    public RGetTaskHomeDataRequest() {
        super(TYPE_NORMAL, 0, "aid/flash/auditPassNotice", "");
        LogUtil.error("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }
}
