/*
 * Builds the experience/flash/getRemainderSecond request with the extra base argument 1, carrying
 * stepId and then adId as decimal text, and logs the action and the query url.
 */
package com.belnelin.sjlsb.request;

import com.belnelin.common_dear.request.AnRequestBase;

import app.util.LogUtil;

public class RGetTaskTimeRequest extends AnRequestBase {
    private static final long serialVersionUID = 1L;

    public RGetTaskTimeRequest(int stepId, int adId) {
        super(TYPE_NORMAL, 0, "experience/flash/getRemainderSecond", "",1);
        mRequestParams.add("stepId", ""+stepId);
        mRequestParams.add("adId", ""+adId);
        LogUtil.error("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }
}
