package app.core.module.ui.withdraw;

import android.app.Activity;

import app.common.core.callback.DialogCallback;
import app.core.main.databinding.DialogWithdrawNineBinding;

/**
 * Asks to confirm the amount that needs it before its withdrawal is prepared
 * (dialog_withdraw_nine, "确定").
 */
public class CashConfirmDialog extends PromptDialog<DialogWithdrawNineBinding> {

    public CashConfirmDialog(Activity activity, DialogCallback callback) {
        super(activity, callback, DialogWithdrawNineBinding::inflate);
    }
}
