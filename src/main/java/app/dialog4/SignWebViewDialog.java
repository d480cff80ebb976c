/*
 * Sign-in popup in its web view form. It hides the tab layout, shows the web view layout, fills in
 * the reward amount twice, and shows how many videos remain using a count kept in PrefCache. A
 * banner loads first. The animated claim image reports through the listener's onFail with null and
 * then closes, while the close image only dismisses.
 */
package app.dialog4;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import com.belnelin.sjlsb.databinding.DialogWebviewSignBinding;

import app.ads.BannerAdManager;
import app.callback.ValueCallback;
import app.dialog.BaseDialog;
import app.util.PrefCache;

/**
 * 签到弹窗
 * <p>
 * 功能说明：
 * 1. 显示签到信息（金额、视频观看进度）
 * 2. 显示Banner广告
 * 3. 提供领取按钮
 * <p>
 * 布局文件：dialog_webview_sign.xml
 */
public class SignWebViewDialog extends BaseDialog<DialogWebviewSignBinding> {


    public float amount;
    public int total;

    /**
     * Filled from PrefCache in initViews rather than from the constructor.
     */
    public int videoCount;


    /**
     * 构造函数
     *
     * @param context  上下文 Activity
     * @param amount   签到奖励金额
     * @param total    签到视频总数
     * @param listener 回调监听器
     */
    public SignWebViewDialog(Activity context, float amount, int total, ValueCallback listener) {
        super(context, false,false,listener);

        this.amount = amount;
        this.total = total;
    }



    /**
     * 领取按钮点击事件
     */
    private void onConfirmClick(View view) {
        // A missing listener skips the callback but the dialog still closes.
        if (listener != null) {
            listener.onFail(null);
        }
        dismiss();
    }

    /**
     * 关闭按钮点击事件
     */
    private void onCloseClick(View view) {
        dismiss();
    }

    @Override
    public void initDialog() {

        data = DialogWebviewSignBinding.inflate(getLayoutInflater());
        setContentView(data.getRoot());

    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams layoutParams) {
        // Keeps the base's 300dp width (the status bar's height left the dialog a sliver).

    }

    @Override
    public void loadData() {
        data.signAnimLayout.imageView3.setOnClickListener(view -> onConfirmClick(view));
        data.imgClose.setOnClickListener(view -> onCloseClick(view));
    }

    @Override
    public void onClick(View view) {

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initViews() {
        // Creates a new banner manager each time, replacing any one already held in presenter.
        loadAd();
        data.signTabLayout.setVisibility(View.GONE);
        data.signWebviewLayout.setVisibility(View.VISIBLE);
        // 设置签到奖励金额
        data.tvOneYuanInfo.setText(amount+"元");
        data.tvTodayInfo.setText(amount+"元");

        videoCount = PrefCache.getInstance().getInt("sp_sign_one_video_num", 0);



        // A count of 0 is read as none watched yet, so the full total is shown after 今日完成.
        if (videoCount==0) {
            data.tvContinueTitle.setText("今日完成 ");
            data.tvContinueTitle1.setText(total + "");
        } else {
            // With total 5 and 2 watched, the dialog shows 再完成 3. Nothing clamps the result, so a
            // stored count above total yields a negative number.
            int surplus = total - videoCount;
            data.tvContinueTitle.setText("再完成 ");
            data.tvContinueTitle1.setText(surplus + "");
        }

    }

    public final void loadAd() {
        presenter = new BannerAdManager((Activity) context);
        // 加载Banner广告
        presenter.loadBannerAd(data.frameWebview,"YOUR_AD_UNIT_ID",284, 0);


    }
}
