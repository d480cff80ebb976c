/*
 * Shows a non-cancelable 280 dp dialog that highlights an earned amount in a hint line and carries
 * a banner ad. All clicks go through onClick. The confirm id ends with onFail, subtitleText
 * reports an event and ends with onReceive, and contentText just dismisses.
 */
package app.dialog4;

import android.app.Activity;
import android.text.SpannableString;
import android.view.View;
import android.view.WindowManager;

import com.belnelin.sjlsb.R;
import com.belnelin.sjlsb.databinding.DialogTodayTaskBackBinding;

import app.ads.BannerAdManager;
import app.callback.ValueCallback;
import app.dialog.BaseDialog;
import app.image.AnalyticsReporter;
import app.util.ScreenUtils;
import app.util.SpanUtil;

import java.math.BigDecimal;

public class TodayTaskBackDialog extends BaseDialog<DialogTodayTaskBackBinding> {

    public BigDecimal amount;
    public int dialogWidth;

    public TodayTaskBackDialog(Activity context, BigDecimal amount, ValueCallback listener) {
        super(context, false, false, listener);
        this.amount = amount;
    }

    @Override
    public void onClick(View view) {
        // Every matched branch dismisses, but only the first two notify the listener.
        int id = view.getId();
        if(id == R.id.tv_ok){ // 确定
            if(listener != null){
                listener.onFail(null);
            }
            dismiss();
        }else if(id == R.id.subtitleText){ // 关闭
            AnalyticsReporter.reportDailyEvent(context, "um_today_task_page_no_finish_dialog");
            if(listener != null){
                listener.onReceive(null);
            }
            dismiss();
        }else if(id == R.id.contentText){
            dismiss();
        }
    }

    @Override
    public void initDialog() {
        data = DialogTodayTaskBackBinding.inflate(getLayoutInflater());
        setContentView(data.getRoot());
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams params) {
        // Kept in a field so that initViews passes the same width to the banner.
        dialogWidth = ScreenUtils.dpToPx(context,280.0F);
        params.width = dialogWidth;
    }

    @Override
    public void loadData() {

    }

    @Override
    public void initViews() {
        // Back presses and outside touches are ignored, so the dialog closes only through its
        // clickable views.
        this.setCancelable(false);
        this.setCanceledOnTouchOutside(false);

        // The BigDecimal becomes text through string concatenation, so its own toString decides
        // which digits appear; that same text is then colored orange inside the hint.
        String amountStr = "" + amount;

        SpannableString span = SpanUtil.INSTANCE.createSpan(String.format(context.getResources().getString(R.string.today_task_finish_hint_text), "" + amountStr),
                amountStr, context.getResources().getColor(R.color.color_orange));
        data.titleText.setText(span);

        data.actionText.setOnClickListener(this);
        data.subtitleText.setOnClickListener(this);
        data.contentText.setOnClickListener(this);

        presenter = new BannerAdManager((Activity) context);
        presenter.loadBannerAd(data.frameLayout, "YOUR_AD_APP_ID", dialogWidth, 0);
    }

}
