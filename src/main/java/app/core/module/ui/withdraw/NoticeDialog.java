package app.core.module.ui.withdraw;

import android.app.Activity;

import app.common.core.callback.DialogCallback;
import app.core.main.databinding.DialogCanNotWithdrawBinding;

/**
 * The withdraw screen's notice that no withdrawal is possible now (dialog_can_not_withdraw, "知道了").
 */
public class NoticeDialog extends PromptDialog<DialogCanNotWithdrawBinding> {

    public NoticeDialog(Activity activity, DialogCallback callback) {
        super(activity, callback, DialogCanNotWithdrawBinding::inflate);
    }
}
