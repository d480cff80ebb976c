/*
 * Tracks how long a task's app has been used and submits the newly gained seconds to the server
 * step by step. submitTiming takes the foreground duration minus a per-task baseline stored in
 * PrefCache, or falls back to the wall time since showTryTooSoon, and posts that difference. A
 * successful reply moves the baseline forward and either marks taskDone and notifies the callback
 * or, for click-triggered submissions, calls requestRemainingTime to toast how long is left. The
 * suppressed and taskDone flags block further submissions.
 */
package app.cpa.task;

import android.app.Activity;

import com.belnelin.common_dear.result.BaseResult;
import com.belnelin.sjlsb.entity.TaskEntity;
import com.belnelin.sjlsb.entity.TaskTimeEntity;
import com.belnelin.sjlsb.request.RGetTaskCpaDetailTimeRequest;
import com.belnelin.sjlsb.request.RGetTaskTimeRequest;
import com.belnelin.sjlsb.result.TaskCpaDetailTimeResult;
import com.belnelin.sjlsb.result.TaskTimeResult;

import app.util.HttpClient;
import app.util.Logger;
import app.util.PrefCache;
import app.util.StringUtils;
import app.util.ToastUtils;
import network.response.BaseResultHandler;

/**
 * 时间管理类
 * 功能：
 * 1. 统一管理任务计时逻辑
 * 2. 处理前台时间累计
 * 3. 统一提交时间到服务器
 */
public class CpaTimeManager {
    public final Activity activity;
    public final TimeCallback callback;
    public boolean suppressed;//是否禁用提交
    public boolean taskDone;//任务是否完成
    /**
     * Wall-clock start set by showTryTooSoon and cleared when a timing request completes; 0 means
     * no fallback is available.
     */
    public long lastStartTime = 0L;

    public CpaTimeManager(Activity act, TimeCallback callback) {
        this.activity = act;
        this.callback = callback;
    }

    /**
     * 请求获取任务时间
     */
    public void requestRemainingTime(int adId, int mId) {
        //获取任务剩余时间
        HttpClient.postRequest(new RGetTaskTimeRequest(mId, adId), new BaseResultHandler(activity, TaskTimeResult.class) {

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onBusinessError(BaseResult result) {
                super.onBusinessError(result);
                // The reply is handled in onBusinessError, and a toast appears only when success
                // is set, status is not 1 and seconds remain. Minutes round up: 125 s is 2 min 5
                // s, shown as 3 minutes; 120 s shows 2; 45 s shows 1.
                TaskTimeResult cResult = (TaskTimeResult) result;
                if (cResult != null && cResult.success) {
                    TaskTimeEntity remainResult = cResult.data;
                    if (remainResult != null && remainResult.status != 1) {
                        if (remainResult.remainderSec > 0) {
                            int minute = remainResult.remainderSec / 60;
                            int second = remainResult.remainderSec % 60;
                            if (minute > 0) {
                                ToastUtils.showNonErrorToast("时间还没到，请按要求再体验" + (second > 0 ? minute + 1 : minute) + "分钟哦～");
                            } else {
                                if (second > 0) {
                                    ToastUtils.showNonErrorToast("时间还没到，请按要求再体验1分钟哦～");
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Records the start time and prompts the user to try the app
     */
    public void showTryTooSoon() {
        // Starting this clock lets submitTiming count wall time when the foreground duration has
        // gained no whole second.
        lastStartTime = System.currentTimeMillis();
        ToastUtils.showTypedToast("请按要求试玩~");
    }

    public void setSuppressed(boolean value) {
        this.suppressed = value;
    }

    /**
     * 提交计时
     */
    public void submitTiming(TaskEntity task, int stepType, boolean isClickTime) {
        Logger.error("CpaTimeManager==", "非法状态=" + suppressed + "=adId=" + task.adId + "=任务完成状态=" + taskDone + "=任务包名=" + task.packageId);
        // The baseline key is per package and ad, and holds seconds already submitted, while
        // getForegroundDuration returns milliseconds.
        String forgroundTime = task.packageId + task.adId + "sp_key_app_use_total_time";
        long lastTime = PrefCache.getInstance().getLong(forgroundTime, 0L);
        long currentCalculationTime = ForegroundTimeUtil.getForegroundDuration(activity, task.packageId);
        // Example: a baseline of 30 and 90000 ms gives 60 s to send. If the duration falls below
        // the baseline, say 20000 ms against 30, the baseline resets to 0 and all 20 s are sent. A
        // duration of -1 skips both adjustments.
        long needTime = (currentCalculationTime / 1000) - lastTime;
        if (needTime < 0 && currentCalculationTime != -1) {
            PrefCache.getInstance().putLong(forgroundTime, 0L);
            needTime = currentCalculationTime / 1000;
        }
        // Example: with no new foreground second and lastStartTime 15 s ago, 15 is sent.
        if (needTime == 0 && lastStartTime > 0 && currentCalculationTime != -1) {
            //前台使用时间秒级是0时，改用记录的开始时间计算
            needTime = (System.currentTimeMillis() - lastStartTime) / 1000;
        }
        Logger.error("CpaTimeManager==", "打印提交计时时间==" + needTime);
        // Nothing is sent unless the time is positive, submission is not suppressed, the ad id is
        // positive, the task is not done and a package is set.
        if (needTime > 0 && !suppressed && task.adId > 0 && !taskDone && StringUtils.isNotBlank(task.packageId)) {
            Logger.error("CpaTimeManager==", "准备请求计时接口adId" + task.adId + "步骤id=" + stepType);
            HttpClient.postRequest(new RGetTaskCpaDetailTimeRequest(task.adId, needTime, stepType), new BaseResultHandler(activity, TaskCpaDetailTimeResult.class) {
                @Override
                public void onFailure() {
                    Logger.error("CpaTimeManager==", "请求计时接口onAError");
                    ToastUtils.showNonErrorToast("操作失败.");
                }

                @Override
                public void onComplete() {
                    // Clearing after every reply ends the wall-clock fallback until showTryTooSoon
                    // runs again.
                    lastStartTime = 0L;
                }

                @Override
                public void onBusinessError(BaseResult result) {
                    TaskCpaDetailTimeResult data = (TaskCpaDetailTimeResult) result;
                    if (data != null) {
                        if (data.isSuccess()) {
                            //如果成功了直接保存本地
                            PrefCache.getInstance().putLong(forgroundTime, currentCalculationTime / 1000);
                            if (data.data == 1) {
                                Logger.error("CpaTimeManager==", "完成所有计时");
                                taskDone = true;
                                if (callback != null) {
                                    callback.onResult(true);
                                }
                            } else {
                                Logger.error("CpaTimeManager==", "计时提交成功");
                                //是否由点击触发
                                if (isClickTime) {
                                    try {
                                        //提交成功开始请求剩余时间
                                        requestRemainingTime(task.adId, stepType);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        } else {
                            Logger.error("CpaTimeManager==", "计时器请求失败==" + data.code + "==" + data.msg);
                            // Code 80041 ends timing as done without calling the callback, 203 is
                            // ignored without a toast, and any other code shows the server
                            // message.
                            if (data.code == 80041) {
                                taskDone = true;
                            } else if (data.code == 203) {
                                //不提示
                            } else {
                                ToastUtils.showNonErrorToast(data.msg);
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * Receives true only when the server reports that all timing is finished.
     */
    public interface TimeCallback {
        void onResult(boolean completed);
    }
}
