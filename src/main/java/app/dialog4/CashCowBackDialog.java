/*
 * A 280dp-wide dialog that counts down the time held in a CashCowEntity and, when banners are
 * supplied, shows them in a rotating banner view next to a banner ad. initViews loads the ad, then
 * either starts the countdown or hides its row when there is no entity, and then binds the banner
 * list. Tapping linearLayoutB just closes; tapping textViewA reports listener.onFail(null) first.
 * The CountDownTimer is kept in a field so it can be cancelled on restart and when the dialog
 * leaves the window.
 */
package app.dialog4;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.CountDownTimer;
import android.view.View;
import android.view.WindowManager;

import com.belnelin.common_dear.bean.CashBannerEntity;
import com.belnelin.sjlsb.databinding.DialogCashCowBackBinding;
import com.belnelin.sjlsb.entity.CashCowEntity;

import app.ads.BannerAdManager;
import app.banner.CashBannerAdapter;
import app.callback.ValueCallback;
import app.dialog.BaseDialog;
import app.util.DateUtils2;
import app.util.ScreenUtils;

import java.util.List;

import me.jessyan.autosize.AutoSize;

public class CashCowBackDialog extends BaseDialog<DialogCashCowBackBinding> {

    public CashCowEntity cashCow;
    /**
     * Null when no countdown runs; startCountdown and onDetachedFromWindow cancel it and clear the
     * field.
     */
    public CountDownTimer countDownTimer;
    public boolean bannerStarted;
    /**
     * Created on the first initViews call that has non-empty banners, and reused on later calls
     * through setData.
     */
    public CashBannerAdapter bannerAdapter;
    public List<CashBannerEntity> banners;

    public CashCowBackDialog(Activity activity, CashCowEntity cashCow, List<CashBannerEntity> banners, ValueCallback listener) {
        super(activity, false, false, listener);
        this.cashCow = cashCow;
        this.banners = banners;
    }


    @Override
    public void initDialog() {
        data = DialogCashCowBackBinding.inflate(getLayoutInflater());
        setContentView(data.getRoot());
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams params) {
        params.width = ScreenUtils.dp2px(context, 280f);
    }

    @Override
    public void loadData() {
        data.linearLayoutB.setOnClickListener(this::onCloseClick);
        data.textViewA.setOnClickListener(this::onConfirmClick);
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    private void onConfirmClick(View v) {
        if (listener != null) {
            listener.onFail(null);
        }
        dismiss();
    }

    @Override
    public void initViews() {
        showAd();
        if (cashCow != null) {
            startCountdown(cashCow.getTimeStamp());
        } else {
            // Without an entity there is no duration to count, so the countdown row is hidden
            // instead.
            data.linearLayoutC.setVisibility(View.GONE);
        }

        if (banners != null && banners.size() > 0) {
            data.linearLayoutA.setVisibility(View.VISIBLE);
            if (bannerAdapter == null) {
                bannerAdapter = new CashBannerAdapter(context, 2, banners);
                data.bannerView.setAdapter(bannerAdapter);
            } else {
                bannerAdapter.setData(banners);
            }
            if (!bannerStarted) {
                bannerStarted = true;
            }
            // Stopping before starting makes a repeated initViews restart the rotation from a
            // stopped state.
            data.bannerView.stop();
            data.bannerView.start();
        }
    }

    public final void showAd(){
        AutoSize.cancelAdapt((Activity) context);
        if (presenter == null) {
            presenter = new BannerAdManager((Activity) context);
        }
        presenter.loadBannerAd(data.frameLayout, "YOUR_AD_CODE_ID", 280, 0);
    }

    /**
     * timestamp is passed as the CountDownTimer duration in milliseconds; any previous timer is
     * cancelled first so two timers never write the same four text views.
     */
    public final void startCountdown(long timestamp) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // A 100ms interval lets the fourth field change several times a second. onTick expects
        // four colon-separated fields from formatDurationMs.
        countDownTimer = new CountDownTimer(timestamp, 100) {
            @SuppressLint("SetTextI18n")
            @Override
            public void onTick(long millisUntilFinished) {
                String dateStr = DateUtils2.formatDurationMs(millisUntilFinished);
                String[] arr = dateStr.split(":");
                // If the formatted string has fewer than four fields the tick is skipped and the
                // previous digits stay.
                if (arr.length >= 4) {
                    data.textViewC.setText(arr[0]);
                    data.textViewE.setText(arr[1]);
                    data.textViewD.setText(arr[2]);
                    data.textViewB.setText(arr[3]);
                }
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onFinish() {
                // On finish the display is forced to zeros, since the last tick can arrive before
                // the time fully runs out.
                data.textViewC.setText("00");
                data.textViewE.setText("00");
                data.textViewD.setText("00");
                data.textViewB.setText("0");
            }
        }.start();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling here stops onTick and onFinish from writing to views after the dialog is
        // detached.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
