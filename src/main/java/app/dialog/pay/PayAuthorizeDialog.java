/*
 * Confirmation dialog with two text buttons and a banner ad. The primary text only dismisses. The
 * secondary text reports through the listener's onFail with a null argument and then dismisses.
 * The window width and the banner request both use 280, and the banner is placed in
 * binding.layout.
 */
package app.dialog.pay;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import com.belnelin.sjlsb.databinding.DialogPayAuthorizeBinding;

import app.dialog.BaseDialog;
import app.callback.ValueCallback;
import app.ads.BannerAdManager;
import app.util.ScreenUtils;

public class PayAuthorizeDialog extends BaseDialog<DialogPayAuthorizeBinding> {

    public DialogPayAuthorizeBinding binding;

    public PayAuthorizeDialog(Activity activity, ValueCallback listener) {
        super(activity, false, false, listener);
    }

    // ===== 绑定点击事件 ======

    private void onCancelClick(View v) {
        dismiss();
    }

    /**
     * Dismissal happens only inside the null check, so with no listener the secondary text does
     * nothing and the dialog stays open.
     */
    private void onConfirmClick(View v) {
        if (listener != null) {
            listener.onFail(null);
            dismiss();
        }
    }

    // ====== BaseDialog 重写的方法 ======

    @Override
    public void initDialog() {
        binding = DialogPayAuthorizeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams layoutParams) {
        layoutParams.width = ScreenUtils.dpToPx(context, 280.0F);
        // Relies on binding already being inflated by initDialog, since loadAd writes the banner
        // into binding.layout.
        loadAd();
    }

    @Override
    public void initViews() {
    }

    @Override
    public void loadData() {
        binding.primaryText.setOnClickListener(this::onCancelClick); // 取消
        binding.secondaryText.setOnClickListener(this::onConfirmClick); // 确认
    }

    @Override
    public void onClick(View v) {
    }

    public final void loadAd() {
        presenter = new BannerAdManager((Activity) context);
        presenter.loadBannerAd(binding.layout, "YOUR_BANNER_AD_CODE_ID", 280, 0);
    }

}
