package com.yj.zbsdk.dialog;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Another task of the user is still running: work on this one (giving that one up) or continue
 * the other.
 */
public class TaskUnfinishedDialog {

    public interface OnWorkListener {
        void onWork();
    }

    public interface OnContinueListener {
        void onContinue();
    }

    public interface OnWorkClickListener {
        void onClick();
    }

    public interface OnContinueClickListener {
        void onClick();
    }

    private final Context context;
    private OnWorkListener workListener;
    private OnContinueListener continueListener;

    public TaskUnfinishedDialog(Context context) {
        this.context = context;
    }

    public TaskUnfinishedDialog addWorkCListener(OnWorkListener listener) {
        workListener = listener;
        return this;
    }

    public TaskUnfinishedDialog addWorkCListener(OnWorkClickListener listener) {
        workListener = listener::onClick;
        return this;
    }

    public TaskUnfinishedDialog addContinueListener(OnContinueClickListener listener) {
        continueListener = listener::onClick;
        return this;
    }

    public TaskUnfinishedDialog addContinueListener(OnContinueListener listener) {
        continueListener = listener;
        return this;
    }

    public AlertDialog show() {
        return new AlertDialog.Builder(context)
                .setTitle("您有未完成的任务")
                .setMessage("放弃正在进行的任务，改做这个任务吗？")
                .setPositiveButton("做这个任务", (dialog, which) -> {
                    if (workListener != null) workListener.onWork();
                })
                .setNegativeButton("继续原任务", (dialog, which) -> {
                    if (continueListener != null) continueListener.onContinue();
                })
                .show();
    }
}
