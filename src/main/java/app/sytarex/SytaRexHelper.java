/*
 * Runs the one-key phone login. Construction starts a number pre-fetch, and startLogin themes and
 * opens the SDK auth page, whose two callbacks route the outcome. A 1000 on the token callback
 * sends the token to the server, and server success clears stored state and reports 1000 to the
 * listener. Any other code goes to handleLoginError, which maps SDK and stored carrier codes to a
 * hint, shows it and routes the user to the middle page. The preference sp_is_shanyan is set true
 * when a login starts and cleared only on server-confirmed success.
 */
package app.sytarex;

import com.belnelin.sjlsb.R;
import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.belnelin.common_dear.BaseApplication;
import com.belnelin.common_dear.bean.UserEntity;
import com.belnelin.common_dear.result.BaseResult;
import com.belnelin.sjlsb.request.RGetSexPostRequest;
import com.belnelin.sjlsb.shanyansms.ShanYanCenterActivity;

import com.alibaba.fastjson.JSON;
import app.image.AnalyticsReporter;
import app.util.HttpClient;
import app.util.LogUtil;
import app.util.PrefCache;
import app.util.StringUtils;
import app.util.TelephonyUtils;
import app.util.ToastUtils;
import app.cpa.task.JumpHelper;
import network.response.BaseResultHandler;
import app.sytarex.callback.LoginResultListener;

public class SytaRexHelper {

    public final Activity activity;
    /**
     * Passed back to the listener and compared with the middle-page label to choose how errors are
     * shown.
     */
    public final String source;// 来源

    public SytaRexHelper(Activity activity, String source) {
        this.activity = activity;
        this.source = source;
        // 预取号
        OneKeyLoginManager.getInstance().getPhoneInfo((code, pResult) ->
                LogUtil.error("闪验短信预取号", "预取号：" + " code==" + code + "   result==" + pResult));
    }

    /**
     * Handles the auth-page open result; success (1000) is left to the token callback, and any
     * other code becomes an error.
     */
    private void onPreLoginResult(int code, String result) {
        if (code != 1000) { // 拉起授权页失败就直接调用登录错误方法
            handleLoginError(code, result);
        }
    }

    private void handleTokenResult(LoginResultListener listener, int code, String result) {
        if (code != 1000) {  // 获取token失败就直接调用登录错误方法
            handleLoginError(code, result);
        } else {
            try {
                // Unparsable JSON lands in the catch below and is only logged; a missing or blank
                // token skips the request, so no server call is made and the auth page is not
                // closed here.
                String token = JSON.parseObject(result).getString("token");
                LogUtil.error("闪验短信验证token==", StringUtils.isNotBlank(token) ? "***" : "");
                // 将token提交给服务器校验
                if (StringUtils.isNotBlank(token)) {
                    RGetSexPostRequest request = new RGetSexPostRequest(-1, -1, -1, token);
                    HttpClient.postRequest(request, new BaseResultHandler(activity, BaseResult.class) {
                        @Override
                        public void onFailure() {
                            super.onFailure();
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                            OneKeyLoginManager.getInstance().finishAuthActivity();
                        }

                        @Override
                        public void onBusinessError(BaseResult result) {
                            super.onBusinessError(result);
                            if (result == null) {
                                return;
                            }
                            // Server success resets the in-progress flag and clears the stored
                            // carrier error code and message, so a later 1023 cannot reuse them; a
                            // failure only shows the server's message.
                            if (result.success) {
                                PrefCache.getInstance().putBoolean("sp_is_shanyan", false);
                                PrefCache.getInstance().putInt("com.belnelin.sjlsbsp_shanyan_other_error_code", 0);
                                PrefCache.getInstance().putString("com.belnelin.sjlsbsp_shanyan_other_error_msg", "");
                                if (listener != null) {
                                    listener.onLoginResult(1000, "闪验成功", source);
                                }
                            } else {
                                Toast.makeText(activity, result.msg, Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                }
            } catch (Exception e) {
                LogUtil.error("闪验数据异常===", e.getMessage());
            }
        }
    }

    /**
     * Turns an SDK failure into a user hint: msg starts as the result's innerDesc, or stays empty
     * if parsing fails, and the branches below override it by code.
     */
    public final void handleLoginError(int code, String result) {
        UserEntity user = BaseApplication.getInstance().getUserEntity();
        String msg = "";
        try {
            msg = JSON.parseObject(result).getString("innerDesc");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Cancel (1011) is reported to analytics and toasted, then returns early, skipping the
        // middle-page routing and the auth page close at the end.
        if (code == 1011) {// 用户取消登录
            LogUtil.error("请参照以上自助解决，错误码", "用户取消登陆" + code);
            if (user != null) {
                AnalyticsReporter.reportError(activity, activity.getResources().getString(R.string.app_user_id) +
                        user.userId + "，请参照以上自助解决，错误码" + code + "=用户取消登陆");
            } else {
                AnalyticsReporter.reportError(activity, "请参照以上自助解决，错误码" + code + "=用户取消登陆");
            }
            ToastUtils.showNonErrorToast("由于点击返回 登录失败");
            return;
        } else if (code == 1032) {
            msg = "用户禁用";
        } else if (code == 1007) {
            msg = "网络较差请求失败，请稍后重试";
        } else if (code == 1031) {
            msg = "请求频繁，请稍后点再次进入";
        } else if (code == 1023) {// 读取保存的运营商错误码和错误信息
            int code22 = PrefCache.getInstance().getInt("com.belnelin.sjlsbsp_shanyan_other_error_code", 0);
            String shanyanMsg = PrefCache.getInstance().getString("com.belnelin.sjlsbsp_shanyan_other_error_msg");
            if (code22 == -2) {
                code = code22;
                msg = "物联网卡不支持，若是双卡手机先关闭此卡开启正常有流量的卡，再次重试";
            } else if (code22 > 0) {
                if (code22 == 102103 || code22 == 10004 || code22 == 80004 || code22 == 200027) {
                    msg = "请打开数据网络后，点再次进入";
                } else if (code22 == 1023 || code22 == 10000 || code22 == 80800 || code22 == 10003 || code22 == 200024) {
                    msg = "请关闭wifi，打开数据网络后重试";
                } else if (code22 == 105002) {
                    msg = "暂不支持物联网手机卡";
                } else if (code22 == 103111 || code22 == 200028) {
                    msg = "请关闭代理 关闭wifi，打开数据网络后重试";
                } else if (StringUtils.isNotBlank(shanyanMsg)) {
                    msg = shanyanMsg;
                }
                code = code22;
            }
        }
        // The hint is prefixed with the user id when a user is logged in.
        if (user != null) {
            ToastUtils.showNonErrorToast(activity.getResources().getString(R.string.app_user_id) + user.userId + "，请参照以上自助解决，错误码" + code + "," + msg);
        } else {
            ToastUtils.showNonErrorToast("请参照以上自助解决，错误码" + code + "，" + msg);
        }
        // On the middle page itself the error is written into that activity; from any other source
        // the middle page is opened with the code and message.
        if ("闪验中间页面".equals(source)) {
            if (activity instanceof ShanYanCenterActivity) {
                ((ShanYanCenterActivity) activity).setErrorInfo(msg, code);
            }
        } else {
            JumpHelper.getInstance().openShanYanCenter(activity, "", code, msg, source);
        }
        OneKeyLoginManager.getInstance().finishAuthActivity();
    }

    public void startLogin(LoginResultListener listener) {
        // Marked in progress before the mobile-data check, so that early return still leaves the
        // flag true.
        PrefCache.getInstance().putBoolean("sp_is_shanyan", true);
        if ("闪验中间页面".equals(source)) {
            if (!TelephonyUtils.isMobileDataEnabled(activity)) {
                ToastUtils.showNonErrorToast("请先打开手机移动网络");
                return;
            }
        }
        Context appContext = BaseApplication.getInstance().getApplicationContext();
        // The theme loads resources from the application context, while the activity serves the
        // custom view's click.
        OneKeyLoginManager.getInstance().setAuthThemeConfig(ShanYanUiConfigFactory.createUiConfig(appContext, activity), null);
        // The first callback reports the page opening and the second the token; each forwards to
        // its handler above.
        OneKeyLoginManager.getInstance().openLoginAuth(false, (code, result) -> {
            onPreLoginResult(code, result);
        }, (code, result) -> {
            handleTokenResult(listener, code, result);
        });
    }
}
