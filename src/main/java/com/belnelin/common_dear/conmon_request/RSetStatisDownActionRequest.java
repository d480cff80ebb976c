/*
 * Reports one user action on an item to the adUserAction/action endpoint, sending the item id, the
 * action type, an optional extra number and the device id as string parameters.
 */
package com.belnelin.common_dear.conmon_request;

import com.belnelin.common_dear.BaseApplication;
import com.belnelin.common_dear.request.AnRequestBase;

import app.util.LogUtil;
import app.util.PhoneInfoUtils;

public class RSetStatisDownActionRequest extends AnRequestBase{
    private static final long serialVersionUID = 1L;

    /**
     * 下载行为数据记录
     * @param aid
     * @param actionType
     * @param extraInt
     */
    public RSetStatisDownActionRequest(int aid, int actionType, int extraInt) {
        super(TYPE_NORMAL, 0,"adUserAction/action", "", 1);
        mRequestParams.add("aid",aid+"");
        mRequestParams.add("actionType",actionType+"");
        // The extra value is sent only when it is positive, so 0 or a negative number leaves the
        // extraInt parameter out of the request.
        if (extraInt > 0) {
            mRequestParams.add("extraInt",extraInt+"");
        }
        mRequestParams.add("deviceId", PhoneInfoUtils.getDeviceId2(BaseApplication.getContext()));
        // Logs the endpoint URL with its query parameters once all of them are in place.
        LogUtil.error("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }
}
