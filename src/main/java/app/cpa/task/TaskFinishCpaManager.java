/*
 * Loads, in a fixed chain, the data a task-step reward dialog needs and then picks which dialog to
 * show. setShouldShow starts the chain. It fetches sign status, then the top-today entry, then the
 * step's card and ticket data; each fetch starts the next from its callback and stores its result
 * in the fields the dialogs are built from. init must run first, since the chain reads steps,
 * stepIndex and listener. A last step gets the single-step dialog; earlier steps get the
 * multi-step dialog, preceded once by a calendar reminder prompt.
 */
package app.cpa.task;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;

import com.belnelin.common_dear.bean.TaskTopTodayEntity;
import com.belnelin.common_dear.bean.TicketEntity;
import com.belnelin.common_dear.utils.PermissionsManager;
import com.belnelin.sjlsb.R;
import com.belnelin.sjlsb.entity.CardTomorrowEntity;
import com.belnelin.sjlsb.entity.TaskEntity;
import com.belnelin.sjlsb.entity.TaskUploadStepEntity;

import app.callback.AbstractTask;
import app.callback2.ToggleCallback;
import app.dialog4.TaskMoreCapDialog;
import app.dialog4.TaskOneCpaDialog;
import f.f0.a.callback.Task;
import app.promo.CalendarHelper;
import app.util.Logger;
import app.util.PrefCache;

import java.util.List;

/**
 * 发奖弹框管理类
 */

public class TaskFinishCpaManager {
    public final Activity activity;
    public TaskMoreCapDialog mainDialog;
    public TaskOneCpaDialog simpleDialog;
    public TaskEntity step;
    /**
     * Index into steps of the step just finished; the card fetch and both dialogs read
     * steps.get(stepIndex), so it must be in range.
     */
    public int stepIndex;
    public List<TaskUploadStepEntity> steps;
    public ToggleCallback listener;
    public DialogManager calendarDialog;
    public boolean signed;
    /**
     * Taken from the card data's num, or 0 when no card data came back.
     */
    public float rewardNum = 0;
    public List<TicketEntity> tickets;
    public CardTomorrowEntity cardTomorrow;
    /**
     * Stays true unless the top-today data says otherwise; see onTopTodayLoaded.
     */
    public boolean rewardable = true;
    /**
     * Set once the card fetch returns; until then showRewardDialog only calls the listener with
     * true.
     */
    public boolean cardLoaded;
    public boolean shouldShow = true;

    public TaskFinishCpaManager(Activity activity) {
        this.activity = activity;
    }

    public void init(TaskEntity step, List<TaskUploadStepEntity> steps, int stepIndex, ToggleCallback listener) {
        this.step = step;
        this.stepIndex = stepIndex;
        this.steps = steps;
        this.listener = listener;
    }

    /**
     * Storing the flag before loading lets the final showRewardDialog call at the end of the chain
     * decide whether anything is shown.
     */
    public void setShouldShow(boolean shouldShow) {
        this.shouldShow = shouldShow;
        loadSignState();
    }

    public void loadTopToday() {
        Logger.error("发奖弹框管理类==", "getTaskTopTodayData()");
        TaskHelper.getInstance().fetchTopToday(activity, (taskTopTodayEntity) -> {
            onTopTodayLoaded(taskTopTodayEntity);
        });
    }

    private void onTopTodayLoaded(TaskTopTodayEntity entity) {
        if (entity != null) {
            // Type 0 always rewards; any other type rewards only when getReward is set. With type
            // 1 and getReward false, rewardable becomes false; a null entity leaves it true.
            this.rewardable = entity.type == 0 || entity.getReward;
        } else {
            this.rewardable = true;
        }

        loadCardTicketToday();
    }

    public void loadCardTicketToday() {
        Logger.error("TaskFinishRewardCpaManager", "getCardTicketTodayData()");
        TaskHelper.getInstance().fetchTodayCards(activity, steps.get(stepIndex).stepId, (status, tickets, useT, cardTomorrow) -> {
            onCardTicketLoaded(status, tickets, useT, cardTomorrow);
        });
    }

    /**
     * Last link of the chain: stores the card results, marks the data loaded, calls the listener
     * with false and then tries to show the dialog using the flag saved by setShouldShow.
     */
    private void onCardTicketLoaded(boolean signStatus, List<TicketEntity> ticketList, boolean useT, CardTomorrowEntity coin) {
        this.cardTomorrow = coin;
        this.tickets = ticketList;
        this.rewardNum = coin != null ? coin.num : 0;
        this.cardLoaded = true;
        listener.onToggle(false);
        showRewardDialog(shouldShow);
    }

    public void dismissDialogs() {
        if (this.simpleDialog != null) {
            this.simpleDialog.dismiss();
        }
        if (this.mainDialog != null) {
            this.mainDialog.dismiss();
        }
        if (this.calendarDialog != null) {
            this.calendarDialog.dismissAll();
        }
    }

    public void showRewardDialog(boolean shouldShow) {
        if (!shouldShow) {
            return;
        }

        // Called before the chain finishes, this reports true to the listener and waits;
        // onCardTicketLoaded calls back in once the data is there.
        if (!cardLoaded) {
            listener.onToggle(true);
            return;
        }

        // With 3 steps, stepIndex 0 or 1 takes the calendar or multi-step path, while stepIndex 2,
        // the last, takes the single-step dialog.
        if (stepIndex != steps.size() - 1) {
            // The flag is written as true after the prompt whether permission is granted or
            // refused, so the reminder prompt appears at most once while the flag stays set.
            boolean addCalendar = PrefCache.getInstance().getBoolean("com.belnelin.sjlsbsp_add_calendar", false);
            if (!addCalendar) {
                Logger.error("TaskFinishRewardCpaManager", "日历提醒弹框展示");
                if (calendarDialog == null) {
                    calendarDialog = new DialogManager(activity);
                }

                calendarDialog.showTaskStepDialog(0, rewardNum, steps, null, stepIndex, new AbstractTask() {
                    @Override
                    public void onPrepare() {
                        super.onPrepare();
                        Logger.error("TaskFinishRewardCpaManager", "点击关闭，弹出发奖弹框");
                        callShowMainDialog(TaskFinishCpaManager.this);
                    }

                    @Override
                    public void execute() {
                        Logger.error("TaskFinishRewardCpaManager", "点击了添加日历");
                        PermissionsManager.getInstance().requestPermissions(getActivity(TaskFinishCpaManager.this),
                                getActivity(TaskFinishCpaManager.this).getResources().getString(R.string.permission_w_r_calendar), new Task() {
                                    @Override
                                    public void execute() {
                                        Logger.error("TaskFinishRewardCpaManager", "授权成功，开始添加日历事件");
                                        PrefCache.getInstance().putBoolean("com.belnelin.sjlsbsp_add_calendar", true);
                                        CalendarHelper.addSignCalendarEvents(getActivity(TaskFinishCpaManager.this), true);
                                        callShowMainDialog(TaskFinishCpaManager.this);
                                    }

                                    @Override
                                    public void onFinish() {
                                        Logger.error("TaskFinishRewardCpaManager", "授权失败，弹出发奖弹框");
                                        PrefCache.getInstance().putBoolean("com.belnelin.sjlsbsp_add_calendar", true);
                                        callShowMainDialog(TaskFinishCpaManager.this);
                                    }
                                }, Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR);
                    }
                });
            } else {
                Logger.error("TaskFinishRewardCpaManager", "拒绝过权限，弹出发奖弹框");
                // After the prompt has been handled once, events are added again only if both
                // calendar permissions are held; the reward dialog shows either way.
                if (PermissionsManager.getInstance().hasPermissions(activity, Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR)) {
                    CalendarHelper.addSignCalendarEvents(activity, false);
                }
                showMainDialog();
            }

        } else {
            Logger.error("TaskFinishRewardCpaManager", "步骤只有一步，弹出发奖弹框");
            showSimpleDialog();
        }
    }

    /**
     * The dialog is built once from the fields at that moment and reused until dismissed; clearing
     * it on dismiss makes the next call rebuild it with current data.
     */
    public final void showMainDialog() {
        if (mainDialog == null)
            mainDialog = new TaskMoreCapDialog(activity, this.signed, this.step, this.tickets, this.cardTomorrow, this.rewardable, this.steps, this.stepIndex, this.rewardNum, this.steps.get(stepIndex).mediaUserReward, this.steps.get(stepIndex).vipAdd, null);
        // Skipping show on a finishing activity or an already visible dialog avoids showing the
        // same window twice.
        if (!activity.isFinishing() && !mainDialog.isShowing())
            mainDialog.show();
        mainDialog.setOnDismissListener(dialog -> clearMainDialog(dialog));
    }

    public final void showSimpleDialog() {
        if (simpleDialog == null)
            simpleDialog = new TaskOneCpaDialog(activity, this.signed, this.step, this.tickets, this.cardTomorrow, this.rewardable, this.stepIndex, this.rewardNum, this.steps.get(stepIndex).mediaUserReward, this.steps.get(stepIndex).vipAdd, null);
        if (!activity.isFinishing() && !simpleDialog.isShowing())
            simpleDialog.show();
        simpleDialog.setOnDismissListener(dialog -> clearSimpleDialog(dialog));
    }

    public final void loadSignState() {
        Logger.error("发奖弹框管理类==", "getTodayIsSign()");
        TaskHelper.getInstance().fetchSignStatus(activity, (s) -> {
            onSignStateLoaded(s);
        });
    }

    private void onSignStateLoaded(boolean signStatus) {
        this.signed = signStatus;
        loadTopToday();
    }

    private void clearMainDialog(DialogInterface dialog) {
        this.mainDialog = null;
    }

    private void clearSimpleDialog(DialogInterface dialog) {
        this.simpleDialog = null;
    }

    private static Activity getActivity(TaskFinishCpaManager manager) {
        return manager.activity;
    }

    /**
     * These static helpers let the anonymous callbacks reach the outer activity and
     * showMainDialog.
     */
    private static void callShowMainDialog(TaskFinishCpaManager manager) {
        manager.showMainDialog();
    }
}
