/*
 * A dialog with a title and a message, 280dp wide. Cancel reports onReceive(view) and confirm
 * reports onFail(view), each after closing; the extra msgs arguments are accepted but not stored.
 */
package app.dialog3;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import com.belnelin.common_dear.databinding.DialogCommonBinding;

import app.callback.ValueCallback;
import app.dialog.BaseDialog;
import app.util.ScreenUtils;

public class CommonDialog extends BaseDialog<DialogCommonBinding> {

    public String title = "";
    public String message = "";

    public CommonDialog(Activity activity, ValueCallback listener, String title, String message, String... msgs) {
        super(activity, listener);
        this.title = title;
        this.message = message;
    }

    @Override
    public void initDialog() {
        this.data = DialogCommonBinding.inflate(getLayoutInflater());
        setContentView(this.data.getRoot());
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams windowAttributes) {
        windowAttributes.width = ScreenUtils.dpToPx(context, 280.0F);
    }

    @Override
    public void initViews() {
        data.cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes first and then calls back. Neither button checks the listener, so it must
                // be non-null.
                dismiss();
                listener.onReceive(view);
            }
        });
        data.confirmText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                listener.onFail(view);
            }
        });
    }

    @Override
    public void loadData() {
        // A null or empty title or message leaves the layout's default text in place.
        if (!TextUtils.isEmpty(title)) {
            data.titleText.setText(title);
        }
        if (!TextUtils.isEmpty(message)) {
            data.contentText.setText(message);
        }
    }
}
