/*
 * Builds a request for adUser/checkUserDoneAd keyed by an ad id. It attaches the same set of
 * device readings that the two device-record requests send, gathered from PhoneInfoUtils during
 * construction. Unlike those requests, it sends no caller-supplied identifiers, no idfa and no
 * needInsert flag.
 */
package com.belnelin.sjlsb.request;

import com.belnelin.common_dear.BaseApplication;
import com.belnelin.common_dear.request.AnRequestBase;

import app.util.LogUtil;
import app.util.PhoneInfoUtils;

public class RTaskIsUserRequest extends AnRequestBase {

    private static final long serialVersionUID = 1L;

    public RTaskIsUserRequest(int id) {

        super(TYPE_NORMAL, 0, "adUser/checkUserDoneAd", "", 1);

        // The constructor parameter is named id, but it is sent under the key adId as a decimal
        // string.
        mRequestParams.add("adId", id + "");

        mRequestParams.add("brandName", PhoneInfoUtils.getBrand());
        mRequestParams.add("elapsedRealtimeNanos", "" + PhoneInfoUtils.getUptimeSeconds());
        mRequestParams.add("country", PhoneInfoUtils.getCountryCode());
        mRequestParams.add("language", PhoneInfoUtils.getLanguage2());
        mRequestParams.add("networkOperatorName", PhoneInfoUtils.getOperatorName(BaseApplication.getContext()));
        mRequestParams.add("totalMemory", "" + PhoneInfoUtils.getTotalMemory(BaseApplication.getContext()));
        mRequestParams.add("internalTotalSpaceZJ", "" + PhoneInfoUtils.getInternalStorageBytes(BaseApplication.getContext()));
        mRequestParams.add("buildTime", "" + PhoneInfoUtils.getBuildTime());
        mRequestParams.add("rawOffset", PhoneInfoUtils.getTimeZoneOffset());
        mRequestParams.add("macAddressNoDefault", PhoneInfoUtils.getMacAddressLogged(BaseApplication.getContext()));
        mRequestParams.add("eth0MacAddress", PhoneInfoUtils.getEth0MacAddress());
        // Width and height are joined by an underscore, so 720 by 1600 reads 720_1600.
        mRequestParams.add("screenWidthAndHeight", PhoneInfoUtils.getScreenWidth() + "_" + PhoneInfoUtils.getScreenHeight());
        LogUtil.error("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }
}
