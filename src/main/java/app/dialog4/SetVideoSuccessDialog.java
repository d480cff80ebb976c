/*
 * Success dialog that loads a banner ad into one frame and can host an extra ad view in a second
 * frame. Tapping the close image reports onReceive(1) and dismisses.
 */
package app.dialog4;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import com.belnelin.sjlsb.databinding.DialogSetVideoSuccessBinding;

import app.ads.BannerAdManager;
import app.callback.ValueCallback;
import app.dialog.BaseDialog;
import app.util.ScreenUtils;

public class SetVideoSuccessDialog extends BaseDialog<DialogSetVideoSuccessBinding> {

    public SetVideoSuccessDialog(Activity activity, ValueCallback listener) {
        super(activity, listener);
    }

    @Override
    public void initDialog() {
        data = DialogSetVideoSuccessBinding.inflate(getLayoutInflater());
        setContentView(data.getRoot());
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams layoutParams) {
        layoutParams.width = ScreenUtils.dpToPx(context, 270.0F);
    }

    @Override
    public void loadData() {
        data.closeImage.setOnClickListener(v -> onConfirmClick(v));
    }

    @Override
    public void initViews() {
        // Reuses an existing ad manager, so repeated initViews calls do not create another one.
        if (presenter == null) {
            presenter = new BannerAdManager((Activity) context);
        }
        presenter.loadBannerAd(data.leftFrame, "YOUR_BANNER_AD_ID", 270, 0);
    }

    private void onConfirmClick(View view) {
        // The listener is used without a null check, so this dialog needs a non-null listener.
        listener.onReceive(1);
        dismiss();
    }

    /**
     * A non-null view replaces whatever the right frame held and is shown; null hides the frame.
     * Needs the binding created in initDialog.
     */
    public void setAdView(View view) {
        if (view != null) {
            data.rightFrame.removeAllViews();
            data.rightFrame.addView(view);
            data.rightFrame.setVisibility(View.VISIBLE);
        } else {
            data.rightFrame.setVisibility(View.GONE);
        }
    }
}
