/*
 * Builds a statistics request from pageKey, actionType as a decimal string, and comment. Its
 * second base-constructor argument is 1, whereas every other request in this package passes 0.
 */
package com.belnelin.sjlsb.request;

import com.belnelin.common_dear.request.AnRequestBase;

import app.util.LogUtil;

public class RSetStatisRequest extends AnRequestBase {

    private static final long serialVersionUID = 1L;

    public RSetStatisRequest(String pageKey, int actionType, String comment) {

        super(TYPE_NORMAL, 1, "statistics", "");
        mRequestParams.add("pageKey", pageKey);
        mRequestParams.add("actionType", "" + actionType);
        mRequestParams.add("comment", comment);

        LogUtil.error("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }
}
