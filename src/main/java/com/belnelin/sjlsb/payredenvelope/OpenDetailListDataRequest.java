package com.belnelin.sjlsb.payredenvelope;

import com.belnelin.common_dear.request.AnRequestBase;

import app.util.LogUtil;

/**
 * Request for the user/receiveDetailList action with no parameters added here; the constructor
 * logs the action and query.
 */
public class OpenDetailListDataRequest extends AnRequestBase {

    public OpenDetailListDataRequest() {
        super(TYPE_NORMAL, 0,"user/receiveDetailList", "");

        LogUtil.error("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }
}
