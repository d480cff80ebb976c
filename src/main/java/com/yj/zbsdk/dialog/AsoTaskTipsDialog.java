package com.yj.zbsdk.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.CheckBox;

import com.yj.zbsdk.core.manager.AppInfoManager;

/** Before an ASO task's screenshots go: a reminder to check them, which the user may turn off. */
public class AsoTaskTipsDialog {

    public interface OnSubmitClickListener {
        void onClick();
    }

    private final Context context;
    private OnSubmitClickListener listener;

    private AsoTaskTipsDialog(Context context) {
        this.context = context;
    }

    public static AsoTaskTipsDialog builder(Context context) {
        return new AsoTaskTipsDialog(context);
    }

    public AsoTaskTipsDialog addSumitCListener(OnSubmitClickListener listener) {
        this.listener = listener;
        return this;
    }

    public AlertDialog show() {
        final CheckBox never = new CheckBox(context);
        never.setText("不再提示");
        return new AlertDialog.Builder(context)
                .setTitle("提交前请确认")
                .setMessage("请确认截图为下载过程中的截图，且与任务要求一致，否则将无法通过审核。")
                .setView(never)
                .setNegativeButton("再看看", null)
                .setPositiveButton("确认提交", (dialog, which) -> {
                    if (never.isChecked()) AppInfoManager.INSTANCE.setAsoSubmitHint(true);
                    if (listener != null) listener.onClick();
                })
                .show();
    }
}
