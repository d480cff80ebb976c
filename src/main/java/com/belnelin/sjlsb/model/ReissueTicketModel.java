/*
 * Backs a reissue ticket screen: setLoading loads the ticket list, loadTasks loads the task list
 * on request, and claimTicket claims one ticket and reloads the list. Both lists are posted whole
 * to LiveData, and refreshing marks the task load and the claim while they run.
 */
package com.belnelin.sjlsb.model;

import androidx.lifecycle.MutableLiveData;

import com.belnelin.common_dear.base.BaseModel;
import com.belnelin.sjlsb.entity.ReissueTicketEntity;
import com.belnelin.sjlsb.entity.TaskEntity;

import app.callback.ResultCallback;
import app.http.ResponseObserver;
import app.net.api.UserRepository;
import app.util.ToastUtils;
import app.task.action.TaskActions;

import java.util.List;

public class ReissueTicketModel extends BaseModel {
    public MutableLiveData<List<TaskEntity>> taskListLiveData = new MutableLiveData<>();
    public MutableLiveData<List<ReissueTicketEntity>> ticketListLiveData = new MutableLiveData<>();

    @Override
    public void setLoading(boolean loading) {
        super.setLoading(loading);
        currentPage = 0;
        // The cards load here; tasks arrive only through loadTasks().
        loadTickets();
    }

    /**
     * refreshing is raised before the task request and lowered in its callback. The callback's
     * onSuccess fires only for a non-empty result; an empty or null one keeps the previous list
     * and never calls back. Without an activity nothing is loaded and the callback succeeds at
     * once.
     */
    public void loadTasks(ResultCallback callback) {
        if (activity != null) {
            refreshing.setValue(true);
            TaskActions.loadTuiList(activity, 1, false, 20, entities -> {
                if (entities != null && entities.size() > 0) {
                    taskListLiveData.setValue(entities);
                    if (callback != null) {
                        callback.onSuccess();
                    }
                }
                refreshing.setValue(false);
            });
        } else {
            if (callback != null) {
                callback.onSuccess();
            }
        }
    }

    public void release() {

    }
    public void loadTickets() {
        UserRepository.getInstance().getReissueTickets(new ResponseObserver<List<ReissueTicketEntity>>(disposables) {
            @Override
            public void onSuccess(List<ReissueTicketEntity> list, String msg) {
                // Posted as received, so a null or empty list clears the previous one.
                ticketListLiveData.setValue(list);
            }

            @Override
            public void onFailure(String msg, int code) {
                ToastUtils.showNonErrorToast(msg);
            }

            @Override
            public void onFinally() {
                finishLoading();
            }
        });
    }

    /** Claims a card whose tasks are done; the list then reloads with its new state. */
    public void claimTicket(ReissueTicketEntity entity) {
        refreshing.setValue(true);
        // The ticket is identified to the server by getSort(). On success the server message is
        // shown and the list reloaded; refreshing is lowered in onFinally, which can come before
        // that reload ends.
        UserRepository.getInstance().claimReissueTicket(entity.getSort(), new ResponseObserver<Object>(disposables) {
            @Override
            public void onSuccess(Object data, String msg) {
                ToastUtils.showNonErrorToast(msg);
                loadTickets();
            }

            @Override
            public void onFailure(String msg, int code) {
                ToastUtils.showNonErrorToast(msg);
            }

            @Override
            public void onFinally() {
                refreshing.setValue(false);
            }
        });
    }
}
