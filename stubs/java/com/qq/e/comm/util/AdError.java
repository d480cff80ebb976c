/*
 * Stand-in for the GDT (Tencent YLH) ad SDK com.qq.e, which no registry serves. It loads at once,
 * shows nothing of its own and reports shown, completed, rewarded and closed, so that the app's own
 * reward and fallback code runs. Only the members the app calls are here; com.qq.e.R comes from
 * the app's resources.
 */
package com.qq.e.comm.util;

public class AdError {
    private final int errorCode;
    private final String errorMsg;

    public AdError(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
