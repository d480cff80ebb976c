/*
 * Backs a one-off cash reward screen: it loads reward info, turned into one display item per step,
 * plus a task list and a tip text. receiveReward claims the reward, records from the reply tip
 * where it was paid, then chains into cashOut. cashOut calls a second endpoint and reloads
 * everything through setLoading(true), whatever its outcome. Neither of these two requests calls
 * finishLoading, since their onFinally methods are empty.
 */
package com.belnelin.sjlsb.cash.model;

import androidx.lifecycle.MutableLiveData;

import com.belnelin.common_dear.base.BaseModel;
import com.belnelin.sjlsb.cash.entity.OneCashEntity;
import com.belnelin.sjlsb.cash.entity.OneCashItemEntity;
import com.belnelin.sjlsb.cash.entity.OneCashV2Entity;
import com.belnelin.sjlsb.entity.TaskEntity;

import app.callback.ResultCallback;
import app.http.ResponseObserver;
import app.net.api.UserRepository;
import app.promo.ConfigManager2;
import app.task.action.TaskActions;
import app.util.StringUtils;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class OneCashViewModle extends BaseModel {
    public MutableLiveData<TaskEntity> firstTask = new MutableLiveData<>();
    public MutableLiveData<List<TaskEntity>> taskList = new MutableLiveData<>();
    public MutableLiveData<OneCashV2Entity> cashInfo = new MutableLiveData<>();
    public MutableLiveData<List<OneCashItemEntity>> itemList = new MutableLiveData<>();
    public MutableLiveData<String> tipText = new MutableLiveData<>();
    public int selectedIndex;
    public String resultTitle;
    public String accountType;

    /**
     * Static forwarder to cashOut on the given instance; receiveReward calls it with
     * OneCashViewModle.this from inside its observer.
     */
    public static void callCashOut(OneCashViewModle modle, int money, ResultCallback callback) {
        modle.cashOut(money, callback);
    }

    @Override
    public void setLoading(boolean isLoading) {
        super.setLoading(isLoading);
        currentPage = 2;
        loadCashInfo();
        loadTasks();
        loadTipsConfig();
    }

    public void loadTasks() {
        // Without an activity the task load is skipped, but finishLoading is still called, just as
        // onTasksLoaded does after a load.
        if (activity == null) {
            finishLoading();
            return;
        }

        TaskActions.loadTuiList(activity, 1, false, 20, this::onTasksLoaded);
    }

    public final void loadTipsConfig() {
        // Only one key is requested, so onTipsLoaded reads index 0 alone.
        ConfigManager2.getInstance().fetchConfigs(activity, new String[]{"yiYuantixian1220"}, this::onTipsLoaded);
    }

    public void loadCashInfo() {
        UserRepository.getInstance().getCanGetOneYuan(new ResponseObserver<OneCashV2Entity>(disposables) {
            @Override
            public void onSuccess(OneCashV2Entity entity, String tip) {
                if (entity != null) {
                    cashInfo.setValue(entity);
                    List<OneCashItemEntity> list = new ArrayList<>();
                    // Builds one item per logo and reads reward at the same index, so reward needs
                    // at least as many entries as adDOLogo. A logo URL containing "locked" gives
                    // status 0, otherwise 1. A reward entry of 1 gives money "+1元".
                    for (int i = 0; i < entity.adDOLogo.length; i++) {
                        OneCashItemEntity entity1 = new OneCashItemEntity();
                        entity1.url = entity.adDOLogo[i];
                        entity1.status = entity.adDOLogo[i].contains("locked") ? 0 : 1;
                        entity1.money = "+" + entity.reward[i] + "元";
                        list.add(entity1);
                    }
                    itemList.setValue(list);
                }
            }

            @Override
            public void onFailure(String msg, int code) {
                // A failure shows a toast and keeps the previous cashInfo and itemList.
                ToastUtils.showNonErrorToast(msg);
            }

            @Override
            public void onFinally() {
                finishLoading();
            }
        });
    }

    private void onTipsLoaded(List keys) {
        if (keys != null && keys.size() > 0 && StringUtils.isNotBlank((String) keys.get(0))) {
            tipText.setValue((String) keys.get(0));
        }
    }

    /**
     * The first task becomes the selected one at index 0. An empty or null list keeps the old
     * tasks. finishLoading runs in either case.
     */
    private void onTasksLoaded(List list) {
        if (list != null && list.size() > 0) {
            taskList.setValue(list);
            selectedIndex = 0;
            firstTask.setValue((TaskEntity) list.get(selectedIndex));
        }
        finishLoading();
    }

    public final void cashOut(int money, ResultCallback callback) {
        UserRepository.getInstance().watchTvCash(money, 5, new ResponseObserver<OneCashEntity>(disposables) {
            @Override
            public void onFinally() {

            }

            @Override
            public void onSuccess(OneCashEntity entity, String tip) {
                // When popVideo is set, the server text is shown as a toast and the callback's
                // onSuccess runs. Otherwise the callback gets a fixed message with code 200.
                if (entity != null && entity.popVideo) {
                    ToastUtils.showToast(entity.context);
                    if (callback != null) {
                        callback.onSuccess();
                    }
                } else {
                    if (callback != null) {
                        callback.onResult("弹出提现成功弹框", 200);
                    }
                }
                setLoading(true);
            }

            @Override
            public void onFailure(String msg, int code) {
                if (callback != null) {
                    callback.onResult("弹出提现成功弹框", 200);
                }
                setLoading(true);
            }
        });
    }

    public void receiveReward(int money, ResultCallback callback) {
        refreshing.setValue(true);
        UserRepository.getInstance().getOneYuan(money, new ResponseObserver<OneCashEntity>(disposables) {
            @Override
            public void onFinally() {

            }

            @Override
            public void onSuccess(OneCashEntity entity, String tip) {
                // refreshing is lowered before the tip is examined, on both the success and
                // failure paths.
                refreshing.setValue(false);
                // The tip is matched against two fixed substrings, one for each payout account. A
                // match sets a fixed resultTitle and the matching accountType. Otherwise
                // resultTitle becomes the whole tip, and accountType keeps whatever value it had
                // before.
                if (tip.contains("微信账户中")) {
                    resultTitle = "已发放至您的";
                    accountType = "微信账户";
                } else if (tip.contains("支付宝账户中")) {
                    resultTitle = "已发放至您的";
                    accountType = "支付宝账户";
                } else {
                    resultTitle = tip;
                }
                // cashOut runs only after a successful claim, whereas a failed claim shows a toast
                // and reloads instead.
                callCashOut(OneCashViewModle.this, money, callback);
            }

            @Override
            public void onFailure(String msg, int code) {
                refreshing.setValue(false);
                ToastUtils.showNonErrorToast(msg);
                setLoading(true);
            }
        });
    }

    public void release() {}

}
