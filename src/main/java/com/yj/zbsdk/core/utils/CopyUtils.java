package com.yj.zbsdk.core.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.yj.zbsdk.core.manager.ActivityStackManager;

/** Puts text on the system clipboard. */
public class CopyUtils {

    public static void copyText(String text) {
        ClipboardManager cm = (ClipboardManager) ActivityStackManager.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("zbsdk", text));
    }
}
