/*
 * Sets up a guide step for an activity. Constructing it stores the activity, fetches the shared
 * WxApiManager for that activity and creates a new TencentInitializer.
 */
package app.promo;

import android.app.Activity;

import app.config.ApiConfig;
import app.callback.StepCallback;
import app.cpa.task.TencentInitializer;
import app.cpa.task.WxApiManager;

public class GuideCallbackHolder implements ApiConfig {

    public Activity activity;

    public GuideCallbackHolder(Activity activity, int taskType, final StepCallback stepCallback) {
        this.activity = activity;
        WxApiManager.getInstance(activity);
        // The initializer is created for its constructor's effects, and no reference to it is
        // kept.
        new TencentInitializer(this.activity);
    }


}
