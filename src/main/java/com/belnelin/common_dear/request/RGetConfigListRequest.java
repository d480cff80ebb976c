package com.belnelin.common_dear.request;

import app.util.LogUtil;

/**
 * Asks "config/getConfigByKey" for the values of the given config keys, sent comma-joined under
 * "keys" (the same action and field as CommonRequestApi.getConfigByKey).
 */
public class RGetConfigListRequest extends AnRequestBase {
    private static final long serialVersionUID = 1L;

    public RGetConfigListRequest(String[] keys) {
        super(AnRequestBase.TYPE_NORMAL, 0, "config/getConfigByKey", "");
        StringBuilder joined = new StringBuilder();
        for (String key : keys) {
            if (joined.length() > 0) {
                joined.append(",");
            }
            joined.append(key);
        }
        mRequestParams.add("keys", joined.toString());
        LogUtil.error("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }
}
