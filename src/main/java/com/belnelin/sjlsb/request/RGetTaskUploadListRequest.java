/*
 * Builds the aid/flash/getAllList request with a type parameter as text; unlike every other
 * request here, it passes 1 rather than 0 as the second base argument.
 */
package com.belnelin.sjlsb.request;

import com.belnelin.common_dear.request.AnRequestBase;

import app.util.LogUtil;

public class RGetTaskUploadListRequest extends AnRequestBase {
    private static final long serialVersionUID = 1L;

    public RGetTaskUploadListRequest(int type) {
        super(TYPE_NORMAL, 1, "aid/flash/getAllList", "",1);
        mRequestParams.add("type", ""+type);
        LogUtil.error("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }
}
