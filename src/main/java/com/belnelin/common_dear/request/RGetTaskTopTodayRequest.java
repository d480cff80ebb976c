/*
 * Uses the base URL with sign type 0 and adds nothing beyond the signer's parameters; the
 * constructor logs the full query.
 */
package com.belnelin.common_dear.request;

import app.util.LogUtil;

//获取今日已完成的任务
public class RGetTaskTopTodayRequest extends AnRequestBase {
    private static final long serialVersionUID = 1L;

    public RGetTaskTopTodayRequest() {
        super(AnRequestBase.TYPE_NORMAL, 0,"task/getTodayTaskHaveFinishedByCach", "");
        LogUtil.error("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }
}
