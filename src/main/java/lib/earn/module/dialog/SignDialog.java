package lib.earn.module.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;

import app.common.core.callback.DialogCallback;
import app.earn.ui.databinding.DialogGetCoinSAndFBinding;

/**
 * The lottery's coin dialog: the coins a draw gave, or, without enough coins, the way to the sign
 * page (confirm reports callYes(1)).
 */
public class SignDialog extends Dialog {
    private final DialogGetCoinSAndFBinding binding;

    public SignDialog(Activity activity, DialogCallback callback) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflated against the dialog's content, the card keeps its own 280dp width.
        binding = DialogGetCoinSAndFBinding.inflate(getLayoutInflater(), findViewById(android.R.id.content), false);
        setContentView(binding.getRoot(), binding.getRoot().getLayoutParams());
        binding.tvConfirm.setOnClickListener(v -> {
            dismiss();
            callback.callYes(1);
        });
        binding.tvClose.setOnClickListener(v -> {
            dismiss();
            callback.callNo(0);
        });
    }

    /** rewarded: the draw gave coins; otherwise the user lacks the 5 coins a draw costs. */
    public void setData(boolean rewarded, int coins) {
        binding.tvContent.setText(rewarded ? "恭喜获得" + coins + "葫芦豆" : "葫芦豆不足5个，签到可领葫芦豆");
        binding.tvConfirm.setText(rewarded ? "好的" : "去签到");
    }
}
