/*
 * Sends an item id to the aduserRecord/download endpoint together with a snapshot of device
 * details, all read from PhoneInfoUtils while the constructor runs. Every value goes in as a
 * string parameter, and the finished URL with its parameters is logged once assembly is done.
 */
package com.belnelin.common_dear.conmon_request;

import com.belnelin.common_dear.BaseApplication;
import com.belnelin.common_dear.request.AnRequestBase;

import app.util.LogUtil;
import app.util.PhoneInfoUtils;

public class RSetStatisTaskDownRequest extends AnRequestBase{
    private static final long serialVersionUID = 1L;

    public RSetStatisTaskDownRequest(int aid) {
        super(TYPE_NORMAL, 0,"aduserRecord/download", "", 1);
        // Numbers become text by appending an empty string, since every parameter is added as a
        // string.
        mRequestParams.add("aid", aid+"");


        mRequestParams.add("deviceId", PhoneInfoUtils.getDeviceId2(BaseApplication.getContext()));


        //信息
        mRequestParams.add("brandName", PhoneInfoUtils.getBrand());
        mRequestParams.add("elapsedRealtimeNanos",PhoneInfoUtils.getUptimeSeconds()+"");
        mRequestParams.add("country",PhoneInfoUtils.getCountryCode());
        mRequestParams.add("language",PhoneInfoUtils.getLanguage2());

        //手机卡
        mRequestParams.add("networkOperatorName",PhoneInfoUtils.getOperatorName(BaseApplication.getContext()));

        //硬件与系统
        mRequestParams.add("totalMemory",PhoneInfoUtils.getTotalMemory(BaseApplication.getContext())+"");
        mRequestParams.add("internalTotalSpaceZJ",PhoneInfoUtils.getInternalStorageBytes(BaseApplication.getContext())+"");
        mRequestParams.add("buildTime",PhoneInfoUtils.getBuildTime()+"");
        mRequestParams.add("rawOffset",PhoneInfoUtils.getTimeZoneOffset());

        //Mac地址
        mRequestParams.add("macAddressNoDefault",PhoneInfoUtils.getMacAddressLogged(BaseApplication.getContext()));
        mRequestParams.add("eth0MacAddress",PhoneInfoUtils.getEth0MacAddress());

        //屏幕
        mRequestParams.add("screenWidthAndHeight", PhoneInfoUtils.getScreenWidth()+"_"+PhoneInfoUtils.getScreenHeight());



        // The log comes after the last parameter, so it shows the complete query.
        LogUtil.error("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }
}
