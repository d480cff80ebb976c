package com.belnelin.common_dear;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.belnelin.common_dear.bean.UserEntity;

import app.util.PrefCache;

import java.lang.reflect.Method;

/**
 * 应用基类：全局实例、登录用户缓存、组件初始化。
 * The logged-in user lives as JSON under "sp_user_info" and the account under
 * "account_user_centers" in PrefCache; both are read from there on each call, so a value that a
 * screen writes there directly is seen at once.
 */
public class BaseApplication extends Application {
    public static final String SP_USER_INFO = "sp_user_info";
    public static final String SP_USER_ACCOUNT = "account_user_centers";
    public static final String SP_INSTALL_PACKAGE_NAME = "com.belnelin.sjlsbsp_install_packagename";
    /**
     * ARouter's own services (in arouter-api), and the app's route tables, which arouter-compiler
     * writes from the @Route classes in the build.
     */
    public static final String[] AROUTER_API_TABLES = {
            "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi"
    };
    public static final String[] APP_ROUTE_TABLES = {
            "com.alibaba.android.arouter.routes.ARouter$$Root$$app",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$app"
    };

    public static BaseApplication instance;

    /**
     * 是否弹出调试用的完成提示
     */
    public boolean toastEnabled = false;
    public boolean showUpdate = true;
    public boolean popupEnabled = true;
    public boolean adSdkInitialized;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static BaseApplication getInstance() {
        return instance;
    }

    public static BaseApplication getApp() {
        return instance;
    }

    public static Context getContext() {
        return instance.getApplicationContext();
    }

    public static Context getAppContext() {
        return getContext();
    }

    /**
     * Screens that may be started before the application finished onCreate call this; it only
     * checks that the instance exists.
     */
    public static void ensureInitialized() {
        if (instance == null) {
            throw new IllegalStateException("BaseApplication not created");
        }
    }

    /**
     * 初始化组件：路由
     */
    public void initComponents() {
        if (isDebug()) {
            ARouter.openLog();
            ARouter.openDebug();
        }
        registerRouteTables(AROUTER_API_TABLES);
        ARouter.init(this);
        registerRouteTables(APP_ROUTE_TABLES);
        // AccountManager's top activity (for the screens that a response opens) is tracked from here.
        com.yj.zbsdk.core.manager.ActivityStackManager.init(this);
    }

    /**
     * ARouter finds its tables by scanning the installed dex files, or through the register calls
     * that its Gradle plugin writes into LogisticsCenter; neither exists here, so this makes those
     * calls. ARouter's own come before ARouter.init, which looks up its interceptor service at
     * once; a table that is missing is logged by ARouter, which needs init for that.
     */
    public static void registerRouteTables(String... tables) {
        try {
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            for (String table : tables) {
                register.invoke(null, table);
            }
        } catch (Exception e) {
            throw new IllegalStateException("ARouter route tables not registered", e);
        }
    }

    /**
     * The ad SDK stand-in is ready as soon as it loads, so this only records the request.
     */
    public void initAdSdk() {
        adSdkInitialized = true;
    }

    /**
     * Drops the cached user and account before the one-key login is set up again.
     */
    public void reset() {
        setUserInfo(null);
        setUserAccount(null);
    }

    public boolean isDebug() {
        return (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public boolean isShowUpdate() {
        return showUpdate;
    }

    public boolean isPopupEnabled() {
        return popupEnabled;
    }

    public String getInstallPackageName() {
        return PrefCache.getInstance().getString(SP_INSTALL_PACKAGE_NAME);
    }

    // ========== 用户缓存 ==========

    public UserEntity getUserInfo() {
        return readUser(SP_USER_INFO);
    }

    public UserEntity getUserEntity() {
        return getUserInfo();
    }

    public void setUserInfo(UserEntity user) {
        writeUser(SP_USER_INFO, user);
    }

    public UserEntity getAccountInfo() {
        return readUser(SP_USER_ACCOUNT);
    }

    public void setUserAccount(UserEntity account) {
        writeUser(SP_USER_ACCOUNT, account);
    }

    /**
     * Logged in while a user with an id is cached.
     */
    public boolean isLogin() {
        UserEntity user = getUserInfo();
        return user != null && user.userId > 0;
    }

    public boolean isLoggedIn() {
        return isLogin();
    }

    private UserEntity readUser(String key) {
        String json = PrefCache.getInstance().getString(key);
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return new Gson().fromJson(json, UserEntity.class);
    }

    private void writeUser(String key, UserEntity user) {
        PrefCache.getInstance().putString(key, user == null ? null : new Gson().toJson(user));
    }

    /**
     * A feature switch as the splash screen stores it from the server's config ("0" there means
     * on): 1 the ads, 4 the earn pages (the earn tab and the sign page). Off until stored.
     */
    public static boolean isSwitchOpen(int which) {
        String key = which == 1 ? "com.belnelin.ttqwsp_is_open_adv"
                : which == 4 ? "com.belnelin.ttqwsp_is_open_earn_money" : null;
        return key != null && PrefCache.getInstance().getBoolean(key, false);
    }
}
