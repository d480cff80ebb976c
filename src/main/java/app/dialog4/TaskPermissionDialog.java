/*
 * Shows a 280 dp wide permission prompt that the user cannot cancel with the back key or an
 * outside touch. Its one tappable tip reports through onFail(null) without dismissing, so the
 * caller decides when the dialog closes.
 */
package app.dialog4;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import com.belnelin.sjlsb.databinding.DialogTaskPermissionBinding;

import app.callback.ValueCallback;
import app.dialog.BaseDialog;
import app.util.ScreenUtils;

public class TaskPermissionDialog extends BaseDialog<DialogTaskPermissionBinding> {


    public TaskPermissionDialog(Activity context, ValueCallback listener) {
        super(context, listener);

    }

    @Override
    public void initDialog() {
        data = DialogTaskPermissionBinding.inflate(getLayoutInflater());
        setContentView(data.getRoot());
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams params) {
        params.width = ScreenUtils.dpToPx(context, 280);
    }

    @Override
    public void loadData() {
        data.tvOpenTips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onFail(null);
                }
            }
        });
    }

    @Override
    public void initViews() {
        // Both flags are set so the dialog closes only when code calls dismiss, never from user
        // cancel gestures.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void onClick(View v) {

    }
}
