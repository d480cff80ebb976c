/*
 * Shows a RepeatDialog, with no ValueCallback, for an activity that is not finishing. When
 * isFinish is true, the activity is finished once the dialog is dismissed, whether by a tap or by
 * the timeout.
 */
package app.dialog.util;

import android.app.Activity;
import android.app.Dialog;

import app.dialog.repeat.RepeatDialog;

/**
 * 弹窗管理工具类
 */
public class DialogHelper {

    public static void showRepeatDialog(Activity activity, boolean isFinish, String message) {
        final Dialog repeatDialog = new RepeatDialog(activity, message, null);
        if (!activity.isFinishing() && !repeatDialog.isShowing()) {
            repeatDialog.show();
        }
        repeatDialog.setOnDismissListener(dialog -> {
            if (isFinish) {
                //关闭页面
                activity.finish();
            }
        });
    }
}
