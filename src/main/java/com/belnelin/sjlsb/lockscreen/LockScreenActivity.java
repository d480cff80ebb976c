/*
 * Runs a full-screen lock screen that plays the user's latest video wallpaper. It shows over the
 * keyguard, keeps a clock current from minute-tick broadcasts and toggles music volume. A vertical
 * swipe on the video leaves the screen. LockScreenViewModel supplies the data: the activity
 * observes its loading flag and video LiveData and pushes the time into it. A static instance
 * reference points at the live activity and is cleared on destroy.
 */
package com.belnelin.sjlsb.lockscreen;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.landario.common_conmon.common_router.RouterUrl;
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

import app.cpa.task.AudioVolumeManager;
import app.cpa.task.TaskHelper;
import app.database.entity.VideoSet;
import app.util.ActivityStack;
import app.util.DateUtils2;
import app.util.ScreenUtils;
import app.util.StringUtils;
import com.belnelin.sjlsb.R;
import com.belnelin.sjlsb.base.BaseActivity;
import com.belnelin.sjlsb.databinding.ActivityLockScreenBinding;

import com.gyf.immersionbar.ImmersionBar;

@Route(path = RouterUrl.LOCK_SCREEN_ACTIVITY)
public class LockScreenActivity extends BaseActivity<ActivityLockScreenBinding> {

    public LockScreenViewModel viewModel;

    @SuppressLint("StaticFieldLeak")
    public static LockScreenActivity instance;

    public TimeTickReceiver timeTickReceiver;

    @Override
    public void initListener() {
        binding.videoView.setOnUpListener(this::finish);
        binding.backButton.setOnClickListener(view -> onCloseClicked(view));
        binding.actionButton.setOnClickListener(view -> onFavoriteClicked(view));
    }

    @Override
    public void initView() {
        // Cleared in onDestroy only if it still points here, so an older instance being destroyed
        // never wipes a newer one.
        instance = this;
        // Keeps the placeholder image at a 375:812 aspect ratio; multiplying before dividing
        // avoids truncation, e.g. width 1080 gives 1080 * 812 / 375 = 2338.
        ScreenUtils.setViewSize(activity, binding.imageView, screenWidth, screenWidth * 812 / 375);
        registerTimeReceiver();
        // The icon starts from the current music volume, matching the rule used by the toggle.
        if (AudioVolumeManager.getInstance().getMusicVolume(activity) > 0) {
            binding.actionButton.setImageResource(R.mipmap.music_on);
        } else {
            binding.actionButton.setImageResource(R.mipmap.music_off);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getLifecycle().removeObserver(viewModel);
        // Pairs with the registration in initView; the receiver is an inner class holding this
        // activity, so it must not outlive it.
        unregisterReceiver(timeTickReceiver);
        if (instance == this) {
            instance = null;
        }
    }

    @Override
    public void initStatusBar() {
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.transparentStatusBar();
        statusBar.statusBarDarkFont(false, 0.5f);
        statusBar.init();
    }

    @Override
    public void afterViewCreated() {
        // viewModel must already be set by initPresenter, because this dereferences it.
        viewModel.setLoading(true);
    }

    @Override
    public int getLayoutId() {
        // Lock-screen window behaviour is set here, before the layout is inflated. On API 27+ the
        // activity methods and requestDismissKeyguard are used; older versions get the equivalent
        // window flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true);
            setTurnScreenOn(true);
            KeyguardManager keyguardManager = (KeyguardManager) getSystemService(KEYGUARD_SERVICE);
            // The dismiss callbacks only call super, so the result of the keyguard request is
            // ignored.
            keyguardManager.requestDismissKeyguard(this, new KeyguardManager.KeyguardDismissCallback() {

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
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
            window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED |
                    WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        }
        return R.layout.activity_lock_screen;
    }

    @Override
    public void loadData() {
        // Both observers are tied to this activity's lifecycle, so they stop when it is destroyed.
        viewModel.refreshing.observe(this, visible -> onVisibleChanged(visible));
        viewModel.videoLiveData.observe(this, videoSet -> loadVideo(videoSet));
    }

    @Override
    public void initPresenter() {
        viewModel = new ViewModelProvider(this).get(LockScreenViewModel.class);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
        getLifecycle().addObserver(viewModel);
        viewModel.loadInitialData();
    }

    /**
     * Left empty so Back does nothing; the screen is left only by a vertical swipe on the video or
     * the close button.
     */
    @Override
    public void onBackPressed() {
    }

    private void onCloseClicked(View view) {
        // Finishes this screen and every activity in the app's stack, then relaunches the app by
        // its own package name.
        finish();
        ActivityStack.getInstance().finishAll();
        TaskHelper.getInstance().launchApp(activity, getPackageName());
    }

    private void onFavoriteClicked(View view) {
        // Toggle the music volume and update the icon
        if (AudioVolumeManager.getInstance().getMusicVolume(activity) > 0) {
            AudioVolumeManager.getInstance().decreaseMusicVolume(activity);
            binding.actionButton.setImageResource(R.mipmap.music_off);
        } else {
            AudioVolumeManager.getInstance().increaseMusicVolume(activity);
            binding.actionButton.setImageResource(R.mipmap.music_on);
        }
    }

    private void onVisibleChanged(Boolean visible) {
        if (visible) {
            showLoadingDialog();
        } else {
            dismissLoadingDialog();
        }
    }

    private void loadVideo(VideoSet videoSet) {
        if (videoSet != null && StringUtils.isNotBlank(videoSet.getWallpaperPath())) {
            binding.videoView.setVideoPath(videoSet.getWallpaperPath());
            binding.videoView.start();
            // The prepared listener turns on looping, so the wallpaper repeats until the activity
            // ends.
            binding.videoView.setOnPreparedListener(mediaPlayer -> {
                mediaPlayer.setLooping(true);
                mediaPlayer.start();
            });
            binding.videoView.setOnInfoListener((mediaPlayer, what, extra) -> onVideoInfo(mediaPlayer, what, extra));
        }
    }

    private boolean onVideoInfo(MediaPlayer mediaPlayer, int what, int extra) {
        // The placeholder image stays visible until the first video frame renders, which avoids a
        // blank screen while the video loads. Returning true marks every info event as handled.
        if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
            binding.imageView.setVisibility(View.GONE);
        }
        return true;
    }

    public final void registerTimeReceiver() {
        timeTickReceiver = new TimeTickReceiver();
        IntentFilter filter = new IntentFilter();
        // ACTION_TIME_TICK is sent once a minute and reaches only receivers registered at runtime,
        // which is why it is registered here and not in the manifest.
        filter.addAction(Intent.ACTION_TIME_TICK);
        registerReceiver(timeTickReceiver, filter);
    }

    public class TimeTickReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (Intent.ACTION_TIME_TICK.equals(action)) {
                viewModel.setTime(DateUtils2.formatTime(System.currentTimeMillis()));
            }
        }
    }
}
