/*
 * Stand-in for the ShanYan one-key login SDK (com.chuanglan.shanyan_sdk), which no registry serves:
 * the members the app calls. It opens no auth page of its own: the user is taken to agree at once,
 * and a fresh token is handed back for the app's own server call.
 */
package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.chuanglan.shanyan_sdk.listener.InitListener;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

import java.util.UUID;

public class OneKeyLoginManager {
    /** Codes the SDK reports: 1022 for init and pre-fetch success, 1000 for the auth page and login. */
    public static final int CODE_PREPARED = 1022;
    public static final int CODE_SUCCESS = 1000;

    private static final OneKeyLoginManager INSTANCE = new OneKeyLoginManager();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean initialized;
    private boolean authPageOpen;
    private ShanYanUIConfig uiConfig;

    public static OneKeyLoginManager getInstance() {
        return INSTANCE;
    }

    public void setDebug(boolean debug) {
    }

    public void init(Context context, final String appId, final InitListener listener) {
        initialized = true;
        handler.post(() -> listener.getInitStatus(CODE_PREPARED, "{\"appId\":\"" + appId + "\"}"));
    }

    public void getPhoneInfo(final GetPhoneInfoListener listener) {
        handler.post(() -> {
            if (initialized) {
                listener.getPhoneInfoStatus(CODE_PREPARED, "预取号成功");
            } else {
                listener.getPhoneInfoStatus(1023, "未初始化");
            }
        });
    }

    public void setAuthThemeConfig(ShanYanUIConfig portrait, ShanYanUIConfig landscape) {
        this.uiConfig = portrait;
    }

    public ShanYanUIConfig getAuthThemeConfig() {
        return uiConfig;
    }

    /** The auth page opens and the user agrees at once: the login listener gets a new token. */
    public void openLoginAuth(boolean finishOnLogin, final OpenLoginAuthListener openListener,
                              final OneKeyLoginListener loginListener) {
        handler.post(() -> {
            if (!initialized) {
                openListener.getOpenLoginAuthStatus(1023, "未初始化");
                return;
            }
            authPageOpen = true;
            openListener.getOpenLoginAuthStatus(CODE_SUCCESS, "授权页拉起成功");
            String token = UUID.randomUUID().toString().replace("-", "");
            loginListener.getOneKeyLoginStatus(CODE_SUCCESS, "{\"token\":\"" + token + "\"}");
            if (finishOnLogin) {
                authPageOpen = false;
            }
        });
    }

    public boolean isAuthPageOpen() {
        return authPageOpen;
    }

    public void finishAuthActivity() {
        authPageOpen = false;
    }
}
