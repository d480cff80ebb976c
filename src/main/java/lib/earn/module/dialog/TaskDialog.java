package lib.earn.module.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;

import app.common.core.callback.DialogCallback;
import app.earn.ui.databinding.DialogTaskTipBinding;

/**
 * The red-envelope task dialog: its text is the task's description; "去完成" reports callYes(1),
 * close callNo(0).
 */
public class TaskDialog extends Dialog {
    private final DialogTaskTipBinding binding;

    public TaskDialog(Activity activity, DialogCallback callback) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DialogTaskTipBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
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
        binding.tvContent.setText(content);
    }
}
