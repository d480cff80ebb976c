/*
 * Builds the taskSign/giveupSign request carrying the caller's id as decimal text, so 7 is added
 * as "7", then logs the action and query url.
 */
package com.belnelin.sjlsb.request;

import com.belnelin.common_dear.request.AnRequestBase;

import app.util.LogUtil;

public class RGetSignFiveGiveUpDialogRequest extends AnRequestBase {
    private static final long serialVersionUID = 1L;

    public RGetSignFiveGiveUpDialogRequest(int id) {
        super(TYPE_NORMAL, 0, "taskSign/giveupSign", "");
        mRequestParams.add("id", ""+id);
        LogUtil.error("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }
}
