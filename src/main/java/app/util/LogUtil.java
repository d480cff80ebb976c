package app.util;

import android.text.TextUtils;
import android.util.Log;

/**
 * The log calls of the screens, one tag and one message each. An empty message is not written.
 */
public class LogUtil {

    public static void error(String tag, String msg) {
        if (!TextUtils.isEmpty(msg)) {
            Log.e(tag, msg);
        }
    }

    public static void info(String tag, String msg) {
        if (!TextUtils.isEmpty(msg)) {
            Log.i(tag, msg);
        }
    }

    public static void debug(String tag, String msg) {
        if (!TextUtils.isEmpty(msg)) {
            Log.d(tag, msg);
        }
    }

    public static void log(String tag, String msg) {
        debug(tag, msg);
    }

    public static void print(String tag, String msg) {
        debug(tag, msg);
    }
}
