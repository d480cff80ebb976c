package app.core.module.ui.withdraw;

import android.app.Activity;

import app.common.core.callback.DialogCallback;
import app.core.main.databinding.DialogGoSignBinding;

/**
 * The withdraw screen's prompt when an amount needs today's sign-in (dialog_go_sign, "去签到").
 */
public class SignDialog extends PromptDialog<DialogGoSignBinding> {

    public SignDialog(Activity activity, DialogCallback callback) {
        super(activity, callback, DialogGoSignBinding::inflate);
    }
}
