/*
 * Builds the experience/flash/datiSubmit request, passing an extra 1 to the base constructor, and
 * adds four int ids plus the answer text aContent as parameters in a fixed order before logging.
 */
package com.belnelin.sjlsb.request;

import com.belnelin.common_dear.request.AnRequestBase;

import app.util.LogUtil;

public class RGetTaskAnswerContentRequset extends AnRequestBase {
    private static final long serialVersionUID = 1L;

    public RGetTaskAnswerContentRequset(int adId,int stepId,int stepDetailId,int questionId,String aContent) {
        super(TYPE_NORMAL, 0, "experience/flash/datiSubmit", "",1);
        mRequestParams.add("adId", ""+adId);
        mRequestParams.add("stepId", ""+stepId);
        mRequestParams.add("stepDetailId", ""+stepDetailId);
        mRequestParams.add("questionId", ""+questionId);
        // String concatenation turns a null aContent into the text "null" rather than leaving the
        // parameter out.
        mRequestParams.add("aContent", ""+aContent);
        LogUtil.error("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }
}
