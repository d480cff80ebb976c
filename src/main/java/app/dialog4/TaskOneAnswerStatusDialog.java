/*
 * Shows the outcome of a submitted answer. Status 2 counts as success and shows the summed reward,
 * the bonus row and taskGroup; any other status shows failure text and hides them. The reward card
 * summary, recommended task and main button label are bound whatever the status. The primary
 * button follows the same taskDone-then-signed order as its label. The fields are public and
 * mutable, but views reflect only the values present when initViews runs.
 */
package app.dialog4;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;

import com.belnelin.common_dear.bean.TicketEntity;
import com.belnelin.sjlsb.databinding.DialogTaskOneAnswerStatusBinding;
import com.belnelin.sjlsb.entity.CardTomorrowEntity;
import com.belnelin.sjlsb.entity.TaskEntity;

import app.ads.BannerAdManager;
import app.callback.ValueCallback;
import app.cpa.task.JumpHelper;
import app.dialog.BaseDialog;
import app.util.DecimalUtil;
import app.util.ImageLoader;
import app.util.StringUtils;

import java.util.List;

/**
 *	@desc   : 答题提交答案后的弹窗状态
 */
public class TaskOneAnswerStatusDialog extends BaseDialog<DialogTaskOneAnswerStatusBinding> {

    /**
     * Only the value 2 means success. Every other value, including 0 or an unknown code, takes the
     * failure branch.
     */
    public int answerStatus;
    public boolean signed;
    public TaskEntity task;
    public List<TicketEntity> tickets;
    public CardTomorrowEntity tomorrowCard;
    public boolean taskDone;
    public float rewardCardAmount; //卡券金额
    public float baseAmount; //基础金额
    public float vipAmount;

    public TaskOneAnswerStatusDialog(Activity context, boolean signed, TaskEntity task, List<TicketEntity> tickets, CardTomorrowEntity tomorrowCard,
                                     boolean taskDone,
                                     float rewardCardAmount, float baseAmount, float vipAmount, int status, ValueCallback callback) {
        super(context, false, false, callback);
        this.signed = signed;
        this.task = task;
        this.tickets = tickets;
        this.tomorrowCard = tomorrowCard;
        this.taskDone = taskDone;
        this.rewardCardAmount = rewardCardAmount;
        this.baseAmount = baseAmount;
        this.vipAmount = vipAmount;
        this.answerStatus = status;
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Matches bindButtonText's order. In this dialog, an unfinished task opens today's task list
     * at position 0, and an unfinished sign-in opens the plain sign-in screen.
     */
    private void onPrimaryClick(View view) {
        if (!taskDone) { //通用任务未完成
            JumpHelper.getInstance().openTodayTaskAt(context, 0);
        } else if (!signed) { // 签到未完成
            JumpHelper.getInstance().openCommonSign((Activity) context);
        } else {
            context.sendBroadcast(new Intent("com.example.app.action_to_main"));
        }
        dismiss();
    }

    private void onSecondaryClick(View view) {
        JumpHelper.getInstance().openCardTicket(context, 0);
        dismiss();
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    private void onTaskClick(View view){
        if (task != null) {
            JumpHelper.getInstance().handleJumpJson((Activity) context, task.jumpData);
        }
        dismiss();
    }

    @Override
    public void initDialog() {
        data = DialogTaskOneAnswerStatusBinding.inflate(getLayoutInflater());
        setContentView(data.getRoot());
    }

    @Override
    public void loadData() {
        data.submitText.setOnClickListener(view -> onPrimaryClick(view));
        data.leftLayout.setOnClickListener(view -> onSecondaryClick(view));
        data.iconImage.setOnClickListener(view -> onCloseClick(view));
        data.cpaDataBottom.getRoot().setOnClickListener(view -> onTaskClick(view));
    }

    @Override
    public void initViews() {
        bindTicketInfo();
        if (answerStatus == 2) { //答题成功
            // On success, the three amounts are added and formatted in one call, then substituted
            // into the same string resource that TaskMoreCapDialog uses.
            data.detailText.setText(String.format(context.getResources().getString(com.belnelin.sjlsb.R.string.content_task_one_answer), DecimalUtil.addFloatsAsString(baseAmount,vipAmount,rewardCardAmount)));
            data.statusText.setText("乘胜追击，继续赚更多");
            bindCardInfo();
            data.taskGroup.setVisibility(View.VISIBLE);
        } else { //答题失败
            data.detailText.setText("答题失败");
            data.statusText.setText("再接再厉，答案就在应用中");
            // Failure hides the bonus row directly instead of calling bindCardInfo, so no VIP or
            // card bonus is shown even when those amounts are positive.
            data.rewardCardLeft.getRoot().setVisibility(View.GONE);
            data.taskGroup.setVisibility(View.GONE);
        }

        // Runs after the status branch. The task card's visibility depends only on whether a task
        // exists, not on answerStatus.
        bindTaskInfo();
        bindButtonText();

        presenter = new BannerAdManager((Activity) context);
        presenter.loadBannerAd(data.frameContainer, "YOUR_AD_SLOT_ID", 300, 0);

    }


    /**
     * 绑定任务信息
     */
    @SuppressLint("SetTextI18n")
    public final void bindTaskInfo(){
        if (task != null) {
            data.cpaDataBottom.getRoot().setVisibility(View.VISIBLE);
            if (StringUtils.isNotBlank(task.logo)) {
                ImageLoader.loadRoundedCornersForContext(context, task.logo, data.cpaDataBottom.logoImage,6.0F);
            }
            if (StringUtils.isNotBlank(task.title)) {
                data.cpaDataBottom.titleText.setText(task.title);
            }
            if (StringUtils.isNotBlank(task.subTitle)) {
                data.cpaDataBottom.subTitleText.setText(task.subTitle);
            }
            // Prefixes the formatted income with a plus sign. If formatMoney returns "1.50", the
            // view shows "+1.50".
            data.cpaDataBottom.incomeText.setText(String.format("+%s", StringUtils.formatMoney(task.incomeAll, 2)));
        } else { // 无推荐任务
            data.cpaDataBottom.getRoot().setVisibility(View.GONE);
        }
    }

    /**
     * 绑定按钮文案
     */
    public final void bindButtonText(){
        if (!taskDone) { //通用任务未完成
            data.submitText.setText("去领取今日任务奖励 >>");
        } else if (!signed) { // 签到未完成
            data.submitText.setText("去领取签到红包 >>");
        } else {
            data.submitText.setText("继续赚钱 >>");
        }
    }

    /**
     * 绑定卡券信息
     */
    @SuppressLint("DefaultLocale")
    public final void bindTicketInfo(){
        // Today's tickets take priority over tomorrow's vouchers. Unlike TaskMoreCapDialog, the
        // divider here is shown and hidden together with rightLayout.
        float amount = 0;
        if (tickets != null && tickets.size() > 0) { //今天有奖励卡未使用
            for (int i = 0; i < tickets.size(); i++) {
                amount = DecimalUtil.addFloats(amount, tickets.get(i).voucherNum);
            }
            // %d takes the card count and %s the summed amount. Three tickets of 0.5 each give a
            // count of 3 and an amount of 1.5.
            data.countText.setText(String.format("今日有%d张%s元的奖励卡未使用", tickets.size(), DecimalUtil.addFloatsAsString(amount)));
            data.rightLayout.setVisibility(View.VISIBLE);
            data.dividerView.setVisibility(View.VISIBLE);
        } else {
            if (tomorrowCard != null && tomorrowCard.adVouchers != null && tomorrowCard.adVouchers.size() > 0) { //今天没有 返回明天的
                for (int i = 0; i < tomorrowCard.adVouchers.size(); i++) {
                    amount = DecimalUtil.addFloats(amount, tomorrowCard.adVouchers.get(i).voucherNum);
                }
                data.countText.setText(String.format("恭喜您获得%d张%s元的奖励卡", tomorrowCard.adVouchers.size(), DecimalUtil.addFloatsAsString(amount)));
                data.rightLayout.setVisibility(View.VISIBLE);
                data.dividerView.setVisibility(View.VISIBLE);
            } else {
                data.rightLayout.setVisibility(View.GONE);
                data.dividerView.setVisibility(View.GONE);
            }
        }
    }


    /**
     * 绑定 VIP 与奖励卡加成信息
     */
    @SuppressLint("SetTextI18n")
    public final void bindCardInfo(){
        // Amounts of zero or below count as absent. Card 0.8 with vip 0 shows only the reward card
        // text. It is called only on the success branch.
        if (vipAmount > 0 && rewardCardAmount > 0) {
            data.rewardCardLeft.getRoot().setVisibility(View.VISIBLE);
            data.rewardCardLeft.rewardText.setText("VIP已+" + DecimalUtil.addFloatsAsString(vipAmount) + ",奖励卡已+" + DecimalUtil.addFloatsAsString(rewardCardAmount));
        } else if (vipAmount > 0) {
            data.rewardCardLeft.getRoot().setVisibility(View.VISIBLE);
            data.rewardCardLeft.rewardText.setText("VIP已+" + DecimalUtil.addFloatsAsString(vipAmount));
        } else if (rewardCardAmount > 0) {
            data.rewardCardLeft.getRoot().setVisibility(View.VISIBLE);
            data.rewardCardLeft.rewardText.setText("奖励卡已+" + DecimalUtil.addFloatsAsString(rewardCardAmount));
        } else {
            data.rewardCardLeft.getRoot().setVisibility(View.GONE);
        }
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams params) {
    }

}
