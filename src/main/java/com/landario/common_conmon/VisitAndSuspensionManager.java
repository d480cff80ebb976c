/*
 * A single instance with no state of its own. It checks and requests two Android permissions:
 * drawing overlays, which Suspension needs, and usage access, which it infers from whether usage
 * stats can be read. The request methods only open the matching system settings screen; granting
 * happens outside the app.
 */
package com.landario.common_conmon;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import app.common.core.helper.EventTracker;

import java.util.List;

public class VisitAndSuspensionManager {
    private static VisitAndSuspensionManager visitAndSuspensionManager;

    private VisitAndSuspensionManager() {
    }

    public static VisitAndSuspensionManager getInstance() {
        if (visitAndSuspensionManager == null) {
            synchronized (VisitAndSuspensionManager.class) {
                if (visitAndSuspensionManager == null) {
                    visitAndSuspensionManager = new VisitAndSuspensionManager();
                }
            }
        }
        return visitAndSuspensionManager;
    }

    /**
     * description：判断悬浮权限
     *
     * @return boolean
     **/
    public boolean checkSuspensionPermission(Context context) {
        // Before API 23, overlay permission is granted when the app is installed, so the check
        // returns true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return Settings.canDrawOverlays(context);
        }
        return true;
    }

    /**
     * description：判断访问权限
     *
     * @return boolean
     **/
    public boolean checkVisitPermission(Activity context) {
        boolean isHavePermission = true;
        // Below API 22 the check returns true without querying, which also keeps visitPermission
        // from running where its manager would be null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            isHavePermission = visitPermission(context);
        }
        return isHavePermission;
    }

    /**
     * description：请求悬浮权限
     **/
    @SuppressLint("QueryPermissionsNeeded")
    public void requestSuspensionPermission(Activity context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The package URI opens the settings page for this app. If no activity can handle the
            // intent, nothing happens.
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + context.getPackageName()));
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(intent);
            }
        }
    }

    /**
     * 请求访问权限
     */
    public void requestVisitPermission(Context context) {
        try {
            Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
            // NEW_TASK lets this start from a non-Activity context. If no settings screen exists,
            // the failure is reported instead of thrown.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            EventTracker.reportError(context, "CommManager.java---requestVisitPermission() 请求访问权限失败" + e.getMessage());
        }
    }

    /**
     * 访问权限
     */
    public boolean visitPermission(Context context) {
        // Queries usage from the epoch up to now. Without usage access the system returns an empty
        // list, so a non-empty list is taken as granted, and a device with access but no recorded
        // usage also reads as false.
        long ts = System.currentTimeMillis();
        UsageStatsManager usageStatsManager = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            // Below API 22 the manager stays null and the query below would throw, so only call
            // this through checkVisitPermission or on API 22 and above.
            usageStatsManager = (UsageStatsManager) context.getApplicationContext().getSystemService("usagestats");
        }
        List<UsageStats> queryUsageStats = usageStatsManager.queryUsageStats(UsageStatsManager.INTERVAL_BEST, 0, ts);
        return queryUsageStats != null && !queryUsageStats.isEmpty();
    }
}
