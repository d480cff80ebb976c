/*
 * Drives a screen built from CashCowService and ApiRepository data: the current task order, which
 * it turns into an ordered list of step entities, two banner lists, a rule text from remote
 * config, and reward actions. setLoading runs loadBanners, loadCashCowData and loadRules together.
 * receiveReward calls setLoading again after a successful claim, so a claim reloads all of them.
 * initSteps must run before loadCashCowData succeeds, because the success path clears and refills
 * the shared steps list. openRedPacket sends its result to one of two LiveData fields depending on
 * from, and refetches the cow data after every success.
 */
package com.belnelin.sjlsb.model;

import androidx.lifecycle.MutableLiveData;

import com.belnelin.common_dear.base.BaseModel;
import com.belnelin.common_dear.bean.BaseEntity;
import com.belnelin.common_dear.bean.CashBannerEntity;
import com.belnelin.sjlsb.entity.CashCowAutoOpenEntity;
import com.belnelin.sjlsb.entity.CashCowEntity;
import com.belnelin.sjlsb.entity.CashCowStepEntity;

import app.callback.ResultCallback;
import app.http.ResponseObserver;
import app.net.api.CashCowService;
import app.promo.ApiRepository;
import app.promo.ConfigManager2;
import app.promo.EventPoster;
import app.util.LogUtil;
import app.util.PrefCache;
import app.util.StringUtils;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class CashCowModel extends BaseModel {
    /**
     * Reused list, rebuilt on each successful loadCashCowData; the same object is emitted to
     * stepLiveData every time.
     */
    public List<CashCowStepEntity> steps;

    public MutableLiveData<CashCowEntity> cowLiveData = new MutableLiveData<>();
    public MutableLiveData<List<CashCowStepEntity>> stepLiveData = new MutableLiveData<>();
    public MutableLiveData<List<CashBannerEntity>> bannersLiveData = new MutableLiveData<>();
    public MutableLiveData<List<CashBannerEntity>> adBannersLiveData = new MutableLiveData<>();
    /**
     * Receives openRedPacket results when from is 1.
     */
    public MutableLiveData<CashCowAutoOpenEntity> autoOpenResult = new MutableLiveData<>();
    /**
     * Receives openRedPacket results for any other from value.
     */
    public MutableLiveData<CashCowAutoOpenEntity> autoOpenSubmitted = new MutableLiveData<>();
    public MutableLiveData<String> ruleText = new MutableLiveData<>();
    /**
     * Holds either a fixed text when the order is the last one, or the tips from the server.
     */
    public MutableLiveData<String> rewardTips = new MutableLiveData<>();

    @Override
    public void setLoading(boolean isLoading) {
        super.setLoading(isLoading);
        currentPage = 2;
        loadBanners();
        LogUtil.error("打印getCashCowData===", "initOrRefreshData");
        loadCashCowData();
        loadRules();
    }

    /**
     * Requests banner type 2. An empty or null list keeps the previous bannersLiveData value, and
     * errors are shown as a toast.
     */
    public final void loadBanners() {
        ApiRepository.getInstance().getCashBanners(2, new ResponseObserver<List<CashBannerEntity>>(disposables) {
            @Override
            public void onFinally() {
                finishLoading();
            }

            @Override
            public void onSuccess(List<CashBannerEntity> t, String msg) {
                if (t != null && t.size() > 0) {
                    bannersLiveData.setValue(t);
                }
            }

            @Override
            public void onFailure(String error, int code) {
                ToastUtils.showNonErrorToast(error);
            }
        });
    }

    public void loadCashCowData() {
        // Steps are rebuilt only from a non-null response; a failure is silent and leaves every
        // field as it was.
        CashCowService.getInstance().getCashCowDoing(new ResponseObserver<CashCowEntity>(disposables) {
            @Override
            public void onFinally() {
                finishLoading();
            }

            @Override
            public void onSuccess(CashCowEntity t, String msg) {
                if (t != null) {
                    steps.clear();
                    // orderType 0 puts the video step (type 1) before the game step (type 0), and
                    // any other value reverses them. Each step is added only when its count is
                    // above zero, so with orderType 0, videoNum 3 and gameNum 0 the list holds
                    // just one video step.
                    if (t.getOrderType() == 0) {
                        //视频
                        if (t.getVideoNum() > 0) {
                            CashCowStepEntity videoEntity = new CashCowStepEntity();
                            videoEntity.setType(1);
                            videoEntity.setSort(t.getSort());
                            videoEntity.setVideoNum(t.getVideoNum());
                            steps.add(videoEntity);
                        }
                        if (t.getGameNum() > 0) {
                            CashCowStepEntity gameEntity = new CashCowStepEntity();
                            gameEntity.setType(0);
                            gameEntity.setSort(t.getSort());
                            // Only the game step carries a done count; the video step gets
                            // videoNum alone.
                            gameEntity.setGameNum(t.getGameNum());
                            gameEntity.setGameNumDone(t.getGameNumDone());
                            steps.add(gameEntity);
                        }
                    } else {
                        if (t.getGameNum() > 0) {
                            CashCowStepEntity gameEntity = new CashCowStepEntity();
                            gameEntity.setType(0);
                            gameEntity.setSort(t.getSort());
                            gameEntity.setGameNum(t.getGameNum());
                            gameEntity.setGameNumDone(t.getGameNumDone());
                            steps.add(gameEntity);
                        }
                        if (t.getVideoNum() > 0) {
                            CashCowStepEntity videoEntity = new CashCowStepEntity();
                            videoEntity.setType(1);
                            videoEntity.setSort(t.getSort());
                            videoEntity.setVideoNum(t.getVideoNum());
                            steps.add(videoEntity);
                        }
                    }
                    // steps is emitted before cowLiveData, so active cowLiveData observers run
                    // after the step list is already updated.
                    stepLiveData.setValue(steps);
                    cowLiveData.setValue(t);
                    if (t.isLast()) {
                        rewardTips.setValue("即将打款2元");
                    } else {
                        rewardTips.setValue(t.getRewardTips());
                    }
                }
            }

            @Override
            public void onFailure(String error, int code) {
            }
        });
    }

    /**
     * Requests banner type 3 and raises refreshing; unlike loadBanners it also publishes an empty
     * list, and only skips null.
     */
    public void loadAdBanners() {
        refreshing.setValue(true);
        ApiRepository.getInstance().getCashBanners(3, new ResponseObserver<List<CashBannerEntity>>(disposables) {
            @Override
            public void onFinally() {
                finishLoading();
            }

            @Override
            public void onSuccess(List<CashBannerEntity> t, String msg) {
                if (t != null) {
                    adBannersLiveData.setValue(t);
                }
            }

            @Override
            public void onFailure(String error, int code) {
                ToastUtils.showNonErrorToast(error);
            }
        });
    }

    public void loadRules() {
        // Asks for a single config key; the result arrives in updateRule.
        ConfigManager2.getInstance().fetchConfigs(activity, new String[]{"cashCowRuleV1"}, this::updateRule);
    }

    /**
     * Only the first value is used, and a blank value leaves ruleText unchanged.
     */
    private void updateRule(List<String> list) {
        if (list != null && StringUtils.isNotBlank(list.get(0))) {
            ruleText.setValue(list.get(0));
        }
    }

    /**
     * Must run before any successful loadCashCowData response is handled; each call replaces the
     * earlier list object.
     */
    public void initSteps() {
        steps = new ArrayList<>();
    }

    /**
     * On success it posts an event, passes msg with code 200 to the callback, then reloads
     * everything through setLoading(true). onFinally is empty, so this method clears refreshing
     * only in onFailure.
     */
    public void receiveReward(int orderId, ResultCallback callback) {
        LogUtil.error("打印支付信息==", orderId + "");
        refreshing.setValue(true);
        CashCowService.getInstance().getCashCowReward(orderId, new ResponseObserver<BaseEntity>(disposables) {
            @Override
            public void onFailure(String error, int code) {
                refreshing.setValue(false);
                ToastUtils.showNonErrorToast(error);
            }

            @Override
            public void onSuccess(BaseEntity t, String msg) {
                EventPoster.getInstance().postStringKeyEvent("摇钱树活动完成");
                if (callback != null)
                    callback.onResult(msg, 200);
                setLoading(true);
            }

            @Override
            public void onFinally() {
            }
        });
    }

    /**
     * from 1 runs without raising or clearing refreshing and sends the result to autoOpenResult;
     * any other value shows refreshing and sends the result to autoOpenSubmitted.
     */
    public void openRedPacket(int from) {
        if (from != 1)
            refreshing.setValue(true);
        CashCowService.getInstance().openCashCowRedPacket(from, new ResponseObserver<CashCowAutoOpenEntity>(disposables) {
            @Override
            public void onFailure(String error, int code) {
                ToastUtils.showNonErrorToast(error);
            }

            @Override
            public void onSuccess(CashCowAutoOpenEntity t, String msg) {
                LogUtil.error("打印getCashCowData===", "submitCashCowFristData");
                //提交数据后需要重新刷新摇钱树数据
                loadCashCowData();
                // The cow data reload above runs even when the body is null; a null body only adds
                // a toast with msg.
                if (t != null) {
                    // The stored value is reset to 0 for any isLast other than 1 and kept when
                    // isLast is 1.
                    if (t.getIsLast() != 1) {
                        //清除观看视频标示
                        PrefCache.getInstance().putInt("sp_cash_cow_watch_video", 0);
                    }
                    if (from == 1)
                        autoOpenResult.setValue(t);
                    else
                        autoOpenSubmitted.setValue(t);
                } else {
                    ToastUtils.showNonErrorToast(msg);
                }
            }

            @Override
            public void onFinally() {
                // Same test as at the start, so refreshing is cleared only when this call raised
                // it.
                if (from != 1)
                    refreshing.setValue(false);
            }
        });
    }
}
