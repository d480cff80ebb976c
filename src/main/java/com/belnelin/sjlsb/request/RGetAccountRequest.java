/*
 * Pages through one of two account lists. Type 0 selects account/LqList, and any other value, such
 * as 1, selects account/HldList. Page index and page size are sent as strings.
 */
package com.belnelin.sjlsb.request;

import com.belnelin.common_dear.request.AnRequestBase;

import app.util.Logger;

public class RGetAccountRequest extends AnRequestBase {
	
	private static final long serialVersionUID = 1L;

    /**
     * 资金明细
     */
    public RGetAccountRequest(int type, int pageIndex, int pageSize) {
        super(TYPE_NORMAL, 0, type == 0 ? "account/LqList" : "account/HldList", "");
        mRequestParams.add("pageIndex", pageIndex + "");
        mRequestParams.add("pageSize", pageSize + "");
        Logger.error("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }
}
