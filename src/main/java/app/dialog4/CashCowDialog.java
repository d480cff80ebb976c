/*
 * Shows a full-screen money-tree reward dialog that takes the user through a list of steps before
 * one reward can be claimed; each step is either watching videos or finishing tasks. initViews
 * drives everything. updateButtons sets the claim button from the entity's status, setupSteps puts
 * the index of the first unfinished step into currentStep and fills the list, and startCountdown
 * runs a timer over the entity's time stamp. Several methods read the watched-video count from
 * PrefCache under one shared key, so they all judge progress the same way. Most user choices go
 * back to the caller through the listener, and updateData swaps in new data and runs the setup
 * again.
 */
package app.dialog4;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belnelin.sjlsb.R;
import com.belnelin.sjlsb.adapter.CashCowDialogAdapter;
import com.belnelin.sjlsb.databinding.DialogNewCashCowBinding;
import com.belnelin.sjlsb.entity.CashCowEntity;
import com.belnelin.sjlsb.entity.CashCowStepEntity;

import app.callback.ValueCallback;
import app.cpa.task.JumpHelper;
import app.dialog.BaseDialog;
import app.image.AnalyticsReporter;
import app.util.DateUtils2;
import app.util.PrefCache;
import app.util.ScreenUtils;
import app.util.StringUtils;
import app.util.ToastUtils;

import java.util.List;

public class CashCowDialog extends BaseDialog<DialogNewCashCowBinding> {

    /**
     * Gives the claim status, the required video count and the countdown length; when it is null,
     * initViews only reports the show event.
     */
    public CashCowEntity cashCow;
    /**
     * Steps shown in the list; type 1 is a video step and any other type is a task step.
     */
    public List<CashCowStepEntity> steps;

    /**
     * Held so that a restart or a detach can cancel the running timer.
     */
    public CountDownTimer countDownTimer;
    public CashCowDialogAdapter adapter;
    /**
     * Index of the first unfinished step, or -1 when every step is done; setupSteps only writes it
     * on a match, so updateData resets it before each rerun.
     */
    public int currentStep = -1;
    /**
     * Bobbing animation for the step pointer on imageOne; idleAnimation plays the same resource on
     * the claim image imageTwo once all steps are done.
     */
    public Animation pointerAnimation;
    public Animation idleAnimation;

    public CashCowDialog(Activity context, CashCowEntity cashCow, List<CashCowStepEntity> steps, ValueCallback listener) {
        super(context, true, false, false, listener);
        this.cashCow = cashCow;
        this.steps = steps;
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void initDialog() {
        data = DialogNewCashCowBinding.inflate(getLayoutInflater());
        setContentView(data.getRoot());
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams params) {
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public void loadData() {
        // imageTwo and clickLayout both lead to claimReward, while imageOne acts on the current
        // step.
        data.closeImage.setOnClickListener(view -> onCloseClick(view));
        data.imageTwo.setOnClickListener(view -> onRewardClick(view));
        data.clickLayout.setOnClickListener(view -> onClaimClick(view));
        data.imageOne.setOnClickListener(view -> onVideoClick(view));
    }

    @Override
    public void initViews() {
        // Reported on every initViews call, including reruns from updateData.
        AnalyticsReporter.reportDailyEvent(context, "um_cashcow_dialog_show_first");
        if (cashCow != null) {
            // 计算按钮状态
            updateButtons();
            // 计算步骤
            setupSteps();
            // 设置倒计时
            startCountdown(cashCow.getTimeStamp());
        }
    }

    /**
     * Only tells the listener; the dialog does not dismiss itself here.
     */
    private void onCloseClick(View view) {
        if (listener != null) {
            listener.onReceive(null);
        }
    }

    private void onRewardClick(View view) {
        claimReward();
    }

    private void onClaimClick(View view) {
        claimReward();
    }

    /**
     * Passes currentStep as the list position, so the pointer always acts on the first unfinished
     * step; playStepAnimation hides imageOne when currentStep is -1.
     */
    private void onVideoClick(View view) {
        onStepItemClick(adapter, currentStep);
    }

    private void onStepItemClick(BaseQuickAdapter<?, ?> adapter, int position) {
        handleStepClick(adapter, position);
    }

    public final void handleStepClick(BaseQuickAdapter<?, ?> adapter, int position) {
        // Reads the step from the adapter's data, which is the list setupSteps handed to the
        // adapter.
        CashCowStepEntity entity = (CashCowStepEntity) adapter.getData().get(position);
        if (entity != null) {
            if (entity.getType() == 1) { // 观看视频
                // The watched count defaults to 0. For example, 2 watched against a videoNum of 3
                // still counts as unfinished, so onFail is called with a tag string to have the
                // caller open the video.
                int watched = PrefCache.getInstance().getInt("sp_cash_cow_watch_video", 0);
                if (watched < entity.getVideoNum()) { // 未达到观看要求的视频数量
                    if (listener != null) {
                        // 打开任务
                        listener.onFail("摇钱树第一个红包看视频");
                        // The click is only reported when a listener exists.
                        AnalyticsReporter.reportDailyEvent(context, "um_cashcow_dialog_show_first_video_click");
                    }
                }
            } else { // 做任务
                // A finished step of either kind falls through and does nothing.
                if (entity.getGameNumDone() < entity.getGameNum()) { // 完成任务数量达不到要求
                    AnalyticsReporter.reportDailyEvent(context, "um_cashcow_dialog_show_first_task_click");
                    // 打开任务
                    JumpHelper.getInstance().showTaskDialog((Activity) context);
                }
            }
        }
    }

    public final void claimReward() {
        // Status -1 means the steps are not passed, so no branch runs and the click is ignored.
        if (cashCow != null && cashCow.getStatus() != -1) {
            if (cashCow.getStatus() == 1) { // 可以领取
                int watched = PrefCache.getInstance().getInt("sp_cash_cow_watch_video", 0);
                // This is the same test updateButtons uses to select the button, so a button drawn
                // unselected does nothing when clicked.
                if (watched >= cashCow.getVideoNum()) { // 达到观看要求的视频数量
                    if (listener != null) {
                        // 领取
                        listener.onFail("领取第一个红包");
                    }
                }
            } else if (cashCow.getStatus() == 2) {
                // Status 2 closes the dialog, and status 3 does the same after a toast, but only
                // when a listener is set; without one the dialog stays open.
                if (listener != null) {
                    listener.onReceive(null);
                    dismiss();
                }

            } else if (cashCow.getStatus() == 3) {
                ToastUtils.showNonErrorToast("已经领取过了～");
                if (listener != null) {
                    listener.onReceive(null);
                    dismiss();
                }
            }
        }
    }

    public final void startCountdown(long timeStamp) {
        // Cancels any earlier timer so that a rerun through updateData does not leave two timers
        // writing to the same views.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // timeStamp is used as the remaining duration in milliseconds, with a tick every 100 ms.
        countDownTimer = new CountDownTimer(timeStamp, 100) {
            @SuppressLint("SetTextI18n")
            @Override
            public void onTick(long millisUntilFinished) {
                String timer = DateUtils2.formatDurationMs(millisUntilFinished);
                String[] strings = timer.split(":");
                // The formatted duration must split on ':' into at least four parts; with fewer,
                // the tick leaves the previous text in place.
                if (strings.length >= 4) {
                    data.textTwo.setText(strings[0]);
                    data.textFour.setText(strings[1]);
                    data.textFive.setText(strings[2]);
                    data.textThree.setText(strings[3]);
                }
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onFinish() {
                // On finish every field is zeroed, with the last field shown as a single digit.
                data.textTwo.setText("00");
                data.textFour.setText("00");
                data.textFive.setText("00");
                data.textThree.setText("0");
            }
        };
        countDownTimer.start();
    }

    public final void setupSteps() {
        // Null or empty steps skip everything, including the pointer animation and the adapter.
        if (steps != null && steps.size() > 0) {
            // Stops at the first unfinished step. For example, a video step needing 1 with 1
            // already watched, followed by a task with 0 of 2 done, gives currentStep 1. If no
            // step matches, currentStep keeps its prior value.
            for (int i = 0; i < steps.size(); i++) {
                if (steps.get(i).getType() == 1) { // 看视频
                    int watch = PrefCache.getInstance().getInt("sp_cash_cow_watch_video", 0);
                    if (watch < steps.get(i).getVideoNum()) {
                        currentStep = i; // 我要看视频
                        break;
                    }
                } else { // 做任务
                    if (steps.get(i).getGameNumDone() < steps.get(i).getGameNum()) {
                        currentStep = i;
                        break;
                    }
                }
            }
            // Must run after the search, because it branches on currentStep.
            playStepAnimation();
            cashCow.setStepList(steps);

            // The adapter is created and bound once; later reruns reuse it and only swap its data.
            if (adapter == null) {
                adapter = new CashCowDialogAdapter();
                data.recyclerView.setAdapter(adapter);
                adapter.setOnItemClickListener((adapter, view, position) -> onStepItemClick(adapter, position));
            }
            adapter.setNewData(cashCow.getStepList());
        }
    }

    private void showBubbleAtStep() {
        // Returns null when the row is not laid out or is off screen, and then the bubble is
        // simply not shown.
        RecyclerView.ViewHolder viewHolder = data.recyclerView.findViewHolderForAdapterPosition(currentStep);
        if (viewHolder != null) {
            int[] step = StringUtils.getLocationInWindow(viewHolder.itemView);
            // Left padding is screenWidth minus 50dp. Top padding is the item's window y plus
            // 20dp.
            int leftMargin = screenWidth - ScreenUtils.dpToPx(context, 50.0F);
            data.layoutOne.setPadding(leftMargin, step[1] + ScreenUtils.dpToPx(context, 20.0F), 0, 0);
            data.layoutOne.setVisibility(View.VISIBLE);
            // Cancelling before starting makes the pointer animation restart from its beginning
            // each time the bubble moves.
            pointerAnimation.cancel();
            pointerAnimation.start();
        }
    }

    public void refreshAdapter() {
        // Does nothing until setupSteps has created the adapter; rebinding lets the rows show
        // progress that changed elsewhere.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (pointerAnimation != null) {
            pointerAnimation.cancel();
            pointerAnimation = null;
        }
        if (idleAnimation != null) {
            idleAnimation.cancel();
            idleAnimation = null;
        }
        // Cancelling the timer stops ticks from writing into the views of a dialog that is no
        // longer attached.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    public final void playStepAnimation() {
        if (currentStep == -1) { // 全部都看完视频、任务
            // With all steps done, the claim image replaces the pointer and bobs in place.
            data.imageTwo.setVisibility(View.VISIBLE);
            data.imageOne.setAnimation(null);
            data.imageOne.setVisibility(View.GONE);
            idleAnimation = AnimationUtils.loadAnimation(context, R.anim.animation_slide_up_down);
            data.imageTwo.setAnimation(idleAnimation);
            // Cancelling and then starting restarts the animation even if it was already attached.
            idleAnimation.cancel();
            idleAnimation.start();
        } else {
            data.imageTwo.setAnimation(null);
            data.imageTwo.setVisibility(View.GONE);
            // The pointer animation is attached here but only started by showBubbleAtStep.
            pointerAnimation = AnimationUtils.loadAnimation(context, R.anim.animation_slide_up_down);
            // The bubble is placed in a post because setNewData runs after this call inside
            // setupSteps, and the post lets the list lay out the new rows first.
            data.imageOne.setAnimation(pointerAnimation);
            // 气泡
            data.recyclerView.post(() -> showBubbleAtStep());
        }
    }

    public void updateData(CashCowEntity data, List<CashCowStepEntity> list) {
        cashCow = data;
        steps = list;
        // Reset so that setupSteps searches the new steps from scratch instead of keeping an old
        // index.
        currentStep = -1;
        // Rebuilds the button, steps and timer from the new data; a null entity leaves the old
        // views untouched.
        initViews();
    }

    public final void updateButtons() {
        if (cashCow.getStatus() == -1) { // 未通过
            data.textOne.setText("立即领取");
            data.clickLayout.setSelected(false);
        } else if (cashCow.getStatus() == 1) { // 可领取
            int hasWatched = PrefCache.getInstance().getInt("sp_cash_cow_watch_video", 0);
            data.textOne.setText("立即领取");
            // Selected only when the watched count reaches videoNum, the same test claimReward
            // applies before claiming.
            data.clickLayout.setSelected(hasWatched >= cashCow.getVideoNum());
        } else if (cashCow.getStatus() == 2 || cashCow.getStatus() == 3) { //已领取
            data.textOne.setText("已领取");
            data.clickLayout.setSelected(true);
        }
    }

}
