/*
 * Result dialog shown after a task reward: it displays the amount just won, any extra voucher
 * bonus, and a summary of reward vouchers, preferring those awarded this time over unused ones.
 * The constructor stores its arguments, initDialog inflates data, loadData wires the three
 * clickable views, and initViews loads the banner, computes voucherTotal and sets visibility, so
 * initViews needs data already inflated. The confirm view opens the voucher page before
 * dismissing; the other two views only dismiss.
 */
package ui.dialog.task;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import com.belnelin.common_dear.bean.TicketEntity;
import com.belnelin.sjlsb.databinding.DialogCplFinishBinding;

import app.ads.BannerAdManager;
import app.callback.ValueCallback;
import app.cpa.task.JumpHelper;
import app.dialog.BaseDialog;
import app.util.DecimalUtil;
import app.util.ScreenUtils;

import java.math.BigDecimal;
import java.util.List;

public class RewardFinishDialog extends BaseDialog<DialogCplFinishBinding> {

    public float winAmount;//本次赚的金额
    public float extraBonus;//新增卡券增加总金额

    /**
     * Recomputed from zero on each initViews call, from whichever voucher list is shown.
     */
    public BigDecimal voucherTotal;
    public List<TicketEntity> unusedVouchers;//未使用的卡券,多张卡券 一起展示
    public List<TicketEntity> awardedVouchers;//本次获得的卡券 多张卡券 一起展示

    public RewardFinishDialog(final Activity activity, float extraBonus, float winAmount, List<TicketEntity> unusedTickets, List<TicketEntity> awardedTickets, final ValueCallback valueCallback) {
        super(activity, valueCallback);
        this.extraBonus = extraBonus;
        this.winAmount = winAmount;
        this.unusedVouchers = unusedTickets;
        this.awardedVouchers = awardedTickets;
    }

    private void onGoClick(View view) {
        JumpHelper.getInstance().openCardTicket((Activity) context, 0);
        dismiss();
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    private void onLaterClick(View v) {
        dismiss();
    }

    @Override
    public void initDialog() {
        data = DialogCplFinishBinding.inflate(getLayoutInflater());
        setContentView(data.getRoot());
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams wl) {
        // Width is 300dp converted to pixels; the height is left unchanged here.
        wl.width = ScreenUtils.dp2px(context, 300);
    }

    @Override
    public void loadData() {
        data.confirmText.setOnClickListener(this::onGoClick);
        data.statusText.setOnClickListener(this::onCloseClick);
        data.iconImage.setOnClickListener(this::onLaterClick);
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void initViews() {
        loadBannerAd();
        voucherTotal = BigDecimal.ZERO;
        // Awarded vouchers take priority: when that list is non-empty, the unused list is ignored.
        // With two awarded vouchers, each voucherNum is converted and folded into voucherTotal,
        // and the title shows the count 2 with that total.
        if (null != awardedVouchers && awardedVouchers.size() > 0) {
            data.contentLayout.setVisibility(View.VISIBLE);
            data.confirmText.setVisibility(View.VISIBLE);
            for (int i = 0; i < awardedVouchers.size(); i++) {
                voucherTotal = DecimalUtil.sum(voucherTotal, DecimalUtil.toBigDecimal(awardedVouchers.get(i).voucherNum));
            }
            // %s prints the BigDecimal's toString, so the scale of the summed values carries into
            // the title.
            data.titleText.setText(String.format("恭喜获得%d张%s元的奖励卡", awardedVouchers.size(), voucherTotal));
        } else {
            // Unused vouchers show the summary without the confirm view. When neither list has
            // entries the content row is hidden, and the confirm view keeps whatever visibility
            // the layout gives it.
            if (null != unusedVouchers && unusedVouchers.size() > 0) {
                data.contentLayout.setVisibility(View.VISIBLE);
                data.confirmText.setVisibility(View.GONE);
                for (int i = 0; i < unusedVouchers.size(); i++) {
                    voucherTotal = DecimalUtil.sum(voucherTotal, DecimalUtil.toBigDecimal(unusedVouchers.get(i).voucherNum));
                }
                data.titleText.setText(String.format("今日有%d张%s元的奖励卡未使用", unusedVouchers.size(), voucherTotal));
            } else {
                data.contentLayout.setVisibility(View.GONE);
            }
        }
        data.descriptionText.setText("恭喜你获得" + DecimalUtil.addFloatsAsString(winAmount) + "元");
        data.statusText.setText("乘胜追击，继续赚更多");
        // The subtitle appears only for a positive bonus; zero or a negative value hides it.
        if(extraBonus > 0.0F){
            data.subtitleText.setVisibility(View.VISIBLE);
            data.subtitleText.setText(String.format("奖励卡已+%s",DecimalUtil.addFloatsAsString(extraBonus)));
        }else{
            data.subtitleText.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Creates a new BannerAdManager on each call and loads a banner with width argument 300, the
     * same number used for the dialog width.
     */
    public final void loadBannerAd() {
        this.presenter = new BannerAdManager((Activity) context);
        this.presenter.loadBannerAd(data.frameContainer, "YOUR_BANNER_AD_ID", 300, 0);
    }
}
