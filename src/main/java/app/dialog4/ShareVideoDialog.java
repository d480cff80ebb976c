/*
 * Full-width bottom sheet with three share choices. Each choice reports a distinct callback and
 * code to the listener, then dismisses.
 */
package app.dialog4;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.belnelin.sjlsb.databinding.DialogShareVideoBinding;

import app.callback.ValueCallback;
import app.dialog.BaseDialog;
import app.util.ScreenUtils;

public class ShareVideoDialog extends BaseDialog<DialogShareVideoBinding> {
    public ShareVideoDialog(Activity activity, ValueCallback listener) {
        super(activity, Gravity.BOTTOM, listener);
    }

    @Override
    public void initDialog() {
        data = DialogShareVideoBinding.inflate(getLayoutInflater());
        setContentView(data.getRoot());
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams layoutParams) {
        layoutParams.width = ScreenUtils.getScreenWidth((Activity) context);
    }

    @Override
    public void loadData() {
        data.shareButton.setOnClickListener(v -> onOptionOneClick(v));
        data.secondLayout.setOnClickListener(v -> onOptionTwoClick(v));
        data.firstLayout.setOnClickListener(v -> onOptionThreeClick(v));
    }

    @Override
    public void initViews() {

    }

    /**
     * All three handlers use the listener without a null check, so it must be non-null. Codes: the
     * share button sends onReceive(1), the second layout sends onFail(1), and the first layout
     * sends onFail(2).
     */
    private void onOptionOneClick(View view) {
        listener.onReceive(1);
        dismiss();
    }

    private void onOptionTwoClick(View view) {
        listener.onFail(1);
        dismiss();
    }

    private void onOptionThreeClick(View view) {
        listener.onFail(2);
        dismiss();
    }
}
