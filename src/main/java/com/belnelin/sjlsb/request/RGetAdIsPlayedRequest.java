/*
 * Checks aid/playing/checkAdDoing for the given ad id, sent as a string parameter, and logs the
 * request URL.
 */
package com.belnelin.sjlsb.request;

import com.belnelin.common_dear.request.AnRequestBase;

import app.util.Logger;

public class RGetAdIsPlayedRequest extends AnRequestBase {

    public RGetAdIsPlayedRequest(int adId) {
        super(TYPE_NORMAL, 0, "aid/playing/checkAdDoing", "");
        mRequestParams.add("adId", adId + "");
        Logger.error("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }

}
