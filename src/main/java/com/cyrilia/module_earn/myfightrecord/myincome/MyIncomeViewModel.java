/*
 * Fetches the income list from the shared task repository and publishes it through incomeList.
 * setLoading sets currentPage to 1 and starts the request. On success the list is published, on
 * failure the server message is shown as a toast, and onFinish calls finishLoading.
 */
package com.cyrilia.module_earn.myfightrecord.myincome;

import androidx.lifecycle.MutableLiveData;

import com.landario.common_conmon.commomn_http.observer.BaseObserver;
import com.belnelin.common_dear.base.BaseModel;

import app.util.ToastUtils;
import lib.earn.module.IncomeEntity;
import app.earn.module.repository.TaskRepository;

import java.util.List;

public class MyIncomeViewModel extends BaseModel {


    public MutableLiveData<List<IncomeEntity>> incomeList = new MutableLiveData<>();

    @Override
    public void setLoading(boolean refresh) {
        super.setLoading(refresh);
        currentPage = 1;
        loadIncomeList();
    }

    public void clearIncomeList(){

    }

    public void loadIncomeList(){
        TaskRepository.getInstance().getIncomeList(new BaseObserver<List<IncomeEntity>>(disposables) {
            @Override
            public void onSuccess(List<IncomeEntity> data,String msg ) {
                // The result is published unchanged, even when null or empty, so observers must
                // handle both.
                incomeList.setValue(data);
            }

            @Override
            public void onFailed(String showMsg, int showType) {
                ToastUtils.show(showMsg);
            }

            @Override
            public void onFinish() {
                finishLoading();
            }
        });
    }

}
