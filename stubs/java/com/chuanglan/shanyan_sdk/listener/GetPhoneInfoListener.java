/*
 * Stand-in for the ShanYan one-key login SDK (com.chuanglan.shanyan_sdk), which no registry serves:
 * the members the app calls. It opens no auth page of its own: the user is taken to agree at once,
 * and a fresh token is handed back for the app's own server call.
 */
package com.chuanglan.shanyan_sdk.listener;

public interface GetPhoneInfoListener {
    void getPhoneInfoStatus(int code, String result);
}
