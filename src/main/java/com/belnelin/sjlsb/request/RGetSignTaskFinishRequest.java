/*
 * Builds a parameterless request for taskSign/finish and logs its action together with the url and
 * parameters.
 */
package com.belnelin.sjlsb.request;

import com.belnelin.common_dear.request.AnRequestBase;

import app.util.LogUtil;

public class RGetSignTaskFinishRequest extends AnRequestBase {

    public RGetSignTaskFinishRequest() {
        super(TYPE_NORMAL, 0, "taskSign/finish", "");
        LogUtil.error("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }
}
