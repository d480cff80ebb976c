package app.common.core.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.belnelin.common_dear.R;

import app.common.core.callback.DialogCallback;

/**
 * Base of the dialogs that hold a view binding: onCreate runs getLayout (inflate mBinding and set
 * it as content), then initLayout on the window's attributes (centred, 80% of the screen width by
 * default), then initListen and initUI. mCallback gets the dialog's confirm (callYes) or cancel
 * (callNo).
 */
public abstract class BaseBindingDialog<B> extends Dialog {
    public Activity mActivity;
    public B mBinding;
    public DialogCallback mCallback;
    /** The screen width in pixels. */
    public int windthPx;

    public BaseBindingDialog(Activity activity, DialogCallback callback) {
        this(activity, true, true, callback);
    }

    public BaseBindingDialog(Activity activity, boolean cancelable, boolean canceledOnTouchOutside, DialogCallback callback) {
        super(activity, R.style.dialog_style);
        mActivity = activity;
        mCallback = callback;
        windthPx = activity.getResources().getDisplayMetrics().widthPixels;
        setCancelable(cancelable);
        setCanceledOnTouchOutside(canceledOnTouchOutside);
    }

    public abstract void getLayout();

    public abstract void initLayout(WindowManager.LayoutParams params);

    public abstract void initListen();

    public abstract void initUI();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLayout();
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.CENTER;
            params.width = windthPx * 4 / 5;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            initLayout(params);
            window.setAttributes(params);
        }
        initListen();
        initUI();
    }
}
