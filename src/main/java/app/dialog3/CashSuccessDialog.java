/*
 * Shows a cash success amount in a dialog 270dp wide. Its one button reports onFail(null) to the
 * listener, if there is one, and closes; one type value changes that button's label.
 */
package app.dialog3;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import com.belnelin.common_dear.databinding.DialogCashSuccessBinding;

import app.callback.ValueCallback;
import app.dialog.BaseDialog;
import app.util.ScreenUtils;

public class CashSuccessDialog extends BaseDialog<DialogCashSuccessBinding> {

    public String amount;
    public String type;

    public CashSuccessDialog(Activity activity, String type, String amount, ValueCallback listener) {
        super(activity, false, false, listener);
        this.amount = amount;
        this.type = type;
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams windowAttributes) {
        // The dp width is converted to pixels, so the dialog keeps the same physical width on
        // every density.
        windowAttributes.width = ScreenUtils.dpToPx(context, 270.0F);
    }

    private void onCloseClick(View view) {
        if (listener != null) {
            listener.onFail(null);
        }
        dismiss();
    }

    @Override
    public void initDialog() {
        this.data = DialogCashSuccessBinding.inflate(getLayoutInflater());
        setContentView(this.data.getRoot());
    }

    @Override
    public void initViews() {
        data.okText.setOnClickListener(view ->
        {
            onCloseClick(view);
        });
    }

    @Override
    public void loadData() {
        // String concatenation turns a null amount into the text "null" rather than throwing.
        data.msgText.setText("" + amount);
        // Calling equals on the constant is safe with a null type. Any type other than this exact
        // string keeps the layout's own button text.
        if ("摇钱树活动".equals(type)) {
            data.okText.setText("去提现记录查看 >");
        }
    }
}
