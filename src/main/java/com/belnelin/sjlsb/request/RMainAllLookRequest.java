/*
 * Builds a parameterless request for account/recent and logs its action with the full query url.
 */
package com.belnelin.sjlsb.request;

import com.belnelin.common_dear.request.AnRequestBase;

import app.util.LogUtil;

public class RMainAllLookRequest extends AnRequestBase {

    public RMainAllLookRequest() {
        super(TYPE_NORMAL, 0, "account/recent", "");
        LogUtil.error("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }
}
