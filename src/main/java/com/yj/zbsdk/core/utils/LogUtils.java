package com.yj.zbsdk.core.utils;

import android.util.Log;

/** The SDK's log lines. */
public class LogUtils {

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
