/*
 * Request for the user/userAlreadyBindAlipayUserId action with no parameters added here; the
 * constructor logs the action and URL.
 */
package com.belnelin.sjlsb.payredenvelope;

import com.belnelin.common_dear.request.AnRequestBase;

import app.util.LogUtil;

public class BindAlipayRequest extends AnRequestBase {

    private static final long serialVersionUID = 1L;

    public BindAlipayRequest() {
        super(TYPE_NORMAL, 0,"user/userAlreadyBindAlipayUserId", "");


        LogUtil.error("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }
}
