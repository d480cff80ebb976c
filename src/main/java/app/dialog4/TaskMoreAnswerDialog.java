/*
 * Shows the outcome of an answered question: a reward title and reward line on success, or a
 * failure title otherwise. It also shows a summary of unused or newly won reward cards, up to
 * three upcoming answers in a list, an optional task card and a banner ad. The constructor only
 * stores its arguments; initViews turns them into view state through the bind methods, and
 * loadData wires four tap targets. isTaskMode and isSignIn pick both the action button's label and
 * where a tap on it navigates, so those two branches must stay aligned. Each of the four handlers
 * dismisses the dialog after acting.
 */
package app.dialog4;

import com.belnelin.sjlsb.R;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.belnelin.common_dear.base.BaseRcAdapter;
import com.belnelin.common_dear.bean.AnswerDialogEntity;
import com.belnelin.common_dear.bean.TicketEntity;
import com.belnelin.sjlsb.adapter.TaskMoreAnswerAdapter;
import com.belnelin.sjlsb.databinding.DialogTaskMoreCapAnswerBinding;
import com.belnelin.sjlsb.entity.CardTomorrowEntity;
import com.belnelin.sjlsb.entity.TaskEntity;

import app.ads.BannerAdManager;
import app.callback.ValueCallback;
import app.cpa.task.JumpHelper;
import app.dialog.BaseDialog;
import app.util.DecimalUtil;
import app.util.ImageLoader;
import app.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Desc : 弹窗（根据答案跳转）
 */
public class TaskMoreAnswerDialog extends BaseDialog<DialogTaskMoreCapAnswerBinding> {
    public boolean isSignIn, isTaskMode;
    /**
     * Summed together for the success title; vipReward and voucherReward also drive the reward
     * line, and voucherReward is passed on to the list adapter.
     */
    public float vipReward, cashReward, voucherReward;
    /**
     * An answerResult of 2 means a correct answer, and any other value is treated as failure by
     * both bindAnswerResult and bindTaskInfo. answerStartIndex is where the list starts within
     * answers, and it is also given to the adapter.
     */
    public int answerResult, answerStartIndex;
    public TaskEntity task;
    /**
     * When non-empty, tickets take priority over cardTomorrow's vouchers in bindVoucherInfo.
     */
    public List<TicketEntity> tickets;
    public CardTomorrowEntity cardTomorrow;
    public List<AnswerDialogEntity> answers;

    public TaskMoreAnswerDialog(Activity context, boolean isSignIn, TaskEntity task, List<TicketEntity> tickets,
                                CardTomorrowEntity cardTomorrow, boolean isTaskMode,
                                List<AnswerDialogEntity> answers, int answerStartIndex,
                                float voucherReward, float cashReward, float vipReward, int answerResult,
                                ValueCallback listener) {
        super(context, false, false, listener);
        this.isSignIn = isSignIn;
        this.task = task;
        this.tickets = tickets;
        this.cardTomorrow = cardTomorrow;
        this.isTaskMode = isTaskMode;
        this.answers = answers;
        this.answerStartIndex = answerStartIndex;
        this.voucherReward = voucherReward;
        this.cashReward = cashReward;
        this.vipReward = vipReward;
        this.answerResult = answerResult;
    }

    @Override
    public void initDialog() {
        data = DialogTaskMoreCapAnswerBinding.inflate(getLayoutInflater());
        setContentView(data.getRoot());
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams layoutParams) {

    }

    @Override
    public void loadData() {
        data.submitText.setOnClickListener(this::onConfirmClick);
        data.leftLayout.setOnClickListener(this::onCouponClick);
        data.iconImage.setOnClickListener(this::onCloseClick);
        // The task card's whole root is the tap target, so the jump fires wherever the card is
        // touched.
        data.cpaDataBottom.getRoot().setOnClickListener(this::onJumpClick);
    }

    /**
     * bindTaskInfo runs after bindAnswerResult. It shows the bottom task card only for a correct
     * answer with a non-null task, so a failed answer keeps it hidden.
     */
    @Override
    public void initViews() {
        bindVoucherInfo();
        bindActionText();
        // Only the value 2 counts as success; for example answerResult 1 or 0 shows the failure
        // title and hides the task group.
        bindAnswerResult(answerResult == 2);
        bindTaskInfo();
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        data.recyclerView.setLayoutManager(layoutManager);
        BaseRcAdapter<AnswerDialogEntity> adapter =
                new TaskMoreAnswerAdapter((Activity) context, answerStartIndex, voucherReward);
        data.recyclerView.setAdapter(adapter);
        // Copies at most three answers starting at answerStartIndex. With 10 answers and a start
        // of 8, only items 8 and 9 are shown. A start at or past the end leaves the adapter
        // without data.
        if (answers != null && answers.size() > 0 && answerStartIndex < answers.size()) {
            List<AnswerDialogEntity> datas = new ArrayList<>();
            for (int i = answerStartIndex; i < answers.size(); i++) {
                if (datas.size() >= 3) {//只获取3条数据
                    break;
                }
                datas.add(answers.get(i));
            }
            adapter.setDatas(datas);
        }
        // Each call creates a new BannerAdManager and replaces whatever presenter held before.
        presenter = new BannerAdManager((Activity) context);
        presenter.loadBannerAd(data.frameContainer, "YOUR_BANNER_AD_ID", 300, 0);
    }

    @SuppressLint("SetTextI18n")
    public final void bindTaskInfo() {
        if (task != null && answerResult == 2) {
            data.cpaDataBottom.getRoot().setVisibility(View.VISIBLE);
            // Each text or image field is set only when non-blank, so a blank value keeps what the
            // layout already had; the income line is always set, prefixed with a plus sign.
            if (StringUtils.isNotBlank(task.logo)) {
                ImageLoader.loadRoundedCornersForContext(context, task.logo, data.cpaDataBottom.logoImage, 6.0F);
            }
            if (StringUtils.isNotBlank(task.title)) {
                data.cpaDataBottom.titleText.setText(task.title);
            }
            if (StringUtils.isNotBlank(task.subTitle)) {
                data.cpaDataBottom.subTitleText.setText(task.subTitle);
            }
            data.cpaDataBottom.incomeText.setText(String.format("+%s", StringUtils.formatMoney(task.incomeAll, 2)));
        } else {
            data.cpaDataBottom.getRoot().setVisibility(View.GONE);
        }
    }

    public final void bindActionText() {
        // Task mode off is checked first, then a missing sign-in, so only a signed-in user in task
        // mode sees the continue label. onConfirmClick uses the same order to choose its target.
        if (!isTaskMode) {//领取任务奖励
            data.submitText.setText("去领取今日任务奖励 >>");
        } else if (!isSignIn) {//签到
            data.submitText.setText("去领取签到红包 >>");
        } else {//继续赚钱
            data.submitText.setText("继续赚钱 >>");
        }
    }

    @SuppressLint("DefaultLocale")
    public final void bindVoucherInfo() {
        float totalVoucherCount = 0;
        // Sums voucherNum across the list: two tickets of 0.5 and 1 give a count of 2 and a total
        // of 1.5 before DecimalUtil formats it. When neither tickets nor tomorrow's vouchers
        // exist, the right-hand card and its divider are hidden.
        if (tickets != null && tickets.size() > 0) {
            for (int i = 0; i < tickets.size(); i++) {
                totalVoucherCount = DecimalUtil.addFloats(totalVoucherCount, tickets.get(i).voucherNum);
            }
            data.contentText.setText(String.format("今日有%d张%s元的奖励卡未使用", tickets.size(), DecimalUtil.addFloatsAsString(totalVoucherCount)));
            data.rightLayout.setVisibility(View.VISIBLE);
            data.dividerView.setVisibility(View.VISIBLE);
        } else if (cardTomorrow != null && cardTomorrow.adVouchers != null && cardTomorrow.adVouchers.size() > 0) {
            for (int i = 0; i < cardTomorrow.adVouchers.size(); i++) {
                totalVoucherCount = DecimalUtil.addFloats(totalVoucherCount, cardTomorrow.adVouchers.get(i).voucherNum);
            }
            data.contentText.setText(String.format("恭喜您获得%d张%s元的奖励卡", cardTomorrow.adVouchers.size(), DecimalUtil.addFloatsAsString(totalVoucherCount)));
            data.rightLayout.setVisibility(View.VISIBLE);
            data.dividerView.setVisibility(View.VISIBLE);
        } else {
            data.rightLayout.setVisibility(View.GONE);
            data.dividerView.setVisibility(View.GONE);
        }
    }

    //显示VIP和奖励卡的奖励
    @SuppressLint("SetTextI18n")
    public final void bindRewardInfo() {
        // The combined case is checked first so both amounts share one line. For example,
        // vipReward 2 with voucherReward 0 shows only the VIP part, and both at zero or below
        // hides the card.
        if (vipReward > 0 && voucherReward > 0) {
            data.rewardCardLeft.getRoot().setVisibility(View.VISIBLE);
            data.rewardCardLeft.amountText.setText("VIP已+" + DecimalUtil.addFloatsAsString(vipReward) + ",奖励卡已+" + DecimalUtil.addFloatsAsString(voucherReward));
        } else if (vipReward > 0) {
            data.rewardCardLeft.getRoot().setVisibility(View.VISIBLE);
            data.rewardCardLeft.amountText.setText("VIP已+" + DecimalUtil.addFloatsAsString(vipReward));
        } else if (voucherReward > 0) {
            data.rewardCardLeft.getRoot().setVisibility(View.VISIBLE);
            data.rewardCardLeft.amountText.setText("奖励卡已+" + DecimalUtil.addFloatsAsString(voucherReward));
        } else {
            data.rewardCardLeft.getRoot().setVisibility(View.GONE);
        }
    }

    //设置答案结果
    public final void bindAnswerResult(boolean isSuccess) {
        if (isSuccess) {
            // The title shows cash, VIP and voucher rewards added together inside reward_format;
            // the reward card below is refreshed only on this success path.
            data.titleText.setText(String.format(context.getResources().getString(R.string.reward_format), DecimalUtil.addFloatsAsString(cashReward, vipReward, voucherReward)));
            data.taskGroup.setVisibility(View.VISIBLE);
            bindRewardInfo();
        } else {
            data.titleText.setText("答题失败");
            data.taskGroup.setVisibility(View.GONE);
            data.cpaDataBottom.getRoot().setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {

    }

    private void onCloseClick(View v) {
        dismiss();
    }

    private void onCouponClick(View v) {
        JumpHelper.getInstance().openCardTicket(context, 0);
        dismiss();
    }

    private void onConfirmClick(View v) {
        if (!isTaskMode) {//领取任务奖励（今日任务）
            JumpHelper.getInstance().openTodayTaskAt(context, 0);
        } else if (!isSignIn) {//签到
            JumpHelper.getInstance().openCommonSign((Activity) context);
        } else {//继续赚钱（任务首页）
            // The continue case opens no screen directly; it broadcasts the main-screen action to
            // whatever receiver listens for it.
            context.sendBroadcast(new Intent("com.belnelin.sjlsb.action_to_main"));
        }

        dismiss();
    }

    private void onJumpClick(View v) {
        // A null task skips the jump but still closes the dialog; its jumpData is passed as-is to
        // JumpHelper.
        if (task != null) {
            JumpHelper.getInstance().handleJumpJson((Activity) context, task.jumpData);
        }
        dismiss();
    }
}
