/*
 * Shows the reward from a watched ad video and, while more views are left today, counts down to
 * the next claim. initViews picks one of three labels from todayCount, count and time, and starts
 * the countdown when a wait remains. onMessage handles message 6001 once a second, decrementing
 * time and updating the label. The countdown stops when the wait ends or the dialog is detached.
 * Collect reports onFail(null) only after the wait is over.
 */
package app.dialog4;

import android.app.Activity;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;

import com.belnelin.common_dear.bean.AdVideoEntity;
import com.belnelin.sjlsb.databinding.DialogAdFullSuccessBinding;

import app.ads.BannerAdManager;
import app.callback.ValueCallback;
import app.dialog.BaseDialog;
import app.util.DateUtils2;
import app.util.StringUtils;
import app.util.WeakHandler;

public class AdFullSuccessDialog extends BaseDialog<DialogAdFullSuccessBinding> implements WeakHandler.MessageListener {
    /**
     * Shared with the countdown: each tick decrements this object's time field, so the object
     * passed in by the caller is changed in place.
     */
    public final AdVideoEntity adVideo;
    public String title;
    // 倒计时Handler
    public WeakHandler countdownHandler;

    public AdFullSuccessDialog(Activity activity, AdVideoEntity adVideo, String title, ValueCallback listener) {
        super(activity, false, false, listener);
        this.adVideo = adVideo;
        this.title = title;
    }

    @Override
    public void onMessage(Message msg) {
        switch (msg.what) {
            case 6001:
                // One tick per second. For example, time 3 shows 2 seconds, then 1, and when it
                // reaches 0 the countdown stops and the claim-again label appears.
                adVideo.time = adVideo.time - 1;
                if (adVideo.time > 0) {
                    data.titleText.setText(DateUtils2.formatSeconds(adVideo.time) + "后再领1个");
                    // Pending ticks are cleared first so that at most one 6001 message is queued.
                    countdownHandler.removeMessages(6001);
                    countdownHandler.sendEmptyMessageDelayed(6001, 1000);
                } else {
                    data.titleText.setText("再领1个");
                }
                break;
        }
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams layoutParams) {

    }

    @Override
    public void initDialog() {
        data = DialogAdFullSuccessBinding.inflate(getLayoutInflater());
        setContentView(data.getRoot());
    }

    @Override
    public void loadData() {
        data.imageView.setOnClickListener(v -> onCloseClick(v));
        data.clickableLayout.setOnClickListener(v -> onCollectClick(v));
    }

    @Override
    public void initViews() {
        countdownHandler = new WeakHandler(this);
        presenter = new BannerAdManager((Activity) context);
        presenter.loadBannerAd(data.frameLayout, "YOUR_BANNER_AD_ID", 300, 0);

        if (StringUtils.isNotBlank(title)) {
            data.subtitleText.setText(title);
        }
        if (adVideo != null) {
            data.digitTextView.setText(adVideo.reward + "");
            // Three states: quota left with a wait pending, quota left with no wait, or today's
            // quota used up.
            if (adVideo.todayCount < adVideo.count) {
                if (adVideo.time > 0) {
                    data.titleText.setText(DateUtils2.formatSeconds(adVideo.time) + "后再领1个");
                    countdownHandler.removeMessages(6001);
                    countdownHandler.sendEmptyMessageDelayed(6001, 1000);
                } else {
                    data.titleText.setText("再领一个");
                }
            } else {
                data.titleText.setText("明日再来");
            }
        }
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onDetachedFromWindow() {
        // Stops the countdown once the dialog leaves the window.
        if (countdownHandler != null) {
            countdownHandler.removeMessages(6001);
        }
        super.onDetachedFromWindow();
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    private void onCollectClick(View v) {
        if (listener != null) {
            // With no video data or a wait still running, collect only closes; once the wait is
            // over it reports onFail(null) and closes. With no listener the tap does nothing.
            if (adVideo == null || adVideo.time > 0) {
                dismiss();
                return;
            }
            listener.onFail(null);
            dismiss();
        }
    }


}
