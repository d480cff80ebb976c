/*
 * Requests config/homeModule/new for the given data type, with 1 as the second base argument, and
 * logs the action and query.
 */
package com.belnelin.sjlsb.request;

import com.belnelin.common_dear.request.AnRequestBase;

import app.util.Logger;

public class RGetMainDeskRequest extends AnRequestBase {

	private static final long serialVersionUID = 1L;

    /**
     * 首页大厅
     */
    public RGetMainDeskRequest(int dataType) {
        super(TYPE_NORMAL, 1, "config/homeModule/new", "");
        mRequestParams.add("dataType", dataType + "");
        Logger.error("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }

}
