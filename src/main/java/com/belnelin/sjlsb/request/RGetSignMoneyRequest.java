/*
 * Builds the taskSign/sign request with a single id parameter turned into text, then logs the
 * action and the query url.
 */
package com.belnelin.sjlsb.request;

import com.belnelin.common_dear.request.AnRequestBase;

import app.util.LogUtil;

public class RGetSignMoneyRequest extends AnRequestBase {

    public RGetSignMoneyRequest(int id) {
        super(TYPE_NORMAL, 0, "taskSign/sign", "");
        mRequestParams.add("id", ""+id);
        LogUtil.error("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }
}
