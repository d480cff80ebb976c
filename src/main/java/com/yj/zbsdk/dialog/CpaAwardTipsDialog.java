package com.yj.zbsdk.dialog;

import android.app.AlertDialog;
import android.content.Context;

/** Tells the reward a submitted CPA task earned (amount and unit); confirm closes it. */
public class CpaAwardTipsDialog {

    public interface OnConfirmListener {
        void onConfirm();
    }

    private final Context context;
    private String amount = "";
    private String unit = "";
    private OnConfirmListener listener;

    private CpaAwardTipsDialog(Context context) {
        this.context = context;
    }

    public static CpaAwardTipsDialog builder(Context context) {
        return new CpaAwardTipsDialog(context);
    }

    public CpaAwardTipsDialog setAmount(String amount) {
        this.amount = amount;
        return this;
    }

    public CpaAwardTipsDialog setUnit(String unit) {
        this.unit = unit;
        return this;
    }

    public CpaAwardTipsDialog addConfirmListener(OnConfirmListener listener) {
        this.listener = listener;
        return this;
    }

    public AlertDialog show() {
        return new AlertDialog.Builder(context)
                .setTitle("任务完成")
                .setMessage("恭喜获得 " + amount + unit)
                .setCancelable(false)
                .setPositiveButton("确定", (dialog, which) -> {
                    if (listener != null) listener.onConfirm();
                })
                .show();
    }
}
