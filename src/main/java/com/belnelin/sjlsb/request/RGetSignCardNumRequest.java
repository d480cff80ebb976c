/*
 * Builds a parameterless request for taskSign/ticket and logs its action with the full query url.
 */
package com.belnelin.sjlsb.request;

import com.belnelin.common_dear.request.AnRequestBase;

import app.util.LogUtil;

public class RGetSignCardNumRequest extends AnRequestBase {

    public RGetSignCardNumRequest() {
        super(TYPE_NORMAL, 0, "taskSign/ticket", "");
        LogUtil.error("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }
}
