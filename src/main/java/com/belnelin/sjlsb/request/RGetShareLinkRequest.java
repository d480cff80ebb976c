/*
 * Builds the user/recom/getQRCode request with one shareFor parameter sent as decimal text, then
 * logs the action and the full query url.
 */
package com.belnelin.sjlsb.request;

import com.belnelin.common_dear.request.AnRequestBase;

import app.util.LogUtil;

public class RGetShareLinkRequest extends AnRequestBase {
    private static final long serialVersionUID = 1L;

    public RGetShareLinkRequest(int shareFor) {
        super(TYPE_NORMAL, 0, "user/recom/getQRCode", "");
        mRequestParams.add("shareFor", ""+shareFor);
        LogUtil.error("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }
}
