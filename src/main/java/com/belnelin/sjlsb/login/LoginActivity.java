/*
 * Drives WeChat login. The button checks the stored agreement flag, startLoginFlow may request
 * READ_PHONE_STATE, and startWechatLogin sends the auth request. The reply arrives as an EventBus
 * KeyValue and lands in viewModel.appKey. The appKey observer calls loginWithViewModel, whose
 * success path runs fetchUserInfo, startSytaRex and finally onLoginSuccess, which opens the tabs
 * and finishes. Failures open LoginErrorDialog. An error saved in prefs as "code&&&message" is
 * shown on resume.
 */
package com.belnelin.sjlsb.login;

import android.Manifest;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.google.gson.JsonSyntaxException;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.belnelin.common_dear.bean.BindPhoneEntity;
import com.belnelin.common_dear.utils.PermissionsManager;
import com.belnelin.sjlsb.R;
import com.belnelin.sjlsb.base.BaseActivity;
import com.belnelin.sjlsb.databinding.ActivityLoginBinding;

import app.callback.BindPhoneCallback;
import app.callback.ResultCallback;
import app.cpa.task.DeviceInfoReporter;
import app.cpa.task.JumpHelper;
import app.cpa.task.LoginHelper;
import app.cpa.task.TaskHelper;
import app.dialog.notice.AgreementDialog;
import app.dialog.notice.AgreementListener;
import app.dialog.notice.LoginErrorDialog;
import app.image.AndroidVersion;
import app.model.KeyValue;
import app.model.StringHolder;
import app.sytarex.SytaRexHelper;
import f.f0.a.callback.Task;
import app.promo.ConfigManager2;
import app.promo.EventPoster;
import app.shake.AdManager;
import app.util.LogUtil;
import app.util.LoginTypeUtils;
import app.util.PhoneInfoUtils;
import app.util.PrefCache;
import app.util.StringUtils;
import app.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;

import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity extends BaseActivity<ActivityLoginBinding> {

    /**
     * Created in initPresenter; the observers attached in loadData and every click handler read
     * it.
     */
    public LoginViewModel viewModel;

    /**
     * Read from the "tag" intent extra; if not blank, it is posted as a text event after a
     * successful login.
     */
    public String tag;

    private void onPermissionResult(boolean hasPermission) {
        // A false result ends the flow silently, with no toast or retry.
        if (hasPermission) {//如果有打开权限，则登陆
            startSytaRex();
        }
    }

    private void openCustomerService(View v) {
        JumpHelper.getInstance().openKefu(activity);
    }

    public AgreementDialog agreementDialog;
    public LoginErrorDialog errorDialog;

    private void onAgreeClicked(View v) {
        //已经同意了协议，直接登陆
        if (PrefCache.getInstance().getBoolean("com.belnelin.sjlsbsp_is_agree_user", false)) {
            startLoginFlow();
        } else {
            showAgreementDialog();
        }
    }

    private void onUserProtocolClicked(View v) {
        // With a cached URL the page opens at once; otherwise refreshing shows the loader and the
        // fetched URL reaches the userProtocolUrl observer, which opens the page.
        if (viewModel.userProtocolUrl.getValue() != null) {
            JumpHelper.getInstance().openWebViewTitled(activity, TaskHelper.getInstance().buildUrl(1, viewModel.userProtocolUrl.getValue()), true, "用户协议");
        } else {
            viewModel.refreshing.setValue(true);
            viewModel.fetchProtocol("protocol");
        }
    }

    private void onPrivacyClicked(View v) {
        if (viewModel.privacyProtocolUrl.getValue() != null) {
            openPrivacyProtocol(viewModel.privacyProtocolUrl.getValue());
        } else {
            viewModel.refreshing.setValue(true);
            viewModel.fetchProtocol("privacyAgreement");
        }
    }

    private void onAgreeChecked(View v) {
        // Flips the selection state and the stored flag together, so imageRight always matches the
        // saved agreement.
        if (PrefCache.getInstance().getBoolean("com.belnelin.sjlsbsp_is_agree_user", false)) {
            binding.imageRight.setSelected(false);
            PrefCache.getInstance().putBoolean("com.belnelin.sjlsbsp_is_agree_user", false);
        } else {
            binding.imageRight.setSelected(true);
            PrefCache.getInstance().putBoolean("com.belnelin.sjlsbsp_is_agree_user", true);
        }
    }

    /**
     * Consecutive logo taps, each within CLICK_INTERVAL of the previous; used to unlock the SIM
     * bypass.
     */
    public int clickCount = 0; // 点击次数
    public long lastClickTime = 0; // 上一次点击的时间
    private final long CLICK_INTERVAL = 2000; // 点击间隔时间（毫秒）
    private void onLogoClicked(View v) {
        long currentTime = System.currentTimeMillis();
        // Example: the first tap finds a gap over 2000 ms and sets the count to 0. Eleven more
        // quick taps raise it to 11, which is above 10, so the 12th tap sets account_SIM_OUT. Once
        // past 10, lastClickTime stops updating.
        if (currentTime - lastClickTime < CLICK_INTERVAL) {
            clickCount++;
        } else {
            clickCount = 0; // 超过间隔时间，重置计数
        }
        // 超过10次，执行指定操作
        if (clickCount > 10) {
            // startWechatLogin accepts this flag in place of a detected SIM.
            PrefCache.getInstance().putBoolean("account_SIM_OUT", true);
            ToastUtils.showNonErrorToast("sim_out");
        } else {
            lastClickTime = currentTime; // 更新上次点击时间
        }
    }

    private void onLoginStateChanged(Boolean showLoading) {
        if (showLoading) {
            showLoadingDialog();
        } else {
            dismissLoadingDialog();
        }
    }

    /**
     * The status value is ignored; any new appKey value starts the login request with the loader
     * shown.
     */
    private void onWxCodeReceived(String status) {
        viewModel.refreshing.setValue(true);
        loginWithViewModel();
    }

    private void openUserProtocol(String url) {
        JumpHelper.getInstance().openWebViewTitled(activity, TaskHelper.getInstance().buildUrl(1, url), true, "用户服务协议");
    }

    private void openPrivacyProtocol(String url) {
        JumpHelper.getInstance().openWebViewTitled(activity, TaskHelper.getInstance().buildUrl(1, url), true, "隐私协议");
    }

    private void loadDeviceInfo() {
        // Replaces the default of 10000 set by initLoginType. initView defers this with post() to
        // a later UI-thread message.
        viewModel.resultCode.setValue(LoginTypeUtils.getLoginType(activity));
    }

    private void clearAgreementDialog(DialogInterface dialog) {
        agreementDialog = null;
    }

    private void clearErrorDialog(DialogInterface dialog) {
        errorDialog = null;
    }

    public final void startLoginFlow() {
        // Prevents permission prompts and auth requests from a closing activity.
        if (activity.isFinishing()) {
            return;
        }
        // The phone-state permission is asked for only below API 29; both the execute and onFinish
        // callbacks continue to startWechatLogin.
        if (AndroidVersion.isApiBelow29()) {
            PermissionsManager.getInstance().requestPermissions(activity, false, getResources().getString(R.string.permission_get_phone_info_hint), new Task() {
                @Override
                public void execute() {

                    startWechatLogin();

                }

                @Override
                public void onFinish() {
                    startWechatLogin();
                }
            }, Manifest.permission.READ_PHONE_STATE);
        } else {
            startWechatLogin();
        }
    }

    public final void showAgreementDialog() {
        // Reuses a live dialog; the dismiss listener below clears the field, so the next call
        // builds a fresh one.
        if (agreementDialog == null) {
            agreementDialog = new AgreementDialog(activity, new AgreementListener() {
                @Override
                public void onLinkClick(Object object) {
                    String type = (String) object;
                    if ("用户协议".equals(type)) {
                        // Link taps re-click the page's own text views: the user-agreement link
                        // goes to textSecond (onUserProtocolClicked) and the privacy link to
                        // textFirst (onPrivacyClicked).
                        binding.textSecond.performClick();
                    } else if ("隐私协议".equals(type)) {
                        binding.textFirst.performClick();
                    } else if ("叉号".equals(type)) {
                        ToastUtils.showNonErrorToast("请先阅读并同意《用户协议》和《隐私协议》");
                        // Closing without agreeing shows a toast and shakes layoutTop, the row
                        // that toggles agreement.
                        AdManager.getInstance().shake(activity, binding.layoutTop);
                    }
                }

                @Override
                public void onConfirm(Object object) {
                    binding.imageRight.setSelected(true);
                    PrefCache.getInstance().putBoolean("com.belnelin.sjlsbsp_is_agree_user", true);
                    // With the flag now stored, the re-click makes onAgreeClicked go straight to
                    // startLoginFlow.
                    binding.loginButton.performClick();
                }
            }, null);
        }
        if (!activity.isFinishing() && !agreementDialog.isShowing()) {
            agreementDialog.show();
        }

        agreementDialog.setOnDismissListener(dialog -> clearAgreementDialog(dialog));
    }

    public final void showErrorDialog(int resultCode, String errorMsg) {
        String result = resultCode + "";
        int type = 0;
        // Codes are compared as text: 10025 becomes "10025" and selects dialog type 1; every other
        // code gives type 0.
        if (TextUtils.equals("10025", result)) {
            type = 1;
        }
        if (errorDialog == null) {
            // An existing dialog is reused as it is, so a second error before dismissal keeps the
            // first message.
            errorDialog = new LoginErrorDialog(activity, type, errorMsg, null);
        }
        if (!activity.isFinishing() && !errorDialog.isShowing()) {
            errorDialog.show();
        }
        errorDialog.setOnDismissListener(dialog -> clearErrorDialog(dialog));
    }

    public final void startWechatLogin() {
        // Login proceeds with a ready SIM, a dual-SIM phone, or the hidden flag set by logo taps.
        if (PhoneInfoUtils.hasSimReady(activity)
                || PhoneInfoUtils.hasDualSim(activity)
                || PrefCache.getInstance().getBoolean("account_SIM_OUT", false)) {
            if (TaskHelper.getInstance().isWeChatInstalled(activity)) {
                final SendAuth.Req req = new SendAuth.Req();
                // snsapi_userinfo asks for the user's profile. WeChat returns the state value with
                // its reply, which comes back here as a KeyValue event.
                req.scope = "snsapi_userinfo";
                req.state = "sjlsb";
                final IWXAPI api = WXAPIFactory.createWXAPI(getApplicationContext(), "YOUR_WECHAT_APP_ID");
                api.registerApp("YOUR_WECHAT_APP_ID");
                api.sendReq(req);
            } else {
                ToastUtils.showNonErrorToast("请先安装微信");
            }

        } else {
            ToastUtils.showNonErrorToast("请插入SIM卡后再登录");
        }
    }

    public final void onLoginSuccess() {
        // On the viewModel path, userEntity is set before the success callback runs, so isNew is
        // read from the user just logged in.
        JumpHelper.getInstance().openTabs(activity, viewModel.resultCode.getValue(),
                viewModel.userEntity.getValue().isNew);
        finish();
    }

    public final void checkLoginPermission() {
        // fetchUserInfo reports a boolean that onPermissionResult turns into startSytaRex or
        // nothing.
        LoginHelper.getInstance().fetchUserInfo(activity, hasPermission -> this.onPermissionResult(hasPermission));
    }

    public final void startSytaRex() {
        if (sytaRexHelper != null) {
            sytaRexHelper.bindPhone(activity, new BindPhoneCallback() {
                @Override
                public void onBindPhone(BindPhoneEntity entity) {
                    // When needBindPhone is set, shanyanTracker.startLogin runs and its callback
                    // ignores code and results, going straight to onLoginSuccess. Otherwise
                    // sp_is_shanyan is cleared before finishing.
                    if (entity.needBindPhone) {
                        shanyanTracker.startLogin((code, result, resultJson) -> {
                            onLoginSuccess();
                        });
                    } else {
                        PrefCache.getInstance().putBoolean("sp_is_shanyan", false);
                        onLoginSuccess();
                    }
                }

                @Override
                public void onStart() {
                    PrefCache.getInstance().putBoolean("sp_is_shanyan", false);
                    onLoginSuccess();
                }

            });
        }
    }

    public DeviceInfoReporter sytaRexHelper;

    public final void initSytaRexHelper() {
        // Registered in initView; onDestroy's unregisterAll releases the receiver and the sensor
        // listener.
        this.sytaRexHelper = new DeviceInfoReporter();
        sytaRexHelper.registerReceiver(activity);
        sytaRexHelper.registerSensorListener(activity);
    }

    /**
     * 判断是否登录成功（闪验）
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void getShanyanSuccessEvent(StringHolder result) {
        // Matches the text given to SytaRexHelper in onStart, so only that helper's success event
        // finishes login here.
        if ("登陆成功页面闪验".equals(result.value)) {
            onLoginSuccess();
        }
    }

    /**
     * 获取微信登陆信息
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void getWxLoginData(KeyValue keyValue) {
        // Runs on the main thread because LiveData.setValue must; the new appKey fires
        // onWxCodeReceived.
        if (keyValue == null) {
            return;
        }
        if ("微信登陆".equals(keyValue.key)) {
            viewModel.appKey.setValue(keyValue.value);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initListener() {
        // The login button, the two protocol links, the agreement row, the logo and the account
        // row each get their handler.
        binding.loginButton.setOnClickListener(this::onAgreeClicked);
        binding.textSecond.setOnClickListener(this::onUserProtocolClicked);
        binding.textFirst.setOnClickListener(this::onPrivacyClicked);
        binding.layoutTop.setOnClickListener(this::onAgreeChecked);
        binding.imageLeft.setOnClickListener(this::onLogoClicked);
        binding.layoutAccount.setOnClickListener(v -> openCustomerService(v));
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public void initView() {

        tag = getIntent().getStringExtra("tag");

        initSytaRexHelper();
        getWindow().getDecorView().post(this::loadDeviceInfo);
    }

    @Override
    public void loadData() {
        // The loader follows refreshing; the protocol observers open a page whenever a URL is
        // published.
        viewModel.refreshing.observe(this, this::onLoginStateChanged);
        viewModel.appKey.observe(this, this::onWxCodeReceived);
        viewModel.userProtocolUrl.observe(this, this::openUserProtocol);
        viewModel.privacyProtocolUrl.observe(this, this::openPrivacyProtocol);
    }

    @Override
    public void initPresenter() {
        // ViewModelProvider keeps the same model across configuration changes; initLoginType sets
        // the default type of 10000.
        viewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
        getLifecycle().addObserver(viewModel);
        viewModel.initLoginType();
    }

    public final void loginWithViewModel() {
        // On success: upload device info, post the tag event, then check permission, which
        // continues the login chain.
        viewModel.login(new ResultCallback() {
            @Override
            public void onSuccess() {
                if (sytaRexHelper != null) {
                    sytaRexHelper.uploadDeviceInfo(activity, false, null);
                }

                if (StringUtils.isNotBlank(tag)) {
                    EventPoster.getInstance().postTextEvent(tag);
                }

                checkLoginPermission();
            }

            @Override
            public void onResult(String response, int resultCode) {
                // Shows the dialog and a toast carrying the same message.
                showErrorDialog(resultCode, response);
                ToastUtils.showNonErrorToast(response);
            }
        });
    }

    @Override
    public void onDestroy() {
        // Listeners are released before super.onDestroy, while the activity context is still
        // valid.
        if (sytaRexHelper != null) {
            sytaRexHelper.unregisterAll();
        }
        super.onDestroy();

        // Removes the observer added in initPresenter.
        getLifecycle().removeObserver(viewModel);
    }

    @Override
    public void onResume() {
        super.onResume();

        //获取错误panel
        String errorInfo = PrefCache.getInstance().getString("com.belnelin.sjlsbsp_save_login_error_code_data");
        if (StringUtils.isNotBlank(errorInfo)) {
            try {
                // Example: "10025&&&expired" splits into ["10025","expired"] and opens a type 1
                // dialog. The pref is cleared first, so the error appears only once. A value with
                // no separator is simply cleared.
                String[] array = errorInfo.split("&&&");
                if (array.length > 1) {
                    PrefCache.getInstance().putString("com.belnelin.sjlsbsp_save_login_error_code_data", "");
                    showErrorDialog(Integer.parseInt(array[0]), array[1]);
                } else {
                    PrefCache.getInstance().putString("com.belnelin.sjlsbsp_save_login_error_code_data", "");
                }
            } catch (JsonSyntaxException e) {
                PrefCache.getInstance().putString("com.belnelin.sjlsbsp_save_login_error_code_data", "");
                LogUtil.error("登录页面数据解析异常", e.getMessage());
            }

        }
    }

    public SytaRexHelper shanyanTracker;

    @Override
    public void onStart() {
        super.onStart();
        // A new tracker is made on every onStart; its text must match the check in
        // getShanyanSuccessEvent.
        shanyanTracker = new SytaRexHelper(activity, "登陆成功页面闪验");
    }

    @Override
    public void initStatusBar() {
        ImmersionBar helper = ImmersionBar.with(this);
        helper.transparentStatusBar();
        helper.statusBarDarkFont(true, 0.5f);
        helper.init();
    }

    @Override
    public void afterViewCreated() {
        // Each new screen starts unagreed, with the stored user info and account centre data
        // cleared.
        PrefCache.getInstance().putBoolean("com.belnelin.sjlsbsp_is_agree_user", false);
        PrefCache.getInstance().putString("sp_user_info", null);
        PrefCache.getInstance().putString("account_user_centers", null);
        ConfigManager2.getInstance().loadInstallPackageName(activity);
    }

}
