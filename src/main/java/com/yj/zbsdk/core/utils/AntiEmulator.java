package com.yj.zbsdk.core.utils;

import android.os.Build;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;

import com.yj.zbsdk.core.manager.ActivityStackManager;

/** Device facts that tell a phone from an emulator, which task applications carry. */
public class AntiEmulator {

    public static class VirtualUtils {

        public interface GetListener {
            void get(String strength);
        }

        /** The SIM's signal level (0 to 4), or "UNKNOWN" when the phone has none to tell. */
        public static void getSimStrength(GetListener listener) {
            String strength = "UNKNOWN";
            try {
                TelephonyManager tm = (TelephonyManager) ActivityStackManager.getApplicationContext().getSystemService(android.content.Context.TELEPHONY_SERVICE);
                if (tm != null && Build.VERSION.SDK_INT >= 28) {
                    SignalStrength s = tm.getSignalStrength();
                    if (s != null) strength = String.valueOf(s.getLevel());
                }
            } catch (RuntimeException e) {
                // no permission or no telephony: stays unknown
            }
            listener.get(strength);
        }
    }
}
