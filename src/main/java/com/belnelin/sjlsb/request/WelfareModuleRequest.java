/*
 * Builds a config/welfareModule request with dataType sent as a decimal string, using the
 * four-argument base constructor, then logs the action and its parameters.
 */
package com.belnelin.sjlsb.request;

import com.belnelin.common_dear.request.AnRequestBase;

import app.util.LogUtil;

public class WelfareModuleRequest extends AnRequestBase {
    public WelfareModuleRequest(int dataType) {
        super(TYPE_NORMAL, 0, "config/welfareModule", "");
        mRequestParams.add("dataType", dataType + "");
        LogUtil.error("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }
}
