/*
 * Requests aid/getIsAddVoucher for one step id, sent as a string parameter, and logs the action
 * with the URL and query.
 */
package com.belnelin.sjlsb.request;

import com.belnelin.common_dear.request.AnRequestBase;

import app.util.Logger;

public class RGetCardTomorrowRequest extends AnRequestBase {

	private static final long serialVersionUID = 1L;

    /**
     * 获取次日任务卡列表
     */
    public RGetCardTomorrowRequest(int stepId) {
        super(TYPE_NORMAL, 0, "aid/getIsAddVoucher", "");
        mRequestParams.add("stepId", stepId + "");
        Logger.error("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }
}
