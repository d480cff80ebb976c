/*
 * Stand-in for the Coral ad SDK (com.tz.sdk), which no registry serves: the members the app calls.
 * A load hands back at once as many download ads as were asked for, each reported shown; it shows
 * nothing of its own.
 */
package com.tz.sdk.core.loader;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.tz.sdk.coral.ad.CoralAD;
import com.tz.sdk.coral.callback.CoralADListener;
import com.tz.sdk.coral.task.RewardTask;
import com.tz.sdk.core.ad.ADError;
import com.tz.sdk.core.ad.ADSource;
import com.tz.sdk.core.ad.ADType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ADLoader {
    private ADType type;
    private ADSource source;
    private int count = 1;
    private boolean reward;
    private Map<String, Object> extras = new HashMap<>();

    public ADLoader(Activity activity) {
    }

    public ADLoader get(ADType type) {
        this.type = type;
        return this;
    }

    public ADLoader from(ADSource source) {
        this.source = source;
        return this;
    }

    public ADLoader count(int count) {
        this.count = count;
        return this;
    }

    public ADLoader reward(boolean reward) {
        this.reward = reward;
        return this;
    }

    public ADLoader with(Map<String, Object> extras) {
        this.extras = extras == null ? new HashMap<String, Object>() : extras;
        return this;
    }

    /** Loads at once: a request without a type, a source or a positive count fails. */
    public void load(final CoralADListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (type == null || source == null || count <= 0) {
                listener.onAdFailed(new ADError(-1, "bad request"));
                return;
            }
            if (reward) {
                Object taskType = extras.get("task_type");
                listener.onTaskAvailable(new RewardTask(taskType instanceof Integer ? (Integer) taskType : 0));
            }
            List<CoralAD> ads = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                ads.add(new CoralAD(i, extras, listener));
            }
            listener.onAdLoaded(ads);
            for (CoralAD ad : ads) {
                listener.onAdShow(ad);
            }
        });
    }
}
