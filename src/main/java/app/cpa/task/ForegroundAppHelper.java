package app.cpa.task;

import android.app.usage.UsageEvents;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import app.util.LogUtil;
import app.util.StringUtils;

import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

public class ForegroundAppHelper {

    public static final long startTime = System.currentTimeMillis();
    public static final long queryStartTime = startTime - 600000L;


    public static String getForegroundPackage(Context context) {
        UsageStats stats = getLastUsedStats(context);
        String pkgName = "没有获取到包名";
        if (stats != null)
            pkgName = stats.getPackageName();
        LogUtil.error("正在运行的app是=== ", pkgName);
        return pkgName;
    }

    public static UsageStats getLastUsedStats(Context context) {
        List<UsageStats> stats = queryUsageStats(context, queryStartTime, startTime);
        if (stats == null || stats.isEmpty()) return null;
        SortedMap<Long, UsageStats> sortedMap = new TreeMap<>();
        for (UsageStats usageStats : stats) sortedMap.put(usageStats.getLastTimeUsed(), usageStats);
        return sortedMap.get(sortedMap.lastKey());
    }


    public static String getRunningPackage(Context context) {
        String processName = "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            UsageStatsManager sUsageStatsManager = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
            long time = System.currentTimeMillis();
            // Events of the last 10 seconds
            UsageEvents usageEvents = sUsageStatsManager.queryEvents(time - 10 * 1000, time);
            UsageEvents.Event event = new UsageEvents.Event();
            while (usageEvents.hasNextEvent()) {
                usageEvents.getNextEvent(event);
                if (!TextUtils.isEmpty(event.getPackageName()) && event.getEventType() == UsageEvents.Event.MOVE_TO_FOREGROUND) {
                    processName = event.getPackageName();
                }
            }
        }
        if (!StringUtils.isNotBlank(processName))
            processName = getForegroundPackage(context);

        return processName;
    }

    public static List<UsageStats> queryUsageStats(Context context, long queryStartTime, long startTime) {
        UsageStatsManager usageStatsManager = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            usageStatsManager = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
        }
        if (usageStatsManager != null) {
            List<UsageStats> stats = usageStatsManager.queryUsageStats(UsageStatsManager.INTERVAL_BEST, queryStartTime, startTime);
            if (stats == null || stats.size() == 0) {
                return null;
            }
            return stats;
        }
        return null;
    }
}
