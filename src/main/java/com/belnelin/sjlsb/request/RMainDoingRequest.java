/*
 * Builds a parameterless adUser/doing request, passing the extra base argument 1, and logs its
 * action with the query url.
 */
package com.belnelin.sjlsb.request;

import com.belnelin.common_dear.request.AnRequestBase;

import app.util.LogUtil;

public class RMainDoingRequest extends AnRequestBase {
    private static final long serialVersionUID = 1L;

    public RMainDoingRequest() {
        super(TYPE_NORMAL, 0, "adUser/doing", "",1);
        LogUtil.error("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }
}
