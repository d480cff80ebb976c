/*
 * Requests aid/getHaveVoucher for the given voucher scope, passed as a string parameter, and logs
 * the action and query.
 */
package com.belnelin.sjlsb.request;

import com.belnelin.common_dear.request.AnRequestBase;

import app.util.Logger;

public class RGetCardPriceRequest extends AnRequestBase {

	private static final long serialVersionUID = 1L;

    public RGetCardPriceRequest(int voucherScope) {
        super(TYPE_NORMAL, 0, "aid/getHaveVoucher", "");
        mRequestParams.add("voucherScope", voucherScope + "");
        Logger.error("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }
}
