package com.yj.zbsdk.utils;

import com.yj.zbsdk.core.manager.ActivityStackManager;

public class ResUtils {

    public static int getColor(int id) {
        return ActivityStackManager.getApplication().getResources().getColor(id, null);
    }
}
