/*
 * Posts to user/chaPing/reward with the isDownload flag as a string parameter, and logs the action
 * and full query.
 */
package com.belnelin.sjlsb.request;

import com.belnelin.common_dear.request.AnRequestBase;

import app.util.Logger;

public class RGetAdFullRewardRequest extends AnRequestBase {

    private static final long serialVersionUID = 1L;

    public RGetAdFullRewardRequest(int isDownload) {
        super(TYPE_NORMAL, 0, "user/chaPing/reward", "");
        mRequestParams.add("isDownload", isDownload + "");
        Logger.error("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }
}
