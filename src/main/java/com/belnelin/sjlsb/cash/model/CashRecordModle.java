/*
 * Loads withdrawal records one page at a time and publishes them together with a numeric list
 * state for the view. setLoading resets paging and loads the first page. Later calls to
 * loadRecords fetch the next page, because startPage moves forward after each non-empty result.
 * recordType and recordStatus must both be set before loading, or loadRecords does nothing.
 */
package com.belnelin.sjlsb.cash.model;

import androidx.lifecycle.MutableLiveData;

import com.belnelin.common_dear.base.BaseModel;
import com.belnelin.sjlsb.cash.entity.CashRecordEntity;

import app.http.ResponseObserver;
import app.net.api.UserRepository;

import java.util.List;

public class CashRecordModle extends BaseModel {
    public MutableLiveData<List<CashRecordEntity>> recordList = new MutableLiveData<>();
    public MutableLiveData<List<CashRecordEntity>> pageRecords = new MutableLiveData<>();
    public MutableLiveData<Integer> recordStatus = new MutableLiveData<Integer>();
    public MutableLiveData<Integer> recordType = new MutableLiveData<Integer>();

    @Override
    public void setLoading(boolean isLoading) {
        super.setLoading(isLoading);
        currentPage = 1;
        // Resetting startPage to 1 makes the next result replace recordList instead of being
        // appended to it.
        startPage = 1;
        loadRecords();
    }

    public void loadRecords() {
        // This early return makes no request and does not call finishLoading.
        if (recordType.getValue() == null || recordStatus.getValue() == null) {
            return;
        }

        UserRepository.getInstance().getCashRecords(recordType.getValue(), startPage, pageSize, recordStatus.getValue(), new ResponseObserver<List<CashRecordEntity>>(disposables) {
            @Override
            public void onSuccess(List<CashRecordEntity> list, String tip) {
                if (list != null && list.size() > 0) {
                    // pageRecords always holds just the latest page, while recordList holds every
                    // page loaded so far.
                    pageRecords.setValue(list);
                    if (startPage == 1) {
                        recordList.setValue(list);
                    } else {
                        // Later pages are added to the existing list in place; recordList is not
                        // set again here. If recordList is null or empty, the page goes only to
                        // pageRecords.
                        List<CashRecordEntity> data = recordList.getValue();
                        if (data != null && data.size() > 0) {
                            recordList.getValue().addAll(list);
                        }
                    }
                    // a full page means more records may follow
                    if (pageSize <= list.size()) {
                        // With pageSize 20, a page of 20 records sets state 1 and a page of 12
                        // sets state 3.
                        state.setValue(1);
                    } else {
                        state.setValue(3);
                    }
                    // The page number moves forward only on a non-empty result, so after an empty
                    // or failed page the next call asks for the same page again.
                    startPage++;
                } else {
                    // An empty first page sets state 4. An empty later page sets state 3, the same
                    // as a short page.
                    if (startPage == 1) {
                        state.setValue(4);
                    } else {
                        state.setValue(3);
                    }
                }
            }

            @Override
            public void onFailure(String msg, int code) {
                // A failure sets state 5 on the first page and state 2 on later pages.
                if (startPage == 1) {
                    state.setValue(5);
                } else {
                    state.setValue(2);
                }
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
