/*
 * Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk, with GroMore mediation), which no
 * registry serves. It loads at once, shows nothing of its own and reports shown, completed, reward
 * verified and closed, so that the app's own reward and fallback code runs. Only the members the
 * app calls are here.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdManager;

/** A full-screen video that plays to its end at once when shown: shown, completed, closed. */
public class TTFullScreenVideoAd {

    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }

    private final MediationAdManager mediationManager = new MediationAdManager();
    private FullScreenVideoAdInteractionListener listener;

    public MediationAdManager getMediationManager() {
        return mediationManager;
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showFullScreenVideoAd(Activity activity) {
        final FullScreenVideoAdInteractionListener l = listener;
        mediationManager.destroy();
        if (l == null) {
            return;
        }
        TTAdSdk.post(new Runnable() {
            @Override
            public void run() {
                l.onAdShow();
                l.onVideoComplete();
                l.onAdClose();
            }
        });
    }
}
