package com.yj.zbsdk.core.utils;

import android.widget.Toast;

import com.yj.zbsdk.core.manager.ActivityStackManager;

/** Short toasts on the application context. */
public class ToastUtil {

    public static void showToast(String text) {
        Toast.makeText(ActivityStackManager.getApplication(), text, Toast.LENGTH_SHORT).show();
    }
}
