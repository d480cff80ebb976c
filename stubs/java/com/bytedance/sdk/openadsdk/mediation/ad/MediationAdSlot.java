/*
 * Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk, with GroMore mediation), which no
 * registry serves. It loads at once, shows nothing of its own and reports shown, completed, reward
 * verified and closed, so that the app's own reward and fallback code runs. Only the members the
 * app calls are here.
 */
package com.bytedance.sdk.openadsdk.mediation.ad;

public class MediationAdSlot {
    private MediationSplashRequestInfo splashRequestInfo;

    public MediationSplashRequestInfo getMediationSplashRequestInfo() {
        return splashRequestInfo;
    }

    public static class Builder {
        private final MediationAdSlot slot = new MediationAdSlot();

        public Builder setMediationSplashRequestInfo(MediationSplashRequestInfo info) {
            slot.splashRequestInfo = info;
            return this;
        }

        public MediationAdSlot build() {
            return slot;
        }
    }
}
