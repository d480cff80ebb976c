/*
 * Stand-in for the Umeng analytics and share SDK (com.umeng.*), which no Maven registry serves: the
 * members the app calls. Events are counted in memory and logged; a share is handed to the
 * platform's app as Android's send action and reported to its listener.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
    private final Activity activity;
    private SHARE_MEDIA platform;
    private Object media;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.media = web;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        this.media = image;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    /**
     * Sends the link or the image to the platform's app (WeChat for WEIXIN and WEIXIN_CIRCLE, else QQ),
     * naming the platform; then reports start, then success, or an error when nothing was given or
     * the app is not installed.
     */
    public void share() {
        Exception error = null;
        try {
            Intent send = new Intent(Intent.ACTION_SEND).putExtra("platform", String.valueOf(platform))
                    .setPackage(platform == SHARE_MEDIA.WEIXIN || platform == SHARE_MEDIA.WEIXIN_CIRCLE ? "com.tencent.mm" : "com.tencent.mobileqq");
            if (media instanceof UMWeb) {
                send.setType("text/plain").putExtra(Intent.EXTRA_SUBJECT, ((UMWeb) media).getTitle()).putExtra(Intent.EXTRA_TEXT, ((UMWeb) media).getUrl());
            } else if (media instanceof UMImage && ((UMImage) media).getPath() != null) {
                send.setType("image/*").putExtra(Intent.EXTRA_STREAM, Uri.parse(((UMImage) media).getPath()));
            } else {
                throw new IllegalStateException("nothing to share");
            }
            activity.getPackageManager().getPackageInfo(send.getPackage(), 0);
            activity.startActivity(send);
        } catch (Exception e) {
            error = e;
        }
        final UMShareListener l = callback;
        final Exception failed = error;
        if (l == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            l.onStart(platform);
            if (failed != null) {
                l.onError(platform, failed);
            } else {
                l.onResult(platform);
            }
        });
    }
}
