/*
 * Builds a parameterless request for the user/userWatchVideoAndAlipayCash action, and logs its
 * action and URL with the query string appended after a question mark.
 */
package com.belnelin.sjlsb.payredenvelope;

import com.belnelin.common_dear.request.AnRequestBase;

import app.util.Logger;

public class PayWatchFinishDataRequest extends AnRequestBase {

    private static final long serialVersionUID = 1L;

    public PayWatchFinishDataRequest() {
        super(TYPE_NORMAL, 0, "user/userWatchVideoAndAlipayCash", "");
        Logger.error("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }
}
