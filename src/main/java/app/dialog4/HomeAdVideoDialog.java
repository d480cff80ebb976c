/*
 * A 310dp-wide dialog that shows today's ad-video watch count and reward from an AdVideoEntity and
 * runs a seconds countdown that closes it once it passes zero. A WeakHandler drives the countdown:
 * updateCountdown draws the value and posts message 30 a second later, and onMessage decrements
 * and redraws. Message 30 is removed on close click and in onStop.
 */
package app.dialog4;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;

import com.belnelin.common_dear.bean.AdVideoEntity;
import com.belnelin.sjlsb.databinding.DialogHomeAdVideoBinding;

import app.callback.ValueCallback;
import app.dialog.BaseDialog;
import app.util.DateUtils2;
import app.util.ScreenUtils;
import app.util.WeakHandler;

public class HomeAdVideoDialog extends BaseDialog<DialogHomeAdVideoBinding> implements WeakHandler.MessageListener {
    public WeakHandler handler;

    /**
     * Seconds left, taken from adVideoEntity.time and decremented once per message 30.
     */
    public long countDownTime = 0;
    public AdVideoEntity adVideoEntity;

    public HomeAdVideoDialog(Activity activity, int gravity, AdVideoEntity entity, ValueCallback listener) {
        super(activity, false, false, listener);
        this.adVideoEntity = entity;
    }

    @Override
    public void initDialog() {
        data = DialogHomeAdVideoBinding.inflate(getLayoutInflater());
        setContentView(data.getRoot());
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams params) {
        params.width = ScreenUtils.dp2px(context, 310f);
    }

    @Override
    public void loadData() {
        data.imageView.setOnClickListener(this::onCloseClick);
    }

    private void onCloseClick(View v) {
        // handler is created in initViews, so initViews must have run before this click.
        handler.removeMessages(30);
        dismiss();
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void initViews() {
        handler = new WeakHandler(this);
        // On a 1080px screen at density 3, width1 is 1080 - 378 = 702 and width2 is 1080 - 198 =
        // 882; integer division gives heights 702*318/250 = 892 and 882*318/310 = 904.
        int width1 = ScreenUtils.getScreenWidth((Activity) context) - ScreenUtils.dp2px(context, 66 + 60);
        int width2 = ScreenUtils.getScreenWidth((Activity) context) - ScreenUtils.dp2px(context, 66);
        ScreenUtils.setViewSize((Activity) context, data.layoutOne, width2, (width2 * 318 / 310));
        ScreenUtils.setViewSize((Activity) context, data.layoutTwo, width1, (width1 * 318 / 250));
        if (adVideoEntity != null) {
            // Once today's count reaches the limit, the watch layouts are hidden and textTwo is
            // shown instead.
            if (adVideoEntity.todayCount >= adVideoEntity.count) {
                data.layoutFour.setVisibility(View.GONE);
                data.layoutThree.setVisibility(View.GONE);
                data.textTwo.setVisibility(View.VISIBLE);
            } else {
                data.layoutFour.setVisibility(View.VISIBLE);
                data.layoutThree.setVisibility(View.VISIBLE);
                data.textTwo.setVisibility(View.GONE);
            }
            data.dinTextThree.setText(String.format("%s", adVideoEntity.reward));
            data.textOne.setText(String.format("今日观看%d/%d次", adVideoEntity.todayCount, adVideoEntity.count));
            countDownTime = adVideoEntity.time;
            // A time of zero or less schedules no tick, so the dialog stays open until it is
            // closed another way.
            if (countDownTime > 0) {
                updateCountdown();
            }
        }
    }

    @Override
    public void onMessage(Message msg) {
        if (msg.what == 30) {
            countDownTime--;
            // With a start of 2 the display reads 2, 1, 0, and the tick that brings it to -1
            // dismisses, about three seconds in.
            if (countDownTime < 0) {
                dismiss();
            } else {
                updateCountdown();
            }
        }
    }

    public final void updateCountdown() {
        String dateStr = DateUtils2.formatSeconds(countDownTime);
        String[] arr = dateStr.split(":");
        if (arr.length >= 3) {
            data.dinTextFour.setText(arr[0]);
            data.dinTextOne.setText(arr[1]);
            data.dinTextTwo.setText(arr[2]);
        }
        handler.sendEmptyMessageDelayed(30, 1000);
    }

    @Override
    public void onStop() {
        super.onStop();
        handler.removeMessages(30);
    }
}
