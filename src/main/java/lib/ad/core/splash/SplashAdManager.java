package lib.ad.core.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

/**
 * The splash ad as module_app's splash screen shows it: one at a time, in a container, with a
 * time limit, over the app's splash ad manager (app.ads.SplashAdManager). A shown ad reports
 * onAdShow, a click onAdClicked, its close onAdSkip, a failed load onError, and no ad within the
 * limit onTimeout.
 */
public class SplashAdManager {
    private static final SplashAdManager INSTANCE = new SplashAdManager();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private app.ads.SplashAdManager ad;
    private AdListener listener;
    private boolean shown;

    public interface AdListener {
        void onAdShow(View view, int ecpm);

        void onAdTimeOver();

        void onAdClicked(View view, int type);

        void onAdSkip();

        void onError(int code, String msg);

        void onTimeout();
    }

    public static SplashAdManager getInstance() {
        return INSTANCE;
    }

    public void setListener(AdListener listener) {
        this.listener = listener;
    }

    /** Loads an ad into the container; without one after timeoutMillis the listener hears onTimeout. */
    public void show(FrameLayout container, long timeoutMillis) {
        shown = false;
        ad = new app.ads.SplashAdManager((Activity) container.getContext());
        handler.postDelayed(() -> {
            if (!shown && listener != null) {
                listener.onTimeout();
            }
        }, timeoutMillis);
        ad.loadSplashWhenReady("YOUR_SPLASH_AD_ID", container, new app.ads.SplashAdManager.SplashListener() {
            @Override
            public void onShow() {
                shown = true;
                if (listener != null) {
                    listener.onAdShow(container, 0);
                }
            }

            @Override
            public void onSplashFailed() {
                if (listener == null) {
                    return;
                }
                // The app's manager reports a finished ad and a failed load alike.
                if (shown) {
                    listener.onAdSkip();
                } else {
                    handler.removeCallbacksAndMessages(null);
                    listener.onError(-1, "splash ad failed");
                }
            }

            @Override
            public void onAdClicked() {
                if (listener != null) {
                    listener.onAdClicked(container, 0);
                }
            }
        });
    }

    /** Drops the ad shown before and its pending time limit. */
    public void release() {
        handler.removeCallbacksAndMessages(null);
        if (ad != null) {
            ad.destroySplashAd();
            ad = null;
        }
    }
}
