/*
 * Keeps one stack of activities shared across the process. Callers push each activity as it
 * starts, read the top with currentActivity, and pop and finish from the top down with finishAll
 * or finishAllExceptLogin. The stack sits in a static field, so every instance shares it, and it
 * is created on the first push.
 */
package app.util;

import android.app.Activity;

import java.util.Stack;

public class ActivityStack {
    /**
     * Static and shared by every instance; it stays null until the first push.
     */
    public static Stack<Activity> activities;
    public static ActivityStack instance;

    public static ActivityStack getInstance() {
        if (instance == null) {
            synchronized (ActivityStack.class) {
                instance = new ActivityStack();
            }
        }
        return instance;
    }

    public void push(Activity activity) {
        if (activities == null) {
            activities = new Stack();
        }
        activities.add(activity);
    }

    public Activity currentActivity() {
        Activity activity = null;
        if (!activities.isEmpty()) {
            activity = activities.lastElement();
        }
        return activity;
    }

    public void remove(Activity activity, boolean finish) {
        if (activity != null) {
            if (finish) {
                activity.finish();
            }
            // Removes by equals, which for activities is identity; an activity that is not on the
            // stack is ignored.
            activities.remove(activity);
        }
    }

    public void finishAll() {
        while (activities != null && !activities.isEmpty()) {
            // Each pass finishes and removes the current top, so the loop ends once the stack is
            // empty.
            remove(currentActivity(), true);
        }
    }

    // finishes activities from the top down until a LoginActivity is reached
    public void finishAllExceptLogin() {
        while (activities != null && !activities.isEmpty()) {
            Activity activity = currentActivity();
            // Matches on a substring of the fully qualified class name, so any class whose name
            // contains LoginActivity stops the loop and stays, along with every activity below it.
            if (StringUtils.isNotBlank(activity.getClass().getName())
                    && activity.getClass().getName().contains("LoginActivity")) {
                break;
            }
            remove(activity, true);
        }
    }
}
