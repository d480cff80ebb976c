/*
 * Builds a parameterless adUser/playing/getDoingList request, passing the extra base argument 1,
 * and logs its action with the url and parameters.
 */
package com.belnelin.sjlsb.request;

import com.belnelin.common_dear.request.AnRequestBase;

import app.util.LogUtil;

public class RGetTaskDoingListRequest extends AnRequestBase {
    private static final long serialVersionUID = 1L;

    public RGetTaskDoingListRequest() {
        super(TYPE_NORMAL, 0, "adUser/playing/getDoingList", "",1);
        LogUtil.error("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }
}
