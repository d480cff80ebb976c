/*
 * Backs a trial-play wall screen: setLoading fetches the wall list and a tips string from config.
 * The outcome of the list request is also reported through the inherited state LiveData: 4 for an
 * empty list, 2 for a failure.
 */
package com.belnelin.sjlsb.model;

import androidx.lifecycle.MutableLiveData;

import com.belnelin.common_dear.base.BaseModel;
import com.belnelin.sjlsb.entity.TaskWallEntity;

import app.util.StringUtils;
import app.http.ResponseObserver;
import app.net.api.TaskWallRepository;
import app.promo.ConfigManager2;

import java.util.List;

/**
 * 简要说明:试玩墙
 */
public class WallModle extends BaseModel {
    public MutableLiveData<List<TaskWallEntity>> wallListLiveData = new MutableLiveData<>();
    public MutableLiveData<String> tipsLiveData;

    public WallModle() {
        new MutableLiveData<>();
        tipsLiveData = new MutableLiveData<>();
    }

    @Override
    public void setLoading(boolean loading) {
        super.setLoading(loading);
        // 1 matches the single load here that calls finishLoading; loadTips does not call it.
        currentPage = 1;
        loadWallList();
        loadTips();
    }

    public final void loadTips() {
        ConfigManager2.getInstance().fetchConfigs(activity, new String[]{"wallTips"}, strings -> {
            onTipsLoaded(strings);
        });
    }

    private void onTipsLoaded(List<String> strings) {
        // A missing or blank tip leaves tipsLiveData unchanged.
        if (strings != null && strings.size() > 0 && StringUtils.isNotBlank(strings.get(0)))
            tipsLiveData.setValue(strings.get(0));
    }

    public void loadWallList() {
        TaskWallRepository.getInstance().getTaskWall(new ResponseObserver<List<TaskWallEntity>>(disposables) {
            @Override
            public void onSuccess(List<TaskWallEntity> taskWallEntities, String msg) {
                // An empty or null list is posted too, so the previous list is cleared, and sets
                // state 4.
                wallListLiveData.setValue(taskWallEntities);
                if (taskWallEntities == null || taskWallEntities.size() == 0) {
                    state.setValue(4);
                }
            }

            @Override
            public void onFailure(String msg, int code) {
                // A failure only sets state 2; the previous list stays and no message is shown.
                state.setValue(2);
            }

            @Override
            public void onFinally() {
                finishLoading();
            }
        });
    }

    public void release() {
    }
}
