package modules.main.app.ui.set;

import android.app.Activity;
import android.view.WindowManager;

import com.belnelin.common_dear.databinding.DialogCommomSimpleBinding;

import app.common.core.callback.DialogCallback;
import app.common.core.dialog.BaseBindingDialog;

/**
 * The settings screen's logout prompt: confirming reports callYes(1), cancelling callNo(0); both
 * close it.
 */
public class LogoutDialog extends BaseBindingDialog<DialogCommomSimpleBinding> {

    public LogoutDialog(Activity activity, DialogCallback callback) {
        super(activity, callback);
    }

    @Override
    public void getLayout() {
        mBinding = DialogCommomSimpleBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
    }

    @Override
    public void initLayout(WindowManager.LayoutParams params) {
    }

    @Override
    public void initListen() {
        mBinding.tvOk.setOnClickListener(v -> {
            mCallback.callYes(1);
            dismiss();
        });
        mBinding.tvCancel.setOnClickListener(v -> {
            mCallback.callNo(0);
            dismiss();
        });
    }

    @Override
    public void initUI() {
        mBinding.tvTitle.setText("提示");
        mBinding.tvCenter.setText("确定退出当前账户吗？");
        mBinding.tvCancel.setText("取消");
        mBinding.tvOk.setText("确定");
    }
}
