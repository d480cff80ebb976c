/*
 * Stand-in for XXPermissions' settings-page callback (com.hjq.permissions), which no Maven registry
 * serves: told whether the permissions are held when the app's settings page returns.
 */
package com.hjq.permissions;

public interface OnPermissionPageCallback {
    void onGranted();

    void onDenied();
}
