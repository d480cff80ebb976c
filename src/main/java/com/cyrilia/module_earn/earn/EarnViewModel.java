/*
 * Drives the earn screen: each loader asks TaskRepository or CommonRequestUtil for one piece of
 * data, posts it to its own LiveData field and toasts the message on failure. setLoading always
 * starts five requests and may start up to two more, depending on guideShown and a stored guide
 * flag. It sets currentPage to the number started, and every started request calls finishLoading
 * in onFinish. The reward list is fetched whole once and then paged locally through pageIndex and
 * pageSize. Clock-in and share data are loaded on demand, each raising the loading flag before its
 * request.
 */
package com.cyrilia.module_earn.earn;

import androidx.lifecycle.MutableLiveData;

import com.landario.common_conmon.commomn_http.observer.BaseObserver;
import com.landario.common_conmon.conmon_request.http.CommonRequestUtil;
import com.belnelin.common_dear.base.BaseModel;

import com.belnelin.common_dear.bean.AccountEntity;
import com.belnelin.common_dear.bean.ShareEntity;
import app.util.PrefCache;
import app.util.ToastUtils;
import app.earn.module.EarnItem;
import app.earn.module.model.RedEnvelopeInfo;
import app.earn.module.model.SignFloatInfo;
import app.earn.module.model.TaskConfig;
import app.earn.module.bean.ClockInInfo;
import app.earn.module.bean.EarnInfo;
import app.earn.module.bean.TodayTaskInfo;
import app.earn.module.repository.TaskRepository;

import java.util.List;

public class EarnViewModel extends BaseModel {
    // 数据
    public MutableLiveData<List<EarnItem>> fullRewardList = new MutableLiveData<>();
    public MutableLiveData<List<EarnItem>> pagedRewardList = new MutableLiveData<>();
    public MutableLiveData<List<EarnItem>> bannerList = new MutableLiveData<>();
    public MutableLiveData<EarnInfo> earnInfo = new MutableLiveData<>();
    public MutableLiveData<TodayTaskInfo> todayTaskInfo = new MutableLiveData<>();
    public MutableLiveData<ClockInInfo> clockInInfo = new MutableLiveData<>();
    public MutableLiveData<AccountEntity> accountPrize = new MutableLiveData<>();
    /**
     * When true, the next loadClockInData requests mode 1 regardless of todayTaskInfo and clears
     * this flag.
     */
    public boolean clockInPending;
    /**
     * Mode sent with the clock-in request; 0 means no request is made, while 1 and 2 are chosen in
     * loadClockInData and kept between calls.
     */
    public int clockInMode = 0;
    public MutableLiveData<ShareEntity> shareData = new MutableLiveData<>();
    public MutableLiveData<SignFloatInfo> guideInfo = new MutableLiveData<>();
    public MutableLiveData<Boolean> guideShown = new MutableLiveData<>();

    public MutableLiveData<TaskConfig> taskListInfo = new MutableLiveData<>();
    public MutableLiveData<RedEnvelopeInfo> rewardInfo = new MutableLiveData<>();

    /**
     * One-based page of the reward list; 1 triggers a full fetch in loadRewardList, and higher
     * values slice the held full list.
     */
    public int pageIndex = 1;
    public int pageSize = 10;

    @Override
    public void setLoading(boolean isRefresh) {
        super.setLoading(isRefresh);
        // Base count of five for the loaders always called below (task list, banners, today tasks,
        // reward list and account prize); each optional loader adds one, so with both guide
        // branches taken the count is 7.
        currentPage = 5;

        // guideShown may be unset (null), which counts as false here.
        if (guideShown.getValue() != null && guideShown.getValue()) {
            currentPage++;
            loadGuideCheck();
        }

        // The guide's task config is fetched only while the stored draw-red-envelope guide flag is
        // false, which is also the result when the flag is missing.
        if (!PrefCache.getInstance().getBoolean("com.belnelin.ttqwsp_is_guide_draw_red_envelope", false)) {
            currentPage++;
            loadGuideInfo();
        }
        loadTaskList();
        loadBanners();
        loadTodayTasks();
        // Reset before loadRewardList so a refresh refetches the whole list instead of slicing the
        // old one.
        pageIndex = 1;
        loadRewardList();
        loadAccountPrize();
    }

    public void loadClockInData() {
        // A pending clock-in wins over the day's status and is consumed here, so it affects only
        // one call.
        if (clockInPending) {
            clockInPending = false;
            clockInMode = 1;
        } else if (todayTaskInfo.getValue() != null) {
            // Status 0 or 3 maps to mode 1 and status 2 to mode 2; any other status, or no
            // todayTaskInfo, leaves clockInMode at its last value, which is 0 until a mode has
            // been chosen.
            if (todayTaskInfo.getValue().clockInStatus == 0 || todayTaskInfo.getValue().clockInStatus == 3) {
                clockInMode = 1;
            } else if (todayTaskInfo.getValue().clockInStatus == 2) {
                clockInMode = 2;
            }
        }

        // No request is made while the mode is still 0.
        if (clockInMode == 1 || clockInMode == 2) {
            loading.setValue(true);
            TaskRepository.getInstance()
                    .getClockInInfo(clockInMode, new BaseObserver<ClockInInfo>(disposables) {
                        @Override
                        public void onSuccess(ClockInInfo model, String msg) {
                            clockInInfo.setValue(model);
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
    }

    /**
     * Fills rewardInfo, not earnInfo; setLoading does not call this method, so its finishLoading
     * call is not part of the count set in currentPage.
     */
    public void loadEarnInfo() {
        TaskRepository.getInstance().getRedEnvelopeInfo(new BaseObserver<RedEnvelopeInfo>(disposables) {
            @Override
            public void onSuccess(RedEnvelopeInfo model, String msg) {
                rewardInfo.setValue(model);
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

    public void loadBanners() {
        // Fetches the EarnInfo object into earnInfo; bannerList is filled by loadTaskList instead.
        TaskRepository.getInstance().getEarnInfo(new BaseObserver<EarnInfo>(disposables) {
            @Override
            public void onSuccess(EarnInfo model, String msg) {
                earnInfo.setValue(model);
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

    public void loadTodayTasks() {
        TaskRepository.getInstance().getTodayTaskInfo(new BaseObserver<TodayTaskInfo>(disposables) {
            @Override
            public void onSuccess(TodayTaskInfo model, String msg) {
                todayTaskInfo.setValue(model);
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

    public void loadTaskList() {
        TaskRepository.getInstance().getBannerList(new BaseObserver<List<EarnItem>>(disposables) {
            @Override
            public void onSuccess(List<EarnItem> model, String msg) {
                bannerList.setValue(model);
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

    public void loadRewardList() {
        // Page 1 fetches the full list and stores both it and its first page: with pageSize 10 and
        // 23 items, pagedRewardList gets items 0 to 9. A null or empty reply leaves both fields
        // unchanged.
        if (pageIndex == 1) {
            TaskRepository.getInstance().getRewardList(new BaseObserver<List<EarnItem>>(disposables) {
                @Override
                public void onSuccess(List<EarnItem> list, String msg) {
                    if (list != null && list.size() > 0) {
                        fullRewardList.setValue(list);
                        // subList returns a view backed by the list held in fullRewardList, not a
                        // copy.
                        pagedRewardList.setValue(list.subList(0, Math.min(pageSize, list.size())));
                    }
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
            if (fullRewardList.getValue() != null && fullRewardList.getValue().size() > 0) {
                // Later pages are cut locally, with no request and no finishLoading call: with 23
                // items, page 2 gives items 10 to 19, and page 3, whose end of 30 passes 23, gives
                // items 20 to 22.
                if (pageIndex * pageSize > fullRewardList.getValue().size()) {
                    pagedRewardList.setValue(fullRewardList.getValue().subList((pageIndex - 1) * (pageSize), fullRewardList.getValue().size()));
                } else {
                    pagedRewardList.setValue(fullRewardList.getValue().subList((pageIndex - 1) * (pageSize), pageIndex * pageSize));
                }
            } else {
                // With no full list held, null is posted as the page.
                pagedRewardList.setValue(null);
            }
        }
    }

    public void loadGuideCheck() {
        TaskRepository.getInstance().getSignFloatInfo(new BaseObserver<SignFloatInfo>(disposables) {
            @Override
            public void onSuccess(SignFloatInfo model, String msg) {
                guideInfo.setValue(model);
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

    public void loadGuideInfo() {
        TaskRepository.getInstance().getTaskConfig(new BaseObserver<TaskConfig>(disposables) {
            @Override
            public void onSuccess(TaskConfig model, String msg) {
                // Stores the task config in taskListInfo; the guide flag checked in setLoading
                // decides whether this request runs.
                taskListInfo.setValue(model);
            }

            // Unlike the other loaders, a failure here shows no toast.
            @Override
            public void onFailed(String message, int code) {
            }

            @Override
            public void onFinish() {
                finishLoading();
            }
        });
    }

    public void loadShareData() {
        loading.setValue(true);
        CommonRequestUtil.getInstance().getShareData(0, new BaseObserver<ShareEntity>(disposables) {
            @Override
            public void onSuccess(ShareEntity model, String msg) {
                // A null reply is ignored, so shareData keeps its previous value.
                if (model != null) {
                    shareData.setValue(model);
                }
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
