/*
 * Holds the check-in screen's state as LiveData and issues its requests through TaskRepository and
 * CommonRequestUtil. Each request posts its result into one LiveData field for SignActivity to
 * observe, toasts the error message on failure, and calls finishLoading when done. setLoading and
 * SignActivity.onActionDone set currentPage to the number of requests they start, so it matches
 * those finishLoading calls. Server task statuses are rewritten from PrefCache counters: the
 * activity raises the video and share counters, and doTaskAction lowers a counter after a
 * successful claim.
 */
package com.cyrilia.module_earn.sign;

import androidx.lifecycle.MutableLiveData;

import com.landario.common_conmon.commomn_http.observer.BaseObserver;
import com.landario.common_conmon.conmon_request.http.CommonRequestUtil;
import com.belnelin.common_dear.base.BaseModel;

import com.belnelin.common_dear.bean.AccountEntity;
import app.common.core.bean.ActionResult;
import com.belnelin.common_dear.bean.ShareEntity;
import app.util.LogUtil;
import app.util.PrefCache;
import app.util.ToastUtils;
import app.earn.module.model.SignFloatInfo;
import app.earn.module.repository.TaskRepository;
import app.earn.module.task.SignDayItem;
import app.earn.module.task.TaskItem;

import java.util.List;

public class SignViewModel extends BaseModel {

    /**
     * Sign-day list from loadSignDays, posted as received.
     */
    public MutableLiveData<List<SignDayItem>> daysData = new MutableLiveData<>();

    public MutableLiveData<AccountEntity> prizeData = new MutableLiveData<>();

    /**
     * Tasks without the sign task (id 1), with statuses rewritten by loadTasks.
     */
    public MutableLiveData<List<TaskItem>> taskListData = new MutableLiveData<>();

    /**
     * Set to true after a successful sign-in; SignActivity then reloads everything.
     */
    public MutableLiveData<Boolean> taskDoneData = new MutableLiveData<>();

    /**
     * The id-1 task pulled out of the task list; it drives the sign button and gates
     * claimSignReward.
     */
    public MutableLiveData<TaskItem> signTaskData = new MutableLiveData<>();

    /**
     * Set to true after a successful doTaskAction; SignActivity then reloads tasks, prize and
     * possibly float info.
     */
    public MutableLiveData<Boolean> actionDoneData = new MutableLiveData<>();

    public MutableLiveData<ShareEntity> shareData = new MutableLiveData<>();

    /**
     * Float-panel info, requested only while needExtraReward is true.
     */
    public MutableLiveData<SignFloatInfo> floatData = new MutableLiveData<>();

    /**
     * Copied from the activity's injected flag; setLoading and onActionDone read it and treat null
     * as false.
     */
    public MutableLiveData<Boolean> needExtraReward = new MutableLiveData<>();

    public void init() {

    }

    /**
     * Besides the base loading switch, always starts a full reload whatever isShow is: sign days,
     * prize and tasks, plus float info when needExtraReward is true.
     */
    @Override
    public void setLoading(boolean isShow) {
        super.setLoading(isShow);

        //待完成的请求数
        currentPage = 3;

        // With needExtraReward true the count goes from 3 to 4 and four requests start; false or
        // null keeps 3.
        if(needExtraReward.getValue() != null
            && needExtraReward.getValue()){
            currentPage++;
            loadFloatInfo();
        }

        loadSignDays();
        loadPrize();
        loadTasks();
    }

    /**
     * Fetches the account prize into prizeData; it counts as one pending request.
     */
    public void loadPrize() {
        CommonRequestUtil.getInstance().getAccountPrize(new BaseObserver<AccountEntity>(disposables) {
            @Override
            public void onSuccess(AccountEntity accountPrize, String msg) {
                prizeData.setValue(accountPrize);
            }

            @Override
            public void onFailed(String errMsg, int errCode) {
                ToastUtils.show(errMsg);
            }

            @Override
            public void onFinish() {
                SignViewModel.this.finishLoading();
            }
        });
    }

    public void loadTasks() {
        TaskRepository.getInstance().getTaskList(new BaseObserver<List<TaskItem>>(disposables) {
            @Override
            public void onFailed(String errMsg, int errCode) {
                ToastUtils.show(errMsg);
            }

            @Override
            public void onFinish() {
                SignViewModel.this.finishLoading();
            }

            //处理任务列表中次数等情况
            @Override
            public void onSuccess(List<TaskItem> taskItems, String msg) {
                // A null or empty result skips the rewrites but is still posted to taskListData,
                // where the activity ignores it.
                if (taskItems != null && taskItems.size() > 0) {
                    // The first task with id 1 becomes signTaskData and is removed by index after
                    // the search, so the loop never changes the list it walks; if none is found,
                    // signTaskData keeps its old value.
                    int index = -1;
                    for (int i = 0; i < taskItems.size(); i++) {
                        if (taskItems.get(i).id == 1) {
                            signTaskData.setValue(taskItems.get(i));
                            index = i;
                            break;
                        }
                    }
                    if (index != -1) {
                        taskItems.remove(index);
                    }

                    // For tasks 2, 4, 5 and 8 not at status 4, the server status is replaced: 2
                    // when the matching counter is above 0, else 3. Example: a watch counter of 1
                    // gives task 4 status 2; once its claim drops the counter to 0, the next load
                    // gives 3.
                    for (int i = 0; i < taskItems.size(); i++) {
                        LogUtil.debug("id=====", taskItems.get(i).id + "");
                        if (taskItems.get(i).id == 2) {
                            if (taskItems.get(i).status != 4) {
                                int playVideoOrRingTimes = PrefCache.getInstance().getInt("com.belnelin.ttqwsp_play_video_or_ring_times", 0);
                                if (playVideoOrRingTimes > 0) {
                                    taskItems.get(i).status = 2;
                                } else {
                                    taskItems.get(i).status = 3;
                                }
                            }
                        } else if (taskItems.get(i).id == 4) {
                            if (taskItems.get(i).status != 4) {
                                int watchVideoAdTimes = PrefCache.getInstance().getInt("com.belnelin.ttqwsp_watch_video_ad_times", 0);
                                if (watchVideoAdTimes > 0) {
                                    taskItems.get(i).status = 2;
                                } else {
                                    taskItems.get(i).status = 3;
                                }
                            }
                        } else if (taskItems.get(i).id == 5) {
                            if (taskItems.get(i).status != 4) {
                                int shareFriendsTimes = PrefCache.getInstance().getInt("com.belnelin.ttqwsp_share_friends_times", 0);
                                if (shareFriendsTimes > 0) {
                                    taskItems.get(i).status = 2;
                                } else {
                                    taskItems.get(i).status = 3;
                                }
                            }
                        } else if (taskItems.get(i).id == 8) {
                            if (taskItems.get(i).status != 4) {
                                int playBaoquTimes = PrefCache.getInstance().getInt("com.belnelin.ttqwsp_play_baoqv_times", 0);
                                if (playBaoquTimes > 0) {
                                    taskItems.get(i).status = 2;
                                } else {
                                    taskItems.get(i).status = 3;
                                }
                            }
                        }
                    }
                }

                taskListData.setValue(taskItems);
            }
        });
    }

    /**
     * Called by setLoading and onActionDone only when needExtraReward is true, and both add it to
     * currentPage.
     */
    public void loadFloatInfo() {
        TaskRepository.getInstance().getSignFloatInfo(new BaseObserver<SignFloatInfo>(disposables) {
            @Override
            public void onSuccess(SignFloatInfo signFloatInfo, String msg) {
                floatData.setValue(signFloatInfo);

            }

            @Override
            public void onFailed(String errMsg, int errCode) {
                ToastUtils.show(errMsg);
            }

            @Override
            public void onFinish() {
                SignViewModel.this.finishLoading();
            }
        });
    }

    /**
     * Share type 0 is passed fixed; a null result posts nothing, so no dialog opens, while
     * onFinish still calls finishLoading.
     */
    public void loadShareData() {
        CommonRequestUtil.getInstance().getShareData(0, new BaseObserver<ShareEntity>(disposables) {
            @Override
            public void onSuccess(ShareEntity shareInfo, String msg) {
                if (shareInfo != null) {
                    shareData.setValue(shareInfo);
                }
            }

            @Override
            public void onFailed(String errMsg, int errCode) {
                ToastUtils.show(errMsg);
            }

            @Override
            public void onFinish() {
                SignViewModel.this.finishLoading();
            }
        });
    }

    /**
     * Posts the list as received, null or empty included; the activity keeps its old list in that
     * case.
     */
    public void loadSignDays() {
        TaskRepository.getInstance().getSignDayList(new BaseObserver<List<SignDayItem>>(disposables) {
            @Override
            public void onFailed(String errMsg, int errCode) {
                ToastUtils.show(errMsg);
            }

            @Override
            public void onFinish() {
                SignViewModel.this.finishLoading();
            }

            @Override
            public void onSuccess(List<SignDayItem> signDayItems, String msg) {
                daysData.setValue(signDayItems);
            }
        });
    }

    public void doTaskAction(final int taskId) {
        // Shows the loading dialog before the request starts.
        loading.setValue(true);
        TaskRepository.getInstance().doTask(taskId, new BaseObserver<ActionResult>(disposables) {
            @Override
            public void onFailed(String errMsg, int errCode) {
                ToastUtils.show(errMsg);
            }

            @Override
            public void onFinish() {
                SignViewModel.this.finishLoading();
            }

            @Override
            public void onSuccess(ActionResult actionResult, String msg) {
                //根据次数减红点
                switch (taskId) {
                    // Each successful claim lowers the matching counter by one with no floor: a
                    // counter at 0 becomes -1, which loadTasks treats like 0. Other ids change no
                    // counter.
                    case 8:
                        int playBaoquTimes = PrefCache.getInstance().getInt("com.belnelin.ttqwsp_play_baoqv_times", 0);
                        playBaoquTimes--;
                        PrefCache.getInstance().putInt("com.belnelin.ttqwsp_play_baoqv_times", playBaoquTimes);
                        break;
                    case 2:
                        int playVideoOrRingTimes = PrefCache.getInstance().getInt("com.belnelin.ttqwsp_play_video_or_ring_times", 0);
                        playVideoOrRingTimes--;
                        PrefCache.getInstance().putInt("com.belnelin.ttqwsp_play_video_or_ring_times", playVideoOrRingTimes);
                        break;
                    case 4:
                        int watchVideoAdTimes = PrefCache.getInstance().getInt("com.belnelin.ttqwsp_watch_video_ad_times", 0);
                        watchVideoAdTimes--;
                        PrefCache.getInstance().putInt("com.belnelin.ttqwsp_watch_video_ad_times", watchVideoAdTimes);
                        break;
                    case 5:
                        int shareFriendsTimes = PrefCache.getInstance().getInt("com.belnelin.ttqwsp_share_friends_times", 0);
                        shareFriendsTimes--;
                        PrefCache.getInstance().putInt("com.belnelin.ttqwsp_share_friends_times", shareFriendsTimes);
                        break;
                }

                // The server message is toasted, then actionDoneData triggers the reload in
                // SignActivity.
                ToastUtils.show(msg);
                actionDoneData.setValue(true);
            }
        });
    }

    public void claimSignReward() {
        // Does nothing until a sign task is loaded, or once it has status 4.
        if (signTaskData.getValue() == null
                || signTaskData.getValue().status == 4) {
            return;
        }

        loading.setValue(true);
        TaskRepository.getInstance().sign(new BaseObserver<ActionResult>(disposables) {
            @Override
            public void onFailed(String errMsg, int errCode) {
                ToastUtils.show(errMsg);
            }

            @Override
            public void onFinish() {
                SignViewModel.this.finishLoading();
            }

            @Override
            public void onSuccess(ActionResult actionResult, String msg) {
                ToastUtils.show(msg);
                // SignActivity observes this and calls setLoading, so every section reloads.
                taskDoneData.setValue(true);
            }
        });
    }
}
