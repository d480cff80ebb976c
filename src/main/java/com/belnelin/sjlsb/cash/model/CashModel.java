/*
 * Backs a withdrawal screen by loading balances, the bound Alipay account, banners, withdrawal
 * options and two tip texts into LiveData fields that a view observes. setLoading starts all six
 * loads at once, so results can arrive in any order. Each network load calls finishLoading from
 * its own onFinally; the config-based tip load does not. withdraw submits a withdrawal and, on
 * success, calls setLoading so every field is reloaded with the new balance. loadUser reads the
 * user cached in the application instead of calling the network.
 */
package com.belnelin.sjlsb.cash.model;

import androidx.lifecycle.MutableLiveData;

import com.belnelin.common_dear.BaseApplication;
import com.belnelin.common_dear.base.BaseModel;
import com.belnelin.common_dear.bean.AccountEntity;
import com.belnelin.common_dear.bean.BannerEntity;
import com.belnelin.common_dear.bean.BaseEntity;
import com.belnelin.common_dear.bean.UserEntity;
import com.belnelin.sjlsb.cash.entity.AlipayEntity;
import com.belnelin.sjlsb.cash.entity.CashChoiseEntity;
import com.belnelin.sjlsb.entity.CashCowIsShowEntity;

import app.callback.ResultCallback;
import app.util.PrefCache;
import app.util.StringUtils;
import app.util.ToastUtils;
import app.http.ResponseObserver;
import app.net.api.CashCowService;
import app.net.api.UserRepository;
import app.promo.ApiRepository;
import app.promo.ConfigManager2;

import java.util.ArrayList;
import java.util.List;

public class CashModel extends BaseModel {
    public MutableLiveData<String> tiXianTip = new MutableLiveData<>();
    public MutableLiveData<List<BannerEntity>> bannerList = new MutableLiveData<>();
    public MutableLiveData<List<CashChoiseEntity>> choiceList = new MutableLiveData<>();
    public MutableLiveData<CashChoiseEntity> selectedChoice = new MutableLiveData<>();
    public MutableLiveData<CashChoiseEntity> specialChoice = new MutableLiveData<>();
    public MutableLiveData<AccountEntity> accountInfo = new MutableLiveData<>();
    public MutableLiveData<AlipayEntity> alipayAccount = new MutableLiveData<>();
    public MutableLiveData<Integer> pageType = new MutableLiveData<>();
    public MutableLiveData<UserEntity> userInfo = new MutableLiveData<>();
    public MutableLiveData<String> submitMessage = new MutableLiveData<>();
    public MutableLiveData<List<CashChoiseEntity>> choiceListAll = new MutableLiveData<>();
    public MutableLiveData<String> moreCashTip = new MutableLiveData<>();

    @Override
    public void setLoading(boolean isLoading) {
        // The superclass call runs first; then every loader is started without waiting for the one
        // before it, so each LiveData field is updated on its own.
        super.setLoading(isLoading);
        currentPage = 5;
        loadChoices();
        loadChoiceList();
        loadAccount();
        loadAlipay();
        loadBanners();
        loadTips();
    }

    public final void loadAccount() {
        ApiRepository.getInstance().getAccount(new ResponseObserver<AccountEntity>(disposables) {
            @Override
            public void onSuccess(AccountEntity entity, String tip) {
                if (entity != null) {
                    // The extra amounts are folded into the main fields before publishing, so
                    // observers only see the sums. For example, huludou 100 and huludou_send 20
                    // publish huludou 120, and the same happens for hulubi.
                    entity.huludou = entity.huludou + entity.huludou_send;
                    entity.hulubi = entity.hulubi + entity.hulubi_send;
                    accountInfo.setValue(entity);
                }
            }

            // A failure leaves the previous accountInfo value in place.
            @Override
            public void onFailure(String msg, int code) {

            }

            @Override
            public void onFinally() {
                finishLoading();
            }
        });
    }

    public void loadAlipay() {
        UserRepository.getInstance().getAlipayInfo(1, new ResponseObserver<AlipayEntity>(disposables) {
            @Override
            public void onSuccess(AlipayEntity entity, String tip) {
                if (entity != null) {
                    // An entity with a blank pay id is not published and leaves the old value. A
                    // failure, in contrast, clears alipayAccount to null.
                    if (StringUtils.isNotBlank(entity.getPayId())) {
                        alipayAccount.setValue(entity);
                    }
                }
            }

            @Override
            public void onFailure(String msg, int code) {
                alipayAccount.setValue(null);
            }

            @Override
            public void onFinally() {
                finishLoading();
            }
        });
    }

    public final void loadBanners() {
        ApiRepository.getInstance().getBanners(5, new ResponseObserver<List<BannerEntity>>(disposables) {
            @Override
            public void onSuccess(List<BannerEntity> list, String tip) {
                // A null or empty banner list leaves the banners already shown unchanged.
                if (list != null && list.size() > 0) {
                    bannerList.setValue(list);
                }
            }

            @Override
            public void onFailure(String msg, int code) {

            }

            @Override
            public void onFinally() {
                finishLoading();
            }
        });
    }

    public void loadChoices() {
        // A new list is made on each call and captured by the observer, so repeated calls never
        // add to an earlier list.
        List<CashChoiseEntity> list = new ArrayList<>();
        CashCowService.getInstance().getCashCowBuoy(new ResponseObserver<CashCowIsShowEntity>(disposables) {
            @Override
            public void onSuccess(CashCowIsShowEntity entity, String tip) {
                // When the buoy is shown, two options with ids 0 and 1 are published. When it is
                // hidden, fails or is null, only id 0 is published, so choiceList gets a value on
                // every response.
                if (entity != null && entity.isShow()) {
                    // The isFirst flag is stored in preferences before the list is built, so it is
                    // saved even if no observer reacts.
                    PrefCache.getInstance().putBoolean("sp_cash_cow_frist_hongbao", entity.isFirst());
                    CashChoiseEntity entity0 = new CashChoiseEntity();
                    entity0.id = 0;
                    list.add(entity0);
                    CashChoiseEntity entity1 = new CashChoiseEntity();
                    entity1.id = 1;
                    list.add(entity1);
                    choiceList.setValue(list);
                } else {
                    CashChoiseEntity entity0 = new CashChoiseEntity();
                    entity0.id = 0;
                    list.add(entity0);
                    choiceList.setValue(list);
                }
            }

            @Override
            public void onFailure(String msg, int code) {
                CashChoiseEntity entity0 = new CashChoiseEntity();
                entity0.id = 0;
                list.add(entity0);
                choiceList.setValue(list);
            }

            @Override
            public void onFinally() {
                finishLoading();
            }
        });
    }

    public final void loadChoiceList() {
        UserRepository.getInstance().getCashChoices(new ResponseObserver<List<CashChoiseEntity>>(disposables) {
            @Override
            public void onSuccess(List<CashChoiseEntity> list, String tip) {
                if (list != null && list.size() > 0) {
                    // The first option becomes the default and is marked selected. selectedChoice
                    // and choiceListAll hold the same object, so a selection flag changed through
                    // one is seen through the other.
                    selectedChoice.setValue(list.get(0));
                    list.get(0).setSelected(true);

                    // Only the first entry with id 7 is published. If there is none, specialChoice
                    // keeps its previous value.
                    for (CashChoiseEntity choice : list) {
                        if (choice.id == 7) {
                            specialChoice.setValue(choice);
                            break;
                        }
                    }
                    choiceListAll.setValue(list);
                } else {
                    // An empty or null response publishes null, unlike a failure, which only shows
                    // a toast and leaves choiceListAll unchanged.
                    choiceListAll.setValue(null);
                }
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

    public final void loadTips() {
        // The results come back as a list in key order, and showTips reads them by position: index
        // 0 goes to tiXianTip and index 1 to moreCashTip.
        ConfigManager2.getInstance().fetchConfigs(activity, new String[]{"tiXianTips", "moreCashTips"}, this::showTips);
    }

    private void showTips(List keys) {
        // Blank entries are skipped and keep the old text. For example, results ["", "x"] update
        // only moreCashTip to "x".
        if (keys != null && keys.size() > 0 && StringUtils.isNotBlank((String) keys.get(0))) {
            tiXianTip.setValue((String) keys.get(0));
        }
        if (keys != null && keys.size() > 1 && StringUtils.isNotBlank((String) keys.get(1))) {
            moreCashTip.setValue((String) keys.get(1));
        }
    }


    public void loadUser() {
        // pageType is set to 2 even when no cached user exists; a null user leaves userInfo
        // unchanged.
        pageType.setValue(2);
        UserEntity user = BaseApplication.getInstance().getUserInfo();
        if (user != null) {
            userInfo.setValue(user);
        }
    }


    /**
     * refreshing is raised before the request. On success, all data is reloaded and the server tip
     * is published as submitMessage before the callback hears of it. On failure, the callback gets
     * the message and code, and only then is refreshing lowered.
     */
    public void withdraw(int id, int type, ResultCallback callback) {
        refreshing.setValue(true);
        UserRepository.getInstance().doCash(id, type, new ResponseObserver<BaseEntity>(disposables) {
            @Override
            public void onSuccess(BaseEntity entity, String tip) {
                setLoading(false);
                submitMessage.setValue(tip);
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onFailure(String msg, int code) {
                if (callback != null) {
                    callback.onResult(msg, code);
                }
                refreshing.setValue(false);
            }

            @Override
            public void onFinally() {
                finishLoading();
            }
        });
    }
}
