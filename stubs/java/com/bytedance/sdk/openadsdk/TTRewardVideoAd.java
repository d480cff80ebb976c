/*
 * Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk, with GroMore mediation), which no
 * registry serves. It loads at once, shows nothing of its own and reports shown, completed, reward
 * verified and closed, so that the app's own reward and fallback code runs. Only the members the
 * app calls are here.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdManager;

/** A reward video that plays to its end at once when shown: shown, its bar tapped when barTapped is set, completed, verified, closed. */
public class TTRewardVideoAd {

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);

        void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo);

        void onSkippedVideo();
    }

    /** The user taps the download bar of the next video shown, while it plays (the one who plays the user sets it). */
    public static boolean barTapped;

    private final MediationAdManager mediationManager = new MediationAdManager();
    private RewardAdInteractionListener listener;

    public MediationAdManager getMediationManager() {
        return mediationManager;
    }

    public void setShowDownLoadBar(boolean show) {
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showRewardVideoAd(Activity activity) {
        final RewardAdInteractionListener l = listener;
        mediationManager.destroy();
        if (l == null) {
            return;
        }
        TTAdSdk.post(new Runnable() {
            @Override
            public void run() {
                l.onAdShow();
                if (barTapped) {
                    barTapped = false;
                    l.onAdVideoBarClick();
                }
                l.onVideoComplete();
                l.onRewardVerify(true, 1, "", 0, "");
                l.onRewardArrived(true, 0, new Bundle());
                l.onAdClose();
            }
        });
    }
}
