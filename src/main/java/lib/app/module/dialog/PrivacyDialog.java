package lib.app.module.dialog;

import android.app.Activity;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.common.core.callback.DialogCallback;
import app.common.core.dialog.BaseBindingDialog;
import app.core.main.databinding.DialogUserPermissionBinding;

/**
 * module_app's first-launch privacy prompt (dialog_user_permission): the user agreement link
 * reports callYes(1), the privacy policy link callYes(2), agreeing callYes(3) and closes, refusing
 * callNo and closes. It stays open until the user answers.
 */
public class PrivacyDialog extends BaseBindingDialog<DialogUserPermissionBinding> {

    public PrivacyDialog(Activity activity, DialogCallback callback) {
        super(activity, false, false, callback);
    }

    @Override
    public void getLayout() {
        mBinding = DialogUserPermissionBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
    }

    @Override
    public void initLayout(WindowManager.LayoutParams params) {
    }

    @Override
    public void initListen() {
        findViewById(com.belnelin.module_app.R.id.tv_confirm).setOnClickListener(v -> {
            mCallback.callYes(3);
            dismiss();
        });
        findViewById(com.belnelin.module_app.R.id.tv_cancel).setOnClickListener(v -> {
            mCallback.callNo(0);
            dismiss();
        });
    }

    @Override
    public void initUI() {
        ((TextView) findViewById(com.belnelin.module_app.R.id.tv_title)).setText("用户协议与隐私政策");
        ((TextView) findViewById(com.belnelin.module_app.R.id.tv_cancel)).setText("不同意");
        ((TextView) findViewById(com.belnelin.module_app.R.id.tv_confirm)).setText("同意");
        String text = "请阅读并同意《用户协议》和《隐私政策》后开始使用。";
        SpannableString content = new SpannableString(text);
        link(content, text, "《用户协议》", 1);
        link(content, text, "《隐私政策》", 2);
        TextView contentView = findViewById(com.belnelin.module_app.R.id.tv_content);
        contentView.setText(content);
        contentView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void link(SpannableString content, String text, String word, int opType) {
        int start = text.indexOf(word);
        content.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                mCallback.callYes(opType);
            }
        }, start, start + word.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
