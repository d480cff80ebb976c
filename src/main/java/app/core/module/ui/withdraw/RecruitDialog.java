package app.core.module.ui.withdraw;

import android.app.Activity;

import app.common.core.callback.DialogCallback;
import app.core.main.databinding.DialogToShareBinding;

/**
 * The withdraw screen's prompt when an amount needs an invited friend (dialog_to_share, "去邀请").
 */
public class RecruitDialog extends PromptDialog<DialogToShareBinding> {

    public RecruitDialog(Activity activity, DialogCallback callback) {
        super(activity, callback, DialogToShareBinding::inflate);
    }
}
