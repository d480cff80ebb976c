/*
 * A sign-in dialog with two modes chosen by type: type 1 shows video-watch progress of
 * watchedCount out of totalCount, and any other value shows a draw count. Clicks on day2 and
 * imageView reach onClick through this dialog; day2 reports listener.onFail(null), while imageView
 * closes without a callback. setWatchedCount lets the caller refresh the progress while the dialog
 * is open.
 */
package app.dialog4;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import com.belnelin.sjlsb.R;
import com.belnelin.sjlsb.databinding.DialogSignBinding;

import app.callback.ValueCallback;
import app.dialog.BaseDialog;
import app.util.LogUtil;

public class SignDialog extends BaseDialog<DialogSignBinding> {

    public int totalCount;
    public int type;
    public int watchedCount;

    public SignDialog(Activity activity, int totalCount, int type, int watchedCount, ValueCallback listener) {
        super(activity, false, false, listener);
        this.totalCount = totalCount;
        this.type = type;
        this.watchedCount = watchedCount;
    }

    @Override
    public void initDialog() {
        data = DialogSignBinding.inflate(getLayoutInflater());
        setContentView(data.getRoot());
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams params) {

    }

    @Override
    public void loadData() {

    }

    @Override
    public void initViews() {
        data.day2.setOnClickListener(this);
        data.imageView.setOnClickListener(this);
        updateUi();
    }

    public final void updateUi() {
        if (type == 1) {
            LogUtil.error("signDialog", "==" + watchedCount);
            data.listLayout.setVisibility(View.VISIBLE);
            data.day3.setVisibility(View.VISIBLE);
            data.day1.setVisibility(View.GONE);
            data.day4.setText("" + totalCount);
            data.day3.setText("已看" + watchedCount + "/" + totalCount + "次");
        } else {
            data.listLayout.setVisibility(View.GONE);
            data.day3.setVisibility(View.GONE);
            data.day1.setVisibility(View.VISIBLE);
            data.day1.setText(totalCount + "次抽奖啦～");
        }
    }

    /**
     * Stores the new count and reruns updateUi so the progress text changes without reopening.
     */
    public void setWatchedCount(int watchedCount) {
        this.watchedCount = watchedCount;
        updateUi();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.day2) {
            if (listener != null) {
                listener.onFail(null);
            }
            if (type == 1) {
                // In type 1 the dialog stays open until the click that completes the count: with
                // totalCount 5 it closes when watchedCount is 4 or more and stays open at 3.
                if (watchedCount >= totalCount - 1) {
                    dismiss();
                }
            } else {
                dismiss();
            }
        } else if (id == R.id.image_view) {
            dismiss();
        }
    }
}
