/*
 * Thin wrappers over the Toaster library for showing toasts; init receives the Application before
 * any of the show methods are used.
 */
package app.util;

import android.app.Application;

import com.hjq.toast.ToastParams;
import com.hjq.toast.Toaster;
import com.hjq.toast.style.BlackToastStyle;

/**
 * The Toast tool class.
 */
public class ToastUtils {

    public static void init(Application app) {
        Toaster.init(app);
    }

    public static void showToast(String msg) {
        Toaster.show(msg);
    }

    public static void show(String msg) {
        showToast(msg);
    }

    public static void showTypedToast(String msg) {
        ToastParams notifyNormalCfg = new ToastParams();
        notifyNormalCfg.duration = 1;
        notifyNormalCfg.text = msg;
        // The black style applies to this toast only, through its own parameters.
        notifyNormalCfg.style = new BlackToastStyle();
        Toaster.show(notifyNormalCfg);
    }

    public static void showResToast(int resId) {
        Toaster.show(resId);
    }

    public static void showNonErrorToast(String text) {
        // Shows the text only if it is non-blank and contains neither of the two fixed phrases;
        // text must not be null, since toString is called on it.
        if (StringUtils.isNotBlank(text.toString().trim()) && text.length() > 0
                && !text.toString().contains("操作失败") && !text.toString().contains("读取数据失败")) {
            Toaster.showShort(text);
        }
    }

    public static void showInfo(String msg) {
        Toaster.show(msg);
    }
}
