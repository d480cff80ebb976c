package app.core.module.ui.withdraw;

import android.app.Activity;
import android.view.WindowManager;

import app.common.core.callback.DialogCallback;
import app.common.core.dialog.BaseBindingDialog;
import app.core.main.databinding.DialogCustomWithdrawBinding;
import app.util.StringUtils;

/**
 * Shows the amount that the server prepared (dialog_custom_withdraw) and what it costs. "立即提现"
 * reports callYes(1) and keeps the dialog open for the answer, which showResult hands on as
 * callYes(CashResult) before closing; close reports callNo(0).
 */
public class CashConfigDialog extends BaseBindingDialog<DialogCustomWithdrawBinding> {
    private final CashConfigResult result;

    public CashConfigDialog(Activity activity, CashConfigResult result, DialogCallback callback) {
        super(activity, callback);
        this.result = result;
    }

    @Override
    public void getLayout() {
        mBinding = DialogCustomWithdrawBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
    }

    @Override
    public void initLayout(WindowManager.LayoutParams params) {
    }

    @Override
    public void initListen() {
        mBinding.tvConfirm.setOnClickListener(v -> mCallback.callYes(1));
        mBinding.tvClose.setOnClickListener(v -> {
            mCallback.callNo(0);
            dismiss();
        });
    }

    @Override
    public void initUI() {
        StringBuilder text = new StringBuilder();
        for (CashConfig cashConfig : result.cashConfigList) {
            text.append(text.length() > 0 ? "\n" : "").append("提现").append(cashConfig.title)
                    .append("，将消耗").append(StringUtils.formatMoney(cashConfig.needLingqian, 2)).append("零钱");
        }
        mBinding.tvContent.setText(text);
    }

    public void showResult(CashResult cashResult) {
        mCallback.callYes(cashResult);
        dismiss();
    }
}
