/*
 * Shows a 280 dp wide choice dialog with a close image and two text buttons, and loads a banner ad
 * into its frame layout. The type passed to the constructor sets the button labels and the value
 * the secondary button reports: 2 for type 1, and 1 for any other type. The primary button reports
 * 0. Both buttons pass their value to the IntCallback, if one was given, and then dismiss the
 * dialog. The close image only dismisses it.
 */
package app.prironex.totaldisciple.ui;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import com.belnelin.sjlsb.databinding.DialogTotalDiscipleBinding;

import app.ads.BannerAdManager;
import app.callback.ValueCallback;
import app.callback2.IntCallback;
import app.dialog.BaseDialog;
import app.util.ScreenUtils;

public class TotalDiscipleDialog extends BaseDialog<DialogTotalDiscipleBinding> {

    public final int type;
    public final IntCallback callback;

    public TotalDiscipleDialog(Activity activity,int type,IntCallback callback,ValueCallback listener) {
        super(activity,listener);
        this.type = type;
        this.callback = callback;
    }

    @Override
    public void initDialog() {
        // Stores the inflated binding in data; loadData and initViews dereference data, so they
        // rely on this having set it first.
        setContentView((data = DialogTotalDiscipleBinding.inflate(getLayoutInflater())).getRoot());
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams layoutParams) {
        layoutParams.width = ScreenUtils.dpToPx(context,280);
    }

    @Override
    public void loadData() {
        data.imageView.setOnClickListener(view -> onCancelClick(view));
        data.primaryText.setOnClickListener(view -> onConfirmOnceClick(view));
        data.secondaryText.setOnClickListener(view -> onConfirmTwiceClick(view));
    }

    @Override
    public void initViews() {
        if (type == 1) {
            data.primaryText.setText("取消确认");
            data.secondaryText.setText("2次确认");
        }else {
            data.primaryText.setText("取消2次");
            data.secondaryText.setText("取消1次");
        }

        presenter = new BannerAdManager((Activity) context);
        presenter.loadBannerAd(data.frameLayout,"YOUR_AD_POS_ID",280,0);
    }

    @Override
    public void onClick(View view) {

    }

    private void onCancelClick(View view) {
        dismiss();
    }

    private void onConfirmOnceClick(View view) {
        if (callback != null) {
            callback.onResult(0);
        }
        dismiss();
    }

    private void onConfirmTwiceClick(View view) {
        if (callback != null) {
            // With type 1 this button is labelled as a second confirmation and reports 2; with any
            // other type it is labelled as cancelling once and reports 1.
            callback.onResult(type == 1 ? 2 : 1);
        }
        dismiss();
    }
}
