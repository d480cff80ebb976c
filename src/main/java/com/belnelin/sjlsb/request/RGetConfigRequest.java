/*
 * Builds a parameterless config/get request, passing 1 as the second base argument, and logs the
 * URL.
 */
package com.belnelin.sjlsb.request;

import com.belnelin.common_dear.request.AnRequestBase;

import app.util.Logger;

public class RGetConfigRequest extends AnRequestBase {

    private static final long serialVersionUID = 1L;

    public RGetConfigRequest() {
        super(TYPE_NORMAL, 1, "config/get", "");
        Logger.error("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }

}
