/*
 * Fetches a list of push tasks for a channel and registration day, then hands them out one per
 * nextEntity call from a rotating window. Each task has a weight, the number of times it may be
 * shown. The count used so far, a hide-until time per adId and the last shown adId are kept in
 * hideResult. These are saved as JSON in PrefCache after each change, so rotation and limits carry
 * over between runs. requestPushTasks resets all rotation state and should report onSuccess before
 * nextEntity, hideAd or saveWeightUsed run, since they read entities and hideResult.
 */
package app.push;

import android.app.Activity;
import android.text.TextUtils;

import app.util.HttpClient;
import app.util.LogUtil;
import app.util.PrefCache;
import network.response.BaseResultHandler;
import app.cpa.task.TaskHelper;

import com.belnelin.common_dear.bean.TaskPushEntity;
import com.belnelin.common_dear.bean.TaskPushHideEntity;
import com.belnelin.common_dear.result.BaseResult;
import com.belnelin.common_dear.taskdialog.TaskPushHideResult;
import com.belnelin.sjlsb.request.RGetPushTaskRequest;
import com.belnelin.sjlsb.result.TaskPushListResult;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class PushTaskManager {
    private static final String PUSH_HIDES_SP_KEY = "account_push_hides";

    public Activity activity;
    public PushTaskCallback callback;
    /**
     * entities holds the full server list in server order; pendingEntities is the current rotation
     * window of at most circleCount entries taken from it.
     */
    public List<TaskPushEntity> entities;
    public List<TaskPushEntity> pendingEntities;
    /**
     * pushIndex is the next position in entities to consider for the window and only moves forward
     * until the next request; circleIndex is the window slot that nextEntity returns next.
     */
    public int pushIndex;
    public int circleIndex;
    /**
     * Defaults: a window of 7 tasks and a hide time of 5 * 60 * 1000 = 300000 ms.
     */
    public int circleCount = 7;
    public int hideIntervalMs = 5 * 60 * 1000;

    public PushTaskManager(Activity activity, PushTaskCallback callback) {
        this.activity = activity;
        this.callback = callback;

        // A config value overrides the window size; a non-numeric value throws inside the try and
        // the default is kept.
        String pushTaskCircleCount = TaskHelper.getInstance().getConfigValue("pushTaskCircleCount");

        if (!TextUtils.isEmpty(pushTaskCircleCount)) {
            try {
                circleCount = Integer.valueOf(pushTaskCircleCount);
            } catch (Exception e) {
            }
        }

        String pushTaskHideMinute = TaskHelper.getInstance().getConfigValue("pushTaskHideMinute");

        if (!TextUtils.isEmpty(pushTaskHideMinute)) {
            try {
                // The config value is in minutes, so "10" gives 10 * 60 * 1000 = 600000 ms.
                hideIntervalMs = Integer.valueOf(pushTaskHideMinute) * 60 * 1000;
            } catch (Exception e) {
            }
        }
    }

    /**
     * Holds the per-ad records plus lastAdId; it stays null until the first successful response.
     */
    public TaskPushHideResult hideResult;


    /**
     * Returns the first record for adId, or null when none matches or nothing is loaded.
     */
    public final TaskPushHideEntity findHideEntity(int adId) {
        if (hideResult != null && hideResult.data != null) {
            for (int i = 0; i < hideResult.data.size(); ++i) {
                if (adId == hideResult.data.get(i).adId) {
                    return hideResult.data.get(i);
                }
            }
        }
        return null;
    }

    /**
     * Searches the current server list; entities must be non-null, which requestPushTasks ensures
     * before any response arrives.
     */
    public final TaskPushEntity findEntity(int adId) {
        for (int i = 0; i < entities.size(); ++i) {
            if (adId == entities.get(i).adId) {
                return entities.get(i);
            }
        }
        return null;
    }

    /**
     * Clears the indices and lists before sending, so nextEntity returns null until a non-empty
     * list arrives; checkLastAdId is set again so the next rotation resumes after the saved
     * lastAdId.
     */
    public void requestPushTasks(int channelId, int registerDay) {
        pushIndex = 0;
        circleIndex = 0;
        entities = new ArrayList();
        pendingEntities = new ArrayList();
        checkLastAdId = true;
        LogUtil.error("打印当前时间请求推荐数据开始", "" + System.currentTimeMillis());
        HttpClient.postRequest(new RGetPushTaskRequest(channelId, registerDay),
                new BaseResultHandler(activity, TaskPushListResult.class) {
                    @Override
                    public void onFailure() {
                        callback.onError();
                    }

                    @Override
                    public void onComplete() {
                        LogUtil.error("打印当前时间请求推荐数据开始", "" + System.currentTimeMillis());
                    }

                    @Override
                    public void onBusinessError(BaseResult resultObj) {
                        // The handler delivers the parsed result here; success needs both the
                        // success flag and a non-empty list, and anything else reports onError.
                        TaskPushListResult result = (TaskPushListResult) resultObj;
                        if (result != null && result.isSuccess() && result.data != null && result.data.size() > 0) {
                            entities = result.data;
                            // Records saved in earlier runs are reloaded; when none are saved, an
                            // empty record list is created so later lookups and writes have a list
                            // to use.
                            String pushHides = PrefCache.getInstance().getString(PUSH_HIDES_SP_KEY);
                            if (TextUtils.isEmpty(pushHides)) {
                                hideResult = new TaskPushHideResult();
                                hideResult.data = new ArrayList<>();
                            } else {
                                hideResult = com.alibaba.fastjson.JSON.parseObject(pushHides, TaskPushHideResult.class);
                            }
                            //清除掉不在列表里面的id
                            for (Iterator<TaskPushHideEntity> iterator = hideResult.data.iterator(); iterator.hasNext(); ) {
                                // Records whose adId is no longer in the server list are dropped
                                // from memory, and the next save writes the pruned list.
                                TaskPushHideEntity hideEntity = iterator.next();
                                TaskPushEntity entity = findEntity(hideEntity.adId);
                                if (entity == null) {
                                    iterator.remove();
                                }
                            }
                            callback.onSuccess();
                        } else {
                            callback.onError();
                        }
                    }
                });
    }

    /**
     * An ad counts as hidden only while its record's disposeAt lies in the future; once that time
     * passes it is eligible again.
     */
    public final boolean isHidden(int adId) {
        boolean isHidden = false;
        if (hideResult != null && hideResult.data != null) {
            for (TaskPushHideEntity item : hideResult.data) {
                if (item.adId == adId && item.disposeAt > System.currentTimeMillis()) {
                    isHidden = true;
                    break;
                }
            }
        }
        return isHidden;
    }

    /**
     * Stays true until nextEntity finds a saved lastAdId and tries to resume after it;
     * requestPushTasks sets it back to true.
     */
    public boolean checkLastAdId = true;

    public TaskPushEntity nextEntity() {
        // Fills the window in list order and skips hidden or exhausted tasks; every entry looked
        // at advances pushIndex, so a skipped task is not looked at again until the next request.
        while (pendingEntities.size() < circleCount && pushIndex < entities.size()) {
            TaskPushEntity entity = entities.get(pushIndex);
            if (!isHidden(entity.adId) && entity.weightUsed < entity.weight) {
                pendingEntities.add(entity);
            }
            pushIndex += 1;
        }

        //初次对判断数据
        if (circleIndex == 0) {
            // At the start of each cycle (circleIndex 0) the window is checked again. Tasks still
            // hidden are removed and counts are restored from saved records. Tasks that have
            // reached their weight are hidden for hideIntervalMs and removed.
            Iterator<TaskPushEntity> iterator = pendingEntities.iterator();
            while (iterator.hasNext()) {
                TaskPushEntity pushEntity = iterator.next();
                LogUtil.error("jjj111", pushEntity.adId + " " + pushEntity.weightUsed + " " + pushEntity.weight + " " + isHidden(pushEntity.adId));
                if (isHidden(pushEntity.adId)) {
                    LogUtil.error("jjj222", pushEntity.adId + "");
                    iterator.remove();
                    continue;
                }
                TaskPushHideEntity hideEntity = findHideEntity(pushEntity.adId);
                if (hideEntity != null) {
                    pushEntity.weightUsed = hideEntity.weightUsed;
                }
                LogUtil.error("jjjvvvv", pushEntity.adId + " " + pushEntity.weightUsed + " " + pushEntity.weight);
                if (pushEntity.weightUsed >= pushEntity.weight) {
                    hideAd(pushEntity.adId, false);
                    iterator.remove();
                }
            }
        }


        // Refills the slots freed by the removals above, continuing from pushIndex.
        while (pendingEntities.size() < circleCount && pushIndex < entities.size()) {
            TaskPushEntity entity = entities.get(pushIndex);
            if (!isHidden(entity.adId) && entity.weightUsed < entity.weight) {
                pendingEntities.add(entity);
            }
            pushIndex += 1;
        }

        LogUtil.error("jjjwithLastAdId", checkLastAdId + "");
        // Resumes rotation after the last shown ad. Example: with window [A, B, C] and lastAdId B
        // at index 1, circleIndex becomes 2; with lastAdId C at index 2 it becomes 3, which wraps
        // to 0. If lastAdId is not in the window, circleIndex is unchanged.
        if (checkLastAdId && hideResult != null && hideResult.lastAdId > 0) {
            //依据上次记住的命中id，从其下一个开始轮播
            for (int i = 0; i < pendingEntities.size(); i++) {
                if (pendingEntities.get(i).adId == hideResult.lastAdId) {
                    circleIndex = i + 1;
                    if (circleIndex > pendingEntities.size() - 1) {
                        circleIndex = 0;
                    }
                    break;
                }
            }
            checkLastAdId = false;
        }

        TaskPushEntity resultEntity = null;
        LogUtil.error("jjjcircleIndex位置", circleIndex + "");
        // With an empty window circleIndex is 0 and the check fails, so null is returned.
        if (circleIndex < pendingEntities.size()) {
            TaskPushEntity pendingEntity = pendingEntities.get(circleIndex);
            // The saved count takes precedence over the in-memory one. Example: weight 3 and a
            // saved count of 2 gives 3, which is saved. hideAd then starts a hide and resets the
            // saved count to 0, so the task starts over once the hide ends. In memory the count
            // stays 3, and the task is removed at the next cycle start while still hidden.
            TaskPushHideEntity hideEntity = findHideEntity(pendingEntity.adId);
            if (hideEntity == null) {
                pendingEntity.weightUsed += 1;
            } else {
                pendingEntity.weightUsed = hideEntity.weightUsed + 1;
            }
            saveWeightUsed(pendingEntity.adId, pendingEntity.weightUsed);
            if (pendingEntity.weightUsed >= pendingEntity.weight) {
                hideAd(pendingEntity.adId, false);
            }
            resultEntity = pendingEntity;
            String ids = "";
            for (TaskPushEntity pushEntity : pendingEntities) {
                ids += "," + pushEntity.adId;
            }
            // Builds a debug text on the returned entity with the window size, counts, indices and
            // the window's adIds, and logs it.
            resultEntity.aaa = pendingEntities.size() + " adId" + pendingEntity.adId
                    + " 已出现" + pendingEntity.weightUsed + " 可出现次数" + pendingEntity.weight
                    + " pushIndex" + pushIndex + " circleIndex" + circleIndex + " aaaa" + ids;
            LogUtil.error("jjjbbb", "" + resultEntity.aaa);
            // Advances to the next slot and wraps to 0 after the last one, which starts a new
            // cycle and triggers the check above on the next call.
            circleIndex += 1;
            if (circleIndex > pendingEntities.size() - 1) {
                circleIndex = 0;
            }
        }

        // Saves the shown adId as lastAdId so that a later request resumes after it.
        if (resultEntity != null && hideResult != null) {
            hideResult.lastAdId = resultEntity.adId;
            String pushHides = com.alibaba.fastjson.JSON.toJSONString(hideResult);
            PrefCache.getInstance().putString(PUSH_HIDES_SP_KEY, pushHides);
        }

        return resultEntity;
    }

    /**
     * isForever hides for 24 * 60 * 60 * 1000 = 86400000 ms instead of the configured interval.
     * The ad's record is reused or appended, its hide end time is set, its count is reset to 0 and
     * everything is saved. hideResult must already be loaded.
     */
    public void hideAd(int adId, boolean isForever) {
        long time = isForever ? 24 * 60 * 60 * 1000 : hideIntervalMs;
        TaskPushHideEntity isExistEntity = null;
        for (TaskPushHideEntity item : hideResult.data) {
            if (adId == item.adId) {
                item.disposeAt = System.currentTimeMillis() + time;
                item.weightUsed = 0;
                isExistEntity = item;
                break;
            }
        }
        if (isExistEntity == null) {
            TaskPushHideEntity hideEntity = new TaskPushHideEntity();
            hideEntity.adId = adId;
            hideEntity.disposeAt = System.currentTimeMillis() + time;
            hideEntity.weightUsed = 0;
            hideResult.data.add(hideEntity);
        }
        String pushHides = com.alibaba.fastjson.JSON.toJSONString(hideResult);
        PrefCache.getInstance().putString(PUSH_HIDES_SP_KEY, pushHides);
    }

    /**
     * Stores the count for adId without touching its hide time, appending a record if none exists,
     * and then saves the whole hideResult.
     */
    public final void saveWeightUsed(int adId, int weightUsed) {
        TaskPushHideEntity isExistEntity = null;
        for (TaskPushHideEntity item : hideResult.data) {
            if (adId == item.adId) {
                item.weightUsed = weightUsed;
                isExistEntity = item;
                break;
            }
        }
        if (isExistEntity == null) {
            TaskPushHideEntity hideEntity = new TaskPushHideEntity();
            hideEntity.adId = adId;
            hideEntity.weightUsed = weightUsed;
            hideResult.data.add(hideEntity);
        }
        String pushHides = com.alibaba.fastjson.JSON.toJSONString(hideResult);
        PrefCache.getInstance().putString(PUSH_HIDES_SP_KEY, pushHides);
    }


    /**
     * onSuccess follows a successful, non-empty list once hide records are loaded; onError follows
     * a failed request or an empty or unsuccessful result.
     */
    public interface PushTaskCallback {
        void onSuccess();

        void onError();
    }
}
