/*
 * Builds a parameterless request for cashCow/buoyContro and logs its action and URL.
 */
package com.belnelin.sjlsb.request;

import com.belnelin.common_dear.request.AnRequestBase;

import app.util.Logger;

public class RGetCashCowRequest extends AnRequestBase {

	private static final long serialVersionUID = 1L;

    public RGetCashCowRequest() {
        super(TYPE_NORMAL, 0, "cashCow/buoyContro", "");
        Logger.error("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }
}
