/*
 * Reports the screen brightness from system settings. getBrightness checks the brightness mode,
 * then reads either the auto-brightness adjustment or the manual SCREEN_BRIGHTNESS value. Each
 * method falls back to the application context when it is given null.
 */
package app.util;

import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;
import android.util.Log;

import com.belnelin.common_dear.BaseApplication;

public class BrightnessUtils {

    public static int getAutoBrightness(Context context) {

        if (context == null) {
            context = BaseApplication.getAppContext();
        }

        ContentResolver cr = null;
        try {
            cr = context.getContentResolver();
            // The setting is read by name; if it is missing, getFloat throws and control passes to
            // the manual-brightness fallback in the catch block.
            float value = Settings.System.getFloat(cr, "screen_auto_brightness_adj");
            if (value >= 1){
                return (int) value;
            }else{
                // Maps an adjustment in -1..1 onto 0..225: -1 gives 0, 0 gives 112 (112.5
                // truncated) and 0.5 gives 168.
                float b = (value + 1.0f) / 2.0f * 225.0f;
                Log.d("BrightnessUtils", "[jsmith] Converted Value: " + b);
                return (int) b;
            }
        } catch (Exception e) {
            e.printStackTrace();

            try {
                // Falls back to the manual brightness level; 0 is returned when that setting is
                // missing too.
                return Settings.System.getInt(cr, Settings.System.SCREEN_BRIGHTNESS);
            } catch (Settings.SettingNotFoundException e1) {
                e1.printStackTrace();
            }
            return 0;
        }
    }

    public static int getSystemBrightness(Context context) {

        if (context == null) {
            context = BaseApplication.getAppContext();
        }

        // 255 is returned when the setting cannot be read.
        int defVal = 255;
        try {
            defVal = Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return defVal;
    }

    public static int getBrightness(Context context) {

        if (isAutoBrightnessMode(context)) {
            return getAutoBrightness(context);
        } else {
            return getSystemBrightness(context);
        }
    }

    /**
     * Whether the current mode is automatic brightness adjustment.
     */
    public static boolean isAutoBrightnessMode(Context aContext) {

        if (aContext == null) {
            aContext = BaseApplication.getAppContext();
        }

        try {
            // A missing mode setting counts as manual mode.
            if (Settings.System.getInt(aContext.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE) == Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC) {
                return true;
            }
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
        return false;
    }

}
