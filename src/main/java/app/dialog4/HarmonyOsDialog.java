/*
 * Guide dialog for an install step. It shows a rich-text hint, an auto-playing four-image carousel
 * sized to the dialog, and a bottom banner ad. adjustLayoutParams computes width, and initViews
 * and loadAd both read it, so it must run before them; with width still 0, the carousel height
 * would be 0. Both buttons report onFail and dismiss, but only noShowText also stores
 * "key_phone_dialog" as true in PrefCache. onStop halts the carousel.
 */
package app.dialog4;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;

import com.bumptech.glide.Glide;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.belnelin.common_dear.databinding.DialogHarmonyOsBinding;

import app.ads.BannerAdManager;
import app.callback.ValueCallback;
import app.dialog.BaseDialog;
import app.promo.RichTextLoader;
import app.util.PrefCache;
import app.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 鸿蒙系统安装引导弹窗
 */
public class HarmonyOsDialog extends BaseDialog<DialogHarmonyOsBinding> {

    /**
     * Dialog width in pixels, equal to screen width minus 60 dp. It stays 0 until
     * adjustLayoutParams runs.
     */
    public int width;
    /**
     * Mipmap resource ids for the carousel. initViews clears and refills the list, so running it
     * again does not duplicate images.
     */
    public List<Integer> bannerImages = new ArrayList<>();

    public HarmonyOsDialog(Context context, ValueCallback valueCallback) {
        super(context, false, false, valueCallback);
    }

    @Override
    public void onClick(View v) {

    }

    private void onCancelClick(View view) {
        if (listener != null) {
            listener.onFail(null);
        }
        HarmonyOsDialog.this.dismiss();
    }

    private void onConfirmClick(View view) {
        // The flag is written before the listener is called, so it is saved even when no callback
        // is set.
        PrefCache.getInstance().putBoolean("key_phone_dialog",true);
        if (listener != null) {
            listener.onFail(null);
        }
        HarmonyOsDialog.this.dismiss();
    }

    @Override
    public void initDialog() {
        data = DialogHarmonyOsBinding.inflate(getLayoutInflater());
        setContentView(data.getRoot());
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams params) {
        // Leaves 60 dp of total margin. For example, a 1080 px screen with a dp2px factor of 3
        // gives 1080 - 180 = 900 px.
        width = ScreenUtils.getScreenWidth((Activity) context) - ScreenUtils.dp2px(context,60.0f);
        params.width = width;
    }

    @Override
    public void loadData() {

    }

    @Override
    public void initViews() {
        // 广告
        loadAd();

        // Keeps a 945:360 aspect ratio. Multiplying before dividing limits integer truncation: 900
        // * 360 / 945 = 342.
        int bannerHeight = width * 360 / 945;
        ScreenUtils.setViewSize((Activity) context,data.bannerView,width,bannerHeight);
        RichTextLoader.showRichTextWithJump(context,data.desText,"安装时鸿蒙系统需<span style=\"color:#5E79FF\"> 退出纯净模式 </span>后，点击<span style=\"color:#FC3C35\">【继续安装】</span>才能完成任务哦～");

        data.okText.setOnClickListener(view ->onCancelClick(view));
        data.noShowText.setOnClickListener(view ->onConfirmClick(view));

        bannerImages.clear();
        bannerImages.add(com.belnelin.sjlsb.R.mipmap.harmony_guide_1);
        bannerImages.add(com.belnelin.sjlsb.R.mipmap.harmony_guide_2);
        bannerImages.add(com.belnelin.sjlsb.R.mipmap.harmony_guide_3);
        bannerImages.add(com.belnelin.sjlsb.R.mipmap.harmony_guide_4);
        data.bannerView.setIndicator(new CircleIndicator(context));
        // start() is called on the Banner returned by setAdapter, so playback begins as soon as
        // the images are bound.
        data.bannerView.setAdapter(new BannerImageAdapter<Integer>(bannerImages) {
            @Override
            public void onBindView(BannerImageHolder holder, Integer data, int position, int size) {
                // Inside this method, the parameter named data is the resource id and hides the
                // binding field of the same name.
                Glide.with(holder.itemView)
                        .load(data)
                        .into(holder.imageView);
            }
        }).start();
    }

    public final void loadAd(){
        presenter = new BannerAdManager((Activity) context);
        // The ad width follows the dialog width, unlike the fixed 300 the other dialogs pass.
        presenter.loadBannerAd(data.bottomBannerContainer, "YOUR_AD_SLOT_ID",width,0);
    }
    @Override
    public void onStop() {
        super.onStop();
        // Stops carousel playback when the dialog stops, so it does not keep cycling while the
        // dialog is not visible.
        if (data.bannerView != null){
            data.bannerView.stop();
        }
    }
}
