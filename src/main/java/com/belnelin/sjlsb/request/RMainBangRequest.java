/*
 * Builds the account/top request with a day parameter sent as decimal text, so 7 is added as "7",
 * then logs it.
 */
package com.belnelin.sjlsb.request;

import com.belnelin.common_dear.request.AnRequestBase;

import app.util.LogUtil;

public class RMainBangRequest extends AnRequestBase {
    public RMainBangRequest(int day) {
        super(TYPE_NORMAL, 0, "account/top", "");
        mRequestParams.add("day", "" + day);
        LogUtil.error("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }
}
