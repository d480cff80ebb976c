/*
 * Handles the reply to the in-progress task list request for the top strip, and fills or hides
 * that strip in the fragment reached through the award callback. On success it may put a reward
 * entry first, built from the callback's prize, and then hands the list to the top adapter. A
 * failed request, a non-success result or an empty list hides the strip.
 */
package com.belnelin.sjlsb.task.fragment;

import android.content.Context;

import com.belnelin.common_dear.bean.TaskTopTodayEntity;
import com.belnelin.common_dear.result.BaseResult;
import com.belnelin.sjlsb.entity.TaskEntity;
import com.belnelin.sjlsb.result.TaskDoingListResult;

import network.response.BaseResultHandler;

public class DoingListCallback extends BaseResultHandler {
    public final TaskAwardCallback awardCallback;
    public final TaskTopTodayEntity topEntity;

    /**
     * topEntity may be null, and then no reward entry is added; awardCallback and its fragment are
     * used on every outcome except onComplete.
     */
    public DoingListCallback(TaskAwardCallback awardCallback, Context context, Class clz, TaskTopTodayEntity topEntity) {
        super(context, clz);
        this.awardCallback = awardCallback;
        this.topEntity = topEntity;
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onFailure() {
        awardCallback.fragment.hideViews(awardCallback.fragment.getTaskCplBinding().llTop);
    }

    @Override
    public void onBusinessError(BaseResult baseResult) {
        TaskDoingListResult result = (TaskDoingListResult) baseResult;
        if (result != null && result.isSuccess()) {
            // A reward entry is added only when the today entity exists, its reward is not yet
            // claimed and its type is 2, 3 or 4. It is inserted at index 0 so it shows first, and
            // only when the returned list itself is non-null.
            if (topEntity != null && !topEntity.getReward) {//未领取
                if (topEntity.type == 2 || topEntity.type == 3 || topEntity.type == 4) {//显示模块
                    TaskEntity awardEntity = new TaskEntity();
                    awardEntity.todayTaskPrize = awardCallback.prize;
                    awardEntity.viewType = 22;
                    if (result.data != null) {
                        result.data.add(0, awardEntity);
                    }
                }
            }
            // The reward entry makes the list non-empty, so the strip shows even if the server
            // sent an empty list alongside an unclaimed reward.
            if (result.data != null && result.data.size() > 0) {
                awardCallback.fragment.showViews(awardCallback.fragment.getTaskCplBinding().llTop);
                awardCallback.fragment.topAdapter.setDatas(result.data);
            } else {
                awardCallback.fragment.hideViews(awardCallback.fragment.getTaskCplBinding().llTop);
            }
        } else {
            awardCallback.fragment.hideViews(awardCallback.fragment.getTaskCplBinding().llTop);
        }
    }
}
