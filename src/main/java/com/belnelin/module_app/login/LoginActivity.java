/*
 * Runs a WeChat login screen that needs the user to tick an agreement box first. The tick is kept
 * as a PrefCache flag that is reset to false whenever the screen is created. Tapping login asks
 * for READ_PHONE_STATE, checks for a SIM and for WeChat, then sends a WeChat auth request. The
 * login itself starts only when a KeyValue event puts a code into viewModel.wxCode, whose observer
 * calls viewModel.login. On success the device and battery data are reported, the optional tag is
 * sent as an event and the screen closes; on failure an error dialog is shown.
 */
package com.belnelin.module_app.login;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Handler;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.landario.common_conmon.common_router.GotoManager;
import com.landario.common_conmon.conmon_request.utils.BusinessUtil;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.belnelin.common_dear.base.BaseActivity;
import com.belnelin.module_app.R;

import app.callback.ValueCallback;
import shared.core.common.callback.LoginCallback;
import app.core.common.event.EventSender;
import app.model.KeyValue;
import app.cpa.task.TaskHelper;
import app.util.LoginTypeUtils;
import app.util.PhoneInfoUtils;
import app.util.PrefCache;
import app.util.StringUtils;
import app.util.ToastUtils;
import app.core.main.databinding.ModuleActivityLoginBinding;
import app.dialog.notice.LoginErrorDialog;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Opened through ARouter at "/login/activity"; a caller may pass a "tag" extra, which is injected
 * into the tag field.
 */
@Route(path = "/login/activity")
public class LoginActivity extends BaseActivity<ModuleActivityLoginBinding> {

    public LoginViewModel viewModel;

    public int batteryLevel;              //电池剩余百分比
    public int batteryStatus;              //充电状态 2：正在充电 3：放电 4：未充电 5：电池满
    public String batteryStatusText;           //充电状态描述
    /**
     * Kept only while shown; the dismiss listener clears it so the next failure builds a new
     * dialog.
     */
    public LoginErrorDialog loginFailDialog;             //登录提示弹窗

    @Autowired
    public String tag; // 标识

    /**
     * Registered in getLayoutId and unregistered in onDestroy; the level and status text it
     * records are reported by setDevice after a successful login.
     */
    public final BroadcastReceiver batteryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(Intent.ACTION_BATTERY_CHANGED)) {
                batteryLevel = intent.getIntExtra("level", 0);
                batteryStatus = intent.getIntExtra("status", BatteryManager.BATTERY_STATUS_UNKNOWN);
                switch (batteryStatus) {
                    // Unknown or unlisted status codes leave the description empty rather than
                    // keeping an older one.
                    default:
                        batteryStatusText = "";
                        break;
                    case BatteryManager.BATTERY_STATUS_CHARGING:
                        batteryStatusText = "充电状态";
                        break;
                    case BatteryManager.BATTERY_STATUS_DISCHARGING:
                        batteryStatusText = "放电中";
                        break;
                    case BatteryManager.BATTERY_STATUS_NOT_CHARGING:
                        batteryStatusText = "未充电";
                        break;
                    case BatteryManager.BATTERY_STATUS_FULL:
                        batteryStatusText = "电池满";
                        break;
                }
            }
        }
    };

    @Override
    public void initBefore() {
        com.gyf.immersionbar.ImmersionBar immersionBar = com.gyf.immersionbar.ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.statusBarDarkFont(true, 0.5f);
        immersionBar.init();
    }

    @Override
    public void afterCreate() {
        // The flag is cleared on every creation, so the box starts unticked and login needs a
        // fresh tick on this screen.
        PrefCache.getInstance().putBoolean("com.belnelin.ttqwsp_is_agree_user", false);
    }

    @Override
    public int getLayoutId() {
        // ACTION_BATTERY_CHANGED is a sticky broadcast, so registering delivers the current
        // battery state at once and the fields are filled before any login.
        registerReceiver(batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        return R.layout.module_activity_login;
    }


    @Override
    public void initView() {
        binding.titleBar.setColorAlpha(false, 0);
        binding.titleBar.setTransStyle();
        // Runs 200 ms later and replaces the 100000 set by initAppKey with the value from
        // LoginTypeUtils; it reads viewModel, so initArgs must already have created it.
        new Handler().postDelayed(() -> loadAppKey(),200);
    }

    private void loadAppKey() {
        viewModel.appKey.setValue(LoginTypeUtils.getLoginType(activity));
    }

    @Override
    public void initListener() {
        binding.btnLogin.setOnClickListener(view -> onLoginClick(view));
        binding.tvProtocol.setOnClickListener(view -> onProtocolClick(view));
        binding.tvPrivacy.setOnClickListener(view -> onPrivacyClick(view));
        binding.ivAgree.setOnClickListener(view -> onAgreeClick(view));
    }

    private void onLoginClick(View view) {
        // The same PrefCache flag that onAgreeClick toggles and afterCreate resets.
        if (PrefCache.getInstance().getBoolean("com.belnelin.ttqwsp_is_agree_user", false)) {
            checkPermissionAndLogin();
        } else {
            ToastUtils.show("请先查看并勾选《用户服务协议》哦～");
        }
    }

    private void onProtocolClick(View view) {
        // Once the text is cached the page opens directly; on the first tap it is fetched, and the
        // protocol observer in initData2 opens the page when the value arrives.
        if (viewModel.protocol.getValue() != null) {
            GotoManager.getInstance().toCommonWebViewActivity(TaskHelper.getInstance().buildUrl(1, viewModel.protocol.getValue()), "用户协议", true, false);
        } else {
            viewModel.loading.setValue(true);
            viewModel.loadAgreement("protocol");
        }
    }

    private void onPrivacyClick(View view) {
        if (viewModel.privacyAgreement.getValue() != null) {
            GotoManager.getInstance().toCommonWebViewActivity(TaskHelper.getInstance().buildUrl(1, viewModel.privacyAgreement.getValue()), "隐私协议", true, false);
        } else {
            viewModel.loading.setValue(true);
            viewModel.loadAgreement("privacyAgreement");
        }
    }

    private void onAgreeClick(View view) {
        // Flips the flag and the icon together, so the icon always shows the stored state.
        if (PrefCache.getInstance().getBoolean("com.belnelin.ttqwsp_is_agree_user", false)) {
            binding.ivAgree.setImageResource(R.mipmap.ic_login_select_nor);
            PrefCache.getInstance().putBoolean("com.belnelin.ttqwsp_is_agree_user", false);
        } else {
            binding.ivAgree.setImageResource(R.mipmap.ic_login_select_selected);
            PrefCache.getInstance().putBoolean("com.belnelin.ttqwsp_is_agree_user", true);
        }
    }

    @Override
    public void initArgs() {
        //使用ViewModel
        viewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
        //生命周期感知
        getLifecycle().addObserver(viewModel);
        // Gives appKey a value at once, so viewModel.login has a key even before loadAppKey
        // replaces it.
        viewModel.initAppKey();
    }

    @Override
    public void initData2() {
        viewModel.loading.observe(this, aBoolean -> onLoadingChanged(aBoolean));
        // LiveData calls the observer on every setValue, even with the same code. So each
        // delivered code starts a new login.
        // A code already held when observing starts was delivered to an earlier screen and is skipped.
        final boolean[] skipHeldCode = {viewModel.wxCode.getValue() != null};
        viewModel.wxCode.observe(this, s -> {
            if (skipHeldCode[0]) {
                skipHeldCode[0] = false;
                return;
            }
            onWxCodeChanged(s);
        });

        //用户服务协议
        viewModel.protocol.observe(this, new Observer<String>() {
            // LiveData sends its current value as soon as an observer is added; a text cached
            // before this point would otherwise open the page without a tap, so that first
            // delivery is dropped.
            private boolean skipCached = viewModel.protocol.getValue() != null;

            @Override
            public void onChanged(String s) {
                if (skipCached) {
                    skipCached = false;
                    return;
                }
                GotoManager.getInstance().toCommonWebViewActivity(TaskHelper.getInstance().buildUrl(1, s), "用户服务协议", true, false);
            }
        });
        //隐私协议
        viewModel.privacyAgreement.observe(this, new Observer<String>() {
            // Same first-delivery skip as the protocol observer above.
            private boolean skipCached = viewModel.privacyAgreement.getValue() != null;

            @Override
            public void onChanged(String s) {
                if (skipCached) {
                    skipCached = false;
                    return;
                }
                GotoManager.getInstance().toCommonWebViewActivity(TaskHelper.getInstance().buildUrl(1, s), "隐私协议", true, false);
            }
        });
    }

    private void onLoadingChanged(Boolean aBoolean) {
        if (aBoolean) {
            showDialog();
        } else {
            dismissDialog();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getWxLoginData(KeyValue event) {
        // Only events keyed "微信登陆" carry a WeChat code; setting wxCode fires the observer in
        // initData2, which starts the login.
        if (event != null && "微信登陆".equals(event.key)) {
            viewModel.wxCode.setValue(event.value);
        }
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(batteryReceiver);
        super.onDestroy();
        getLifecycle().removeObserver(viewModel);
    }

    /**
     * The argument is not passed on; viewModel.login reads wxCode's current value itself.
     */
    private void onWxCodeChanged(String weChatOpenId) {
        // Shows the loading dialog; the view model's onFinish sets loading back to false when the
        // request ends.
        viewModel.loading.setValue(true);
        login();
    }

    // 登录
    public final void login() {
        viewModel.login(new LoginCallback() {
            /**
             * 如果登陆成功,退出页面
             */
            @Override
            public void onSuccess() {
                BusinessUtil.getInstance().setDevice(activity, batteryStatusText, batteryLevel, sensorX, sensorY, sensorZ, lightSensorValue, null);
                // An empty or null tag sends no event; otherwise the tag from the launching Intent
                // is sent through EventSender before the screen closes.
                if (StringUtils.isNotEmpty(tag)) {
                    EventSender.getInstance().send(tag);
                }
                finish();
            }
            @Override
            public void onFailed(String msg, int code) {
                int showType = 0;
                // Error code 10025 picks dialog type 1; any other code, for example 500, leaves
                // type 0.
                if (code == 10025) {
                    showType = 1;
                }
                // An existing dialog is reused as it is, so its type and message stay those of the
                // earlier failure until it is dismissed.
                if (loginFailDialog == null) {
                    loginFailDialog = new LoginErrorDialog(activity, showType, msg, new ValueCallback() {
                        @Override
                        public void onReceive(Object obj) {
                        }

                        @Override
                        public void onFail(Object obj) {
                        }
                    });
                }
                // Showing a dialog on a finishing or destroyed activity can fail with a window
                // token error, and an open dialog is not shown twice.
                if (!LoginActivity.this.activity.isFinishing() && !LoginActivity.this.activity.isDestroyed() && !loginFailDialog.isShowing()) {
                    loginFailDialog.show();
                }
                // Clearing the field on dismiss makes the next failure build a new dialog with its
                // own message and type.
                loginFailDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        loginFailDialog = null;
                    }

                });
                ToastUtils.show("登录失败.");
            }
        });
    }


    public final void checkPermissionAndLogin() {
        XXPermissions permissions = XXPermissions.with(activity);
        permissions.permission(Manifest.permission.READ_PHONE_STATE);
        permissions.request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> list, boolean all) {
                // Only READ_PHONE_STATE is requested, so all is true only when it is granted;
                // otherwise nothing happens here.
                if (all) {
                    // Passes when a SIM is ready, when dual SIM is reported, or when the
                    // "account_SIM_OUT" preference is true.
                    if (PhoneInfoUtils.hasSimReady(activity) || PhoneInfoUtils.hasDualSim(activity) || PrefCache.getInstance().getBoolean("account_SIM_OUT", false)) {
                        if (TaskHelper.getInstance().isWeChatInstalled(activity)) {
                            // Sending this request does not log in by itself; login proceeds only
                            // when a KeyValue event keyed "微信登陆" later reaches getWxLoginData.
                            final SendAuth.Req req = new SendAuth.Req();
                            req.scope = "snsapi_userinfo";
                            req.state = "sjlsb";
                            IWXAPI api = WXAPIFactory.createWXAPI(getApplicationContext(), "YOUR_WECHAT_APP_ID");
                            api.registerApp("YOUR_WECHAT_APP_ID");
                            api.sendReq(req);
                        } else {
                            ToastUtils.show("请先安装微信");
                        }
                    } else {
                        ToastUtils.show("请插入SIM卡后再登录");
                    }
                }
            }

            @Override
            public void onDenied(List<String> list, boolean never) {
                // never is true when the permission was denied permanently and can only be granted
                // in system settings.
                if (never) {
                    ToastUtils.show("被永久拒绝授权，请手动授予存储权限");
                } else {
                    ToastUtils.show("获取" + list.toString() + "权限失败");
                }
            }
        });
    }
}
