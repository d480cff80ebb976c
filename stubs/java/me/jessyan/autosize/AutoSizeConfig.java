/*
 * Stand-in for AndroidAutoSize (me.jessyan.autosize), which no Maven registry serves: the members the
 * app calls. The stand-in adapts no density, so cancelling the adaptation puts the activity back on
 * the system density.
 */
package me.jessyan.autosize;

import me.jessyan.autosize.external.ExternalAdaptManager;

public final class AutoSizeConfig {
    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();
    private final ExternalAdaptManager externalAdaptManager = new ExternalAdaptManager();

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    public ExternalAdaptManager getExternalAdaptManager() {
        return externalAdaptManager;
    }
}
