/*
 * Exposes methods to JavaScript in a WebView: page scripts can read the SDK token, user id and app
 * id from ConfigManager, show toasts, close the hosting activity, open a task detail screen, or
 * open a QQ chat or group. The @JavascriptInterface mark on each method is what lets page scripts
 * call it.
 */
package app.jsbridge

import android.app.Activity
import android.content.Context
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.Toast

import com.yj.zbsdk.SDKManager
import com.yj.zbsdk.core.manager.ActivityStackManager
import com.yj.zbsdk.core.manager.ConfigManager
import com.yj.zbsdk.utils.AppOpenUtils

class JsBridge(private val context: Context, mWebView: WebView) {
    var webView: WebView = mWebView

    @JavascriptInterface
    fun getMessage(s: String): String {
        // Appends "world !" with no separator, so "hello " yields "hello world !".
        return s + "world !"
    }

    /**
     * Casts the constructor context to Activity, so a context that is not an Activity throws
     * ClassCastException here.
     */
    @JavascriptInterface
    fun finish() {
        (context as Activity).finish()
    }

    @JavascriptInterface
    fun toastMessage(message: String) {
        Toast.makeText(ActivityStackManager.getApplication(), message, Toast.LENGTH_SHORT).show()
    }

    @JavascriptInterface
    fun getZBToken(): String {
        return ConfigManager.getInstance().token
    }

    @JavascriptInterface
    fun getZBUserId(): String {
        return ConfigManager.getInstance().userId.toString()
    }

    @JavascriptInterface
    fun getAppId(): String {
        return ConfigManager.getInstance().appId.toString()
    }

    @JavascriptInterface
    fun jumpZbTaskDetail(taskId: String) {
        SDKManager.get().startZBaonTaskDetailsWithUI(taskId, 0)
    }

    @JavascriptInterface
    fun openQQ(openType: Int, qq: String) {
        // openType 1 selects a QQ group; every other value, including 0, opens a one-to-one chat
        // with the given number.
        if (openType == 1) {
            //跳转到qq群
            AppOpenUtils.openQQGroup(context, qq)
        } else {
            //跳转到qq
            AppOpenUtils.openQQChat(context, qq)
        }

    }

    companion object{
        const val SECRET = "YOUR_SECRET"
    }
}
