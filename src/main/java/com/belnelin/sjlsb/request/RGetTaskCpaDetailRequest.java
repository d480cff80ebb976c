/*
 * Builds the aid/flash/getAdMix request with the extra base argument 1, carrying one id as decimal
 * text, then logs the action and url.
 */
package com.belnelin.sjlsb.request;

import com.belnelin.common_dear.request.AnRequestBase;

import app.util.LogUtil;

public class RGetTaskCpaDetailRequest extends AnRequestBase {
    private static final long serialVersionUID = 1L;

    public RGetTaskCpaDetailRequest(int id) {
        super(TYPE_NORMAL, 0, "aid/flash/getAdMix", "",1);
        mRequestParams.add("id", ""+id);
        LogUtil.error("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }
}
