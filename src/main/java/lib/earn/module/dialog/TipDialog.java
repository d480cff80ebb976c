package lib.earn.module.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;

import app.common.core.callback.DialogCallback;
import app.earn.ui.databinding.DialogThankYouBinding;

/**
 * The lottery's thank-you dialog, shown when a draw won nothing.
 */
public class TipDialog extends Dialog {

    public TipDialog(Activity activity, DialogCallback callback) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogThankYouBinding binding = DialogThankYouBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvContent.setText("谢谢参与，再接再厉");
        binding.tvConfirm.setText("好的");
        binding.tvConfirm.setOnClickListener(v -> {
            dismiss();
            callback.callYes(0);
        });
        binding.tvClose.setOnClickListener(v -> {
            dismiss();
            callback.callNo(0);
        });
    }
}
