/*
 * Backs the user page with one LiveData per source: user, account, today-and-total figures,
 * hongbao list, task count, banners, jump data and popup text. setLoading starts six network
 * requests plus two remote config lookups. Each request calls finishLoading in onFinally, and the
 * config lookups do not. Every onFailure is empty, so on failure each LiveData keeps its last
 * value.
 */
package com.belnelin.sjlsb.mine.model;

import androidx.lifecycle.MutableLiveData;

import com.belnelin.common_dear.base.BaseModel;
import com.belnelin.common_dear.bean.AccountEntity;
import com.belnelin.common_dear.bean.BannerEntity;
import com.belnelin.common_dear.bean.HongbaoEntity;
import com.belnelin.common_dear.bean.JumpDataEntity;
import com.belnelin.common_dear.bean.TodayAndAllEntity;
import com.belnelin.common_dear.bean.UserEntity;

import com.alibaba.fastjson.JSON;
import app.http.ResponseObserver;
import app.net.api.UserRepository;
import app.promo.ApiRepository;
import app.promo.ConfigManager2;
import app.util.StringUtils;

import java.util.List;

public class MineMoudle extends BaseModel {

    /**
     * Filled from the JSON in the activity_jump_data config; nothing in this class reads it back.
     */
    public MutableLiveData<JumpDataEntity> jumpData;
    public MutableLiveData<UserEntity> userInfo;
    public MutableLiveData<List<BannerEntity>> banners;
    public MutableLiveData<AccountEntity> accountInfo;
    public MutableLiveData<TodayAndAllEntity> todayAndAll;
    public MutableLiveData<List<HongbaoEntity>> hongbaoList;
    public MutableLiveData<Integer> taskCount;
    /**
     * Raw popup text from activity_popup_pagemine, posted only when non-blank.
     */
    public MutableLiveData<String> popupText;

    public MineMoudle() {
        jumpData = new MutableLiveData();
        userInfo = new MutableLiveData();
        banners = new MutableLiveData();
        accountInfo = new MutableLiveData();
        todayAndAll = new MutableLiveData();
        hongbaoList = new MutableLiveData();
        taskCount = new MutableLiveData();
        popupText = new MutableLiveData<>();
    }

    @Override
    public void setLoading(boolean loading) {
        super.setLoading(loading);
        // number of requests that report back through finishLoading()
        currentPage = 6;

        // The config lookups do not count toward currentPage because they never call
        // finishLoading.
        subscribeJumpData();

        loadAccount();
        loadTodayAndAll();
        loadUser();
        loadHongbao();
        loadTaskCount();
        loadBanners();
        subscribePopup();
    }

    public void subscribeJumpData() {
        // Only one key is requested, so only the first returned string is used.
        ConfigManager2.getInstance().fetchConfigs(activity, new String[]{"activity_jump_data"}, value -> {
            handleJumpData(value);
        });
    }

    private void handleJumpData(List<String> value) {
        if (value != null && value.size() > 0 && StringUtils.isNotBlank(value.get(0))) {
            // Parsed with fastjson into JumpDataEntity; a null parse result leaves jumpData
            // unchanged.
            JumpDataEntity entity = JSON.parseObject(value.get(0), JumpDataEntity.class);
            if (entity != null) {
                jumpData.setValue(entity);
            }
        }
    }

    public final void subscribePopup() {
        ConfigManager2.getInstance().fetchConfigs(activity, new String[]{"activity_popup_pagemine"}, value -> {
            handlePopup(value);
        });
    }

    private void handlePopup(List<String> value) {
        if (value != null && value.size() > 0 && StringUtils.isNotBlank(value.get(0))) {
            popupText.setValue(value.get(0));
        }
    }

    public final void loadUser() {
        ApiRepository.getInstance().getUser(new ResponseObserver<UserEntity>(disposables) {

            @Override
            public void onSuccess(UserEntity userEntity, String message) {
                // A null user in a success reply is ignored, so observers never receive null from
                // this path.
                if (userEntity != null) {
                    userInfo.setValue(userEntity);
                }
            }

            @Override
            public void onFailure(String message, int code) {

            }

            @Override
            public void onFinally() {
                finishLoading();
            }
        });
    }

    public void loadHongbao() {
        ApiRepository.getInstance().getHongbaoList(new ResponseObserver<List<HongbaoEntity>>(disposables) {

            @Override
            public void onSuccess(List<HongbaoEntity> hongbaoEntities, String message) {
                // Any non-null list is posted, including an empty one, so a cleared hongbao list
                // reaches observers.
                if (hongbaoEntities != null) {
                    hongbaoList.setValue(hongbaoEntities);
                }
            }

            @Override
            public void onFailure(String message, int code) {

            }

            @Override
            public void onFinally() {
                finishLoading();
            }
        });
    }

    public void loadAccount() {
        ApiRepository.getInstance().getAccount(new ResponseObserver<AccountEntity>(disposables) {
            @Override
            public void onSuccess(AccountEntity account, String message) {
                if (account != null) {
                    // Bonus amounts are folded into the totals before posting: huludou of 100 with
                    // a huludou_send of 20 is shown as 120.
                    account.huludou = account.huludou + account.huludou_send;
                    account.hulubi = account.hulubi + account.hulubi_send;
                    accountInfo.setValue(account);
                }
            }

            @Override
            public void onFailure(String message, int code) {

            }

            @Override
            public void onFinally() {
                finishLoading();
            }
        });
    }

    public void loadTodayAndAll() {
        ApiRepository.getInstance().getTodayAndAll(new ResponseObserver<TodayAndAllEntity>(disposables) {
            @Override
            public void onSuccess(TodayAndAllEntity todayAndAllEntity, String message) {
                if (todayAndAllEntity != null) {
                    todayAndAll.setValue(todayAndAllEntity);
                }
            }

            @Override
            public void onFailure(String message, int code) {

            }

            @Override
            public void onFinally() {
                finishLoading();
            }
        });
    }

    public void loadTaskCount() {
        // The count comes from UserRepository's unread count, while the other loaders use
        // ApiRepository.
        UserRepository.getInstance().getUnreadCount(new ResponseObserver<Integer>(disposables) {
            @Override
            public void onSuccess(Integer integer, String s) {
                if (integer != null) {
                    taskCount.setValue(integer);
                }
            }

            @Override
            public void onFailure(String s, int i) {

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
            public void onSuccess(List<BannerEntity> bannerEntities, String s) {
                // An empty banner list is not posted, so the fragment keeps whatever it already
                // shows.
                if (bannerEntities != null && bannerEntities.size() > 0) {
                    banners.setValue(bannerEntities);
                }
            }

            @Override
            public void onFailure(String s, int i) {

            }

            @Override
            public void onFinally() {
                finishLoading();
            }
        });
    }

    public void reset() {

    }
}
