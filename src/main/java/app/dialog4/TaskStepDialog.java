/*
 * Lists up to four task steps parsed from one '|'-separated string and runs an eight-second
 * countdown on the confirm label. A WeakHandler delivers message 5001 each second to onMessage.
 * That method decrements countdown and either reschedules through refreshCountdown or, at zero,
 * reports onFail(null) and dismisses. Tapping the button ends early with the same callback, and
 * detaching the window removes pending ticks and clears the button animation.
 */
package app.dialog4;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;

import com.belnelin.sjlsb.R;
import com.belnelin.sjlsb.databinding.DialogTaskStepBinding;

import app.ads.BannerAdManager;
import app.callback.ValueCallback;
import app.dialog.BaseDialog;
import app.util.ScreenUtils;
import app.util.StringUtils;
import app.util.WeakHandler;

public class TaskStepDialog extends BaseDialog<DialogTaskStepBinding> implements WeakHandler.MessageListener {

    public int width;
    /**
     * Created in initViews, so refreshCountdown, onConfirmClick and onDetachedFromWindow all rely
     * on initViews having run first.
     */
    public WeakHandler timer;
    /**
     * Seconds shown on the label. It starts at 8 and reaches 0 only on the tick that closes the
     * dialog.
     */
    public int countdown = 8;
    public final String text;

    public TaskStepDialog(Activity context, String text, ValueCallback listener) {
        super(context, listener);
        this.text = text;
    }

    @Override
    public void initDialog() {
        data = DialogTaskStepBinding.inflate(getLayoutInflater());
        setContentView(data.getRoot());
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams params) {
        width = ScreenUtils.dpToPx(context, 280);
        params.width = width;
    }

    @Override
    public void loadData() {
        data.btnCllck.setOnClickListener(v -> onConfirmClick(v));
    }

    @Override
    public void initViews() {
        // The cast requires anim_task_popup to inflate to a ScaleAnimation; any other animation
        // type throws ClassCastException.
        ScaleAnimation animation = (ScaleAnimation) AnimationUtils.loadAnimation(context, R.anim.anim_task_popup);
        data.btnCllck.startAnimation(animation);
        timer = new WeakHandler(this);
        if (StringUtils.isNotBlank(text)) {
            // steps are separated by '|'
            String[] content = text.split("\\|");
            // Only 1 to 4 segments are handled. Five or more show no steps, and step views not
            // made visible keep their layout visibility. split drops trailing empty segments, so
            // "a|b|" counts as 2 and fills steps 1 and 2.
            switch (content.length) {
                case 4:
                    data.step1.setVisibility(View.VISIBLE);
                    data.step2.setVisibility(View.VISIBLE);
                    data.step3.setVisibility(View.VISIBLE);
                    data.step4.setVisibility(View.VISIBLE);
                    data.tvStep1Desc.setText(StringUtils.htmlToText(content[0]));
                    data.tvStep2Desc.setText(StringUtils.htmlToText(content[1]));
                    data.tvStep3Desc.setText(StringUtils.htmlToText(content[2]));
                    data.tvStep4Desc.setText(StringUtils.htmlToText(content[3]));
                    break;
                case 3:
                    data.step1.setVisibility(View.VISIBLE);
                    data.step2.setVisibility(View.VISIBLE);
                    data.step3.setVisibility(View.VISIBLE);
                    data.tvStep1Desc.setText(StringUtils.htmlToText(content[0]));
                    data.tvStep2Desc.setText(StringUtils.htmlToText(content[1]));
                    data.tvStep3Desc.setText(StringUtils.htmlToText(content[2]));
                    break;
                case 2:
                    data.step1.setVisibility(View.VISIBLE);
                    data.step2.setVisibility(View.VISIBLE);
                    data.tvStep1Desc.setText(StringUtils.htmlToText(content[0]));
                    data.tvStep2Desc.setText(StringUtils.htmlToText(content[1]));
                    break;
                case 1:
                    data.step1.setVisibility(View.VISIBLE);
                    data.tvStep1Desc.setText(StringUtils.htmlToText(content[0]));
                    break;
            }
        }
        presenter = new BannerAdManager((Activity) context);
        // The ad width passed here is the pixel width saved in adjustLayoutParams.
        presenter.loadBannerAd(data.btnQuit, "YOUR_AD_SLOT_ID", width, 0);
        // The first call shows the full 8s and schedules the first tick one second later.
        refreshCountdown();
    }

    @Override
    public void onMessage(Message msg) {
        if (msg.what == 5001) {
            // Trace: the label starts at 8s, countdown is 1 after seven ticks, and the eighth tick
            // takes it to 0. The callback therefore fires about eight seconds after initViews.
            --countdown;
            if (countdown > 0) {
                refreshCountdown();
            } else {
                if (listener != null) {
                    listener.onFail(null);
                }
                dismiss();
            }
        }
    }

    @SuppressLint("SetTextI18n")
    public final void refreshCountdown() {
        // Removing any pending 5001 first keeps at most one tick queued, so repeated calls cannot
        // speed up the countdown.
        timer.removeMessages(5001);
        timer.sendEmptyMessageDelayed(5001, 1000);
        data.tvStep5Desc.setText("我知道了 " + countdown + "s");
    }

    private void onConfirmClick(View view) {
        // Removing the queued tick first stops onMessage from firing the callback a second time
        // after this dismiss.
        timer.removeMessages(5001);
        if (listener != null) {
            listener.onFail(null);
        }
        dismiss();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Pending ticks are dropped once the window detaches, so no callback or label update runs
        // after the dialog is gone.
        timer.removeMessages(5001);
        data.btnCllck.setAnimation(null);
    }

    @Override
    public void onClick(View v) {

    }
}
