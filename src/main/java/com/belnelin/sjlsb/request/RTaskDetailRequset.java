/*
 * Builds a request for adUser/getUndo/needJumpUndo that identifies an item by dataType and adId,
 * both sent as decimal strings. It then logs the action with the URL and the parameters' text.
 */
package com.belnelin.sjlsb.request;

import com.belnelin.common_dear.request.AnRequestBase;

import app.util.LogUtil;

public class RTaskDetailRequset extends AnRequestBase {

    private static final long serialVersionUID = 1L;

    public RTaskDetailRequset(int dataType, int adId) {

        super(TYPE_NORMAL, 0, "adUser/getUndo/needJumpUndo", "", 1);

        mRequestParams.add("dataType", dataType + "");
        mRequestParams.add("adId", adId + "");

        LogUtil.error("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }
}
