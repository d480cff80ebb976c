/*
 * Posts to user/watchVideo/reward with the isDownload flag turned into a string parameter; it
 * matches RGetAdFullRewardRequest except for the action.
 */
package com.belnelin.sjlsb.request;

import com.belnelin.common_dear.request.AnRequestBase;

import app.util.Logger;

public class RGetAdVideoRewardRequest extends AnRequestBase {
	
	private static final long serialVersionUID = 1L;

    public RGetAdVideoRewardRequest(int isDownload) {
        super(TYPE_NORMAL, 0, "user/watchVideo/reward", "");
        mRequestParams.add("isDownload", isDownload + "");
        Logger.error("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }
}
