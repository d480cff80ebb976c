package lib.earn.module.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;

import app.common.core.callback.DialogCallback;
import app.earn.ui.databinding.DialogPumpFirstRedEnvelopeBinding;

/**
 * The first red-envelope draw of the day: the amount won; confirm reports callYes(0), close
 * callNo(0).
 */
public class PriceDialog extends Dialog {
    private final DialogPumpFirstRedEnvelopeBinding binding;

    public PriceDialog(Activity activity, DialogCallback callback) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DialogPumpFirstRedEnvelopeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvConfirm.setOnClickListener(v -> {
            dismiss();
            callback.callYes(0);
        });
        binding.tvClose.setOnClickListener(v -> {
            dismiss();
            callback.callNo(0);
        });
    }

    public void setPrice(float price) {
        binding.tvPrice.setText("¥" + price);
    }
}
