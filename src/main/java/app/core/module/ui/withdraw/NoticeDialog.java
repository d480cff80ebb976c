package app.core.module.ui.withdraw;

import android.app.Activity;
import android.view.WindowManager;

import app.common.core.callback.DialogCallback;
import app.common.core.dialog.BaseBindingDialog;
import app.core.main.databinding.DialogCanNotWithdrawBinding;

/**
 * The withdraw screen's notice that no withdrawal is possible now (dialog_can_not_withdraw):
 * "知道了" reports callYes(1), close callNo(0); both close it.
 */
public class NoticeDialog extends BaseBindingDialog<DialogCanNotWithdrawBinding> {

    public NoticeDialog(Activity activity, DialogCallback callback) {
        super(activity, callback);
    }

    @Override
    public void getLayout() {
        mBinding = DialogCanNotWithdrawBinding.inflate(getLayoutInflater());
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
