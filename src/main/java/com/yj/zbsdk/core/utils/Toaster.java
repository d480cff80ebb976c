package com.yj.zbsdk.core.utils;

import android.content.pm.ApplicationInfo;
import android.widget.Toast;

import com.yj.zbsdk.core.manager.ActivityStackManager;

/** Toasts that only debug builds show. */
public class Toaster {

    private static final Toaster INSTANCE = new Toaster();

    public static Toaster getInstance() {
        return INSTANCE;
    }

    public void toastInDebug(String text) {
        if ((ActivityStackManager.getApplication().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            Toast.makeText(ActivityStackManager.getApplication(), text, Toast.LENGTH_SHORT).show();
        }
    }
}
