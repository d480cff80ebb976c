/*
 * Confirmation dialog shown before giving up a task. It shows a title and message, falling back to
 * fixed warning text when either is blank, and loads a banner ad into frameContainer. Each tap
 * reports through the ValueCallback and then dismisses. BaseDialog drives it through initDialog,
 * adjustLayoutParams, loadData and initViews, and the last three rely on the binding that
 * initDialog assigns.
 */
package app.dialog4;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import com.belnelin.sjlsb.databinding.DialogGiveUpTaskBinding;

import app.ads.BannerAdManager;
import app.callback.ValueCallback;
import app.dialog.BaseDialog;
import app.util.ScreenUtils;
import app.util.StringUtils;

public class GiveUpTaskDialog extends BaseDialog<DialogGiveUpTaskBinding> {

    public final String content;
    public final String title;

    public GiveUpTaskDialog(Activity context, String title,String content,ValueCallback callback) {
        super(context, false, false, callback);
        this.title = title;
        this.content = content;
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Reports onFail with a null value. The null check lets the dialog run without a callback, and
     * dismiss still happens.
     */
    private void onConfirmClick(View view) {
        if (listener != null) {
            listener.onFail(null);
        }
        dismiss();
    }

    /**
     * Reports onReceive with a null value; otherwise it follows the same null-check-then-dismiss
     * pattern as onConfirmClick.
     */
    private void onCancelClick(View view) {
        if (listener != null) {
            listener.onReceive(null);
        }
        dismiss();
    }

    @Override
    public void initDialog() {
        data = DialogGiveUpTaskBinding.inflate(getLayoutInflater());
        setContentView(data.getRoot());
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams params) {
        // Fixes the window width at 300 dp in pixels and leaves the height as the params already
        // hold it.
        params.width = ScreenUtils.dp2px(context, 300.0f);
    }

    @Override
    public void loadData() {
        data.cancelText.setOnClickListener(view -> onConfirmClick(view));
        data.titleText.setOnClickListener(view -> onCancelClick(view));
    }

    @Override
    public void initViews() {
        data.confirmText.setText(StringUtils.isNotBlank(this.title) ? this.title : " 要狠心放弃吗？");
        data.messageText.setText(StringUtils.isNotBlank(this.content) ? this.content: "任务份数有限，放弃后可能无法再次参与，请勿随意放弃！");
        presenter = new BannerAdManager((Activity) context);
        presenter.loadBannerAd(data.frameContainer, "YOUR_AD_SLOT_ID", 300, 0);
    }
}
