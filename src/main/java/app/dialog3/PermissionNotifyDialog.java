/*
 * Dialog pinned to the top of the screen without dimming, showing a title and a message; each
 * falls back to a string resource when it is empty.
 */
package app.dialog3;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.belnelin.common_dear.R;
import com.belnelin.common_dear.databinding.DialogPermissionNotifyTipBinding;

import app.callback.ValueCallback;
import app.dialog.BaseDialog;
import app.util.ScreenUtils;

public class PermissionNotifyDialog extends BaseDialog<DialogPermissionNotifyTipBinding> {

    public String title;
    public String message;

    public PermissionNotifyDialog(Activity context, String title, String message, ValueCallback callback) {
        super(context, false, false, callback);
        this.title = title;
        this.message = message;
    }

    @Override
    public void initDialog() {
        data = DialogPermissionNotifyTipBinding.inflate(getLayoutInflater());
        setContentView(data.getRoot());
    }

    @Override
    public void initViews() {
        // TextUtils.isEmpty is true for both null and empty strings, so either one falls back to
        // the resource text.
        if (TextUtils.isEmpty(title)) {
            data.tvTitle.setText(context.getResources().getString(R.string.title_permission_notify));
        } else {
            data.tvTitle.setText(title);
        }
        if (TextUtils.isEmpty(message)) {
            data.tvDesc.setText(context.getResources().getString(R.string.common_permission_notify));
        } else {
            data.tvDesc.setText(message);
        }
    }

    @Override
    public void loadData() {

    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams layoutParams) {
        // The width is the screen width minus 20 dp in total. For example, if dpToPx turns 20 dp
        // into 60 pixels, a 1080-pixel-wide screen gives a 1020-pixel dialog.
        final int margin = ScreenUtils.dpToPx(context, 20.0F);
        Window win = getWindow();
        layoutParams.gravity = Gravity.TOP;
        layoutParams.width = ScreenUtils.getScreenWidth((Activity) context) - margin;
        // Clearing the dim flag and using a transparent background keeps the content behind
        // visible; the attributes are set on the window directly.
        win.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        win.setBackgroundDrawableResource(android.R.color.transparent);
        win.setAttributes(layoutParams);
    }
}
