/*
 * Fixed-width dialog with a banner ad that offers to unlock a video. One view sends onFail(1) to
 * the listener and closes. Two other views only dismiss.
 */
package app.dialog4;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import com.belnelin.sjlsb.databinding.DialogUnlockVideoBinding;

import app.ads.BannerAdManager;
import app.callback.ValueCallback;
import app.dialog.BaseDialog;
import app.util.ScreenUtils;

public class UnlockVideoDialog extends BaseDialog<DialogUnlockVideoBinding> {
    public UnlockVideoDialog(Activity activity, ValueCallback listener) {
        super(activity, false, false, listener);
    }

    @Override
    public void initDialog() {
        data = DialogUnlockVideoBinding.inflate(getLayoutInflater());
        setContentView(data.getRoot());
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams layoutParams) {
        layoutParams.width = ScreenUtils.dpToPx(context, 280.0F);
    }

    @Override
    public void loadData() {
        // The view bound as closeButton runs the reward path, while closeImage and messageText
        // only dismiss.
        data.closeButton.setOnClickListener(v -> onRewardClick(v));
        data.closeImage.setOnClickListener(v -> onCloseClick(v));
        data.messageText.setOnClickListener(v -> onCancelClick(v));
    }

    @Override
    public void initViews() {
        // Creates the ad manager only when none exists yet, so repeated initViews calls reuse it.
        if (presenter == null) {
            presenter = new BannerAdManager((Activity) context);
        }
        presenter.loadBannerAd(data.frameLayout, "YOUR_BANNER_AD_ID", 280, 0);
    }

    private void onRewardClick(View view) {
        // The only path that reaches the listener, and it has no null check, so the listener must
        // be non-null; code 1 goes through onFail.
        listener.onFail(1);
        dismiss();
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    private void onCancelClick(View view) {
        dismiss();
    }
}
