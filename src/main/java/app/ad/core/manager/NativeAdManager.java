package app.ad.core.manager;

import android.app.Activity;
import android.view.View;

/**
 * The native ad of the ring-set result dialog. The ad SDK stand-ins carry no native creative, so
 * a load reports onError and the dialog shows without an ad.
 */
public class NativeAdManager {
    private static final NativeAdManager instance = new NativeAdManager();
    private Listener listener;

    public interface Listener {
        void onAdLoaded(View view);

        void onError();
    }

    public static NativeAdManager getInstance() {
        return instance;
    }

    public void init() {
    }

    public void prepare() {
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public Listener getListener() {
        return listener;
    }

    public void loadAd(Activity activity) {
        if (listener != null) {
            listener.onError();
        }
    }
}
