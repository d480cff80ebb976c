/*
 * Shows a full-screen activity over the keyguard that plays the user's looping video, shows the
 * time and offers a volume toggle and a close button. getLayoutId sets the window to appear over
 * the lock screen before returning the layout. initArgs creates and binds LockScreenViewModel,
 * initView registers a once-a-minute time receiver, initData2 observes the model's loading and
 * videoSet, and afterCreate calls setLoading(true) to start loading the video set. initArgs has to
 * run before initData2, afterCreate and any tick, since each of them uses viewModel. A mostly
 * vertical swipe on the video, or the close button, ends the screen.
 */
package com.cyrilia.module_video.lockscreen;

import android.annotation.SuppressLint;
import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cyrilia.module_video.R;
import com.landario.common_conmon.db.video.VideoSetBean;
import com.belnelin.common_dear.base.BaseActivity;

import app.util.ActivityStack;
import app.cpa.task.TaskHelper;
import app.util.ScreenUtils;
import app.util.DateUtils2;
import app.util.StringUtils;
import app.cpa.task.AudioVolumeManager;
import com.belnelin.sjlsb.databinding.ActivityLockScreenBinding;
import com.gyf.immersionbar.ImmersionBar;

@Route(path = "/lockScreen/activity")
public class LockScreenActivity extends BaseActivity<ActivityLockScreenBinding> {

    /**
     * Set in initView and cleared in onDestroy, so the finished activity is not kept reachable
     * through this field.
     */
    @SuppressLint("StaticFieldLeak")
    public static LockScreenActivity instance;

    public LockScreenViewModel viewModel;
    public TimeTickReceiver receiver;

    @Override
    public void initBefore() {
        ImmersionBar bar = ImmersionBar.with(this);
        bar.transparentStatusBar();
        bar.statusBarDarkFont(false, 0.5f);
        bar.init();
    }

    @Override
    public void onBackPressed() {
        // Back navigation is disabled on the lock screen
    }

    @Override
    public int getLayoutId() {

        // From API 27 the activity methods take the place of the window flags in the else branch.
        // requestDismissKeyguard asks the system to drop the keyguard, and its callbacks only call
        // super, so no outcome changes anything here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true);
            setTurnScreenOn(true);
            KeyguardManager mKeyguardManager = getSystemService(KeyguardManager.class);
            mKeyguardManager.requestDismissKeyguard(this, new KeyguardManager.KeyguardDismissCallback() {
                @Override
                public void onDismissCancelled() {
                    super.onDismissCancelled();
                }

                @Override
                public void onDismissError() {
                    super.onDismissError();
                }

                @Override
                public void onDismissSucceeded() {
                    super.onDismissSucceeded();
                }
            });
        } else {
            // Older versions get the same effect from window flags, which must be set before the
            // layout is inflated.
            Window window = getWindow();
            // 在锁屏界面显示
            window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                    // 在关闭键盘锁前，窗口显示在其上
                    | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                    // 点亮屏幕
                    | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        }
        return R.layout.activity_lock_screen;
    }

    @Override
    public void initArgs() {
        // The provider is scoped to this activity, so a configuration change returns the same
        // model. Setting the lifecycle owner lets LiveData bound in the layout refresh the views,
        // and the model is also added as a lifecycle observer.
        viewModel = new ViewModelProvider(this).get(LockScreenViewModel.class);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
        getLifecycle().addObserver(viewModel);
        viewModel.init();
    }

    @Override
    public void initView() {
        // A static handle to the live screen. onDestroy clears it only if it still points to this
        // instance.
        instance = this;

        // Width is screenWidth, and height scales it by 812/375 in integer math. For example,
        // 1080 gives 1080*812/375 = 2338 (2338.56 truncated).
        ScreenUtils.setViewSize(activity, binding.ivCover, screenWidth, screenWidth * 812 / 375);

        registerTimeTickReceiver();
        // The phone icon starts from the current music volume: above zero shows "on", zero shows
        // "off".
        if (AudioVolumeManager.getInstance().getMusicVolume(activity) > 0) {
            binding.ivPhone.setImageResource(R.mipmap.btn_phone_on);
        } else {
            binding.ivPhone.setImageResource(R.mipmap.btn_phone_off);
        }
    }

    @Override
    public void initListener() {
        // MyUpVideoView fires onUp when a touch ends with more vertical than horizontal movement,
        // and that closes the lock screen.
        binding.videoView.setOnUpListener(new MyUpVideoView.OnUpListener() {
            @Override
            public void onUp() {
                finish();
            }
        });
        binding.ivClose.setOnClickListener(this::onCloseClick);
        binding.ivPhone.setOnClickListener(this::onPhoneToggleClick);
    }

    @Override
    public void initData2() {
        // loading drives the loading indicator and videoSet starts playback. Both are observed
        // with this activity as owner, so they stop when it is destroyed.
        viewModel.loading.observe(this, this::updatePlayback);
        viewModel.videoSet.observe(this, this::setupVideo);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the observer and receiver added in initArgs and initView.
        getLifecycle().removeObserver(viewModel);
        unregisterReceiver(receiver);
        // The check keeps a newer LockScreenActivity, which may already have replaced instance,
        // from losing its reference when an older one is destroyed.
        if (instance == this) {
            instance = null;
        }
    }

    /**
     * ACTION_TIME_TICK is sent once a minute and only reaches receivers registered at runtime, so
     * it is registered here and not in the manifest.
     */
    public final void registerTimeTickReceiver() {
        receiver = new TimeTickReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_TIME_TICK);
        registerReceiver(receiver, filter);
    }

    /**
     * Not static, so it can reach LockScreenActivity.this to find the view model.
     */
    public class TimeTickReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            //监听每分钟的变化
            if (Intent.ACTION_TIME_TICK.equals(intent.getAction())) {
                //在界面显示时间
                getViewModel(LockScreenActivity.this).setTime(DateUtils2.formatTime(System.currentTimeMillis()));
            }
        }
    }

    public static LockScreenViewModel getViewModel(LockScreenActivity activity) {
        return activity.viewModel;
    }

    @Override
    public void afterCreate() {
        // In LockScreenViewModel, setLoading resets the page and starts the background load of the
        // video set.
        viewModel.setLoading(true);
    }

    /**
     * Turns the music volume down when it is above zero and up when it is zero. The icon is set
     * from that branch without reading the volume again.
     */
    private void onPhoneToggleClick(View view) {
        if (AudioVolumeManager.getInstance().getMusicVolume(activity) > 0) {
            AudioVolumeManager.getInstance().decreaseMusicVolume(activity);
            binding.ivPhone.setImageResource(R.mipmap.btn_phone_off);
        } else {
            AudioVolumeManager.getInstance().increaseMusicVolume(activity);
            binding.ivPhone.setImageResource(R.mipmap.btn_phone_on);
        }
    }

    /**
     * Order: close this screen, finish every activity in the stack, then start this app by its own package name.
     */
    private void onCloseClick(View view) {
        finish();
        ActivityStack.getInstance().finishAll();
        TaskHelper.getInstance().launchApp(activity, getPackageName());
    }

    /**
     * Shows the loading indicator while loading is true and hides it otherwise.
     */
    private void updatePlayback(Boolean aBoolean) {
        if (aBoolean) {
            showLoading();
        } else {
            hideLoading();
        }
    }

    private void setupVideo(final VideoSetBean setBean) {
        // A null bean or an empty file path leaves the view idle and the cover visible.
        if(setBean != null && StringUtils.isNotEmpty(setBean.getFilePath())) {
            binding.videoView.setVideoPath(setBean.getFilePath());
            binding.videoView.start();
            // Once prepared, the player loops and starts, so the video repeats for as long as the
            // screen is open.
            binding.videoView.setOnPreparedListener(mediaPlayer -> {
                mediaPlayer.setLooping(true);
                mediaPlayer.start();
            });
            binding.videoView.setOnInfoListener((mp, what, extra) -> {
                // The cover image stays until the first video frame is drawn, so nothing blank
                // shows while the video prepares. Returning true marks every info event as
                // handled.
                if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                    binding.ivCover.setVisibility(View.GONE);
                }
                return true;
            });
        }
    }
}
