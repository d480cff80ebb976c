/*
 * Requests config/homeBanner for the given data type, passing 1 as the second base argument, and
 * logs the action and query.
 */
package com.belnelin.sjlsb.request;

import com.belnelin.common_dear.request.AnRequestBase;

import app.util.Logger;

public class RGetMainBannerRequest extends AnRequestBase {
	
	private static final long serialVersionUID = 1L;

    /**
     * 首页顶部banner
     */
    public RGetMainBannerRequest(int dataType) {
        super(TYPE_NORMAL, 1, "config/homeBanner", "");
        mRequestParams.add("dataType", dataType + "");
        Logger.error("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }
}
