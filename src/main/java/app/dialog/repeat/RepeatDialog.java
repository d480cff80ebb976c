/*
 * Shows a dialog telling the user a task was repeated, optionally with a custom message. It closes
 * when the root layout is tapped, or when a message delayed by 2 seconds reaches onMessage.
 * initDialog creates the binding that loadData and initViews both read.
 */
package app.dialog.repeat;

import android.app.Activity;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;

import com.belnelin.common_dear.databinding.DialogTaskRepeatBinding;

import app.callback.ValueCallback;
import app.dialog.BaseDialog;
import app.util.StringUtils;
import app.util.WeakHandler;

/**
 * 任务重复提示弹窗，2秒后自动关闭
 */
public class RepeatDialog extends BaseDialog<DialogTaskRepeatBinding> implements WeakHandler.MessageListener {

    /**
     * Replaces the layout's own text only when StringUtils.isNotBlank accepts it, so null or blank
     * keeps the default wording.
     */
    public final String message;

    public RepeatDialog(Activity activity, String message, ValueCallback valueCallback) {
        super(activity, valueCallback);
        this.message = message;
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams layout) {

    }

    @Override
    public void initDialog() {
        // Assigns the binding to data; loadData and initViews dereference data, so they depend on
        // this having run first.
        data = DialogTaskRepeatBinding.inflate(getLayoutInflater());
        setContentView(data.getRoot());
    }

    @Override
    public void loadData() {
        //点击任意区域隐藏
        data.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    @Override
    public void initViews() {
        if (StringUtils.isNotBlank(message)) {
            data.tvMsg.setText(message);
        }
        WeakHandler handler = new WeakHandler(this);
        // Posts message 2001 after 2000 ms, with this dialog as the WeakHandler's listener, so
        // onMessage receives it.
        handler.sendEmptyMessageDelayed(2001, 2 * 1000);
    }

    @Override
    public void onMessage(Message msg) {
        // Only code 2001 dismisses the dialog; any other message code is ignored.
        switch (msg.what) {
            case 2001:
                    dismiss();
                break;
        }
    }
}
