package com.yj.zbsdk.core.manager;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.LinkedList;

/**
 * The SDK's hold on the host application and its open activities: screens are started from the
 * top activity (or from the application with a new task when none is open).
 */
public class ActivityStackManager {

    private static Application application;
    private static final LinkedList<Activity> activities = new LinkedList<>();

    /** The running host application, found through the ActivityThread. */
    @SuppressLint("PrivateApi")
    public static Application getApplication() {
        try {
            init((Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null));
        } catch (Exception e) {
            throw new IllegalStateException("no application", e);
        }
        return application;
    }

    public static Context getApplicationContext() {
        return getApplication().getApplicationContext();
    }

    public static synchronized void init(Application app) {
        if (application == app || app == null) return;
        application = app;
        activities.clear();
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) { activities.add(activity); }
            @Override public void onActivityStarted(Activity activity) { }
            @Override public void onActivityResumed(Activity activity) { activities.remove(activity); activities.add(activity); }
            @Override public void onActivityPaused(Activity activity) { }
            @Override public void onActivityStopped(Activity activity) { }
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }
            @Override public void onActivityDestroyed(Activity activity) { activities.remove(activity); }
        });
    }

    /** The activity most lately created or resumed, or null. */
    public static Activity getTopActivity() {
        getApplication();
        return activities.isEmpty() ? null : activities.getLast();
    }

    public static void startActivity(Class<?> cls) {
        startActivity(new Intent().setClass(getApplication(), cls));
    }

    /** Hands user_task_id on under the key that the appeal screens read. */
    public static void startActivity(Class<?> cls, String userTaskId) {
        startActivity(new Intent().setClass(getApplication(), cls).putExtra("user_task_id", userTaskId));
    }

    public static void startActivity(Class<?> cls, Bundle extras) {
        startActivity(new Intent().setClass(getApplication(), cls).putExtras(extras));
    }

    public static void startActivity(Intent intent) {
        Activity top = getTopActivity();
        if (top != null) {
            top.startActivity(intent);
        } else {
            getApplication().startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
