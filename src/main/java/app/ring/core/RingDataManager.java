package app.ring.core;

import android.content.Context;
import android.content.SharedPreferences;

import com.belnelin.common_dear.BaseApplication;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * The rings a user has played today (kept in preferences, so the count of new rings survives a
 * restart). update() starts a new, empty day when the date has changed.
 */
public class RingDataManager {
    private static final String SP = "ring_data";
    private static final String KEY_DAY = "day";
    private static final String KEY_PLAYED = "played";
    private static RingDataManager instance;

    public static synchronized RingDataManager getInstance() {
        if (instance == null) {
            instance = new RingDataManager();
        }
        return instance;
    }

    private SharedPreferences sp() {
        return BaseApplication.getContext().getSharedPreferences(SP, Context.MODE_PRIVATE);
    }

    private static String today() {
        return new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date());
    }

    /** Clears yesterday's played rings once the day has changed. */
    public void update() {
        if (!today().equals(sp().getString(KEY_DAY, ""))) {
            sp().edit().putString(KEY_DAY, today()).remove(KEY_PLAYED).apply();
        }
    }

    public Set<String> playedToday() {
        update();
        return new HashSet<>(sp().getStringSet(KEY_PLAYED, new HashSet<String>()));
    }

    /** Records a played ring; returns how many different rings were played today. */
    public int addPlayed(String ringId) {
        Set<String> played = playedToday();
        played.add(ringId);
        sp().edit().putStringSet(KEY_PLAYED, played).apply();
        return played.size();
    }

    public void removePlayed(String ringId) {
        Set<String> played = playedToday();
        played.remove(ringId);
        sp().edit().putStringSet(KEY_PLAYED, played).apply();
    }
}
