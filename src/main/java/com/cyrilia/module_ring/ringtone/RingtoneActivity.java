/*
 * Shows the rings the current user has set, with paging, deleting and re-setting of each ring,
 * plus the ad steps that gate the set flow. RingtoneViewModel reads the local set records and
 * fetches the matching rings. onRingsLoaded puts each page into the adapter and advances
 * viewModel.pageIndex, which the next loadRings call reads. Setting a ring goes through
 * RingSetHelper. A rewarded video, a fallback reward ad, the system write-settings screen or a
 * pause may sit in the middle, and the listeners and callbacks here hand control back to the
 * helper. Event-bus messages report a finished set and which ring is now in use.
 */
package com.cyrilia.module_ring.ringtone;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cyrilia.module_ring.R;
import com.landario.common_conmon.db.ring.RingSetManager;
import com.belnelin.common_dear.BaseApplication;
import com.belnelin.common_dear.base.BaseActivity;

import app.ad.core.fallback.FallbackRewardManager;
import app.ad.core.manager.NativeAdManager;
import app.ad.core.manager.RewardVideoManager;
import app.common.core.event.RingActionManager;
import app.common.core.event.SetRingEvent;
import app.common.core.event.UseRingEvent;
import app.util.ScreenUtils;
import app.util.ToastUtils;
import app.ring.core.RingSetHelper;
import app.ring.core.adapter.RingtoneAdapter;
import app.ring.core.bean.RingBean;
import app.ring.module.databinding.ActivityRingtoneBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/ringtone/activity")
public class RingtoneActivity extends BaseActivity<ActivityRingtoneBinding> {
    /**
     * Created in initArgs. Every observer and click handler below reads it, so it must be assigned
     * before they run.
     */
    public RingtoneViewModel viewModel;
    public RingtoneAdapter adapter;
    /**
     * Drives the set-ring flow. It is created in initView and null-checked before each use in the
     * ad, event and result callbacks.
     */
    public RingSetHelper ringSetHelper;
    /**
     * These three listeners are kept so onDestroy can tell whether a shared manager still points
     * at this page's listener before clearing it.
     */
    private RewardVideoManager.Listener rewardListener;
    private FallbackRewardManager.Listener fallbackListener;
    private NativeAdManager.Listener nativeListener;


    @Override
    public void initBefore() {
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(false, 0.5f).init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ringtone;
    }


    @Override
    public void initView() {
        initRecyclerView();
        initRingSetHelper();

        //背景图按屏幕宽度等比缩放
        ScreenUtils.setViewSize(activity, binding.ivBackground, screenWidth, 812 * screenWidth / 375);
        binding.titleBar.setColorAlpha(true, 0);
        binding.titleBar.setTransStyle();
    }


    @Override
    public void initListener() {
    }


    @Override
    public void initData2() {
        // These observers dereference viewModel, so they depend on initArgs having assigned it
        // first.
        viewModel.loading.observe(this, aBoolean -> onLoadingChanged(aBoolean));
        viewModel.refreshing.observe(this, aBoolean -> onRefreshingChanged(aBoolean));
        viewModel.rings.observe(this, list -> onRingsLoaded(list));
    }


    @Override
    public void initArgs() {
        viewModel = new ViewModelProvider(this).get(RingtoneViewModel.class);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
        // This lifecycle registration is undone in onDestroy.
        getLifecycle().addObserver(viewModel);
        viewModel.init();
    }

    @Override
    public void afterCreate() {
        // Starts the first page: the model resets pageIndex to 1 and loads the rings.
        viewModel.setLoading(true);
    }

    /*******************************************ViewModel数据请求回调**********************************************/

    private void onLoadingChanged(Boolean aBoolean) {
        if (aBoolean) {
            showDialog();
        } else {
            dismissDialog();
        }
    }

    private void onRefreshingChanged(Boolean aBoolean) {
        // Only a false value stops the pull-to-refresh spinner; true is ignored.
        if (!aBoolean) {
            binding.swipeRefresh.setRefreshing(false);
        }
    }

    private void onRingsLoaded(List<RingBean> list) {
        // When pageIndex is 1, the list replaces the adapter contents. Any higher value means the
        // list is appended.
        if (viewModel.pageIndex == 1) {
            if (null != list) {
                if (list.size() > 0) {
                    adapter.setList(list);
                    // A short page is taken as the last one. With pageSize 20, a page of 12 items
                    // ends paging. A page of exactly 20 keeps load-more on and moves pageIndex to
                    // the next page.
                    if (list.size() < viewModel.pageSize) {
                        adapter.getLoadMoreModule().loadMoreEnd();
                        adapter.getLoadMoreModule().setEnableLoadMore(false);
                    } else {
                        adapter.getLoadMoreModule().loadMoreComplete();
                        adapter.getLoadMoreModule().setEnableLoadMore(true);
                        viewModel.pageIndex++;
                    }
                } else {
                    // An empty or null first page shows the empty layout and turns paging off.
                    adapter.setEmptyView(R.layout.item_list_empty);
                    adapter.getLoadMoreModule().setEnableLoadMore(false);
                    adapter.getLoadMoreModule().loadMoreEnd();
                }
            } else {
                adapter.setEmptyView(R.layout.item_list_empty);
                adapter.getLoadMoreModule().setEnableLoadMore(false);
                adapter.getLoadMoreModule().loadMoreEnd();
            }

        } else {

            // On later pages, a null or empty result just ends paging, and the rows already shown
            // stay.
            if (null != list) {

                if (list.size() > 0) {
                    adapter.addData(list);
                    if (list.size() < viewModel.pageSize) {
                        adapter.getLoadMoreModule().setEnableLoadMore(false);
                        adapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        adapter.getLoadMoreModule().setEnableLoadMore(true);
                        adapter.getLoadMoreModule().loadMoreComplete();
                        viewModel.pageIndex++;
                    }
                } else {
                    adapter.getLoadMoreModule().setEnableLoadMore(false);
                    adapter.getLoadMoreModule().loadMoreEnd();
                }
            } else {
                adapter.getLoadMoreModule().setEnableLoadMore(false);
                adapter.getLoadMoreModule().loadMoreEnd();
            }
        }
    }

    public final void initRecyclerView() {
        adapter = new RingtoneAdapter();
        binding.rvRing.setLayoutManager(new LinearLayoutManager(activity));
        binding.rvRing.setAdapter(adapter);
        // Reaching the end of the list calls loadMore, which asks the model for the page at the
        // current pageIndex.
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> loadMore());
        adapter.getLoadMoreModule().setAutoLoadMore(true);
        // With this off, load-more does not trigger when the first page does not fill the screen.
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        // Only these two child views report clicks to onItemChildClick.
        adapter.addChildClickViewIds(R.id.iv_delete, R.id.iv_set);
        adapter.setOnItemChildClickListener((baseQuickAdapter, view, i) -> onItemChildClick(baseQuickAdapter, view, i));
    }

    public final void initRingSetHelper() {
        ringSetHelper = new RingSetHelper(activity);

    }


    @SuppressLint("NonConstantResourceId")
    private void loadMore() {
        // loadRings uses the pageIndex that onRingsLoaded last advanced. Its lastSetId cursor
        // comes from the end of setIds.
        viewModel.loadRings();
    }

    @SuppressLint("NonConstantResourceId")
    private void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {


        // The ring is read from the adapter at the clicked position. The same position is used to
        // trim setIds.
        RingBean ringBean = (RingBean) baseQuickAdapter.getData().get(i);
        if (null != ringBean) {
            if (view.getId() == R.id.iv_delete) {
                // The model deletes the stored file on a background task. The set record and the
                // action record are then removed through their managers.
                viewModel.deleteRingFile(BaseApplication.getInstance().getUserInfo().userId, ringBean.id);
                RingSetManager.getInstance().deleteByUserIdAndRingId(BaseApplication.getInstance().getUserInfo().userId, ringBean.id);
                RingActionManager.getInstance().removeRing(ringBean.id);
                // setIds loses the entry at the same index as the removed row, because the next
                // page's cursor is read from the last entry of setIds.
                viewModel.setIds.remove(i);
                baseQuickAdapter.removeAt(i);
                // When the last visible row is deleted, paging restarts at page 1 so that any
                // remaining records are loaded. If none remain, the empty view appears.
                if (baseQuickAdapter.getData().size() == 0) {
                    viewModel.pageIndex = 1;
                    viewModel.loadRings();
                }
            } else if (view.getId() == R.id.iv_set) {
                //设置铃声
                if (null != ringSetHelper) {
                    ringSetHelper.setRingBean(ringBean);
                    // Set type 3 matches the type that getSetRingSuccess reacts to in
                    // SetRingEvent.
                    ringSetHelper.setSetType(3);
                    ringSetHelper.start();
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getSetRingSuccess(SetRingEvent event) {
        // On success for type 3, the result is shown either after a native ad loads (switch 1
        // open) or right away with no ad view.
        if (null != event && event.success) {
            if (event.type == 3) {
                //成功
                if (BaseApplication.isSwitchOpen(1)) {
                    // The result is then shown by the native ad listener. onAdLoaded passes the ad
                    // view, and onError passes null.
                    NativeAdManager.getInstance().loadAd(activity);
                } else {
                    if (null != ringSetHelper) {
                        ringSetHelper.showResult(null);
                    }
                }

            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getUseRing(UseRingEvent event) {
        if (null != event && event.success) {
            // Each use type is held by one row at a time. The matching row gets the flag for
            // event.type, and every other row holding that same flag loses it. For example, type 2
            // for ring B sets B.isUseForAlarm and clears it on any other row. The matching row is
            // always redrawn; other rows are redrawn only when their flag changes.
            for (int i = 0; i < adapter.getData().size(); i++) {
                if (TextUtils.equals(adapter.getData().get(i).id, event.ringId)) {
                    if (event.type == 1) {
                        adapter.getData().get(i).isUseForComing = true;
                    } else if (event.type == 2) {
                        adapter.getData().get(i).isUseForAlarm = true;
                    } else if (event.type == 3) {
                        adapter.getData().get(i).isUseForNotification = true;
                    }

                    adapter.notifyItemChanged(i);
                } else {
                    if (event.type == 1) {
                        if (adapter.getData().get(i).isUseForComing) {
                            adapter.getData().get(i).isUseForComing = false;
                            adapter.notifyItemChanged(i);
                        }
                    } else if (event.type == 2) {
                        if (adapter.getData().get(i).isUseForAlarm) {
                            adapter.getData().get(i).isUseForAlarm = false;
                            adapter.notifyItemChanged(i);
                        }
                    } else if (event.type == 3) {
                        if (adapter.getData().get(i).isUseForNotification) {
                            adapter.getData().get(i).isUseForNotification = false;
                            adapter.notifyItemChanged(i);
                        }
                    }
                }
            }
        }
    }


    @Override
    public void initSdkOne() {
        super.initSdkOne();
        RewardVideoManager.getInstance().init();
        RewardVideoManager.getInstance().prepare();
        // The listener is stored in a field so onDestroy can compare it with the manager's current
        // listener.
        RewardVideoManager.getInstance().setListener(rewardListener = new RewardVideoManager.Listener() {
            @Override
            public void onLoadFailed(String type, int pos, String json) {
                // If the rewarded video fails to load, a fallback reward ad is loaded and its
                // listener is attached.
                FallbackRewardManager.getInstance().loadAd(activity);
                FallbackRewardManager.getInstance().setListener(fallbackListener = (TYPE, isSuccess, object) -> onFallbackResult(TYPE, isSuccess, object));

            }

            @Override
            public void onRewardFinished(String type) {
                // Only a reward finished with this exact type string resumes the paused set flow;
                // other types are ignored.
                if (type.equals("设置铃声")) {
                    if (null != ringSetHelper) {
                        ringSetHelper.continueSetRing();
                    }

                }
            }

            private void onFallbackResult(String TYPE, boolean isSuccess, Object object) {
                // The fallback result continues the set only when its type string matches.
                if (TYPE.equals("优量汇设置铃声")&&null!=ringSetHelper) {
                    ringSetHelper.continueSetRing();

                }
            }
        });

        NativeAdManager.getInstance().init();
        NativeAdManager.getInstance().prepare();
        NativeAdManager.getInstance().setListener(nativeListener = new NativeAdManager.Listener() {
            @Override
            public void onAdLoaded(View view) {
                if (null != ringSetHelper) {
                    ringSetHelper.showResult(view);
                }
            }

            @Override
            public void onError() {
                if (null != ringSetHelper) {
                    ringSetHelper.showResult(null);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //修改系统设置权限申请返回
        if (requestCode == 1 && android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Settings.System.canWrite(activity)) {
                //写入系统设置操作
                if (null != ringSetHelper) {
                    // With write permission granted, the helper is asked to do the system ring
                    // write.
                    ringSetHelper.writeSystemRing();
                }

            } else {
                ToastUtils.show("没有开启更改系统设置,无法设置铃声哦");
            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        getLifecycle().removeObserver(viewModel);
        // The search page shares these managers and may already have set its own listeners.
        if (RewardVideoManager.getInstance().getListener() == rewardListener) RewardVideoManager.getInstance().setListener(null);
        if (FallbackRewardManager.getInstance().getListener() == fallbackListener) FallbackRewardManager.getInstance().setListener(null);
        if (NativeAdManager.getInstance().getListener() == nativeListener) NativeAdManager.getInstance().setListener(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // waitingResume is cleared after resuming so that a later onResume does not run the set
        // flow a second time.
        if (null != ringSetHelper && ringSetHelper.waitingResume) {
            ringSetHelper.resumeSetRing();
            ringSetHelper.waitingResume = false;
        }
    }
}
