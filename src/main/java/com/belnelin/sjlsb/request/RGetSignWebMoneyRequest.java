/*
 * Builds a parameterless request for task/rewardLotteryTask and logs its action together with the
 * url and parameters.
 */
package com.belnelin.sjlsb.request;

import com.belnelin.common_dear.request.AnRequestBase;

import app.util.LogUtil;

public class RGetSignWebMoneyRequest extends AnRequestBase {

    public RGetSignWebMoneyRequest() {
        super(TYPE_NORMAL, 0, "task/rewardLotteryTask", "");
        LogUtil.error("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }
}
