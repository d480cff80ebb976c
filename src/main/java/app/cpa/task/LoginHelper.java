package app.cpa.task;

import android.content.Context;

import com.belnelin.common_dear.BaseApplication;
import com.belnelin.common_dear.result.BaseResult;
import com.belnelin.sjlsb.request.RGetCentersLoginRequest;
import com.belnelin.sjlsb.result.UserResult;

import app.callback2.FlagCallback;
import app.util.HttpClient;
import app.util.ToastUtils;

import network.response.BaseResultHandler;

public class LoginHelper {

    public volatile static LoginHelper instance;

    public static LoginHelper getInstance() {
        if (instance == null) {
            synchronized (LoginHelper.class) {
                if (instance == null) {
                    instance = new LoginHelper();
                }
            }
        }
        return instance;
    }

    public void ensureLogin(Context context, FlagCallback callback) {
        if (isNotLoggedIn()) {
            fetchUserInfo(context, callback);
        } else {
            callback.onResult(true);
        }
    }

    public boolean isNotLoggedIn() {
        return BaseApplication.getInstance().getUserInfo() == null;
    }

    public void fetchUserInfo(final Context context, final FlagCallback callback) {
        HttpClient.postRequest(new RGetCentersLoginRequest(), new BaseResultHandler(context, UserResult.class) {
            @Override
            public void onFailure() {
                super.onFailure();
                callback.onResult(false);
            }

            @Override
            public void onBusinessError(BaseResult result) {
                super.onBusinessError(result);

                UserResult tempResult = (UserResult) result;

                if (tempResult != null) {
                    if (tempResult.isSuccess()) {
                        BaseApplication.getInstance().setUserAccount(tempResult.data);
                        callback.onResult(true);
                        DeviceInfoReporter deviceInfoReporter = new DeviceInfoReporter();
                        deviceInfoReporter.setDeviceCenter(context, false, null);
                    } else {
                        callback.onResult(false);
                        ToastUtils.showNonErrorToast(tempResult.msg);
                    }
                } else {
                    callback.onResult(false);
                }
            }
        });
    }

}
