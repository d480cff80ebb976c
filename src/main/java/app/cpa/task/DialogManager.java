/*
 * Creates, shows and tracks the task and sign-in dialogs for one activity. Each show method
 * follows one pattern: build the dialog only if its field is null, show it unless the activity is
 * finishing or it is already visible, then attach a dismiss listener that nulls the field so the
 * next call builds a new instance. User choices reach callers through ValueCallback, AbstractTask
 * or ObjectCallback bridges. Sign money flows through claimSignMoney, showTopTodayDialog,
 * onTopTodayLoaded and showHongbaoDialog, and the last two share dismissOnFinish.
 */
package app.cpa.task;

import android.app.Activity;
import android.content.DialogInterface;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belnelin.common_dear.BaseApplication;
import com.belnelin.common_dear.bean.AnswerDialogEntity;
import com.belnelin.common_dear.bean.SignHongbaoEntity;
import com.belnelin.common_dear.bean.TaskTopTodayEntity;
import com.belnelin.common_dear.bean.TicketEntity;
import com.belnelin.common_dear.result.BaseResult;
import com.belnelin.sjlsb.entity.TaskEntity;
import com.belnelin.sjlsb.entity.TaskUploadStepEntity;
import com.belnelin.sjlsb.request.RGetSignMoneyRequest;
import com.belnelin.sjlsb.result.SignHongbaoResult;
import com.belnelin.sjlsb.task.activity.CommonSignActivity;
import com.belnelin.sjlsb.task.activity.TaskSignActivity;
import com.belnelin.sjlsb.task.activity.TaskSignFiveActivity;

import app.callback.AbstractTask;
import app.callback.ValueCallback;
import app.callback2.ObjectCallback;
import app.dialog3.InstallGuideDialog;
import app.dialog3.UnknownSourceDialog;
import app.dialog4.HarmonyOsDialog;
import app.dialog4.RegisterRewardDialog;
import app.dialog4.SignDialog;
import app.dialog4.SignDialog2;
import app.dialog4.TaskMoreDialog;
import app.dialog4.TaskStepDialog;
import app.dialog4.TaskUploadDialog;
import app.util.HttpClient;
import app.util.LogUtil;
import app.util.StringUtils;
import app.util.ToastUtils;
import network.response.BaseResultHandler;
import ui.dialog.task.GameInfoDialog;
import ui.dialog.task.RewardFinishDialog;

import java.util.List;

public class DialogManager {

    public UnknownSourceDialog baseDialog;

    public HarmonyOsDialog signDialog;
    public RewardFinishDialog ticketDialog;
    public InstallGuideDialog rewardDialog;

    public TaskMoreDialog taskStepDialog;
    public app.dialog4.InstallGuideDialog taskEntityDialog;
    public RegisterRewardDialog taskRewardDialog;
    public SignDialog signRewardDialog;

    public SignDialog2 hongbaoDialog;
    public TaskUploadDialog extraDialog;

    public TaskStepDialog messageDialog;
    public app.dialog4.TaskBackInterceptDialog taskCompleteDialog;

    public GameInfoDialog ruleDialog;

    public Activity activity; // 基础Activity

    public boolean dismissOnFinish = true; // 传给红包弹框；今日任务未领奖时置为false
    public DialogManager(Activity activity) {
        this.activity = activity;
    }

    private void onTopTodayLoaded(SignHongbaoEntity entity, int index, List<String> titles, boolean keepActivity,
                                  TaskTopTodayEntity topToday) {
        // A fetched entry that is not yet rewarded and has a nonzero type switches dismissOnFinish
        // to false; nothing in this class sets it back to true, so later red-packet dialogs from
        // this manager also get false.
        if (topToday != null && !topToday.getReward && topToday.type != 0) {
            dismissOnFinish = false;
        }
        // Positions shift here: index becomes the dialog's int argument and keepActivity becomes
        // isFinishSelf. Example: type 2 with getReward false gives showHongbaoDialog(money, index,
        // titles, false, keepActivity).
        showHongbaoDialog(entity.money, index, titles, dismissOnFinish, keepActivity);
    }

    private void onTicketDismissed(DialogInterface dialog) {
        ticketDialog = null;
    }

    private void onSignDismissed(DialogInterface dialog) {
        signDialog = null;
    }

    private void onTaskDismissed(DialogInterface dialog) {
        taskEntityDialog = null;
    }

    private void onRewardDismissed(DialogInterface dialog) {
        rewardDialog = null;
    }

    private void onTaskRewardDismissed(DialogInterface dialog) {
        taskRewardDialog = null;
    }

    private void onHongbaoDismissed(boolean keepActivity, DialogInterface dialog) {
        // keepActivity carries the isFinishSelf value captured by the lambda in showHongbaoDialog,
        // so true ends the activity when the red-packet dialog closes.
        hongbaoDialog = null;
        if (keepActivity) {
            activity.finish();
        }
    }

    private void onSignRewardDismissed(DialogInterface dialog) {
        signRewardDialog = null;
    }

    private void onMessageDismissed(DialogInterface dialog) {
        messageDialog = null;
    }

    private void onTaskStepDismissed(DialogInterface dialog) {
        taskStepDialog = null;
    }

    private void onTaskCompleteDismissed(DialogInterface dialog) {
        taskCompleteDialog = null;

    }

    private void onRuleDismissed(DialogInterface dialog) {
        ruleDialog = null;
    }

    public void showTopTodayDialog(SignHongbaoEntity signHongbaoEntity, int type, List<String> type2List,
                                   boolean isFinish) {
        // Asynchronous: nothing is shown until TaskHelper delivers the top-today data to
        // onTopTodayLoaded with the captured arguments.
        TaskHelper.getInstance().fetchTopToday(activity, data -> onTopTodayLoaded(signHongbaoEntity, type, type2List, isFinish, data));
    }

    public void showTicketDialog(float money, float template, List<TicketEntity> ticketList, List<TicketEntity> ticketList2, ValueCallback vc) {
        // A held ticket dialog is reused, so new amounts, lists and callback are ignored until it
        // is dismissed.
        if (ticketDialog == null) {
            ticketDialog = new RewardFinishDialog(activity, money, template, ticketList, ticketList2, vc);
        }
        if (!activity.isFinishing() && !ticketDialog.isShowing()) {
            ticketDialog.show();
        }
        ticketDialog.setOnDismissListener(this::onTicketDismissed);
    }

    /**
     * 显示红包弹框
     */
    public void showSignDialog(Activity activity, final AbstractTask callback) {
        // Uses the activity parameter, not the stored field, for construction and the finishing
        // check; only onFail reaches the task, through execute.
        if (signDialog == null) {
            signDialog = new HarmonyOsDialog(activity, new ValueCallback() {
                @Override
                public void onReceive(Object data) {
                }

                @Override
                public void onFail(Object data) {
                    callback.execute();
                }
            });
        }
        if (!activity.isFinishing() && !signDialog.isShowing()) {
            signDialog.show();
        }
        signDialog.setOnDismissListener(this::onSignDismissed);
    }

    /**
     * 显示任务开始弹框
     */
    public void showTaskDialog(TaskEntity entity, final AbstractTask callback) {
        // onReceive maps to onPrepare and onFail to execute, each skipped when the callback is
        // null.
        if (taskEntityDialog == null) {
            taskEntityDialog = new app.dialog4.InstallGuideDialog(activity, entity, new ValueCallback() {
                @Override
                public void onReceive(Object data) {
                    if (callback != null) {
                        callback.onPrepare();
                    }
                }

                @Override
                public void onFail(Object data) {
                    if (callback != null) {
                        callback.execute();
                    }
                }
            });
        }
        if (!activity.isFinishing() && !taskEntityDialog.isShowing()) {
            taskEntityDialog.show();
        }
        taskEntityDialog.setOnDismissListener(this::onTaskDismissed);
    }

    /**
     * 任务完成动画弹框
     */
    public void showRewardDialog(Activity activity, ValueCallback callback) {
        // As in showSignDialog, the activity parameter is used instead of the field.
        if (rewardDialog == null) {
            rewardDialog = new InstallGuideDialog(activity, callback);
        }
        if (!activity.isFinishing() && !rewardDialog.isShowing()) {
            rewardDialog.show();
        }
        rewardDialog.setOnDismissListener(this::onRewardDismissed);
    }

    /**
     * 显示任务开始倒计时弹框
     */
    public void showTaskRewardDialog(TaskEntity entity, final AbstractTask callback) {
        // Same onReceive-to-onPrepare and onFail-to-execute mapping as showTaskDialog.
        if (taskRewardDialog == null) {
            taskRewardDialog = new RegisterRewardDialog(activity, entity, new ValueCallback() {
                @Override
                public void onReceive(Object data) {
                    if (callback != null) {
                        callback.onPrepare();
                    }
                }
                @Override
                public void onFail(Object data) {
                    if (callback != null) {
                        callback.execute();
                    }
                }
            });
        }
        if (!activity.isFinishing() && !taskRewardDialog.isShowing()) {
            taskRewardDialog.show();
        }
        taskRewardDialog.setOnDismissListener(this::onTaskRewardDismissed);
    }

    /**
     * 签到弹框logic判断
     * @param entity  签到实体
     * @param titles  首项为含switch和times的JSON配置
     */
    public void showSignWithConfig(SignHongbaoEntity entity, int keepActivity, int type, List<String> titles, ObjectCallback callback) {
        // A null or empty list, a blank first entry, unparsable JSON, a missing switch or a
        // non-numeric times all end in the fallback below: style 1 with times 1.
        if (titles != null && !titles.isEmpty() && StringUtils.isNotBlank(titles.get(0))) {
            try {
                JSONObject object = JSON.parseObject(titles.get(0));
                String aSwitch = object.getString("switch");
                int times = Integer.parseInt(object.getString("times"));
                // Example: {"switch":"2","times":"3"} gives style 2 with the titles and 3 times;
                // any other switch gives style 1 with 3 times and null titles.
                if (aSwitch.equals("2")) {
                    showSignRewardDialog(2, titles, entity, type, times, keepActivity, callback);
                    return;
                } else {
                    showSignRewardDialog(1, null, entity, type, times, keepActivity, callback);
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        showSignRewardDialog(1, null, entity, type, 1, keepActivity, callback);
    }

    /**
     * 显示红包弹框，isFinishSelf为true时关闭后结束页面
     */
    public void showHongbaoDialog(float money, int keepActivity, List<String> titles, boolean isFinish, boolean isFinishSelf) {
        // isFinish goes into the dialog while isFinishSelf is only captured by the listener;
        // because the listener is reattached on every call, the latest call decides whether
        // dismissal finishes the activity.
        if (hongbaoDialog == null) {
            hongbaoDialog = new SignDialog2(activity, money, keepActivity, titles, isFinish, null);
        }
        if (!activity.isFinishing() && !hongbaoDialog.isShowing()) {
            hongbaoDialog.show();
        }
        hongbaoDialog.setOnDismissListener(dialog -> onHongbaoDismissed(isFinishSelf, dialog));
    }

    /**
     * 显示签到弹框
     * @param type 弹框的样式（1或2）
     * @param callback 返回结果
     */
    public final void showSignRewardDialog(int type, List<String> titles, SignHongbaoEntity entity, int type1, int times,
                                      int keepActivity, ObjectCallback callback) {
        // The style, times and type1 are fixed when the dialog is first built; onFail reports a
        // null result to the ObjectCallback.
        if (signRewardDialog == null) {
            signRewardDialog = new SignDialog(activity, times, type, type1, new ValueCallback() {
                @Override
                public void onReceive(Object data) {
                }

                @Override
                public void onFail(Object data) {
                    callback.onResult(null);
                }
            });
        }
        if (!activity.isFinishing() && !signRewardDialog.isShowing()) {
            signRewardDialog.show();
        }
        signRewardDialog.setOnDismissListener(this::onSignRewardDismissed);
    }

    /**
     * 显示消息弹框
     */
    public void showMessageDialog(String message, ValueCallback callback) {
        if (messageDialog == null) {
            messageDialog = new TaskStepDialog(activity, message, callback);
        }
        if (!activity.isFinishing() && !messageDialog.isShowing()) {
            messageDialog.show();
        }
        messageDialog.setOnDismissListener(this::onMessageDismissed);
    }

    /**
     * 步骤弹框，回调后关闭所有弹框
     */
    public void showTaskStepDialog(float gold1, float gold2, List<TaskUploadStepEntity> list,
                                   List<AnswerDialogEntity> uploadJson, int type, AbstractTask callback) {
        if (taskStepDialog == null) {
            // Both outcomes forward to the task callback first and then call dismissAll, which
            // closes this dialog along with every other held one.
            taskStepDialog = new TaskMoreDialog(activity, gold1, gold2, list, uploadJson, type, new ValueCallback() {
                @Override
                public void onReceive(Object data) {
                    if (callback != null) {
                        callback.onPrepare();
                    }
                    dismissAll();
                }
                @Override
                public void onFail(Object data) {
                    if (callback != null) {
                        callback.execute();
                    }
                    dismissAll();
                }
            });
        }
        if (!activity.isFinishing() && !taskStepDialog.isShowing()) {
            taskStepDialog.show();
        }
        taskStepDialog.setOnDismissListener(this::onTaskStepDismissed);
    }

    /**
     * 返回可提交可放弃的弹框
     */
    public void showTaskCompleteDialog(String topTitle, String bottomTitle, TaskEntity entity, AbstractTask callback) {
        if (taskCompleteDialog == null) {
            // onReceive maps to onPrepare and onFail to execute, each skipped for a null callback.
            taskCompleteDialog = new app.dialog4.TaskBackInterceptDialog(activity, topTitle,bottomTitle, entity, new ValueCallback() {
                @Override
                public void onReceive(Object data) {
                    if (callback != null) {
                        callback.onPrepare();
                    }
                }
                @Override
                public void onFail(Object data) {
                    if (callback != null) {
                        callback.execute();
                    }
                }
            });
        }
        if (!activity.isFinishing() && !taskCompleteDialog.isShowing()) {
            taskCompleteDialog.show();
        }
        taskCompleteDialog.setOnDismissListener(this::onTaskCompleteDismissed);
    }

    /**
     * 任务截图放弃的弹框
     */
    public void showRuleDialog(boolean flag, ValueCallback callback) {
        if (ruleDialog == null) {
            // flag and callback pass straight to the dialog; a held dialog keeps the values it was
            // built with.
            ruleDialog = new GameInfoDialog(activity, flag, callback);
        }
        if (!activity.isFinishing() && !ruleDialog.isShowing()) {
            ruleDialog.show();
        }
        ruleDialog.setOnDismissListener(this::onRuleDismissed);
    }

    public void dismissAll() {
        // Dismisses each non-null dialog field; where a dismiss listener was registered here, it
        // then nulls the field, so later show calls build new dialogs.
        if (baseDialog != null) baseDialog.dismiss();
        if (signDialog != null) signDialog.dismiss();
        if (rewardDialog != null) rewardDialog.dismiss();
        if (taskStepDialog != null) taskStepDialog.dismiss();
        if (taskEntityDialog != null) taskEntityDialog.dismiss();
        if (taskRewardDialog != null) taskRewardDialog.dismiss();
        if (taskCompleteDialog != null) taskCompleteDialog.dismiss();
        if (signRewardDialog != null) signRewardDialog.dismiss();
        if (hongbaoDialog != null) hongbaoDialog.dismiss();
        if (ticketDialog != null) ticketDialog.dismiss();
        if (ruleDialog != null) ruleDialog.dismiss();
        if (extraDialog != null) extraDialog.dismiss();
    }

    /**
     * 领取签到红包，成功后刷新签到页面并显示红包弹框
     */
    public void claimSignMoney(final SignHongbaoEntity mSignHongbaoEntity, final int type, final boolean keepActivity) {
        // The handler is bound to the application context rather than the activity, and the
        // response is handled in onBusinessError, which checks isSuccess itself.
        HttpClient.postRequest(new RGetSignMoneyRequest(mSignHongbaoEntity.id), new BaseResultHandler(BaseApplication.getInstance().getApplicationContext(), SignHongbaoResult.class) {
            @Override
            public void onBusinessError(BaseResult baseResult) {
                SignHongbaoResult aresult = (SignHongbaoResult) baseResult;
                if (aresult != null) {
                    if (aresult.isSuccess()) {
                        LogUtil.error("sign签到弹框准备弹出","签到弹框准备弹出");
                        // Refreshes whichever of the three sign activities hosts this manager;
                        // only CommonSignActivity also has taskClickCount reset to 0, and any
                        // other activity skips the refresh.
                        if (activity instanceof CommonSignActivity) {
                            ((CommonSignActivity) activity).onRefresh();
                            ((CommonSignActivity) activity).taskClickCount = 0;
                        } else if (activity instanceof TaskSignActivity) {
                            ((TaskSignActivity) activity).onRefresh();
                        } else if (activity instanceof TaskSignFiveActivity) {
                            ((TaskSignFiveActivity) activity).onRefresh();
                        }
                        // Passes null titles; type and keepActivity later become the red-packet
                        // dialog's int argument and isFinishSelf.
                        showTopTodayDialog(mSignHongbaoEntity, type, null, keepActivity);
                    } else ToastUtils.showToast(aresult.msg);
                }
            }
        });
    }
}
