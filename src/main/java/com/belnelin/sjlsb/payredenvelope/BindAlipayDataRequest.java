/*
 * Request for the user/bindAlipayByAlipayUserId action, carrying the given auth code as its one
 * added parameter.
 */
package com.belnelin.sjlsb.payredenvelope;

import com.belnelin.common_dear.request.AnRequestBase;

import app.util.LogUtil;

public class BindAlipayDataRequest extends AnRequestBase {

    private static final long serialVersionUID = 1L;

    public BindAlipayDataRequest(String authCode) {
        super(TYPE_NORMAL, 0,"user/bindAlipayByAlipayUserId", "");

        mRequestParams.add("authCode", authCode);

        // parameters carry the auth code and are not logged
        LogUtil.error("req: " + mAction, mUrl);
    }
}
