/*
 * Builds the user/userLoginByApp request with 1 as the second base argument and a trailing 1,
 * adding no parameters before logging.
 */
package com.belnelin.sjlsb.request;

import com.belnelin.common_dear.request.AnRequestBase;

import app.util.Logger;

public class RGetCentersLoginRequest extends AnRequestBase {

    private static final long serialVersionUID = 1L;

    public RGetCentersLoginRequest() {
        super(TYPE_NORMAL, 1, "user/userLoginByApp", "", 1);
        Logger.error("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }
}
