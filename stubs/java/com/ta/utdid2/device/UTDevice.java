/*
 * Stand-in for the Alibaba UTDID device id (com.ta.utdid2), which no registry serves: the member the
 * app calls. The id is derived from the device's ANDROID_ID.
 */
package com.ta.utdid2.device;

import android.content.Context;
import android.provider.Settings;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public final class UTDevice {

    private UTDevice() {
    }

    public static String getUtdid(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        String seed = "utdid:" + (androidId == null ? "" : androidId);
        byte[] id = UUID.nameUUIDFromBytes(seed.getBytes(StandardCharsets.UTF_8)).toString().getBytes(StandardCharsets.UTF_8);
        return Base64.encodeToString(id, Base64.NO_WRAP).substring(0, 24);
    }
}
