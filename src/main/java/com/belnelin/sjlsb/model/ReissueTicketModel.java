package com.belnelin.sjlsb.model;

import androidx.lifecycle.MutableLiveData;

import com.belnelin.common_dear.base.BaseModel;
import com.belnelin.sjlsb.entity.TaskEntity;

import app.callback.ResultCallback;
import app.task.action.TaskActions;

import java.util.List;

public class ReissueTicketModel extends BaseModel {
    public MutableLiveData<List<TaskEntity>> taskListLiveData = new MutableLiveData<>();

    @Override
    public void setLoading(boolean loading) {
        super.setLoading(loading);
        currentPage = 0;
        // Nothing loads here; tasks arrive only through loadTasks().
        finishLoading();
    }

    public void loadTasks(ResultCallback callback) {
        if (activity != null) {
            refreshing.setValue(true);
            TaskActions.loadTuiList(activity, 1, false, 20, entities -> {
                // The callback fires only for a non-empty list, but the refresh indicator is
                // cleared either way.
                if (entities != null && entities.size() > 0) {
                    taskListLiveData.setValue(entities);
                    if (callback != null) {
                        callback.onSuccess();
                    }
                }
                refreshing.setValue(false);
            });
        } else {
            // With no activity, success is reported without loading anything.
            if (callback != null) {
                callback.onSuccess();
            }
        }
    }

    public void release() {

    }
}
