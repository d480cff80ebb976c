/*
 * Builds the task/rewardDailyTask request from an int type and a float requireTotalNum; Java turns
 * the float into text with a decimal point, so 3 becomes "3.0".
 */
package com.belnelin.sjlsb.request;

import com.belnelin.common_dear.request.AnRequestBase;

import app.util.LogUtil;

public class RGetToadayDailyRewareRequest extends AnRequestBase {
    private static final long serialVersionUID = 1L;

    public RGetToadayDailyRewareRequest(int type,float requireTotalNum) {
        super(TYPE_NORMAL, 0, "task/rewardDailyTask", "");
        mRequestParams.add("type", ""+type);
        mRequestParams.add("requireTotalNum", ""+requireTotalNum);
        LogUtil.error("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }
}
