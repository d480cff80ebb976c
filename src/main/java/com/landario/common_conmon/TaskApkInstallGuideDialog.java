/*
 * Shows a dialog that guides the user through installing an app package. It picks an illustration
 * and instruction text based on Build.BRAND and colours the bracketed button name red. Both
 * buttons call the callback with callYes(1) and dismiss the dialog; the second button also stores
 * a preference flag first. TaskApkInstallDialogManager creates and shows it.
 */
package com.landario.common_conmon;

import android.app.Activity;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.WindowManager;

import com.landario.common_conmon.databinding.DialogTaskApkInstallGuideBinding;

import app.common.core.dialog.BaseBindingDialog;
import app.common.core.callback.DialogCallback;
import app.common.core.helper.ImageLoader;
import app.util.PrefCache;
import app.util.ScreenUtils;

public class TaskApkInstallGuideDialog extends BaseBindingDialog<DialogTaskApkInstallGuideBinding> {
    private int width;
    private SpannableString txt;

    public TaskApkInstallGuideDialog(Activity activity, DialogCallback back) {
        super(activity, false, false, back);
    }

    @Override
    public void getLayout() {
        // mBinding is assigned here, and initListen and initUI both read it.
        mBinding = DialogTaskApkInstallGuideBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
    }

    @Override
    public void initListen() {
        // The layout's click variables are bound to the two handlers below.
        mBinding.setIKnow(this::onConfirmClicked);
        mBinding.setNoRemind(this::onNoRemindClicked);
    }

    @Override
    public void initUI() {
        // The match is exact and case-sensitive. Four brand strings, one of them in two spellings,
        // get a remote square image; any other value falls to the default branch.
        switch (Build.BRAND) {
            case "Xiaomi":
            case "xiaomi":
                // The square side is the screen width minus 180 dp. Example: a 1080 px screen at
                // density 3 gives 1080 - 540 = 540 px.
                width = ScreenUtils.getScreenWidth(mActivity) - ScreenUtils.dpToPx(mActivity, 180);
                ScreenUtils.setViewSize(mActivity, mBinding.ivPic, width, width);

                ImageLoader.load(mActivity, "http://static.sample-host.example/img/system/img_task_popup_xiaomi.png", mBinding.ivPic);
                String xiaomiTxt = "安装时点击【继续安装】才能完成任务，不要选择应用商店安装哦～";
                txt = new SpannableString(xiaomiTxt);
                // Colours characters 5 to 10, since the end index 11 is exclusive. That range is
                // the bracketed phrase together with both brackets.
                txt.setSpan(new ForegroundColorSpan(mActivity.getResources().getColor(R.color.commen_FC3C35)), 5, 11, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                mBinding.setContent(txt);
                break;
            case "OPPO":
                width = ScreenUtils.getScreenWidth(mActivity) - ScreenUtils.dpToPx(mActivity, 180);
                ScreenUtils.setViewSize(mActivity, mBinding.ivPic, width, width);

                ImageLoader.load(mActivity, "http://static.sample-host.example/img/system/img_task_popup_oppo.png", mBinding.ivPic);
                String oppoTxt = "安装时点击【继续安装】才能完成任务，不要选择应用商店安装哦～";
                txt = new SpannableString(oppoTxt);
                // Same text and span range as the branch above; only the image differs.
                txt.setSpan(new ForegroundColorSpan(mActivity.getResources().getColor(R.color.commen_FC3C35)), 5, 11, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                mBinding.setContent(txt);
                break;
            case "vivo":
                width = ScreenUtils.getScreenWidth(mActivity) - ScreenUtils.dpToPx(mActivity, 180);
                ScreenUtils.setViewSize(mActivity, mBinding.ivPic, width, width);

                ImageLoader.load(mActivity, "http://static.sample-host.example/img/system/img_task_popup_vivo.png", mBinding.ivPic);
                String vivoTxt = "安装时点击【继续安装】才能完成任务，不要选择应用商店安装哦～";
                txt = new SpannableString(vivoTxt);
                // Same text and span range as the branch above; only the image differs.
                txt.setSpan(new ForegroundColorSpan(mActivity.getResources().getColor(R.color.commen_FC3C35)), 5, 11, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                mBinding.setContent(txt);
                break;
            case "HUAWEI":
                width = ScreenUtils.getScreenWidth(mActivity) - ScreenUtils.dpToPx(mActivity, 180);
                ScreenUtils.setViewSize(mActivity, mBinding.ivPic, width, width);

                ImageLoader.load(mActivity, "http://static.sample-host.example/img/system/img_task_popup_huawei.png", mBinding.ivPic);
                String huaweiTxt = "安装时点击【继续安装】才能完成任务，不要选择应用商店安装哦～";
                txt = new SpannableString(huaweiTxt);
                // Same text and span range as the branch above; only the image differs.
                txt.setSpan(new ForegroundColorSpan(mActivity.getResources().getColor(R.color.commen_FC3C35)), 5, 11, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                mBinding.setContent(txt);
                break;
            default:
                // The fallback uses a fixed 55 dp square. The local mipmap is set as the view's
                // background, not as its image.
                ScreenUtils.setViewSize(mActivity, mBinding.ivPic, ScreenUtils.dpToPx(mActivity, 55), ScreenUtils.dpToPx(mActivity, 55));

                mBinding.ivPic.setBackgroundResource(R.mipmap.task_img_popup_tips);
                String des = "安装时请选择【继续安装】，不要选择官方推荐或升级安装，否则无法获得奖励～";
                txt = new SpannableString(des);
                // This text has one more character before the bracket, so the span shifts to
                // characters 6 to 11.
                txt.setSpan(new ForegroundColorSpan(mActivity.getResources().getColor(R.color.commen_FC3C35)), 6, 12, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                mBinding.setContent(txt);
                break;
        }
    }

    /**
     * Leaves the window attributes as the base class set them.
     */
    @Override
    public void initLayout(WindowManager.LayoutParams attributes) {

    }

    private void onConfirmClicked(View view) {
        // Dismissing the dialog also fires the manager's dismiss listener, which clears its stored
        // reference.
        dialogCallBack.callYes(1);
        dismiss();
    }

    private void onNoRemindClicked(View view) {
        // Saves key_phone_dialog as true before giving the same callback as the confirm button.
        // This file never reads the flag.
        PrefCache.getInstance().putBoolean("key_phone_dialog", true);
        dialogCallBack.callYes(1);
        dismiss();
    }
}
