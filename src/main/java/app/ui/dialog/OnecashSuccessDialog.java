/*
 * Dialog with a title, an optional subtitle, a confirm button and a close icon. Confirming
 * dismisses it and asks JumpHelper to show the task dialog on the same Activity, while closing
 * only dismisses. The callback passed in goes to BaseDialog and is not invoked by this class.
 */
package app.ui.dialog;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import com.belnelin.sjlsb.databinding.DialogOnecashSuccessBinding;

import app.callback.ValueCallback;
import app.cpa.task.JumpHelper;
import app.dialog.BaseDialog;
import app.util.ScreenUtils;
import app.util.StringUtils;

/**
 * @Description 提现成功弹窗
 */
public class OnecashSuccessDialog extends BaseDialog<DialogOnecashSuccessBinding> {

    /**
     * 主标题
     */
    public String title;
    /**
     * 副标题
     */
    public String subtitle;

    public OnecashSuccessDialog(Activity context, String title, String subtitle, ValueCallback callback) {
        super(context, callback);
        this.title = title;
        this.subtitle = subtitle;
    }

    private void onConfirmClick(View view) {
        dismiss();
        // Requires context to be an Activity, since it is cast before JumpHelper uses it.
        JumpHelper.getInstance().showTaskDialog((Activity) context);
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    @Override
    public void initDialog() {
        data = DialogOnecashSuccessBinding.inflate(getLayoutInflater());
        setContentView(data.getRoot());
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams params) {
        // Width is fixed at 220 dp, converted to pixels for the current screen density.
        params.width = ScreenUtils.dpToPx(context, 220);
    }

    @Override
    public void loadData() {
        data.textTwo.setOnClickListener(this::onConfirmClick);
        data.closeImage.setOnClickListener(this::onCloseClick);
    }

    @Override
    public void initViews() {
        // A blank title keeps the layout's default text in textThree, whereas a blank subtitle
        // hides textOne entirely.
        if (StringUtils.isNotBlank(title)) {
            data.textThree.setText(title);
        }
        if (StringUtils.isNotBlank(subtitle)) {
            data.textOne.setText(subtitle);
        } else {
            data.textOne.setVisibility(View.GONE);
        }
    }
}
