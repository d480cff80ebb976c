/*
 * Stand-in for the Umeng analytics and share SDK (com.umeng.*), which no Maven registry serves: the
 * members the app calls. Events are counted in memory and logged; a share opens nothing and
 * reports success to its listener.
 */
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

public class UMShareAPI {
    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    /** The stand-in opens no share page, so no result comes back to hand on. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
