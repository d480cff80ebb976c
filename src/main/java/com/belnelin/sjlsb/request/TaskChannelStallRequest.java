/*
 * Builds a request for adIllegalUser/recordIllegalUserForThisAd. It sends the same single adId
 * parameter as TaskChannelRequest and differs from it only in the path.
 */
package com.belnelin.sjlsb.request;

import com.belnelin.common_dear.request.AnRequestBase;

import app.util.LogUtil;

public class TaskChannelStallRequest extends AnRequestBase {

    private static final long serialVersionUID = 1L;

    public TaskChannelStallRequest(int adid) {

        super(TYPE_NORMAL, 0, "adIllegalUser/recordIllegalUserForThisAd", "", 1);
        mRequestParams.add("adId", adid + "");

        LogUtil.error("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }
}
