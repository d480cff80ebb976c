/*
 * Sends the given event name to Umeng's MobclickAgent with the application-wide context from
 * BaseApplication.
 */
package app.promo;

import com.umeng.analytics.MobclickAgent;
import com.belnelin.common_dear.BaseApplication;

public class AnalyticsReporter {

    public static void reportUmengEvent(String event) {
        MobclickAgent.onEvent(BaseApplication.getContext(), event);
    }

}
