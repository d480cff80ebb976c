/*
 * Holds the record summary for the record screen. setLoading sets currentPage to 1 for its single
 * request, and loadFightRecords posts the FightRecord to fightRecords on success, toasts the
 * message on failure and calls finishLoading when done.
 */
package com.cyrilia.module_earn.myfightrecord;

import androidx.lifecycle.MutableLiveData;

import com.landario.common_conmon.commomn_http.observer.BaseObserver;
import com.belnelin.common_dear.base.BaseModel;

import app.util.ToastUtils;
import app.earn.module.repository.TaskRepository;
import app.earn.module.record.FightRecord;

public class MyFightRecordViewModel extends BaseModel {
    public MutableLiveData<FightRecord> fightRecords = new MutableLiveData<>();

    @Override
    public void setLoading(boolean isRefresh) {
        super.setLoading(isRefresh);
        // One, matching the single loader below; add one for each extra loader started here.
        currentPage = 1;
        loadFightRecords();
    }

    public void loadFightRecords() {
        TaskRepository.getInstance().getFightRecords(new BaseObserver<FightRecord>(disposables) {
            @Override
            public void onSuccess(FightRecord model, String msg) {
                fightRecords.setValue(model);
            }

            @Override
            public void onFailed(String message, int code) {
                ToastUtils.show(message);
            }

            @Override
            public void onFinish() {
                finishLoading();
            }
        });
    }

    public void reset() {

    }
}
