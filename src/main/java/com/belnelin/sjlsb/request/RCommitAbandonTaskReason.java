/*
 * Sends the chosen abandon reason id to task/giveUpTaskToday, converting the int to a string
 * parameter, and logs the resulting URL and query.
 */
package com.belnelin.sjlsb.request;

import com.belnelin.common_dear.request.AnRequestBase;

import app.util.Logger;

/**
 * 提交放弃词
 */
public class RCommitAbandonTaskReason extends AnRequestBase {

    public RCommitAbandonTaskReason(int reasonId) {
        super(TYPE_NORMAL, 0, "task/giveUpTaskToday", "");
        mRequestParams.add("reasonId", reasonId + "");

        Logger.error("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }

}
