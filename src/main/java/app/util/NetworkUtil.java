/*
 * Classifies the device's active connection through ConnectivityManager into a small integer code.
 * It also reads the carrier name through TelephonyManager, but only after a stored consent flag is
 * true. isNetworkConnected builds on the code from getNetworkType.
 */
package app.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

public class NetworkUtil {

    public static String TAG = "NetworkUtil===";

    /**
     * 0: 无网络, 1: 非移动网络, 2: 移动网络, 3: 3gnet
     */
    public static int getNetworkType(Context context) {
        int netType = 0;
        try {
            ConnectivityManager conMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = conMgr.getActiveNetworkInfo();
            // No active network info leaves the code at 0, and any exception during the lookup
            // also returns 0.
            if (networkInfo != null) {
                int nType = networkInfo.getType();
                if (nType == ConnectivityManager.TYPE_MOBILE) {
                    // Mobile networks whose extra info equals "3gnet", ignoring case, get code 3;
                    // other mobile ones get 2, and every non-mobile type gets 1.
                    if (networkInfo.getExtraInfo() != null && "3gnet".equalsIgnoreCase(networkInfo.getExtraInfo())) {
                        netType = 3;
                    } else {
                        netType = 2;
                    }
                } else {
                    netType = 1;
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return netType;
    }

    /**
     * 获取运营商信息
     */
    public static String getOperatorName(Context context) {
        String carrier = "";
        // Without the preference flag set, the telephony service is never queried and an empty
        // string is returned.
        boolean is_agree = PrefCache.getInstance().getBoolean("com.belnelin.sjlsbsp_is_agree_user", false);
        if (is_agree) {
            try {
                TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                if (tm != null) {
                    carrier = tm.getNetworkOperatorName();
                }

            } catch (Exception e) {
                Logger.error(TAG, e.getMessage());
            }
        }
        return carrier;
    }

    public static boolean isNetworkConnected(Context context) {
        return getNetworkType(context) != 0;
    }
}
