/*
 * Requests adUser/flash/giveUpReason filtered by the given source type. It uses the base
 * constructor form that takes a fifth argument of 1, and it logs the URL.
 */
package com.belnelin.sjlsb.request;

import com.belnelin.common_dear.request.AnRequestBase;

import app.util.Logger;

/**
 * 放弃原因
 */
public class RGetAbandonTaskReason extends AnRequestBase {

    public RGetAbandonTaskReason(int sourceType) {
        super(TYPE_NORMAL, 0, "adUser/flash/giveUpReason", "", 1);
        mRequestParams.add("sourceType", sourceType + "");

        Logger.error("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }
}
