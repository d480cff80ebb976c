/*
 * Builds a request for adIllegalUser/isIllegalUserForThisAd that sends the ad id under the key
 * adId as a decimal string, then logs it.
 */
package com.belnelin.sjlsb.request;

import com.belnelin.common_dear.request.AnRequestBase;

import app.util.LogUtil;

public class TaskChannelRequest extends AnRequestBase {

    private static final long serialVersionUID = 1L;

    public TaskChannelRequest(int adid) {

        super(TYPE_NORMAL, 0, "adIllegalUser/isIllegalUserForThisAd", "", 1);
        mRequestParams.add("adId", adid + "");

        LogUtil.error("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }
}
