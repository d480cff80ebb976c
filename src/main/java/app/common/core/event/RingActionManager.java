package app.common.core.event;

import android.content.Context;

import com.belnelin.common_dear.BaseApplication;

import app.ring.core.RingDataManager;

/**
 * The user's ring actions: how often the ring search was opened, and rings dropped from the
 * day's played rings when their set record is deleted.
 */
public class RingActionManager {
    private static final String SP = "ring_action";
    private static RingActionManager instance;

    public static synchronized RingActionManager getInstance() {
        if (instance == null) {
            instance = new RingActionManager();
        }
        return instance;
    }

    public void recordSearch(int times) {
        android.content.SharedPreferences sp = BaseApplication.getContext().getSharedPreferences(SP, Context.MODE_PRIVATE);
        sp.edit().putInt("search", sp.getInt("search", 0) + times).apply();
    }

    public void removeRing(String ringId) {
        RingDataManager.getInstance().removePlayed(ringId);
    }
}
