/*
 * Builds the in-progress task request on the backup URL (platform 1) with sign type 0. It then
 * adds dataType as text after the signer's parameters and logs the query.
 */
package com.belnelin.common_dear.request;

import app.util.LogUtil;

//按类型获取进行中的任务列表
public class RGetTaskDoingListByTypeRequest extends AnRequestBase {
    private static final long serialVersionUID = 1L;

    public RGetTaskDoingListByTypeRequest(int dataType) {
        super(AnRequestBase.TYPE_NORMAL, 0,"adUser/playing/getDoingListByDataType", "", 1);
        mRequestParams.add("dataType", "" + dataType);
        LogUtil.error("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }
}
