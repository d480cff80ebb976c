/*
 * Builds a parameterless request for taskSign/list and logs its action with the full query url.
 */
package com.belnelin.sjlsb.request;

import com.belnelin.common_dear.request.AnRequestBase;

import app.util.LogUtil;

public class RGetSignHongbaoRequest extends AnRequestBase {

    public RGetSignHongbaoRequest() {
        super(TYPE_NORMAL, 0, "taskSign/list", "");
        LogUtil.error("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }
}
