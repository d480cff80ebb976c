package com.yj.zbsdk.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.text.Html;

/** A question to confirm: title, description (simple HTML), cancel and confirm buttons. */
public class NoticeDialog {

    public interface ConfirmListener {
        void onConfirm();
    }

    private final AlertDialog.Builder builder;
    private String confirmText = "确定";
    private ConfirmListener confirmListener;

    public NoticeDialog(Context context) {
        builder = new AlertDialog.Builder(context);
    }

    public static NoticeDialog builder(Context context) {
        return new NoticeDialog(context);
    }

    public NoticeDialog addTitle(String title) {
        builder.setTitle(title);
        return this;
    }

    public NoticeDialog addDesc(String desc) {
        builder.setMessage(Html.fromHtml(desc));
        return this;
    }

    public NoticeDialog addConfirmListener(String text, ConfirmListener listener) {
        confirmText = text;
        confirmListener = listener;
        return this;
    }

    public NoticeDialog addConfirmListener(ConfirmListener listener) {
        confirmListener = listener;
        return this;
    }

    public AlertDialog show() {
        builder.setNegativeButton("取消", null);
        builder.setPositiveButton(confirmText, (dialog, which) -> {
            if (confirmListener != null) confirmListener.onConfirm();
        });
        return builder.show();
    }
}
