/*
 * Shows a cash amount as "+amount元"; tapping the message text reports onFail(null) to the listener
 * and closes the dialog.
 */
package app.dialog4;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;

import com.belnelin.sjlsb.databinding.DialogTuiaBinding;

import app.callback.ValueCallback;
import app.dialog.BaseDialog;

public class CashRewardDialog extends BaseDialog<DialogTuiaBinding> {
    public final float amount;

    public CashRewardDialog(Context context, float amount, ValueCallback listener) {
        super(context, false, false, listener);
        this.amount = amount;
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams layoutParams) {

    }

    @Override
    public void initDialog() {
        data = DialogTuiaBinding.inflate(getLayoutInflater());
        setContentView(data.getRoot());
    }

    private void onCloseClick(View v) {
        // Without a listener the tap neither reports nor closes.
        if (listener != null) {
            listener.onFail(null);
            dismiss();
        }
    }

    @Override
    public void loadData() {
        data.messageText.setOnClickListener(v -> onCloseClick(v));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initViews() {
        // Concatenating the float prints its Java form. For example, 2 shows as +2.0元 and 1.5 as
        // +1.5元.
        data.titleText.setText("+" + amount + "元");
    }

}
