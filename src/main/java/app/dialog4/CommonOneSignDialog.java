/*
 * A 280dp-wide prompt telling the user how many more videos to watch for a cash reward, shown as
 * HTML rich text with a banner ad. The remaining count is totalCount minus the count cached under
 * sp_sign_one_video_num. pointText2 reports listener.onReceive(null) and pointText reports
 * listener.onFail(null); each then dismisses.
 */
package app.dialog4;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import com.belnelin.sjlsb.databinding.DialogCommenOneSignBinding;

import app.ads.BannerAdManager;
import app.callback.ValueCallback;
import app.dialog.BaseDialog;
import app.promo.RichTextLoader;
import app.util.DecimalUtil;
import app.util.PrefCache;
import app.util.ScreenUtils;

public class CommonOneSignDialog extends BaseDialog<DialogCommenOneSignBinding> {

    public int totalCount;
    public float reward;
    public String message;

    public CommonOneSignDialog(Activity activity, int totalCount, float reward, ValueCallback listener) {
        super(activity, false, false, listener);
        this.totalCount = totalCount;
        this.reward = reward;
    }

    @Override
    public void initDialog() {
        data = DialogCommenOneSignBinding.inflate(getLayoutInflater());
        setContentView(data.getRoot());
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams params) {
        params.width = ScreenUtils.dp2px(context, 280f);
    }

    @Override
    public void loadData() {
        data.pointText2.setOnClickListener(this::onCancelClick);
        data.pointText.setOnClickListener(this::onConfirmClick);
    }

    /**
     * Left empty because clicks are handled by the method references set in loadData.
     */
    @Override
    public void onClick(View v) {

    }

    private void onCancelClick(View v){
        if(listener != null){
            listener.onReceive(null);
        }
        dismiss();
    }

    private void onConfirmClick(View v) {
        if (listener != null) {
            listener.onFail(null);
        }
        dismiss();
    }

    @Override
    public void initViews() {
        showAd();
        // For example, totalCount 5 with 2 stored gives 3; a stored value at or above totalCount
        // yields 0 or a negative number, shown as is.
        int num = totalCount - PrefCache.getInstance().getInt("sp_sign_one_video_num", 0);
        message = "完成<span style=\"color:#fc3c35\">" + num + "</span>次视频观看<br/>就能直接领<span style=\"color:#fc3c35\">" +
                DecimalUtil.format(reward) + "元现金</span>，超级简单";
        RichTextLoader.showRichTextWithJump(context, data.textView, message);
    }

    public final void showAd() {
        // Unlike CashCowBalanceDialog, presenter is replaced on every call rather than reused.
        presenter = new BannerAdManager((Activity) context);
        presenter.loadBannerAd(data.frame, "YOUR_AD_CODE_ID", 280, 0);
    }
}
