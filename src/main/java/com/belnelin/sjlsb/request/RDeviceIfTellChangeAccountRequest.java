/*
 * Asks user/checkUserByDeviceIfTellChangeAccount about the given user id. The device id and oaid
 * are not passed in; PhoneInfoUtils reads them at construction time, using the MyApplication
 * instance as context for the device id.
 */
package com.belnelin.sjlsb.request;

import com.belnelin.common_dear.request.AnRequestBase;
import com.belnelin.sjlsb.MyApplication;

import app.util.Logger;
import app.util.PhoneInfoUtils;

/**
 * 根据设备id检查是否提示切换登录
 */
public class RDeviceIfTellChangeAccountRequest extends AnRequestBase {

    private static final long serialVersionUID = 1L;

    public RDeviceIfTellChangeAccountRequest(int userId) {
        super(TYPE_NORMAL, 0, "user/checkUserByDeviceIfTellChangeAccount", "");
        mRequestParams.add("userId", userId + "");
        mRequestParams.add("deviceId", PhoneInfoUtils.getDeviceId2(MyApplication.getInstance()));
        mRequestParams.add("oaid", PhoneInfoUtils.getOaid());
        Logger.error("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }

}
