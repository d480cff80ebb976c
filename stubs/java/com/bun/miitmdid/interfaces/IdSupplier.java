/*
 * Stand-in for the MSA OAID SDK (com.bun.miitmdid), which no registry serves: the members the app
 * calls. The advertising id it hands back is derived from the device's ANDROID_ID.
 */
package com.bun.miitmdid.interfaces;

public interface IdSupplier {
    boolean isSupported();

    String getOAID();
}
