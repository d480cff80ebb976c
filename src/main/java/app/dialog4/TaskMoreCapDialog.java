/*
 * Result dialog after a task. The headline shows the base, reward card and VIP amounts added
 * together. It also describes today's unused reward cards, or tomorrow's if there are none today,
 * shows which bonuses applied, lists up to three upload steps starting at currentStep, and shows
 * one recommended task. All inputs arrive through the constructor as final fields; initViews reads
 * them to fill the views, and loadData wires four click handlers. Every click path ends in
 * dismiss.
 */
package app.dialog4;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.belnelin.common_dear.base.BaseRcAdapter;
import com.belnelin.common_dear.bean.TicketEntity;
import com.belnelin.sjlsb.adapter.TaskMoreCpaAdapter;
import com.belnelin.sjlsb.databinding.DialogTaskMoreCapBinding;
import com.belnelin.sjlsb.entity.CardTomorrowEntity;
import com.belnelin.sjlsb.entity.TaskEntity;
import com.belnelin.sjlsb.entity.TaskUploadStepEntity;

import app.ads.BannerAdManager;
import app.callback.ValueCallback;
import app.cpa.task.JumpHelper;
import app.cpa.task.TaskHelper;
import app.dialog.BaseDialog;
import app.util.DecimalUtil;
import app.util.ImageLoader;
import app.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class TaskMoreCapDialog extends BaseDialog<DialogTaskMoreCapBinding> {

    public final float vipAmount;
    /**
     * Index into uploadSteps where the step list begins. Any value at or beyond the list size
     * leaves the list without data.
     */
    public final int currentStep;
    public final List<TaskUploadStepEntity> uploadSteps;
    /**
     * Together with taskDone, decides both the main button label and its action: an unfinished
     * task comes first, then an unfinished sign-in.
     */
    public final boolean signed;
    public final TaskEntity task;
    /**
     * Today's unused reward cards. When null or empty, tomorrowCard's adVouchers are summarized
     * instead.
     */
    public final List<TicketEntity> tickets;
    public final CardTomorrowEntity tomorrowCard;
    public final boolean taskDone;
    public final float rewardCardAmount; //卡券金额
    public final float baseAmount; //基础金额

    public TaskMoreCapDialog(Activity context, boolean signed, TaskEntity task, List<TicketEntity> tickets, CardTomorrowEntity tomorrowCard, boolean taskDone, List<TaskUploadStepEntity> uploadSteps, int currentStep, float rewardCardAmount, float baseAmount, float vipAmount, ValueCallback callback) {
        // Uses BaseDialog's two-argument constructor, while the other dialogs here pass two extra
        // false flags.
        super(context, callback);
        this.signed = signed;
        this.task = task;
        this.tickets = tickets;
        this.tomorrowCard = tomorrowCard;
        this.taskDone = taskDone;
        this.uploadSteps = uploadSteps;
        this.currentStep = currentStep;
        this.rewardCardAmount = rewardCardAmount;
        this.vipAmount = vipAmount;
        this.baseAmount = baseAmount;
    }

    @Override
    public void onClick(View v) {
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    private void onSecondaryClick(View view) {
        JumpHelper.getInstance().openCardTicket(context, 0);
        dismiss();
    }

    /**
     * The branch order matches bindButtonText so the label always describes the action taken. For
     * example, with taskDone true and signed false, the label reads as a sign-in prompt and this
     * opens the sign-in screen with type 0.
     */
    private void onActionClick(View view) {
        if (!taskDone) { //今日任务未完成
            JumpHelper.getInstance().openTodayTask(context);
        } else if (!signed) { // 今日签到未完成
            JumpHelper.getInstance().openCommonSignWithType(context, 0);
        } else {
            // When both are done, it sends a broadcast with a custom action and leaves navigation
            // to whichever receiver listens for it.
            context.sendBroadcast(new Intent("com.example.app.action_to_main"));
        }
        dismiss();
    }

    private void onTaskClick(View view){
        // Without a recommended task the tap only dismisses. bindTaskInfo hides that card in the
        // same case.
        if (task != null) {
            JumpHelper.getInstance().handleJumpJson((Activity) context, task.jumpData);
        }
        dismiss();
    }

    @Override
    public void initDialog() {
        data = DialogTaskMoreCapBinding.inflate(getLayoutInflater());
        setContentView(data.getRoot());
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams params) {
    }

    @Override
    public void loadData() {
        data.iconImage.setOnClickListener(view -> onCloseClick(view));
        data.submitLayout.setOnClickListener(view -> onSecondaryClick(view));
        data.submitText.setOnClickListener(view -> onActionClick(view));
        data.cpaDataBottom.getRoot().setOnClickListener(view -> onTaskClick(view));
    }

    @Override
    public void initViews() {
        // Each bind method writes to separate views, so their relative order does not change the
        // result.
        bindTicketInfo();
        bindButtonText();
        bindCardInfo();
        bindTaskInfo();
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        data.recyclerView.setLayoutManager(layoutManager);
        // The adapter is built with currentStep and rewardCardAmount, but setDatas is only called
        // when the guard below passes.
        BaseRcAdapter<TaskUploadStepEntity> rcAdapter = new TaskMoreCpaAdapter((Activity) context, currentStep,rewardCardAmount);
        data.recyclerView.setAdapter(rcAdapter);
        if (uploadSteps != null && uploadSteps.size() > 0 && currentStep < uploadSteps.size()) {
            // 最多展示当前步骤起的 3 条
            List<TaskUploadStepEntity> current = new ArrayList<>();
            // The loop scans to the end of the list but adds only while fewer than three items are
            // held. With five steps and currentStep 1, it takes indices 1, 2 and 3 and skips 4.
            for (int i = currentStep; i < uploadSteps.size(); i++) {
                if (current.size() < 3) {
                    current.add(uploadSteps.get(i));
                }
            }
            rcAdapter.setDatas(current);
        }

        presenter = new BannerAdManager((Activity) context);
        presenter.loadBannerAd(data.frameContainer, "YOUR_AD_SLOT_ID", 300, 0);
    }


    /**
     * 绑定任务信息
     */
    public final void bindTaskInfo(){
        // Blank logo, title or subTitle values skip their setter, so those views keep their layout
        // defaults. Income is always formatted with two decimals.
        if (task != null) {
            data.cpaDataBottom.itemLayout.setVisibility(View.VISIBLE);
            if (StringUtils.isNotBlank(task.logo)) {
                ImageLoader.loadRoundedCornersForContext(context, task.logo, data.cpaDataBottom.logoImage,6.0F);
            }
            if (StringUtils.isNotBlank(task.title)) {
                data.cpaDataBottom.titleText.setText(task.title);
            }
            if (StringUtils.isNotBlank(task.subTitle)) {
                data.cpaDataBottom.subTitleText.setText(task.subTitle);
            }
            data.cpaDataBottom.incomeText.setText(StringUtils.formatMoney(task.incomeAll, 2));
        } else { // 无推荐任务
            data.cpaDataBottom.itemLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 绑定按钮文案
     */
    @SuppressLint("SetTextI18n")
    public final void bindButtonText(){
        if (!taskDone) { //今日任务未完成
            data.submitText.setText("去领取额外" + TaskHelper.getInstance().getTodayTaskPrize() + "元 >>");
        } else if (!signed) { // 今日签到未完成
            data.submitText.setText("去签到领钱 >>");
        } else {
            data.submitText.setText("继续赚钱 >>");
        }

        // Adds base, reward card and VIP amounts, formats the total and substitutes it into the
        // content_task_one_answer resource. For example, 1.0 + 0.3 + 0.2 gives a total of 1.5.
        String amount = DecimalUtil.addFloatsAsString(DecimalUtil.addFloats(baseAmount,rewardCardAmount,vipAmount));
        data.contentText.setText(String.format(context.getString(com.belnelin.sjlsb.R.string.content_task_one_answer), amount));
    }

    /**
     * 绑定卡券信息
     */
    @SuppressLint("SetTextI18n")
    public final void bindTicketInfo(){
        // Today's tickets take priority over tomorrow's vouchers. Two tickets with voucherNum 0.5
        // and 1 give a count of 2 and an amount of 1.5 in the title.
        float amount = 0;
        if (tickets != null && tickets.size() > 0) {
            for (int i = 0; i < tickets.size(); i++) {
                amount = DecimalUtil.addFloats(amount, tickets.get(i).voucherNum);
            }
            data.titleText.setText("今日有" + tickets.size() + "张" + DecimalUtil.addFloatsAsString(amount) + "元的奖励卡未使用");
            data.contentLayout.setVisibility(View.VISIBLE);
            // The divider is hidden whenever the card summary is shown, and shown only when there
            // is no summary.
            data.dividerView.setVisibility(View.GONE);
        } else {
            if (tomorrowCard != null && tomorrowCard.adVouchers != null && tomorrowCard.adVouchers.size() > 0) {
                for (int i = 0; i < tomorrowCard.adVouchers.size(); i++) {
                    amount = DecimalUtil.addFloats(amount, tomorrowCard.adVouchers.get(i).voucherNum);
                }
                data.titleText.setText("恭喜您获得" + tomorrowCard.adVouchers.size() + "张" + DecimalUtil.addFloatsAsString(amount) + "元的奖励卡");
                data.contentLayout.setVisibility(View.VISIBLE);
                data.dividerView.setVisibility(View.GONE);
            } else {
                data.dividerView.setVisibility(View.VISIBLE);
                data.contentLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 绑定 VIP 与奖励卡加成信息
     */
    @SuppressLint("SetTextI18n")
    public final void bindCardInfo(){
        // Amounts of zero or below count as absent. For example, vip 0.5 with card 0 shows only
        // the VIP text, and both at 0 hide the row.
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
}
