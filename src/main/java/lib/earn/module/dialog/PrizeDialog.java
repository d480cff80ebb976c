package lib.earn.module.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;

import app.common.core.callback.DialogCallback;
import app.earn.ui.databinding.DialogGetVoucherBinding;

/**
 * The lottery's prize dialog: what was won; confirm (callYes(1)) opens the prize's page.
 */
public class PrizeDialog extends Dialog {
    private final DialogGetVoucherBinding binding;

    public PrizeDialog(Activity activity, DialogCallback callback) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DialogGetVoucherBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvConfirm.setText("去领取");
        binding.tvConfirm.setOnClickListener(v -> {
            dismiss();
            callback.callYes(1);
        });
        binding.tvClose.setOnClickListener(v -> {
            dismiss();
            callback.callNo(0);
        });
    }

    public void setContent(String content) {
        binding.tvContent.setText(content == null ? "恭喜中奖" : content);
    }
}
