/*
 * Shows a fixed-width login error notice with an ID and a message taken from a pipe-separated info
 * string, plus an extra row that mode shows or hides. The close and OK buttons only dismiss. The
 * copy row dismisses, calls the callback's onFail(null), copies a fixed text to the clipboard and
 * shows a toast.
 */
package app.dialog.notice;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import com.belnelin.sjlsb.databinding.DialogLoginErrorMsgBinding;

import app.dialog.BaseDialog;
import app.callback.ValueCallback;
import app.util.ScreenUtils;
import app.util.ToastUtils;

/**
 * 登录异常提示弹窗
 */
public class LoginErrorDialog extends BaseDialog<DialogLoginErrorMsgBinding> {

    public final int mode;
    public final String info;

    public LoginErrorDialog(Activity ctx, int mode, String info, ValueCallback lis) {
        super(ctx, lis);
        this.mode = mode;
        this.info = info;
    }

    // 关闭弹窗
    private void onCloseClick(View v) {
        dismiss();
    }

    // 确认关闭
    private void onOkClick(View v) {
        dismiss();
    }

    // 复制客服QQ
    private void onCopyQqClick(View v) {
        dismiss();
        if (listener != null) {
            listener.onFail(null);
        }
        ScreenUtils.copyToClipboard(context, "123456789");
        ToastUtils.showNonErrorToast("复制客服QQ成功");
    }

    @Override
    public void initDialog() {
        data = DialogLoginErrorMsgBinding.inflate(getLayoutInflater());
        setContentView(data.getRoot());
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams params) {
        params.width = ScreenUtils.dpToPx(context, 280.0F);
    }

    @Override
    public void loadData() {
        // 界面事件监听
        data.closeImage.setOnClickListener(this::onCloseClick);
        data.tvOk.setOnClickListener(this::onOkClick);
        data.noDoubleClickTextView2.setOnClickListener(this::onCopyQqClick);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void initViews() {
        // 处理不同模式下显示
        if (mode == 0) {
            // Modes other than 0 and 1 leave the row's visibility as inflated.
            data.clickableLinear.setVisibility(View.GONE);
        } else if (mode == 1) {
            data.clickableLinear.setVisibility(View.VISIBLE);
        }

        try {
            // The pipe is escaped because split takes a regex, and a bare pipe would split on
            // empty matches; for example "42|Account locked" gives "ID: 42" and the message
            // "Account locked".
            String[] infoArr = info.split("\\|");
            data.tvId.setText("ID: " + infoArr[0]);
            // If info has no pipe, this index throws after the ID is already set, and the catch
            // leaves the message unset; a null info throws at split.
            data.tvMsg.setText(infoArr[1]);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
