package app.cpa.task;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.belnelin.common_dear.BaseApplication;

import app.util.LogUtil;

import java.util.List;

public class ExpressAdManager {

    @SuppressLint("StaticFieldLeak")
    public static ExpressAdManager instance;

    public TTAdManager adManager;
    public TTAdNative adNative;
    public TTNativeExpressAd expressAd;
    public boolean adReady;
    public ExpressAdListener listener;

    public static ExpressAdManager getInstance() {
        if (instance == null) {
            synchronized (ExpressAdManager.class) {
                if (instance == null) {
                    instance = new ExpressAdManager();
                }
            }
        }
        return instance;
    }

    /**
     * 初始化
     */
    public void initAdNative() {
        if (adManager == null) {
            adManager = TTAdSdk.getAdManager();
        }
        if (adNative == null) {
            adNative = adManager.createAdNative(BaseApplication.getInstance().getApplicationContext());
        }
    }

    /**
     * 加载广告
     */
    public void loadAd() {
        AdSlot adslot = new AdSlot.Builder()
                .setCodeId("YOUR_EXPRESS_AD_CODE_ID")//广告位id
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(270, 214) //期望模板广告view的size,单位dp
                .build();

        adNative.loadNativeExpressAd(adslot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int i, String s) {
                //错误
                setAdReady(false);
                LogUtil.error("adv++++loadFlu", "onError" + s);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                if (list == null || list.size() == 0) {
                    return;
                }

                setExpressAd(list.get(0));

                if (getExpressAd() == null) {
                    LogUtil.error("adv++++loadFlu", "null");
                    return;
                }

                setAdReady(true);
                getExpressAd().setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int i) {
                        LogUtil.error("adv++++loadFlu", "onAdClicked");
                    }

                    @Override
                    public void onAdShow(View view, int i) {
                        LogUtil.error("adv++++loadFlu", "onAdShow");
                    }

                    @Override
                    public void onRenderFail(View view, String s, int i) {
                        LogUtil.error("adv++++loadFlu", "onRenderFail");
                        if (isAdReady()) {
                            if (getListener() != null) {
                                getListener().onError();
                            }
                            setAdReady(false);
                        }
                        loadAd();
                    }

                    @Override
                    public void onRenderSuccess(View view, float v, float v1) {
                        LogUtil.error("adv++++loadFlu", "onRenderSuccess" + v + v1);
                        if (isAdReady()) {
                            if (getListener() != null) {
                                getListener().onAdRendered(view);
                            }
                            setAdReady(false);
                        }
                        loadAd();
                    }
                });
            }
        });

    }

    public void showAd(Activity activity) {
        if (!activity.isFinishing()) {
            if (expressAd != null && adReady) {
                expressAd.render();
            } else {
                listener.onError();
                loadAd();
            }
        }
    }


    public boolean isAdReady() {
        return adReady;
    }

    public void setAdReady(boolean adReady) {
        this.adReady = adReady;
    }

    public TTNativeExpressAd getExpressAd() {
        return expressAd;
    }

    public void setExpressAd(TTNativeExpressAd expressAd) {
        this.expressAd = expressAd;
    }

    public ExpressAdListener getListener() {
        return listener;
    }

    public void setListener(ExpressAdListener listener) {
        this.listener = listener;
    }

    public interface ExpressAdListener {
        //广告渲染成功
        void onAdRendered(View view);

        //广告加载或渲染错误
        void onError();
    }

}
