/*
 * Stand-in for the Coral ad SDK (com.tz.sdk), which no registry serves: the members the app calls.
 * A load hands back at once as many download ads as were asked for, each reported shown; it shows
 * nothing of its own.
 */
package com.tz.sdk.coral.ad;

import java.util.Map;

/** One download ad: the request's extras and its place in the batch. */
public class CoralAD {
    private final int index;
    private final Map<String, Object> extras;

    public CoralAD(int index, Map<String, Object> extras) {
        this.index = index;
        this.extras = extras;
    }

    public int getIndex() {
        return index;
    }

    public Map<String, Object> getExtras() {
        return extras;
    }
}
