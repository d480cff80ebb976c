/*
 * Stand-in for the Toaster library (com.hjq.toast), which no Maven registry serves: the members the
 * app calls, showing plain Android toasts on the main thread.
 */
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class Toaster {
    private static Application application;
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private Toaster() {
    }

    public static void init(Application app) {
        application = app;
    }

    public static void show(CharSequence text) {
        ToastParams params = new ToastParams();
        params.text = text;
        show(params);
    }

    public static void show(int id) {
        if (application != null) {
            show(application.getResources().getText(id));
        }
    }

    public static void showShort(CharSequence text) {
        ToastParams params = new ToastParams();
        params.text = text;
        params.duration = Toast.LENGTH_SHORT;
        show(params);
    }

    public static void show(final ToastParams params) {
        if (application == null || params == null || params.text == null || params.text.length() == 0) {
            return;
        }
        HANDLER.post(new Runnable() {
            @Override
            public void run() {
                int duration = params.duration == Toast.LENGTH_LONG || (params.duration < 0 && params.text.length() > 20)
                        ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT;
                Toast.makeText(application, params.text, duration).show();
            }
        });
    }
}
