/*
 * A bottom-anchored dialog that steps through a queue of pushed tasks supplied by a TaskPush
 * instance, showing either a fixed "today task" summary or the steps of one ad task. initUI
 * prepares the adapters and then initData creates TaskPush with taskPushListener. The listener's
 * onSuccess calls getRewardData, which takes the next queue entry and, for an ad task, stores adid
 * and calls changeTask to load its details, going through setTaskTodayStatus for some aimType
 * values before setData fills the step list. Three tabs re-initialise TaskPush with types 0, 2 and
 * 1 and slide a shared indicator. Every request is tied to compositeDisposable, which onStop
 * disposes and drops.
 */
package com.landario.common_conmon.taskdialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.landario.common_conmon.commomn_http.observer.BaseObserver;
import com.landario.common_conmon.common_router.GotoManager;
import com.landario.common_conmon.conmon_request.http.CommonRequestUtil;
import com.landario.common_conmon.conmon_request.utils.CommonConfigUtil;
import com.belnelin.common_dear.R;

import app.common.core.dialog.BaseBindingDialog;
import com.belnelin.common_dear.bean.TaskFinishEntity;
import com.belnelin.common_dear.bean.TaskPushEntity;
import com.belnelin.common_dear.bean.JumpDataEntity;
import com.belnelin.common_dear.bean.TaskDialogEntity;
import com.belnelin.common_dear.bean.TaskDialogStepEntity;
import app.common.core.callback.DialogCallback;
import app.common.core.databinding.TaskPushDialogBinding;
import app.dialog3.LoadingDialog;
import app.common.core.analytics.AnalyticsManager;
import app.common.core.helper.ImageLoader;
import app.common.core.helper.EventTracker;
import app.common.core.util.AccountManager;
import app.common.core.util.ConfigManager;
import app.util.LogUtil;
import app.util.StringUtils;
import app.util.ScreenUtils;
import app.util.ToastUtils;

import com.google.gson.Gson;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

public class TaskPushDialog extends BaseBindingDialog<TaskPushDialogBinding> {
    /**
     * Tab type given to the constructor; 5 is handled like 1 for TaskPush and the indicator, but
     * setData checks it separately. Switching tabs overwrites it with 0, 1 or 2, after which the
     * type 5 branch in setData no longer applies.
     */
    private int type;
    private TaskPush taskPush = null;
    /**
     * Indicator position used by the tab handlers to pick an animation: 0 left, 1 right, 2 center.
     */
    private int animType = 0;
    private TaskDialogEntity taskDialogEntity;
    private TaskDialogAdapter taskDialogAdapter;
    private TaskDialogTodayAdapter taskDialogTodayAdapter;
    /**
     * Card ticket amount from the most recent getCardTicketData callback, added into the
     * reward-next text.
     */
    private float mMoney;
    /**
     * State of the never-show checkbox; onSelectToggle flips it and onNeverShowClick consumes and
     * resets it.
     */
    private boolean isSelect;
    /**
     * Ad id of the current task, taken from TaskPushEntity; changeTask requests details for it and
     * setNeverShow marks it.
     */
    private int adid;
    /**
     * Created in initUI and passed to every request and to TaskPush.init; onStop disposes it and
     * sets it to null.
     */
    private CompositeDisposable compositeDisposable;
    /**
     * True when the current entity has doing == 1; selects the doing or undone step list and the
     * dialogType written into the jump data.
     */
    private boolean isDoing;
    /**
     * Set by setTaskTodayStatus when a finished step is the one marked showThis, and reset to
     * false for each new ad task; when true, setData adds 0.3 to the reward-next amount.
     */
    private boolean toDayTag;
    /**
     * Lower bound of the extra-reward range in the today-task list, default 0.3. fillTodayTaskList
     * replaces it with the parsed todayTask_reward config value, which must equal "1" to reach
     * that code, so the text becomes "+1.0~1元".
     */
    private float bottomPrice = 0.3f;


    /**
     * Stores the tab type only; the layout and tab state are set later in initUI.
     */
    public TaskPushDialog(Context context, int tabType, DialogCallback callback) {
        super(context, Gravity.BOTTOM, true, true, callback);
        type = tabType;
    }

    @Override
    public void getLayout() {
        // mBinding must exist before initUI and initListen, since both read views from it.
        mBinding = TaskPushDialogBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
    }


    @Override
    public void initUI() {
        // Created before initData because TaskPush.init and every later request register with it.
        compositeDisposable = new CompositeDisposable();
        // The today layout starts visible and the task info area stays hidden until getRewardData
        // chooses a task.
        mBinding.normalTaskLayout.setVisibility(View.GONE);
        mBinding.todayTaskLayout.setVisibility(View.VISIBLE);
        mBinding.taskInfoLayout.setVisibility(View.GONE);
        // initAdapter runs before initData so the adapters exist by the time a TaskPush callback
        // reaches getRewardData and fills them.
        initAdapter();
        initData();
    }

    /**
     * 处理弹框内的数据
     */

    private void changeTask() {
        // Loads the details of task adid and builds the normal-task view from them. An empty or
        // null step list goes straight to setData. For aimType 5, 6, 7 or 9 through 13,
        // setTaskTodayStatus first marks finished steps and then calls setData itself. Notice,
        // logo and title are changed only when the new value is non-empty, so old values otherwise
        // stay on screen.
        CommonRequestUtil
                .getInstance()
                .getTaskDialogData(adid,
                        new BaseObserver<TaskDialogEntity>(compositeDisposable) {
                            @Override
                            public void onSuccess(TaskDialogEntity taskDialogEntity, String message) {
                                // Tracked on every successful load, including each later task in
                                // the queue.
                                EventTracker.onEvent(mActivity, "sp_task_dialog_activity_info");
                                TaskPushDialog.this.taskDialogEntity = taskDialogEntity;
                                // An empty icon URL hides the icon view instead of leaving the
                                // previous task's image.
                                if (TextUtils.isEmpty(TaskPushDialog.this.taskDialogEntity.icon)) {
                                    mBinding.iconImage.setVisibility(View.GONE);
                                } else {
                                    ImageLoader.load(mActivity, TaskPushDialog.this.taskDialogEntity.icon, mBinding.iconImage);
                                    mBinding.iconImage.setVisibility(View.VISIBLE);
                                }
                                // Shows the number of people who have completed the task, from
                                // donePeoNum.
                                mBinding.donePeopleText.setText("已有" + TaskPushDialog.this.taskDialogEntity.donePeoNum + "人完成");
                                // A null list is replaced with an empty one so setData can hand it
                                // to the adapter and loop over it without null checks.
                                if (TaskPushDialog.this.taskDialogEntity.stepList == null || TaskPushDialog.this.taskDialogEntity.stepList.size() <= 0) {
                                    if (TaskPushDialog.this.taskDialogEntity.stepList == null) {
                                        TaskPushDialog.this.taskDialogEntity.stepList = new ArrayList<>();
                                    }
                                    TaskPushDialog.this.setData();
                                } else {
                                    // These aimType values need a second request for per-step
                                    // finish status before the steps are shown.
                                    if (TaskPushDialog.this.taskDialogEntity.aimType == 5 || TaskPushDialog.this.taskDialogEntity.aimType == 6 || TaskPushDialog.this.taskDialogEntity.aimType == 7 || TaskPushDialog.this.taskDialogEntity.aimType == 9 || TaskPushDialog.this.taskDialogEntity.aimType == 10 || TaskPushDialog.this.taskDialogEntity.aimType == 11 || TaskPushDialog.this.taskDialogEntity.aimType == 12 || TaskPushDialog.this.taskDialogEntity.aimType == 13) {
                                        setTaskTodayStatus(TaskPushDialog.this.adid, TaskPushDialog.this.taskDialogEntity.aimType, TaskPushDialog.this.taskDialogEntity);
                                    } else {
                                        TaskPushDialog.this.setData();
                                    }
                                }


                                if (StringUtils.isNotEmpty(TaskPushDialog.this.taskDialogEntity.notice)) {
                                    mBinding.noticeText.setText(TaskPushDialog.this.taskDialogEntity.notice);
                                }
                                if (StringUtils.isNotEmpty(TaskPushDialog.this.taskDialogEntity.adLogo)) {
                                    ImageLoader.load(mActivity, TaskPushDialog.this.taskDialogEntity.adLogo, mBinding.adLogoImage);
                                }
                                if (StringUtils.isNotEmpty(TaskPushDialog.this.taskDialogEntity.adTitle)) {
                                    mBinding.adTitleText.setText(TaskPushDialog.this.taskDialogEntity.adTitle);

                                }
                            }

                            @Override
                            public void onFailed(String message, int code) {
                                // Only failure code 80011 is handled: the dialog moves on by
                                // clicking nextTaskButton, which runs onNeverShowClick, so a
                                // checked never-show box is also applied to this adid. Any other
                                // code leaves the view as it was.
                                if (code == 80011) {
                                    LogUtil.log("没有数据下一个ID", adid + "");
                                    mBinding.nextTaskButton.performClick();
                                }
                            }

                            @Override
                            public void onFinish() {
                                // Runs after success or failure, so the loading dialog closes
                                // either way.
                                TaskPushDialog.this.dismissLoading();
                            }
                        });
    }

    private void initAdapter() {
        // Each adapter is created once; later loads only replace their lists.
        taskDialogTodayAdapter = new TaskDialogTodayAdapter();
        mBinding.todayTaskList.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        mBinding.todayTaskList.setAdapter(taskDialogTodayAdapter);

        // One TaskDialogAdapter backs both the doing and the undone lists. setTypeVisibility shows
        // only one of them, and setData scrolls whichever one matches isDoing.
        taskDialogAdapter = new TaskDialogAdapter(mActivity);
        mBinding.undoneStepList.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        mBinding.undoneStepList.setAdapter(taskDialogAdapter);

        mBinding.doingStepList.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        mBinding.doingStepList.setAdapter(taskDialogAdapter);
    }

    /**
     * Starting tab from type: 0 is left with no animation, 1 and 5 are center, and 2 is right.
     * Type 5 also initialises TaskPush as type 1. Any other value initialises TaskPush with that
     * value and leaves the indicator and colours on the left tab.
     */
    private void initData() {
        taskPush = new TaskPush(taskPushListener);
        if (type == 5) {
            taskPush.init(1, compositeDisposable);
        } else {
            taskPush.init(type, compositeDisposable);
        }
        if (type == 0) {
            animType = 0;
        } else if (type == 1) {
            animType = 2;
            leftTocenter();
        } else if (type == 2) {
            animType = 1;
            leftToright();
        } else if (type == 5) {
            animType = 2;
            leftTocenter();
        }
        //在此处设置初始标签的颜色
        setSelectColor(animType);
    }

    @Override
    public void initLayout(WindowManager.LayoutParams params) {
        // Width is windthPx less 20dp. For example, with windthPx 1080 and a density of 3, 20dp is
        // 60px and the dialog is 1020px wide.
        params.width = windthPx - ScreenUtils.dp2px(mActivity, 20);
    }

    @Override
    public void initListen() {
        // Pairs of controls share behaviour. todayTaskLayout and todayTaskButton both open today
        // tasks, and taskInfoLayout and taskInfoButton both open the jump target. changeTaskButton
        // and nextTaskButton both advance, but only nextTaskButton applies never-show. exitButton,
        // closeButton and dismissButton only dismiss.
        mBinding.todayTaskLayout.setOnClickListener(v -> onTodayTaskClick(v));
        mBinding.exitButton.setOnClickListener(v -> onExitClick(v));
        mBinding.changeTaskButton.setOnClickListener(v -> onRewardClick(v));
        mBinding.todayTaskButton.setOnClickListener(v -> onTodayTaskEntryClick(v));
        mBinding.taskInfoLayout.setOnClickListener(v -> onInfoJumpClick(v));
        mBinding.leftTabText.setOnClickListener(v -> selectLeftTab(v));
        mBinding.rightTabText.setOnClickListener(v -> selectRightTab(v));
        mBinding.centerTabText.setOnClickListener(v -> selectCenterTab(v));
        mBinding.nextTaskButton.setOnClickListener(v -> onNeverShowClick(v));
        mBinding.taskInfoButton.setOnClickListener(v -> onInfoClick(v));
        mBinding.neverShowLayout.setOnClickListener(v -> onSelectToggle(v));
        mBinding.closeButton.setOnClickListener(v -> onCloseClick(v));
        mBinding.dismissButton.setOnClickListener(v -> onDismissClick(v));
        mBinding.noticeLayout.setOnClickListener(v -> onNoticeClick(v));

    }


    /**
     * Marks the current adid never-show only when the box is checked, then unchecks it so the
     * choice does not carry over to the next task, and advances with getRewardData.
     */
    private void onNeverShowClick(View v) {
        if (isSelect) {
            taskPush.setNeverShow(adid, true);
        }
        isSelect = false;
        mBinding.neverShowCheck.setSelected(false);
        getRewardData();
    }

    /**
     * Parses jumpData into JumpDataEntity, sets dialogType to 2 for a task in progress or 1
     * otherwise, and passes the re-serialised JSON to GotoManager. A parse exception still
     * dismisses the dialog; a null parse result leaves it open and does nothing.
     */
    private void onInfoClick(View v) {
        if (taskDialogEntity != null) {
            EventTracker.onEvent(mActivity, "sp_task_dialog_activity_info_click");
            try {
                JumpDataEntity dataEntity = new Gson().fromJson(taskDialogEntity.jumpData, JumpDataEntity.class);
                if (dataEntity != null) {
                    if (isDoing) {
                        dataEntity.dialogType = 2;
                    } else {
                        dataEntity.dialogType = 1;
                    }

                    GotoManager.getInstance().toJumpData(mActivity, new Gson().toJson(dataEntity));
                    dismiss();
                }
            } catch (Exception e) {
                e.printStackTrace();
                dismiss();
            }
        }
    }

    /**
     * Same behaviour as onInfoClick, reached by tapping the whole task info layout.
     */
    private void onInfoJumpClick(View v) {
        if (taskDialogEntity != null) {
            EventTracker.onEvent(mActivity, "sp_task_dialog_activity_info_click");
            try {
                JumpDataEntity dataEntity = new Gson().fromJson(taskDialogEntity.jumpData, JumpDataEntity.class);
                if (dataEntity != null) {
                    if (isDoing) {
                        dataEntity.dialogType = 2;
                    } else {
                        dataEntity.dialogType = 1;
                    }

                    GotoManager.getInstance().toJumpData(mActivity, new Gson().toJson(dataEntity));
                    dismiss();
                }
            } catch (Exception e) {
                e.printStackTrace();
                dismiss();
            }
        }
    }

    /**
     * Flips the flag and the check view's selected state together so they never disagree.
     */
    private void onSelectToggle(View v) {
        if (isSelect) {
            isSelect = false;
            mBinding.neverShowCheck.setSelected(false);
        } else {
            isSelect = true;
            mBinding.neverShowCheck.setSelected(true);
        }
    }

    /**
     * noticeJump 1 opens the cash screen with argument 2, 2 opens the seven-day sign screen, and
     * any other value opens nothing. The dialog is dismissed in every case, including when no
     * entity has loaded.
     */
    private void onNoticeClick(View v) {
        if (taskDialogEntity != null) {
            if (taskDialogEntity.noticeJump == 1) {
                GotoManager.getInstance().toOnecashActivity(2);
            } else if (taskDialogEntity.noticeJump == 2) {
                GotoManager.getInstance().toSignSevenDayActivity();
            }
        }
        dismiss();
    }

    private void onDismissClick(View v) {
        dismiss();
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    /**
     * Same behaviour as onTodayTaskClick.
     */
    private void onTodayTaskEntryClick(View v) {
        EventTracker.onEvent(mActivity, "sp_task_dialog_activity_today_click");
        GotoManager.getInstance().toTodayTaskActivity();
        dismiss();
    }

    /**
     * Advances to the next task without applying the never-show box.
     */
    private void onRewardClick(View v) {
        getRewardData();
    }

    private void onExitClick(View v) {
        dismiss();
    }

    /**
     * Tracks the event, opens the today-task screen and closes the dialog.
     */
    private void onTodayTaskClick(View v) {
        EventTracker.onEvent(mActivity, "sp_task_dialog_activity_today_click");
        GotoManager.getInstance().toTodayTaskActivity();
        dismiss();
    }

    /**
     * Takes the next entry from TaskPush. todayTask == 1 shows the three-step today list. Any
     * other entry becomes an ad task loaded through changeTask. A null entry means the queue is
     * exhausted: the end is reported and the dialog closes.
     */
    @SuppressLint("SetTextI18n")
    private void getRewardData() {
        TaskPushEntity entity = taskPush.next();
        if (entity != null) {
            if (entity.todayTask == 1) {
                mBinding.todayTaskLayout.setVisibility(View.VISIBLE);
                mBinding.normalTaskLayout.setVisibility(View.GONE);
                // Built here and filled either right away or later in the config callback, then
                // handed to the today adapter.
                List<TaskDialogStepEntity> newList = new ArrayList<>();
                // 判断是否走新的数据
                String signBigRed = ConfigManager.getInstance().getConfig("todayTask_reward");
                // Only the exact value "1" selects the path that reads remote config; anything
                // else, including a missing value, uses the local list.
                if (StringUtils.isNotEmpty(signBigRed) && (signBigRed.equals("1"))) {
                    //判断走哪个数据类型
                    CommonConfigUtil.getInstance().getConfigByKeyData(new String[]{"toDayDailyTask_switch", "toDayDailyTask_videoTimes"}, compositeDisposable, list -> {
                        // Runs when the two config values arrive, in the order of the requested
                        // keys, after dismissLoading below has already run.
                        fillTodayTaskList(signBigRed, newList, list);
                    });
                } else {
                    // Local path: a fixed 3.0 shown with two decimals, then lottery, trial and
                    // extra-reward steps.
                    mBinding.todayRewardText.setText(StringUtils.formatDecimal(3.0f, 2) + "元");
                    String lotteryTime = ConfigManager.getInstance().getConfig("todayTask_lotteryTime");
                    if (StringUtils.isNotEmpty(lotteryTime)) {
                        newList.add(new TaskDialogStepEntity("抽奖" + lotteryTime + "次", "完成抽奖"));
                    } else {
                        // With no todayTask_lotteryTime config the count defaults to 5.
                        newList.add(new TaskDialogStepEntity("抽奖5次", "完成抽奖"));
                    }
                    newList.add(new TaskDialogStepEntity("打开试玩", "+0.1~2元"));
                    // Uses the current bottomPrice; with the default 0.3 the text is "+0.3~1元".
                    newList.add(new TaskDialogStepEntity("领取额外奖励", "+" + bottomPrice + "~1元"));
                    taskDialogTodayAdapter.setList(newList);
                }
                mBinding.taskInfoLayout.setVisibility(View.VISIBLE);
                dismissLoading();
            } else {
                mBinding.normalTaskLayout.setVisibility(View.VISIBLE);
                mBinding.todayTaskLayout.setVisibility(View.GONE);
                // adid is replaced even when the entry's id is not positive, but only a positive
                // id loads details.
                adid = entity.adId;
                if (adid > 0) {
                    // toDayTag is cleared here so the previous task's bonus does not leak into
                    // this one's reward text.
                    isDoing = entity.doing == 1;
                    toDayTag = false;
                    setTypeVisibility();
                    mBinding.taskInfoLayout.setVisibility(View.VISIBLE);
                    changeTask();
                }
            }
        } else {
            // No entries remain: TaskPush has reached its end.
            AccountManager.getInstance().onTaskPushEnd();
            AnalyticsManager.getInstance().report(1, 1);
            dismiss();

        }
    }

    /**
     * list holds the values for toDayDailyTask_switch and toDayDailyTask_videoTimes in that order.
     * A switch of "1" gives a watch-count list with a 3.0 total. Anything else tracks an event and
     * gives a lottery list with a 13.0 total and a wider trial range. If a parse fails, only the
     * total text is set and the adapter keeps its old list.
     */
    private void fillTodayTaskList(String signBigRed, List<TaskDialogStepEntity> newList, List<String> list) {
        if (StringUtils.isNotEmpty(list.get(0)) && (list.get(0).equals("1"))) {
            try {
                // signBigRed reaches here only as "1", so bottomPrice becomes 1.0.
                bottomPrice = Float.parseFloat(signBigRed);
               mBinding.todayRewardText.setText(StringUtils.formatDecimal(3.0f, 2) + "元");
                if (StringUtils.isNotEmpty(list.get(1))) {
                    // Integer.valueOf turns a value such as "03" into 3; a non-numeric value
                    // throws and is caught below, which sets 12.0 as the total.
                    newList.add(new TaskDialogStepEntity("观看" + Integer.valueOf(list.get(1)) + "次", "完成观看"));
                } else {
                    // Without a configured video count the watch step defaults to 2 times.
                    newList.add(new TaskDialogStepEntity("观看2次", "完成观看"));
                }
                newList.add(new TaskDialogStepEntity("打开试玩", "+0.1~2元"));
                newList.add(new TaskDialogStepEntity("领取额外奖励", "+" + bottomPrice + "~1元"));
                taskDialogTodayAdapter.setList(newList);
            } catch (NumberFormatException e) {
                e.printStackTrace();
                // Fallback total when the config values do not parse.
                mBinding.todayRewardText.setText(StringUtils.formatDecimal(12.0f, 2) + "元");
            }
        } else {
            EventTracker.onEvent(mActivity, "sp_task_dialog_activity_today");
            try {
                bottomPrice = Float.parseFloat(signBigRed);
                mBinding.todayRewardText.setText(StringUtils.formatDecimal(13.0f, 2) + "元");
                String lotteryTime = ConfigManager.getInstance().getConfig("todayTask_lotteryTime");
                // Makes sure only the three steps below are shown.
                newList.clear();
                if (StringUtils.isNotEmpty(lotteryTime)) {
                    newList.add(new TaskDialogStepEntity("抽奖" + lotteryTime + "次", "完成抽奖"));
                } else {
                    newList.add(new TaskDialogStepEntity("抽奖5次", "完成抽奖"));
                }
                // This branch advertises a wider trial range than the local list built in
                // getRewardData.
                newList.add(new TaskDialogStepEntity("打开试玩", "+0.2~12元"));
                newList.add(new TaskDialogStepEntity("领取额外奖励", "+" + bottomPrice + "~1元"));
                taskDialogTodayAdapter.setList(newList);
            } catch (NumberFormatException e) {
                e.printStackTrace();
                mBinding.todayRewardText.setText(StringUtils.formatDecimal(13.0f, 2) + "元");
            }
        }
    }

    private void setData() {
        // Gives the whole step list to the shared adapter. Then, for each step with showThis == 1,
        // it scrolls the visible list so that step is at the top and sets the reward-next text.
        // With several such steps the last scroll wins, and their card-price callbacks may finish
        // in any order.
        taskDialogAdapter.setList(taskDialogEntity.stepList);
        for (int i = 0; i < taskDialogEntity.stepList.size(); i++) {
            if (taskDialogEntity.stepList.get(i).showThis == 1) {
                LinearLayoutManager linearLayoutManager;

                if (isDoing) {
                    // The cast holds because initAdapter gives both lists a LinearLayoutManager.
                    linearLayoutManager = (LinearLayoutManager) mBinding.doingStepList.getLayoutManager();
                } else {
                    linearLayoutManager = (LinearLayoutManager) mBinding.undoneStepList.getLayoutManager();

                }
                linearLayoutManager.scrollToPositionWithOffset(i, 0);

                // Type 5 never shows the card ticket and makes no card-price request.
                if (type == 5) {
                    mBinding.cardTicketLayout.setVisibility(View.GONE);


                    // An exact zero hides the line; any other value is shown unformatted.
                    if (taskDialogEntity.rewardNext == 0.0f) {
                        mBinding.rewardNextText.setVisibility(View.GONE);
                    } else {
                        mBinding.rewardNextText.setVisibility(View.VISIBLE);
                        mBinding.rewardNextText.setText("+" + taskDialogEntity.rewardNext + "元");
                    }

                } else {
                    //获取卡点的数据
                    getCardTicketData(taskDialogEntity.stepList.get(i).stepType, (boolean isDisplay, float money) -> {
                        // Only the amount decides the outcome; a failed or empty price arrives as
                        // 0.0 and falls into the else branch. Example with toDayTag true:
                        // rewardNext 0.5 and money 0.2 give 0.5 + 0.2 + 0.3 = 1.0, shown with two
                        // decimals.
                        mMoney = money;
                        if (mMoney > 0.0f) {
                            mBinding.cardTicketLayout.setVisibility(View.VISIBLE);

                            mBinding.rewardNextText.setVisibility(View.VISIBLE);
                            if (toDayTag) {
                                mBinding.rewardNextText.setText("+" + StringUtils.formatDecimal(taskDialogEntity.rewardNext + mMoney + 0.3f, 2) + "元");
                            } else {
                                mBinding.rewardNextText.setText("+" + StringUtils.formatDecimal(taskDialogEntity.rewardNext + mMoney, 2) + "元");
                            }
                            mBinding.cardTicketView.setMoney(mMoney);
                        } else {
                            mBinding.cardTicketLayout.setVisibility(View.GONE);
                            if (taskDialogEntity.rewardNext == 0.0f) {
                                mBinding.rewardNextText.setVisibility(View.GONE);
                            } else {
                                mBinding.rewardNextText.setVisibility(View.VISIBLE);
                                mBinding.rewardNextText.setText("+" + taskDialogEntity.rewardNext + "元");
                            }
                        }

                    });
                }
            }
        }

    }


    /**
     * Shows the doing or the undone title and list according to isDoing. Only type 0 with a task
     * in progress shows the continue layout; every other case shows the start layout. The notice
     * views are hidden in all branches.
     */
    private void setTypeVisibility() {
        if (isDoing) {
            mBinding.doingTitleLayout.setVisibility(View.VISIBLE);
            mBinding.doingStepList.setVisibility(View.VISIBLE);
            mBinding.undoneTitleLayout.setVisibility(View.GONE);
            mBinding.undoneStepList.setVisibility(View.GONE);

        } else {
            mBinding.undoneTitleLayout.setVisibility(View.VISIBLE);
            mBinding.undoneStepList.setVisibility(View.VISIBLE);
            mBinding.doingTitleLayout.setVisibility(View.GONE);
            mBinding.doingStepList.setVisibility(View.GONE);
        }
        if (type == 0) {
            if (isDoing) {
                mBinding.noticeLayout.setVisibility(View.GONE);
                mBinding.noticeTipLayout.setVisibility(View.GONE);
                mBinding.startTaskLayout.setVisibility(View.GONE);
                mBinding.continueTaskLayout.setVisibility(View.VISIBLE);
            } else {
                mBinding.noticeLayout.setVisibility(View.GONE);
                mBinding.noticeTipLayout.setVisibility(View.GONE);
                mBinding.startTaskLayout.setVisibility(View.VISIBLE);
                mBinding.continueTaskLayout.setVisibility(View.GONE);
            }
        } else {
            mBinding.noticeLayout.setVisibility(View.GONE);
            mBinding.noticeTipLayout.setVisibility(View.GONE);
            mBinding.startTaskLayout.setVisibility(View.VISIBLE);
            mBinding.continueTaskLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Does nothing if the left tab is already selected. Otherwise it animates from the current
     * position, records the left state and re-initialises TaskPush with type 0.
     */
    private void selectLeftTab(View v) {
        switch (animType) {
            case 0:
                return;
            case 1:
                rightToleft();
                break;
            case 2:
                centerToleft();
                break;
        }
        animType = 0;
        setSelectColor(0);
        type = 0;
        taskPush.init(0, compositeDisposable);
    }

    /**
     * Right tab: type 2, animType 1; returns early if already selected.
     */
    private void selectRightTab(View v) {
        switch (animType) {
            case 0:
                leftToright();
                break;
            case 1:
                return;
            case 2:
                centerToright();
                break;
        }
        animType = 1;
        setSelectColor(1);
        type = 2;
        taskPush.init(2, compositeDisposable);
    }

    /**
     * Center tab: type 1, animType 2; returns early if already selected.
     */
    private void selectCenterTab(View v) {
        switch (animType) {
            case 0:
                leftTocenter();
                break;
            case 1:
                rightToconter();
                break;
            case 2:
                return;
        }
        animType = 2;
        setSelectColor(2);
        type = 1;
        taskPush.init(1, compositeDisposable);
    }

    /**
     * Holds the most recent indicator animation; rightToleft uses a local variable instead.
     */
    private TranslateAnimation
            trans;

    /**
     * The indicator sits at 0, 74dp or 148dp for left, center and right. Each animation gives
     * absolute start and end values, so it assumes the indicator is where animType says. At a
     * density of 3, 148dp is 444px; this two-slot move takes 400ms, while one-slot moves take
     * 200ms.
     */
    public void leftToright() {
        trans = new TranslateAnimation(Animation.ABSOLUTE, 0, Animation.ABSOLUTE,
                ScreenUtils.dp2px(mActivity, 74) * 2, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0);
        trans.setDuration(400);
        // Without fill-after the indicator would jump back to its starting position when the
        // animation ends.
        trans.setFillAfter(true);
        mBinding.tabIndicator.startAnimation(trans);
    }

    public void leftTocenter() {
        trans = new TranslateAnimation(Animation.ABSOLUTE, 0, Animation.ABSOLUTE,
                ScreenUtils.dp2px(mActivity, 74), Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0);
        trans.setDuration(200);
        trans.setFillAfter(true);
        mBinding.tabIndicator.startAnimation(trans);
    }

    /**
     * Also a two-slot move, so 400ms, from 148dp back to 0.
     */
    public void rightToleft() {
        TranslateAnimation trans = new TranslateAnimation(Animation.ABSOLUTE,
                ScreenUtils.dp2px(mActivity, 74) * 2, Animation.ABSOLUTE, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0);
        trans.setDuration(400);
        trans.setFillAfter(true);//不设置会返回到原点
        mBinding.tabIndicator.startAnimation(trans);
    }

    /**
     * One slot, from 148dp to 74dp.
     */
    public void rightToconter() {
        trans = new TranslateAnimation(Animation.ABSOLUTE,
                ScreenUtils.dp2px(mActivity, 74) * 2, Animation.ABSOLUTE,
                ScreenUtils.dp2px(mActivity, 74), Animation.RELATIVE_TO_SELF,
                0, Animation.RELATIVE_TO_SELF, 0);
        trans.setDuration(200);
        trans.setFillAfter(true);
        mBinding.tabIndicator.startAnimation(trans);
    }

    /**
     * One slot, from 74dp to 0.
     */
    public void centerToleft() {
        trans = new TranslateAnimation(Animation.ABSOLUTE,
                ScreenUtils.dp2px(mActivity, 74), Animation.ABSOLUTE, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0);
        trans.setDuration(200);
        trans.setFillAfter(true);
        mBinding.tabIndicator.startAnimation(trans);
    }

    /**
     * One slot, from 74dp to 148dp.
     */
    public void centerToright() {
        trans = new TranslateAnimation(Animation.ABSOLUTE,
                ScreenUtils.dp2px(mActivity, 74), Animation.ABSOLUTE,
                ScreenUtils.dp2px(mActivity, 74) * 2, Animation.RELATIVE_TO_SELF,
                0, Animation.RELATIVE_TO_SELF, 0);
        trans.setDuration(200);
        trans.setFillAfter(true);
        mBinding.tabIndicator.startAnimation(trans);
    }

    /**
     * Colours the selected tab black and the other two grey: 1 is right, 2 is center, 4 leaves all
     * colours unchanged, and any other value marks left.
     */
    public void setSelectColor(int select) {
        if (select == 1) {
            mBinding.leftTabText.setTextColor(mActivity.getResources().getColor(R.color.commen_999999));
            mBinding.rightTabText.setTextColor(mActivity.getResources().getColor(R.color.black));
            mBinding.centerTabText.setTextColor(mActivity.getResources().getColor(R.color.commen_999999));

        } else if (select == 2) {
            mBinding.leftTabText.setTextColor(mActivity.getResources().getColor(R.color.commen_999999));
            mBinding.rightTabText.setTextColor(mActivity.getResources().getColor(R.color.commen_999999));
            mBinding.centerTabText.setTextColor(mActivity.getResources().getColor(R.color.black));
        } else if (select == 4) {
            // 不改变颜色
        } else {
            mBinding.leftTabText.setTextColor(mActivity.getResources().getColor(R.color.black));
            mBinding.rightTabText.setTextColor(mActivity.getResources().getColor(R.color.commen_999999));
            mBinding.centerTabText.setTextColor(mActivity.getResources().getColor(R.color.commen_999999));
        }


    }

    /**
     * Returns the todayTaskDone value of the first entry whose stepId matches, or 0 when none
     * does, including for an empty list.
     */
    public int getTaskListIndex(int stepId, List<TaskFinishEntity> list) {
        for (TaskFinishEntity taskFinishEntity : list) {
            if (taskFinishEntity.stepId == stepId) {
                return taskFinishEntity.todayTaskDone;
            }
        }
        return 0;
    }

    /**
     * Requests finish data for the task and updates the entity's steps in place before calling
     * setData. For each step whose matching entry reports todayTaskDone 1, it marks the step done,
     * adds the configured extra reward and copies that entry's expCreateTime. On failure only a
     * toast appears and setData is not called.
     */
    private void setTaskTodayStatus(int adId, int aimType, TaskDialogEntity taskDialogEntity) {
        // Logs the title of the entity whose step status is being fetched.
        LogUtil.log("11today标题", taskDialogEntity.adTitle);

        CommonRequestUtil
                .getInstance()
                .getTaskFinishData(adId, aimType,
                        new BaseObserver<List<TaskFinishEntity>>(compositeDisposable) {
                            @Override
                            public void onSuccess(List<TaskFinishEntity> list, String message) {
                                if (list != null) {
                                    for (int index = 0; index < taskDialogEntity.stepList.size(); index++) {
                                        if (getTaskListIndex(taskDialogEntity.stepList.get(index).stepId, list) == 1) {

                                            if (taskDialogEntity.stepList.get(index).showThis == 1) {
                                                // toDayTag ends up following the last finished step
                                                // found: it is true only if that step is the one
                                                // marked showThis.
                                                toDayTag = true;
                                            } else {
                                                toDayTag = false;
                                            }
                                            taskDialogEntity.stepList.get(index).todayTaskDone = 1;
                                            // The extra reward is added on top of the step's own
                                            // reward, so the adapter shows the sum.
                                            taskDialogEntity.stepList.get(index).reward += ConfigManager.getInstance().getExtraReward();
                                            try{
                                                for (TaskFinishEntity finishEntity : list) {
                                                    if (finishEntity.stepId == taskDialogEntity.stepList.get(index).stepId) {
                                                        taskDialogEntity.stepList.get(index).statusTime = finishEntity.expCreateTime;
                                                        break;
                                                    }
                                                }

                                            }catch (Exception e){
                                                e.printStackTrace();
                                                EventTracker.reportError(mActivity,e.toString());
                                            }
                                        }
                                    }
                                } else {
                                    // A null result is treated as every step finished: each one
                                    // gets the extra reward, a statusTime of 0, and toDayTag
                                    // becomes true.
                                    for (int i = 0; i < taskDialogEntity.stepList.size(); i++) {
                                        taskDialogEntity.stepList.get(i).todayTaskDone = 1;
                                        taskDialogEntity.stepList.get(i).reward += ConfigManager.getInstance().getExtraReward();
                                        taskDialogEntity.stepList.get(i).statusTime = 0;
                                        toDayTag = true;
                                    }
                                }
                                // Runs on both paths so the list appears with the updated steps.
                                setData();
                            }

                            @Override
                            public void onFailed(String message, int code) {
                                ToastUtils.show(message);

                            }

                            @Override
                            public void onFinish() {

                            }
                        });
    }

    /**
     * Fetches the card price for a step type and always answers the callback, if one is given. A
     * non-null value gives (true, value); a null value or a failure gives (false, 0.0f), which
     * setData treats as no card ticket.
     */
    public void getCardTicketData(int stepType, CardTicketCallBak cardTicketCallBak) {
        CommonRequestUtil.getInstance().getCardPriceData(stepType, new BaseObserver<Float>(compositeDisposable) {
            @Override
            public void onSuccess(Float aFloat, String message) {
                if (aFloat != null) {
                    if (cardTicketCallBak != null) {
                        cardTicketCallBak.calldata(true, aFloat);
                    }
                } else {
                    if (cardTicketCallBak != null) {
                        cardTicketCallBak.calldata(false, 0.0f);
                    }
                }
            }

            @Override
            public void onFailed(String message, int code) {
                if (cardTicketCallBak != null) {
                    cardTicketCallBak.calldata(false, 0.0f);
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }


    /**
     * Created lazily by showLoading; cleared again in onLoadingDismissed.
     */
    private LoadingDialog loadingDialog;

    /**
     * Shows the loading dialog only while the activity is not finishing and the dialog is not
     * already showing. The dismiss listener is attached on every call so the reference is cleared
     * whenever it closes, and the next call creates a new one.
     */
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(mActivity, true);
        }
        if (!mActivity.isFinishing()) {
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
        }
        loadingDialog.setOnDismissListener(this::onLoadingDismissed);
    }

    /**
     * Called from changeTask's onFinish, from the today path of getRewardData and from the
     * TaskPush listener. It does nothing unless a dialog is showing and the activity is still
     * alive.
     */
    private void dismissLoading() {
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                if (!mActivity.isFinishing()) {
                    loadingDialog.dismiss();
                }
            }
        }
    }

    private void onLoadingDismissed(DialogInterface dialog) {
        // Dropping the reference makes the next showLoading build a new dialog.
        loadingDialog = null;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Disposing cancels pending requests so their callbacks do not touch the views after the
        // dialog stops.
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
            compositeDisposable.clear();
            compositeDisposable = null;
        }
    }

    /**
     * Shared by every TaskPush.init call, both the initial one and each tab switch. onSuccess
     * shows the first entry through getRewardData, onError leaves the dialog unchanged, and
     * onFinish closes the loading dialog.
     */
    private final TaskPush.TaskPushListener taskPushListener = new TaskPush.TaskPushListener() {
        @Override
        public void onSuccess() {
            getRewardData();
        }

        @Override
        public void onError() {

        }

        @Override
        public void onFinish() {
            dismissLoading();
        }
    };

}
