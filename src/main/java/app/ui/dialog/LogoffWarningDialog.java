/*
 * Two-choice dialog that shows the signed-in user's circular avatar and a banner ad. textOne
 * reports through the listener's onReceive and textTwo through onFail, both with a null argument
 * after dismissing. initDialog inflates the binding into data, which loadData and initViews then
 * use.
 */
package app.ui.dialog;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import com.belnelin.common_dear.BaseApplication;
import com.belnelin.common_dear.bean.UserEntity;
import com.belnelin.sjlsb.databinding.DialogLogoffWarningBinding;

import app.ads.BannerAdManager;
import app.callback.ValueCallback;
import app.dialog.BaseDialog;
import app.util.ImageLoader;
import app.util.ScreenUtils;

/**
 * @Description 注销提示
 */
public class LogoffWarningDialog extends BaseDialog<DialogLogoffWarningBinding> {

    public LogoffWarningDialog(Activity context, ValueCallback listener) {
        super(context, listener);
    }

    @Override
    public void initDialog() {
        data = DialogLogoffWarningBinding.inflate(getLayoutInflater());
        setContentView(data.getRoot());
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams params) {
        // Fixes the dialog width at 280 dp, the same width requested for the banner ad.
        params.width = ScreenUtils.dpToPx(context, 280);
    }

    @Override
    public void loadData() {
        data.textOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional; with none set, either button only closes the dialog.
                dismiss();
                //成功回调
                if (listener != null) {
                    listener.onReceive(null);
                }
            }
        });

        data.textTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                //失败回调
                if (listener != null) {
                    listener.onFail(null);
                }
            }
        });
    }

    @Override
    public void initViews() {
        // With no user entity the avatar load is skipped, but the banner ad still loads.
        UserEntity userEntity = BaseApplication.getInstance().getUserEntity();
        if (userEntity != null) {
            //用户头像
            ImageLoader.loadCircleWithContext(context,userEntity.faceUrl,data.imageView);
        }
        showAdBanner();
    }

    /**
     * 加载广告
     */
    public final void showAdBanner() {
        // context is cast to Activity for the ad manager; the 280 dp width matches the dialog's
        // own, and the trailing 0 is passed as given.
        presenter = new BannerAdManager((Activity) context);
        presenter.loadBannerAd(data.frameLayout, "YOUR_AD_CODE_ID", ScreenUtils.dpToPx(context, 280), 0);
    }
}
