package f.t.a.a;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import app.cpa.task.ExpressAdManager;

/**
 * The feed ad shown in a playing ring's row, as the search page names it: ExpressAdManager.
 * preload loads one; getAd is the one loaded last (null while none came).
 */
public class AdManager {
    private static final AdManager instance = new AdManager();

    public static AdManager getInstance() {
        return instance;
    }

    public void init() {
        ExpressAdManager.getInstance().initAdNative();
    }

    public void preload() {
        ExpressAdManager.getInstance().loadAd();
    }

    public TTNativeExpressAd getAd() {
        return ExpressAdManager.getInstance().getExpressAd();
    }
}
