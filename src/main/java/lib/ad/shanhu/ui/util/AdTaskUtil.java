package lib.ad.shanhu.ui.util;

import app.util.ToastUtils;

/**
 * What the Coral list does when the SDK says an ad's reward task cannot be done (already done or
 * no longer offered): the user is told so.
 */
public class AdTaskUtil {

    public static void onTaskNotAvailable() {
        ToastUtils.show("该任务暂不可做，换一个试试吧～");
    }
}
