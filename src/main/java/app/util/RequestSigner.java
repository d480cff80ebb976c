/*
 * Builds the common parameter map sent with each request and signs it. buildParams gathers device,
 * app, time and user fields, then calls addSign, which hashes a key, the timestamp and, for api
 * pages, the request URI and device id with Md5Util, storing the result under "sign". serviceMode
 * selects where user identity and channel come from, and authHeader decides whether a per-user key
 * and acc_sign are used. Instances come from a lazily created shared singleton.
 */
package app.util;

import android.os.Build;

import com.belnelin.common_dear.BaseApplication;
import com.belnelin.common_dear.bean.UserEntity;

import java.util.HashMap;
import java.util.Map;

public class RequestSigner {

    public static RequestSigner instance;

    public static RequestSigner getInstance() {
        if (instance == null) {
            synchronized (RequestSigner.class) {
                if (instance == null) {
                    instance = new RequestSigner();
                }
            }
        }
        return instance;
    }

    public static void addSign(int authHeader, String uri, String pageType, Map<String, String> params, String fid,
                                String timestamp, UserEntity loginUser, int serviceMode) {
        String auth = "";
        // authHeader 1 or a missing user falls back to a fixed key chosen by serviceMode;
        // otherwise the user's appKey signs the request.
        if (authHeader == 1 || loginUser == null) {
            if (serviceMode == 1) {
                auth = "YOUR_SERVICE_APP_KEY";
            } else {
                auth = "YOUR_DEFAULT_APP_KEY";
            }
        } else {
            auth = loginUser.appKey;
        }
        String signParam = "";
        // For pageType "api" with uri "user/info", the hashed text is key + timestamp +
        // "user/info" + utdid in that order; other page types hash only key + timestamp.
        if ("api".equals(pageType)) {
            signParam = auth + timestamp + uri + fid;
        } else {
            signParam = auth + timestamp;
        }
        Logger.error("==sign key==: ", "==timeStamp==:" + timestamp + "==req==:" + uri + "==utdid==:" + fid);
        params.put("sign", Md5Util.md5(signParam));
    }


    public Map buildParams(int authHeader, String uri, String pageType, String mediaId, int serviceMode) {
        Map<String, String> params = new HashMap<>();
        params.put("req", uri);
        String fid = PhoneInfoUtils.getUtdid();
        String oaid = PhoneInfoUtils.getOaid();
        String androidId = PhoneInfoUtils.getAndroidId(BaseApplication.getInstance());
        String deviceId = PhoneInfoUtils.getDeviceModelInfo();
        params.put("oaid", oaid);
        params.put("androidosv", Build.VERSION.SDK);

        params.put("utdId", fid);
        // This one timestamp goes both into the map and into addSign, so the signed value matches
        // the sent timeStamp field; rnd reads the clock separately.
        String timeStamp = String.valueOf(System.currentTimeMillis());
        params.put("timeStamp", timeStamp + "");
        params.put("phoneType", "1");
        params.put("version", ScreenUtils.getVersionCode(BaseApplication.getInstance()) + "");
        params.put("rnd", System.currentTimeMillis() + "");
        params.put("pageType", pageType);
        params.put("androidId", androidId);
        params.put("deviceModel", deviceId);
        params.put("deviceId", PhoneInfoUtils.getDeviceId2(BaseApplication.getContext()));
        params.put("pacHlz", BaseApplication.getContext().getPackageName());
        params.put("networkType", NetworkUtil.getNetworkType(BaseApplication.getInstance()) + "");
        params.put("baseband", PhoneInfoUtils.getBasebandVersion() + "");
        params.put("mac_address", PhoneInfoUtils.getMacAddressForUpload(BaseApplication.getInstance()));
        params.put("userAgent", PhoneInfoUtils.getUserAgent(BaseApplication.getInstance()));
        params.put("sdkVersion", "350");
        UserEntity loginUserInfo = BaseApplication.getInstance().getUserInfo();
        // In service mode 1, the logged-in user only supplies display fields, while the account
        // info supplies userId, channel, acc_sign and the signing key.
        if (serviceMode == 1) {
            params.put("appId", "6");
            params.put("mediaId", "1");
            if (loginUserInfo != null) {
                params.put("appUserId", String.valueOf(loginUserInfo.userId));
                params.put("nickName", loginUserInfo.nickName);
                params.put("faceUrl", loginUserInfo.faceUrl);
            }

            UserEntity userAccountSaver = BaseApplication.getInstance().getAccountInfo();
            if (userAccountSaver != null) {
                // The login request itself is sent without userId.
                if(!"user/userLoginByApp".equals(uri)) {
                    params.put("userId", String.valueOf(userAccountSaver.userId));
                }
                params.put("channelId", userAccountSaver.channel);
                // acc_sign is attached only for authHeader 0; with authHeader 1 the request is
                // signed with the fixed key instead.
                if (authHeader == 0) {
                    params.put("acc_sign", userAccountSaver.sign);
                }
            } else {
                params.put("channelId", "" + PhoneInfoUtils.getUmengChannel(BaseApplication.getInstance()));
            }
            addSign(authHeader, uri, pageType, params, fid, timeStamp, userAccountSaver, serviceMode);
        } else {
            // Outside service mode 1, channel always comes from PhoneInfoUtils.getUmengChannel and
            // the logged-in user supplies both userId and the signing key.
            params.put("channelId", "" + PhoneInfoUtils.getUmengChannel(BaseApplication.getInstance()));

            if (loginUserInfo != null) {
                params.put("userId", String.valueOf(loginUserInfo.userId));
                if (authHeader == 0) {
                    params.put("acc_sign", loginUserInfo.sign);
                }
            }
            addSign(authHeader, uri, pageType, params, fid, timeStamp, loginUserInfo, serviceMode);
        }
        return params;
    }
}
