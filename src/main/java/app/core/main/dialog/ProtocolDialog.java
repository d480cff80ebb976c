package app.core.main.dialog;

import android.app.Activity;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.belnelin.sjlsb.R;

import app.callback.ValueCallback;
import app.dialog.BaseDialog;

/**
 * 用户协议与隐私政策弹窗（首次启动）。
 * listener.onReceive: 不同意；listener.onFail(1): 查看用户协议，onFail(2): 查看隐私政策，onFail(3): 同意。
 */
public class ProtocolDialog extends BaseDialog<View> {

    public ProtocolDialog(Activity context, ValueCallback listener) {
        super(context, false, false, listener);
    }

    @Override
    public void initDialog() {
        setContentView(R.layout.dialog_user_permission);
    }

    @Override
    public void initViews() {
        ((TextView) findViewById(R.id.tv_title)).setText("用户协议与隐私政策");
        String agreement = "《用户协议》";
        String privacy = "《隐私政策》";
        SpannableStringBuilder content = new SpannableStringBuilder("请您务必审慎阅读、充分理解" + agreement + "和" + privacy
                + "各条款。点击“同意”即表示您已阅读并同意上述协议。");
        int start = content.toString().indexOf(agreement);
        content.setSpan(new CodeSpan(1), start, start + agreement.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        start = content.toString().indexOf(privacy);
        content.setSpan(new CodeSpan(2), start, start + privacy.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        TextView contentText = findViewById(R.id.tv_content);
        contentText.setText(content);
        contentText.setMovementMethod(LinkMovementMethod.getInstance());

        TextView cancelText = findViewById(R.id.tv_cancel);
        cancelText.setText("不同意");
        cancelText.setOnClickListener(v -> {
            dismiss();
            if (listener != null) listener.onReceive(null);
        });
        TextView confirmText = findViewById(R.id.tv_confirm);
        confirmText.setText("同意");
        confirmText.setOnClickListener(v -> {
            dismiss();
            if (listener != null) listener.onFail(3);
        });
    }

    @Override
    public void loadData() {
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams layoutParams) {
    }

    /** A link in the text that hands its code to the listener. */
    private class CodeSpan extends ClickableSpan {
        private final int code;

        CodeSpan(int code) {
            this.code = code;
        }

        @Override
        public void onClick(View widget) {
            if (listener != null) listener.onFail(code);
        }
    }
}
