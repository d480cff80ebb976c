/*
 * Shows a short message dialog over an activity and, when isFinish is true, finishes that activity
 * once the dialog is dismissed.
 */
package com.landario.common_conmon.conmon_request.common;

import android.app.Activity;
import android.app.Dialog;

import com.landario.common_conmon.conmon_request.dialog.TaskDetailRepeatDialog;

public class TaskIsUserManager {
    public static void taskMsgDialog(final Activity activity,
                                     final boolean isFinish,
                                     String msg) {
        final Dialog dialog = new TaskDetailRepeatDialog(activity, msg, null);
        // A newly built dialog is never already showing, so only a finishing activity stops it
        // from being shown.
        if (!activity.isFinishing() && !dialog.isShowing()) {
            dialog.show();
        }
        // Dismissal comes from a tap or the dialog's two-second timer; the activity is closed only
        // when isFinish is true.
        dialog.setOnDismissListener(di -> {
            if (isFinish) {
                activity.finish();
            }
        });
    }
}
