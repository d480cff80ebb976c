/*
 * Shows an install guide chosen by the device brand, then loads a banner ad. Known brands get a
 * 200dp guide image and tipText; every other brand hides the image and gets defaultTipText. In
 * both texts the bracketed part 【继续安装】 is colored red. tvOk calls onCancelClick, which reports
 * onReceive(null). tvNoShow calls onConfirmClick, which stores key_phone_dialog as true and
 * reports onFail(null). Both handlers close the dialog.
 */
package app.dialog3;

import android.app.Activity;
import android.os.Build;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.WindowManager;

import com.belnelin.common_dear.R;
import com.belnelin.common_dear.databinding.PhoneDialogBinding;

import app.ads.BannerAdManager;
import app.callback.ValueCallback;
import app.dialog.BaseDialog;
import app.util.ImageLoader;
import app.util.PrefCache;
import app.util.ScreenUtils;

public class InstallGuideDialog extends BaseDialog<PhoneDialogBinding> {

    public int iconSize;
    public SpannableString highlightText;
    public String tipText = "安装时点击【继续安装】才能完成任务，不要选择应用商店安装哦～";
    public String defaultTipText = "安装时请选择【继续安装】，不要选择官方推荐或升级安装，否则无法获得奖励～";
    public ValueCallback listener2;

    public InstallGuideDialog(Activity activity, ValueCallback listener) {
        super(activity, false, false, listener);
        // listener2 keeps the constructor's callback, and both click handlers use it.
        listener2 = listener;
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams windowAttributes) {
    }

    private void onCancelClick(View v) {
        if (listener2 != null) {
            listener2.onReceive(null);
        }
        dismiss();
    }

    private void onConfirmClick(View v) {
        // The flag is stored before the callback runs, so the listener already sees it set.
        PrefCache.getInstance().putBoolean("key_phone_dialog", true);
        if (listener2 != null) {
            listener2.onFail(null);
        }
        dismiss();
    }

    @Override
    public void initDialog() {
        this.data = PhoneDialogBinding.inflate(getLayoutInflater());
        setContentView(this.data.getRoot());
    }

    @Override
    public void initViews() {
        data.tvOk.setOnClickListener(v -> {
            onCancelClick(v);
        });
        data.tvNoShow.setOnClickListener(v -> {
            onConfirmClick(v);
        });
    }

    @Override
    public void loadData() {
        // Show a brand specific install guide image; highlight the "继续安装" part of the tip
        switch (Build.BRAND.toLowerCase()) {
            case "vivo":
                iconSize = ScreenUtils.dp2px((Activity) context, 200);
                ScreenUtils.setViewSize((Activity) context, data.img, iconSize, iconSize);
                ImageLoader.loadPlainWithContext(context, "http://static.images.example/img/system/img_task_popup_vivo.png", data.img);
                highlightText = new SpannableString(tipText);
                // Span 5 to 11, with the end exclusive, covers characters 5 through 10 of tipText:
                // 安装时点击 takes positions 0 to 4, so 【 is at 5 and 】 at 10.
                highlightText.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.commen_FC3C35)), 5, 11, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                data.tvDes.setText(highlightText);
                break;
            case "oppo":
                iconSize = ScreenUtils.dp2px((Activity) context, 200);
                ScreenUtils.setViewSize((Activity) context, data.img, iconSize, iconSize);
                ImageLoader.loadPlainWithContext(context, "http://static.images.example/img/system/img_task_popup_oppo.png", data.img);
                highlightText = new SpannableString(tipText);
                highlightText.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.commen_FC3C35)), 5, 11, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                data.tvDes.setText(highlightText);
                break;
            case "huawei":
            case "honor":
                iconSize = ScreenUtils.dp2px((Activity) context, 200);
                ScreenUtils.setViewSize((Activity) context, data.img, iconSize, iconSize);
                ImageLoader.loadPlainWithContext(context, "http://static.images.example/img/system/img_task_popup_huawei.png", data.img);
                highlightText = new SpannableString(tipText);
                highlightText.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.commen_FC3C35)), 5, 11, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                data.tvDes.setText(highlightText);
                break;
            case "xiaomi":
            case "redmi":
                iconSize = ScreenUtils.dp2px((Activity) context, 200);
                // The height keeps a 588:380 ratio to the width. For a 600px width, 600 * 380 /
                // 588 = 387 after integer division; multiplying before dividing keeps that
                // precision.
                ScreenUtils.setViewSize((Activity) context, data.img, iconSize, iconSize * 380 / 588);
                ImageLoader.loadPlainWithContext(context, "http://static.images.example/img/system/img_task_popup_xiaomi2.png", data.img);
                highlightText = new SpannableString(tipText);
                highlightText.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.commen_FC3C35)), 5, 11, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                data.tvDes.setText(highlightText);
                break;
            default:
                // defaultTipText has one more leading character (安装时请选择), so its span moves to 6
                // to 12 to cover the same bracketed text.
                data.img.setVisibility(View.GONE);
                highlightText = new SpannableString(defaultTipText);
                highlightText.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.commen_FC3C35)), 6, 12, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                data.tvDes.setText(highlightText);
                break;
        }
        // Runs after the switch, so the banner loads for every brand, including the default case.
        presenter = new BannerAdManager((Activity) context);
        presenter.loadBannerAd(data.csjBanner, "YOUR_BANNER_AD_ID", 300, 0);
    }
}
