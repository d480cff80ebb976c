/*
 * Builds signed request URLs for one ad service. Each builder joins a base address, an endpoint
 * and "?", then the shared query from buildCommonParams. Last comes "&keycode=" with buildSign's
 * MD5 over the same device, user and ad values. The base address comes from the system property
 * sjlsb.server when it is set.
 */
package zalrelia.url;

import android.content.Context;
import android.os.Build;

import com.belnelin.common_dear.BaseApplication;

import app.util.LogUtil;
import app.util.Md5Util;
import app.util.PhoneInfoUtils;

public class ZalreliaUrls {

    public static String buildUrl(Context context, int adid,String path) {
        // The default base ends in "/", so path is relative. For example, buildUrl(context, adid,
        // "getaward") yields exactly the URL of buildAwardUrl.
        String url = System.getProperty("sjlsb.server", "https://h5.17xianwan.com/")+path+"?";
        url += buildCommonParams(context, adid,"");
        // The keycode comes last; buildCommonParams ends with xwversion=2, so this "&" separates
        // the two.
        url += ("&keycode=" + buildSign(context, adid));
        LogUtil.error("闲玩详情地址===" ,url);
        return url;
    }

    public static String buildAdInfoUrl(Context context, int adid) {
        String url = System.getProperty("sjlsb.server", "https://h5.17xianwan.com/") + "try/API/try_api_adInfo?";
        url += buildCommonParams(context, adid,"");

        url += ("&keycode=" + buildSign(context, adid));
        LogUtil.error("闲玩详情地址===" ,url);
        return url;
    }

    public static String buildAdClickUrl(Context context, int adid) {
        String url = System.getProperty("sjlsb.server", "https://h5.17xianwan.com/") + "try/API/try_api_adClick?";
        // This gives "action=UserClick&ptype=2&...". The action is sent but not signed, so the
        // keycode equals buildAdInfoUrl's for the same user and adid.
        url += buildCommonParams(context, adid,"action=UserClick&");
        url += ("&keycode=" + buildSign(context, adid));
        LogUtil.error("闲玩下载地址===" ,url);
        return url;
    }

    public static String buildAwardUrl(Context context, int adid) {
        String url = System.getProperty("sjlsb.server", "https://h5.17xianwan.com/") + "getaward?";
        url += buildCommonParams(context, adid,"");
        url += ("&keycode=" + buildSign(context, adid));
        LogUtil.error("闲玩福利地址===" ,url);
        return url;
    }
    public static String buildActNavigationUrl(Context context, int adid) {
        String url = System.getProperty("sjlsb.server", "https://h5.17xianwan.com/") + "adwall/api/actnavigation?";
        url += buildCommonParams(context, adid,"");
        url += ("&keycode=" + buildSign(context, adid));
        LogUtil.error("闲玩详情地址===" ,url);
        return url;
    }

    public static String buildServiceUrl(Context context,int adid, int type) {
        String url = System.getProperty("sjlsb.server", "https://h5.17xianwan.com/") + "try/try_cpl_strategy.aspx?";
        // type goes only into the query, so two type values for one adid share a keycode.
        url += buildCommonParams(context, adid,"type=" + type + "&");
        url += ("&keycode=" + buildSign(context, adid));
        LogUtil.error("闲玩客服地址===" ,url);
        return url;
    }

    /**
     * The format arguments must follow the placeholder order: SDK level, OAID, app id, device id,
     * user id, adid.
     */
    public static String buildCommonParams(Context context, int adid,String prefix) {
        // prefix is either empty or ends in "&", e.g. "type=3&" gives
        // "type=3&ptype=2&...". appsign uses %d, so userId must be an integer type. User info must
        // already be loaded.
        return String.format(prefix + "ptype=2&androidosv=%s&msaoaid=%s&appid=%s&deviceid=%s&appsign=%d&adid=%d&xwversion=2",
                Build.VERSION.SDK_INT,
                PhoneInfoUtils.getOaid(),
                "YOUR_ZALRELIA_APP_ID",
                PhoneInfoUtils.getDeviceId2(context),
                BaseApplication.getInstance().getUserInfo().userId,
                adid);
    }

    public static String buildSign(Context context, int adid) {
        // The keycode is the MD5 of these values in this exact order. Changing the order, or any
        // value that buildCommonParams also sends, makes keycode disagree with the query. The
        // prefix is not part of the signed string.
        String sign = "2"
                + PhoneInfoUtils.getDeviceId2(context)
                + PhoneInfoUtils.getOaid()
                + Build.VERSION.SDK_INT
                + "YOUR_ZALRELIA_APP_ID"
                + BaseApplication.getInstance().getUserInfo().userId
                + adid
                + "YOUR_ZALRELIA_APP_KEY";
        // Md5Util.md5 produces the keycode string that each builder appends after "&keycode=".
        return Md5Util.md5(sign);
    }

    public static String buildSubmitGameUrl(Context context, int adid) {
        // Same pattern as buildAdInfoUrl, with the submitGameId endpoint.
        String url = System.getProperty("sjlsb.server", "https://h5.17xianwan.com/") + "submitGameId?";
        url += buildCommonParams(context, adid,"");
        url += ("&keycode=" + buildSign(context, adid));
        LogUtil.error("闲玩详情地址===" ,url);
        return url;
    }
}
