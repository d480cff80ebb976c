package sdk.internal.core.lib.log;

import android.util.Log;

/** The SDK's debug log. */
public class Logger {
    public static void log(Object message) {
        Log.d("ZBSDK", String.valueOf(message));
    }
}
