/*
 * Stand-in for the Tencent QQ open SDK (com.tencent.tauth), which no Maven registry serves: the
 * members the app calls. It opens no QQ page, so no result ever comes back.
 */
package com.tencent.tauth;

import android.content.Context;
import android.content.Intent;

public class Tencent {
    private final String appId;

    private Tencent(String appId) {
        this.appId = appId;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    /** Returns whether the result belonged to a QQ page; the stand-in opens none. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }

    public String getAppId() {
        return appId;
    }
}
