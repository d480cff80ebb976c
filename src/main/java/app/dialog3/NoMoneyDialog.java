/*
 * Confirm-or-cancel dialog whose title can be replaced through setText. Cancel only closes it,
 * while confirm sends a broadcast with a fixed action and then closes it.
 */
package app.dialog3;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import com.belnelin.common_dear.databinding.DialogNoMoneyBinding;

import app.dialog.BaseDialog;
import app.image.ImageLoader;

public class NoMoneyDialog extends BaseDialog<DialogNoMoneyBinding> {
    public String text;

    public NoMoneyDialog(Context context) {
        super(context);
    }


    @Override
    public void initDialog() {
        data = DialogNoMoneyBinding.inflate(getLayoutInflater());
        setContentView(data.getRoot());
    }

    @Override
    public void initViews() {
        // text is read only here, so setText must be called before this runs for the title to
        // change; an empty text keeps the title from the layout.
        if (!TextUtils.isEmpty(text)) {
            data.tvTitle.setText(text);
        }
        ImageLoader.loadUrlImage(context,
             "http://static.example/img/android/close.png",
                data.ivTop);
    }

    @Override
    public void loadData() {
        data.tvCancel.setOnClickListener(this::onCancelClick);
        data.tvSure.setOnClickListener(this::onConfirmClick);

    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams layoutParams) {

    }

    private void onCancelClick(View v) {
        dismiss();
    }

    private void onConfirmClick(View v) {
        context.sendBroadcast(new Intent("com.belnelin.sjlsb.action_to_cpl"));
        dismiss();
    }

    /**
     * Null or empty input is ignored, so an earlier non-empty text is kept.
     */
    public void setText(String text) {
        if (!TextUtils.isEmpty(text)) {
            this.text = text;
        }
    }

}
