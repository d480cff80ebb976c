package app.core.module.ui.withdraw;

import android.app.Activity;
import android.view.WindowManager;

import app.common.core.callback.DialogCallback;
import app.common.core.dialog.BaseBindingDialog;
import app.core.main.databinding.DialogToShareBinding;

/**
 * The withdraw screen's prompt when an amount needs an invited friend (dialog_to_share): "去邀请"
 * reports callYes(1), close callNo(0); both close it.
 */
public class RecruitDialog extends BaseBindingDialog<DialogToShareBinding> {

    public RecruitDialog(Activity activity, DialogCallback callback) {
        super(activity, callback);
    }

    @Override
    public void getLayout() {
        mBinding = DialogToShareBinding.inflate(getLayoutInflater());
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
