package com.landario.common_conmon;

import android.app.Activity;
import android.content.DialogInterface;

import app.common.core.callback.DialogCallback;

/**
 * Keeps the install-guide dialog of the last Activity that asked for one. It is reused until
 * dismissed.
 */
public class TaskApkInstallDialogManager {
    private static TaskApkInstallDialogManager taskApkInstallDialogManager;

    private TaskApkInstallGuideDialog taskApkInstallGuideDialog;

    public static TaskApkInstallDialogManager getInstance() {
        if (taskApkInstallDialogManager == null) {
            synchronized (TaskApkInstallDialogManager.class) {
                if (taskApkInstallDialogManager == null) {
                    taskApkInstallDialogManager = new TaskApkInstallDialogManager();
                }
            }
        }
        return taskApkInstallDialogManager;
    }

    public void showTaskInstallGuideDialog(Activity context,
                                           DialogCallback callback) {
        // While a dialog for this Activity exists, the callback of later calls is ignored. A
        // dialog left from another Activity is replaced, since that Activity may be gone.
        if (taskApkInstallGuideDialog == null || taskApkInstallGuideDialog.mActivity != context) {
            taskApkInstallGuideDialog = new TaskApkInstallGuideDialog(context, callback);
        }
        // Skips show when the Activity is finishing or the dialog is already visible.
        if (!context.isFinishing() && taskApkInstallGuideDialog != null
                && !taskApkInstallGuideDialog.isShowing()) {
            taskApkInstallGuideDialog.show();
        }
        if (taskApkInstallGuideDialog != null) {
            // Dismissal clears the reference, so the next call builds a dialog with the new
            // Activity and callback.
            taskApkInstallGuideDialog.setOnDismissListener(this::onGuideDismissed);
        }
    }

    private void onGuideDismissed(DialogInterface dialog) {
        if (dialog == taskApkInstallGuideDialog) taskApkInstallGuideDialog = null;
    }
}
