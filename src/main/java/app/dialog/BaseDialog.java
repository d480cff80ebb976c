/*
 * Abstract dialog base whose constructors pick a theme and preset gravity, cancel flags and a
 * ValueCallback listener. onCreate runs the subclass hooks in a fixed order. initDialog comes
 * first. The window is then sized to 300dp wide and wrap-content tall at the chosen gravity, and
 * adjustLayoutParams may change that. The cancel flags are applied, and initViews then loadData
 * run last. On detach, the Rx subscriptions in disposables are disposed and any banner held by
 * presenter is destroyed.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.belnelin.common_dear.R;

import app.ads.BannerAdManager;
import app.callback.ValueCallback;
import app.util.LogUtil;
import app.util.ScreenUtils;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

public abstract class BaseDialog<T> extends Dialog implements View.OnClickListener {
    public Context context;
    /**
     * These defaults hold unless a constructor overrides them: centered, and cancelable both by
     * back and by touching outside.
     */
    public int gravity = Gravity.CENTER;
    public boolean cancelable = true;
    public boolean canceledOnTouchOutside = true;
    public T data;
    public ValueCallback listener;
    /**
     * Subscriptions added here are disposed on detach. A disposed CompositeDisposable disposes
     * anything added afterwards at once, so a dialog shown again after detaching loses new
     * subscriptions.
     */
    public CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Both are filled in onCreate from the activity, so they read 0 before that.
     */
    public int statusBarHeight;
    public int screenWidth;
    /**
     * Optional; when a subclass sets it, its banner ad is destroyed on detach.
     */
    public BannerAdManager presenter;

    /**
     * Uses the loading-dialog theme; the boolean only selects this overload, and other settings
     * keep their defaults.
     */
    public BaseDialog(Activity context, boolean show) {
        super(context, R.style.loadDialog);
        this.context = context;
    }

    /**
     * Uses the bottom dialog theme with gravity BOTTOM; the string only selects this overload.
     */
    public BaseDialog(Activity context, String flag, ValueCallback listener) {
        super(context, R.style.dialog_style_bottom);
        this.context = context;
        this.listener = listener;
        this.gravity = Gravity.BOTTOM;
    }

    public BaseDialog(Activity context, boolean canceledOnTouchOutside, boolean cancelable) {
        super(context, R.style.dialog_style);
        this.context = context;
        this.canceledOnTouchOutside = canceledOnTouchOutside;
        this.cancelable = cancelable;
    }

    public BaseDialog(Context context) {
        super(context, R.style.dialog_style);
        this.context = context;
    }

    public BaseDialog(Activity context, boolean canceledOnTouchOutside, boolean cancelable, ValueCallback listener) {
        super(context, R.style.dialog_style);
        this.context = context;
        this.listener = listener;
        this.canceledOnTouchOutside = canceledOnTouchOutside;
        this.cancelable = cancelable;
    }

    public BaseDialog(Context context, boolean canceledOnTouchOutside, boolean cancelable, ValueCallback listener) {
        super(context, R.style.dialog_style);
        this.context = context;
        this.listener = listener;
        this.canceledOnTouchOutside = canceledOnTouchOutside;
        this.cancelable = cancelable;
    }

    public BaseDialog(Activity context, ValueCallback listener) {
        super(context, R.style.dialog_style);
        this.context = context;
        this.listener = listener;
    }

    public BaseDialog(Activity context, int gravity, ValueCallback listener) {
        super(context, R.style.dialog_style);
        this.context = context;
        this.gravity = gravity;
        this.listener = listener;
    }

    public BaseDialog(Context context, int gravity, ValueCallback listener) {
        super(context, R.style.dialog_style);
        this.context = context;
        this.gravity = gravity;
        this.listener = listener;
    }

    /**
     * Uses the dialog_style_nice theme and keeps the cancel flags and listener; gravity stays
     * centered.
     */
    public BaseDialog(Activity context, boolean marginLeftRight, boolean canceledOnTouchOutside, boolean cancelable, ValueCallback listener) {
        super(context, R.style.dialog_style_nice);
        this.context = context;
        this.listener = listener;
        this.canceledOnTouchOutside = canceledOnTouchOutside;
        this.cancelable = cancelable;
    }

    public BaseDialog(Activity context, int gravity, boolean canceledOnTouchOutside, boolean cancelable, ValueCallback listener) {
        super(context, R.style.dialog_style);
        this.context = context;
        this.gravity = gravity;
        this.listener = listener;
        this.canceledOnTouchOutside = canceledOnTouchOutside;
        this.cancelable = cancelable;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.error("dialog===", "onCreate");
        initDialog();
        Window dialogWindow = this.getWindow();
        // context is cast to Activity here, so a dialog built through a Context constructor must
        // still be given an Activity, or this throws ClassCastException.
        statusBarHeight = ScreenUtils.getStatusBarHeight((Activity) context);
        screenWidth = ScreenUtils.getScreenWidth((Activity) context);

        if (dialogWindow != null) {
            // Zero decor padding keeps the theme's padding from shrinking the content inside the
            // width set below.
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);

            WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
            layoutParams.width = ScreenUtils.dp2px(context, 300.0F);
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            layoutParams.gravity = gravity;
            // Runs after the defaults and before setAttributes, so a subclass can override width,
            // height or gravity here.
            adjustLayoutParams(layoutParams);
            dialogWindow.setAttributes(layoutParams);
        }
        // Applied only during creation, so changing these fields after the dialog is created does
        // not reach the window.
        setCancelable(cancelable);
        setCanceledOnTouchOutside(canceledOnTouchOutside);

        // Views are built only after the window is configured, and loadData runs last so it can
        // fill views that already exist.
        initViews();
        loadData();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        LogUtil.error("dialog===", "onDetachedFromWindow");
        if (disposables != null) {
            disposables.dispose();
            disposables.clear();
        }

        if (presenter != null) {
            presenter.destroyBannerAd();
        }
    }

    public abstract void initDialog();
    public abstract void initViews();
    public abstract void loadData();
    public abstract void adjustLayoutParams(WindowManager.LayoutParams layoutParams);

    /**
     * No-op by default; subclasses override it to handle clicks on views they register with this
     * listener.
     */
    @Override
    public void onClick(View v) {}
}
