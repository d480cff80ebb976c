package com.yj.zbsdk.core.manager;

/**
 * The SDK's session: the host's user and device, and the token, user id and settings that the
 * SDK's login hands back.
 */
public class ConfigManager {

    private static final ConfigManager INSTANCE = new ConfigManager();

    /** The host app's own user id and device id, as given to SDKManager.startSDk. */
    public String bbtUserId = "";
    public String deviceId = "";
    public String appId = "";
    public String token = "";
    public int userId;
    /** Whether the task screens may ask for the location. */
    public boolean canGps;
    /** Seconds between two IP checks of a task in progress. */
    public int ip_duration;

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    public String getToken() {
        return token;
    }

    public int getUserId() {
        return userId;
    }

    public String getAppId() {
        return appId;
    }

    public String getBbtUserId() {
        return bbtUserId;
    }

    public boolean getCanGps() {
        return canGps;
    }

    public int getIp_duration() {
        return ip_duration;
    }
}
