/*
 * Rewrites each outgoing request's URL to append a fixed set of query parameters: endpoint path,
 * access sign, user id, device and app identifiers, a timestamp and an MD5 signature. App key and
 * access sign come from the user JSON cached under sp_user_info, except for paths listed in
 * WhiteListData, which use a fixed default key. Method, body and headers of the original request
 * are kept.
 */
package app.http.interceptor;

import android.os.Build;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.belnelin.common_dear.BaseApplication;
import com.belnelin.common_dear.bean.UserEntity;
import com.belnelin.common_dear.commomn_http.data.WhiteListData;

import app.config.ApiConfig;
import app.util.LogUtil;
import app.util.Md5Util;
import app.util.NetworkUtil;
import app.util.PhoneInfoUtils;
import app.util.PrefCache;
import app.util.ScreenUtils;
import app.util.StringUtils;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 1. 给接口地址添加key，值
 * 2. 给接口地址添加key、值的MD5值
 */
public class SignInterceptor implements Interceptor {

    /**
     * Epoch milliseconds as text; intercept reads it once so the timeStamp parameter and the
     * signature input match.
     */
    public static String timestamp() {
        return String.valueOf(System.currentTimeMillis());
    }

    /**
     * Non-whitelisted paths with a cached user get that user's sign; whitelisted paths, or no
     * cached user, keep the fixed default.
     */
    public String getAccessSign(Request request) {
        String signString = "YOUR_DEFAULT_KEY";
        String path = getPath(request);
        if (!isWhiteListed(path)) {
            String infoStr = PrefCache.getInstance().getString("sp_user_info");
            if (StringUtils.isNotBlank(infoStr)) {
                UserEntity info = new Gson().fromJson(infoStr, UserEntity.class);
                signString = info.sign;
            }
        }
        return signString;
    }


    /**
     * Cuts off the query string, then removes the base URL text, so baseUrl plus user/get?x=1
     * yields user/get; a URL not starting with the base keeps its full text.
     */
    public String getPath(Request request) {
        String url = request.url().toString();
        String path = "";
        if (url.contains("?")) {
            path = url.substring(0, url.indexOf("?")).replace(ApiConfig.baseUrl, "");
        } else {
            path = url.replace(ApiConfig.baseUrl, "");
        }
        return path;
    }

    /**
     * Same lookup as getAccessSign but reads appKey, so both values come from one stored user
     * record.
     */
    public String getAppKey(Request request) {
        String appKey = "YOUR_DEFAULT_KEY";
        String path = getPath(request);
        if (!isWhiteListed(path)) {
            String infoStr = PrefCache.getInstance().getString("sp_user_info");
            if (StringUtils.isNotBlank(infoStr)) {
                UserEntity info = new Gson().fromJson(infoStr, UserEntity.class);
                appKey = info.appKey;
            }
        }
        return appKey;
    }


    /**
     * Concatenates appKey, timestamp, path and utdid with no separators, then hashes; key K, time
     * 1000, path user/get and utdid U hash the string K1000user/getU.
     */
    public String buildSign(Request request, String timestamp) {
        String signString = getAppKey(request) + timestamp + getPath(request) + PhoneInfoUtils.getUtdid();
        LogUtil.error("1111sign==", timestamp() + "==" + getPath(request) + "==" + PhoneInfoUtils.getUtdid());
        LogUtil.error("1111signMd5==", Md5Util.md5(signString));
        return Md5Util.md5(signString);
    }

    /**
     * Returns the cached user's userId as text, or an empty string when nothing is cached; unlike
     * getAppKey, the whitelist is not checked.
     */
    public String getUserId() {
        String userId = "";
        String infoStr = PrefCache.getInstance().getString("sp_user_info");
        if (!TextUtils.isEmpty(infoStr)) {
            UserEntity info = new Gson().fromJson(infoStr, UserEntity.class);
            userId = String.valueOf(info.userId);
        }
        LogUtil.error("打印用户id=", userId);
        return userId;
    }

    /**
     * Exact, case-sensitive match against each WhiteListData name; an empty path is never
     * whitelisted.
     */
    public boolean isWhiteListed(String path) {
        if (!TextUtils.isEmpty(path)) {
            for (WhiteListData whiteListData : WhiteListData.values()) {
                if (TextUtils.equals(path, whiteListData.getName())) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request original = chain.request();
        LogUtil.error("utdid===HttpUrl", PhoneInfoUtils.getUtdid());
        // Read once so the timeStamp parameter and the sign input carry the same value.
        String timestamp = timestamp();
        // addQueryParameter appends, so a same-named parameter already in the URL stays beside the
        // new one. getPath and the sign use the original URL without these additions, and rnd is
        // whole seconds while timeStamp is milliseconds.
        HttpUrl modifiedUrl = original.url().newBuilder()
                .addQueryParameter("req", getPath(original))
                .addQueryParameter("acc_sign", getAccessSign(original))
                .addQueryParameter("userId", getUserId())
                .addQueryParameter("oaid", PhoneInfoUtils.getOaid())
                .addQueryParameter("androidosv", "" + Build.VERSION.SDK_INT)
                .addQueryParameter("utdId", PhoneInfoUtils.getUtdid())
                .addQueryParameter("timeStamp", timestamp)
                .addQueryParameter("phoneType", "1")
                .addQueryParameter("androidId", PhoneInfoUtils.getAndroidId(BaseApplication.getInstance()))
                .addQueryParameter("deviceModel", PhoneInfoUtils.getDeviceModelInfo())
                .addQueryParameter("channelId", PhoneInfoUtils.getUmengChannel(BaseApplication.getContext()))
                .addQueryParameter("sign", buildSign(original, timestamp))//sign
                .addQueryParameter("version", String.valueOf(ScreenUtils.getVersionCode(BaseApplication.getContext())))
                .addQueryParameter("rnd", (System.currentTimeMillis() / 1000) + "")
                .addQueryParameter("pageType", "api")
                .addQueryParameter("deviceId", PhoneInfoUtils.getDeviceId2(BaseApplication.getContext()))//设备ID
                .addQueryParameter("pacHlz", BaseApplication.getContext().getPackageName())
                .addQueryParameter("networkType", String.valueOf(NetworkUtil.getNetworkType(BaseApplication.getContext())))//网络类型
                .addQueryParameter("baseband", PhoneInfoUtils.getBasebandVersion())
                .addQueryParameter("mac_address", PhoneInfoUtils.getMacAddressForUpload(BaseApplication.getContext()))
                .addQueryParameter("sdkVersion", "350")
                .addQueryParameter("userAgent", PhoneInfoUtils.getUserAgent(BaseApplication.getContext()))
                .build();
        // Rebuilds the request with the same method, body and headers, swapping in only the
        // extended URL.
        Request request = original.newBuilder()
                .method(original.method(), original.body())
                .url(modifiedUrl)
                .build();
        // Passes the signed request on, so later interceptors and the network see the extended
        // URL.
        return chain.proceed(request);
    }
}
