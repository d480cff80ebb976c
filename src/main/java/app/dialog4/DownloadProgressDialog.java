/*
 * Shows a download progress bar in a dialog, with a banner ad loaded into the binding's frame
 * underneath; callers push progress through setProgress while the dialog is showing.
 */
package app.dialog4;

import android.app.Activity;
import android.view.WindowManager;

import com.belnelin.sjlsb.databinding.DialogDownloadVideoProgressBinding;

import app.ads.BannerAdManager;
import app.dialog.BaseDialog;

/**
 * 下载进度弹窗
 */
public class DownloadProgressDialog extends BaseDialog<DialogDownloadVideoProgressBinding> {

    public DownloadProgressDialog(Activity context) {
        super(context, false, false);

    }

    @Override
    public void initDialog() {
        data = DialogDownloadVideoProgressBinding.inflate(getLayoutInflater());
        setContentView(data.getRoot());
    }

    @Override
    public void initViews() {
        // The manager is created only once, so a repeated initViews reuses it, though the banner
        // load is requested again on every call.
        if (presenter == null) {
            presenter = new BannerAdManager((Activity) context);
        }
        presenter.loadBannerAd(data.frame, "YOUR_BANNER_AD_ID", 300, 0);
    }

    public void setProgress(int val) {
        data.progressBar.setProgress(val);
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams layoutParams) {

    }

    @Override
    public void loadData() {

    }
}
