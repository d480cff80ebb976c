/*
 * Announces a finished task with an optional reward amount and a 270dp banner ad, and offers two
 * exits. Tapping the image only dismisses. Tapping the title broadcasts an upload action and then
 * dismisses. The dialog width is set to the same 270dp as the ad.
 */
package app.dialog4;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;

import com.belnelin.sjlsb.databinding.DialogShanhuSdkTaskFinishBinding;

import app.ads.BannerAdManager;
import app.callback.ValueCallback;
import app.dialog.BaseDialog;
import app.util.ScreenUtils;
import app.util.StringUtils;

public class TaskFinishDialog extends BaseDialog<DialogShanhuSdkTaskFinishBinding> {
    public String rewardText;
    public TaskFinishDialog(Activity context, String rewardText, ValueCallback listener) {
        super(context, listener);
        this.rewardText = rewardText;
    }

    @Override
    public void initDialog() {
        data = DialogShanhuSdkTaskFinishBinding.inflate(getLayoutInflater());
        setContentView(data.getRoot());
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams layoutParams) {
        layoutParams.width = ScreenUtils.dp2px(context, 270.0F);
    }

    @Override
    public void loadData() {
        data.image.setOnClickListener(this::onCancelClick);
        data.title.setOnClickListener(this::onUploadClick);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initViews() {
        // A blank reward leaves the layout's text unchanged; a reward of "5" displays as "+5".
        if (StringUtils.isNotBlank(rewardText)){
            data.content.setText("+"+rewardText);
        }
        presenter = new BannerAdManager((Activity) context);
        presenter.loadBannerAd(data.frame, "YOUR_BANNER_AD_ID", 270, 0);
    }

    @Override
    public void onClick(View v) {}

    private void onUploadClick(View v){
        // The upload request goes out as an app-wide broadcast rather than through listener, which
        // this path never calls.
        context.sendBroadcast(new Intent("com.belnelin.sjlsb.action_to_upload"));
        dismiss();
    }

    private void onCancelClick(View v){
        dismiss();
    }

}
