package app.core.module.ui.withdraw;

import android.app.Activity;
import android.view.WindowManager;

import app.common.core.callback.DialogCallback;
import app.common.core.dialog.BaseBindingDialog;
import app.core.main.databinding.DialogWithdrawSAndFBinding;
import app.util.StringUtils;

/**
 * The outcome of a withdrawal (dialog_withdraw_s_and_f): done, with the change it took, or refused
 * for too little change. "知道了" reports callYes(1), close callNo(0); both close it.
 */
public class LingqianDialog extends BaseBindingDialog<DialogWithdrawSAndFBinding> {

    public LingqianDialog(Activity activity, DialogCallback callback) {
        super(activity, callback);
    }

    @Override
    public void getLayout() {
        mBinding = DialogWithdrawSAndFBinding.inflate(getLayoutInflater());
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

    /** withdrawn: the withdrawal was made and took lingqian; otherwise the change did not cover it. */
    public void setData(boolean withdrawn, float lingqian) {
        mBinding.tvContent.setText(withdrawn ? "提现申请已提交，消耗" + StringUtils.formatMoney(lingqian, 2) + "零钱，预计24小时内到账"
                : "零钱不足，快去赚零钱吧");
    }
}
