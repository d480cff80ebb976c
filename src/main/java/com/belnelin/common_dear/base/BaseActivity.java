/*
 * Abstract base for the app's screens. onCreate registers the instance with EventBus, binds the
 * layout from getLayoutId and injects routed fields. It then reads the status bar height and
 * screen width and calls the subclass hooks in a fixed order: initBefore, initArgs, initView, the
 * two SDK hooks when switched on, initListener, initData2 and afterCreate. Subclasses share the
 * disposables, loading dialog and sensor fields, and onDestroy releases these before it
 * unregisters from EventBus.
 */
package com.belnelin.common_dear.base;

import android.app.Activity;
import android.content.DialogInterface;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.umeng.analytics.MobclickAgent;
import com.belnelin.common_dear.BaseApplication;

import app.dialog3.LoadingDialog;
import app.core.common.event.SearchEvent;
import app.util.ScreenUtils;
import app.util.LogUtil;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;

/**
 * T is the generated binding of the layout from getLayoutId; binding stays null until onCreate
 * assigns it, so the hooks can use it but field initializers cannot.
 */
public abstract class BaseActivity<T extends ViewDataBinding> extends AppCompatActivity {

    public Activity activity;
    public int statusBarHeight;
    /** The screen width in pixels, read with statusBarHeight before the init hooks. */
    public int screenWidth;
    public T binding;
    public String className;
    /**
     * Subscriptions added here are disposed in onDestroy, after which this field is null.
     */
    public CompositeDisposable disposables = new CompositeDisposable();
    public LoadingDialog dialog;
    /**
     * Not assigned in this class; if a subclass sets it and registers sensorListener, onDestroy
     * unregisters that listener and clears the field.
     */
    public SensorManager sensorManager;
    public float sensorX, sensorY, sensorZ;
    /** The light sensor's last reading, sent with the sensor values in the device record. */
    public float lightSensorValue;

    public SensorEventListener sensorListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            // Reads the first three values, so the listener expects a sensor that reports at least
            // three axes; each event overwrites sensorX, sensorY and sensorZ.
            float[] zValues = event.values;
            sensorX = zValues[0];
            sensorY = zValues[1];
            sensorZ = zValues[2];
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    };


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs before setContentView, and onDestroy calls EventBus.getDefault().unregister(this) on the same
        // instance as its last step.
        EventBus.getDefault().register(this);
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        activity = this;
        className = getClass().getName();
        // Keeps the simple class name: "a.b.MainActivity" becomes "MainActivity"; with no dot,
        // lastIndexOf gives -1 and the whole name is kept.
        className = className.substring(className.lastIndexOf(".") + 1);
        // ARouter fills the activity's injectable fields from the launching intent here, before
        // initArgs runs.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().inject(this);
        statusBarHeight = ScreenUtils.getStatusBarHeight(activity);
        screenWidth = ScreenUtils.getScreenWidth(activity);
        ScreenUtils.setupStatusBar(activity);
        initBefore();
        initArgs();
        initView();
        // Both SDK hooks run only when BaseApplication.isSwitchOpen(1) is true, and always between
        // initView and initListener.
        if (BaseApplication.isSwitchOpen(1)) {
            initSdkOne();//穿山甲
            initSdkTwo();//优量汇
        }
        initListener();
        initData2();
        afterCreate();
    }

    /**
     * The default only logs; a subclass overrides this and initSdkTwo to do the real setup.
     */
    public void initSdkOne() {
        LogUtil.log("穿山甲初始化", "穿山甲初始化");
    }

    public void initSdkTwo() {
        LogUtil.log("优量汇初始化", "优量汇初始化");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check makes a second call harmless, since the field is nulled after disposing.
        if (disposables != null) {
            disposables.dispose();
            disposables.clear();
            disposables = null;
        }
        if (sensorManager != null) {
            sensorManager.unregisterListener(sensorListener);
            sensorManager = null;
        }
        dismissDialog();
        EventBus.getDefault().unregister(this);
    }

    public void dismissDialog() {
        // Any exception from isShowing or dismiss is printed and swallowed, so onDestroy still
        // reaches the EventBus unregister.
        try {
            if (dialog != null) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the dialog lazily and shows it only while the activity is neither finishing nor
     * destroyed; a call while the dialog is already visible only resets the dismiss listener.
     */
    public void showDialog() {
        if (dialog == null) {
            dialog = new LoadingDialog(activity, true);
        }
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            if (!dialog.isShowing()) {
                dialog.show();
            }
        }
        // The lambda's dialog parameter shadows the field; on dismiss the field is cleared, so the
        // next showDialog builds a fresh LoadingDialog.
        dialog.setOnDismissListener(dialog -> {
            clearDialogRef(dialog);
        });
    }

    private void clearDialogRef(final DialogInterface dialog) {
        this.dialog = null;
    }

    public abstract void initBefore();

    public abstract void initArgs();

    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void initListener();

    public abstract void initData2();

    public abstract void afterCreate();

    @Override
    public void onPause() {
        super.onPause();
        // MobclickAgent.onPause here and onResume below follow the activity lifecycle as a pair.
        MobclickAgent.onPause(this);
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getNull(SearchEvent searchEvent) {

    }

}
