/*
 * Bottom sheet that offers a reward for registering with a task, showing the task's logo with
 * rounded corners and a tip followed by the task title in brackets. Cancel reports onFail(null)
 * and closes. Confirm reports onReceive(null).
 */
package app.dialog4;

import com.belnelin.sjlsb.R;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.belnelin.sjlsb.databinding.DialogRegisterRewardBinding;
import com.belnelin.sjlsb.entity.TaskEntity;

import app.callback.ValueCallback;
import app.dialog.BaseDialog;
import app.util.ImageLoader;

public class RegisterRewardDialog extends BaseDialog<DialogRegisterRewardBinding> {
    public TaskEntity task;

    public RegisterRewardDialog(Activity activity, TaskEntity task, ValueCallback listener) {
        // Anchored to the bottom, and made as wide as the screen in adjustLayoutParams.
        super(activity, Gravity.BOTTOM, false, false, listener);
        this.task = task;
    }

    @Override
    public void initDialog() {
        data = DialogRegisterRewardBinding.inflate(getLayoutInflater());
        setContentView(data.getRoot());
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams layoutParams) {
        layoutParams.width = screenWidth;
    }

    @Override
    public void loadData() {
        data.cancelText.setOnClickListener(v -> onDismissClick(v));
        data.confirmText.setOnClickListener(v -> onConfirmClick(v));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initViews() {
        // Without a task, the layout keeps its default image and text.
        if (task != null) {
            ImageLoader.loadRoundedCornersForContext(context, task.logo, data.image, 10.0F);
            data.messageText.setText(context.getResources().getString(R.string.dialog_register_reward_tips) + "【" + task.title + "】");
        }
    }

    private void onDismissClick(View view) {
        if (listener != null) {
            listener.onFail(null);
        }
        dismiss();
    }

    /**
     * Confirm only reports onReceive(null); unlike cancel, it does not dismiss the dialog.
     */
    private void onConfirmClick(View view) {
        if (listener != null) {
            listener.onReceive(null);
        }
    }

    @Override
    public void onClick(View v) {
    }
}
