/*
 * Stand-in for the Umeng analytics and share SDK (com.umeng.*), which no Maven registry serves: the
 * members the app calls. Events are counted in memory and logged; a share opens nothing and
 * reports success to its listener.
 */
package com.umeng.socialize;

public final class PlatformConfig {
    private static String weixinAppId;
    private static String weixinSecret;

    private PlatformConfig() {
    }

    public static void setWeixin(String appId, String secret) {
        weixinAppId = appId;
        weixinSecret = secret;
    }

    public static String getWeixinAppId() {
        return weixinAppId;
    }
}
