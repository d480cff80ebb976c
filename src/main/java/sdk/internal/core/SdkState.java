package sdk.internal.core;

import com.yj.zbsdk.core.manager.ConfigManager;

/** The SDK session as the log shows it. */
public class SdkState {
    public static String current() {
        ConfigManager config = ConfigManager.getInstance();
        return config.token.isEmpty() ? "not logged in" : "logged in as " + config.userId;
    }
}
