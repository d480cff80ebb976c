package app.core.module.ui.withdraw;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.WindowManager;

import androidx.databinding.ViewDataBinding;

import com.belnelin.module_app.R;

import java.util.function.Function;

import app.common.core.callback.DialogCallback;
import app.common.core.dialog.BaseBindingDialog;

/**
 * The withdraw screen's prompts, each on its own layout with a text, a confirm button (tvConfirm)
 * and a close button (tvClose): confirm reports callYes(1), close callNo(0); both close it.
 */
public class PromptDialog<B extends ViewDataBinding> extends BaseBindingDialog<B> {
    private final Function<LayoutInflater, B> inflate;

    public PromptDialog(Activity activity, DialogCallback callback, Function<LayoutInflater, B> inflate) {
        super(activity, callback);
        this.inflate = inflate;
    }

    @Override
    public void getLayout() {
        mBinding = inflate.apply(getLayoutInflater());
        setContentView(mBinding.getRoot());
    }

    @Override
    public void initLayout(WindowManager.LayoutParams params) {
    }

    @Override
    public void initListen() {
        mBinding.getRoot().findViewById(R.id.tvConfirm).setOnClickListener(v -> {
            mCallback.callYes(1);
            dismiss();
        });
        mBinding.getRoot().findViewById(R.id.tvClose).setOnClickListener(v -> {
            mCallback.callNo(0);
            dismiss();
        });
    }

    @Override
    public void initUI() {
    }
}
