/*
 * Holds the lottery screen's state as LiveData: prizes, coin count, account balances, draw result,
 * error code, float info and red-envelope mode. Requests to TaskRepository and CommonRequestUtil
 * fill these fields. setLoading starts the first batch of requests, and the activity must set
 * redEnvelopeMode beforehand. Every request ends with finishLoading in onFinish. Failures show a
 * toast, except one draw error code, which is published for the activity instead.
 */
package com.cyrilia.module_earn.ninelottery;

import androidx.lifecycle.MutableLiveData;

import com.landario.common_conmon.commomn_http.observer.BaseObserver;
import com.landario.common_conmon.conmon_request.http.CommonRequestUtil;
import com.belnelin.common_dear.base.BaseModel;

import com.belnelin.common_dear.bean.AccountEntity;
import app.util.ToastUtils;
import app.earn.module.model.SignFloatInfo;
import app.earn.module.repository.TaskRepository;
import lib.earn.module.lottery.LotteryResult;
import lib.earn.module.lottery.LotteryReward;

import java.util.List;

public class NineLotteryViewModel extends BaseModel {

    public MutableLiveData<List<LotteryReward>> prizeList = new MutableLiveData<>();
    public MutableLiveData<Integer> coinCount = new MutableLiveData<>();
    public MutableLiveData<AccountEntity> accountPrize = new MutableLiveData<>();
    public MutableLiveData<Integer> errorCode = new MutableLiveData<>();
    public MutableLiveData<LotteryResult> rewardResult = new MutableLiveData<>();
    public MutableLiveData<SignFloatInfo> floatInfo = new MutableLiveData<>();
    public MutableLiveData<Boolean> redEnvelopeMode = new MutableLiveData<>();

    @Override
    public void setLoading(boolean refresh) {
        super.setLoading(refresh);
        // currentPage equals the number of requests started below. That is 3 (prizes, coins,
        // account), plus 1 when float info is also fetched in red-envelope mode.
        currentPage = 3;
        if (redEnvelopeMode.getValue() != null && redEnvelopeMode.getValue()) {
            currentPage++;
            loadFloatInfo();
        }
        loadPrizeList();
        loadCoinCount();
        loadAccountPrize();
    }

    public void clearState() {

    }

    public void drawLottery() {
        // Shows the loading dialog through the activity's observer. finishLoading in onFinish ends
        // it.
        loading.setValue(true);
        TaskRepository.getInstance().drawLottery(new BaseObserver<LotteryResult>(disposables) {
            @Override
            public void onSuccess(LotteryResult data, String msg) {
                // A null result is dropped, so the activity never receives a null draw.
                if (data != null) {
                    rewardResult.setValue(data);
                }
            }

            @Override
            public void onFailed(String showMsg, int showType) {
                // Code 210005 goes to errorCode, which makes the activity open the sign dialog.
                // Any other failure is only shown as a toast.
                if (showType == 210005) {
                    errorCode.setValue(showType);
                } else {
                    ToastUtils.show(showMsg);
                }
            }

            @Override
            public void onFinish() {
                finishLoading();
            }
        });
    }

    public void loadPrizeList() {
        TaskRepository.getInstance().getLotteryPrizes(new BaseObserver<List<LotteryReward>>(disposables) {
            @Override
            public void onSuccess(List<LotteryReward> data, String msg) {
                // Null or empty lists are ignored, so the previous grid stays in place.
                if (data != null && data.size() > 0) {
                    prizeList.setValue(data);
                }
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

    public void loadCoinCount() {
        TaskRepository.getInstance().getCoinCount(new BaseObserver<Integer>(disposables) {
            @Override
            public void onSuccess(Integer data, String msg) {
                if (data != null) {
                    coinCount.setValue(data);
                }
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

    public void loadAccountPrize() {
        CommonRequestUtil.getInstance().getAccountPrize(new BaseObserver<AccountEntity>(disposables) {
            @Override
            public void onSuccess(AccountEntity data, String msg) {
                // A null account is dropped, so onDrawClicked keeps the last known balances.
                if (data != null) {
                    accountPrize.setValue(data);
                }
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

    public void loadFloatInfo() {
        TaskRepository.getInstance().getSignFloatInfo(new BaseObserver<SignFloatInfo>(disposables) {
            @Override
            public void onSuccess(SignFloatInfo data, String msg) {
                // Null is published too, which makes the activity hide the badge.
                floatInfo.setValue(data);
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
