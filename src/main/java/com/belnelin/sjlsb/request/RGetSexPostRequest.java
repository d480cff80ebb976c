/*
 * Builds the user/info/save request from gender, age, job and phoneToken; the three ints are sent
 * as decimal text, so age 25 becomes "25", and phoneToken is added unchanged.
 */
package com.belnelin.sjlsb.request;

import com.belnelin.common_dear.request.AnRequestBase;

import app.util.LogUtil;

public class RGetSexPostRequest extends AnRequestBase {
    private static final long serialVersionUID = 1L;

    public RGetSexPostRequest(int gender,int age,int job,String phoneToken) {
        super(TYPE_NORMAL, 0, "user/info/save", "");
        mRequestParams.add("gender", ""+gender);
        mRequestParams.add("age", ""+age);
        mRequestParams.add("job", ""+job);
        mRequestParams.add("phoneToken", phoneToken);
        // params carry the phone token, so only the url is logged
        LogUtil.error("req: " + mAction, mUrl);
    }
}
