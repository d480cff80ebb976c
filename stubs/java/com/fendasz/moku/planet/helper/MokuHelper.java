/*
 * Stand-in for the Moku ad-wall SDK (com.fendasz.moku), which no registry serves: the members the
 * app calls. startSdk checks the options the wall needs and records the session; it opens no wall.
 */
package com.fendasz.moku.planet.helper;

import android.app.Activity;

import com.fendasz.moku.planet.entity.MokuOptions;
import com.fendasz.moku.planet.exception.MokuException;

public final class MokuHelper {
    private static MokuOptions lastOptions;

    private MokuHelper() {
    }

    public static void startSdk(Activity activity, MokuOptions options) throws MokuException {
        for (String key : new String[]{"appId", "appSecret", "userId"}) {
            String v = options == null ? null : options.getString(key);
            if (v == null || v.trim().isEmpty()) {
                throw new MokuException("missing option " + key);
            }
        }
        lastOptions = options;
    }

    /** The options of the last wall that was started, or null. */
    public static MokuOptions getLastOptions() {
        return lastOptions;
    }
}
