/*
 * Fixed-width permission prompt that cannot be closed with the back key or an outside touch. Its
 * only action reports through the inherited listener.
 */
package app.dialog3;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import com.belnelin.common_dear.databinding.DialogTaskPermissionBinding;

import app.callback.ValueCallback;
import app.dialog.BaseDialog;
import app.util.ScreenUtils;

public class TaskPermissionDialog extends BaseDialog<DialogTaskPermissionBinding> {

    public TaskPermissionDialog(Activity context, ValueCallback callback) {
        super(context, callback);
    }

    @Override
    public void initDialog() {
        data = DialogTaskPermissionBinding.inflate(getLayoutInflater());
        setContentView(data.getRoot());
    }

    @Override
    public void initViews() {
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void loadData() {
        // The go button calls onFail(null) on the listener when one is set, and it does not close
        // the dialog itself.
        data.tvGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onFail(null);
                }
            }
        });
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams layoutParams) {
        // Only the width is set, to 280 dp; the height is left as it comes in.
        layoutParams.width = ScreenUtils.dpToPx(context, 280.0F);
    }

    @Override
    public void onClick(View v) {

    }
}
