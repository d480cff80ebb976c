/*
 * Requests aid/getHaveVouchersToday for the given voucher scope and logs it. It takes the same
 * parameter as RGetCardPriceRequest but targets a different action.
 */
package com.belnelin.sjlsb.request;

import com.belnelin.common_dear.request.AnRequestBase;

import app.util.Logger;

public class RGetCplCardRequest extends AnRequestBase {

	private static final long serialVersionUID = 1L;

    /**
     * 获取待完成的今日任务卡列表
     */
    public RGetCplCardRequest(int voucherScope) {
        super(TYPE_NORMAL, 0, "aid/getHaveVouchersToday", "");
        mRequestParams.add("voucherScope", voucherScope + "");
        Logger.error("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }
}
