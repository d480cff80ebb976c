/*
 * Stand-in for the Umeng analytics and share SDK (com.umeng.*), which no Maven registry serves: the
 * members the app calls. Events are counted in memory and logged; a share opens nothing and
 * reports success to its listener.
 */
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public final class MobclickAgent {
    private static final String TAG = "MobclickAgent";
    private static final Map<String, Integer> EVENTS = new HashMap<>();

    private MobclickAgent() {
    }

    public static synchronized void onEvent(Context context, String eventId) {
        Integer count = EVENTS.get(eventId);
        EVENTS.put(eventId, count == null ? 1 : count + 1);
        Log.d(TAG, "event " + eventId);
    }

    public static void onEvent(Context context, String eventId, String label) {
        onEvent(context, eventId);
    }

    public static synchronized int getEventCount(String eventId) {
        Integer count = EVENTS.get(eventId);
        return count == null ? 0 : count;
    }

    public static void reportError(Context context, String error) {
        Log.w(TAG, "error " + error);
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
