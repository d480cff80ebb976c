/*
 * Shows a vertical, one-item-per-screen list of videos that can be set as call screen, wallpaper
 * or lock screen, with paging, saving and sharing. Launch extras fill the view model, and goType
 * (stored as selectedCount) picks both which view-model loader handle load-more calls and which
 * setType applies. Applying a video goes through VideoSetHelper, optionally behind a reward ad
 * whose listener, registered in initSdkOne, calls applyVideo once the reward comes back. Each page
 * of results arrives through viewModel.videoList, gets preloaded native ads spliced in, and
 * decides whether paging continues. EventBus events from other screens update per-item flags such
 * as isUsing and resume a share after login.
 */
package com.cyrilia.module_video.videodetail;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.cyrilia.module_video.R;
import com.cyrilia.module_video.callphone.CallPhoneService;
import com.cyrilia.module_video.lockscreen.LockScreenService;
import com.cyrilia.module_video.wallpaper.VideoWallPaperService;
import com.landario.common_conmon.common_router.GotoManager;
import com.landario.common_conmon.db.video.VideoSaveBean;
import com.landario.common_conmon.db.video.VideoSaveManager;
import com.belnelin.common_dear.BaseApplication;
import com.belnelin.common_dear.base.BaseActivity;
import com.belnelin.common_dear.bean.VideoEntity;

import app.ad.core.gdt.GdtRewardVideoManager;
import app.ad.core.manager.ExpressAdManager;
import app.ad.core.manager.NativeExpressAdManager;
import app.ad.core.manager.RewardVideoManager;
import com.belnelin.common_dear.bean.ShareEntity;
import app.common.core.callback.DialogCallback;
import app.promo.EventPoster;
import app.model.Label;
import app.model.FlagMessage;
import app.cpa.task.ShareHelper;
import app.util.ScreenUtils;
import app.util.LogUtil;
import app.util.PrefCache;
import app.util.ToastUtils;
import app.video.core.VideoSetHelper;
import app.video.core.adapter.VideoDetailAdapter;
import com.belnelin.sjlsb.databinding.ActivityVideoDetailBinding;
import app.video.core.dialog.ShareDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/videoDetail/activity")
public class VideoDetailActivity extends BaseActivity<ActivityVideoDetailBinding> {
    public VideoDetailViewModel viewModel;
    public VideoDetailAdapter adapter;
    /**
     * Initial list passed in the launch intent under "videoEntityList", may be null when the
     * caller sent none.
     */
    public List<VideoEntity> videoList;
    /**
     * Adapter index to scroll to once the list is shown, so the tapped video opens first.
     */
    @Autowired
    public int position;
    @Autowired
    public String sessionId;
    @Autowired
    public String keyword;
    @Autowired
    public int pageIndex;
    /**
     * Copied into viewModel.selectedCount: 1–3 also set setType and page by type, 4 searches, 5
     * loads a category, 6 is the saved list, 7 loads the set page.
     */
    @Autowired
    public int goType;
    public ShareDialog shareDialog;
    public VideoSetHelper playerHelper;
    /**
     * Kept so onDestroy can clear the singleton listener only if it is still this page's instance.
     */
    private RewardVideoManager.Listener rewardListener;
    private ExpressAdManager.Listener expressListener;

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_detail;
    }

    /**
     * Prepares the reward, express and native ad singletons and attaches listeners that capture
     * this activity, so the reward result can complete a pending apply started from a click.
     */
    @Override
    public void initSdkOne() {
        super.initSdkOne();

        RewardVideoManager.getInstance().init();
        RewardVideoManager.getInstance().load();

        RewardVideoManager.getInstance().setListener(rewardListener = new RewardVideoManager.Listener() {

            // When the primary reward ad fails, the secondary one is shown and the video is
            // applied only when its callback reports the matching type string.
            @Override
            public void onError(String info, int infoType, String extraInfo) {
                // fall back to the secondary reward video
                GdtRewardVideoManager.getInstance().show(activity);
                GdtRewardVideoManager.getInstance().setListener((type, isSupportAlertWindow, data) -> {
                    if (type.equals("优量汇设置视频")) {
                        if (playerHelper != null) playerHelper.applyVideo();
                    }
                });
            }

            // Only a reward whose extraInfo equals the expected string applies the video selected
            // earlier in onItemChildClick.
            @Override
            public void onReward(String extraInfo) {
                if (extraInfo.equals("设置视频")) {
                    if (playerHelper != null) playerHelper.applyVideo();
                }
            }
        });

        ExpressAdManager expressAdManager = ExpressAdManager.getInstance();
        expressAdManager.init();
        expressAdManager.load();
        // The loaded express view, or null on error, is handed to the helper, which is created in
        // initView and may not exist yet, hence the null checks.
        ExpressAdManager.getInstance().setListener(expressListener = new ExpressAdManager.Listener() {
            @Override
            public void onAdLoaded(View view) {
                if (playerHelper != null) playerHelper.setExpressAdView(view);
            }

            @Override
            public void onError() {
                if (playerHelper != null) playerHelper.setExpressAdView(null);
            }
        });

        // Preloads native ads that onVideoListChanged later splices into the list.
        NativeExpressAdManager nativeAdManager = NativeExpressAdManager.getInstance();
        nativeAdManager.init();
        nativeAdManager.load(activity);
    }

    @Override
    public void initArgs() {
        // The view model is bound to the layout and registered as a lifecycle observer, and
        // onDestroy removes that registration.
        viewModel = new ViewModelProvider(this).get(VideoDetailViewModel.class);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
        getLifecycle().addObserver(viewModel);
        viewModel.release();
    }

    @Override
    public void initListener() {
    }

    @Override
    public void initData2() {
        // The playing flag drives the loading dialog, videoList feeds pages into the adapter, and
        // shareData opens the share dialog.
        viewModel.playing.observe(this, this::onPlayingChanged);
        viewModel.videoList.observe(this, this::onVideoListChanged);
        viewModel.shareData.observe(this, this::onShareInfoChanged);
    }

    @Override
    public void afterCreate() {
        // Runs after injection, so the @Autowired fields already hold intent values; setting
        // videoList here triggers onVideoListChanged for the first page.
        videoList = getIntent().getParcelableArrayListExtra("videoEntityList");
        if (videoList != null) viewModel.videoList.setValue(videoList);
        // The sessionId extra goes into viewModel.keyword and the keyword extra into
        // viewModel.category.
        viewModel.keyword.setValue(sessionId);
        viewModel.category.setValue(keyword);
        // The page counter is one behind the caller's page index; e.g. pageIndex 2 gives page 1,
        // which makes onVideoListChanged replace the list rather than append.
        viewModel.page = pageIndex - 1;
        viewModel.selectedCount.setValue(goType);
        // goType 1, 2 or 3 becomes the setType used by getUseVideo and the close button; any other
        // value leaves setType unchanged.
        if (viewModel.selectedCount.getValue() == 1) {
            viewModel.setType.setValue(1);
        } else if (viewModel.selectedCount.getValue() == 2) {
            viewModel.setType.setValue(2);
        } else if (viewModel.selectedCount.getValue() == 3) {
            viewModel.setType.setValue(3);
        }
        // Scrolls to the injected position after the list has been set above.
        binding.recyclerView.scrollToPosition(position);
    }

    @Override
    public void initView() {
        initRecyclerView();
        initPlayerHelper();
        // background image keeps a 375:812 aspect ratio
        ScreenUtils.setViewSize(activity, binding.ivBg, screenWidth, screenWidth * 812 / 375);
        binding.titleBar.setColorAlpha(true, 0);
        binding.titleBar.setTransStyle();
    }

    @Override
    public void initBefore() {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.statusBarDarkFont(false, 0.5f);
        immersionBar.init();
    }

    public final void initPlayerHelper() {
        playerHelper = new VideoSetHelper(activity);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Codes 101 and 102 are forwarded to the helper's permission handlers; every other request
        // code shows the overlay-permission toast.
        if (requestCode == 101) {
            playerHelper.onOverlayPermissionResult();
        } else if (requestCode == 102) {
            playerHelper.onSettingPermissionResult();
        } else {
            ToastUtils.show("您未授予悬浮权限，部分功能暂不可用哦～");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Undoes the observer registration made in initArgs.
        getLifecycle().removeObserver(viewModel);

        // Pairs with the listeners set in initSdkOne. Another page may already have set its own.
        if (RewardVideoManager.getInstance().getListener() == rewardListener) {
            RewardVideoManager.getInstance().setListener(null);
            GdtRewardVideoManager.getInstance().setListener(null);
        }
        if (ExpressAdManager.getInstance().getListener() == expressListener) {
            ExpressAdManager.getInstance().setListener(null);
        }
    }

    /**
     * A vertical LinearLayoutManager with a PagerSnapHelper snaps to one video at a time;
     * load-more asks handleLoadMoreState for the next page.
     */
    public final void initRecyclerView() {
        adapter = new VideoDetailAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setAdapter(adapter);

        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(binding.recyclerView);

        adapter.getLoadMoreModule().setOnLoadMoreListener(this::handleLoadMoreState);
        adapter.getLoadMoreModule().setAutoLoadMore(true);
        // With this set to false, load-more does not fire while the first page does not fill the
        // screen.
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);

        // Every id listed here is routed to onItemChildClick; a view not registered here never
        // reaches it.
        adapter.addChildClickViewIds(R.id.ll_save, R.id.ll_lockScreen, R.id.ll_wallpaper, R.id.iv_close, R.id.tv_call_phone, R.id.iv_share, R.id.tv_close, R.id.vv);
        adapter.setOnItemChildClickListener(this::onItemChildClick);
    }

    /**
     * Dispatches on selectedCount to the loader for the current source; a null or unlisted value
     * loads nothing, so the load-more spinner is not completed here.
     */
    private void handleLoadMoreState() {
        if (viewModel.selectedCount.getValue() != null) {
            if (viewModel.selectedCount.getValue() == 1) {
                viewModel.loadSetPageByType();
                viewModel.setType.setValue(1);
            } else if (viewModel.selectedCount.getValue() == 2) {
                viewModel.loadSetPageByType();
                viewModel.setType.setValue(2);
            } else if (viewModel.selectedCount.getValue() == 3) {
                viewModel.loadSetPageByType();
                viewModel.setType.setValue(3);
            } else if (viewModel.selectedCount.getValue() == 4) {
                viewModel.searchVideos();
            } else if (viewModel.selectedCount.getValue() == 5) {
                viewModel.loadCategoryVideos();
            } else if (viewModel.selectedCount.getValue() == 6) {
                viewModel.loadSavedPage();
            } else if (viewModel.selectedCount.getValue() == 7) {
                viewModel.loadSetPage();
            }
        }
    }

    /**
     * Handles item buttons by view id; save, lock screen, wallpaper and call screen require a
     * logged-in user with user info, otherwise the login screen opens with a tag naming the
     * button.
     */
    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.ll_save) {
            if (BaseApplication.getInstance().isLogin() && BaseApplication.getInstance().getUserInfo() != null) {
                List<VideoEntity> videoEntityList = this.adapter.getData();
                if (videoEntityList.size() > 0) {
                    // Builds the save record from the user id and the tapped video's id, and
                    // insertOrDelete toggles it.
                    VideoSaveBean videoSaveBean = new VideoSaveBean(BaseApplication.getInstance().getUserInfo().userId, videoEntityList.get(position).id);
                    VideoSaveManager.getInstance().insertOrDelete(videoSaveBean);
                    // In the saved list (source 6), unsaving removes the item, and when it is the
                    // last one the page closes instead of showing an empty list.
                    if (viewModel.selectedCount.getValue() == 6) {
                        if (this.adapter.getData().size() == 1) {
                            EventPoster.getInstance().postFlagEvent(false, videoEntityList.get(position).id);
                            finish();
                        } else {
                            EventPoster.getInstance().postFlagEvent(false, videoEntityList.get(position).id);
                            this.adapter.removeAt(position);
                        }
                    } else {
                        // Elsewhere the isSave flag is flipped locally and the new state is
                        // broadcast so other screens can update.
                        videoEntityList.get(position).isSave = !videoEntityList.get(position).isSave;
                        this.adapter.setList(videoEntityList);
                        EventPoster.getInstance().postFlagEvent(videoEntityList.get(position).isSave, videoEntityList.get(position).id);
                    }
                }
            } else {
                GotoManager.getInstance().toLoginActivity("ll_save_video");
            }
        } else if (view.getId() == R.id.ll_lockScreen) {
            if (BaseApplication.getInstance().isLogin() && BaseApplication.getInstance().getUserInfo() != null) {
                VideoEntity videoEntity = (VideoEntity) this.adapter.getData().get(position);
                if (videoEntity != null && playerHelper != null) {
                    // Set type 3 means lock screen; with switch 1 open the reward ad is shown
                    // first and applyVideo runs from the reward listener, otherwise it applies at
                    // once.
                    playerHelper.setSetType(3);
                    playerHelper.setVideoEntity(videoEntity);
                    if (BaseApplication.isSwitchOpen(1)) {
                        playerHelper.showRewardVideo();
                    } else {
                        playerHelper.applyVideo();
                    }
                }
            } else {
                GotoManager.getInstance().toLoginActivity("ll_lockScreen_video");
            }
        } else if (view.getId() == R.id.ll_wallpaper) {
            if (BaseApplication.getInstance().isLogin() && BaseApplication.getInstance().getUserInfo() != null) {
                VideoEntity videoEntity = (VideoEntity) this.adapter.getData().get(position);
                if (videoEntity != null && playerHelper != null) {
                    // Set type 2 is wallpaper, applied the same way as the lock screen branch.
                    playerHelper.setSetType(2);
                    playerHelper.setVideoEntity(videoEntity);
                    if (BaseApplication.isSwitchOpen(1)) {
                        playerHelper.showRewardVideo();
                    } else {
                        playerHelper.applyVideo();
                    }
                }
            } else {
                GotoManager.getInstance().toLoginActivity("ll_wallpaper_video");
            }
        } else if (view.getId() == R.id.iv_close || view.getId() == R.id.vv) {
            // Toggles the preview overlay, but only for an item that is not currently in use.
            List<VideoEntity> videoEntityList = this.adapter.getData();
            if (videoEntityList.size() > 0 && !videoEntityList.get(position).isUsing) {
                videoEntityList.get(position).isPreview = !videoEntityList.get(position).isPreview;
                this.adapter.setList(videoEntityList);
            }
        } else if (view.getId() == R.id.tv_call_phone) {
            if (BaseApplication.getInstance().isLogin() && BaseApplication.getInstance().getUserInfo() != null) {
                VideoEntity videoEntity = (VideoEntity) this.adapter.getData().get(position);
                if (videoEntity != null && playerHelper != null) {
                    // Set type 1 is the call screen, applied the same way as the other branches.
                    playerHelper.setSetType(1);
                    playerHelper.setVideoEntity(videoEntity);
                    if (BaseApplication.isSwitchOpen(1)) {
                        playerHelper.showRewardVideo();
                    } else {
                        playerHelper.applyVideo();
                    }
                }
            } else {
                GotoManager.getInstance().toLoginActivity("tv_call_phone_video");
            }
        } else if (view.getId() == R.id.iv_share) {
            // Sharing needs only a login; the playing flag shows the loading dialog while share
            // data loads, and onShareInfoChanged opens the dialog.
            if (BaseApplication.getInstance().isLogin()) {
                viewModel.playing.setValue(true);
                viewModel.loadShareData();
            } else {
                // The tag "iv_share_video" is checked by getAfterJumpLoginEvent to resume the
                // share after login.
                GotoManager.getInstance().toLoginActivity("iv_share_video");
            }
        } else if (view.getId() == R.id.tv_close) {
            // Turns off the current setType for the tapped video: the stored flag is cleared, the
            // item's per-type flag reset, and the matching service stopped or wallpaper cleared.
            if (BaseApplication.getInstance().isLogin() && BaseApplication.getInstance().getUserInfo() != null) {
                VideoEntity videoEntity = (VideoEntity) this.adapter.getData().get(position);
                if (videoEntity != null && viewModel.setType.getValue() != null) {
                    viewModel.clearSetFlag(videoEntity);
                    if (viewModel.setType.getValue() == 1) {
                        ((VideoEntity) this.adapter.getData().get(position)).isUseCallPhone = false;
                        if (ScreenUtils.isServiceRunning(activity, CallPhoneService.class.getName())) {
                            Intent intent = new Intent(activity, CallPhoneService.class);
                            stopService(intent);
                        }
                    } else if (viewModel.setType.getValue() == 2) {
                        ((VideoEntity) this.adapter.getData().get(position)).isUseWallpaper = false;
                        VideoWallPaperService.clearWallpaper(activity);
                    } else if (viewModel.setType.getValue() == 3) {
                        ((VideoEntity) this.adapter.getData().get(position)).isUseLockScreen = false;
                        if (ScreenUtils.isServiceRunning(activity, LockScreenService.class.getName())) {
                            Intent intent = new Intent(activity, LockScreenService.class);
                            stopService(intent);
                        }
                    }
                    // Only the changed row is redrawn, and a false status event for the video id
                    // is posted to other screens.
                    this.adapter.notifyItemChanged(position);
                    EventPoster.getInstance().postStatusEvent(false, videoEntity.id);
                }
            }
        }
    }

    /**
     * The playing flag is used as a loading indicator: true shows the dialog and false dismisses
     * it.
     */
    private void onPlayingChanged(Boolean isLoading) {
        if (isLoading) {
            showDialog();
        } else {
            dismissDialog();
        }
    }

    /**
     * Page 1 replaces the adapter list, later pages append; a null or empty result ends paging,
     * and on page 1 it also shows the empty view.
     */
    private void onVideoListChanged(List<VideoEntity> videoEntityList) {
        if (viewModel.page == 1) {
            if (videoEntityList != null) {
                if (videoEntityList.size() > 0) {
                    int j = 0;
                    // insert the preloaded native express ads at random positions as ad items (type 1001)
                    if (BaseApplication.isSwitchOpen(1) && NativeExpressAdManager.getInstance().getAdList() != null && NativeExpressAdManager.getInstance().getAdList().size() > 0) {
                        for (int i = 0; i < NativeExpressAdManager.getInstance().getAdList().size(); i++) {
                            VideoEntity videoEntity = new VideoEntity((TTNativeExpressAd) NativeExpressAdManager.getInstance().getAdList().get(i), 1001);
                            // Each preloaded ad is inserted at a random index from
                            // ScreenUtils.randomInt(0, size), and a new ad load is requested per
                            // inserted ad so the pool refills.
                            videoEntityList.add(ScreenUtils.randomInt(0, videoEntityList.size()), videoEntity);
                            j++;
                            NativeExpressAdManager.getInstance().load(activity);
                        }
                    }
                    LogUtil.log("j===1111", j + "");
                    LogUtil.log("j===pageIndex", viewModel.page + "");
                    adapter.setList(videoEntityList);
                    // Ads are counted out of the full-page test; e.g. if pageSize were 10, 10
                    // videos plus 2 ads gives 12, not below 12, so paging continues and page
                    // grows, while 8 videos plus 2 ads gives 10 and ends paging.
                    if (videoEntityList.size() < viewModel.pageSize + j) {
                        adapter.getLoadMoreModule().loadMoreEnd();
                        adapter.getLoadMoreModule().setEnableLoadMore(false);
                    } else {
                        adapter.getLoadMoreModule().loadMoreComplete();
                        adapter.getLoadMoreModule().setEnableLoadMore(true);
                        viewModel.page++;
                    }
                } else {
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
            if (videoEntityList != null) {
                if (videoEntityList.size() > 0) {
                    int j = 0;
                    if (BaseApplication.isSwitchOpen(1) && NativeExpressAdManager.getInstance().getAdList() != null && NativeExpressAdManager.getInstance().getAdList().size() > 0) {
                        for (int i = 0; i < NativeExpressAdManager.getInstance().getAdList().size(); i++) {
                            VideoEntity videoEntity = new VideoEntity((TTNativeExpressAd) NativeExpressAdManager.getInstance().getAdList().get(i), 1001);
                            videoEntityList.add(ScreenUtils.randomInt(0, videoEntityList.size()), videoEntity);
                            j++;
                            NativeExpressAdManager.getInstance().load(activity);
                        }
                    }
                    LogUtil.log("j===1111", j + "");
                    LogUtil.log("j===pageIndex", viewModel.page + "");
                    adapter.addData(videoEntityList);
                    if (videoEntityList.size() < viewModel.pageSize + j) {
                        adapter.getLoadMoreModule().setEnableLoadMore(false);
                        adapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        adapter.getLoadMoreModule().setEnableLoadMore(true);
                        adapter.getLoadMoreModule().loadMoreComplete();
                        viewModel.page++;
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

    private void onShareInfoChanged(ShareEntity shareInfo) {
        if (shareInfo != null) showShareDialog(shareInfo);
    }

    /**
     * The dialog is built lazily and its callback captures this shareInfo; onShareDialogDismiss
     * nulls the field so the next share builds a dialog with fresh data.
     */
    public final void showShareDialog(ShareEntity shareInfo) {
        if (shareDialog == null) {
            shareDialog = new ShareDialog(activity, new DialogCallback() {
                @Override
                public void callYes(Object obj) {
                    int times = 0;
                    times = PrefCache.getInstance().getInt("com.belnelin.ttqwsp_share_friends_times", 0);
                    // Choice 1 or 2 is passed as the share target, and either one raises the
                    // stored share counter by one; any other value does nothing.
                    switch ((int) obj) {
                        case 1:
                            ShareHelper.getInstance().shareWebToWeixin(1, activity, shareInfo.iconUrl, shareInfo.shareUrl, shareInfo.title, shareInfo.subTitle);
                            PrefCache.getInstance().putInt("com.belnelin.ttqwsp_share_friends_times", times + 1);
                            break;
                        case 2:
                            ShareHelper.getInstance().shareWebToWeixin(2, activity, shareInfo.iconUrl, shareInfo.shareUrl, shareInfo.title, shareInfo.subTitle);
                            PrefCache.getInstance().putInt("com.belnelin.ttqwsp_share_friends_times", times + 1);
                            break;
                    }
                }

                @Override
                public void callNo(Object obj) {
                }
            });
        }
        // Shows only while the activity is alive and the dialog is not already on screen.
        if (!activity.isFinishing() && !activity.isDestroyed() && !shareDialog.isShowing()) {
            shareDialog.show();
        }
        // Re-set on each call, so dismissing always clears the cached dialog.
        shareDialog.setOnDismissListener(this::onShareDialogDismiss);
    }

    private void onShareDialogDismiss(DialogInterface dialog) {
        shareDialog = null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getAfterJumpLoginEvent(Label loginEvent) {
        if (loginEvent != null) {
            if (TextUtils.equals(loginEvent.text, "iv_share_video")) {
                viewModel.playing.setValue(true);
                viewModel.loadShareData();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getUseVideo(FlagMessage em) {
        if (em != null) {
            if (viewModel.setType.getValue() != null && (viewModel.setType.getValue() == 1|| viewModel.setType.getValue() == 2|| viewModel.setType.getValue() == 3)) {
                if (em.flag) {
                    for (int i = 0; i < adapter.getData().size(); i++) {
                        if (TextUtils.equals(adapter.getData().get(i).id, em.message)) {
                            adapter.getData().get(i).isUsing = true;
                            if(viewModel.setType.getValue() != null){
                                if(viewModel.setType.getValue() == 1){
                                    adapter.getData().get(i).isUseCallPhone = true;
                                }else if(viewModel.setType.getValue() == 2){
                                    adapter.getData().get(i).isUseWallpaper = true;
                                }else if(viewModel.setType.getValue() == 3){
                                    adapter.getData().get(i).isUseLockScreen = true;
                                }
                            }

                            adapter.notifyItemChanged(i);
                        } else {
                            if (adapter.getData().get(i).isUsing) {
                                adapter.getData().get(i).isUsing = false;
                                adapter.notifyItemChanged(i);
                            }
                        }
                    }
                } else {
                    for (int i = 0; i < adapter.getData().size(); i++) {
                        if (TextUtils.equals(adapter.getData().get(i).id, em.message)) {
                            adapter.getData().get(i).isUsing = false;
                            if(viewModel.setType.getValue() != null){
                                if(viewModel.setType.getValue() == 1){
                                    adapter.getData().get(i).isUseCallPhone = false;
                                }else if(viewModel.setType.getValue() == 2){
                                    adapter.getData().get(i).isUseWallpaper = false;
                                }else if(viewModel.setType.getValue() == 3){
                                    adapter.getData().get(i).isUseLockScreen = false;
                                }
                            }
                            adapter.notifyItemChanged(i);
                        }
                    }
                }
            }
        }
    }
}
