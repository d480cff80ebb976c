/*
 * Runs a repeating rewarded-video cycle for one activity and placement. The constructor builds the
 * ad manager with onAdCallback as its listener, and a verified reward leads to requestAdReward. A
 * successful response posts a reset event and shows the home video dialog with the returned data.
 * That dialog's onFail callback asks the ad manager for another reward, so ad, reward request and
 * dialog can repeat in turn.
 */
package app.cpa.task;

import android.app.Activity;
import android.content.DialogInterface;

import com.belnelin.common_dear.bean.AdVideoEntity;
import com.belnelin.common_dear.result.BaseResult;
import com.belnelin.sjlsb.request.RGetAdVideoRewardRequest;
import com.belnelin.sjlsb.result.AdVideoResult;

import app.ads.RewardAdManager;
import app.callback.ValueCallback;
import app.dialog4.HomeAdVideoDialog;
import app.promo.EventPoster;
import app.util.HttpClient;
import app.util.ToastUtils;
import network.response.BaseResultHandler;

public class AdVideoHelper {

    /**
     * Held only while a dialog exists; onAdVideoDismissed nulls it so the next showAdVideoDialog
     * call builds a fresh one.
     */
    public HomeAdVideoDialog adVideoDialog;

    public final Activity activity; // 页面

    public final String placementId;

    public RewardAdManager adLoader;

    public AdVideoHelper(Activity activity, String placementId) {
        this.activity = activity;
        this.placementId = placementId;
        initAdLoader();
    }

    private void onAdCallback(String placementId, boolean rewardVerify, boolean barClicked, Object priceObj) {
        // The reward request is sent only when the reward was verified.
        if (rewardVerify) {
            requestAdReward(); // 广告奖励校验通过后请求奖励
        }
    }

    private void onAdVideoDismissed(DialogInterface dialog) {
        adVideoDialog = null;
    }

    public void initAdLoader() {
        if (adLoader == null)
            adLoader = new RewardAdManager(activity,
                    placementId, "APP_ID_PLACEHOLDER", "AD_SLOT_ID_PLACEHOLDER", "AD_UNIT_ID_PLACEHOLDER", this::onAdCallback);
    }


    public void showAdVideoDialog(int type, AdVideoEntity entity) {
        // A dialog that is already held is reused, and the new type and entity are ignored until
        // it is dismissed; the dismiss listener is attached even when show is skipped.
        if (adVideoDialog == null) {
            adVideoDialog = new HomeAdVideoDialog(activity, type, entity, new ValueCallback() {
                @Override
                public void onReceive(Object data) {
                }

                @Override
                public void onFail(Object data) {
                    if (adLoader != null) adLoader.tryShowReward();
                }
            });
        }
        if (!activity.isFinishing() && !adVideoDialog.isShowing()) {
            adVideoDialog.show();
        }
        adVideoDialog.setOnDismissListener(this::onAdVideoDismissed);
    }

    public void resumeAd() {
        if (!activity.isFinishing() && adLoader != null) {
            adLoader.tryShowReward();
        }
    }

    public final void requestAdReward() {
        // The parsed response arrives in onBusinessError, which branches on isSuccess itself:
        // success with data shows dialog type 1, success without data does nothing, and failure
        // toasts the server message.
        HttpClient.postRequest(new RGetAdVideoRewardRequest(0), new BaseResultHandler(activity, AdVideoResult.class) {
            @Override
            public void onBusinessError(BaseResult baseResult) {
                super.onBusinessError(baseResult);
                AdVideoResult result = (AdVideoResult) baseResult;
                if (result != null) {
                    if (result.isSuccess()) {
                        if (result.data != null) {
                            EventPoster.getInstance().postResetEvent();
                            showAdVideoDialog(1, result.data);
                        }
                    } else {
                        ToastUtils.showToast(result.msg);
                    }
                }
            }
        });
    }
}
