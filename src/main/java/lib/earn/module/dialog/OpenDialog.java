package lib.earn.module.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import app.common.core.callback.DialogCallback;
import app.earn.module.model.RedEnvelopeInfo;
import app.earn.ui.databinding.DialogPumpRedEnvelopeBinding;

/**
 * A later red-envelope draw, opened after its reward video: the amount won, the draws of today,
 * the balance and what withdrawal still needs, and the video's banner when one came; confirm
 * reports callYes(0), close callNo(0).
 */
public class OpenDialog extends Dialog {
    private final DialogPumpRedEnvelopeBinding binding;

    public OpenDialog(Activity activity, DialogCallback callback) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflated against the dialog's content, the card keeps its own 280dp width.
        binding = DialogPumpRedEnvelopeBinding.inflate(getLayoutInflater(), findViewById(android.R.id.content), false);
        setContentView(binding.getRoot(), binding.getRoot().getLayoutParams());
        binding.tvConfirm.setOnClickListener(v -> {
            dismiss();
            callback.callYes(0);
        });
        binding.tvClose.setOnClickListener(v -> {
            dismiss();
            callback.callNo(0);
        });
    }

    public void setData(RedEnvelopeInfo info, View bannerAd) {
        binding.tvPrice.setText("¥" + info.hongbaoPrice);
        binding.tvTimes.setText("今日已抽 " + info.currentTimes + "/" + info.totalTimes + " 次");
        binding.tvBalance.setText(info.cashNeed > 0 ? "余额 " + info.total + " 元，再得 " + info.cashNeed + " 元可提现" : "余额 " + info.total + " 元，可以提现了");
        binding.adContainer.removeAllViews();
        if (bannerAd != null) {
            if (bannerAd.getParent() instanceof ViewGroup) {
                ((ViewGroup) bannerAd.getParent()).removeView(bannerAd);
            }
            binding.adContainer.addView(bannerAd);
        }
    }
}
