/*
 * Reads SIM and mobile-data state from platform telephony and connectivity services through
 * reflection, keyed by SIM slot index. getOperatorName checks the slot with isSimReady, maps it to
 * a subscription id with getSubId, and then asks TelephonyManager for that id's operator name.
 * invokeTelephony makes a reflective one-int call and returns null when the call fails.
 * isMobileDataEnabled calls a non-public ConnectivityManager getter and falls back to false.
 */
package app.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Build;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.util.Log;

import androidx.annotation.RequiresApi;

import java.lang.reflect.Method;

public class TelephonyUtils {
    public static final String TAG = "w";

    public static ConnectivityManager getConnectivityManager(Context context) {
        return (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public static Object invokeTelephony(Context context, String method, int slotId) {
        Object result = null;
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

        try {
            // The method is found by name, with one int parameter, on the service's runtime class.
            // A missing method or a failed call is caught, so callers get null.
            result = Class.forName(telephonyManager.getClass().getName())
                    .getMethod(method, new Class[] {int.class})
                    .invoke(telephonyManager, slotId);
            if (result != null) {
                return result;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP_MR1)
    public static String getOperatorName(Context context, int slotId) {
        if (!isSimReady(context, slotId)) {
            return null;
        } else {
            // The slot becomes a subscription id before the call, so the reflected method gets an
            // id; if the lookup fails, it receives -1.
            return (String) invokeTelephony(context,"getNetworkOperatorName", getSubId(context, slotId));
        }
    }

    public static boolean isSimReady(Context context, int slotId) {
        boolean isReady = true;
        // A null state, which comes from a failed call, counts as ready. States 0 and 1,
        // TelephonyManager's SIM_STATE_UNKNOWN and SIM_STATE_ABSENT, count as not ready.
        Object simState = invokeTelephony(context, "getSimState", slotId);
        if (simState != null) {
            int result = Integer.parseInt(simState.toString());
            if (result == 1 || result == 0) {
                isReady = false;
            }
        }

        return isReady;
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP_MR1)
    public static int getSubId(Context context, int slotId) {
        int result = -1;
        SubscriptionManager subscriptionManager = (SubscriptionManager) context
                .getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE);
        try {
            // Only the first element of the returned int array is used; an empty array throws, the
            // exception is caught, and the result stays -1.
            Object subId = Class.forName(subscriptionManager.getClass().getName())
                    .getMethod("getSubId", new Class[] {int.class})
                    .invoke(subscriptionManager, slotId);
            if (subId != null) {
                Log.d(TAG, "slotId:" + slotId + ";" + ((int[]) subId)[0]);
                result = ((int[])subId)[0];
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    public static boolean isMobileDataEnabled(Context context) {
        try {
            // setAccessible allows calling the non-public getter. Any failure, including unboxing
            // a null return, yields false.
            Method method = ConnectivityManager.class.getDeclaredMethod("getMobileDataEnabled");
            method.setAccessible(true);
            return (Boolean) method.invoke(getConnectivityManager(context));
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
