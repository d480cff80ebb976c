/*
 * Shows a reward popup for a cash cow seed, with the reward taken from the entity, a claim image
 * that depends on whether the seed is the last one, a banner ad and a feed ad. The entity is
 * captured in the constructor and read when the views are filled. The claim image is the only
 * click target, and tapping it reports to the listener's onFail with null before the dialog
 * closes.
 */
package app.dialog4;

import com.belnelin.sjlsb.R;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import com.belnelin.sjlsb.databinding.DialogCashCowOpenBinding;
import com.belnelin.sjlsb.entity.CashCowAutoOpenEntity;

import app.ads.BannerAdManager;
import app.callback.ValueCallback;
import app.dialog.BaseDialog;
import app.shake.AdManager;
import app.util.ScreenUtils;

import me.jessyan.autosize.AutoSize;

/**
 * 摇钱树种子弹窗
 * <p>
 * 功能说明：
 * 1. 显示种子奖励金额
 * 2. 显示广告
 * 3. 提供领取按钮
 * <p>
 * 布局文件：dialog_cash_cow_open.xml
 */
public class CashCowOpenDialog extends BaseDialog<DialogCashCowOpenBinding> {

    /**
     * 种子自动开启实体
     */
    public CashCowAutoOpenEntity openEntity;

    /**
     * 构造函数
     *
     * @param context 上下文 Activity
     */
    public CashCowOpenDialog(Activity context, CashCowAutoOpenEntity openEntity, ValueCallback listener) {
        super(context, false, false, listener);
        this.openEntity = openEntity;
    }

    /**
     * 领取按钮点击事件
     */
    private void onConfirmClick(View view) {
        // The listener may be null, in which case the callback is skipped but the dialog still
        // closes.
        if (listener != null) {
            listener.onFail(null);
        }
        dismiss();
    }

    @Override
    public void initDialog() {

        data = DialogCashCowOpenBinding.inflate(getLayoutInflater());
        setContentView(data.getRoot());

    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams layoutParams) {
        // The 270dp width matches the 270 width passed to the banner request in loadBannerAd.
        layoutParams.width = ScreenUtils.dpToPx(context, 270.0F);

    }

    @Override
    public void loadData() {
        data.imageView.setOnClickListener(view -> onConfirmClick(view));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initViews() {

        // 加载广告
        loadBannerAd();

        // With a null entity the reward text and claim image keep their layout defaults, while
        // both ads still load.
        if (openEntity != null) {
            // 设置种子奖励金额
            data.textView2.setText(openEntity.getReward() + "");
            // An isLast value of 1 picks the b image, and every other value, including 0, picks
            // the a image.
            if (openEntity.getIsLast() == 1) {
                data.imageView.setImageResource(R.mipmap.btn_popup_new_success_b);
            } else {
                data.imageView.setImageResource(R.mipmap.btn_popup_new_success_a);
            }
        }

        // 加载信息流广告
        loadFeedAd();
    }

    /**
     * 加载信息流广告
     */
    public final void loadFeedAd() {
        AdManager.getInstance().showFeedAd((Activity) context, data.imageView, null);

    }

    public final void loadBannerAd(){
        // Turns off AutoSize's density adaptation for the host activity before the banner is
        // built.
        AutoSize.cancelAdapt((Activity) context);
        // An existing banner manager is reused, so a second call does not create another one.
        if (presenter==null) {
            presenter = new BannerAdManager((Activity) context);
        }
        // 加载Banner广告
        presenter.loadBannerAd(data.frame,"YOUR_AD_UNIT_ID",270, 0);
    }
}
