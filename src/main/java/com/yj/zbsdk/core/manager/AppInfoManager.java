package com.yj.zbsdk.core.manager;

import android.content.Context;

/** What the user chose once for the SDK's hints: whether the ASO submit hint is still shown. */
public class AppInfoManager {

    public static final AppInfoManager INSTANCE = new AppInfoManager();

    /** True once the user asked not to see the ASO submit hint again. */
    public boolean isAsoSubmitHint() {
        return ActivityStackManager.getApplication().getSharedPreferences("zbsdk", Context.MODE_PRIVATE).getBoolean("aso_submit_hint", false);
    }

    public void setAsoSubmitHint(boolean seen) {
        ActivityStackManager.getApplication().getSharedPreferences("zbsdk", Context.MODE_PRIVATE).edit().putBoolean("aso_submit_hint", seen).apply();
    }
}
