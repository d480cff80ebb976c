package com.yj.zbsdk.core.utils;

import android.content.Context;
import android.content.pm.PackageInfo;

import java.util.List;

public class AppUtils {

    /** The package names of the installed apps, comma-separated. */
    public static String getAllAppPackage(Context context) {
        StringBuilder names = new StringBuilder();
        List<PackageInfo> packages = context.getPackageManager().getInstalledPackages(0);
        for (PackageInfo p : packages) {
            if (names.length() > 0) names.append(',');
            names.append(p.packageName);
        }
        return names.toString();
    }
}
