/*
 * Loads account records page by page, keeping the latest page and an accumulated list as LiveData
 * and reporting paging progress through the inherited state value. setLoading restarts from page
 * 1, and each later loadRecords call fetches startPage, which advances only after a non-empty
 * reply.
 */
package com.belnelin.sjlsb.mine.model;

import androidx.lifecycle.MutableLiveData;

import com.belnelin.common_dear.base.BaseModel;
import com.belnelin.sjlsb.mine.entity.AccountRecordEntity;

import app.http.ResponseObserver;
import app.net.api.UserRepository;

import java.util.List;

public class AccountRecordViewModle extends BaseModel {

    public MutableLiveData<List<AccountRecordEntity>> allRecords;
    public MutableLiveData<List<AccountRecordEntity>> pageRecords;

    public AccountRecordViewModle() {
        allRecords = new MutableLiveData();
        pageRecords = new MutableLiveData();
    }

    /**
     * Resets paging before the request, so a refresh replaces allRecords instead of appending to
     * it.
     */
    @Override
    public void setLoading(boolean loading) {
        super.setLoading(loading);
        startPage = 1;
        currentPage = 1;
        loadRecords();
    }

    public void loadRecords() {
        UserRepository.getInstance().getAccountRecords(startPage, pageSize, new ResponseObserver<List<AccountRecordEntity>>(disposables) {
            @Override
            public void onSuccess(List<AccountRecordEntity> entityList, String msg) {
                // A full page sets state 1 and a short page sets 3: with a pageSize of 10, a reply
                // of seven rows gives 3. An empty first page sets 4, and an empty later page sets
                // 3.
                if (entityList != null && entityList.size() > 0) {
                    pageRecords.setValue(entityList);
                    if (startPage == 1) {
                        allRecords.setValue(entityList);
                    } else {
                        // Later pages are appended in place to the list already held, and only
                        // when that list is non-empty.
                        List<AccountRecordEntity> prevList = allRecords.getValue();
                        if (prevList != null && prevList.size() > 0) {
                            allRecords.getValue().addAll(entityList);
                        }
                    }
                    if (pageSize == entityList.size()) {
                        state.setValue(1);
                    } else {
                        state.setValue(3);
                    }
                    startPage += 1;
                } else {
                    if (startPage == 1) {
                        state.setValue(4);
                    } else {
                        state.setValue(3);
                    }
                }
            }

            @Override
            public void onFailure(String msg, int code) {
                // A failed first page sets 2. A failed later page sets 1 and keeps startPage, so
                // the next call asks for the same page.
                if (startPage == 1) {
                    state.setValue(2);
                } else {
                    state.setValue(1);
                }
            }

            @Override
            public void onFinally() {
                // Runs after success or failure to end the inherited loading state.
                finishLoading();
            }
        });
    }
}
