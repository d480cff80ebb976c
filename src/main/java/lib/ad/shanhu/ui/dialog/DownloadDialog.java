package lib.ad.shanhu.ui.dialog;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.landario.common_ad.R;
import com.belnelin.sjlsb.entity.TaskEntity;

import app.common.core.callback.DialogCallback;
import app.common.core.dialog.BaseBindingDialog;

/**
 * The task dialog of one Coral download ad: its hint, its reward and the download state that the
 * SDK's callbacks report (updateStatus). Tapping the state button confirms (callYes with the task).
 */
public class DownloadDialog extends BaseBindingDialog<View> {
    private final TaskEntity task;
    private TextView tvStatus;

    public DownloadDialog(Activity activity, TaskEntity task, DialogCallback callback) {
        super(activity, callback);
        this.task = task;
    }

    @Override
    public void getLayout() {
        mBinding = LayoutInflater.from(mActivity).inflate(R.layout.dialog_shanhu_download, null, false);
        setContentView(mBinding);
        tvStatus = mBinding.findViewById(R.id.tvStatus);
    }

    @Override
    public void initLayout(WindowManager.LayoutParams params) {
    }

    @Override
    public void initListen() {
        tvStatus.setOnClickListener(v -> {
            if (mCallback != null) {
                mCallback.callYes(task);
            }
        });
    }

    @Override
    public void initUI() {
        ((TextView) mBinding.findViewById(R.id.tvSubTitle)).setText(task.subTitle);
        ((TextView) mBinding.findViewById(R.id.tvReward)).setText("+" + task.stepOne + "元");
    }

    /** The download state as the SDK reports it (下载中..., 立即安装, 打开并试玩, 打开app). */
    public void updateStatus(String status) {
        tvStatus.setText(status);
    }
}
