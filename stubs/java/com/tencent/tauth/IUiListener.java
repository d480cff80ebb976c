/*
 * Stand-in for the Tencent QQ open SDK (com.tencent.tauth), which no Maven registry serves: the
 * members the app calls. It opens no QQ page, so no result ever comes back.
 */
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
