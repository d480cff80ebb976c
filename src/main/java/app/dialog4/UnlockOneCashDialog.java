/*
 * Fixed-width dialog with a banner ad that offers to unlock a cash reward. Tapping the content
 * opens the target through JumpHelper and closes. The close image only dismisses.
 */
package app.dialog4;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import com.belnelin.sjlsb.databinding.DialogUnlockOnecashBinding;

import app.ads.BannerAdManager;
import app.callback.ValueCallback;
import app.cpa.task.JumpHelper;
import app.dialog.BaseDialog;
import app.util.ScreenUtils;

public class UnlockOneCashDialog extends BaseDialog<DialogUnlockOnecashBinding> {

    public UnlockOneCashDialog(Activity activity, String mouldId, ValueCallback listener) {
        super(activity, false, false, listener);
    }

    @Override
    public void initDialog() {
        data = DialogUnlockOnecashBinding.inflate(getLayoutInflater());
        setContentView(data.getRoot());
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams layoutParams) {
        layoutParams.width = ScreenUtils.dpToPx(context, 280.0F);
    }

    @Override
    public void loadData() {
        data.closeImage.setOnClickListener(v -> onCloseClick(v));
        data.contentLayout.setOnClickListener(v -> onUnlockClick(v));
    }

    @Override
    public void initViews() {
        // Creates the ad manager only when none exists yet, then loads the banner into the frame
        // at width 280.
        if (presenter == null) {
            presenter = new BannerAdManager((Activity) context);
        }
        presenter.loadBannerAd(data.frameLayout, "YOUR_BANNER_AD_ID", 280, 0);
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    private void onUnlockClick(View view) {
        // Opens the target with the dialog's context, then closes; neither tap handler in this
        // class calls the listener.
        JumpHelper.getInstance().openCashCow(context);
        dismiss();
    }
}
