package com.yj.zbsdk.core.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

/** A plain waiting dialog that shows its message while a request runs. */
public class WaitingDialog extends Dialog {

    private final TextView text;

    public WaitingDialog(Context context) {
        super(context);
        text = new TextView(context);
        text.setPadding(48, 48, 48, 48);
        setContentView(text);
        setCancelable(false);
    }

    public static WaitingDialog builder(Context context) {
        return new WaitingDialog(context);
    }

    public WaitingDialog setMessage(String message) {
        text.setText(message);
        return this;
    }

    /** Shows the dialog and hands it back, for a later dismiss. */
    public WaitingDialog showDialog() {
        show();
        return this;
    }
}
