/*
 * Builds a request for aid/recommendList/new in which dataType and needNum are optional: a null
 * Integer leaves that key out entirely. The shuffle flag is always sent as true or false.
 */
package com.belnelin.sjlsb.request;

import com.belnelin.common_dear.request.AnRequestBase;

import app.util.LogUtil;

public class TaskTuiListRequest extends AnRequestBase {

    private static final long serialVersionUID = 1L;

    public TaskTuiListRequest(Integer dataType, boolean shuffle, Integer needNum) {

        super(TYPE_NORMAL, 0, "aid/recommendList/new", "", 1);
        if (dataType != null) {
            mRequestParams.add("dataType", "" + dataType);
        }
        mRequestParams.add("shuffle", shuffle + "");
        if (needNum != null) {
            mRequestParams.add("needNum", "" + needNum);
        }
        LogUtil.error("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }
}
