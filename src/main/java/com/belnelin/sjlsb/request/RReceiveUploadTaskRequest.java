/*
 * Builds a request for adUser/flash/receiveAd that sends the integer aid as a decimal string, then
 * logs the action with the URL and the parameters' text.
 */
package com.belnelin.sjlsb.request;

import com.belnelin.common_dear.request.AnRequestBase;

import app.util.LogUtil;

public class RReceiveUploadTaskRequest extends AnRequestBase {

    private static final long serialVersionUID = 1L;

    public RReceiveUploadTaskRequest(int aid) {

        super(TYPE_NORMAL, 0, "adUser/flash/receiveAd", "", 1);
        mRequestParams.add("aid", aid + "");

        LogUtil.error("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }
}
