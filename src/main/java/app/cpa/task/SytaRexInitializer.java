/*
 * Holds one lazily created shared instance that sets up the one-key login SDK with debug off and
 * an app id, logging the init result code; resetAndInit first resets the application instance
 * before running the same setup.
 */
package app.cpa.task;

import android.content.Context;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.belnelin.common_dear.BaseApplication;

import app.util.Logger;

public class SytaRexInitializer {
    public static SytaRexInitializer instance;

    public static SytaRexInitializer getInstance() {
        if (instance == null) {
            // The second null test inside the lock stops two threads from each creating an
            // instance.
            synchronized (SytaRexInitializer.class) {
                if (instance == null) {
                    instance = new SytaRexInitializer();
                }
            }
        }
        return instance;
    }

    public void resetAndInit(Context context) {
        BaseApplication.getInstance().reset();
        init2(context);
    }

    public void init2(Context context) {
        //初始化秒验
        OneKeyLoginManager.getInstance().setDebug(false);
        OneKeyLoginManager.getInstance().init(context, "YOUR_SHANYAN_APP_ID", (code, result) -> {
            Logger.error("闪验短信初始化", "初始化： code==" + code + "   result==" + result);
        });
    }
}
