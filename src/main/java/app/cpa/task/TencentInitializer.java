/*
 * Creating an instance registers the Tencent SDK with the QQ share app id from TaskHelper and the
 * application context.
 */
package app.cpa.task;

import android.app.Activity;

import com.tencent.tauth.Tencent;

public class TencentInitializer {

    public TencentInitializer(Activity activity) {
        Tencent.createInstance(TaskHelper.getInstance().getQqShareAppId(), activity.getApplicationContext());
    }

}
