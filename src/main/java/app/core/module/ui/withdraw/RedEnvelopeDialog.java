package app.core.module.ui.withdraw;

import android.app.Activity;

import app.common.core.callback.DialogCallback;
import app.core.main.databinding.DialogGoDrawRedEnvelopeBinding;

/**
 * The withdraw screen's prompt when an amount needs today's red envelope draw
 * (dialog_go_draw_red_envelope, "去抽红包").
 */
public class RedEnvelopeDialog extends PromptDialog<DialogGoDrawRedEnvelopeBinding> {

    public RedEnvelopeDialog(Activity activity, DialogCallback callback) {
        super(activity, callback, DialogGoDrawRedEnvelopeBinding::inflate);
    }
}
