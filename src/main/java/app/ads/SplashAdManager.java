/*
 * Loads and shows a full-screen splash ad in a caller's FrameLayout. It starts the SDK first if
 * needed and reports the outcome through a SplashListener. loadSplashWhenReady either loads at
 * once or starts the SDK and loads from the success callback. Nothing is shown when a load
 * succeeds; the ad is stored and shown only once it has rendered. Closing a shown ad reports
 * through onSplashFailed, the same callback used for load and render errors, so callers handle
 * both the same way.
 */
package app.ads;

import android.app.Activity;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationSplashRequestInfo;

import app.util.Logger;
import app.util.ScreenUtils;

public class SplashAdManager  {
    public interface SplashListener {
        void onShow();
        void onSplashFailed();
        void onAdClicked();
    }
    /**
     * Built once in the constructor and attached to every splash slot this manager requests.
     */
    public final MediationSplashRequestInfo requestInfo;
    public final Activity activity;
    /**
     * Set only when an ad renders successfully; destroySplashAd releases whatever it holds.
     */
    public CSJSplashAd splashAd;


    public SplashAdManager(Activity activity) {
        this.activity = activity;
        // The anonymous subclass overrides each getter only to return the superclass value, so it
        // behaves like the plain request info built from these four fixed arguments.
        requestInfo = new MediationSplashRequestInfo("pangle", "YOUR_ADN_SLOT_ID", "YOUR_APP_ID", "") {
            @Override
            @Nullable
            public String getAdnName() {
                return super.getAdnName();
            }

            @Nullable
            @Override
            public String getAdnSlotId() {
                return super.getAdnSlotId();
            }

            @Nullable
            @Override
            public String getAppId() {
                return super.getAppId();
            }

            @Nullable
            @Override
            public String getAppkey() {
                return super.getAppkey();
            }
        };
    }

    /**
     * Any SDK startup failure goes to onSplashFailed, so the caller gets exactly one failure
     * signal for that path.
     */
    public void loadSplashWhenReady(final String codeId, final FrameLayout container, final SplashListener listener) {
        // 判断TTAdSdk是否初始化完成
        if (TTAdSdk.isSdkReady()) {
            // 如果TTAdSdk已经初始化完成，直接加载开屏广告
            loadSplashAd(codeId, container, listener);
        } else {
            // 如果TTAdSdk尚未初始化完成，先启动初始化
            Logger.error("开屏GroMoreSplashManager","开始初始化穿山甲");
            TTAdSdk.start(new TTAdSdk.Callback() {
                @Override
                public void success() {
                    Logger.error("开屏GroMoreSplashManager","初始化穿山甲成功");
                    // 初始化完成后加载广告
                    SplashAdManager.loadSplashAdStatic(SplashAdManager.this,codeId, container,listener);

                }

                @Override
                public void fail(int code, String msg) {
                    // 初始化失败处理
                    Logger.error("开屏GroMoreSplashManager","加载失败"+code+msg);
                    listener.onSplashFailed();
                }
            });
        }
    }

    /**
     * The accepted express size is the full screen width and height of the activity, measured
     * fresh on each load.
     */
    public final void loadSplashAd(final String codeId, final FrameLayout container, final SplashListener listener) {
        // 创建开屏广告请求参数AdSlot
        int AdWidth = ScreenUtils.getScreenWidth(activity);
        int AdHeight = ScreenUtils.getScreenHeight(activity);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setExpressViewAcceptedSize(AdWidth, AdHeight)
                .setMediationAdSlot(new MediationAdSlot.Builder().setMediationSplashRequestInfo(requestInfo).build())
                .build();
        // A new loader is created for each call rather than kept in a field.
        TTAdNative ttan = TTAdSdk.getAdManager().createAdNative(activity);
        Logger.error("开屏GroMoreSplashManager","开始加载开屏广告");
        // The 4500 passed after the listener is the load timeout handed to the SDK; a timeout
        // should arrive through the fail callbacks.
        ttan.loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            // Left empty on purpose in effect: showing waits for onSplashRenderSuccess, so a
            // loaded but unrendered ad is never displayed.
            @Override
            public void onSplashLoadSuccess(CSJSplashAd ad) {
            }

            @Override
            public void onSplashLoadFail(CSJAdError error) {
                if (error != null) {
                    Logger.error("开屏广告==错误码=", error.getCode() + "错误信息" + error.getMsg());
                }
                listener.onSplashFailed();
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd ad) {
                if (ad != null) {
                    // The ad is stored before it is shown, so destroySplashAd can release it even
                    // if showing fails afterward.
                    SplashAdManager.setSplashAd(SplashAdManager.this, ad);
                    Logger.error("开屏show",""+System.currentTimeMillis());
                    SplashAdManager.showSplashAdStatic(SplashAdManager.this, ad, container, listener);
                }else {
                    listener.onSplashFailed();
                }
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {
                if (error != null) {
                    Logger.error("开屏广告==错误码=", error.getCode() + "错误信息" + error.getMsg());
                }
                listener.onSplashFailed();
            }
        }, 4500);
    }

    /**
     * Assigns the field on the given manager and returns the same ad so the call can be chained.
     */
    public static CSJSplashAd setSplashAd(SplashAdManager SplashAdManager, CSJSplashAd ad) {
        SplashAdManager.splashAd = ad;
        return ad;
    }

    public static void showSplashAdStatic(SplashAdManager splashAdManager, CSJSplashAd ad, FrameLayout container, SplashListener listener) {
        splashAdManager.showSplash(ad,container,listener);
    }

    public static void loadSplashAdStatic(SplashAdManager splashAdManager, String codeId, FrameLayout container, SplashListener listener) {
        splashAdManager.loadSplashAd(codeId,container,listener);
    }


    public final void showSplash(CSJSplashAd csjSplashAd, FrameLayout container, SplashListener listener) {
        // onShow is called before the view is added, so the listener is told about the ad before
        // it is on screen.
        listener.onShow();
        container.removeAllViews();
        container.addView(csjSplashAd.getSplashView());
        csjSplashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener() {

            @Override
            public void onSplashAdShow(CSJSplashAd ad) {
                Logger.error("GroMore开屏广告==", "onSplashAdShow=="+System.currentTimeMillis());
            }

            @Override
            public void onSplashAdClick(CSJSplashAd ad) {
                Logger.error("GroMore开屏广告==", "onSplashAdClick");
                listener.onAdClicked();
            }

            @Override
            public void onSplashAdClose(CSJSplashAd ad, int closeType) {
                Logger.error("GroMore开屏广告==", "onSplashAdClose");
                // Closing, by skip or by timeout, is reported as onSplashFailed; the closeType
                // argument is ignored.
                listener.onSplashFailed();
            }

        });
    }

/**
 * Releases through the mediation manager only. The splashAd reference is kept, so a second call
 * destroys the same manager again.
 */
public void destroySplashAd() {
    if(splashAd!=null&&splashAd.getMediationManager()!=null){
        splashAd.getMediationManager().destroy();
    }
}
}
