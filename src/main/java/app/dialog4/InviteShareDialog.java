/*
 * Offers four share buttons and a close button in a dialog 336 dp wide. Each share button reports
 * its position, 1 to 4, through the listener's onFail and then dismisses. Close dismisses without
 * notifying anyone, so the caller can tell a choice from a cancel only by whether a callback
 * arrived.
 */
package app.dialog4;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import com.belnelin.sjlsb.databinding.DialogInviteShareBinding;

import app.callback.ValueCallback;
import app.dialog.BaseDialog;
import app.util.ScreenUtils;

public class InviteShareDialog extends BaseDialog<DialogInviteShareBinding> {

    public InviteShareDialog(Activity context, ValueCallback listener) {
        super(context, listener);
    }

    @Override
    public void initDialog() {
        data = DialogInviteShareBinding.inflate(getLayoutInflater());
        setContentView(data.getRoot());
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams params) {
        params.width = ScreenUtils.dpToPx(context, 336);
    }

    @Override
    public void loadData() {
        data.shareOneButton.setOnClickListener(v -> onShareOneClick(v));
        data.shareTwoButton.setOnClickListener(v -> onShareTwoClick(v));
        data.shareThreeButton.setOnClickListener(v -> onShareThreeClick(v));
        data.shareFourButton.setOnClickListener(v -> onShareFourClick(v));
        data.closeButton.setOnClickListener(v -> onCloseClick(v));
    }

    @Override
    public void initViews() {

    }


    /**
     * The listener is notified before dismiss, so it sees the choice while the dialog is still
     * showing. A null listener just skips the callback, and the dialog still closes.
     */
    private void onShareOneClick(View view) {
        if (listener != null) {
            listener.onFail(1);
        }
        dismiss();
    }

    private void onShareTwoClick(View view) {
        if (listener != null) {
            listener.onFail(2);
        }
        dismiss();
    }

    private void onShareThreeClick(View view) {
        if (listener != null) {
            listener.onFail(3);
        }
        dismiss();
    }

    private void onShareFourClick(View view) {
        if (listener != null) {
            listener.onFail(4);
        }
        dismiss();
    }


    /**
     * Unlike the share handlers, closing sends no value to the listener.
     */
    private void onCloseClick(View view) {
        dismiss();
    }
}
