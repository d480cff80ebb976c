/*
 * Builds the adUser/flash/giveUpAd request with the extra base argument 1, carrying reasonId and
 * aid as decimal text in that order, then logs the action and the query url.
 */
package com.belnelin.sjlsb.request;

import com.belnelin.common_dear.request.AnRequestBase;

import app.util.LogUtil;

public class RGetTaskDoingForgetRequset extends AnRequestBase {
    private static final long serialVersionUID = 1L;

    public RGetTaskDoingForgetRequset(int reasonId, int aid) {
        super(TYPE_NORMAL, 0, "adUser/flash/giveUpAd", "",1);
        mRequestParams.add("reasonId", ""+reasonId);
        mRequestParams.add("aid", ""+aid);
        LogUtil.error("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }
}
