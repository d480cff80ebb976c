/*
 * Stand-in for the Tencent QQ open SDK (com.tencent.tauth), which no Maven registry serves: the
 * members the app calls. It opens no QQ page, so no result ever comes back.
 */
package com.tencent.tauth;

public class UiError {
    public int errorCode;
    public String errorMessage;
    public String errorDetail;

    public UiError(int errorCode, String errorMessage, String errorDetail) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.errorDetail = errorDetail;
    }
}
