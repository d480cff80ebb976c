/*
 * Shows a fixed-width warning dialog with a banner ad and one close control, which reports back to
 * the caller and then dismisses.
 */
package app.dialog4;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.belnelin.sjlsb.databinding.DialogMoGuWarnBinding;

import app.ads.BannerAdManager;
import app.callback.ValueCallback;
import app.dialog.BaseDialog;
import app.util.ScreenUtils;

public class MoGuWarnDialog extends BaseDialog<DialogMoGuWarnBinding> {

    public MoGuWarnDialog(@NonNull Activity context, ValueCallback listener) {
        super(context, false, false, listener);
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void initDialog() {
        data = DialogMoGuWarnBinding.inflate(getLayoutInflater());
        setContentView(data.getRoot());
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams params) {
        // Width is fixed at 270 dp, matching the 270 width passed to the banner in initViews.
        params.width = ScreenUtils.dpToPx(context, 270.0F);
    }

    @Override
    public void loadData() {
        data.closeImage.setOnClickListener(view -> onConfirmClick(view));
    }

    @Override
    public void initViews() {
        // The banner manager is stored in the base class's presenter field and fills frameLayout.
        presenter = new BannerAdManager((Activity) context);
        presenter.loadBannerAd(data.frameLayout, "YOUR_AD_APP_ID", 270, 0);
    }

    /**
     * Notifies the listener before dismissing, so the caller learns of the close even though no
     * value is passed.
     */
    private void onConfirmClick(View view) {
        if (listener != null) {
            listener.onReceive(null);
        }
        dismiss();
    }


}
