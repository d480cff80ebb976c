/*
 * Builds the aid/flash/getAdStepDetail request with the extra base argument 1, carrying stepId and
 * stepAdType as decimal text, then logs the action and the query url.
 */
package com.belnelin.sjlsb.request;

import com.belnelin.common_dear.request.AnRequestBase;

import app.util.LogUtil;

public class RGetTaskUploadItemRequest extends AnRequestBase {
    private static final long serialVersionUID = 1L;

    public RGetTaskUploadItemRequest(int stepId, int stepAdType) {
        super(TYPE_NORMAL, 0, "aid/flash/getAdStepDetail", "",1);
        mRequestParams.add("stepId", ""+stepId);
        mRequestParams.add("stepAdType", ""+stepAdType);
        LogUtil.error("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }
}
