/*
 * Stand-in for the Moku ad-wall SDK (com.fendasz.moku), which no registry serves: the members the
 * app calls. startSdk checks the options the wall needs and records the session; it opens no wall.
 */
package com.fendasz.moku.planet.entity;

import java.util.HashMap;
import java.util.Map;

public class MokuOptions {
    private final Map<String, Object> values = new HashMap<>();

    public void putString(String key, String value) {
        values.put(key, value);
    }

    public void putInteger(String key, int value) {
        values.put(key, value);
    }

    public String getString(String key) {
        Object v = values.get(key);
        return v == null ? null : String.valueOf(v);
    }
}
