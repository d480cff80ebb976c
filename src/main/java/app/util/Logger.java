/*
 * Wraps android.util.Log with debug, error and info levels that all share one gate: output happens
 * only while the application's isDebug reports true, and null or empty messages are dropped. Each
 * plain method forwards to its WithThrowable variant with a null throwable. That variant then
 * picks the Log overload with or without a stack trace.
 */
package app.util;

import android.text.TextUtils;
import android.util.Log;

import com.belnelin.common_dear.BaseApplication;

/**
 * Android 日志工具类
 */
public class Logger {

    /**
     * 输出调试信息
     */
    public static void debug(String tagName, String str) {
        debugWithThrowable(tagName, str, null);
    }

    /**
     * 输出调试信息，并输出异常信息
     *
     * @param tagName：标签名
     * @param str 信息
     * @param tr  异常类
     */
    public static void debugWithThrowable(String tagName, String str, Throwable tr) {
        // TextUtils.isEmpty treats null the same as an empty message, so neither reaches Log.
        if (!isDebugLogEnabled() || TextUtils.isEmpty(str)) {
            return;
        }
        if (tr != null) {
            Log.d(tagName, str, tr);
        } else {
            Log.d(tagName, str);
        }
    }

    /**
     * 输出异常信息
     */
    public static void error(String tagName, String str) {
        errorWithThrowable(tagName, str, null);
    }

    /**
     * 输出异常信息，并输出异常类信息
     */
    public static void errorWithThrowable(String tagName, String str, Throwable tr) {
        if (!isErrorLogEnabled() || TextUtils.isEmpty(str)) {
            return;
        }

        if (tr != null) {
            Log.e(tagName, str, tr);
        } else {
            Log.e(tagName, str);
        }
    }

    /**
     * 是否调试模式
     */
    public static boolean isDebugMode() {
        // Reads the flag from BaseApplication.getInstance() on every call, so the application
        // instance must already exist before any logging.
        return BaseApplication.getInstance().isDebug();
    }

    /**
     * 输出一般信息
     */
    public static void info(String tagName, String str) {
        infoWithThrowable(tagName, str, null);
    }

    /**
     * 输出一般信息，并输出异常信息
     */
    public static void infoWithThrowable(String tagName, String str, Throwable tr) {
        if (!isInfoLogEnabled() || TextUtils.isEmpty(str)) {
            return;
        }

        if (tr != null) {
            Log.i(tagName, str, tr);
        } else {
            Log.i(tagName, str);
        }
    }

    /**
     * 是否输出调试信息
     */
    public static boolean isDebugLogEnabled() {
        return isDebugMode();
    }

    /**
     * 是否输出错误信息
     */
    public static boolean isErrorLogEnabled() {
        // Error output is tied to debug mode too, so with isDebug false nothing is logged at any
        // level.
        return isDebugMode();
    }

    /**
     * 是否输出一般信息
     */
    public static boolean isInfoLogEnabled() {
        return isDebugMode();
    }
}
