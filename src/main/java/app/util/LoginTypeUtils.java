package app.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * The login type that LoginActivity sends with the WeChat login (user/loginByWx recomUserId): the
 * number of the install channel (UMENG_CHANNEL, e.g. "yq11050" gives 11050); a channel without a
 * number keeps the starting type 10000 that LoginViewModel.initLoginType sets.
 */
public class LoginTypeUtils {

    public static int getLoginType(Context context) {
        String channel = null;
        try {
            ApplicationInfo appInfo = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            channel = appInfo.metaData == null ? null : appInfo.metaData.getString("UMENG_CHANNEL");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        String digits = channel == null ? "" : channel.replaceAll("\\D", "");
        return digits.isEmpty() || digits.length() > 9 ? 10000 : Integer.parseInt(digits);
    }
}
