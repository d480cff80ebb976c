/*
 * Sends task-related requests through HttpClient and turns each response into a single callback
 * result. checkChannel asks whether a task's channel passes. When it does not, or when the request
 * fails, it falls back to checkStall, but only if the task's package is installed; otherwise it
 * answers false. loadTuiList fetches a task list and reports null for a failure or an empty list.
 * The report methods send statistics: reportDownAction also signals success or error, while the
 * others post without a handler.
 */
package app.task.action;

import android.app.Activity;
import android.content.Context;

import com.belnelin.common_dear.conmon_request.RSetStatisDownActionRequest;
import com.belnelin.common_dear.conmon_request.RSetStatisTaskDownRequest;
import com.belnelin.common_dear.result.BaseResult;
import com.belnelin.sjlsb.entity.TaskEntity;
import com.belnelin.sjlsb.request.RSetStatisRequest;
import com.belnelin.sjlsb.request.TaskChannelRequest;
import com.belnelin.sjlsb.request.TaskChannelStallRequest;
import com.belnelin.sjlsb.request.TaskTuiListRequest;
import com.belnelin.sjlsb.result.TaskChannelResult;
import com.belnelin.sjlsb.result.TaskTuiListResult;

import app.callback.StatusCallback;
import app.callback2.BoolCallback;
import app.callback2.TaskListCallback;
import app.cpa.task.TaskHelper;
import app.util.HttpClient;
import app.util.Logger;
import network.response.BaseResultHandler;

public class TaskActions {

    /**
     * 查询任务渠道，未通过时按是否已安装再检查状态
     */
    public static void checkChannel(final Activity activity, TaskEntity entity, BoolCallback callback){
        // The callback is not null-checked on this path, so checkChannel needs a non-null
        // BoolCallback.
        HttpClient.postRequest(new TaskChannelRequest(entity.adId), new BaseResultHandler(activity, TaskChannelResult.class) {
            @Override
            public void onFailure() {
                // Whatever caused the failure, an installed package still gets the stall check.
                // For example, if the request fails and packageId is installed, checkStall decides
                // the answer; otherwise the answer is false.
                super.onFailure();
                //请求失败时，按是否已安装处理
                if (TaskHelper.getInstance().isAppInstalled(activity, entity.packageId)) {
                    checkStall(activity, entity, callback);
                } else {
                    callback.onResult(false);
                }
            }

            @Override
            public void onBusinessError(BaseResult resultData) {
                super.onBusinessError(resultData);
                // The cast relies on the handler having been created with TaskChannelResult.class.
                TaskChannelResult result = (TaskChannelResult)resultData;
                // A missing result, success false or data false all count as not passing, and each
                // takes the same installed-app fallback as a failed request. Only success with
                // data true answers true directly.
                if (null == result || !result.success || !result.data) {
                    if (TaskHelper.getInstance().isAppInstalled(activity, entity.packageId)) {
                        checkStall(activity, entity, callback);
                    } else {
                        callback.onResult(false);
                    }
                } else {
                    callback.onResult(true);
                }
            }
        });

    }

    /**
     * 检查状态
     */
    public static void checkStall(final Activity activity, TaskEntity entity, BoolCallback callback){
        // Unlike checkChannel, every path here tolerates a null callback.
        HttpClient.postRequest(new TaskChannelStallRequest(entity.adId), new BaseResultHandler(activity, TaskChannelResult.class) {
            @Override
            public void onFailure() {
                super.onFailure();
                if(null != callback) {
                    callback.onResult(false);
                }
            }

            @Override
            public void onBusinessError(BaseResult resultData) {
                super.onBusinessError(resultData);
                TaskChannelResult result = (TaskChannelResult)resultData;
                // When success is true the answer is data itself, so a successful response can
                // still give false.
                if (null == result || !result.success) {
                    if(null != callback) {
                        callback.onResult(false);
                    }
                }else {
                    if(null != callback) {
                        callback.onResult(result.data);
                    }
                }
            }
        });
    }

    /**
     * 请求任务列表
     */
    public static void loadTuiList(Activity activity, Integer taskType, boolean showLoadingDialog, Integer taskScene, TaskListCallback callback) {
        // showLoadingDialog and taskScene go into the request; this handler only decides what the
        // callback receives.
        HttpClient.postRequest(new TaskTuiListRequest(taskType, showLoadingDialog, taskScene),
                new BaseResultHandler(activity, TaskTuiListResult.class) {
                    @Override
                    public void onFailure() {
                        super.onFailure();
                        if(null != callback) {
                            callback.callBack(null);
                        }
                    }

                    @Override
                    public void onBusinessError(BaseResult resultData) {
                        super.onBusinessError(resultData);
                        TaskTuiListResult result = (TaskTuiListResult)resultData;
                        // An empty list is reported as null, the same as a failure, so callers
                        // cannot tell "no tasks" apart from an error.
                        if (null != result && result.success && result.data.size() > 0) {
                            if(null != callback) {
                                callback.callBack(result.data);
                            }
                        }else {
                            if(null != callback) {
                                callback.callBack(null);
                            }
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }
                });
    }

    /**
     * 统计日志
     */
    public static void reportStat(Activity activity, String taskKey, int taskId, String actionType){
        // Passing null as the handler leaves the response unhandled here, so the caller learns
        // nothing of the outcome.
        HttpClient.postRequest(new RSetStatisRequest(taskKey, taskId, actionType), null);
    }

    /**
     * 下载数据埋点，统计行为
     */
    public static void reportTaskDown(int statisId){
        // Posts with no handler, like reportStat; only the statistic id goes into the request.
        HttpClient.postRequest(new RSetStatisTaskDownRequest(statisId), null);
    }

    /**
     * 统计action,有统计到后台成功的统计
     * @param actionType 1拉起安装 2安装成功 3打开app
     */
    public static void reportDownAction(Context context, int actionId, int actionType, int extra, final StatusCallback callback){
        // Only types 1 to 3 get a log line; any other type is still posted, just without logging.
        if(actionType == 1){
            Logger.error("统计下载行为", "拉起安装==" + actionId + "==额外字段==" + extra);
        } else if(actionType == 2){
            Logger.error("统计下载行为", "安装成功==" + actionId + "==额外字段==" + extra);
        } else if(actionType == 3){
            Logger.error("统计下载行为", "打开app==" +  actionId + "==额外字段==" + extra);
        }

        // Posted after logging whatever the actionType; each handler path below calls at most one
        // callback method.
        HttpClient.postRequest(new RSetStatisDownActionRequest(actionId, actionType, extra),
                new BaseResultHandler(context, BaseResult.class) {
                    @Override
                    public void onFailure() {
                        super.onFailure();
                        if(null != callback) {
                            callback.onError();
                        }
                    }

                    @Override
                    public void onBusinessError(BaseResult resultData) {
                        super.onBusinessError(resultData);
                        // A null or unsuccessful result calls onError and then returns, which
                        // stops success from also firing.
                        if (null == resultData || !resultData.success) {
                            if(null != callback) {
                                callback.onError();
                            }
                            return;
                        }
                        if(null != callback) {
                            callback.success();
                        }
                    }
                });
    }


}
