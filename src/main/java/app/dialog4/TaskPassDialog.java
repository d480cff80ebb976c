/*
 * Reports that one or more screenshot task records passed review. calculateRewards walks the
 * records once to total the VIP, new-card, plain and voucher-card rewards and to build a short
 * list of task names. It also fills the voucher and reward lines and stores passText and
 * totalIncome. initViews uses those two fields afterwards for the rich-text message and the title,
 * so calculateRewards must run first. Clicks reach onClick, which routes by view id to
 * listener.onReceive, listener.onFail or the card-ticket screen, and then dismisses.
 */
package app.dialog4;

import com.belnelin.sjlsb.R;
import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import com.belnelin.sjlsb.databinding.DialogTaskHomeTongguoBinding;
import com.belnelin.sjlsb.mine.entity.TaskRecordEntity;

import app.ads.BannerAdManager;
import app.callback.ValueCallback;
import app.cpa.task.JumpHelper;
import app.dialog.BaseDialog;
import app.promo.RichTextLoader;
import app.util.DecimalUtil;
import app.util.ScreenUtils;
import app.util.StringUtils;

import java.math.BigDecimal;
import java.util.List;

public class TaskPassDialog extends BaseDialog<DialogTaskHomeTongguoBinding> {
    /**
     * Both stay null until calculateRewards runs with a non-null records list.
     */
    public String passText, totalIncome;
    public List<TaskRecordEntity> records;

    public TaskPassDialog(Activity context, ValueCallback listener, List<TaskRecordEntity> records) {
        super(context, listener);
        this.records = records;
    }

    @Override
    public void initDialog() {
        data = DialogTaskHomeTongguoBinding.inflate(getLayoutInflater());
        setContentView(data.getRoot());
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams layoutParams) {
        layoutParams.width = ScreenUtils.dp2px(context, 300.0F);
    }

    @Override
    public void loadData() {

    }

    @Override
    public void initViews() {
        calculateRewards();
        // Back presses and outside taps cannot close it, so the user has to tap a button.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        data.confirmButton.setOnClickListener(this);
        data.jumpButton.setOnClickListener(this);
        data.closeButton.setOnClickListener(this);
        // passText holds HTML markup, so it goes through RichTextLoader rather than a plain
        // setText.
        if (StringUtils.isNotBlank(passText)) {
            RichTextLoader.showRichText(context, data.richTextView, passText);
        }
        data.passTextView.setText(String.format(context.getResources().getString(R.string.reward_format), totalIncome));
        presenter = new BannerAdManager((Activity) context);
        presenter.loadBannerAd(data.adFrame, "YOUR_BANNER_AD_ID", 300, 0);
    }

    public final void calculateRewards() {
        // A null list skips everything, leaving the count and reward views and both string fields
        // untouched.
        if (records != null) {
            int totalVoucherCount=0;
            StringBuilder taskName = new StringBuilder();
            BigDecimal totalVipIncome = new BigDecimal(0);
            BigDecimal totalNewVipIncome = new BigDecimal(0);
            BigDecimal totalIncome = new BigDecimal(0);
            BigDecimal sendVoucherCardIncome = new BigDecimal(0);
            // Every amount is converted to BigDecimal before it is added, so the totals add
            // exactly rather than in float arithmetic.
            for (int i = 0; i < records.size(); i++) {
                TaskRecordEntity record = records.get(i);
                BigDecimal vipIncome = DecimalUtil.toBigDecimal(record.vipReward);
                BigDecimal newVipIncome = DecimalUtil.toBigDecimal(record.newReward);
                BigDecimal income = DecimalUtil.toBigDecimal(record.reward);
                BigDecimal voucherIncome = DecimalUtil.toBigDecimal(record.sendVoucherCardReward);
                totalVipIncome = totalVipIncome.add(vipIncome);
                totalNewVipIncome = totalNewVipIncome.add(newVipIncome);
                totalIncome = totalIncome.add(income);
                sendVoucherCardIncome = sendVoucherCardIncome.add(voucherIncome);

                totalVoucherCount+=record.sendVoucherCardNum;
                // Joins at most three titles with 、 and appends ... once a fourth record appears.
                // Titles A, B, C, D, E give A、B、C..., while A, B give A、B, because the last record
                // never gets a separator.
                if (i < 3) {
                    if (i == 2 || i == records.size() - 1) {
                        taskName.append(records.get(i).title);
                    } else {
                        taskName.append(records.get(i).title).append("、");
                    }
                } else {
                    if (i == 3) {
                        taskName.append("...");
                    }
                }
            }
            // The task names sit inside escaped angle brackets within a coloured span, which
            // RichTextLoader renders later.
            passText = "您的截图任务<span style=\"color:#611200!important\">&lt;" + taskName + "&gt;</span>已通过审核！";
            String text = "";
            // Only positive totals contribute. VIP 1 with new reward 0 yields just the VIP part,
            // and when both are positive the card part follows after a comma.
            if (totalVipIncome.compareTo(new BigDecimal(0)) > 0) {
                text = "VIP已+" + DecimalUtil.toPlainString2(totalVipIncome);
            }
            if (totalNewVipIncome.compareTo(new BigDecimal(0)) > 0) {
                if (TextUtils.isEmpty(text)) {
                    text += "奖励卡已+" + DecimalUtil.toPlainString2(totalNewVipIncome);
                }else {
                    text += ",奖励卡已+" + DecimalUtil.toPlainString2(totalNewVipIncome);
                }
            }
            // The voucher-card count and amount get their own row, shown only when at least one
            // card was sent; that amount comes from sendVoucherCardReward, which is left out of
            // totalIncome.
            if (totalVoucherCount==0){
                data.countGroup.setVisibility(View.GONE);
                data.countIcon.setVisibility(View.GONE);
            }else {
                data.countGroup.setVisibility(View.VISIBLE);
                data.countIcon.setVisibility(View.VISIBLE);

                String countStr= DecimalUtil.formatScale(sendVoucherCardIncome,2);

                data.countText.setText(String.format(context.getResources().getString(R.string.send_voucher_format),totalVoucherCount,countStr));

            }
            if (!TextUtils.isEmpty(text)) {
                data.rewardsText.setVisibility(View.VISIBLE);
                data.rewardsText.setText(text);
            }else {
                data.rewardsText.setVisibility(View.GONE);
            }

            // The headline total adds the VIP, new and plain rewards; for example 1 + 0.5 + 2
            // gives 3.5 before it is formatted with scale 2.
            BigDecimal totalTemp = totalVipIncome.add(totalNewVipIncome).add(totalIncome);
            if (totalTemp==null){
                totalTemp = new BigDecimal(0);
            }
            this.totalIncome = DecimalUtil.formatScale(totalTemp, 2);
        }
    }

    @Override
    public void onClick(View v) {
        // Both listener branches pass null, so the caller learns only which button was pressed.
        int viewId = v.getId();
        if (viewId == R.id.closeImage) {
            if (listener != null) {
                listener.onReceive(null);
            }
            dismiss();
        } else if (viewId == R.id.tv_status) {
            if (listener != null) {
                listener.onFail(null);
            }
            dismiss();
        } else if (viewId == R.id.leftLayout) {
            JumpHelper.getInstance().openCardTicket((Activity) context, 0);
            dismiss();
        }
    }
}
