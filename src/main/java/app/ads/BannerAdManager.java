/*
 * Loads a single express banner ad into a caller-supplied FrameLayout and sizes that container to
 * the rendered ad. The constructor creates the SDK loader, and loadBannerAd then runs one request.
 * Its callbacks either hide the container on failure or swap in the first returned ad, resize the
 * container after layout and wire up the dislike handler. The expressAd field is shared by the
 * load callback and destroyBannerAd, so only the most recently shown ad is held for release.
 */
package app.ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.belnelin.common_dear.BaseApplication;

import app.util.Logger;

import java.util.List;

public class BannerAdManager {
    public Activity activity;
    public TTAdNative adNative;
    /**
     * The banner currently attached to the container. It is set only in the load callback, so it
     * stays null until the first successful load.
     */
    public TTNativeExpressAd expressAd;


    public BannerAdManager(Activity activity) {
        this.activity = activity;
        initAdNative();
    }

    /**
     * Creates the loader only once, so repeated calls reuse the same adNative. The constructor
     * calls it, which means adNative is ready before any load.
     */
    public void initAdNative() {
        if (adNative == null) {
            adNative = TTAdSdk.getAdManager().createAdNative(activity);
        }
    }

    /**
     * If the SDK is not ready, this call only asks the application to start the SDK and hides the
     * container. It does not retry by itself, so the caller has to call again later to get a
     * banner.
     */
    public void loadBannerAd(final FrameLayout container, final String bannerCodeId,int AdWidth,int AdHeight) {
        if (TTAdSdk.isSdkReady()) {
            // 在新的广告加载之前清除容器
            container.removeAllViews();
            // Up to three ads are requested, but only the first one in the returned list is used.
            // AdWidth and AdHeight are passed as the accepted express view size.
            AdSlot adSlot = new AdSlot.Builder()
                    .setCodeId(bannerCodeId)
                    .setAdCount(3)
                    .setExpressViewAcceptedSize(AdWidth, AdHeight)
                    .build();
            adNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {

                @Override
                public void onError(int code, String message) {
                    Logger.error("聚合banner加载失败===", code + "==" + message);
                    // On failure the container is hidden rather than left empty, so its layout
                    // space collapses.
                    container.setVisibility(View.GONE);
                }

                @Override
                public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                    Logger.error("聚合banner加载成功===", "success");
                    if (ads != null && ads.size() > 0) {
                        // The earlier ad is destroyed before its reference is replaced, so
                        // destroyBannerAd only has the latest ad left to release.
                        if (expressAd != null && expressAd != ads.get(0)) {
                            expressAd.destroy();
                        }
                        expressAd = ads.get(0);
                        // If the ad has no view, nothing is attached and the container keeps its
                        // earlier visibility, but the dislike callback below is still set.
                        View expressAdView = expressAd.getExpressAdView();
                        if (expressAdView != null) {
                            container.setVisibility(View.VISIBLE);
                            Logger.error("聚合banner加载成功渲染===", "渲染=success");
                            container.removeAllViews();
                            container.addView(expressAdView);
                            // The height is read in a posted runnable because getHeight returns 0
                            // until the view has been laid out.
                            expressAdView.post(new Runnable() {
                                @Override
                                public void run() {
                                    // 获取container的LayoutParams
                                    ViewGroup.LayoutParams params = container.getLayoutParams();
                                    // 获取expressAdView的实际高度
                                    int height = expressAdView.getHeight();
                                    // 更新container的高度
                                    // 需要考虑getHeight()可能返回0的情况
                                    if (height != 0) {
                                        // The container height follows the ad but is capped: a
                                        // measured 620 becomes 500, a measured 320 stays 320, and
                                        // 0 leaves the params unchanged.
                                        if (height > 500) {
                                            // 高度超过500时限制为500
                                            params.height = 500;
                                        } else {
                                            // 否则，使用实际高度
                                            params.height = height;
                                        }
                                        // 应用新的布局参数
                                        container.requestLayout();
                                    }
                                }
                            });
                        }

                        // 处理广告的dislike行为
                        expressAd.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
                            @Override
                            public void onSelected(int position, String value, boolean enforce) {
                                // Choosing a dislike option only removes the ad view. The ad is
                                // not destroyed here, and the container stays visible.
                                container.removeAllViews(); // 移除广告视图
                            }

                            @Override
                            public void onCancel() {
                            }

                            @Override
                            public void onShow() {
                            }
                        });
                    }
                }
            });
        } else {
            BaseApplication.getInstance().initAdSdk();
            container.setVisibility(View.GONE);
        }
    }

    /**
     * Releases the current ad but keeps the reference, so calling this twice calls destroy twice
     * on the same object.
     */
    public void destroyBannerAd() {
        if (expressAd != null) {
            expressAd.destroy();
        }
    }
}
