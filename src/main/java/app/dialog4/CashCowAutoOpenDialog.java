/*
 * Full-width dialog that plays a remote GIF once in its image view and closes itself when playback
 * ends. loadData attaches no click handler, so closing goes through onGifFinished, which first
 * reports listener.onFail(null).
 */
package app.dialog4;

import android.app.Activity;
import android.view.WindowManager;

import com.belnelin.sjlsb.databinding.DialogCashCowAutoOpenBinding;

import app.callback.ValueCallback;
import app.dialog.BaseDialog;
import app.image.ImageLoader;

/**
 * 现金牛自动开启奖励弹窗
 */
public class CashCowAutoOpenDialog extends BaseDialog<DialogCashCowAutoOpenBinding> {

    public CashCowAutoOpenDialog(Activity activity, ValueCallback listener) {
        super(activity, false, false, listener);
    }

    @Override
    public void initDialog() {
        data = DialogCashCowAutoOpenBinding.inflate(getLayoutInflater());
        setContentView(data.getRoot());
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams params) {
        params.width = -1;
    }

    @Override
    public void loadData() {

    }

    @Override
    public void initViews() {
        ImageLoader.playGifOnce(context, "http://static.example/img/activity/gif_popup_new_success.gif", data.imageView, this::onGifFinished);
    }

    private void onGifFinished() {
        if (listener != null) {
            // The listener is told even when the host activity is finishing and the dismiss below
            // is skipped.
            listener.onFail(null);
        }
        if (!((Activity) context).isFinishing()) {
            dismiss();
        }
    }
}
