/*
 * Stand-in for the XianWan ad-wall SDK (com.zalrelia.sdklibrary), which no registry serves: the
 * members the app calls. jumpToAD records the page asked for; it opens no wall.
 */
package com.zalrelia.sdklibrary.helper;

public final class XWADPage {
    private static XWADPageConfig lastConfig;

    private XWADPage() {
    }

    public static void jumpToAD(XWADPageConfig config) {
        if (config == null || config.userId == null || config.userId.isEmpty()) {
            throw new IllegalArgumentException("the ad wall needs a user id");
        }
        lastConfig = config;
    }

    public static XWADPageConfig getLastConfig() {
        return lastConfig;
    }
}
