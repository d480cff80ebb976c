/*
 * Builds the aid/getRecommendAd request with the extra base argument 1, carrying adId as decimal
 * text, then logs the action and the url.
 */
package com.belnelin.sjlsb.request;

import com.belnelin.common_dear.request.AnRequestBase;

import app.util.LogUtil;

public class RGetTaskDialogRequest extends AnRequestBase {
    private static final long serialVersionUID = 1L;

    public RGetTaskDialogRequest(int adId) {
        super(TYPE_NORMAL, 0, "aid/getRecommendAd", "",1);
        mRequestParams.add("adId", ""+adId);
        LogUtil.error("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }
}
