/*
 * Builds a request for the action path aid/featuredTask with pageIndex, pageSize and dataType
 * added as decimal strings, so pageIndex 2 is sent as "2". It then logs the action together with
 * the URL and the parameters' text.
 */
package com.belnelin.sjlsb.request;

import com.belnelin.common_dear.request.AnRequestBase;

import app.util.LogUtil;

public class RMainTaskRequest extends AnRequestBase {

    private static final long serialVersionUID = 1L;

    public RMainTaskRequest(int pageIndex, int pageSize, int dataType) {

        super(TYPE_NORMAL, 0, "aid/featuredTask", "", 1);
        mRequestParams.add("pageIndex", pageIndex + "");
        mRequestParams.add("pageSize", pageSize + "");
        mRequestParams.add("dataType", dataType + "");

        LogUtil.error("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }
}
