package com.yj.zbsdk.utils;

import com.yj.zbsdk.core.manager.ActivityStackManager;

public class DensityUtils {

    public static int dp2px(float dp) {
        return (int) (dp * ActivityStackManager.getApplication().getResources().getDisplayMetrics().density + 0.5f);
    }
}
