package app.common.core.util;

import android.app.Activity;

import com.belnelin.common_dear.BaseApplication;
import com.belnelin.common_dear.bean.UserEntity;
import com.landario.common_conmon.commomn_http.observer.BaseObserver;
import com.landario.common_conmon.conmon_request.http.CommonRequestUtil;
import com.yj.zbsdk.core.manager.ActivityStackManager;

/**
 * The signed-in account as the screens and the network layer reach it: the activity on top (for
 * the dialogs that a response opens), the cached user fetched again from the server, and logout.
 * The user itself is cached by BaseApplication.
 */
public class AccountManager {
    private static final AccountManager instance = new AccountManager();

    public static AccountManager getInstance() {
        return instance;
    }

    /** The activity most lately created or resumed, tracked from the application's start. */
    public Activity getTopActivity() {
        return ActivityStackManager.getTopActivity();
    }

    /** Fetches the user again (user/get) and caches it. */
    public void refresh() {
        CommonRequestUtil.getInstance().getUserInfoData(new BaseObserver<UserEntity>() {
            @Override
            public void onSuccess(UserEntity user, String msg) {
                if (user != null) {
                    BaseApplication.getInstance().setUserInfo(user);
                }
            }

            @Override
            public void onFailed(String error, int code) {
            }

            @Override
            public void onFinish() {
            }
        });
    }

    /** Logout: drops the cached user and account. */
    public void clearUser() {
        BaseApplication.getInstance().reset();
    }
}
