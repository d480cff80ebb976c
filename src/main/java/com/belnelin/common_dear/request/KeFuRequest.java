/*
 * Requests config/getServiceUrl on the base URL with sign type 1, then logs the full query.
 */
package com.belnelin.common_dear.request;

import app.util.LogUtil;

public class KeFuRequest extends AnRequestBase {
    public KeFuRequest() {
        super(TYPE_NORMAL, 1,"config/getServiceUrl", "");
        LogUtil.error("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }
}
