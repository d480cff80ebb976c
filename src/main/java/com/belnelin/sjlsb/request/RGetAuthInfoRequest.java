/*
 * Builds a parameterless request for user/aliPayGetAuthInfo and logs the action with its URL.
 */
package com.belnelin.sjlsb.request;

import com.belnelin.common_dear.request.AnRequestBase;

import app.util.Logger;

/**
 * 认证支付宝用户
 */
public class RGetAuthInfoRequest extends AnRequestBase {

    public RGetAuthInfoRequest() {
        super(TYPE_NORMAL, 0, "user/aliPayGetAuthInfo", "");
        Logger.error("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }
}
