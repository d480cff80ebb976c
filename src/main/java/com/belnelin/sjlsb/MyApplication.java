/*
 * Application object for the whole process. onCreate publishes it as the static instance and
 * writes default preference values. It then removes the ad stub activity from AutoSize adaptation
 * and runs component, database and startup initialisation, in that order. Last, it resets and
 * starts a task module only when a stored splash flag is true. The three channel checks each read
 * UMENG_CHANNEL from the manifest meta-data and compare it with fixed names; they differ only in
 * which names count.
 */
package com.belnelin.sjlsb;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.bytedance.sdk.openadsdk.stub.activity.Stub_Standard_Activity_T;
import com.belnelin.common_dear.BaseApplication;

import app.util.Logger;
import app.util.PrefCache;
import app.cpa.task.DatabaseHolder;
import app.cpa.task.SytaRexInitializer;
import app.sdk.support.core.startup.StartupInitializer;

import me.jessyan.autosize.AutoSizeConfig;

public class MyApplication extends BaseApplication {
    /**
     * Set in onCreate, so getInstance returns null before the application has been created.
     */
    public static MyApplication instance;

    public static MyApplication getInstance() {
        return instance;
    }

    public void disableAutoSizeForStubActivity() {
        // Excludes the stub activity from screen-size adaptation, so it keeps its unscaled layout.
        AutoSizeConfig.getInstance().getExternalAdaptManager().addCancelAdaptOfActivity(Stub_Standard_Activity_T.class);
    }

    /**
     * 初始化默认参数
     */
    public final void initDefaultSettings() {
        // Runs on every start, so these keys go back to false and 312 at each launch, overwriting
        // stored values.
        PrefCache.getInstance().putBoolean("com.belnelin.sjlsbsp_is_majiabao", false);
        PrefCache.getInstance().putInt("com.belnelin.sjlsbsp_version_code", 312);

    }

    public boolean isYq11050Channel() {
        // Stays empty if the package lookup throws, so the method then returns false; an absent
        // key yields null, which equals() also treats as no match.
        String channel = "";
        ApplicationInfo appInfo = null;
        try {
            appInfo = getPackageManager()
                    .getApplicationInfo(getPackageName(),
                            PackageManager.GET_META_DATA);
            channel = appInfo.metaData.getString("UMENG_CHANNEL");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if ("yq11050".equals(channel)) {
            return true;
        }
        return false;
    }

    public boolean isYqOrXqChannel() {
        String channel = "";
        ApplicationInfo appInfo = null;
        try {
            appInfo = getPackageManager()
                    .getApplicationInfo(getPackageName(),
                            PackageManager.GET_META_DATA);
            channel = appInfo.metaData.getString("UMENG_CHANNEL");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // True for either name; for example "xq11050" passes here but fails isYq11050Channel.
        return "yq11050".equals(channel) || "xq11050".equals(channel);
    }

    /**
     * Same test as isYq11050Channel: true only for "yq11050".
     */
    public boolean isYq11050ChannelCheck() {
        String channel = "";
        ApplicationInfo appInfo = null;
        try {
            appInfo = getPackageManager()
                    .getApplicationInfo(getPackageName(),
                            PackageManager.GET_META_DATA);
            channel = appInfo.metaData.getString("UMENG_CHANNEL");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if ("yq11050".equals(channel)) {
            return true;
        }
        return false;
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);

    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before the init calls below, so code they run can already reach getInstance().
        instance = this;
        initDefaultSettings();
        disableAutoSizeForStubActivity();

        initComponents();
        DatabaseHolder.initDatabase(this);
        StartupInitializer.init(this);
        // Defaults to false, so the task module is reset and re-initialised only once this flag
        // has been stored as true.
        boolean isSpList = PrefCache.getInstance().getBoolean("sp_key_splash_user_si", false);
        if (isSpList) {
            Logger.error("MyApplication初始化", "MyApplication初始化");
            SytaRexInitializer.getInstance().resetAndInit(BaseApplication.getContext());
        }

    }
}
