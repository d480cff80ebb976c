/*
 * Thin static wrappers over MobclickAgent that send events and errors. Also sends an event at most
 * once per calendar day, keeping the last send date per event name in PrefCache.
 */
package app.image;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import app.util.DateUtils2;
import app.util.PrefCache;
import app.util.ScreenUtils;
import app.util.StringUtils;

public class AnalyticsReporter {

    public static void reportEvent(Context context, String eventName) {
        MobclickAgent.onEvent(context, eventName);
    }

    public static void reportError(Context context, String error) {
        // Prefixes the app version name so error reports carry the version; the error text follows
        // the version with no separator.
        MobclickAgent.reportError(context, "版本号" + ScreenUtils.getVersionName(context) + error);
    }

    // 每个事件每天只上报一次
    public static void reportDailyEvent(Context context, String eventName) {
        String recordedDate = PrefCache.getInstance().getString(eventName);
        String currentDate = DateUtils2.formatDate(System.currentTimeMillis());
        // The PrefCache key is the event name itself. It sends when nothing is stored or the
        // stored date differs from today's formatted date. For example, a stored date from
        // yesterday sends and overwrites; today's date sends nothing.
        if (StringUtils.isNotBlank(recordedDate)) {
            if (!recordedDate.equals(currentDate)) {
                PrefCache.getInstance().putString(eventName, currentDate);
                MobclickAgent.onEvent(context, eventName, eventName);
            }
        } else {
            PrefCache.getInstance().putString(eventName, currentDate);
            MobclickAgent.onEvent(context, eventName, eventName);
        }
    }
}
