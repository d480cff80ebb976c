/*
 * Builds the account/top/detail request, adding the caller's tUserId string unchanged as its only
 * parameter, then logs the action and the query url.
 */
package com.belnelin.sjlsb.request;

import com.belnelin.common_dear.request.AnRequestBase;

import app.util.LogUtil;

public class RMainHomeZhedieRequest extends AnRequestBase {
    public RMainHomeZhedieRequest(String tUserId) {
        super(TYPE_NORMAL, 0, "account/top/detail", "");
        mRequestParams.add("tUserId", tUserId);
        LogUtil.error("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }
}
