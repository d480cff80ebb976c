/*
 * Shows progress toward a make-up sign-in card and lets the user step through tasks that count
 * toward it. initViews writes the required count and lights one icon per finished task. It uses a
 * five-icon row when five tasks are required and a four-icon row otherwise. The task list is
 * browsed by index: next cycles through the tasks and showTask redraws the card and records
 * currentTask. Go opens that task's jump data and closes the dialog.
 */
package app.dialog4;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.belnelin.sjlsb.databinding.DialogReissueTicketNoFinishBinding;
import com.belnelin.sjlsb.entity.ReissueTicketEntity;
import com.belnelin.sjlsb.entity.TaskEntity;

import app.callback.ValueCallback;
import app.cpa.task.JumpHelper;
import app.dialog.BaseDialog;
import app.image.ImageLoader;
import app.util.ScreenUtils;
import app.util.StringUtils;

import java.util.List;

public class ReissueTicketDialog extends BaseDialog<DialogReissueTicketNoFinishBinding> {

    public ReissueTicketEntity ticket;
    public List<TaskEntity> tasks;
    /**
     * Index into tasks of the task on screen; it starts at 0 and wraps back to 0 in onNextClick.
     */
    public int currentIndex;
    /**
     * Set only by showTask, so it stays null when tasks is null or empty, and the go button then
     * does nothing.
     */
    public TaskEntity currentTask;

    public ReissueTicketDialog(Activity activity, ReissueTicketEntity ticket, List<TaskEntity> tasks, ValueCallback listener) {
        super(activity, false, false, listener);
        this.ticket = ticket;
        this.tasks = tasks;
    }

    @Override
    public void initDialog() {
        data = DialogReissueTicketNoFinishBinding.inflate(getLayoutInflater());
        setContentView(data.getRoot());
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams layoutParams) {
        layoutParams.width = ScreenUtils.dpToPx(context, 270.0F);
    }

    @Override
    public void loadData() {
        data.actionButton.setOnClickListener(v -> onNextClick(v));
        data.confirmButton.setOnClickListener(v -> onGoClick(v));
        data.icon10.setOnClickListener(v -> onCloseClick(v));
    }

    @Override
    public void initViews() {
        if (ticket != null) {
            data.priceText.setText("完成" + ticket.getConsumeTaskNum() + "个金/银牌任务即可领补签卡");
            // Exactly five required tasks uses the five-icon row; any other count uses the
            // four-icon row.
            if (ticket.getConsumeTaskNum() == 5) {
                data.rightLayout.setVisibility(View.VISIBLE);
                data.leftLayout.setVisibility(View.GONE);
                // For N done tasks the first N icons are lit; for example, 3 done lights icon1 to
                // icon3. A count with no case, such as 5, leaves the icons as the layout set them.
                switch (ticket.getDoneTaskNum()) {
                    case 0:
                        setStepSelected(data.icon1, false);
                        setStepSelected(data.icon2, false);
                        setStepSelected(data.icon3, false);
                        setStepSelected(data.icon4, false);
                        setStepSelected(data.icon5, false);
                        break;
                    case 1:
                        setStepSelected(data.icon1, true);
                        setStepSelected(data.icon2, false);
                        setStepSelected(data.icon3, false);
                        setStepSelected(data.icon4, false);
                        setStepSelected(data.icon5, false);
                        break;
                    case 2:
                        setStepSelected(data.icon1, true);
                        setStepSelected(data.icon2, true);
                        setStepSelected(data.icon3, false);
                        setStepSelected(data.icon4, false);
                        setStepSelected(data.icon5, false);
                        break;
                    case 3:
                        setStepSelected(data.icon1, true);
                        setStepSelected(data.icon2, true);
                        setStepSelected(data.icon3, true);
                        setStepSelected(data.icon4, false);
                        setStepSelected(data.icon5, false);
                        break;
                    case 4:
                        setStepSelected(data.icon1, true);
                        setStepSelected(data.icon2, true);
                        setStepSelected(data.icon3, true);
                        setStepSelected(data.icon4, true);
                        setStepSelected(data.icon5, false);
                        break;
                }
            } else {
                data.leftLayout.setVisibility(View.VISIBLE);
                data.rightLayout.setVisibility(View.GONE);
                // Same rule for four steps: done counts 0 to 3 are handled, and any other count
                // changes no icon.
                switch (ticket.getDoneTaskNum()) {
                    case 0:
                        setStepSelected(data.icon6, false);
                        setStepSelected(data.icon7, false);
                        setStepSelected(data.icon8, false);
                        setStepSelected(data.icon9, false);
                        break;
                    case 1:
                        setStepSelected(data.icon6, true);
                        setStepSelected(data.icon7, false);
                        setStepSelected(data.icon8, false);
                        setStepSelected(data.icon9, false);
                        break;
                    case 2:
                        setStepSelected(data.icon6, true);
                        setStepSelected(data.icon7, true);
                        setStepSelected(data.icon8, false);
                        setStepSelected(data.icon9, false);
                        break;
                    case 3:
                        setStepSelected(data.icon6, true);
                        setStepSelected(data.icon7, true);
                        setStepSelected(data.icon8, true);
                        setStepSelected(data.icon9, false);
                        break;
                }
            }
        }
        if (tasks != null && tasks.size() > 0) {
            // Shows the task at currentIndex, which is 0 when the dialog is first built.
            showTask(tasks.get(currentIndex));
        }
    }

    public final void setStepSelected(ImageView icon, boolean selected) {
        icon.setSelected(selected);
    }

    @SuppressLint("SetTextI18n")
    public void showTask(TaskEntity task) {
        this.currentTask = task;
        data.timeText.setText("+" + currentTask.step.reward + "元");
        if (StringUtils.isNotBlank(currentTask.logo)) {
            ImageLoader.loadUrlImage(context, currentTask.logo, data.avatar);
        }
        if (StringUtils.isNotBlank(currentTask.title)) {
            data.statusText.setText(currentTask.title);
        }
        if (StringUtils.isNotBlank(currentTask.step.comment)) {
            data.headerText.setText(currentTask.step.comment);
        }
    }

    private void onNextClick(View v) {
        if (tasks != null && tasks.size() > 0) {
            currentIndex++;
            // Wraps around: with 3 tasks, index 2 advances to 3, which is past the last index 2,
            // so it resets to 0.
            if (currentIndex > tasks.size() - 1) {
                currentIndex = 0;
            }
            showTask(tasks.get(currentIndex));
        }
    }

    private void onGoClick(View v) {
        if (currentTask != null) {
            // Passes the shown task's jump data to JumpHelper, then closes.
            JumpHelper.getInstance().handleJumpJson((Activity) context, currentTask.jumpData);
            dismiss();
        }
    }

    private void onCloseClick(View v) {
        dismiss();
    }
}
