/*
 * Runs a settings screen whose switches turn background features on and off and whose rows open
 * agreement pages, check for updates and log out. afterCreate reads each switch's real state
 * (running services, a preference, a favourite count), and each tap flips it and updates its icon.
 * The call-show switch first asks for phone runtime permissions. It and the lock-screen switch
 * then pass through startLockScreen for overlay permission, with pendingPermissionType choosing
 * which service starts. onActivityResult resumes the chain after the system settings screens.
 * Agreement URLs and version info come from SetViewModel's LiveData, observed in initData2.
 */
package com.belnelin.module_app.my.set;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belnelin.sjlsb.callphone.CallPhoneService;
import com.belnelin.sjlsb.lockscreen.LockScreenService;
import com.cyrilia.module_video.wallpaper.VideoWallPaperService;
import com.landario.common_conmon.common_router.GotoManager;
import com.belnelin.common_dear.base.BaseActivity;
import com.belnelin.module_app.R;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import app.core.main.databinding.ActivitySetBinding;
import modules.main.app.ui.set.LogoutDialog;
import app.dialog.promo.UpdateVersionDialog;
import app.callback.ValueCallback;
import com.belnelin.common_dear.bean.VersionEntity;
import app.common.core.callback.DialogCallback;
import app.common.core.analytics.AnalyticsManager;
import app.common.core.util.AccountManager;
import app.util.ScreenUtils;
import app.cpa.task.TaskHelper;
import app.util.OverlayUtils;
import app.util.PrefCache;
import app.util.ToastUtils;
import modules.media.video.FavoriteManager;

import java.util.List;

@Route(path = "/set/activity")
public class SetActivity extends BaseActivity<ActivitySetBinding> {

    /**
     * Created lazily by showLogoutDialog and cleared on dismiss, so each later tap builds a new
     * dialog.
     */
    public LogoutDialog logoutDialog;
    /**
     * Same lifecycle as logoutDialog, managed by showUpdateDialog.
     */
    public UpdateVersionDialog updateDialog;
    /**
     * 是否有新版本的标签
     */
    public boolean hasNewVersion;
    /**
     * 悬浮窗权限回调的类型
     * 1：电话
     * 2：锁屏
     */
    public int pendingPermissionType;

    public SetViewModel viewModel;

    private void onLockScreenClick(View view){
        //锁屏
        boolean lockScreen = ScreenUtils.isServiceRunning(activity,"com.belnelin.sjlsb.lockscreen.LockScreenService");
        // A running service means the switch is on, so a tap stops it. Otherwise the permission
        // chain starts with type 2.
        if (lockScreen) {
            Intent intent = new Intent(activity, LockScreenService.class);
            stopService(intent);
            binding.ivLockScreen.setImageResource(R.mipmap.btn_my_setting_off);
        } else {
            pendingPermissionType = 2;
            startLockScreen();
        }
    }

    private void onFloatWindowClick(View view){
        int count = FavoriteManager.getInstance().getCount(activity);
        // A positive favourite count counts as on: the tap disables when on and enables when at
        // zero.
        if (count > 0){
            FavoriteManager.getInstance().disable(activity);
            binding.ivFavorite.setImageResource(R.mipmap.btn_my_setting_off);
        }else {
            FavoriteManager.getInstance().enable(activity);
            binding.ivFavorite.setImageResource(R.mipmap.btn_my_setting_on);
        }
    }

    /**
     * With no URL yet, the config is fetched and showProgress shows the loading dialog. The
     * protocolUrl observer opens the page once the value is set.
     */
    private void onUserAgreementClick(View view){
        if (viewModel.protocolUrl.getValue() != null){
            GotoManager.getInstance().toCommonWebViewActivity(TaskHelper.getInstance().buildUrl(1, viewModel.protocolUrl.getValue()),"用户协议",true,false);
        }else {
            viewModel.showProgress.setValue(true);
            viewModel.fetchConfig( "protocol");
        }
    }
    private void onPrivacyClick(View view){
        // Same flow as the user agreement row, using the privacy URL and its config key.
        if (viewModel.privacyAgreementUrl.getValue() != null){
            GotoManager.getInstance().toCommonWebViewActivity(TaskHelper.getInstance().buildUrl(1, viewModel.privacyAgreementUrl.getValue()),"隐私协议",true,false);
        }else {
            viewModel.showProgress.setValue(true);
            viewModel.fetchConfig( "privacyAgreement");
        }
    }
    private void onStorageClick(View view){
        XXPermissions request = XXPermissions.with(activity);
        // The version check runs only after this storage permission is granted.
        request.permission("android.permission.MANAGE_EXTERNAL_STORAGE");
        request.request(new OnPermissionCallback() {
            @Override
            public void onDenied(List<String> permissions, boolean neverAsk) {
                // neverAsk means the system will not prompt again, so only a hint to grant it by
                // hand is shown; otherwise the failed permissions are listed.
                if (neverAsk) {
                    ToastUtils.show("被永久拒绝授权，请手动授予存储权限");
                } else {
                    ToastUtils.show("获取" + permissions.toString() + "权限失败");
                }
            }

            @Override
            public void onGranted(List<String> permissions, boolean granted) {
                // Nothing happens unless granted is true. hasNewVersion stays true while an update
                // dialog is open, so repeat taps fetch nothing then.
                if (granted) {
                    if (!hasNewVersion){
                        // loading = true makes onVersionChanged show the dialog or the up-to-date
                        // toast, not just update the label.
                        viewModel.loading.setValue(true);
                        viewModel.showProgress.setValue(true);
                        viewModel.fetchVersion();
                    }
                }
            }
        });
    }

    private void onClearClick(View view){
        showLogoutDialog();
    }

    private void onCallPhoneClick(View view){
        //来电秀
        boolean callphone = ScreenUtils.isServiceRunning(activity,"com.belnelin.sjlsb.callphone.CallPhoneService");
        // Same toggle shape as the lock screen, but with type 1 and the phone runtime permissions
        // requested first.
        if (callphone) {
            Intent intent = new Intent(activity, CallPhoneService.class);
            stopService(intent);
            binding.ivCallPhone.setImageResource(R.mipmap.btn_my_setting_off);
        } else {
            pendingPermissionType = 1;
            requestCallPermission();
        }
    }
    private void onWallpaperVoiceClick(View view){
        //壁纸声音
        if (PrefCache.getInstance().getBoolean("com.sample.app_is_open_wallpaper_voice",false)) {
            // The preference, false by default, holds the sound state. The service is told the new
            // state, then it is saved and the icon changes.
            VideoWallPaperService.sendSoundEnabled(activity, false);
            PrefCache.getInstance().putBoolean("com.sample.app_is_open_wallpaper_voice", false);
            binding.ivWallpaperVoice.setImageResource(R.mipmap.btn_my_setting_off);
        } else {
            VideoWallPaperService.sendSoundEnabled(activity, true);
            PrefCache.getInstance().putBoolean("com.sample.app_is_open_wallpaper_voice", true);
            binding.ivWallpaperVoice.setImageResource(R.mipmap.btn_my_setting_on);
        }
    }

    private void onShowProgressChanged(Boolean loading){
        // Unboxes loading: true shows the base loading dialog, false dismisses it.
        if (Boolean.TRUE.booleanValue() == loading) {
            showDialog();
        } else {
            dismissDialog();
        }
    }

    private void onVersionChanged(VersionEntity version){
        if (version != null) {
            // Compares the server code with the installed one. For example, server 7 against
            // installed 5 labels the row as new and, while loading is true, opens the update
            // dialog. Server 5 against installed 5 shows "V" plus the version name and, while
            // loading is true, the up-to-date toast.
            if (version.getCode() > ScreenUtils.getVersionCode(activity)) {
                if (viewModel.loading.getValue() != null && viewModel.loading.getValue()) {
                    hasNewVersion = true;
                    showUpdateDialog(version);
                }
                binding.tvVersion.setText("有新版本");
            } else {
                binding.tvVersion.setText(String.format("V %s", ScreenUtils.getVersionName(activity)));
                if (viewModel.loading.getValue() != null && viewModel.loading.getValue()) {
                    ToastUtils.show("当前已是最新版本");
                }
            }
        } else {
            // Without version info, the row just shows the installed version name.
            binding.tvVersion.setText(String.format("V %s", ScreenUtils.getVersionName(activity)));
        }
    }

    public final void requestCallPermission() {
        XXPermissions request = XXPermissions.with(activity);
        // Both phone permissions are requested together, and onGranted's flag gates the next step.
        request.permission("android.permission.CALL_PHONE", "android.permission.READ_PHONE_STATE");
        request.request(new OnPermissionCallback() {
            @Override
            public void onDenied(List<String> permissions, boolean neverAsk) {
                if (neverAsk) {
                    ToastUtils.show("被永久拒绝授权，请手动授予存储权限");
                } else {
                    ToastUtils.show("获取" + permissions.toString() + "权限失败");
                }
            }

            @Override
            public void onGranted(List<String> permissions, boolean granted) {
                if (granted) {
                    // Moves on to the overlay check; with pendingPermissionType 1, that leads to
                    // startCallPhone.
                    startLockScreen();
                }
            }
        });
    }
    public void startCallPhone() {
        // Last check in the call-show chain. A result with REQUEST_PHONE in onActivityResult calls
        // this method again.
        boolean isGranted = OverlayUtils.hasPhonePermission(activity);
        if (isGranted) {
            Intent intent = new Intent(activity, CallPhoneService.class);
            startService(intent);
            binding.ivCallPhone.setImageResource(R.mipmap.btn_my_setting_on);
        } else {
            OverlayUtils.requestPhonePermission(activity);
        }
    }

    public void startLockScreen() {
        boolean isGranted = OverlayUtils.hasOverlayPermission(activity);
        if (isGranted) {
            // Dispatches on pendingPermissionType; the initial 0 matches neither branch, so
            // nothing starts.
            if (pendingPermissionType == 1) {
                startCallPhone();
            } else if (pendingPermissionType == 2) {
                // From Android 8 (API 26), startForegroundService is used, and the service is then
                // expected to call startForeground soon after.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    startForegroundService(new Intent(activity, LockScreenService.class));
                } else {
                    startService(new Intent(activity, LockScreenService.class));
                }
                binding.ivLockScreen.setImageResource(R.mipmap.btn_my_setting_on);
            }
        } else {
            // A result with REQUEST_OVERLAY returns to this method, which checks the permission
            // again.
            OverlayUtils.requestOverlayPermission(activity);
        }
    }

    public final void showLogoutDialog(){
        if (logoutDialog == null){
            logoutDialog = new LogoutDialog(activity, new DialogCallback() {
                @Override
                public void callYes(Object t) {
                    // t must be an Integer. Only 1 clears the saved user info and the signed-in
                    // account, and updates analytics with 0.
                    if ((int)t == 1) {
                        //用户信息
                        PrefCache.getInstance().putString("sp_user_info",null);
                        AccountManager.getInstance().clearUser();
                        AnalyticsManager.getInstance().update(0);
                    }
                }

                @Override
                public void callNo(Object t) {

                }
            });
        }
        // Shown only while the activity is alive and the dialog is not already up.
        if (!activity.isFinishing() && !activity.isDestroyed() && !logoutDialog.isShowing()){
            logoutDialog.show();
        }
        logoutDialog.setOnDismissListener(dialog -> {
            logoutDialog = null;
        });
    }

    public final void showUpdateDialog(VersionEntity version){
        // While a dialog exists it is reused, so a newer version passed in is ignored until that
        // dialog is dismissed.
        if (updateDialog == null){
            updateDialog = new UpdateVersionDialog(activity, version, new ValueCallback() {
                @Override
                public void onReceive(Object t) {

                }

                @Override
                public void onFail(Object t) {

                }
            });
        }
        if (!activity.isFinishing() && !activity.isDestroyed() && !updateDialog.isShowing()){
            updateDialog.show();
        }
        // Dismissal clears hasNewVersion, so the update row can fetch again.
        updateDialog.setOnDismissListener(dialog -> {
            updateDialog = null;
            hasNewVersion = false;
        });
    }

    @Override
    public void initListener() {
        binding.agreementItem.setOnClickListener(this::onUserAgreementClick);
        binding.privacyItem.setOnClickListener(this::onPrivacyClick);
        // The update row is wired to onStorageClick, so every version check goes through the
        // storage permission first.
        binding.updateItem.setOnClickListener(this::onStorageClick);
        binding.logoutItem.setOnClickListener(this::onClearClick);
        binding.ivCallPhone.setOnClickListener(this::onCallPhoneClick);
        binding.ivWallpaperVoice.setOnClickListener(this::onWallpaperVoiceClick);
        binding.ivLockScreen.setOnClickListener(this::onLockScreenClick);
        binding.ivFavorite.setOnClickListener(this::onFloatWindowClick);
    }

    @Override
    public void initView() {
        // Background height follows an 812/375 ratio of screen width, multiplied first to keep
        // integer precision; for example, 720 gives 1559.
        ScreenUtils.setViewSize(activity,binding.ivBackground,screenWidth,screenWidth * 812 /375);

        binding.titleView.setColorAlpha(0, true);
        binding.titleView.setTransStyle();
    }

    @Override
    public void initBefore() {
        com.gyf.immersionbar.ImmersionBar bar = com.gyf.immersionbar.ImmersionBar.with(this);
        bar.transparentStatusBar();
        bar.statusBarDarkFont(false, 0.5f);
        bar.init();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Resumes the permission chain after the overlay or phone settings screen. Any other
        // request code shows a toast that overlay permission was not granted.
        if (requestCode == OverlayUtils.REQUEST_OVERLAY) {
            startLockScreen();
        } else if (requestCode == OverlayUtils.REQUEST_PHONE) {
            startCallPhone();
        } else {
            ToastUtils.show("您未授予悬浮权限，部分功能暂不可用哦～");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with addObserver in initArgs.
        getLifecycle().removeObserver(viewModel);
    }

    @Override
    public void afterCreate() {
        // Syncs every switch icon with the actual state before the first tap.
        int count = FavoriteManager.getInstance().getCount(activity);
        if (count > 0){
            binding.ivFavorite.setImageResource(R.mipmap.btn_my_setting_on);
        }else {
            binding.ivFavorite.setImageResource(R.mipmap.btn_my_setting_off);
        }

        // 壁纸声音
        if (PrefCache.getInstance().getBoolean("com.sample.app_is_open_wallpaper_voice",false)) {
            binding.ivWallpaperVoice.setImageResource(R.mipmap.btn_my_setting_on);
        } else {
            binding.ivWallpaperVoice.setImageResource(R.mipmap.btn_my_setting_off);
        }
        //锁屏
        boolean lockScreenIsOpen = ScreenUtils.isServiceRunning(activity,"com.belnelin.sjlsb.lockscreen.LockScreenService");
        if (lockScreenIsOpen) {
            binding.ivLockScreen.setImageResource(R.mipmap.btn_my_setting_on);
        } else {
            binding.ivLockScreen.setImageResource(R.mipmap.btn_my_setting_off);
        }
        //来电秀
        boolean callIsOpen = ScreenUtils.isServiceRunning(activity,"com.belnelin.sjlsb.callphone.CallPhoneService");
        if (callIsOpen) {
            binding.ivCallPhone.setImageResource(R.mipmap.btn_my_setting_on);
        } else {
            binding.ivCallPhone.setImageResource(R.mipmap.btn_my_setting_off);
        }
        viewModel.setLoading(true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_set;
    }

    @Override
    public void initData2() {
        viewModel.showProgress.observe(this,this::onShowProgressChanged);
        // These observers open the page whenever a URL is published, including after the fetch
        // started by a row tap.
        viewModel.protocolUrl.observe(this,url-> GotoManager.getInstance().toCommonWebViewActivity(TaskHelper.getInstance().buildUrl(1, url),"用户协议",true,false));
        viewModel.privacyAgreementUrl.observe(this,url->GotoManager.getInstance().toCommonWebViewActivity(TaskHelper.getInstance().buildUrl(1, url),"隐私协议",true,false));
        viewModel.versionInfo.observe(this,this::onVersionChanged);
    }

    @Override
    public void initArgs() {
        viewModel = new ViewModelProvider(this).get(SetViewModel.class);
        binding.setLifecycleOwner(this);
        getLifecycle().addObserver(viewModel);
        viewModel.reset();
    }
}
