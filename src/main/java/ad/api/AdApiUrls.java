/*
 * Builds signed GET URLs for a task SDK's ad detail, download-click, extra-data, recommendation
 * and award endpoints, each from the logged-in user, a device identifier and a lowercase MD5
 * keycode. Every builder repeats the same steps: read the user from BaseApplication and return an
 * empty string if there is none, pick identifiers by API level, hash userId + deviceId + "2", then
 * append endpoint-specific query parameters to a base host. The sjlsb.server system property can
 * override that host. getImei and getMeid read hardware identifiers by reflection on
 * TelephonyManager when READ_PHONE_STATE is granted, and getImei caches each slot's value in
 * PrefCache so later builds skip the lookup.
 */
package ad.api;

import android.Manifest;
import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.belnelin.common_dear.BaseApplication;
import com.belnelin.common_dear.bean.UserEntity;
import com.belnelin.common_dear.utils.PermissionsManager;

import java.lang.reflect.Method;

import app.image.AndroidVersion;
import app.util.LogUtil;
import app.util.Md5Util;
import app.util.PhoneInfoUtils;
import app.util.PrefCache;

/**
 * 向玩api url拼装工具类
 */
public class AdApiUrls {

    /**
     * 详情接口
     */
    public static String buildAdInfoUrl(Context context, int adId) {
        String pid = "";
        String adInfoUrl = "";

        // With no logged-in user there is no userId for the query or the keycode, so the empty URL
        // is logged and returned; callers must handle an empty string.
        UserEntity user = BaseApplication.getInstance().getUserEntity();
        if (user == null) {
            LogUtil.error("蛋咖详情Url==", adInfoUrl);
            return adInfoUrl;
        }
        String userId = String.valueOf(user.userId);

        String deviceId = "";
        String xwsdkId = "";
        // Below API 29 the device id and a composite xwdeviceid are used, the latter being IMEI
        // slot 0, IMEI slot 1 and MEID concatenated, each possibly empty. From API 29 on, where
        // ordinary apps lose access to IMEI, the OAID fills both parameters.
        if (AndroidVersion.isApiBelow29()) {
            deviceId = PhoneInfoUtils.getDeviceId2(context);
            xwsdkId = getImei(context, 0) + getImei(context, 1) + getMeid(context);
        } else {
            deviceId = PhoneInfoUtils.getOaid();
            xwsdkId = PhoneInfoUtils.getOaid();
        }

        // keycode is the lowercase MD5 of userId, deviceId and "2" joined with no separator; for
        // userId 1001 and deviceId "abc" the hashed input is "1001abc2", so changing either
        // identifier changes the keycode.
        String keycode = Md5Util.md5(userId + deviceId + "2").toLowerCase();
        int ptype = 2;
        // Values are concatenated raw, with no URL encoding; pid stays empty and ptype is 2.
        adInfoUrl = System.getProperty("sjlsb.server", "https://sdkapi.xiangwanyx.com/") + "IFS/SDK/SDK_Api_AdInfo.ashx?pid=" + pid + "&userid=" + userId + "&deviceid=" + deviceId + "&xwdeviceid=" + xwsdkId + "&ptype=" + ptype + "&adid=" + adId + "&keycode=" + keycode;
        LogUtil.error("蛋咖详情Url==", adInfoUrl);
        return adInfoUrl;
    }

    /**
     * 点击下载统计接口
     */
    public static String buildAdClickUrl(Context context, int adId, int apkurlId) {
        String pid = "";
        String adClickUrl = "";

        UserEntity user = BaseApplication.getInstance().getUserEntity();
        if (user == null) {
            LogUtil.error("蛋咖下载统计url==", adClickUrl);
            return adClickUrl;
        }
        String userId = String.valueOf(user.userId);

        String deviceId = "";
        String xwsdkId = "";
        // Identifier selection and keycode match buildAdInfoUrl, so every endpoint gets the same
        // deviceid and xwdeviceid for one user on one device.
        if (AndroidVersion.isApiBelow29()) {
            deviceId = PhoneInfoUtils.getDeviceId2(context);
            xwsdkId = getImei(context, 0) + getImei(context, 1) + getMeid(context);
        } else {
            deviceId = PhoneInfoUtils.getOaid();
            xwsdkId = PhoneInfoUtils.getOaid();
        }

        String keycode = Md5Util.md5(userId + deviceId + "2").toLowerCase();
        int ptype = 2;
        // action is fixed to down, and apkurlid carries the caller's apkurlId alongside adid.
        String action = "down";
        adClickUrl = System.getProperty("sjlsb.server", "https://sdkapi.xiangwanyx.com/") + "IFS/SDK/SDK_Api_AdClick.ashx?pid=" + pid + "&userid=" + userId + "&deviceid=" + deviceId
                + "&xwdeviceid=" + xwsdkId + "&ptype=" + ptype + "&adid=" + adId + "&action=" + action
                + "&apkurlid=" + apkurlId + "&keycode=" + keycode;
        LogUtil.error("蛋咖下载统计url==", adClickUrl);
        return adClickUrl;
    }

    /**
     * 额外数据接口
     */
    public static String buildExtraListUrl(Context context, int adId, int awardGroup, int extratype) {
        String pid = "";
        String extraListUrl = "";

        UserEntity user = BaseApplication.getInstance().getUserEntity();
        if (user == null) {
            LogUtil.error("蛋咖额外数据url==", extraListUrl);
            return extraListUrl;
        }
        String userId = String.valueOf(user.userId);

        String deviceId = "";
        String xwsdkId = "";
        if (AndroidVersion.isApiBelow29()) {
            deviceId = PhoneInfoUtils.getDeviceId2(context);
            xwsdkId = getImei(context, 0) + getImei(context, 1) + getMeid(context);
        } else {
            deviceId = PhoneInfoUtils.getOaid();
            xwsdkId = PhoneInfoUtils.getOaid();
        }

        String keycode = Md5Util.md5(userId + deviceId + "2").toLowerCase();
        int ptype = 2;
        // awardgroup and extratype pass through unchanged from the caller, after the shared user
        // and device parameters.
        extraListUrl = System.getProperty("sjlsb.server", "https://sdkapi.xiangwanyx.com/") + "IFS/SDK/SDK_Api_ExtraListNew.ashx?pid=" +
                pid + "&userid=" + userId + "&deviceid=" + deviceId + "&xwdeviceid=" + xwsdkId
                + "&ptype=" + ptype + "&adid=" + adId + "&awardgroup=" + awardGroup
                + "&extratype=" + extratype + "&keycode=" + keycode;
        LogUtil.error("蛋咖额外数据url==", extraListUrl);
        return extraListUrl;
    }

    /**
     * 达人推荐接口
     */
    public static String buildHotRecommendUrl(Context context) {
        String pid = "";
        String hotRecommendUrl = "";

        UserEntity user = BaseApplication.getInstance().getUserEntity();
        if (user == null) {
            LogUtil.error("蛋咖达人推荐url==", hotRecommendUrl);
            return hotRecommendUrl;
        }
        String userId = String.valueOf(user.userId);

        String deviceId = "";
        String xwsdkId = "";
        if (AndroidVersion.isApiBelow29()) {
            deviceId = PhoneInfoUtils.getDeviceId2(context);
            xwsdkId = getImei(context, 0) + getImei(context, 1) + getMeid(context);
        } else {
            deviceId = PhoneInfoUtils.getOaid();
            xwsdkId = PhoneInfoUtils.getOaid();
        }

        String keycode = Md5Util.md5(userId + deviceId + "2").toLowerCase();
        int ptype = 2;
        // No adid is sent here: the query carries only user, device, ptype and keycode.
        hotRecommendUrl = System.getProperty("sjlsb.server", "https://sdkapi.xiangwanyx.com/") + "IFS/SDK/SDK_Api_HotCommend.ashx?pid=" + pid + "&userid=" + userId + "&deviceid=" + deviceId
                + "&xwdeviceid=" + xwsdkId + "&ptype=" + ptype + "&keycode=" + keycode;
        LogUtil.error("蛋咖达人推荐url==", hotRecommendUrl);
        return hotRecommendUrl;
    }

    /**
     * 领奖接口
     */
    public static String buildAwardUrl(Context context, int adId) {
        String pid = "";
        String awardUrl = "";

        UserEntity user = BaseApplication.getInstance().getUserEntity();
        if (user == null) {
            LogUtil.error("蛋咖领奖接口Url==", awardUrl);
            return awardUrl;
        }
        String userId = String.valueOf(user.userId);

        String deviceId = "";
        String xwsdkId = "";
        if (AndroidVersion.isApiBelow29()) {
            deviceId = PhoneInfoUtils.getDeviceId2(context);
            xwsdkId = getImei(context, 0) + getImei(context, 1) + getMeid(context);
        } else {
            deviceId = PhoneInfoUtils.getOaid();
            xwsdkId = PhoneInfoUtils.getOaid();
        }

        String keycode = Md5Util.md5(userId + deviceId + "2").toLowerCase();
        int ptype = 2;
        // Same parameters as buildAdInfoUrl; only the endpoint path differs.
        awardUrl = System.getProperty("sjlsb.server", "https://sdkapi.xiangwanyx.com/") + "IFS/SDK/SDK_Api_Award.ashx?pid=" + pid + "&userid=" + userId + "&deviceid=" + deviceId
                + "&xwdeviceid=" + xwsdkId + "&ptype=" + ptype + "&adid=" + adId + "&keycode=" + keycode;
        LogUtil.error("蛋咖领奖接口Url==", awardUrl);
        return awardUrl;
    }

    // imei
    public static String getImei(Context context, int slotId) {
        // Slot 0 uses the base preference key and any other slot appends its number, so slot 1
        // reads the key ending in imei1 and each SIM slot caches separately.
        String key = slotId == 0 ? "com.belnelin.sjlsbsp_key_imei" : "com.belnelin.sjlsbsp_key_imei" + slotId;
        String imei = PrefCache.getInstance().getString(key);
        // Only a missing or empty cached value triggers a lookup; once a non-empty IMEI is stored,
        // it is returned without checking the permission again.
        if (TextUtils.isEmpty(imei)) {
            try {
                if (PermissionsManager.getInstance().hasPermissions(context, Manifest.permission.READ_PHONE_STATE)) {
                    TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                    // getImei(int) is looked up by reflection and invoked with the slot; any
                    // exception from the lookup or the call is caught below and yields an empty
                    // string.
                    Method method = telephonyManager.getClass().getMethod("getImei", int.class);
                    imei = (String) method.invoke(telephonyManager, slotId);
                    // The lookup result is stored under the slot key so later URL builds reuse it.
                    PrefCache.getInstance().putString(key, imei);
                }
            } catch (Exception e) {
                LogUtil.error("手机信息获取异常getIMEI", e.getMessage());
                e.printStackTrace();
                imei = "";
            }
        }
        return imei;
    }

    // MEID
    public static String getMeid(Context context) {
        String meid = "";
        try {
            // Without READ_PHONE_STATE the lookup is skipped and the empty default is returned;
            // unlike IMEI, MEID is read fresh on every call and never cached.
            if (PermissionsManager.getInstance().hasPermissions(context, Manifest.permission.READ_PHONE_STATE)) {
                TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                Method getMeid = tm.getClass().getDeclaredMethod("getMeid");
                meid = (String) getMeid.invoke(tm);
            }
        } catch (Throwable t) {
            LogUtil.error("手机信息获取异常getMEID", t.getMessage());
            t.printStackTrace();
            meid = "";
        }
        // A null from the system call becomes an empty string, so this part never adds the text
        // null to the concatenated xwdeviceid.
        if (meid == null) {
            meid = "";
        }
        return meid;
    }
}
