/*
 * Shows a 280 dp task prompt dialog with a banner ad. The quit icon notifies the listener and
 * closes, while the tips text jumps to a task and closes without any callback.
 */
package app.dialog4;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.belnelin.sjlsb.databinding.DialogTaskUploadBinding;

import app.ads.BannerAdManager;
import app.callback.ValueCallback;
import app.cpa.task.JumpHelper;
import app.dialog.BaseDialog;
import app.util.ScreenUtils;

public class TaskUploadDialog extends BaseDialog<DialogTaskUploadBinding> {

    public TaskUploadDialog(@NonNull Activity context, ValueCallback listener) {
        super(context, false, false, listener);
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void initDialog() {
        data = DialogTaskUploadBinding.inflate(getLayoutInflater());
        setContentView(data.getRoot());
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams params) {
        params.width = ScreenUtils.dpToPx(context, 280.0F);
    }

    @Override
    public void loadData() {
        data.ivQuit.setOnClickListener(view -> onCancelClick(view));
        data.tvTips.setOnClickListener(view -> onTaskClick(view));
    }

    @Override
    public void initViews() {
        showAdBanner();
    }

    /**
     * Creates the banner manager in the base class's presenter field and loads the banner into
     * btnQuit with a width of 300.
     */
    public final void showAdBanner() {
        presenter = new BannerAdManager((Activity) context);
        presenter.loadBannerAd(data.btnQuit, "YOUR_AD_APP_ID", 300, 0);
    }

    private void onCancelClick(View view) {
        if (listener != null) {
            listener.onReceive(null);
        }
        dismiss();
    }

    private void onTaskClick(View view) {
        // Hands navigation to JumpHelper with a fixed target key before dismissing; the listener
        // is not told.
        JumpHelper.getInstance().handleJumpAim(0, "reward_qingsong", (Activity) context);
        dismiss();
    }

}
