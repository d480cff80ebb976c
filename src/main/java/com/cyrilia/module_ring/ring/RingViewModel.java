/*
 * Holds the data for the ring home screen. It fetches a banner list and the ring column tree,
 * posts them to two LiveData fields, and routes the search and sign clicks. A refresh goes through
 * setLoading, which fires both requests at once. Each request calls finishLoading in its own
 * onFinish, so finishLoading runs once per request, not once per refresh.
 */
package com.cyrilia.module_ring.ring;

import androidx.lifecycle.MutableLiveData;

import com.landario.common_conmon.commomn_http.observer.BaseObserver;
import com.landario.common_conmon.common_router.GotoManager;
import com.landario.common_conmon.conmon_request.http.CommonRequestUtil;
import com.belnelin.common_dear.BaseApplication;
import com.belnelin.common_dear.base.BaseModel;

import com.belnelin.common_dear.bean.BannerEntity;
import app.common.core.event.RingActionManager;
import app.util.ToastUtils;
import app.ring.core.column.RingColumnBean;
import app.ring.core.column.RingTagBean;
import app.ring.core.request.RingRequestUtil;

import java.util.List;

public class RingViewModel extends BaseModel {

    /**
     * Sub-columns of the first top-level column, with the first entry already marked as selected.
     * It is set only when that list exists and is non-empty.
     */
    public MutableLiveData<List<RingTagBean>> tags = new MutableLiveData<>();
    public MutableLiveData<List<BannerEntity>> banners = new MutableLiveData<>();


    public void init() {
    }


    @Override
    public void setLoading(boolean showLodingEnable) {
        super.setLoading(showLodingEnable);
        page = 2;
        // Both requests are asynchronous, so they run side by side and may complete in either
        // order.
        loadRingColumns();
        loadBanners(10);
    }

    //加载banner
    public void loadBanners(int type) {
        CommonRequestUtil.getInstance().getBannerList(type, new BaseObserver<List<BannerEntity>>(disposables) {
            @Override
            public void onSuccess(List<BannerEntity> bannerBeans, String msg) {
                // A successful reply replaces the banner list, even when it is null or empty.
                banners.setValue(bannerBeans);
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

    //加载彩铃栏目数据
    public void loadRingColumns() {
        RingRequestUtil.getInstance().getRingColumns(new BaseObserver<RingColumnBean>(disposables) {
            @Override
            public void onSuccess(RingColumnBean ringColumnBean, String msg) {
                if (ringColumnBean != null) {
                    // Each level is checked so that a missing or empty tree leaves tags unchanged
                    // instead of throwing. For example, cols = [A] with A.cols empty posts
                    // nothing.
                    if (ringColumnBean.cols != null && ringColumnBean.cols.size() > 0 && ringColumnBean.cols.get(0).cols != null && ringColumnBean.cols.get(0).cols.size() > 0) {
                        // The flag is set on the same object that is posted, so observers see the
                        // first tag already selected.
                        ringColumnBean.cols.get(0).cols.get(0).isSelect = true;
                        tags.setValue(ringColumnBean.cols.get(0).cols);
                    }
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


    public void openSearch() {
        RingActionManager.getInstance().recordSearch(1);
        GotoManager.getInstance().toSearchRingActivity();
    }

    //前往签到页面，否则前往搜索页面
    public void onSignClick() {
        // isSwitchOpen(4) picks the target screen. When that switch is off, the button falls back
        // to search.
        if (BaseApplication.isSwitchOpen(4)) {
            GotoManager.getInstance().toSignActivity();
        } else {
            GotoManager.getInstance().toSearchRingActivity();
        }
    }
}
