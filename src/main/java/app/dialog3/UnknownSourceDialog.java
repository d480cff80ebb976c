/*
 * Asks the user about installing from unknown sources. Cancel only closes the dialog, while the
 * setting button reports onFail(null) to the listener, if one is set, and then closes; loadData
 * loads a banner ad 280dp wide.
 */
package app.dialog3;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import com.belnelin.common_dear.databinding.DialogInstallUnknownSourceBinding;

import app.ads.BannerAdManager;
import app.dialog.BaseDialog;
import app.util.ScreenUtils;

public class UnknownSourceDialog extends BaseDialog<DialogInstallUnknownSourceBinding> {

    @Override
    public void onClick(View v) {

    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams windowAttributes) {

    }

    private void onCancelClick(View v) {
        dismiss();
    }

    private void onConfirmClick(View v) {
        if (listener != null) {
            listener.onFail(null);
        }
        dismiss();
    }

    @Override
    public void initDialog() {
        this.data = DialogInstallUnknownSourceBinding.inflate(getLayoutInflater());
        setContentView(this.data.getRoot());
    }

    @Override
    public void initViews() {
        data.tvCancel.setOnClickListener(v -> {
            onCancelClick(v);
        });
        data.tvSetting.setOnClickListener(view -> {
            onConfirmClick(view);
        });
    }

    @Override
    public void loadData() {
        showAd();
    }

    public final void showAd() {
        presenter = new BannerAdManager((Activity) context);
        // The width is converted from dp to pixels before it is passed, so the banner keeps the
        // same physical width on any density.
        presenter.loadBannerAd(data.csjBanner, "YOUR_BANNER_AD_ID", ScreenUtils.dp2px(context, 280.0F), 0);
    }

    /**
     * Being protected, it can only be built from this package or from a subclass.
     */
    protected UnknownSourceDialog(Activity context) {
        super(context, false);
    }
}
