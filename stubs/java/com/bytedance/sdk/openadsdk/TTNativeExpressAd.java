/*
 * Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk, with GroMore mediation), which no
 * registry serves. It loads at once, shows nothing of its own and reports shown, completed, reward
 * verified and closed, so that the app's own reward and fallback code runs. Only the members the
 * app calls are here.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/** A template ad whose view is empty: render() reports render success and shown. */
public interface TTNativeExpressAd {

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    View getExpressAdView();

    void setExpressInteractionListener(ExpressAdInteractionListener listener);

    void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback);

    void render();

    void destroy();

    /** The ad that a load hands back (the SDK's own ads are interfaces too, so Gson skips their state). */
    final class Express implements TTNativeExpressAd {

        private final View expressView;
        private final float width;
        private final float height;
        private ExpressAdInteractionListener listener;

        Express(Context context, float width, float height) {
            this.expressView = new FrameLayout(context);
            this.width = width;
            this.height = height;
        }

        public View getExpressAdView() {
            return expressView;
        }

        public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
            this.listener = listener;
        }

        public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        }

        public void render() {
            final ExpressAdInteractionListener l = listener;
            if (l == null) {
                return;
            }
            TTAdSdk.post(new Runnable() {
                @Override
                public void run() {
                    l.onRenderSuccess(expressView, width, height);
                    l.onAdShow(expressView, 1);
                }
            });
        }

        public void destroy() {
            listener = null;
        }

    }
}
