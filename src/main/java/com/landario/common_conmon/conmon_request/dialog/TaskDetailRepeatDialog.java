/*
 * Binding-based dialog that shows an optional message and closes itself either on a tap on its
 * root layout or two seconds after initUI runs. The delay goes through a WeakHandler, which routes
 * the delayed message back to onMessage on this dialog.
 */
package com.landario.common_conmon.conmon_request.dialog;

import android.app.Activity;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;

import com.belnelin.common_dear.databinding.DialogTaskRepeatBinding;

import app.common.core.callback.DialogCallback;
import app.common.core.dialog.BaseBindingDialog;
import app.util.WeakHandler;
import app.util.StringUtils;

public class TaskDetailRepeatDialog extends BaseBindingDialog<DialogTaskRepeatBinding> implements WeakHandler.MessageListener {

    /**
     * Message text for tvMsg; it may be null or empty.
     */
    private final String mMsg;

    public TaskDetailRepeatDialog(Activity activity, String msg, DialogCallback callback) {
        super(activity, callback);
        mMsg = msg;
    }

    @Override
    public void getLayout() {
        mBinding = DialogTaskRepeatBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
    }

    @Override
    public void initLayout(WindowManager.LayoutParams params) {

    }

    @Override
    public void initListen() {
        // A tap dismisses the dialog at once, without waiting for the timer.
        mBinding.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    @Override
    public void initUI() {
        // A null or empty message leaves the layout's own text in tvMsg unchanged.
        if (StringUtils.isNotEmpty(mMsg)) {
            mBinding.tvMsg.setText(mMsg);
        }
        // 2秒后自动关闭
        new WeakHandler(this).sendEmptyMessageDelayed(2001, 2000);
    }


    @Override
    public void onMessage(Message message) {
        // Only code 2001, the delayed message sent from initUI, dismisses the dialog; any other
        // code is ignored.
        switch (message.what) {
            case 2001:
                dismiss();
                break;
        }
    }
}
