package com.yj.zbsdk.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.text.Html;

/** A task's new state (title and a description in simple HTML); the listener hears it close. */
public class TaskStateDialog {

    public interface OnDismissListener {
        void onDismiss();
    }

    private final Context context;
    private String title = "";
    private String desc = "";
    private OnDismissListener listener;

    private TaskStateDialog(Context context) {
        this.context = context;
    }

    public static TaskStateDialog builder(Context context) {
        return new TaskStateDialog(context);
    }

    public TaskStateDialog addTitle(String title) {
        this.title = title;
        return this;
    }

    public TaskStateDialog addDesc(String desc) {
        this.desc = desc;
        return this;
    }

    public TaskStateDialog addDismissListener(OnDismissListener listener) {
        this.listener = listener;
        return this;
    }

    public AlertDialog show() {
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(Html.fromHtml(desc.replace("\n", "<br>")))
                .setPositiveButton("确定", null)
                .create();
        dialog.setOnDismissListener(d -> {
            if (listener != null) listener.onDismiss();
        });
        dialog.show();
        return dialog;
    }
}
