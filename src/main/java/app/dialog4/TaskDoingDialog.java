/*
 * Shows a 300dp dialog for a task in progress: the task's logo and title, a banner ad, and two
 * reward figures. The figures are computed from the entity, the reward passed in, and today's task
 * prize. Both buttons dismiss first and then notify the listener: confirm through onFail, cancel
 * through onReceive. updateRewardTexts does all the arithmetic in BigDecimal and fills the bonus
 * line, the first-step amount and the total. With a null entity nothing is filled, and the
 * layout's own texts stay.
 */
package app.dialog4;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import com.google.gson.Gson;
import com.belnelin.common_dear.bean.JumpDataEntity;
import com.belnelin.sjlsb.databinding.DialogTaskDoingBinding;
import com.belnelin.sjlsb.entity.DoningDialogEntity;

import app.ads.BannerAdManager;
import app.callback.ValueCallback;
import app.cpa.task.TaskHelper;
import app.dialog.BaseDialog;
import app.util.DecimalUtil;
import app.util.ImageLoader;
import app.util.ScreenUtils;
import app.util.StringUtils;

import java.math.BigDecimal;

public class TaskDoingDialog extends BaseDialog<DialogTaskDoingBinding> {

    public DoningDialogEntity entity;
    /**
     * Extra reward-card amount; it is added once to the first-step figure and once to the total.
     */
    public float reward;

    public TaskDoingDialog(Activity context, DoningDialogEntity entity, float reward, ValueCallback listener) {
        super(context, false, false, listener);
        this.entity = entity;
        this.reward = reward;
    }

    private void onConfirmClick(View view) {
        dismiss();
        if (this.listener != null) {
            this.listener.onFail(null);
        }
    }

    private void onCancelClick(View view) {
        dismiss();
        if (this.listener != null) {
            this.listener.onReceive(null);
        }
    }

    @Override
    public void initDialog() {
        data = DialogTaskDoingBinding.inflate(this.getLayoutInflater());
        setContentView(data.getRoot());
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams params) {
        params.width = ScreenUtils.dp2px(context, 300f);
    }

    @Override
    public void loadData() {
        data.confirmButton.setOnClickListener(this::onConfirmClick);
        data.cancelButton.setOnClickListener(this::onCancelClick);
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void initViews() {
        if (entity != null) {
            // A blank logo or title leaves the layout's default in place.
            if (StringUtils.isNotBlank(entity.logo)) {
                ImageLoader.loadRoundedCornersForContext(context, entity.logo, data.logoImage, 10f);
            }
            if (StringUtils.isNotBlank(entity.title)) {
                data.titleText.setText(entity.title);
            }
        }

        presenter = new BannerAdManager((Activity) context);
        presenter.loadBannerAd(data.frame, "YOUR_BANNER_AD_ID", 300, 0);

        updateRewardTexts();
    }

    public final void updateRewardTexts() {
        if (entity == null)
            return;

        // Only stepNum is read from the parsed jump data, to count the steps after the first.
        JumpDataEntity jumpDataEntity = new Gson().fromJson(entity.jumpData, JumpDataEntity.class);

        // The first-step VIP bonus is firstStepReward times vipAdd; for example, 0.5 with vipAdd
        // 0.2 gives 0.1.
        BigDecimal first2vip = DecimalUtil.toBigDecimal(entity.firstStepReward).multiply(DecimalUtil.toBigDecimal(Float.valueOf(entity.vipAdd)));
        BigDecimal first2reward = DecimalUtil.toBigDecimal(reward);
        String firstGet = "";
        // The bonus line lists only the positive parts, joined by a comma when both exist, and it
        // is hidden when neither is positive.
        if (first2vip.compareTo(new BigDecimal(0)) > 0) {
            firstGet += "VIP已+" + DecimalUtil.format(first2vip);
        }
        if (first2reward.compareTo(new BigDecimal(0)) > 0) {
            if (TextUtils.isEmpty(firstGet)) {
                firstGet += "奖励卡已+" + DecimalUtil.format(first2reward);
            } else {
                firstGet += ",奖励卡已+" + DecimalUtil.format(first2reward);
            }
        }
        if (!TextUtils.isEmpty(firstGet)) {
            data.bonusText.setVisibility(View.VISIBLE);
            data.bonusText.setText(firstGet);
        } else {
            data.bonusText.setVisibility(View.GONE);
        }

        // The first-step figure is base plus VIP bonus plus reward card, e.g. 0.5 + 0.1 + 0.3 =
        // 0.9, formatted with scale 2.
        BigDecimal get1 = DecimalUtil.toBigDecimal(entity.firstStepReward).add(first2vip).add(first2reward);
        // 总收益
        BigDecimal total2vip = DecimalUtil.toBigDecimal(entity.incomeAll).multiply(DecimalUtil.toBigDecimal(Float.valueOf(entity.vipAdd)));
        BigDecimal normalReward = DecimalUtil.toBigDecimal(TaskHelper.getInstance().getTodayTaskPrize());
        // Each step after the first earns today's task prize, so stepNum 3 with a prize of 0.2
        // adds 0.4, and stepNum 1 adds nothing.
        BigDecimal total2reward = normalReward.multiply(BigDecimal.valueOf(jumpDataEntity.stepNum - 1));
        // The total is incomeAll plus its VIP share, the later-step prizes and the reward card
        // once, e.g. 2 + 0.4 + 0.4 + 0.3 = 3.1. The first-step VIP bonus enters only through
        // total2vip.
        BigDecimal totals = DecimalUtil.toBigDecimal(entity.incomeAll).add(total2vip).add(total2reward).add(first2reward);
        data.firstRewardText.setText(String.format("+%s元", DecimalUtil.formatScale(get1, 2)));
        data.totalRewardText.setText(String.format("+%s元", DecimalUtil.formatScale(totals, 2)));
    }
}
