/*
 * Stand-in for the Umeng analytics and share SDK (com.umeng.*), which no Maven registry serves: the
 * members the app calls. Events are counted in memory and logged; a share opens nothing and
 * reports success to its listener.
 */
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

public interface UMShareListener {
    void onStart(SHARE_MEDIA platform);

    void onResult(SHARE_MEDIA platform);

    void onError(SHARE_MEDIA platform, Throwable t);

    void onCancel(SHARE_MEDIA platform);
}
