package com.yj.zbsdk.core.utils.sp;

import android.content.Context;
import android.content.SharedPreferences;

import com.yj.zbsdk.core.manager.ActivityStackManager;

/** The SDK's own preferences. */
public class SPUtils {

    private static final SPUtils INSTANCE = new SPUtils();

    public static SPUtils getInstance() {
        return INSTANCE;
    }

    private SharedPreferences sp() {
        return ActivityStackManager.getApplication().getSharedPreferences("zbsdk", Context.MODE_PRIVATE);
    }

    public void put(String key, long value) {
        sp().edit().putLong(key, value).apply();
    }

    public void put(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    public long getLong(String key, long def) {
        return sp().getLong(key, def);
    }

    public boolean getBoolean(String key, boolean def) {
        return sp().getBoolean(key, def);
    }
}
