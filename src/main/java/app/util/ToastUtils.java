package app.util;

import android.app.Application;

import f.t.b.m_2;
import f.t.b.o;
import f.t.b.r.a_2;

/**
 * The Toast tool class.
 */
public class ToastUtils {

    public static void init(Application app) {
        o.b(app);
    }

    public static void showToast(String msg) {
        o.i(msg);
    }

    public static void show(String msg) {
        showToast(msg);
    }

    public static void showTypedToast(String msg) {
        m_2 notifyNormalCfg = new m_2();
        notifyNormalCfg.b = 1;
        notifyNormalCfg.a = msg;
        notifyNormalCfg.e = new a_2();
        o.h(notifyNormalCfg);
    }

    public static void showResToast(int resId) {
        o.j(resId);
    }

    /**
     * text must not be null. Blank text, or text containing either listed phrase, shows nothing.
     */
    public static void showNonErrorToast(String text) {
        if (StringUtils.isNotBlank(text.toString().trim()) && text.length() > 0
                && !text.toString().contains("操作失败") && !text.toString().contains("读取数据失败")) {
            o.k(text);
        }
    }

    public static void showInfo(String msg) {
        o.i(msg);
    }
}
