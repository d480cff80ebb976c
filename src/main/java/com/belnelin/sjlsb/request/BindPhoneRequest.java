/*
 * Builds the user/phone/bind/check request from device identifiers supplied by the caller plus
 * device details read through PhoneInfoUtils, then logs the whole query. Every value is added as a
 * string, numeric ones through concatenation with an empty string.
 */
package com.belnelin.sjlsb.request;

import com.belnelin.common_dear.BaseApplication;
import com.belnelin.common_dear.request.AnRequestBase;

import app.util.Logger;
import app.util.PhoneInfoUtils;

public class BindPhoneRequest extends AnRequestBase {

    public BindPhoneRequest(String deviceId, String serialNo, String subId,
                            String androidId, String deviceModel, String simState, String oaid) {
        super(TYPE_NORMAL, 0, "user/phone/bind/check", "");
        mRequestParams.add("deviceId", deviceId);
        mRequestParams.add("serialNo", serialNo);
        mRequestParams.add("subId", subId);
        mRequestParams.add("androidId", androidId);
        mRequestParams.add("deviceModel", deviceModel);
        mRequestParams.add("simState", simState);
        // The idfa key is always sent empty, and the oaid argument travels under the comment key.
        mRequestParams.add("idfa", "");
        mRequestParams.add("comment", oaid);

        mRequestParams.add("brandName", PhoneInfoUtils.getBrand());
        mRequestParams.add("elapsedRealtimeNanos", "" + PhoneInfoUtils.getUptimeSeconds());
        mRequestParams.add("country", PhoneInfoUtils.getCountryCode());
        mRequestParams.add("language", PhoneInfoUtils.getLanguage2());
        // Lookups that need a Context use the one from BaseApplication, so the request can be
        // built without an activity.
        mRequestParams.add("networkOperatorName", PhoneInfoUtils.getOperatorName(BaseApplication.getContext()));

        mRequestParams.add("totalMemory", PhoneInfoUtils.getTotalMemory(BaseApplication.getContext()) + "");
        mRequestParams.add("internalTotalSpaceZJ", PhoneInfoUtils.getInternalStorageBytes(BaseApplication.getContext()) + "");
        mRequestParams.add("buildTime", PhoneInfoUtils.getBuildTime() + "");
        mRequestParams.add("rawOffset", PhoneInfoUtils.getTimeZoneOffset());
        mRequestParams.add("macAddressNoDefault", PhoneInfoUtils.getMacAddressLogged(BaseApplication.getContext()));
        mRequestParams.add("eth0MacAddress", PhoneInfoUtils.getEth0MacAddress());
        // Width and height are joined with an underscore, e.g. a 1080 by 2340 screen gives
        // "1080_2340".
        mRequestParams.add("screenWidthAndHeight", PhoneInfoUtils.getScreenWidth() + "_" + PhoneInfoUtils.getScreenHeight());

        Logger.error("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }

}
