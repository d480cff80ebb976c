package app.ads;

import android.app.Activity;

/**
 * A rewarded video shown through RewardAdManager under one ad type (used as tag and as each
 * network's code id). The task and ring pages each hold one singleton of a subclass; the subclass
 * tells its own listener whether the video was watched to the end.
 */
public abstract class TypedRewardVideo<L> {
    private final String type;
    private L listener;
    private RewardAdManager ad;

    protected TypedRewardVideo(String type) {
        this.type = type;
    }

    /** Drops a video left from an earlier page. */
    public void init() {
        if (ad != null) {
            ad.releaseAll();
            ad = null;
        }
    }

    /** RewardAdManager loads when built, in show. */
    public void load() {
    }

    public void setListener(L listener) {
        this.listener = listener;
    }

    public L getListener() {
        return listener;
    }

    public void show(Activity activity) {
        ad = new RewardAdManager(activity, type, type, type, type, (posId, valid, barClicked, extra) -> {
            if (listener != null) {
                onWatched(listener, valid);
            }
        });
        ad.tryShowReward();
    }

    /** valid: watched to the end. */
    protected abstract void onWatched(L listener, boolean valid);
}
