/*
 * Builds a parameterless request for taskSign/canSignLastHongbao and logs mAction with mUrl,
 * joined by a question mark to the parameter text.
 */
package com.belnelin.sjlsb.request;

import com.belnelin.common_dear.request.AnRequestBase;

import app.util.LogUtil;

public class RGetSignFiveDialogRequest extends AnRequestBase {
    private static final long serialVersionUID = 1L;

    public RGetSignFiveDialogRequest() {
        super(TYPE_NORMAL, 0, "taskSign/canSignLastHongbao", "");
        LogUtil.error("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }
}
