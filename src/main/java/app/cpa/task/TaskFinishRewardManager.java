/*
 * Loads the data for an answer-task reward dialog in a chain of fetches and then chooses among a
 * single-step dialog, a multi-step dialog and a one-time calendar reminder prompt. setup must be
 * called first. loadTaskFinishData then fetches step completion and marks the finished steps. It
 * continues through sign status, top-today and the current step's card data, and each callback
 * starts the next fetch. The chosen dialog is built from the fields those fetches fill, kept until
 * dismissed and then dropped, so the next show rebuilds it.
 */
package app.cpa.task;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;

import com.belnelin.common_dear.bean.AnswerDialogEntity;
import com.belnelin.common_dear.bean.TaskAnswerEntity;
import com.belnelin.common_dear.bean.TaskTopTodayEntity;
import com.belnelin.common_dear.bean.TicketEntity;
import com.belnelin.common_dear.utils.PermissionsManager;
import com.belnelin.sjlsb.R;
import com.belnelin.sjlsb.entity.CardTomorrowEntity;
import com.belnelin.sjlsb.entity.TaskCpaFinishEntity;
import com.belnelin.sjlsb.entity.TaskEntity;

import app.callback.AbstractTask;
import app.callback2.CpaFinishCallback;
import app.callback2.ToggleCallback;
import app.dialog4.TaskMoreAnswerDialog;
import app.dialog4.TaskOneAnswerStatusDialog;
import f.f0.a.callback.Task;
import app.promo.CalendarHelper;
import app.util.Logger;
import app.util.PrefCache;

import java.util.List;

public class TaskFinishRewardManager {
    public final Activity activity;
    public DialogManager calendarDialog;

    public TaskMoreAnswerDialog mainDialog;
    public TaskOneAnswerStatusDialog simpleDialog;
    public TaskEntity task;
    public TaskEntity secondTask;
    public TaskAnswerEntity answer;
    public List<AnswerDialogEntity> answerDialogs;
    /**
     * 当前处在的步骤
     */
    public int stepIndex = -1;
    public ToggleCallback listener;

    /**
     * A value of 2 sends steps before the last through the calendar prompt; it is also passed to
     * both dialogs.
     */
    public int type;
    public float rewardNum = 0;
    public List<TicketEntity> tickets;
    public CardTomorrowEntity cardTomorrow;
    public boolean rewardable = true;
    public boolean signedToday;

    /**
     * Used only when type is not 2 and the step is not the last: 0 picks the single-step dialog
     * and any other value the multi-step one.
     */
    public int mode = 0;

    public TaskFinishRewardManager(Activity activity) {
        this.activity = activity;
    }

    /**
     * Only stores its arguments; nothing loads until loadTaskFinishData runs.
     */
    public void setup(TaskEntity task, int mode, TaskAnswerEntity answer, List<AnswerDialogEntity> answerDialogs, int stepIndex, int type, ToggleCallback listener) {
        this.task = task;
        this.mode = mode;
        this.answer = answer;
        this.stepIndex = stepIndex;
        this.answerDialogs = answerDialogs;
        this.listener = listener;
        this.type = type;
    }

    public void loadTopToday() {
        Logger.error("发奖弹框管理类==", "getTaskTopTodayData()");
        TaskHelper.getInstance().fetchTopToday(activity, (taskTopTodayEntity) -> {
            onTopTodayLoaded(taskTopTodayEntity);
        });
    }

    private void onTopTodayLoaded(TaskTopTodayEntity entity) {
        if (entity != null) {
            // Type 0 always rewards; any other type rewards only when getReward is set, and a null
            // entity leaves it true.
            this.rewardable = entity.type == 0 || entity.getReward;
        } else {
            this.rewardable = true;
        }

        loadCardTicketToday();
    }

    public void loadCardTicketToday() {
        Logger.error("发奖弹框管理类==", "getCardTicketTodayData()");
        // stepIndex must index answerDialogs here; loadTaskFinishData only checks that it is not
        // below 0.
        TaskHelper.getInstance().fetchTodayCards(activity, answerDialogs.get(stepIndex).stepId, (status, tickets, useT, cardTomorrow) -> {
            onCardTicketLoaded(status, tickets, useT, cardTomorrow);
        });
    }

    private void onCardTicketLoaded(boolean signStatus, List<TicketEntity> ticketList, boolean useT, CardTomorrowEntity coin) {
        if (listener != null) {
            listener.onToggle(true);
        }

        // rewardNum falls back to 0 when no card data arrived.
        cardTomorrow = coin;
        tickets = ticketList;
        rewardNum = coin != null ? coin.num : 0;

        // The checks run in this order. The last step always gets the single-step dialog;
        // otherwise type 2 goes through the calendar prompt and other types follow mode. With 4
        // steps and stepIndex 1, type 2 leads to the prompt or the multi-step dialog, while type 1
        // with mode 0 gives the single-step dialog.
        if (stepIndex == answerDialogs.size() - 1) {
            Logger.error("发奖弹框管理类==", "步骤只有一步，弹出发奖弹框");
            showSimpleDialog();
        } else if (type == 2) {
            // Both outcomes of the permission request set the flag, so the prompt is shown at most
            // once while the flag stays set.
            boolean addCalendar = PrefCache.getInstance().getBoolean("com.belnelin.sjlsbsp_add_calendar", false);
            if (!addCalendar) {
                Logger.error("发奖弹框管理类==", "日历提醒弹框展示");
                if (calendarDialog == null) {
                    calendarDialog = new DialogManager(activity);
                }

                calendarDialog.showTaskStepDialog(answer.vipReward, rewardNum, null, answerDialogs, stepIndex, new AbstractTask() {
                    @Override
                    public void onPrepare() {
                        super.onPrepare();
                        Logger.error("发奖弹框管理类==", "点击关闭，弹出发奖弹框");
                        callShowMainDialog(TaskFinishRewardManager.this);
                    }

                    @Override
                    public void execute() {
                        Logger.error("发奖弹框管理类==", "点击了添加日历");
                        PermissionsManager.getInstance().requestPermissions(getActivity(TaskFinishRewardManager.this),
                                getActivity(TaskFinishRewardManager.this).getResources().getString(R.string.permission_w_r_calendar), new Task() {
                                    @Override
                                    public void execute() {
                                        Logger.error("发奖弹框管理类==", "授权成功，开始添加日历事件");
                                        CalendarHelper.addSignCalendarEvents(getActivity(TaskFinishRewardManager.this), true);
                                        PrefCache.getInstance().putBoolean("com.belnelin.sjlsbsp_add_calendar", true);
                                        callShowMainDialog(TaskFinishRewardManager.this);
                                    }

                                    @Override
                                    public void onFinish() {
                                        Logger.error("发奖弹框管理类==", "授权失败，弹出发奖弹框");
                                        PrefCache.getInstance().putBoolean("com.belnelin.sjlsbsp_add_calendar", true);
                                        callShowMainDialog(TaskFinishRewardManager.this);
                                    }
                                }, Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR);
                    }
                });
            } else {
                // Events are added without prompting only when both calendar permissions are
                // already held; the multi-step dialog shows either way.
                if (PermissionsManager.getInstance().hasPermissions(activity, Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR)) {
                    CalendarHelper.addSignCalendarEvents(activity, false);
                }
                Logger.error("发奖弹框管理类==", "拒绝过权限，弹出发奖弹框");
                showMainDialog();
            }
        } else if (mode == 0) {
            showSimpleDialog();
        } else {
            showMainDialog();
        }
    }

    /**
     * Built once from the fields at first show and then reused; the dismiss listener drops it so
     * the next call uses current data.
     */
    public final void showMainDialog() {
        if (mainDialog == null)
            mainDialog = new TaskMoreAnswerDialog(activity, signedToday, secondTask, this.tickets, this.cardTomorrow, this.rewardable, this.answerDialogs, stepIndex, this.rewardNum, answer.reward, answer.vipReward, type, null);
        if (!activity.isFinishing() && !mainDialog.isShowing())
            mainDialog.show();
        mainDialog.setOnDismissListener(dialog -> clearMainDialog(dialog));
    }

    public final void showSimpleDialog() {
        if (simpleDialog == null)
            simpleDialog = new TaskOneAnswerStatusDialog(activity, signedToday, secondTask, this.tickets, this.cardTomorrow, this.rewardable, this.rewardNum, answer.reward, answer.vipReward, type, null);
        if (!activity.isFinishing() && !simpleDialog.isShowing())
            simpleDialog.show();
        simpleDialog.setOnDismissListener(dialog -> clearSimpleDialog(dialog));
    }

    /**
     * Closes whichever dialogs exist, including all of the calendar prompt manager's dialogs;
     * dialogs that were never created are skipped.
     */
    public void dismissDialogs() {
        if (this.mainDialog != null) {
            this.mainDialog.dismiss();
        }
        if (this.simpleDialog != null) {
            this.simpleDialog.dismiss();
        }
        if (this.calendarDialog != null) {
            this.calendarDialog.dismissAll();
        }
    }

    public void loadTaskFinishData() {
        Logger.error("发奖弹框管理类==", "getTaskFinishData()");
        // Stops the chain when there is no task or no steps, or when stepIndex is still below 0,
        // since it starts at -1.
        if (task == null || answerDialogs == null || answerDialogs.size() <= 0 || stepIndex <= -1) {
            Logger.error("任务完弹框管理类", "==请先配置数据");
            return;
        }

        TaskHelper.getInstance().fetchCpaFinish(activity, new CpaFinishCallback() {
            @Override
            public void onResult(boolean success, List<TaskCpaFinishEntity> list) {
                // Completion marks are applied only when there is more than one step. A null list
                // marks every step done; otherwise a step is marked only when its entry reports 1,
                // and other values leave the step's existing mark unchanged.
                if (answerDialogs != null && answerDialogs.size() > 1) {
                    if (list != null) {
                        for (int i = 0; i < answerDialogs.size(); i++) {
                            int finish = findTodayTaskDone(((AnswerDialogEntity) getAnswers(TaskFinishRewardManager.this).get(i)).stepId, list);
                            if (finish == 1)
                                ((AnswerDialogEntity) getAnswers(TaskFinishRewardManager.this).get(i)).todayTaskDone = 1;
                        }
                    } else {
                        for (int i = 0; i < answerDialogs.size(); i++) {
                            ((AnswerDialogEntity) getAnswers(TaskFinishRewardManager.this).get(i)).todayTaskDone = 1;
                        }
                    }
                }

                // After marking, the chain moves on to sign status.
                callLoadSignState(TaskFinishRewardManager.this);
            }

            @Override
            public void onFinish() {

            }
        }, task.adId, task.aimType);
    }

    /**
     * Returns the todayTaskDone of the first entry whose stepId matches, or 0 when none does. With
     * entries for step 5 done 1 and step 7 done 0, step 5 gives 1, step 7 gives 0 and step 9 gives
     * 0.
     */
    public int findTodayTaskDone(int step, List<TaskCpaFinishEntity> list) {
        for (TaskCpaFinishEntity entity : list) {
            if (entity.stepId == step) {
                return entity.todayTaskDone;
            }
        }

        return 0;
    }

    /**
     * These static helpers give the anonymous callbacks access to the outer fields and methods.
     */
    private static List getAnswers(TaskFinishRewardManager taskFinishRewardManager) {
        return taskFinishRewardManager.answerDialogs;
    }

    private static void callLoadSignState(TaskFinishRewardManager taskFinishRewardManager) {
        taskFinishRewardManager.loadSignState();
    }

    public final void loadSignState() {
        Logger.error("发奖弹框管理类==", "getTodayIsSign()");
        TaskHelper.getInstance().fetchSignStatus(activity, (s) -> {
            onSignStateLoaded(s);
        });
    }

    private void onSignStateLoaded(boolean signStatus) {
        this.signedToday = signStatus;
        loadTopToday();
    }

    private void clearMainDialog(DialogInterface dialog) {
        mainDialog = null;
    }

    private void clearSimpleDialog(DialogInterface dialog) {
        simpleDialog = null;
    }

    private static Activity getActivity(TaskFinishRewardManager manager) {
        return manager.activity;
    }

    private static void callShowMainDialog(TaskFinishRewardManager manager) {
        manager.showMainDialog();
    }
}
