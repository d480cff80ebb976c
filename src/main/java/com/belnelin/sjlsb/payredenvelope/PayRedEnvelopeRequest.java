/*
 * Builds a request for the user/alipayHongbaoList action with no extra parameters, and logs the
 * action with the URL and its query string.
 */
package com.belnelin.sjlsb.payredenvelope;

import com.belnelin.common_dear.request.AnRequestBase;

import app.util.Logger;

public class PayRedEnvelopeRequest extends AnRequestBase {

    private static final long serialVersionUID = 1L;

    public PayRedEnvelopeRequest() {
        super(TYPE_NORMAL, 0, "user/alipayHongbaoList", "");
        Logger.error("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }
}
