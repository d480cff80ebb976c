/*
 * Shows a task's logo with a close button in a dialog whose width is the base class's screenWidth,
 * passing Gravity.BOTTOM to the base dialog. Tapping close only reports through the listener's
 * onFail with a null value, and no code here calls dismiss.
 */
package app.dialog4;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.belnelin.common_dear.databinding.DialogInstallGuideBinding;
import com.belnelin.sjlsb.entity.TaskEntity;

import app.callback.ValueCallback;
import app.dialog.BaseDialog;
import app.util.ImageLoader;

public class InstallGuideDialog extends BaseDialog<DialogInstallGuideBinding> {

    /**
     * Read in initViews for its logo, so it must be non-null by the time the views are bound.
     */
    public TaskEntity task;

    public InstallGuideDialog(Activity context, TaskEntity task, ValueCallback listener) {
        super(context, Gravity.BOTTOM, false, false, listener);
        this.task = task;
    }

    @Override
    public void initDialog() {
        data = DialogInstallGuideBinding.inflate(getLayoutInflater());
        setContentView(data.getRoot());
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams params) {
        // Only the width is changed, to the screenWidth value held by the base class; the height
        // stays as the base class set it.
        params.width = screenWidth;
    }

    @Override
    public void loadData() {
        data.closeButton.setOnClickListener(v -> onCloseClick(v));
    }

    @Override
    public void initViews() {
        ImageLoader.loadRoundedCornersForContext(context, task.logo, data.logoImage, 10);
    }

    private void onCloseClick(View view) {
        // With a null listener, tapping close has no effect, because this handler never dismisses
        // the dialog itself.
        if (listener != null) {
            listener.onFail(null);
        }
    }

    @Override
    public void onClick(View v) {

    }
}
