package com.yj.zbsdk.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

/** Tells that the answers given to a CPA task were wrong; the title shows when set visible. */
public class CpaAnswerErrorTipsDialog {

    public interface OnConfirmListener {
        void onConfirm();
    }

    private final Context context;
    private int titleVisible = View.VISIBLE;
    private OnConfirmListener listener;

    private CpaAnswerErrorTipsDialog(Context context) {
        this.context = context;
    }

    public static CpaAnswerErrorTipsDialog builder(Context context) {
        return new CpaAnswerErrorTipsDialog(context);
    }

    public CpaAnswerErrorTipsDialog setTitleVisible(int visible) {
        titleVisible = visible;
        return this;
    }

    public CpaAnswerErrorTipsDialog addConfirmListener(OnConfirmListener listener) {
        this.listener = listener;
        return this;
    }

    public AlertDialog show() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setMessage("答案错误，请检查后重新提交")
                .setCancelable(false)
                .setPositiveButton("我知道了", (dialog, which) -> {
                    if (listener != null) listener.onConfirm();
                });
        if (titleVisible == View.VISIBLE) builder.setTitle("提交失败");
        return builder.show();
    }
}
