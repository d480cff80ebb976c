/*
 * A confirmation dialog built from its view binding. Cancel only closes it, while the sure button
 * reports onFail(1) to the listener and then closes; setMessage fills the tip text.
 */
package app.dialog3;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import com.belnelin.common_dear.databinding.DialogAskToBindBinding;

import app.callback.ValueCallback;
import app.dialog.BaseDialog;

public class AskBindDialog extends BaseDialog<DialogAskToBindBinding> {

    public AskBindDialog(Activity activity, ValueCallback listener) {
        super(activity, listener);
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams windowAttributes) {

    }

    @Override
    public void initDialog() {
        this.data = DialogAskToBindBinding.inflate(getLayoutInflater());
        setContentView(this.data.getRoot());
    }

    @Override
    public void initViews() {
        this.data.cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        this.data.sureText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The positive choice arrives through onFail with the value 1, not through
                // onReceive, so callers must handle it there.
                listener.onFail(1);
                dismiss();
            }
        });
    }

    @Override
    public void loadData() {

    }

    public void setMessage(String msg) {
        // data is created in initDialog, so this needs the binding to exist before it is called.
        data.tipText.setText(msg);
    }
}
