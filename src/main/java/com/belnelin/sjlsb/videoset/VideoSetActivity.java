/*
 * Settings screen with four toggles: the call-phone service, wallpaper sound, the lock-screen
 * service and media volume. Each click reads the live state (service running, stored preference,
 * volume above zero), flips it and swaps the switch icon. Starting a service goes through a chain
 * of permissions: the CALL_PHONE runtime permission for the call feature, then overlay permission,
 * then a phone permission for calls. System screens return through onActivityResult. featureType
 * remembers which service the chain should start, and afterViewCreated syncs every icon with the
 * real state.
 */
package com.belnelin.sjlsb.videoset;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.belnelin.common_dear.utils.PermissionsManager;
import com.belnelin.sjlsb.R;
import com.belnelin.sjlsb.base.BaseActivity;
import com.belnelin.sjlsb.callphone.CallPhoneService;
import com.belnelin.sjlsb.databinding.ActivityVideoSetBinding;
import com.belnelin.sjlsb.lockscreen.LockScreenService;
import com.cyrilia.module_video.wallpaper.VideoWallPaperService;

import f.f0.a.callback.Task;
import app.util.OverlayUtils;
import app.util.PrefCache;
import app.util.ScreenUtils;
import app.util.ToastUtils;
import app.cpa.task.AudioVolumeManager;
import com.gyf.immersionbar.ImmersionBar;

public class VideoSetActivity extends BaseActivity<ActivityVideoSetBinding> {

    public VideoSetViewModel viewModel;
    /**
     * 1 means the call-phone service and 2 the lock-screen service. It is set before the
     * permission chain starts so startFeatureService can resume after a permission screen returns,
     * and it keeps its last value.
     */
    public int featureType;

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_set;
    }

    @Override
    public void initListener() {
        binding.callPhoneSwitch.setOnClickListener(this::onCallPhoneClick);
        binding.wallpaperVoiceSwitch.setOnClickListener(this::onWallpaperClick);
        binding.lockScreenSwitch.setOnClickListener(this::onLockScreenClick);
        binding.volumeSwitch.setOnClickListener(this::onFloatClick);
    }

    private void onCallPhoneClick(View view) {
        // On/off is read from whether the service is running, not from a stored flag.
        if (ScreenUtils.isServiceRunning(activity, CallPhoneService.class.getName())) {
            Intent intent = new Intent(activity, CallPhoneService.class);
            stopService(intent);
            binding.callPhoneSwitch.setImageResource(R.drawable.action_machine_close);
        } else {
            featureType = 1;
            requestCallPermission();
        }
    }

    private void onWallpaperClick(View view) {
        // Sound state lives only in this preference. The service is told of the change, and the
        // value is stored so afterViewCreated can restore the icon.
        if (PrefCache.getInstance().getBoolean("com.belnelin.sjlsbsp_is_open_wallpaper_voice", false)) {
            VideoWallPaperService.sendSoundEnabled(activity, false);
            PrefCache.getInstance().putBoolean("com.belnelin.sjlsbsp_is_open_wallpaper_voice", false);
            binding.wallpaperVoiceSwitch.setImageResource(R.drawable.action_machine_close);
        } else {
            VideoWallPaperService.sendSoundEnabled(activity, true);
            PrefCache.getInstance().putBoolean("com.belnelin.sjlsbsp_is_open_wallpaper_voice", true);
            binding.wallpaperVoiceSwitch.setImageResource(R.drawable.action_machine_open);
        }
    }

    private void onLockScreenClick(View view) {
        // Same running-service check as the call switch. Starting goes straight to
        // startFeatureService, since the lock screen needs no CALL_PHONE grant.
        if (ScreenUtils.isServiceRunning(activity, LockScreenService.class.getName())) {
            Intent intent = new Intent(activity, LockScreenService.class);
            stopService(intent);
            binding.lockScreenSwitch.setImageResource(R.drawable.action_machine_close);
        } else {
            featureType = 2;
            startFeatureService();
        }
    }

    private void onFloatClick(View view) {
        // Any volume above 0 counts as on; a click calls decrease when above 0, otherwise
        // increase.
        if (AudioVolumeManager.getInstance().getMusicVolume(activity) > 0) {
            AudioVolumeManager.getInstance().decreaseMusicVolume(activity);
            binding.volumeSwitch.setImageResource(R.drawable.action_machine_close);
        } else {
            AudioVolumeManager.getInstance().increaseMusicVolume(activity);
            binding.volumeSwitch.setImageResource(R.drawable.action_machine_open);
        }
    }

    @Override
    public void initView() {
        // background sized to the screen width at a 375:812 ratio
        ScreenUtils.setViewSize(activity, binding.backImage, screenWidth, screenWidth * 812 / 375);

        binding.titleView.setTitle("视频设置");
        binding.titleView.setBackListener(this::onBackClick);
        binding.titleView.setColorAlpha(0, true);
        binding.titleView.setTransStyle();
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    @Override
    public void loadData() {
        // Needs viewModel from initPresenter; refreshing shows or dismisses the loading dialog.
        viewModel.refreshing.observe(this, this::onPermissionChanged);
    }

    private void onPermissionChanged(Boolean permission) {
        if (permission) {
            showLoadingDialog();
        } else {
            dismissLoadingDialog();
        }
    }

    @Override
    public void initPresenter() {
        viewModel = new ViewModelProvider(this).get(VideoSetViewModel.class);
        binding.setLifecycleOwner(this);
        getLifecycle().addObserver(viewModel);
        viewModel.init();
    }

    @Override
    public void initStatusBar() {
        // Status bar turns transparent with light icons.
        ImmersionBar statusBarHelper = ImmersionBar.with(this);
        statusBarHelper.transparentStatusBar();
        statusBarHelper.statusBarDarkFont(false, 0.5f);
        statusBarHelper.init();
    }

    /**
     * On grant the task runs startFeatureService, which still checks overlay permission before
     * starting the call service.
     */
    public final void requestCallPermission() {
        PermissionsManager.getInstance().requestPermissions(activity, getResources().getString(R.string.module_video_need_permission_phone), new Task() {
            @Override
            public void execute() {
                startFeatureService();
            }
        }, Manifest.permission.CALL_PHONE);
    }

    public void startCallPhone() {
        // If the phone permission is missing, the request screen opens and its result, request
        // 102, retries startCallPhone.
        if (OverlayUtils.hasPhonePermission(activity)) {
            Intent intent = new Intent(activity, CallPhoneService.class);
            startService(intent);
            binding.callPhoneSwitch.setImageResource(R.drawable.action_machine_open);
        } else {
            OverlayUtils.requestPhonePermission(activity);
        }
    }

    public void startFeatureService() {
        // Both services need overlay permission. Without it the settings screen opens, and request
        // 101 re-enters here with featureType unchanged.
        if (OverlayUtils.hasOverlayPermission(activity)) {
            if (featureType == 1) {
                startCallPhone();
            } else if (featureType == 2) {
                Intent intent = new Intent(activity, LockScreenService.class);
                // From Android 8.0 a foreground start is used, which obliges the service to call
                // startForeground shortly after starting.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    startForegroundService(intent);
                } else {
                    startService(intent);
                }
                binding.lockScreenSwitch.setImageResource(R.drawable.action_machine_open);
            }
        } else {
            OverlayUtils.requestOverlayPermission(activity);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 101: overlay permission screen, 102: phone permission screen
        if (requestCode == 101) {
            // Permission is rechecked directly instead of reading resultCode; on grant the chain
            // resumes for the stored featureType.
            if (OverlayUtils.hasOverlayPermission(activity)) {
                startFeatureService();
            } else {
                ToastUtils.showNonErrorToast("请允许悬浮权限，不然无法使用该功能哦～");
            }
        } else if (requestCode == 102) {
            if (OverlayUtils.hasPhonePermission(activity)) {
                startCallPhone();
            } else {
                ToastUtils.showNonErrorToast("由于未获得权限，暂时无法使用该功能哦～");
            }
        } else {
            ToastUtils.showNonErrorToast("由于未获得权限，暂时无法使用该功能哦～");
        }
    }

    @Override
    public void afterViewCreated() {
        // Runs after the view exists so each icon mirrors the real state: volume above 0, the
        // stored wallpaper flag, and whether each service is running.
        if (AudioVolumeManager.getInstance().getMusicVolume(activity) > 0) {
            binding.volumeSwitch.setImageResource(R.drawable.action_machine_open);
        } else {
            binding.volumeSwitch.setImageResource(R.drawable.action_machine_close);
        }
        if (PrefCache.getInstance().getBoolean("com.belnelin.sjlsbsp_is_open_wallpaper_voice", false)) {
            binding.wallpaperVoiceSwitch.setImageResource(R.drawable.action_machine_open);
        } else {
            binding.wallpaperVoiceSwitch.setImageResource(R.drawable.action_machine_close);
        }
        if (ScreenUtils.isServiceRunning(activity, LockScreenService.class.getName())) {
            binding.lockScreenSwitch.setImageResource(R.drawable.action_machine_open);
        } else {
            binding.lockScreenSwitch.setImageResource(R.drawable.action_machine_close);
        }
        if (ScreenUtils.isServiceRunning(activity, CallPhoneService.class.getName())) {
            binding.callPhoneSwitch.setImageResource(R.drawable.action_machine_open);
        } else {
            binding.callPhoneSwitch.setImageResource(R.drawable.action_machine_close);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the observer registration made in initPresenter.
        getLifecycle().removeObserver(viewModel);
    }

}
