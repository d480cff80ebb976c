package app.core.module.ui.withdraw;

import android.app.Activity;
import android.view.WindowManager;

import app.common.core.callback.DialogCallback;
import app.common.core.dialog.BaseBindingDialog;
import app.core.main.databinding.DialogWithdrawNineBinding;

/**
 * Asks to confirm the amount that needs it before its withdrawal is prepared
 * (dialog_withdraw_nine): "确定" reports callYes(1), close callNo(0); both close it.
 */
public class CashConfirmDialog extends BaseBindingDialog<DialogWithdrawNineBinding> {

    public CashConfirmDialog(Activity activity, DialogCallback callback) {
        super(activity, callback);
    }

    @Override
    public void getLayout() {
        mBinding = DialogWithdrawNineBinding.inflate(getLayoutInflater());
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
