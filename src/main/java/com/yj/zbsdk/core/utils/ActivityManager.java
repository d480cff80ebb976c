package com.yj.zbsdk.core.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.yj.zbsdk.core.manager.ActivityStackManager;

import java.util.ArrayList;
import java.util.List;

/** Closes the SDK's open screens of given classes (such as the steps of a finished appeal). */
public class ActivityManager {

    private static ActivityManager instance;
    private final List<Activity> open = new ArrayList<>();

    public static synchronized ActivityManager getInstance() {
        Application app = ActivityStackManager.getApplication();
        if (instance == null || instance.app != app) instance = new ActivityManager(app);
        return instance;
    }

    private final Application app;

    private ActivityManager(Application app) {
        this.app = app;
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) { open.add(activity); }
            @Override public void onActivityStarted(Activity activity) { }
            @Override public void onActivityResumed(Activity activity) { if (!open.contains(activity)) open.add(activity); }
            @Override public void onActivityPaused(Activity activity) { }
            @Override public void onActivityStopped(Activity activity) { }
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }
            @Override public void onActivityDestroyed(Activity activity) { open.remove(activity); }
        });
    }

    public void finishActivity(Class<?>... classes) {
        for (Activity a : new ArrayList<>(open)) {
            for (Class<?> c : classes) {
                if (c.isInstance(a)) a.finish();
            }
        }
    }
}
