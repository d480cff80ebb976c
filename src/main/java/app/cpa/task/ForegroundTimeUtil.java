/*
 * Estimates how long a given package has been in the foreground. Below API 22 it uses the
 * running-task list; otherwise it uses usage statistics for the hour before the call. The result
 * is in milliseconds: -1 means no entry matched, and 0 means the usage query returned nothing.
 */
package app.cpa.task;

import android.app.ActivityManager;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import java.util.List;

public class ForegroundTimeUtil {

    /**
     * Both values are fixed when the class loads; each query uses the hour before the call.
     */
    public static final long startTime = System.currentTimeMillis();
    public static final long oneHourBefore = startTime - (60 * 60 * 1000);

    /**
     * An empty or null packageName matches no entry, so the result is then -1, or 0 when the usage
     * query comes back empty.
     */
    public static long getForegroundDuration(Context context, String packageName) {
        long resultTime = -1;

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1) {
            ActivityManager am = (ActivityManager) context.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
            // Only the first ten running tasks are checked, and a match returns a fixed 3 * 60 *
            // 1000 = 180000 ms rather than a measured time.
            List<ActivityManager.RunningTaskInfo> taskInfoList = am.getRunningTasks(10);

            for (int taskCount = 0; taskCount < taskInfoList.size(); taskCount++) {
                ActivityManager.RunningTaskInfo task = taskInfoList.get(taskCount);
                String foregroundPackage = task.topActivity.getPackageName();
                if (TextUtils.isEmpty(packageName) || !packageName.equals(foregroundPackage)) {
                    continue;
                }
                return 3 * 60 * 1000L;
            }

        } else {
            UsageStatsManager usm = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
            long endTime = System.currentTimeMillis();
            // Queries daily buckets that overlap the hour before now; only the first entry whose
            // package matches is used.
            List<UsageStats> usageStatsList = usm.queryUsageStats(UsageStatsManager.INTERVAL_DAILY, endTime - (60 * 60 * 1000), endTime);
            if (usageStatsList == null || usageStatsList.size() == 0) {
                return 0;
            }

            for (int appUsageInfoCount = 0; appUsageInfoCount < usageStatsList.size(); appUsageInfoCount++) {
                UsageStats usageInfo = usageStatsList.get(appUsageInfoCount);
                String foregroundPackage = usageInfo.getPackageName();
                if (TextUtils.isEmpty(packageName) || !packageName.equals(foregroundPackage)) {
                    continue;
                }
                return usageInfo.getTotalTimeInForeground();
            }
        }

        return resultTime;
    }
}
