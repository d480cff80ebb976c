/*
 * Builds a device-record request for user/device/record from caller-supplied identifiers and flags
 * plus hardware, locale, network and screen readings that PhoneInfoUtils gathers during
 * construction, partly through BaseApplication's context. The readings reflect the device at the
 * moment the object is built, not when it is sent. It adds the same keys in the same order as
 * RSetDeviceCenterRequest.
 */
package com.belnelin.sjlsb.request;

import com.belnelin.common_dear.BaseApplication;
import com.belnelin.common_dear.request.AnRequestBase;

import app.util.LogUtil;
import app.util.PhoneInfoUtils;

public class RSetDeviceRequest extends AnRequestBase {

    private static final long serialVersionUID = 1L;

    public RSetDeviceRequest(String deviceId, String serialNo, String subId, String androidId,
                             String deviceModel, String simState,
                             String comment, boolean needInsert) {

        // Unlike RSetDeviceCenterRequest, this call gives the base constructor four arguments and
        // omits the trailing 1, although both requests target the same path.
        super(TYPE_NORMAL, 0, "user/device/record", "");
        mRequestParams.add("deviceId", deviceId);
        mRequestParams.add("serialNo", serialNo);
        mRequestParams.add("subId", subId);
        mRequestParams.add("androidId", androidId);
        mRequestParams.add("deviceModel", deviceModel);
        mRequestParams.add("simState", simState);
        // No argument supplies idfa, so it is always sent empty.
        mRequestParams.add("idfa", "");
        mRequestParams.add("comment", comment);
        // The flag is sent as the text true or false.
        mRequestParams.add("needInsert", needInsert + "");

        mRequestParams.add("brandName", PhoneInfoUtils.getBrand());
        mRequestParams.add("elapsedRealtimeNanos", "" + PhoneInfoUtils.getUptimeSeconds());
        mRequestParams.add("country", PhoneInfoUtils.getCountryCode());
        mRequestParams.add("language", PhoneInfoUtils.getLanguage2());
        mRequestParams.add("networkOperatorName", PhoneInfoUtils.getOperatorName(BaseApplication.getContext()));
        // Numbers are turned into decimal text by prefixing an empty string.
        mRequestParams.add("totalMemory", "" + PhoneInfoUtils.getTotalMemory(BaseApplication.getContext()));
        mRequestParams.add("internalTotalSpaceZJ", "" + PhoneInfoUtils.getInternalStorageBytes(BaseApplication.getContext()));
        mRequestParams.add("buildTime", "" + PhoneInfoUtils.getBuildTime());
        mRequestParams.add("rawOffset", PhoneInfoUtils.getTimeZoneOffset());
        mRequestParams.add("macAddressNoDefault", PhoneInfoUtils.getMacAddressLogged(BaseApplication.getContext()));
        mRequestParams.add("eth0MacAddress", PhoneInfoUtils.getEth0MacAddress());
        // For example, a 720 by 1600 screen is sent as 720_1600.
        mRequestParams.add("screenWidthAndHeight", PhoneInfoUtils.getScreenWidth() + "_" + PhoneInfoUtils.getScreenHeight());
        LogUtil.error("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }
}
