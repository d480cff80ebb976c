package app.util;

import android.app.Activity;
import android.app.role.RoleManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.telecom.TelecomManager;

/**
 * The two grants the video features need: drawing over other apps (lock screen, floating window)
 * and being the phone app, which the call show (its in-call service) takes. Each request opens the
 * system screen for a result: 101 for the overlay, 102 for the phone app.
 */
public class OverlayUtils {

    public static final int REQUEST_OVERLAY = 101;
    public static final int REQUEST_PHONE = 102;

    public static boolean hasOverlayPermission(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return Settings.canDrawOverlays(context);
        }
        return true;
    }

    public static void requestOverlayPermission(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + activity.getPackageName()));
            activity.startActivityForResult(intent, REQUEST_OVERLAY);
        }
    }

    /**
     * Whether this app is the default phone app.
     */
    public static boolean hasPhonePermission(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            TelecomManager telecomManager = (TelecomManager) context.getSystemService(Context.TELECOM_SERVICE);
            return telecomManager != null && context.getPackageName().equals(telecomManager.getDefaultDialerPackage());
        }
        return true;
    }

    public static void requestPhonePermission(Activity activity) {
        Intent intent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            RoleManager roleManager = (RoleManager) activity.getSystemService(Context.ROLE_SERVICE);
            intent = roleManager.createRequestRoleIntent(RoleManager.ROLE_DIALER);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            intent = new Intent(TelecomManager.ACTION_CHANGE_DEFAULT_DIALER)
                    .putExtra(TelecomManager.EXTRA_CHANGE_DEFAULT_DIALER_PACKAGE_NAME, activity.getPackageName());
        } else {
            return;
        }
        activity.startActivityForResult(intent, REQUEST_PHONE);
    }
}
