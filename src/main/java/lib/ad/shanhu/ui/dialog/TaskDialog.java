package lib.ad.shanhu.ui.dialog;

import android.app.Activity;
import android.view.WindowManager;

import com.belnelin.sjlsb.databinding.DialogShanhuSdkTaskFinishBinding;
import com.belnelin.sjlsb.entity.TaskEntity;

import app.common.core.callback.DialogCallback;
import app.common.core.dialog.BaseBindingDialog;

/**
 * The reward dialog after a Coral task is done: "+<reward>"; the title confirms (callYes, the
 * list reloads), the image only closes it.
 */
public class TaskDialog extends BaseBindingDialog<DialogShanhuSdkTaskFinishBinding> {
    private final TaskEntity task;

    public TaskDialog(Activity activity, TaskEntity task, DialogCallback callback) {
        super(activity, callback);
        this.task = task;
    }

    @Override
    public void getLayout() {
        mBinding = DialogShanhuSdkTaskFinishBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
    }

    @Override
    public void initLayout(WindowManager.LayoutParams params) {
    }

    @Override
    public void initListen() {
        mBinding.image.setOnClickListener(v -> dismiss());
        mBinding.title.setOnClickListener(v -> {
            if (mCallback != null) {
                mCallback.callYes(task);
            }
            dismiss();
        });
    }

    @Override
    public void initUI() {
        mBinding.title.setText("领取奖励");
        mBinding.content.setText("+" + task.stepOne + "元");
    }
}
