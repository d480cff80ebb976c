/*
 * A 280dp-wide dialog that shows how much cash has been received from a CashCowEntity and how much
 * is still missing, with a banner ad loaded into data.frame. Tapping linearContainer closes it; no
 * code in this class calls the listener.
 */
package app.dialog4;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import com.belnelin.sjlsb.databinding.DialogCashCowBalanceBinding;
import com.belnelin.sjlsb.entity.CashCowEntity;

import app.ads.BannerAdManager;
import app.callback.ValueCallback;
import app.dialog.BaseDialog;
import app.util.ScreenUtils;

import me.jessyan.autosize.AutoSize;

/**
 * 现金牛余额不足弹窗
 */
public class CashCowBalanceDialog extends BaseDialog<DialogCashCowBalanceBinding> {

    /**
     * May be null, in which case both texts keep their layout values.
     */
    public CashCowEntity cashCow;

    public CashCowBalanceDialog(Activity activity, CashCowEntity cashCow, ValueCallback listener) {
        super(activity, false, false, listener);
        this.cashCow = cashCow;
    }

    @Override
    public void initDialog() {
        data = DialogCashCowBalanceBinding.inflate(getLayoutInflater());
        setContentView(data.getRoot());
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams params) {
        params.width = ScreenUtils.dp2px(context, 280f);
    }

    @Override
    public void loadData() {
        data.linearContainer.setOnClickListener(this::onCloseClick);
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    @Override
    public void initViews() {
        showAd();
        if (cashCow != null) {
            // The empty-string prefix turns each amount into text for setText.
            data.textView.setText("" + cashCow.getAlreadyGetReward());
            data.textView2.setText("仅差" + cashCow.getNotGetReward() + "元");
        }
    }

    public final void showAd(){
        AutoSize.cancelAdapt((Activity) context);
        // The banner manager is reused if presenter already holds one, so a second initViews does
        // not create another.
        if (presenter == null) {
            presenter = new BannerAdManager((Activity) context);
        }
        presenter.loadBannerAd(data.frame, "YOUR_AD_CODE_ID", 280, 0);
    }
}
