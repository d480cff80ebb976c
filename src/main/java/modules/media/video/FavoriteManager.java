package modules.media.video;

import android.content.Context;

import app.util.PrefCache;

/**
 * The favourite switch of the settings screen, kept in preferences: enabled while its count is
 * above 0.
 */
public class FavoriteManager {
    private static final String KEY = "com.belnelin.sjlsb_favorite_switch";
    private static final FavoriteManager instance = new FavoriteManager();

    public static FavoriteManager getInstance() {
        return instance;
    }

    public int getCount(Context context) {
        return PrefCache.getInstance().getInt(KEY, 0);
    }

    public void enable(Context context) {
        PrefCache.getInstance().putInt(KEY, 1);
    }

    public void disable(Context context) {
        PrefCache.getInstance().putInt(KEY, 0);
    }
}
