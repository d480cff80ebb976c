package com.yj.zbsdk.core.utils;

import android.content.Context;

import com.yj.zbsdk.core.manager.ActivityStackManager;

public class Utils {

    public static Context getAppContext() {
        return ActivityStackManager.getApplicationContext();
    }
}
