/*
 * Rotates through a server-supplied list of push entries and hands them out one at a time. Each
 * entry is capped by its weight, and capped or dismissed entries are hidden for a while. Per-ad
 * hide records and the id of the ad shown last are kept as JSON in PrefCache under
 * account_push_hides. Every change writes the whole record back, so counts survive restarts. init
 * must reach its success callback before next or setNeverShow is called, because that callback
 * sets pushEntities and hideResult, which both methods read.
 */
package com.landario.common_conmon.taskdialog;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.landario.common_conmon.commomn_http.observer.BaseObserver;
import com.landario.common_conmon.conmon_request.http.CommonRequestUtil;

import com.belnelin.common_dear.bean.TaskPushEntity;
import com.belnelin.common_dear.bean.TaskPushHideEntity;
import app.base.common.util.ConfigManager;
import app.util.LogUtil;
import app.util.PrefCache;
import app.util.ToastUtils;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class TaskPush {
    private List<TaskPushEntity> pushEntities;
    /**
     * The rotation window. It holds at most circleCount entries taken in order from pushEntities,
     * and circleIndex walks through it.
     */
    private List<TaskPushEntity> circleEntities;
    private final TaskPushListener listener;
    private int circleCount = 7;
    /**
     * Holds milliseconds despite its name. The default is 5 minutes, which is 300000.
     */
    private int hideSecond = 5 * 60 * 1000;
    private TaskPushHideResult hideResult;
    /**
     * Index of the next pushEntities item not yet considered for the window. It only moves forward
     * until init resets it.
     */
    private int pushIndex;
    private int circleIndex;
    /**
     * Makes next resume after the stored lastAdId only once per init.
     */
    private boolean withLastAdId = true;

    public TaskPush(TaskPushListener listener) {
        this.listener = listener;
        String aa = ConfigManager.getInstance().get("pushTaskCircleCount");
        if (!TextUtils.isEmpty(aa)) {
            try {
                // If the config value does not parse, the default of 7 stays.
                circleCount = Integer.parseInt(aa);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        String bb = ConfigManager.getInstance().get("pushTaskHideMinute");
        if (!TextUtils.isEmpty(bb)) {
            try {
                // Config is given in minutes, so a value of 10 becomes 600000 ms. A value that
                // does not parse keeps the default.
                hideSecond = Integer.parseInt(bb) * 60 * 1000;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Returns the first stored record for adId, or null when there is none or no record has been
     * loaded.
     */
    private TaskPushHideEntity getHideEntity(int adId) {
        TaskPushHideEntity hideEntity = null;
        if (hideResult != null && hideResult.data != null) {
            for (int i = 0; i < hideResult.data.size(); i++) {
                if (adId == hideResult.data.get(i).adId) {
                    hideEntity = hideResult.data.get(i);
                    break;
                }
            }
        }
        return hideEntity;
    }

    /**
     * Linear search over the current server list. It returns null when the ad is not in that list.
     */
    private TaskPushEntity getPushEntity(int adId) {
        TaskPushEntity pushEntity = null;
        for (int i = 0; i < pushEntities.size(); i++) {
            if (adId == pushEntities.get(i).adId) {
                pushEntity = pushEntities.get(i);
                break;
            }
        }
        return pushEntity;
    }

    /**
     * An ad counts as hidden only while its disposeAt is still in the future. Once that time
     * passes, the record stays but no longer hides the ad.
     */
    private boolean isInHide(int adId) {
        boolean result = false;
        if (hideResult != null && hideResult.data != null) {
            for (TaskPushHideEntity a : hideResult.data) {
                if (a.adId == adId && a.disposeAt > System.currentTimeMillis()) {
                    result = true;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Updates the stored count of an existing record, or appends a new record. Then it persists
     * everything. It needs hideResult to be loaded.
     */
    private void setWeightUsed(int adId, int weightUsed) {
        TaskPushHideEntity me = null;
        for (TaskPushHideEntity pushAdHideEntity : hideResult.data) {
            if (adId == pushAdHideEntity.adId) {
                pushAdHideEntity.weightUsed = weightUsed;
                me = pushAdHideEntity;
                break;
            }
        }
        if (me == null) {
            me = new TaskPushHideEntity();
            me.adId = adId;
            me.weightUsed = weightUsed;
            hideResult.data.add(me);
        }
        String text = new Gson().toJson(hideResult);
        PrefCache.getInstance().putString("account_push_hides", text);
    }

    public void init(int positions, CompositeDisposable lifecycleTransformer) {
        pushIndex = 0;
        circleIndex = 0;
        pushEntities = new ArrayList<>();
        circleEntities = new ArrayList<>();
        // Re-arms the one-time resume step for the new list.
        withLastAdId = true;
        LogUtil.log("打印当前时间请求推荐数据开始", System.currentTimeMillis() + "");
        CommonRequestUtil.getInstance().getTaskDialogListData(positions, new BaseObserver<List<TaskPushEntity>>(lifecycleTransformer) {
            @Override
            public void onFailed(String error, int errorCode) {
                ToastUtils.show(error);
                listener.onError();
            }

            @Override
            public void onFinish() {
                LogUtil.log("打印当前时间请求推荐数据开始", System.currentTimeMillis() + "");
                listener.onFinish();
            }

            @Override
            public void onSuccess(List<TaskPushEntity> pushAdEntities, String msg) {
                if (pushAdEntities != null) {
                    pushEntities = pushAdEntities;
                    String text = PrefCache.getInstance().getString("account_push_hides");
                    if (TextUtils.isEmpty(text)) {
                        hideResult = new TaskPushHideResult();
                        hideResult.data = new ArrayList<>();
                    } else {
                        // Replaces any in-memory records with the persisted copy.
                        hideResult = new Gson().fromJson(text, TaskPushHideResult.class);
                    }

                    // drop stored hide entries whose ad is no longer in the pushed list
                    List<TaskPushHideEntity> hideEntities = hideResult.data;
                    // Keeps stored records limited to ads in the current list. Records are removed
                    // through the iterator to avoid a concurrent modification error.
                    Iterator<TaskPushHideEntity> iterator = hideEntities.iterator();
                    while (iterator.hasNext()) {
                        TaskPushHideEntity a = iterator.next();
                        TaskPushEntity pushAdEntity = getPushEntity(a.adId);
                        if (pushAdEntity == null) {
                            iterator.remove();
                        }
                    }

                    listener.onSuccess();
                } else {
                    // The previous pushEntities, which is the empty list set above, and the
                    // previous hideResult remain in place.
                    ToastUtils.show("暂无数据..");
                    listener.onError();
                }

            }
        });
    }

    public TaskPushEntity next() {
        TaskPushEntity pushAdEntity = null;
        // Fills the window from the unread part of the list, skipping hidden ads and ads whose
        // weight is used up. For example, with 10 eligible entries and circleCount 7, entries 0 to
        // 6 are taken and pushIndex becomes 7.
        while (circleEntities.size() < circleCount && pushIndex < pushEntities.size()) {
            TaskPushEntity push = pushEntities.get(pushIndex);
            if (!isInHide(push.adId) && push.weightUsed < push.weight) {
                circleEntities.add(push);
            }
            pushIndex++;
        }

        // Runs only at the start of each pass through the window. It drops hidden ads and copies
        // the stored counts into the entries. Entries whose count has reached their weight are
        // hidden for hideSecond and dropped.
        if (circleIndex == 0) {
            Iterator<TaskPushEntity> iterator = circleEntities.iterator();
            while (iterator.hasNext()) {
                TaskPushEntity push = iterator.next();
                LogUtil.log("jjj111", push.adId + " " + push.weightUsed + " " + push.weight + " " + isInHide(push.adId));
                if (isInHide(push.adId)) {
                    LogUtil.log("jjj222", push.adId + "");
                    iterator.remove();
                } else {
                    TaskPushHideEntity hideEntity = getHideEntity(push.adId);
                    if (hideEntity != null) {
                        push.weightUsed = hideEntity.weightUsed;
                    }
                    LogUtil.log("jjjvvvv", push.adId + " " + push.weightUsed + " " + push.weight);
                    if (push.weightUsed >= push.weight) {
                        setNeverShow(push.adId, false);
                        iterator.remove();
                    }
                }
            }
        }

        // Tops the window back up after the cleanup pass. This check uses the entry's own
        // weightUsed, because stored counts are only copied in during cleanup.
        while (circleEntities.size() < circleCount && pushIndex < pushEntities.size()) {
            TaskPushEntity push = pushEntities.get(pushIndex);
            if (!isInHide(push.adId) && push.weightUsed < push.weight) {
                circleEntities.add(push);
            }
            pushIndex++;
        }

        LogUtil.log("jjjwithLastAdId", withLastAdId + "");
        // resume the rotation right after the ad shown last time
        if (withLastAdId && hideResult != null && hideResult.lastAdId > 0) {
            LogUtil.log("jjjcircleIndex_l", hideResult.lastAdId + "");
            for (int i = 0; i < circleEntities.size(); i++) {
                TaskPushEntity push = circleEntities.get(i);
                if (push.adId == hideResult.lastAdId) {
                    // For the window ids 4, 8 and 9, a lastAdId of 8 gives index 2. A lastAdId of
                    // 9 wraps to 0.
                    circleIndex = i + 1;
                    if (circleIndex > circleEntities.size() - 1) {
                        circleIndex = 0;
                    }
                    break;
                }
            }
            withLastAdId = false;
        }
        LogUtil.log("jjjcircleIndex位置", circleIndex + "");
        // When the window is empty, no entry is picked, nothing is persisted and null is returned.
        if (circleIndex < circleEntities.size()) {
            pushAdEntity = circleEntities.get(circleIndex);
            TaskPushHideEntity hideEntity = getHideEntity(pushAdEntity.adId);
            if (hideEntity == null) {
                pushAdEntity.weightUsed = pushAdEntity.weightUsed + 1;
            } else {
                // The stored count takes priority over the entry's field. For example, a stored 2
                // with weight 3 becomes 3, which reaches the weight and hides the ad.
                pushAdEntity.weightUsed = hideEntity.weightUsed + 1;
            }
            setWeightUsed(pushAdEntity.adId, pushAdEntity.weightUsed);
            if (pushAdEntity.weightUsed >= pushAdEntity.weight) {
                setNeverShow(pushAdEntity.adId, false);
            }
            StringBuilder sb = new StringBuilder();
            for (TaskPushEntity push : circleEntities) {
                sb.append(",");
                sb.append(push.adId);
            }
            // A debug summary kept on the entry and logged. It holds the window size, counts, both
            // indices and the window's ids, each with a leading comma.
            pushAdEntity.aaa = circleEntities.size() + " adId" + pushAdEntity.adId + " 已出现" + pushAdEntity.weightUsed + " 可出现次数" + pushAdEntity.weight + " pushIndex" + pushIndex + " circleIndex" + circleIndex + " aaaa" + sb;
            LogUtil.log("jjjbbb", pushAdEntity.aaa + "");
            circleIndex++;
            // Wrapping back to 0 makes the next call run the cleanup pass again.
            if (circleIndex > circleEntities.size() - 1) {
                circleIndex = 0;
            }
        }

        if (pushAdEntity != null && hideResult != null) {
            // Remembered so that the next init resumes right after this ad.
            hideResult.lastAdId = pushAdEntity.adId;
            String text = new Gson().toJson(hideResult);
            PrefCache.getInstance().putString("account_push_hides", text);
        }
        return pushAdEntity;
    }

    public void setNeverShow(int adId, boolean noAll) {
        boolean whole;
        if (noAll) {
            whole = true;
        } else {
            whole = false;
        }
        long next = 0;
        if (whole) {
            // 86400000 ms is one day.
            next = 24 * 60 * 60 * 1000;
        } else {
            next = hideSecond;
        }
        TaskPushHideEntity me = null;
        for (TaskPushHideEntity pushAdHideEntity : hideResult.data) {
            if (adId == pushAdHideEntity.adId) {
                pushAdHideEntity.disposeAt = System.currentTimeMillis() + next;
                // Resetting the count means the ad gets its full weight again once the hide time
                // has passed, since cleanup copies this 0 into the entry.
                pushAdHideEntity.weightUsed = 0;
                me = pushAdHideEntity;
                break;
            }
        }
        if (me == null) {
            me = new TaskPushHideEntity();
            me.adId = adId;
            me.disposeAt = System.currentTimeMillis() + next;
            me.weightUsed = 0;
            hideResult.data.add(me);
        }
        String text = new Gson().toJson(hideResult);
        PrefCache.getInstance().putString("account_push_hides", text);
    }

    /**
     * Receives the outcome of init's request: onSuccess after the list and records are loaded,
     * onError on failure or an empty response, and onFinish from the request's finish callback.
     */
    public interface TaskPushListener {
        void onSuccess();

        void onError();

        void onFinish();
    }

}
