/*
 * Keeps a paged list of HongbaoEntity items in LiveData and lets the view open one item or all of
 * them through UserRepository. setLoading resets paging to the first page and calls
 * loadHongbaoList. loadHongbaoList fetches page startPage, replaces or extends hongbaos, publishes
 * only the fetched page in latestHongbaos and sets state from the page size. openHongbao and
 * openAll raise refreshing while their request runs. openAll then reloads from page one, while
 * openHongbao marks the opened item's status locally and notifies the adapter. The paging fields,
 * state, refreshing and disposables come from the BaseModel hierarchy.
 */
package com.belnelin.sjlsb.mine.model;

import androidx.lifecycle.MutableLiveData;

import com.belnelin.common_dear.base.BaseModel;
import com.belnelin.common_dear.bean.BaseEntity;
import com.belnelin.common_dear.bean.HongbaoEntity;
import com.belnelin.sjlsb.mine.adapter.HongbaoAdapter;

import app.http.ResponseObserver;
import app.net.api.UserRepository;
import app.util.ToastUtils;

import java.util.List;

public class MyHongbaoModle extends BaseModel {
    /**
     * Accumulated list across loaded pages; page one replaces it, and later pages are appended
     * into the same list object.
     */
    public MutableLiveData<List<HongbaoEntity>> hongbaos = new MutableLiveData<>();
    /**
     * Holds only the page returned by the last non-empty successful load; openHongbao searches it
     * first when marking an opened item.
     */
    public MutableLiveData<List<HongbaoEntity>> latestHongbaos = new MutableLiveData<>();
    /**
     * Set true and back to false around each local item update in openHongbao; clearUpdating
     * forces it to false.
     */
    public MutableLiveData<Boolean> updating = new MutableLiveData<>();

    @Override
    public void setLoading(boolean isLoading) {
        super.setLoading(isLoading);
        // Resetting startPage to 1 makes the next response replace hongbaos instead of appending,
        // and selects the first-page state values.
        startPage = 1;
        currentPage = 1;
        loadHongbaoList();
    }

    public void loadHongbaoList() {
        // startPage advances only after a non-empty success, so a failed or empty page is
        // requested again on the next call.
        UserRepository.getInstance().getHongbaos(startPage, pageSize, new ResponseObserver<List<HongbaoEntity>>(disposables) {
            @Override
            public void onFinally() {
                finishLoading();
            }

            @Override
            public void onSuccess(List<HongbaoEntity> t, String msg) {
                if (t != null && t.size() > 0) {
                    latestHongbaos.setValue(t);
                    // On page one the fetched list object itself becomes hongbaos, and later pages
                    // are added into that same object.
                    if (startPage == 1) {
                        hongbaos.setValue(t);
                    } else {
                        List<HongbaoEntity> oldList = hongbaos.getValue();
                        // Later pages are appended in place only when a non-empty list already
                        // exists; hongbaos is not set again, so this branch emits nothing new on
                        // it.
                        if (oldList != null && oldList.size() > 0) {
                            hongbaos.getValue().addAll(t);
                        }
                    }
                    // A full page (size at least pageSize) sets state 1 and a shorter one sets 3.
                    // With pageSize 10, a page of 10 gives 1 and a page of 7 gives 3; both move
                    // startPage from 1 to 2.
                    if (pageSize <= t.size())
                        state.setValue(1);
                    else
                        state.setValue(3);
                    startPage += 1;
                } else {
                    // An empty or null response sets 4 on the first page and 3 on later pages, and
                    // leaves startPage unchanged.
                    if (startPage == 1)
                        state.setValue(4);
                    else
                        state.setValue(3);
                }
            }

            @Override
            public void onFailure(String error, int code) {
                // Failures likewise pick 5 on the first page and 2 on later pages.
                if (startPage == 1)
                    state.setValue(5);
                else
                    state.setValue(2);
            }
        });
    }

    public void clearUpdating() {
        updating.setValue(false);
    }

    /**
     * Opens every item with one request, then reloads from page one through setLoading(true);
     * onFinally is empty, so this method resets refreshing only in onFailure.
     */
    public void openAll() {
        refreshing.setValue(true);
        UserRepository.getInstance().openAllHongbaoByType(new ResponseObserver<BaseEntity>(disposables) {
            @Override
            public void onFailure(String error, int code) {
                refreshing.setValue(false);
                ToastUtils.showNonErrorToast(error);
            }

            @Override
            public void onSuccess(BaseEntity t, String msg) {
                ToastUtils.showNonErrorToast("领取成功");
                setLoading(true);
            }

            @Override
            public void onFinally() {
            }
        });
    }

    /**
     * position both picks the entity from hongbaos and tells the adapter which row changed, so
     * adapter rows must follow the order of hongbaos.
     */
    public void openHongbao(HongbaoAdapter adapter, int position) {
        if (hongbaos.getValue() != null && hongbaos.getValue().size() > 0) {
            HongbaoEntity target = hongbaos.getValue().get(position);
            refreshing.setValue(true);
            // refreshing is cleared in onFinally; a failure only shows the error and leaves status
            // unchanged.
            UserRepository.getInstance().openHongbao(target.hongbaoId, new ResponseObserver<BaseEntity>(disposables) {
                @Override
                public void onFailure(String error, int code) {
                    ToastUtils.showNonErrorToast(error);
                }

                @Override
                public void onSuccess(BaseEntity t, String msg) {
                    // An item in latestHongbaos is marked there and that list is re-emitted; an
                    // item from an earlier page is marked directly on target. status is set in
                    // place. updating is true only while the item is refreshed.
                    boolean marked = false;
                    if (latestHongbaos.getValue() != null && latestHongbaos.getValue().size() > 0) {
                        for (HongbaoEntity tmp : latestHongbaos.getValue()) {
                            if (tmp.hongbaoId == target.hongbaoId) {
                                updating.setValue(true);
                                tmp.status = 1;
                                List<HongbaoEntity> cpyList = latestHongbaos.getValue();
                                latestHongbaos.setValue(cpyList);
                                adapter.notifyItemChanged(position);
                                updating.setValue(false);
                                marked = true;
                                break;
                            }
                        }
                    }
                    if (!marked) {
                        updating.setValue(true);
                        target.status = 1;
                        adapter.notifyItemChanged(position);
                        updating.setValue(false);
                    }
                    ToastUtils.showNonErrorToast("领取成功");
                }

                @Override
                public void onFinally() {
                    refreshing.setValue(false);
                }
            });
        }
    }
}
