/*
 * Holds the state of the draw-red-envelope screen as LiveData fields, each filled by one request
 * on success. setLoading starts three requests (envelope list, account prize and task config) and
 * sets currentPage to that count. Each of them calls finishLoading when it ends; the list loader
 * calls it at once when a list is already held. loadRedEnvelopeInfo is a separate request that
 * raises the loading flag itself. Every failure is shown as a toast, and the task-config request
 * also flags outOfStock on one error code and marks the task finished from a locally stored
 * counter.
 */
package com.cyrilia.module_earn.drawredenvelope;

import androidx.lifecycle.MutableLiveData;

import com.landario.common_conmon.commomn_http.observer.BaseObserver;
import com.landario.common_conmon.conmon_request.http.CommonRequestUtil;
import com.belnelin.common_dear.base.BaseModel;

import com.belnelin.common_dear.bean.AccountEntity;
import app.util.PrefCache;
import app.util.ToastUtils;
import app.earn.module.model.RedEnvelope;
import app.earn.module.model.RedEnvelopeInfo;
import app.earn.module.model.TaskConfig;
import app.earn.module.repository.TaskRepository;

import java.util.List;

public class DrawRedEnvelopeViewModel extends BaseModel {
    // 数据
    public MutableLiveData<List<RedEnvelope>> redEnvelopeList = new MutableLiveData<>();
    public MutableLiveData<AccountEntity> accountPrize = new MutableLiveData<>();
    public MutableLiveData<TaskConfig> taskConfig = new MutableLiveData<>();
    public MutableLiveData<RedEnvelopeInfo> redEnvelopeInfo = new MutableLiveData<>();
    /**
     * Set to true only by loadTaskConfig, when the config request fails with code 210001; nothing
     * here sets it back to false.
     */
    public MutableLiveData<Boolean> outOfStock = new MutableLiveData<>();

    @Override
    public void setLoading(boolean isRefresh) {
        super.setLoading(isRefresh);
        // Three matches the loaders called below, and each of them ends with one finishLoading
        // call, so adding or removing a loader here means changing this number.
        currentPage = 3;
        loadRedEnvelopeList();
        loadAccountPrize();
        loadTaskConfig();

    }

    public void loadRedEnvelopeInfo() {
        // Raises the loading flag because this request runs outside setLoading; onFinish calls
        // finishLoading after the request ends.
        loading.setValue(true);
        TaskRepository.getInstance().getRedEnvelopeInfo(new BaseObserver<RedEnvelopeInfo>(disposables) {
            @Override
            public void onSuccess(RedEnvelopeInfo model, String msg) {
                redEnvelopeInfo.setValue(model);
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

    public void loadAccountPrize() {
        CommonRequestUtil.getInstance().getAccountPrize(new BaseObserver<AccountEntity>(disposables) {
            @Override
            public void onSuccess(AccountEntity model, String msg) {
                accountPrize.setValue(model);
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

    public void loadRedEnvelopeList() {
        // The list is fetched only once per view model; later refreshes keep the held list and
        // still call finishLoading, so the count set in setLoading is met.
        if (redEnvelopeList.getValue() == null) {
            TaskRepository.getInstance().getRedEnvelopeList(new BaseObserver<List<RedEnvelope>>(disposables) {
                @Override
                public void onSuccess(List<RedEnvelope> model, String msg) {
                    redEnvelopeList.setValue(model);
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
        } else {
            finishLoading();
        }
    }

    public void loadTaskConfig() {
        TaskRepository.getInstance().getTaskConfig(new BaseObserver<TaskConfig>(disposables) {
            @Override
            public void onSuccess(TaskConfig model, String msg) {
                // Only for taskType 2 is completion decided on the device: the stored watch-video
                // counter must equal taskNeedNum exactly, so with taskNeedNum 3 a stored 3 sets
                // finish and a stored 2 does not. finish is set before the value is posted, so
                // observers see it.
                if (model != null && model.hongbaoConfig != null && model.hongbaoConfig.taskType == 2) {
                    int times = PrefCache.getInstance().getInt("com.belnelin.ttqwsp_watch_video_times_for_draw_red_envelope", 0);
                    if (times == model.hongbaoConfig.taskNeedNum) {
                        model.finish = true;
                    }
                }
                taskConfig.setValue(model);
            }

            @Override
            public void onFailed(String message, int code) {
                // Code 210001 flags outOfStock in addition to the toast; other codes only show the
                // message.
                if (code == 210001) {
                    outOfStock.setValue(true);
                }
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
