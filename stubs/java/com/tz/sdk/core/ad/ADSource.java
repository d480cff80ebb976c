/*
 * Stand-in for the Coral ad SDK (com.tz.sdk), which no registry serves: the members the app calls.
 * A load hands back at once as many download ads as were asked for, each reported shown; it shows
 * nothing of its own.
 */
package com.tz.sdk.core.ad;

public enum ADSource {
    CORAL
}
