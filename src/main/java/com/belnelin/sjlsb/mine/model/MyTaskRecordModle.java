/*
 * Loads a paged list of task records with date-group labels and a separate unpaged experience
 * record entity, and checks whether a step type may be recommended. setLoading resets paging and
 * the date-grouping state, then starts loadTaskRecords and loadExperienceRecords together, and
 * each of them calls finishLoading on its own. loadTaskRecords passes each page through
 * assignTimeStrings. assignTimeStrings keeps currentDate and timeInitialized across pages, so a
 * date group that continues onto the next page gets no second label. checkRecommend goes through
 * HttpClient and calls its callback only on a positive answer, showing the server message
 * otherwise.
 */
package com.belnelin.sjlsb.mine.model;

import androidx.lifecycle.MutableLiveData;

import com.belnelin.common_dear.base.BaseModel;
import com.belnelin.common_dear.result.BaseResult;
import com.belnelin.sjlsb.mine.entity.TaskRecordEntity;
import com.belnelin.sjlsb.mine.entity.TaskRecordListEntity;
import com.belnelin.sjlsb.request.RGetCanRecommendByStepTypeRequest;
import com.belnelin.sjlsb.result.CanRecommendByStepTypeResult;

import app.callback.ResultCallback;
import app.http.ResponseObserver;
import app.net.api.UserRepository;
import app.util.DateUtils2;
import app.util.HttpClient;
import app.util.StringUtils;
import app.util.ToastUtils;
import network.response.BaseResultHandler;

import java.util.List;

public class MyTaskRecordModle extends BaseModel {
    public MutableLiveData<List<TaskRecordEntity>> taskRecords = new MutableLiveData<>();
    public MutableLiveData<List<TaskRecordEntity>> latestTaskRecords = new MutableLiveData<>();
    /**
     * Receives the whole entity from the experience request, which takes no page arguments.
     */
    public MutableLiveData<TaskRecordListEntity> taskRecordList = new MutableLiveData<>();

    /**
     * Date of the group being labelled, carried across pages; empty means no record has been seen
     * since the last reset.
     */
    public String currentDate;
    /**
     * False until the first record after a reset has been labelled.
     */
    public boolean timeInitialized;

    @Override
    public void setLoading(boolean isLoading) {
        super.setLoading(isLoading);
        currentDate = "";
        timeInitialized = false;
        startPage = 1;
        currentPage = 2;
        // Both requests start at once; the page-one state values come only from loadTaskRecords.
        loadTaskRecords();
        loadExperienceRecords();
    }

    /**
     * Does nothing when activity is null, not even raising refreshing, since the request handler
     * is built from activity.
     */
    public void checkRecommend(int stepType, ResultCallback callback) {
        if (activity != null)
            refreshing.setValue(true);
        if (activity != null)
            HttpClient.postRequest(new RGetCanRecommendByStepTypeRequest(stepType), new BaseResultHandler(activity, CanRecommendByStepTypeResult.class) {
                @Override
                public void onComplete() {
                    finishLoading();
                }

                @Override
                public void onBusinessError(BaseResult result) {
                    super.onBusinessError(result);
                    CanRecommendByStepTypeResult baseResult = (CanRecommendByStepTypeResult) result;
                    if (baseResult != null) {
                        if (baseResult.success) {
                            if (baseResult.data != null) {
                                if (baseResult.data.canRecommend) {
                                    if (callback != null) {
                                        callback.onSuccess();
                                    }
                                } else {
                                    ToastUtils.showNonErrorToast(baseResult.data.message);
                                }
                            } else {
                                ToastUtils.showNonErrorToast(baseResult.msg);
                            }
                        } else {
                            ToastUtils.showNonErrorToast(baseResult.msg);
                        }
                    }
                }
            });
    }

    // Sets timeStr only on the first record of each date group.
    public final List<TaskRecordEntity> assignTimeStrings(List<TaskRecordEntity> records) {
        // Records are labelled in place and the same list is returned. Example: with currentDate
        // empty and records dated A, A, B, the first A sets currentDate and, since timeInitialized
        // is false, gets timeStr A. The second A gets nothing. B differs, so currentDate becomes B
        // and it gets timeStr B. A next page that starts with B gets no label.
        for (TaskRecordEntity tmp : records) {
            if (!StringUtils.isNotBlank(currentDate))
                currentDate = DateUtils2.formatDate(tmp.createTime);
            if (currentDate.equals(DateUtils2.formatDate(tmp.createTime))) {
                if (!timeInitialized) {
                    timeInitialized = true;
                    tmp.timeStr = currentDate;
                }
            } else {
                currentDate = DateUtils2.formatDate(tmp.createTime);
                tmp.timeStr = currentDate;
            }
        }
        return records;
    }

    public void loadTaskRecords() {
        // startPage advances only on a non-empty page. State is 1 for a full page and 3 for a
        // short one. An empty first page gives 4 and an empty later page gives 3; a failed first
        // page gives 5 and a failed later page gives 2.
        UserRepository.getInstance().getTaskRecords(startPage, pageSize, new ResponseObserver<TaskRecordListEntity>(disposables) {
            @Override
            public void onFinally() {
                finishLoading();
            }

            @Override
            public void onSuccess(TaskRecordListEntity t, String msg) {
                if (t != null && t.list != null && t.list.size() > 0) {
                    List<TaskRecordEntity> tmpRecords = assignTimeStrings(t.list);
                    // latestTaskRecords gets only this page, already labelled.
                    latestTaskRecords.setValue(tmpRecords);
                    if (startPage == 1)
                        taskRecords.setValue(tmpRecords);
                    else {
                        List<TaskRecordEntity> oldRecords = taskRecords.getValue();
                        if (oldRecords != null && oldRecords.size() > 0) {
                            // Later pages are appended in place to the existing list, only if that
                            // list is non-empty, and taskRecords is not set again.
                            taskRecords.getValue().addAll(tmpRecords);
                        }
                    }
                    if (pageSize <= t.list.size())
                        state.setValue(1);
                    else
                        state.setValue(3);
                    startPage += 1;
                } else {
                    if (startPage == 1)
                        state.setValue(4);
                    else
                        state.setValue(3);
                }
            }

            @Override
            public void onFailure(String error, int code) {
                // A failure also shows the error text before setting state.
                ToastUtils.showNonErrorToast(error);
                if (startPage == 1)
                    state.setValue(5);
                else
                    state.setValue(2);
            }
        });
    }

    public void loadExperienceRecords() {
        UserRepository.getInstance().getExperienceRecords(new ResponseObserver<TaskRecordListEntity>(disposables) {
            @Override
            public void onFinally() {
                finishLoading();
            }

            @Override
            public void onSuccess(TaskRecordListEntity t, String msg) {
                // A null body leaves taskRecordList as it was; a failure only shows a toast.
                if (t != null) {
                    taskRecordList.setValue(t);
                }
            }

            @Override
            public void onFailure(String error, int code) {
                ToastUtils.showNonErrorToast(error);
            }
        });
    }

    public void clear() {
    }
}
