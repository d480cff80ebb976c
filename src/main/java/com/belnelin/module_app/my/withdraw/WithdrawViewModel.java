/*
 * Holds the withdraw screen's data as LiveData and issues its requests: account amount, cash
 * option list, cash info text, per-option config, share data and the withdrawal itself. Each
 * request passes the shared disposables to its observer and ends in the inherited finishLoading.
 * Failures are shown as toasts, except four codes from the per-option config request, which go to
 * errorCode for the activity to turn into dialogs.
 */
package com.belnelin.module_app.my.withdraw;

import androidx.lifecycle.MutableLiveData;

import com.landario.common_conmon.commomn_http.observer.BaseObserver;
import com.landario.common_conmon.conmon_request.http.CommonRequestUtil;
import com.landario.common_conmon.conmon_request.utils.CommonConfigUtil;
import com.belnelin.common_dear.base.BaseModel;

import com.belnelin.common_dear.bean.AccountEntity;
import com.belnelin.common_dear.bean.ShareEntity;
import app.util.StringUtils;
import app.util.ToastUtils;
import app.core.module.api.ApiClient;
import app.core.module.ui.withdraw.CashConfig;
import app.core.module.ui.withdraw.CashConfigResult;
import app.core.module.ui.withdraw.CashResult;

import java.util.List;

public class WithdrawViewModel extends BaseModel {

    public MutableLiveData<String> protocolUrl = new MutableLiveData<>();
    public MutableLiveData<AccountEntity> accountPrize = new MutableLiveData<>();
    public MutableLiveData<List<CashConfig>> cashConfigList = new MutableLiveData<>();
    public MutableLiveData<CashConfigResult> cashConfigResult = new MutableLiveData<>();
    public MutableLiveData<Integer> errorCode = new MutableLiveData<>();
    public MutableLiveData<ShareEntity> shareInfo = new MutableLiveData<>();
    public MutableLiveData<CashResult> withdrawResult = new MutableLiveData<>();

    @Override
    public void setLoading(boolean refresh) {
        // Starts three independent requests after setting currentPage. Their callbacks can arrive
        // in any order, and each one calls finishLoading.
        super.setLoading(refresh);
        currentPage = 3;
        fetchAccountPrize();
        fetchCashList();
        fetchConfig("cashInfo");
    }

    /**
     * 获取账户金额
     */
    public void fetchAccountPrize() {
        CommonRequestUtil.getInstance().getAccountPrize(new BaseObserver<AccountEntity>(disposables) {
            @Override
            public void onSuccess(AccountEntity result, String msg) {
                // The result is published as is, including null.
                accountPrize.setValue(result);
            }

            @Override
            public void onFailed(String msg, int code) {
                ToastUtils.show(msg);
            }

            @Override
            public void onFinish() {
                finishLoading();
            }
        });
    }

    public void fetchConfig(String key) {
        // The config lookup takes an array of keys, so the single key is wrapped in a one-element
        // array.
        String[] keys = new String[1];
        keys[0] = key;
        CommonConfigUtil.getInstance().getConfigByKeyData(keys, disposables, stringList -> {
            handleCashInfo(key, stringList);
        });
    }

    private void handleCashInfo(String key, List<String> urlList) {
        // protocolUrl gets the first entry only when the key is "cashInfo" and that entry is
        // non-empty. A null or empty list, an empty first entry or any other key all publish null.
        // For example, ["a"] with "cashInfo" publishes "a", and [""] publishes null.
        if (urlList != null && urlList.size() > 0) {
            if (StringUtils.isNotEmpty(urlList.get(0))) {
                if (key.equals("cashInfo")) {
                    protocolUrl.setValue(urlList.get(0));
                } else {
                    protocolUrl.setValue(null);
                }
            } else {
                protocolUrl.setValue(null);
            }
        } else {
            protocolUrl.setValue(null);
        }
        finishLoading();
    }

    /**
     * 获取提现配置
     */
    public void fetchCashConfig(int cashId) {
        // Sets loading before the request so the activity's progress dialog shows; onFinish ends
        // it through finishLoading.
        loading.setValue(true);
        ApiClient.getInstance().getCashConfig(cashId, new BaseObserver<CashConfigResult>(disposables) {
            @Override
            public void onSuccess(CashConfigResult result, String msg) {
                // The activity opens the config dialog only when this result and its config list
                // are non-null.
                cashConfigResult.setValue(result);
            }

            @Override
            public void onFailed(String msg, int code) {
                // Only these four codes reach errorCode, matching the cases the activity's
                // observer handles. Every other failure is shown as a toast.
                if (code == 210014 || code == 210016 || code == 210017 || code == 210018) {
                    errorCode.setValue(code);
                } else {
                    ToastUtils.show(msg);
                }
            }

            @Override
            public void onFinish() {
                finishLoading();
            }
        });
    }

    /**
     * 获取分享数据
     */
    public void fetchShareData() {
        // Sets loading before the request so the progress dialog covers it until onFinish.
        loading.setValue(true);
        CommonRequestUtil.getInstance().getShareData(0, new BaseObserver<ShareEntity>(disposables) {
            @Override
            public void onSuccess(ShareEntity result, String msg) {
                // A null result leaves the last ShareEntity unchanged.
                if (result != null) {
                    shareInfo.setValue(result);
                }
            }

            @Override
            public void onFailed(String msg, int code) {
                ToastUtils.show(msg);
            }

            @Override
            public void onFinish() {
                finishLoading();
            }
        });
    }

    /**
     * 获取提现配置
     */
    public final void fetchCashList() {
        ApiClient.getInstance().getCashList(new BaseObserver<List<CashConfig>>(disposables) {
            @Override
            public void onSuccess(List<CashConfig> result, String msg) {
                // Published even when null or empty; the activity ignores both and keeps its
                // current list.
                cashConfigList.setValue(result);
            }

            @Override
            public void onFailed(String msg, int code) {
                ToastUtils.show(msg);
            }

            @Override
            public void onFinish() {
                finishLoading();
            }
        });
    }

    public void submitWithdraw() {
        ApiClient.getInstance().withdraw(new BaseObserver<CashResult>(disposables) {

            @Override
            public void onSuccess(CashResult result, String msg) {
                // The result goes to withdrawResult, which the activity passes to the cash config
                // dialog only while that dialog is showing.
                withdrawResult.setValue(result);
            }

            @Override
            public void onFailed(String msg, int code) {
                ToastUtils.show(msg);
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
