/*
 * Shows the screen for one phone call: caller name and area, a looping background video, mute and
 * speaker toggles, and a state line that turns into an mm:ss timer. The ViewModel holds the state,
 * and the activity observes its loading, callState and videoSet LiveData and turns each change
 * into UI work. afterCreate seeds callState from the launch callType. Later states arrive as
 * Counter events through EventBus: ACTIVE is fed back into callState, and DISCONNECTED stops the
 * timer and removes the activity.
 */
package com.cyrilia.module_video.callphone;

import android.annotation.SuppressLint;
import android.media.MediaPlayer;
import android.telecom.Call;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import app.model.Counter;
import app.util.ActivityStack;
import app.util.ScreenUtils;
import app.util.StringUtils;
import com.cyrilia.module_video.R;
import com.landario.common_conmon.db.video.VideoSetBean;
import app.cpa.task.AudioVolumeManager;
import app.telephony.PhoneUtils;
import com.belnelin.sjlsb.databinding.ActivityCallPhoneBinding;
import com.belnelin.common_dear.base.BaseActivity;

import com.gyf.immersionbar.ImmersionBar;

import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/callPhone/activity")
public class CallPhoneActivity extends BaseActivity<ActivityCallPhoneBinding> {

    /**
     * Set in initArgs; the observers, afterCreate and onDestroy all dereference it, so initArgs
     * must run before them.
     */
    public CallPhoneViewModel viewModel;

    @Autowired
    public int callType;
    @Autowired
    public String phoneNumber;

    public boolean muted = false;
    public boolean speakerOn = false;
    //计数器
    public int elapsedSeconds = 0;

    //设置定时器、
    public Timer timer;

    @Override
    public void initArgs() {
        viewModel = new ViewModelProvider(this).get(CallPhoneViewModel.class);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
        // Registering the ViewModel as a lifecycle observer lets it follow this activity's
        // lifecycle; onDestroy removes it again.
        getLifecycle().addObserver(viewModel);
        viewModel.initCallManager();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_call_phone;
    }

    @Override
    public void initView() {
        // The second size is the first scaled by 812/375 in integer arithmetic, e.g. 1080 gives 2338.
        ScreenUtils.setViewSize(activity, binding.ivCover, screenWidth, screenWidth * 812 / 375);
    }

    @Override
    public void initListener() {
        binding.layoutMute.setOnClickListener(view -> {
            toggleMute(view);
        });

        binding.layoutSpeaker.setOnClickListener(view -> {
            toggleSpeaker(view);
        });
    }

    @Override
    public void initData2() {
        viewModel.loading.observe(this, aBoolean -> {
            onConnectedChanged(aBoolean);
        });

        // Fires for the value set in initUi and for ACTIVE forwarded by the EventBus handler.
        viewModel.callState.observe(this, integer -> {
            onCallState(integer);
        });

        viewModel.videoSet.observe(this, setBean -> {
            //视频
            playVideo(setBean);
        });
    }

    @Override
    public void afterCreate() {
        initUi();
        viewModel.setLoading(true);
    }

    private void toggleMute(View view) {
        // muted mirrors the last call made to AudioVolumeManager, and the icon is switched in the
        // same branch so the two stay in step.
        if (muted) {
            AudioVolumeManager.getInstance().increaseRingVolume(activity);
            muted = false;
            binding.ivMute.setImageResource(R.mipmap.btn_phone_yang);
        } else {
            AudioVolumeManager.getInstance().muteAll(activity);
            muted = true;
            binding.ivMute.setImageResource(R.mipmap.btn_phone_yang_pressed);
        }
    }

    private void toggleSpeaker(View view) {
        // Same pattern as toggleMute: speakerOn records which AudioVolumeManager call ran last,
        // and switching the speaker off lowers the music volume.
        if (speakerOn) {
            AudioVolumeManager.getInstance().decreaseMusicVolume(activity);
            speakerOn = false;
            binding.ivSpeaker.setImageResource(R.mipmap.btn_phone_jing);
        } else {
            AudioVolumeManager.getInstance().enableSpeaker(activity);
            speakerOn = true;
            binding.ivSpeaker.setImageResource(R.mipmap.btn_phone_jing_pressed);
        }
    }

    private void onConnectedChanged(Boolean isConnected) {
        if (isConnected) {
            showDialog();

            return;
        }

        dismissDialog();
    }

    public final void onCallState(int callState) {
        // Only CONNECTING and ACTIVE change the screen; any other state leaves the state line as
        // it was.
        switch (callState) {
            case Call.STATE_CONNECTING:
                binding.tvState.setText("正在拨号");

                break;
            case Call.STATE_ACTIVE:

                //通话中 (主动呼叫后，电话接通后才会响应到此)
                startTimer();
                break;
        }
    }

    private void playVideo(VideoSetBean setBean) {
        // With no set or an empty path, nothing plays and ivCover stays visible.
        if (setBean != null && StringUtils.isNotEmpty(setBean.getFilePath())) {
            binding.videoView.setVideoPath(setBean.getFilePath());
            binding.videoView.start();
            binding.videoView.setOnPreparedListener(mp -> {
                mp.setLooping(true);
                mp.start();
            });
            binding.videoView.setOnInfoListener((mp, what, extra) -> onVideoInfo(mp, what, extra));
        }
    }

    private boolean onVideoInfo(MediaPlayer mp, int what, int extra) {
        // Returning true marks every info code as handled; only the first rendered frame hides the
        // cover, so the still image shows until the video actually draws.
        switch (what) {
            //视频开始播放渲染
            case MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START:
                binding.ivCover.setVisibility(View.GONE);
                break;
        }
        return true;
    }

    @Override
    public void onDestroy() {
        // Cancelling before super.onDestroy stops further ticks, and nulling the field lets
        // startTimer create a fresh timer.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
        getLifecycle().removeObserver(viewModel);
    }

    public final void initUi() {
        // Pushing callType into callState makes the observer run onCallState, so a launch already
        // in ACTIVE starts the timer at once.
        Log.e("initUi==", "callType :" + callType);
        //拨接
        viewModel.callState.setValue(callType);

        viewModel.callNumber.setValue(phoneNumber);

        // Each screen starts unmuted with the speaker off, and the two audio calls bring the
        // device volumes in line with those flags.
        muted = false;
        AudioVolumeManager.getInstance().increaseRingVolume(activity);
        speakerOn = false;
        AudioVolumeManager.getInstance().decreaseMusicVolume(activity);

        // Each lookup runs twice, once for the null check and once for the value; a null result
        // shows the fixed unknown-number or unknown-area label.
        binding.setPhoneName(PhoneUtils.getContactName(activity, phoneNumber) != null
                ? PhoneUtils.getContactName(activity, phoneNumber) : "陌生号码");
        binding.setPhoneArea(PhoneUtils.getPhoneLocation(activity, phoneNumber) != null
                ? PhoneUtils.getPhoneLocation(activity, phoneNumber) : "未知地区");
    }

    public final void startTimer() {
        // ACTIVE can arrive both from initUi and from the EventBus handler, and a second timer
        // would double the count.
        if (timer != null) {
            return;
        }
        timer = new Timer();
        // Ticks every 1000 ms starting at once on the Timer thread, and each tick moves to the UI
        // thread before touching elapsedSeconds. The first tick shows 00:01; at 75 seconds minutes
        // is 1 and seconds is 15, shown as 01:15.
        timer.schedule(new TimerTask() {
            @SuppressLint("SetTextI18n")
            @Override
            public void run() {
                runOnUiThread(() -> {
                    elapsedSeconds++;
                    int minutes = elapsedSeconds / 60;
                    int seconds = elapsedSeconds % 60;
                    binding.tvState.setText((minutes < 10 ? "0" + minutes : minutes) + ":" + (seconds < 10 ? ("0" + seconds) : seconds));
                });

            }

        }, 0, 1000);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getCallPhoneState(Counter callPhoneEvent) {
        // count carries a Call state; ACTIVE goes through callState so that the observer starts
        // the timer.
        if (callPhoneEvent != null) {
            Log.e("event====", "state:  " + callPhoneEvent.count);
            switch (callPhoneEvent.count) {
                case Call.STATE_DISCONNECTED:
                    if (timer != null) {
                        timer.cancel();
                        timer = null;
                    }
                    ActivityStack.getInstance().remove(activity, true);
                    break;
                case Call.STATE_ACTIVE:
                    viewModel.callState.setValue(Call.STATE_ACTIVE);
                    break;
            }
        }
    }

    @Override
    public void initBefore() {
        ImmersionBar immersionBar = ImmersionBar
                .with(this);
        immersionBar.transparentStatusBar();
        immersionBar.statusBarDarkFont(false, 0.5f);
        immersionBar.init();
    }
}
