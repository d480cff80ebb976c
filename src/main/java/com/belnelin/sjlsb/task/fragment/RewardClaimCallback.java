/*
 * Handles the server reply to the extra-reward claim that ToDayTaskFragment.requestReceiveStatus
 * sends, and writes the results straight into the fragment's public fields. On a successful claim
 * it records analytics, marks the reward as taken, disables the claim button and parses the
 * configured amount into rewardValue for the finish dialog. For task type 1 it then fetches
 * today's task list again. A non-empty list opens a scene-1 finish dialog; otherwise
 * checkReceiveStatus picks scene 3 or 2 from the sign-in status. An unsuccessful claim only shows
 * the server message.
 */
package com.belnelin.sjlsb.task.fragment;

import android.content.Context;
import android.content.DialogInterface;

import com.belnelin.common_dear.result.BaseResult;
import com.belnelin.sjlsb.request.RGetToadayTaskRequest;
import com.belnelin.sjlsb.result.TaskUploadListResult;

import app.image.AnalyticsReporter;
import app.callback.ValueCallback;
import app.util.HttpClient;
import app.util.PrefCache;
import app.util.StringUtils;
import app.util.ToastUtils;
import app.dialog4.TodayTaskFinishDialog;
import app.cpa.task.TaskHelper;
import network.response.BaseResultHandler;

/**
 * The reply arrives in onBusinessError, which handles both the successful and the unsuccessful
 * result here.
 */
public class RewardClaimCallback extends BaseResultHandler {
    /**
     * Fragment whose fields this callback reads and changes; it also supplies the host activity
     * for dialogs and analytics.
     */
    private final ToDayTaskFragment owner;

    public RewardClaimCallback(ToDayTaskFragment owner, Context c, Class cls) {
        super(c, cls);
        this.owner = owner;
    }


    // 重写 onComplete 方法，该方法在操作完成后调用
    @Override
    public void onComplete() {
        super.onComplete();
    }

    // 重写 onBusinessError 方法，处理领取奖励的返回结果
    @Override
    public void onBusinessError(BaseResult baseResult) {
        super.onBusinessError(baseResult);
        // 检查响应是否为空
        if (baseResult != null) {
            // 检查响应是否成功
            if (baseResult.isSuccess()) {
                // allDone makes the fragment's next empty task list show the finished-for-today
                // text instead of the no-task text.
                owner.allDone = true;
                AnalyticsReporter.reportDailyEvent(owner.getHostActivity(), "um_today_task_page_finish_reward");
                // A taskType outside 1 to 4 skips the per-type event and sends only the general
                // reward event above.
                switch (owner.taskType) {
                    case 1:
                        AnalyticsReporter.reportDailyEvent(owner.getHostActivity(), "um_today_task_page_shiwan_reward");
                        break;
                    case 2:
                        AnalyticsReporter.reportDailyEvent(owner.getHostActivity(), "um_today_task_page_gametwo_reward");
                        break;
                    case 3:
                        AnalyticsReporter.reportDailyEvent(owner.getHostActivity(), "um_today_task_page_chongzhi_reward");
                        break;
                    case 4:
                        AnalyticsReporter.reportDailyEvent(owner.getHostActivity(), "um_today_task_page_gameone_reward");
                        break;
                }
                //已领取
                owner.rewarded = true;
                // The button is updated here directly, so it is disabled at once rather than after
                // the next load.
                owner.binding.tvReceive.setText("已领取");
                owner.binding.layoutReceive.setEnabled(false);
                try {
                    if (StringUtils.isNotBlank(owner.rewardText)) {
                        // A blank or non-numeric text leaves rewardValue at its previous value,
                        // which is 0 before any claim; for example "1.5" gives 1.5f.
                        owner.rewardValue = Float.parseFloat(owner.rewardText);
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }

                // permissionGranted is reused below to mean that new tasks were found, so it must
                // start false before the follow-up request.
                owner.permissionGranted = false;
                // 试玩
                if (owner.taskType == 1) {
                    // Clearing both type-1 video counters means a following set of trial tasks
                    // starts its watch count from 0.
                    PrefCache.getInstance().putInt("sp_key_today_task_video_open_click", 0);
                    PrefCache.getInstance().putInt("sp_key_today_task_video_open_num", 0);
                    //获取最新任务信息 如果有则显示弹窗 否则查询签到状态
                    HttpClient.postRequest(new RGetToadayTaskRequest(), new BaseResultHandler(owner.getHostActivity(), TaskUploadListResult.class) {

                        // Runs after the follow-up task request and reads the flag that
                        // onBusinessError below sets only for a non-empty list.
                        @Override
                        public void onComplete() {
                            if (owner.permissionGranted) {
                                // An existing dialog is reused rather than stacking a second one.
                                if (owner.rewardDialog == null) {
                                    owner.rewardDialog = new TodayTaskFinishDialog(owner.getHostActivity(), 17, new ValueCallback() {
                                        @Override
                                        public void onReceive(Object value) {
                                        }

                                        @Override
                                        public void onFail(Object value) {
                                            // The dialog's fail callback announces the new tasks
                                            // and reloads the page so the new list appears.
                                            ToastUtils.showToast("哇哦～开启了新的今日任务，又可以领钱啦！");
                                            owner.onRefresh();
                                        }
                                    }, owner.rewardValue, owner.totalIncome, 1);
                                    owner.rewardDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                        @Override
                                        public void onDismiss(DialogInterface dialog) {
                                            // Clearing the reference lets a later claim build a
                                            // fresh dialog with current amounts.
                                            owner.rewardDialog = null;
                                        }
                                    });
                                }
                                // Showing is skipped while the activity is finishing, because a
                                // dialog cannot attach to a closing window.
                                if (!owner.getHostActivity().isFinishing() && !owner.rewardDialog.isShowing()) {
                                    owner.rewardDialog.show();
                                }

                            } else {
                                // If no new tasks were found, the flow falls back to the dialog
                                // chosen from the sign-in status.
                                checkReceiveStatus();

                            }
                        }

                        @Override
                        public void onBusinessError(BaseResult baseResult) {
                            // A null or unsuccessful result leaves the flag false, so onComplete
                            // takes the checkReceiveStatus path.
                            TaskUploadListResult result = (TaskUploadListResult) baseResult;
                            if (result != null) {
                                if (result.isSuccess()) {
                                    if (result.data != null && result.data.size() > 0) {
                                        // 有新的今日任务
                                        owner.permissionGranted = true;
                                    }
                                }
                            }
                        }
                    });

                } else {
                    checkReceiveStatus();
                }

            } else {
                // Only this non-success branch informs the user; a null result shows nothing at
                // all.
                ToastUtils.showToast(baseResult.msg);

            }
        }

    }


    //获取签到状态并显示对应的奖励弹窗
    public final void checkReceiveStatus() {
        // fetchSignStatus answers through the lambda; true selects scene 3 and false selects scene
        // 2 of showRewardDialog.
        TaskHelper.getInstance().fetchSignStatus(owner.getHostActivity(), isVideo -> {
            if (isVideo) {
                owner.showRewardDialog(3);
            } else {
                owner.showRewardDialog(2);
            }
        });
    }
}
