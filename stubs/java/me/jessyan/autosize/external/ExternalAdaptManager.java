/*
 * Stand-in for AndroidAutoSize (me.jessyan.autosize), which no Maven registry serves: the members the
 * app calls. The stand-in adapts no density, so cancelling the adaptation puts the activity back on
 * the system density.
 */
package me.jessyan.autosize.external;

import java.util.ArrayList;
import java.util.List;

public class ExternalAdaptManager {
    private final List<String> cancelled = new ArrayList<>();

    public synchronized ExternalAdaptManager addCancelAdaptOfActivity(Class<?> activityClass) {
        if (!cancelled.contains(activityClass.getName())) {
            cancelled.add(activityClass.getName());
        }
        return this;
    }

    public synchronized boolean isCancelAdapt(Class<?> activityClass) {
        return cancelled.contains(activityClass.getName());
    }
}
