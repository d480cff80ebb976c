/*
 * Full-width dialog that shows a cash reward and the amount still unclaimed from a
 * CashCowAutoOpenEntity, with a banner ad and a second ad placed on the image view. initViews
 * fills the texts and loads both ads. Tapping the image reports listener.onFail(null) and then
 * closes the dialog. initDialog must inflate the binding in data before loadData or initViews
 * touch its views.
 */
package app.dialog4;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import com.belnelin.sjlsb.databinding.DialogCashCowActivityBinding;
import com.belnelin.sjlsb.entity.CashCowAutoOpenEntity;

import app.ads.BannerAdManager;
import app.callback.ValueCallback;
import app.dialog.BaseDialog;
import app.shake.AdManager;

import me.jessyan.autosize.AutoSize;

public class CashCowActivityDialog extends BaseDialog<DialogCashCowActivityBinding> {

    /**
     * May be null; initViews then leaves both reward texts as the layout sets them.
     */
    public CashCowAutoOpenEntity autoOpenInfo;

    public CashCowActivityDialog(Activity activity, CashCowAutoOpenEntity autoOpenInfo, ValueCallback listener) {
        super(activity, false, false, listener);
        this.autoOpenInfo = autoOpenInfo;
    }

    @Override
    public void initDialog() {
        data = DialogCashCowActivityBinding.inflate(getLayoutInflater());
        setContentView(data.getRoot());
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams params) {
        // -1 is MATCH_PARENT, so the window spans the full screen width.
        params.width = -1;
    }

    @Override
    public void loadData() {
        data.imageView.setOnClickListener(this::onConfirmClick);
    }

    private void onConfirmClick(View v) {
        if (listener != null) {
            listener.onFail(null);
        }
        dismiss();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initViews() {
        showBannerAd();
        if (autoOpenInfo != null) {
            // Concatenating with an empty string turns the reward into text before setText.
            data.textViewB.setText("" + autoOpenInfo.getReward());
            data.textViewA.setText("仅差" + autoOpenInfo.getNotGetReward() + "元");
        }
        loadFeedAd();
    }

    public final void loadFeedAd() {
        // The image view is both the ad target here and the close trigger set in loadData.
        AdManager.getInstance().show((Activity) context, data.imageView, null);
    }

    public final void showBannerAd() {
        AutoSize.cancelAdapt((Activity) context);
        if (presenter == null) {
            presenter = new BannerAdManager((Activity) context);
        }
        presenter.loadBannerAd(data.frameLayout, "YOUR_AD_CODE_ID", 300, 0);
    }
}
