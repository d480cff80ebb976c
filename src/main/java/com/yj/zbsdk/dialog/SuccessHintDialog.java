package com.yj.zbsdk.dialog;

import android.app.AlertDialog;
import android.content.Context;

/** Tells that a submission was received. */
public class SuccessHintDialog {

    private final AlertDialog.Builder builder;

    private SuccessHintDialog(Context context) {
        builder = new AlertDialog.Builder(context)
                .setTitle("提交成功")
                .setMessage("感谢您的反馈，我们会尽快处理！")
                .setPositiveButton("我知道了", null);
    }

    public static SuccessHintDialog builder(Context context) {
        return new SuccessHintDialog(context);
    }

    public AlertDialog show() {
        return builder.show();
    }
}
