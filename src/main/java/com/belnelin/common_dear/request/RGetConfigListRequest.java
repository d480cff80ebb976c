package com.belnelin.common_dear.request;

import android.text.TextUtils;

import app.util.Logger;

/**
 * 按key获取配置：keys 以逗号相连，发往 "config/getConfigByKey"。
 */
public class RGetConfigListRequest extends AnRequestBase {
    private static final long serialVersionUID = 1L;

    public RGetConfigListRequest(String[] contentKeys) {
        super(TYPE_NORMAL, 1, "config/getConfigByKey", "");
        mRequestParams.add("keys", TextUtils.join(",", contentKeys));
        Logger.error("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }
}
