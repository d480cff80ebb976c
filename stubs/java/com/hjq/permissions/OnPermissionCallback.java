/*
 * Stand-in for XXPermissions (com.hjq.permissions), which no Maven registry serves: the members the
 * app calls. It asks Android for the runtime permissions through a headless fragment and reports
 * the granted and the denied ones; MANAGE_EXTERNAL_STORAGE is read from Environment.
 */
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** allGranted: every permission asked for was granted. */
    void onGranted(List<String> permissions, boolean allGranted);

    /** doNotAskAgain: some were denied for good, so only the settings page can grant them. */
    default void onDenied(List<String> permissions, boolean doNotAskAgain) {
    }
}
