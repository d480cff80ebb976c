/*
 * Runs the in-call screen for one phone call. It reads the call type and number from the launching
 * intent, shows the caller's name and location, loops the user's video behind the controls and
 * runs a mm:ss call timer. Call state arrives two ways: through CallPhoneViewModel.callState,
 * observed in loadData, and through Counter events on the main thread, whose count holds a Call
 * state code. An ACTIVE state starts the timer once. A DISCONNECTED event stops the timer and
 * removes the activity from ActivityStack.
 */
package com.belnelin.sjlsb.callphone;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.landario.common_conmon.common_router.RouterUrl;
import android.annotation.SuppressLint;
import android.media.MediaPlayer;
import android.telecom.Call;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.belnelin.sjlsb.R;
import com.belnelin.sjlsb.base.BaseActivity;
import com.belnelin.sjlsb.databinding.ActivityCallPhoneBinding;

import app.database.entity.VideoSet;
import app.model.Counter;
import app.util.ActivityStack;
import app.util.ScreenUtils;
import app.util.StringUtils;
import app.telephony.PhoneUtils;
import app.cpa.task.AudioVolumeManager;
import com.gyf.immersionbar.ImmersionBar;

import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

@Route(path = RouterUrl.CALL_PHONE_ACTIVITY)
public class CallPhoneActivity extends BaseActivity<ActivityCallPhoneBinding> {

    /**
     * Created in initPresenter and shared with the layout binding, so every method that reads it
     * depends on initPresenter having run.
     */
    public CallPhoneViewModel viewModel;
    /**
     * Flipped by the hangupLayout button: true after enableSpeaker is called, false after muteAll
     * is called.
     */
    public boolean muted = false;
    /**
     * Flipped by the answerLayout button: true after decreaseMusicVolume is called, false after
     * increaseRingVolume is called.
     */
    public boolean speakerOn = false;
    /**
     * Non-null only while the per-second timer runs. startTimer checks it, so a repeated ACTIVE
     * state does not schedule a second timer.
     */
    public Timer timer;
    /**
     * Elapsed seconds. Only the timer task changes it, and it does so on the UI thread.
     */
    public int callSeconds;
    /**
     * Starting Call state code taken from the intent; it is 0 when the extra is missing.
     */
    public int callType;
    public String phoneNumber;


    @Override
    public int getLayoutId() {
        return R.layout.activity_call_phone;
    }

    @Override
    public void initStatusBar() {
        // 状态栏样式
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.transparentStatusBar();
        statusBar.statusBarDarkFont(false, 0.5F);
        statusBar.init();
    }

    @Override
    public void afterViewCreated() {
        // initCallUi reads callType, phoneNumber and viewModel, so it relies on initView and
        // initPresenter having already run.
        initCallUi();
        // The ViewModel override of setLoading also starts loading the user's background video.
        viewModel.setLoading(true);
    }

    @Override
    public void loadData() {
        // The loading flag drives the loading dialog, callState drives the label and the timer,
        // and videoInfo starts playback.
        viewModel.loading.observe(this, this::onConnectedChanged);
        viewModel.callState.observe(this, integer -> onCallStateUpdate(integer));
        viewModel.videoInfo.observe(this, this::playVideo);
    }

    @Override
    public void initPresenter() {
        viewModel = new ViewModelProvider(this).get(CallPhoneViewModel.class);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
        // Added as a lifecycle observer here and removed in onDestroy.
        getLifecycle().addObserver(viewModel);
        // The repository stays null until this call, so hangUp and answerCall must not run before
        // it.
        viewModel.initRepository();
    }

    @Override
    public void initListener() {
        binding.hangupLayout.setOnClickListener(this::onMuteClick);
        binding.answerLayout.setOnClickListener(this::onSpeakerClick);
    }

    @Override
    public void initView() {
        callType = getIntent().getIntExtra("callType", 0);
        phoneNumber = getIntent().getStringExtra("phoneNumber");
        // Sizes the icon to the screen width with a 375:812 aspect ratio. For example, a 1080 px
        // width gives 1080*812/375 = 2338 after integer division.
        ScreenUtils.setViewSize(activity, binding.answerIcon, screenWidth, screenWidth * 812 / 375);
    }

    /**
     * Each tap alternates between the two audio calls and swaps the speakerIcon image to match the
     * new flag value.
     */
    private void onMuteClick(View v) {
        if (muted) {
            AudioVolumeManager.getInstance().muteAll(activity);
            muted = false;
            binding.speakerIcon.setImageResource(R.drawable.icon_handfree);
        } else {
            AudioVolumeManager.getInstance().enableSpeaker(activity);
            muted = true;
            binding.speakerIcon.setImageResource(R.drawable.icon_handfree_selected);
        }
    }

    /**
     * Each tap alternates between the two volume calls and swaps the hangupIcon image to match the
     * new flag value.
     */
    private void onSpeakerClick(View v) {
        if (speakerOn) {
            AudioVolumeManager.getInstance().increaseRingVolume(activity);
            speakerOn = false;
            binding.hangupIcon.setImageResource(R.drawable.icon_mute);
        } else {
            AudioVolumeManager.getInstance().decreaseMusicVolume(activity);
            speakerOn = true;
            binding.hangupIcon.setImageResource(R.drawable.icon_mute_selected);
        }
    }

    /**
     * Receives the ViewModel's loading flag: true shows the loading dialog and false dismisses it.
     */
    private void onConnectedChanged(Boolean connected) {
        if (connected) {
            showLoadingDialog();
        } else {
            dismissLoadingDialog();
        }
    }

    private void playVideo(VideoSet videoSet) {
        // A null VideoSet or a blank path leaves the view untouched and nothing plays.
        if (videoSet != null && StringUtils.isNotBlank(videoSet.getWallpaperPath())) {
            binding.videoView.setVideoPath(videoSet.getWallpaperPath());
            binding.videoView.start();
            // Looping is set once the player is prepared, so the video restarts each time it
            // reaches the end.
            binding.videoView.setOnPreparedListener(mediaPlayer -> {
                mediaPlayer.setLooping(true);
                mediaPlayer.start();
            });
            binding.videoView.setOnInfoListener(this::onVideoInfo);
        }
    }

    private boolean onVideoInfo(MediaPlayer player, int what, int extra) {
        // The answerIcon covers the video view until the first frame renders, then it is hidden.
        // Returning true marks every info event as handled.
        if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
            binding.answerIcon.setVisibility(View.GONE);
        }
        return true;
    }

    /**
     * Only CONNECTING and ACTIVE change the screen; every other state is ignored here.
     */
    public final void onCallStateUpdate(int state) {
        switch (state) {
            case Call.STATE_CONNECTING:
                binding.timeLabel.setText("正在拨号");
                break;
            case Call.STATE_ACTIVE:
                startTimer();
                break;
        }
    }

    public final void initCallUi() {
        Log.e("initUi==", "callType :" + callType);
        // LiveData passes this value to the callState observer, so a starting state of CONNECTING
        // or ACTIVE takes effect through onCallStateUpdate.
        viewModel.callState.setValue(callType);
        viewModel.callerNumber.setValue(phoneNumber);
        // Both toggles start off, and the matching "off" audio calls are made, so the flags agree
        // with the audio state from the start.
        muted = false;
        AudioVolumeManager.getInstance().muteAll(activity);
        speakerOn = false;
        AudioVolumeManager.getInstance().increaseRingVolume(activity);
        // 联系人
        binding.setNameText(PhoneUtils.getContactName(activity, phoneNumber) != null ? PhoneUtils.getContactName(activity, phoneNumber) : "陌生号码");
        binding.setTitleText(PhoneUtils.getPhoneLocation(activity, phoneNumber) != null ? PhoneUtils.getPhoneLocation(activity, phoneNumber) : "未知地区");
    }

    public final void startTimer() {
        // The timer is created once per screen; later ACTIVE states return here without effect.
        if (timer != null) {
            return;
        }
        timer = new Timer();
        // With a delay of 0 and a period of 1000 ms, the first tick runs at once and shows 00:01.
        timer.schedule(new TimerTask() {
            @SuppressLint("SetTextI18n")
            @Override
            public void run() {
                // TimerTask runs on the timer's own thread, so the counter and the label are
                // changed on the UI thread.
                runOnUiThread(() -> updateTimer());
            }

            private void updateTimer() {
                callSeconds++;
                int minute = callSeconds / 60;
                int seconds = callSeconds % 60;
                // Pads minutes and seconds to two digits: 75 seconds gives 1 minute and 15
                // seconds, shown as "01:15". Minutes are not capped, so 6000 seconds shows
                // "100:00".
                binding.timeLabel.setText("" + ((minute < 10) ? "0" + minute : minute) + ":" + ((seconds < 10) ? "0" + seconds : seconds));
            }

        }, 0, 1000);
    }

    @Override
    public void onDestroy() {
        // The timer is cancelled before teardown so no further ticks post label updates.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
        getLifecycle().removeObserver(viewModel);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getCallPhoneState(Counter bean) {
        if (bean != null) {
            Log.e("event====", "state:  " + bean.count);
            if (bean.count == Call.STATE_DISCONNECTED) {
                if (timer != null) {
                    timer.cancel();
                    timer = null;
                }
                // Cancelling the timer first ensures no tick runs against a screen that is being
                // removed.
                ActivityStack.getInstance().remove(CallPhoneActivity.this.activity, true);
            } else if (bean.count == Call.STATE_ACTIVE) {
                // Setting the state through LiveData lets the callState observer start the timer.
                viewModel.callState.setValue(Call.STATE_ACTIVE);
            }
        }
    }

}
