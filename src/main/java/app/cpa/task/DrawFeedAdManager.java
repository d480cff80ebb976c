package app.cpa.task;

import android.annotation.SuppressLint;
import android.app.Activity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.belnelin.common_dear.BaseApplication;

import app.util.LogUtil;
import app.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

//信息流工具
public class DrawFeedAdManager {

    @SuppressLint("StaticFieldLeak")
    public static DrawFeedAdManager instance;

    public TTAdManager adManager;
    public TTAdNative adNative;
    public List<TTNativeExpressAd> adList = new ArrayList<>();

    public List<TTNativeExpressAd> getAds() {
        return adList;
    }

    public static DrawFeedAdManager getInstance() {
        if (instance == null) {
            synchronized (DrawFeedAdManager.class) {
                if (instance == null) {
                    instance = new DrawFeedAdManager();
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
    public void loadFeedAd(Activity activity) {
        float width = ScreenUtils.getScreenWidth(activity);
        float height = ScreenUtils.getScreenHeight(activity);
        AdSlot adslot = new AdSlot.Builder()
                .setCodeId("YOUR_DRAW_FEED_AD_CODE_ID")//广告位id
                .setExpressViewAcceptedSize(width, height) //期望模板广告view的size,单位dp
                .setAdCount(3)
                .build();

        adNative.loadExpressDrawFeedAd(adslot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int i, String s) {
                //错误
                LogUtil.error("ad++++", s);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                if (adList != null) {
                    if (adList.size() > 0) {
                        adList.clear();
                    }
                    adList.addAll(list);
                }
            }
        });

    }

}
