/*
 * Builds the experience/addTime request with the extra base argument 1, from adId, a long time
 * value and an optional boxed stepId, then logs it.
 */
package com.belnelin.sjlsb.request;

import com.belnelin.common_dear.request.AnRequestBase;

import app.util.LogUtil;

public class RGetTaskCpaDetailTimeRequest extends AnRequestBase {
    private static final long serialVersionUID = 1L;

    public RGetTaskCpaDetailTimeRequest(int adId, long time, Integer stepId) {
        super(TYPE_NORMAL, 0, "experience/addTime", "",1);
        mRequestParams.add("adId", ""+adId);
        mRequestParams.add("time", ""+time);
        // A null stepId leaves the parameter out, so (5, 30, null) sends only adId and time.
        if(stepId!=null){
            mRequestParams.add("stepId", ""+stepId);
        }
        LogUtil.error("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }
}
