package app.earn.module.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import app.common.core.callback.DialogCallback;
import app.earn.ui.databinding.DialogShareEarnBinding;

/**
 * Share sheet of the earn pages: callYes(1) shares to WeChat friends, callYes(2) to moments;
 * cancel reports callNo. Each choice closes the sheet.
 */
public class ShareDialog extends Dialog {

    public ShareDialog(Activity activity, DialogCallback callback) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogShareEarnBinding binding = DialogShareEarnBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvWechat.setOnClickListener(v -> {
            dismiss();
            callback.callYes(1);
        });
        binding.tvMoments.setOnClickListener(v -> {
            dismiss();
            callback.callYes(2);
        });
        binding.tvCancel.setOnClickListener(v -> {
            dismiss();
            callback.callNo(0);
        });
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
