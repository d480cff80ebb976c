/*
 * Reports a withdrawal result in a 244dp dialog showing the amount, a status line and a banner ad
 * of the same width. The point text is the only wired control: tapping it notifies the listener's
 * onFail and dismisses the dialog.
 */
package app.dialog4;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import com.qq.e.R;
import com.belnelin.sjlsb.databinding.DialogCommenOneBinding;

import app.ads.BannerAdManager;
import app.callback.ValueCallback;
import app.dialog.BaseDialog;
import app.util.ScreenUtils;

public class WithdrawResultDialog extends BaseDialog<DialogCommenOneBinding> {

    public float amount;
    public int status;

    public WithdrawResultDialog(Activity context, float amount, int status, ValueCallback listener) {
        super(context, false, false, listener);
        this.amount = amount;
        this.status = status;
    }

    private void onConfirmClick(View view) {
        if (this.listener != null) {
            this.listener.onFail(null);
        }
        dismiss();
    }

    @Override
    public void initDialog() {
        data = DialogCommenOneBinding.inflate(this.getLayoutInflater());
        setContentView(data.getRoot());
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams params) {
        params.width = ScreenUtils.dp2px(context, 244f);
    }

    @Override
    public void loadData() {
        data.pointText.setOnClickListener(this::onConfirmClick);
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void initViews() {
        showAd();
        // %s prints the float as String.valueOf does, so 1.5 shows as 1.5 and 2 as 2.0.
        data.numberText.setText(String.format("%s", amount));

        // Status 0 is under review, 1 is credited to the external change account, and 2 is
        // credited to the balance named after app_name; any other value leaves the layout's text.
        if (status == 0) {
            data.textView.setText("微信审核中，提现记录可查看");
        } else if (status == 1) {
            data.textView.setText("已入账【登录微信】零钱账户");
        } else if (status == 2) {
            data.textView.setText("已入账" + context.getResources().getString(R.string.app_name) + "余额");
        }
    }

    public final void showAd() {
        presenter = new BannerAdManager((Activity) context);
        // The ad width of 244 matches the dialog width set in adjustLayoutParams.
        presenter.loadBannerAd(data.frame, "YOUR_BANNER_AD_ID", 244, 0);
    }
}
