/*
 * Builds a request for experience/flash/submit that carries the single parameter adExperienceVO,
 * then logs the action with the URL and the parameters.
 */
package com.belnelin.sjlsb.request;

import com.belnelin.common_dear.request.AnRequestBase;

import app.util.LogUtil;

public class RPostTaskShenheRequest extends AnRequestBase {

    private static final long serialVersionUID = 1L;

    public RPostTaskShenheRequest(String adExperienceVO) {

        super(TYPE_NORMAL, 0, "experience/flash/submit", "", 1);
        // The caller's string is added unchanged, so any serializing of the value must happen
        // before this constructor runs.
        mRequestParams.add("adExperienceVO",adExperienceVO);

        LogUtil.error("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }
}
