/*
 * Builds a result dialog after a task. It totals reward cards, shows earnings split into task,
 * card and VIP parts, presents an optional recommended task, and loads a banner ad. All of its
 * state comes in through the constructor, and initViews binds the ticket, reward, VIP and task
 * views from it in that order. The action button's label and its target follow the same three-way
 * branch: unfinished opens today's tasks, finished but logged out opens sign-in, and otherwise an
 * action broadcast is sent.
 */
package app.dialog4;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;

import com.belnelin.common_dear.bean.TicketEntity;
import com.belnelin.sjlsb.R;
import com.belnelin.sjlsb.databinding.DialogTaskOneCpaBinding;
import com.belnelin.sjlsb.entity.CardTomorrowEntity;
import com.belnelin.sjlsb.entity.TaskEntity;

import app.ads.BannerAdManager;
import app.callback.ValueCallback;
import app.cpa.task.JumpHelper;
import app.cpa.task.TaskHelper;
import app.dialog.BaseDialog;
import app.util.DecimalUtil;
import app.util.ImageLoader;
import app.util.StringUtils;

import java.util.List;

public class TaskOneCpaDialog extends BaseDialog<DialogTaskOneCpaBinding> {

    /**
     * Together these choose both the action label in bindRewardView and the target in
     * onActionClick, so the two branches must stay in step.
     */
    public boolean loggedIn, finished;
    public TaskEntity task;
    // 奖励卡
    public List<TicketEntity> tickets;
    /**
     * Consulted only when tickets is null or empty, as a fallback source of cards.
     */
    public CardTomorrowEntity cardTomorrow;
    // vip
    public float vipAmount;
    // 奖励卡
    public float cardAmount;
    // 任务
    public float rewardAmount;

    public TaskOneCpaDialog(Activity context, boolean loggedIn, TaskEntity task,
                            List<TicketEntity> tickets, CardTomorrowEntity tomorrow,
                            boolean finished, int status, float cardAmount,
                            float rewardAmount, float vipAmount, ValueCallback listener) {
        super(context, false, false, listener);
        this.loggedIn = loggedIn;
        this.task = task;
        this.tickets = tickets;
        cardTomorrow = tomorrow;
        this.finished = finished;
        this.cardAmount = cardAmount;
        this.rewardAmount = rewardAmount;
        this.vipAmount = vipAmount;
    }

    @Override
    public void initDialog() {
        data = DialogTaskOneCpaBinding.inflate(getLayoutInflater());
        setContentView(data.getRoot());
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams params) {

    }

    @Override
    public void loadData() {
        data.closeButton.setOnClickListener(v -> onCloseClick(v));
        data.actionButton.setOnClickListener(v -> onActionClick(v));
        data.cardTicketButton.setOnClickListener(v -> onVipClick(v));
        data.taskLayout.getRoot().setOnClickListener(v -> onTaskClick(v));
    }

    @Override
    public void initViews() {
        data.actionButton.setOnClickListener(this);
        bindTicketView();
        bindRewardView();
        bindVipView();
        bindTaskView();
        // The banner is requested at width 300 into adContainer, and the manager is kept in the
        // base-class presenter field.
        presenter = new BannerAdManager((Activity) context);
        presenter.loadBannerAd(data.adContainer, "YOUR_AD_SLOT_ID", 300, 0);
    }

    @Override
    public void onClick(View v) {

    }

    public final void bindTaskView() {
        // A null task hides the whole task row. A blank logo, title or subtitle leaves whatever
        // the layout already had in that view.
        if (task != null) {
            data.taskLayout.getRoot().setVisibility(View.VISIBLE);
            if (StringUtils.isNotBlank(task.logo)) {
                ImageLoader.loadRoundedCornersForContext(context, task.logo, data.taskLayout.logoImage, 6);
            }
            if (StringUtils.isNotBlank(task.title)) {
                data.taskLayout.titleText.setText(task.title);
            }
            if (StringUtils.isNotBlank(task.subTitle)) {
                data.taskLayout.subtitleText.setText(task.subTitle);
            }
            // incomeAll is formatted to two decimals and prefixed with a plus sign.
            data.taskLayout.amountText.setText(String.format("+%s", StringUtils.formatMoney(task.incomeAll, 2)));
        } else {
            data.taskLayout.getRoot().setVisibility(View.GONE);
        }
    }

    @SuppressLint("SetTextI18n")
    public final void bindRewardView() {
        if (!finished) {
            data.actionButton.setText("去领取额外" + TaskHelper.getInstance().getTodayTaskPrize() + "元 >>");
        } else {
            if (!loggedIn) {
                data.actionButton.setText("去签到领钱 >>");
            } else {
                data.actionButton.setText("继续赚钱 >>");
            }
        }
        // The headline adds rewardAmount, cardAmount and vipAmount through DecimalUtil before
        // placing the result into str_top_income_format. For example, 1.5, 0.3 and 0.2 sum to 2.
        data.totalIncomeText.setText(String.format(context.getString(R.string.str_top_income_format), DecimalUtil.addFloatsAsString(rewardAmount, cardAmount, vipAmount)));
        // toPlainString keeps the reward figure out of scientific notation.
        data.rewardText.setText("+" + DecimalUtil.toBigDecimal(rewardAmount).toPlainString());
    }

    @SuppressLint("DefaultLocale")
    public final void bindTicketView() {
        // Running total of card values, summed through DecimalUtil rather than by plain float
        // addition.
        float amount = 0;
        // Today's unused cards take priority: when any are present, the method returns early and
        // cardTomorrow is never shown. For example, cards of 0.5 and 1 produce the text for 2
        // cards worth 1.5.
        if (tickets != null && tickets.size() > 0) {
            for (int i = 0; i < tickets.size(); i++) {
                amount = DecimalUtil.addFloats(amount, tickets.get(i).voucherNum);
            }
            data.ticketText.setText(String.format("今日有%d张%s元的奖励卡未使用", tickets.size(),
                    DecimalUtil.addFloatsAsString(amount)));
            data.ticketLayout.setVisibility(View.VISIBLE);
            data.emptyTicketLayout.setVisibility(View.GONE);
            return;
        }

        // Reached only when tickets is null or empty, so amount is still 0 here.
        if (cardTomorrow != null && cardTomorrow.adVouchers != null && cardTomorrow.adVouchers.size() > 0) {
            for (int i = 0; i < cardTomorrow.adVouchers.size(); i++) {
                amount = DecimalUtil.addFloats(amount, cardTomorrow.adVouchers.get(i).voucherNum);
            }
            data.ticketText.setText(String.format("恭喜您获得%d张%s元的奖励卡", cardTomorrow.adVouchers.size(),
                    DecimalUtil.addFloatsAsString(amount)));
            data.ticketLayout.setVisibility(View.VISIBLE);
            data.emptyTicketLayout.setVisibility(View.GONE);

        } else {
            // When neither source has any cards, the empty-state layout is shown instead.
            data.ticketLayout.setVisibility(View.GONE);
            data.emptyTicketLayout.setVisibility(View.VISIBLE);
        }

    }

    public final void bindVipView() {
        // When both amounts are positive they are combined into one line. A zero or negative
        // amount is treated as absent.
        if (vipAmount > 0 && cardAmount > 0) {
            data.bonusLayout.getRoot().setVisibility(View.VISIBLE);
            data.bonusLayout.contentText.setText("VIP已+" + DecimalUtil.addFloatsAsString(vipAmount) + ",奖励卡已+" + DecimalUtil.addFloatsAsString(cardAmount));
        } else if (vipAmount > 0) {
            data.bonusLayout.getRoot().setVisibility(View.VISIBLE);
            data.bonusLayout.contentText.setText("VIP已+" + DecimalUtil.addFloatsAsString(vipAmount));
        } else if (cardAmount > 0) {
            data.bonusLayout.getRoot().setVisibility(View.VISIBLE);
            data.bonusLayout.contentText.setText("奖励卡已+" + DecimalUtil.addFloatsAsString(cardAmount));
        } else {
            data.bonusLayout.getRoot().setVisibility(View.GONE);
        }
    }


    private void onCloseClick(View view) {
        dismiss();
    }


    private void onActionClick(View view) {
        if (!finished) {
            JumpHelper.getInstance().openTodayTaskAt(context, 0);

        } else {
            if (!loggedIn) {
                JumpHelper.getInstance().openCommonSignWithType(context, 0);

            } else {
                // No JumpHelper call is made on this path; the dialog only sends this action
                // broadcast through the context.
                context.sendBroadcast(new Intent("com.example.app.action_to_main"));
            }
        }
        dismiss();
    }

    /**
     * Unlike the other handlers, this one leaves the dialog open.
     */
    private void onVipClick(View view) {
        JumpHelper.getInstance().openCardTicket(context, 0);
    }

    private void onTaskClick(View view) {
        if (task != null) {
            // task.jumpData is handed directly to the jump handler. The dialog dismisses whether
            // or not task is null.
            JumpHelper.getInstance().handleJumpJson((Activity) context, task.jumpData);
        }
        dismiss();
    }
}
