/*
 * Builds a parameterless request for aid/getHaveVoucherList and logs the action together with its
 * URL and query.
 */
package com.belnelin.sjlsb.request;

import com.belnelin.common_dear.request.AnRequestBase;

import app.util.Logger;

public class RGetCardTodayRequest extends AnRequestBase {

	private static final long serialVersionUID = 1L;

    /**
     * 获取今日任务卡列表
     */
    public RGetCardTodayRequest() {
        super(TYPE_NORMAL, 0, "aid/getHaveVoucherList", "");
        Logger.error("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }
}
