/*
 * Builds a request for adUser/getUndo/adInfo that adds no parameters of its own, then logs the
 * action with the URL and the parameters' text.
 */
package com.belnelin.sjlsb.request;

import com.belnelin.common_dear.request.AnRequestBase;

import app.util.LogUtil;

public class RMainZuanRequset extends AnRequestBase {

    private static final long serialVersionUID = 1L;

    public RMainZuanRequset() {

        super(TYPE_NORMAL, 0, "adUser/getUndo/adInfo", "", 1);

        LogUtil.error("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }
}
