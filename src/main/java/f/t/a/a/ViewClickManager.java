package f.t.a.a;

import android.app.Activity;
import android.view.View;

import app.ad.core.manager.NativeAdManager;

/**
 * The native ad of the ring-set result dialog, as the search page names it: NativeAdManager.
 * show loads it; onLoaded hands the ad's view, onError tells that none came.
 */
public class ViewClickManager {
    private static final ViewClickManager instance = new ViewClickManager();

    public interface ViewClickListener {
        void onLoaded(View view);

        void onError();
    }

    public static ViewClickManager getInstance() {
        return instance;
    }

    public void init() {
        NativeAdManager.getInstance().init();
    }

    public void load() {
        NativeAdManager.getInstance().prepare();
    }

    public void setListener(ViewClickListener listener) {
        NativeAdManager.getInstance().setListener(new NativeAdManager.Listener() {
            @Override
            public void onAdLoaded(View view) {
                listener.onLoaded(view);
            }

            @Override
            public void onError() {
                listener.onError();
            }
        });
    }

    public void show(Activity activity) {
        NativeAdManager.getInstance().loadAd(activity);
    }
}
