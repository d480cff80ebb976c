/*
 * Searches for rings and lets the user act on the results. A keyword is typed or picked from
 * history or suggestions, the view model runs a paged search, and each result row can be played,
 * saved, shared, set as a ring or opened as a color ring page. The view model's LiveData is
 * observed in initData2, and pageIndex lives in the view model but is reset here on submit and
 * advanced in showRingPage. Playback of new rings is gated by counters in PrefCache. RingSetter
 * carries the ring-setting flow and is resumed from onResume, onActivityResult and ad callbacks.
 */
package com.cyrilia.module_ring.searchring;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cyrilia.module_ring.R;
import com.landario.common_conmon.common_router.GotoManager;
import com.landario.common_conmon.db.ring.RingSaveBean;
import com.landario.common_conmon.db.ring.RingSaveManager;
import com.landario.common_conmon.db.ring.RingSearchHistoryBean;
import com.landario.common_conmon.db.ring.RingSearchHistoryManager;
import com.belnelin.common_dear.BaseApplication;
import com.belnelin.common_dear.base.BaseActivity;
import com.belnelin.common_dear.widget.SearchView;

import com.belnelin.common_dear.bean.ShareEntity;
import app.common.core.callback.DialogCallback;
import app.common.core.analytics.AnalyticsManager;
import app.model.Label;
import app.common.core.event.SetRingEvent;
import app.cpa.task.ShareHelper;
import app.util.ScreenUtils;
import app.util.DateUtils2;
import app.util.PrefCache;
import app.util.StringUtils;
import app.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import f.h.c.RingPlayer;
import f.h.c.RingSetter;
import app.ring.module.databinding.ActivitySearchRingBinding;
import app.earn.module.dialog.ShareDialog;
import app.ring.core.bean.RingBean;
import f.h.c.r.CallRingAdapter;
import shared.module.ring.result.CallRingResult;
import f.h.c.r.RingAdapter;
import f.h.c.r.RingHistoryAdapter;
import com.gyf.immersionbar.ImmersionBar;
import f.t.a.a.AdManager;
import f.t.a.a.PlaybackManager;
import f.t.a.a.ThirdPartyManager;
import f.t.a.a.ViewClickManager;
import f.t.a.d.AdListenerManager;
import f.t.a.d.PlayListenerManager;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/searchRing/activity")
public class SearchRingActivity extends BaseActivity<ActivitySearchRingBinding> {

    /**
     * Created in initArgs, observed in initData2, and registered as a lifecycle observer until
     * onDestroy removes it.
     */
    private SearchRingViewModel viewModel;

    private RingHistoryAdapter historyAdapter;
    private CallRingAdapter callRingAdapter;
    private RingAdapter ringAdapter;

    /**
     * Created in initView; the ad and event callbacks reach it through getRingSetter and
     * null-check it first.
     */
    private RingSetter ringSetter;

    /**
     * Created lazily and set back to null on dismiss, so the next share builds a new dialog whose
     * callback captures the new ShareEntity.
     */
    private ShareDialog shareDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_ring;
    }

    @Override
    public void initSdkOne() {
        super.initSdkOne();
        ThirdPartyManager.getInstance().init();
        ThirdPartyManager.getInstance().load();
        // Both close paths of this ad, direct and fallback, forward onAdClosed to the setter so
        // the ring-setting flow can continue.
        ThirdPartyManager.getInstance().setListener(new ThirdPartyManager.ThirdPartyListener() {
            @Override
            public void onFallback(String class_id, int request_scene, String request_address) {
                AdListenerManager.getInstance().init(activity);
                // The fallback path registers its own callback; only the route event matching the
                // set-ring label continues the setter.
                AdListenerManager.getInstance().setCallback((routeEvent, state, msg) -> {
                    if (routeEvent.equals("优量汇设置铃声") && getRingSetter(SearchRingActivity.this) != null) {
                        getRingSetter(SearchRingActivity.this).onAdClosed();
                    }
                });
            }

            @Override
            public void onClosed(String class_id) {
                if (class_id.equals("设置铃声")) {
                    if (getRingSetter(SearchRingActivity.this) != null) {
                        getRingSetter(SearchRingActivity.this).onAdClosed();
                    }
                }
            }
        });

        PlaybackManager.getInstance().init();
        PlaybackManager.getInstance().load();
        PlaybackManager.getInstance().setListener(new PlaybackManager.PlaybackListener() {
            @Override
            public void onClosed(String class_id) {
                if (class_id.equals("播放铃声")) {
                    // Closing the playback ad resets the play count to 0, so the next five new
                    // rings play before the count check in onRingChildClick (count >= 5) shows the
                    // ad again.
                    PrefCache.getInstance().putInt("com.belnelin.ttqwsp_count_play_ring", 0);
                }
            }

            @Override
            public void onFallback(String class_id, int msg_type, String request_address) {
                PlayListenerManager.getInstance().init(activity);
                // Same reset as onClosed, reached through the fallback listener when its route
                // event matches.
                PlayListenerManager.getInstance().setCallback((routeEvent, isEnd, addrBean) -> {
                    if (routeEvent.equals("优量汇播放铃声")) {
                        PrefCache.getInstance().putInt("com.belnelin.ttqwsp_count_play_ring", 0);
                    }
                });
            }
        });
        ViewClickManager.getInstance().init();
        ViewClickManager.getInstance().load();
        // The view loaded here is handed to the setter's result display; on error showResult(null)
        // is called so the result still appears without it.
        ViewClickManager.getInstance().setListener(new ViewClickManager.ViewClickListener() {
            @Override
            public void onLoaded(View view) {
                if (getRingSetter(SearchRingActivity.this) != null) {
                    getRingSetter(SearchRingActivity.this).showResult(view);
                }
            }

            @Override
            public void onError() {
                if (getRingSetter(SearchRingActivity.this) != null) {
                    getRingSetter(SearchRingActivity.this).showResult(null);
                }
            }
        });
        // Preloaded so that AdManager.getAd can return one when a row starts playing.
        AdManager.getInstance().init();
        AdManager.getInstance().preload();
    }

    @Override
    public void initArgs() {
        // ViewModelProvider scopes the view model to this activity, and the binding gets this as
        // lifecycle owner so its LiveData bindings update.
        viewModel = new ViewModelProvider(this).get(SearchRingViewModel.class);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
        getLifecycle().addObserver(viewModel);
        viewModel.release();
    }

    @Override
    public void initBefore() {
        ImmersionBar bar = ImmersionBar.with(this);
        bar.transparentStatusBar();
        bar.statusBarDarkFont(false, 0.5F);
        bar.keyboardEnable(true);
        bar.init();
    }

    @Override
    public void initView() {
        initAdapters();
        initRingSetter();
        // The size is the screen width scaled by 812/375, multiplied first in int arithmetic:
        // a width of 320 gives 259840 / 375 = 692.
        ScreenUtils.setViewSize(activity, binding.ivTopBg, screenWidth, (screenWidth * 812) / 375);
    }

    @Override
    public void initListener() {
        //设置搜索
        binding.searchView.setOnKeywordSearchListener(new SearchView.SearchListener() {
            @Override
            public void onKeywordSubmit(String keyword) {
                // History is stored only for a logged-in user with user info; the search itself
                // runs either way.
                if (BaseApplication.getInstance().isLogin() && BaseApplication.getInstance().getUserInfo() != null) {
                    RingSearchHistoryBean historyBean = new RingSearchHistoryBean(keyword, BaseApplication.getInstance().getUserInfo().userId);
                    RingSearchHistoryManager.getInstance().insert(historyBean);
                }
                // Playback stops first because the result list is about to be replaced.
                RingPlayer.getInstance().stop();
                getViewModel(SearchRingActivity.this).keyword.setValue(keyword);
                // pageIndex is reset to 1 before searching so that showRingPage replaces the list
                // instead of appending to it.
                getViewModel(SearchRingActivity.this).pageIndex = 1;
                getViewModel(SearchRingActivity.this).searchRings();
            }

            @Override
            public void onSearchClicked() {
                finish();
            }

            @Override
            public void onCancel() {
                // Cancel only stops playback and clears the keyword; the adapters are not touched
                // here.
                RingPlayer.getInstance().stop();
                getViewModel(SearchRingActivity.this).keyword.setValue(null);
            }
        });
        //清除搜索记录
        binding.ivDelete.setOnClickListener(this::onBackClick);
    }

    @Override
    public void initData2() {
        // Each LiveData is bound to one render method; loading drives the progress dialog.
        viewModel.loading.observe(this, this::onLoginChanged);
        viewModel.searchHistory.observe(this, this::showRings);
        viewModel.ringDetail.observe(this, this::showCallRings);
        viewModel.ringList.observe(this, this::showRingPage);
        viewModel.shareData.observe(this, this::onShareRequest);
    }

    @Override
    public void afterCreate() {
        viewModel.setLoading(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 is handled, and only on API 23 and above, where the write-settings
        // permission is checked again before the setter continues.
        if (requestCode == 1) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (Settings.System.canWrite(activity)) {
                    if (ringSetter != null) {
                        ringSetter.onWritePermissionGranted();
                    }
                } else {
                    ToastUtils.show("没有开启更改系统设置,无法设置铃声哦");
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player is a shared instance, so it is stopped here or the sound would keep playing
        // after the screen closes.
        getLifecycle().removeObserver(viewModel);
        RingPlayer.getInstance().stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // waitingResume is cleared after one resume so later onResume calls do not repeat the
        // setting.
        if (ringSetter != null && ringSetter.waitingResume) {
            ringSetter.resumeSetting();
            ringSetter.waitingResume = false;
        }
    }

    /**
     * Static accessors through which the anonymous listeners reach this activity's members.
     */
    public static SearchRingViewModel getViewModel(SearchRingActivity activity) {
        return activity.viewModel;
    }

    public static RingAdapter getRingAdapter(SearchRingActivity activity) {
        return activity.ringAdapter;
    }

    public static RingSetter getRingSetter(SearchRingActivity activity) {
        return activity.ringSetter;
    }

    /**
     * 初始化适配器
     */
    private void initAdapters() {
        historyAdapter = new RingHistoryAdapter();
        // History uses a 3-column grid, suggested keywords a 2-column grid, and results a vertical
        // list.
        binding.rvHistory.setLayoutManager(new GridLayoutManager(activity, 3));
        binding.rvHistory.setAdapter(historyAdapter);
        historyAdapter.setOnItemClickListener((adapter, view, position) -> bindHistoryItem(adapter, view, position));
        callRingAdapter = new CallRingAdapter();
        binding.rvHotKeywords.setLayoutManager(new GridLayoutManager(activity, 2));
        binding.rvHotKeywords.setAdapter(callRingAdapter);
        callRingAdapter.setOnItemClickListener((adapter, view, position) -> bindCallRingItem(adapter, view, position));
        ringAdapter = new RingAdapter();
        binding.rvRings.setLayoutManager(new LinearLayoutManager(activity));
        binding.rvRings.setAdapter(ringAdapter);
        // Scrolling to the end calls loadMore; load-more is not triggered while the first page
        // does not fill the screen.
        ringAdapter.getLoadMoreModule().setOnLoadMoreListener(this::loadMore);
        ringAdapter.getLoadMoreModule().setAutoLoadMore(true);
        ringAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        // Only these child views are routed to onRingChildClick.
        ringAdapter.addChildClickViewIds(R.id.fl_play, R.id.ll_save, R.id.ll_share, R.id.ll_set, R.id.ll_color);
        ringAdapter.setOnItemChildClickListener((adapter, view, position) -> onRingChildClick(adapter, view, position));
    }

    private void initRingSetter() {
        ringSetter = new RingSetter(activity);
    }

    /**
     * 点击搜索历史,填入搜索框
     */
    private void bindHistoryItem(BaseQuickAdapter adapter, View view, int position) {
        // A history entry is written into the search box only when its text is non-empty.
        RingSearchHistoryBean bean = historyAdapter.getData().get(position);
        if (bean != null && StringUtils.isNotEmpty(bean.getHistory())) {
            binding.searchView.setText(bean.getHistory());
        }
    }

    /**
     * 点击推荐搜索词,填入搜索框
     */
    private void bindCallRingItem(BaseQuickAdapter adapter, View view, int position) {
        String mRing = callRingAdapter.getData().get(position);
        if (StringUtils.isNotEmpty(mRing)) {
            binding.searchView.setText(mRing);
        }
    }

    /**
     * 加载更多
     */
    private void loadMore() {
        viewModel.searchRings();
    }

    /**
     * 铃声列表子项点击监听
     */
    private void onRingChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.fl_play) {
            //点击播放按钮
            RingBean mItem = ringAdapter.getData().get(position);
            if (mItem != null) {
                // A row that is not playing starts playback; one that is playing is stopped in the
                // else branch.
                if (!mItem.play) {
                    //跨天后重置已播放铃声记录
                    String update = PrefCache.getInstance().getString("com.belnelin.ttqwsp_time_play_ring");
                    // When the stored day differs from today, the played-ids list is emptied and
                    // the day updated, so free replays only count within the same day.
                    if (!TextUtils.equals(DateUtils2.getToday(), update)) {
                        PrefCache.getInstance().putString("com.belnelin.ttqwsp_ids_play_ring", "");
                        PrefCache.getInstance().putString("com.belnelin.ttqwsp_time_play_ring", DateUtils2.getToday());
                    }
                    String ids = PrefCache.getInstance().getString("com.belnelin.ttqwsp_ids_play_ring");
                    // A ring already played today replays without being counted or gated by the
                    // ad. Every row is stopped and collapsed, then only the clicked row is opened.
                    if (StringUtils.isNotEmpty(ids) && StringUtils.containsId(ids, mItem.id)) {
                        List<RingBean> mRings = ringAdapter.getData();
                        if (mRings.size() > 0) {
                            for (int i = 0; i < mRings.size(); i++) {
                                mRings.get(i).play = false;
                                mRings.get(i).isOpen = false;
                            }
                            mRings.get(position).isOpen = true;
                            mRings.get(position).play = true;
                            if (BaseApplication.isSwitchOpen(1)) {
                                // With switch 1 open, the row also gets an ad from AdManager to
                                // show with it.
                                mRings.get(position).ad = AdManager.getInstance().getAd();
                            }
                            RingPlayer.getInstance().play(mRings.get(position).audiourl);
                            // This counter grows on every play in both branches and is never read
                            // in this class.
                            int times = PrefCache.getInstance().getInt("com.belnelin.ttqwsp_play_video_or_ring_times", 0);
                            times += 1;
                            PrefCache.getInstance().putInt("com.belnelin.ttqwsp_play_video_or_ring_times", times);
                            ringAdapter.setList(mRings);
                        }
                    } else {
                        int count = PrefCache.getInstance().getInt("com.belnelin.ttqwsp_count_play_ring", 0);
                        List<RingBean> mRings = ringAdapter.getData();
                        // For example, with count 5 and switch 1 open, a playing row is stopped
                        // and the playback ad is shown instead, leaving count unchanged until the
                        // ad's close resets it to 0. With the switch off the count keeps growing
                        // but never blocks.
                        if (count >= 5 && BaseApplication.isSwitchOpen(1)) {
                            //播放次数达到上限时先展示广告
                            if (mRings.size() > 0) {
                                if (mRings.get(position).play) {
                                    mRings.get(position).isOpen = false;
                                    mRings.get(position).play = false;
                                    RingPlayer.getInstance().stop();
                                }
                                ringAdapter.setList(mRings);
                            }
                            PlaybackManager.getInstance().show(activity);
                        } else {
                            if (mRings.size() > 0) {
                                for (int i = 0; i < mRings.size(); i++) {
                                    mRings.get(i).play = false;
                                    mRings.get(i).isOpen = false;
                                }
                                mRings.get(position).isOpen = true;
                                mRings.get(position).play = true;
                                if (BaseApplication.isSwitchOpen(1)) {
                                    mRings.get(position).ad = AdManager.getInstance().getAd();
                                }
                                RingPlayer.getInstance().play(mRings.get(position).audiourl);
                                int times = PrefCache.getInstance().getInt("com.belnelin.ttqwsp_play_video_or_ring_times", 0);
                                times += 1;
                                PrefCache.getInstance().putInt("com.belnelin.ttqwsp_play_video_or_ring_times", times);
                            }
                            ringAdapter.setList(mRings);
                            // Both counters are updated after playing: count 2 becomes 3, and the
                            // ring id is appended so a later click today goes through the
                            // free-replay path.
                            PrefCache.getInstance().putInt("com.belnelin.ttqwsp_count_play_ring", count + 1);
                            PrefCache.getInstance().putString("com.belnelin.ttqwsp_ids_play_ring", StringUtils.appendId(ids, mItem.id));
                        }
                    }
                } else {
                    //正在播放,点击停止
                    List<RingBean> mRings = ringAdapter.getData();
                    // Stop path: the row is collapsed and the player stopped; the list is re-set
                    // either way to refresh the rows.
                    if (mRings.get(position).play) {
                        mRings.get(position).isOpen = false;
                        mRings.get(position).play = false;
                        RingPlayer.getInstance().stop();
                    }
                    ringAdapter.setList(mRings);
                }
            }
        } else if (view.getId() == R.id.ll_save) {
            //点击收藏按钮
            if (BaseApplication.getInstance().isLogin() && BaseApplication.getInstance().getUserInfo() != null) {
                //收藏铃声
                List<RingBean> mRings = ringAdapter.getData();
                if (mRings.size() > 0) {
                    RingSaveBean saveBean = new RingSaveBean(BaseApplication.getInstance().getUserInfo().userId, mRings.get(position).id);
                    // insertOrDelete toggles the save record, isSave is flipped locally to match,
                    // and analytics receives the flipped value.
                    RingSaveManager.getInstance().insertOrDelete(saveBean);
                    mRings.get(position).isSave = !mRings.get(position).isSave;
                    ringAdapter.setList(mRings);
                    AnalyticsManager.getInstance().onRingSaveChanged(mRings.get(position).isSave, mRings.get(position).id);
                }
            } else {
                // The login screen gets a source tag; only the share tag is matched in
                // getAfterJumpLoginEvent to resume the action after login.
                GotoManager.getInstance().toLoginActivity("ll_save_search_ring");
            }
        } else if (view.getId() == R.id.ll_share) {
            //点击分享按钮
            if (BaseApplication.getInstance().isLogin()) {
                // The dialog is shown now; the share data later arrives through shareData, which
                // onShareRequest observes.
                viewModel.loading.setValue(true);
                viewModel.loadShareData();
            } else {
                GotoManager.getInstance().toLoginActivity("ll_share_search_ring");
            }
        } else if (view.getId() == R.id.ll_set) {
            //点击设置按钮
            if (BaseApplication.getInstance().isLogin()) {
                RingBean mRing = ringAdapter.getData().get(position);
                if (mRing != null) {
                    if (ringSetter != null) {
                        // The ring and set type 2 are given before the dialog is shown; type 2 is
                        // what getSetRingSuccess checks, so only this screen reacts to its own
                        // result.
                        ringSetter.setRing(mRing);
                        ringSetter.setSetType(2);
                        ringSetter.showSetDialog();
                    }
                }
            } else {
                GotoManager.getInstance().toLoginActivity("ll_set_search_ring");
            }
        } else if (view.getId() == R.id.ll_color) {
            //点击彩铃按钮
            RingBean ring = ringAdapter.getData().get(position);
            if (ring != null) {
                // The color ring page address carries the ring id as a query value and opens in
                // the web view with the ring title.
                String firstUrl = "https://iring.diyring.cc/friend/YOUR_PARTNER_ID?wno=" + ring.id + "#/login";
                GotoManager.getInstance().toCommonWebViewActivity(firstUrl, ring.title, true, false);
            }
        }
    }

    private void onBackClick(View view) {
        viewModel.clearSearchHistory();
    }

    /**
     * 显示/隐藏加载框
     */
    private void onLoginChanged(Boolean login) {
        // true shows the progress dialog and false dismisses it.
        if (login) {
            showDialog();
        } else {
            dismissDialog();
        }
    }

    private void showRings(List<RingSearchHistoryBean> mHistories) {
        // A null or empty history hides the block, while the adapter keeps its previous entries.
        if (mHistories != null && mHistories.size() > 0) {
            historyAdapter.setList(mHistories);
            binding.llHistory.setVisibility(View.VISIBLE);
        } else {
            binding.llHistory.setVisibility(View.GONE);
        }
    }

    private void showCallRings(CallRingResult result) {
        // Suggestions are replaced only by a non-empty list; otherwise the previous ones stay.
        if (result != null && result.callRingKey != null && result.callRingKey.size() > 0) {
            callRingAdapter.setList(result.callRingKey);
        }
    }

    private void showRingPage(List<RingBean> data) {
        // Page 1 replaces the list, later pages append. A page shorter than pageSize is the last
        // one: with pageSize 20, 20 items keep load-more on and move pageIndex to 2, while 13
        // items end it. A null or empty first page shows the empty view.
        if (viewModel.pageIndex == 1) {
            if (data != null) {
                if (data.size() > 0) {
                    ringAdapter.setList(data);
                    if (data.size() < viewModel.pageSize) {
                        ringAdapter.getLoadMoreModule().loadMoreEnd();
                        ringAdapter.getLoadMoreModule().setEnableLoadMore(false);
                    } else {
                        ringAdapter.getLoadMoreModule().loadMoreComplete();
                        ringAdapter.getLoadMoreModule().setEnableLoadMore(true);
                        viewModel.pageIndex += 1;
                    }
                } else {
                    ringAdapter.setList(null);
                    ringAdapter.setEmptyView(R.layout.item_list_empty);
                    ringAdapter.getLoadMoreModule().setEnableLoadMore(false);
                    ringAdapter.getLoadMoreModule().loadMoreEnd();
                }
            } else {
                ringAdapter.setList(null);
                ringAdapter.setEmptyView(R.layout.item_list_empty);
                ringAdapter.getLoadMoreModule().setEnableLoadMore(false);
                ringAdapter.getLoadMoreModule().loadMoreEnd();
            }
        } else {
            // Appending path: a null or empty page ends load-more without changing the list.
            if (data != null) {
                if (data.size() > 0) {
                    ringAdapter.addData(data);
                    if (data.size() < viewModel.pageSize) {
                        ringAdapter.getLoadMoreModule().setEnableLoadMore(false);
                        ringAdapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        ringAdapter.getLoadMoreModule().setEnableLoadMore(true);
                        ringAdapter.getLoadMoreModule().loadMoreComplete();
                        viewModel.pageIndex += 1;
                    }
                } else {
                    ringAdapter.getLoadMoreModule().setEnableLoadMore(false);
                    ringAdapter.getLoadMoreModule().loadMoreEnd();
                }
            } else {
                ringAdapter.getLoadMoreModule().setEnableLoadMore(false);
                ringAdapter.getLoadMoreModule().loadMoreEnd();
            }
        }
    }

    private void onShareRequest(ShareEntity info) {
        if (info != null) {
            showShareDialog(info);
        }
    }

    private void showShareDialog(ShareEntity info) {
        if (shareDialog == null) {
            shareDialog = new ShareDialog(activity, new DialogCallback() {
                @Override
                public void callYes(Object o) {
                    // Any share choice first stops playback and collapses every row.
                    List<RingBean> mRings = getRingAdapter(SearchRingActivity.this).getData();
                    if (mRings.size() > 0) {
                        for (int i = 0; i < mRings.size(); i++) {
                            mRings.get(i).play = false;
                            mRings.get(i).isOpen = false;
                        }
                        getRingAdapter(SearchRingActivity.this).setList(mRings);
                        RingPlayer.getInstance().stop();
                    }
                    int shareTimes = PrefCache.getInstance().getInt("com.belnelin.ttqwsp_share_friends_times", 0);
                    // Only values 1 and 2 share, each passing its value to shareWebToWeixin and
                    // raising the share counter by one; any other value does nothing more.
                    switch (((int) o)) {
                        case 1:
                            ShareHelper.getInstance().shareWebToWeixin(1, activity, info.iconUrl, info.shareUrl, info.title, info.subTitle);
                            PrefCache.getInstance().putInt("com.belnelin.ttqwsp_share_friends_times", shareTimes + 1);
                            break;
                        case 2:
                            ShareHelper.getInstance().shareWebToWeixin(2, activity, info.iconUrl, info.shareUrl, info.title, info.subTitle);
                            PrefCache.getInstance().putInt("com.belnelin.ttqwsp_share_friends_times", shareTimes + 1);
                            break;
                    }
                }

                @Override
                public void callNo(Object o) {

                }
            });
        }
        // The dialog is shown only while the activity is alive and the dialog is not already
        // showing.
        if (!activity.isFinishing() && !activity.isDestroyed() && !shareDialog.isShowing()) {
            shareDialog.show();
        }
        // The dismiss listener nulls the field, so the dialog is rebuilt for the next share.
        shareDialog.setOnDismissListener(dialogInterface -> clearShareDialog(dialogInterface));
    }

    private void clearShareDialog(DialogInterface dialogInterface) {
        shareDialog = null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getAfterJumpLoginEvent(Label event) {
        //登录后回到本页,继续分享
        if (event != null) {
            // After login, only the share tag resumes loading the share data; other tags are
            // ignored.
            if (TextUtils.equals(event.text, "ll_share_search_ring")) {
                viewModel.loading.setValue(true);
                viewModel.loadShareData();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getSetRingSuccess(SetRingEvent event) {
        // Only a successful type 2 set reacts. With switch 1 open, the view ad is shown and its
        // listener passes the loaded view to showResult; otherwise the result is shown directly
        // without a view.
        if (event != null && event.success && event.type == 2) {
            if (BaseApplication.isSwitchOpen(1)) {
                ViewClickManager.getInstance().show(activity);
            } else {
                if (ringSetter != null) {
                    ringSetter.showResult(null);
                }
            }
        }
    }
}
