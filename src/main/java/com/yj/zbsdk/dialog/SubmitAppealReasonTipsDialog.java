package com.yj.zbsdk.dialog;

import android.app.AlertDialog;
import android.content.Context;

/** Asks to confirm an appeal reason before it is sent. */
public class SubmitAppealReasonTipsDialog {

    public interface ConfirmListener {
        void onConfirm();
    }

    private final AlertDialog.Builder builder;

    private SubmitAppealReasonTipsDialog(Context context) {
        builder = new AlertDialog.Builder(context)
                .setTitle("温馨提示")
                .setMessage("提交后将进入申诉流程，确认提交吗？")
                .setNegativeButton("取消", null);
    }

    public static SubmitAppealReasonTipsDialog builder(Context context) {
        return new SubmitAppealReasonTipsDialog(context);
    }

    public SubmitAppealReasonTipsDialog addConfirmListener(ConfirmListener listener) {
        builder.setPositiveButton("确定", (dialog, which) -> listener.onConfirm());
        return this;
    }

    public AlertDialog show() {
        return builder.show();
    }
}
