package app.core.module.ui.withdraw;

import android.app.Activity;
import android.view.WindowManager;

import app.common.core.callback.DialogCallback;
import app.common.core.dialog.BaseBindingDialog;
import app.core.main.databinding.DialogGoSignBinding;

/**
 * The withdraw screen's prompt when an amount needs today's sign-in (dialog_go_sign): "去签到" reports
 * callYes(1), close callNo(0); both close it.
 */
public class SignDialog extends BaseBindingDialog<DialogGoSignBinding> {

    public SignDialog(Activity activity, DialogCallback callback) {
        super(activity, callback);
    }

    @Override
    public void getLayout() {
        mBinding = DialogGoSignBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
    }

    @Override
    public void initLayout(WindowManager.LayoutParams params) {
    }

    @Override
    public void initListen() {
        mBinding.tvConfirm.setOnClickListener(v -> {
            mCallback.callYes(1);
            dismiss();
        });
        mBinding.tvClose.setOnClickListener(v -> {
            mCallback.callNo(0);
            dismiss();
        });
    }

    @Override
    public void initUI() {
    }
}
