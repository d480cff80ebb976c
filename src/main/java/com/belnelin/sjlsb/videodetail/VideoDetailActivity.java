/*
 * Shows a vertical, one-video-per-swipe list that starts from a list passed in the intent, mixes
 * feed ads into each page and loads more pages as the user reaches the end. The passed list, page
 * and launch type go into VideoDetailViewModel. Its videoList LiveData feeds onVideoListLoaded for
 * every page, and the launch type picks the loader used on load-more and the use mode (call,
 * wallpaper, lock screen). Row buttons toggle saving, preview and sharing, or start a reward-gated
 * task through VideoTaskController. EventBus events and activity results come back here to update
 * rows.
 */
package com.belnelin.sjlsb.videodetail;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.landario.common_conmon.common_router.RouterUrl;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belnelin.common_dear.BaseApplication;
import com.belnelin.common_dear.bean.ShareEntity;
import com.belnelin.common_dear.bean.VideoEntity;
import com.belnelin.sjlsb.R;
import com.belnelin.sjlsb.base.BaseActivity;
import com.belnelin.sjlsb.callphone.CallPhoneService;
import com.belnelin.sjlsb.databinding.ActivityVideoDetailBinding;
import com.belnelin.sjlsb.lockscreen.LockScreenService;
import com.cyrilia.module_video.wallpaper.VideoWallPaperService;

import app.callback.ValueCallback;
import app.database.entity.VideoSave;
import app.database.entity.VideoSaveRepository;
import app.model.FlagMessage;
import app.model.Label;
import app.ads.RewardAdManager;
import app.util.LogUtil;
import app.util.OverlayUtils;
import app.util.ScreenUtils;
import app.util.ToastUtils;
import app.dialog4.ShareVideoDialog;
import app.promo.EventPoster;
import app.cpa.task.VideoTaskController;
import app.cpa.task.ShareHelper;
import app.cpa.task.ExpressAdManager;
import app.cpa.task.DrawFeedAdManager;
import app.cpa.task.JumpHelper;
import com.gyf.immersionbar.ImmersionBar;

import java.util.List;

import me.jessyan.autosize.internal.CancelAdapt;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Implementing CancelAdapt keeps the screen-adaptation library from changing this activity's
 * density. The route path lets the activity be opened by route with the extras that initView
 * reads.
 */
@Route(path = RouterUrl.VIDEO_DETAIL_ACTIVITY)
public class VideoDetailActivity extends BaseActivity<ActivityVideoDetailBinding> implements CancelAdapt {

    /**
     * Runs the reward-gated view, wallpaper and floating-status tasks and the express-ad popup. It
     * is null until initFloatWindow runs, so ad callbacks that may fire earlier check for null.
     */
    public VideoTaskController floatWindow;

    /**
     * Same list object that afterViewCreated puts into viewModel.videoList; onVideoListLoaded
     * later inserts ad rows into it.
     */
    public List<VideoEntity> videoEntityList;
    public VideoDetailAdapter videoAdapter;
    public VideoDetailViewModel viewModel;

    public ShareVideoDialog shareDialog;

    /**
     * Index in the passed list to open at; the scroll target moves down by one for each ad
     * inserted at or before it.
     */
    public int position;   //目标position
    public int pageIndex;  //目标page

    /**
     * Launch type, copied into countLiveData: 1–3 load filtered pages in call, wallpaper or
     * lock-screen mode, 4 keyword videos, 5 search results, 6 cached pages (where unsaving removes
     * the row), 7 record pages.
     */
    public int goType;
    /**
     * Handed to the view model as they stand: sessionId into keywordLiveData and keyword into
     * searchLiveData.
     */
    public String keyword;
    public String sessionId;
    /**
     * Kept so onDestroy can compare it with the singleton's current listener.
     */
    private ExpressAdManager.ExpressAdListener expressAdListener;


    @Override
    public int getLayoutId() {
        return R.layout.activity_video_detail;
    }

    @Override
    public void initExtras() {
        super.initExtras();
        // tracker comes from the base class and is built only if not set yet. Every reward-ad
        // event, whatever its arguments, goes to onAdEvent.
        if (tracker == null) {
            tracker = new RewardAdManager(activity, "聚合视频-视频详情页面", "YOUR_AD_ID_1", "YOUR_AD_ID_2", "YOUR_AD_ID_3", this::onAdEvent);
        }

        // Starts an express ad loading early. A rendered ad view is handed to floatWindow's popup,
        // and on error the popup is shown with null; until initFloatWindow runs, both callbacks
        // are dropped.
        ExpressAdManager.getInstance().initAdNative();
        ExpressAdManager.getInstance().loadAd();
        ExpressAdManager.getInstance().setListener(expressAdListener = new ExpressAdManager.ExpressAdListener() {
            @Override
            public void onAdRendered(View view) {
                if (floatWindow != null){
                    floatWindow.showPopup(view);
                }
            }

            @Override
            public void onError() {
                if (floatWindow != null){
                    floatWindow.showPopup(null);
                }
            }
        });


        // Loads draw-feed ads ahead of time so onVideoListLoaded can find some in getAds() to mix
        // into the list.
        DrawFeedAdManager.getInstance().initAdNative();
        DrawFeedAdManager.getInstance().loadFeedAd(activity);
    }

    @Override
    public void initView() {
        // Absent extras default to 0 or null; a null videoEntityList leaves the view model's list
        // unset in afterViewCreated.
        position = getIntent().getIntExtra("position",0);
        pageIndex = getIntent().getIntExtra("pageIndex",0);
        goType = getIntent().getIntExtra("goType",0);
        sessionId = getIntent().getStringExtra("sessionId");
        keyword = getIntent().getStringExtra("keyword");
        videoEntityList = getIntent().getParcelableArrayListExtra("videoEntityList");


        initAdapter();

        initFloatWindow();

        // Sizes the cover to screen width at a 375:812 ratio, multiplying before the integer
        // division: width 1080 gives 1080 × 812 / 375 = 2338.
        ScreenUtils.setViewSize(activity, binding.coverImage, screenWidth, screenWidth * 812 / 375);

        binding.titleView.setBackListener(this::onBackClicked);
        binding.titleView.setColorAlpha(0,true);
        binding.titleView.setTransStyle();
    }

    @Override
    public void initListener() {
    }

    @Override
    public void initStatusBar() {
        // Transparent status bar drawn over the content, with light icons.
        ImmersionBar mStatusBarHelper = ImmersionBar.with(this);
        mStatusBarHelper.transparentStatusBar();
        mStatusBarHelper.statusBarDarkFont(false, 0.5f);
        mStatusBarHelper.init();
    }

    @Override
    public void initPresenter() {
        // Scoped to this activity and also registered as a lifecycle observer, which onDestroy
        // removes; setLifecycleOwner lets the layout's LiveData bindings refresh.
        viewModel = new ViewModelProvider(this).get(VideoDetailViewModel.class);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
        getLifecycle().addObserver(viewModel);
        viewModel.reset();
    }

    @Override
    public void afterViewCreated() {
        // Whether loadData has observed yet or not, onVideoListLoaded receives this list, because
        // LiveData hands its latest value to each new active observer.
        if (videoEntityList != null){
            viewModel.videoList.setValue(videoEntityList);
        }
        viewModel.keywordLiveData.setValue(sessionId);
        viewModel.searchLiveData.setValue(keyword);
        // The list hands on the page that comes next; its rows are taken as the page before it, so
        // paging goes on from that page when they fill whole pages (a short page ended the list).
        viewModel.pageIndex = pageIndex - 1;
        // For types 1–3 the use mode is set here as well; other types leave modeLiveData as it
        // was. getUseVideo and the close button act only when the mode is 1, 2 or 3.
        viewModel.countLiveData.setValue(goType);
        if (viewModel.countLiveData.getValue() == 1){
            viewModel.modeLiveData.setValue(1);  //来电
        }else if (viewModel.countLiveData.getValue() == 2){
            viewModel.modeLiveData.setValue(2);  //壁纸
        }else if (viewModel.countLiveData.getValue() == 3){
            viewModel.modeLiveData.setValue(3);  //锁屏
        }
        // Scrolls before the rows exist; onVideoListLoaded scrolls again to the target shifted by
        // inserted ads.
        binding.videoList.scrollToPosition(position);

    }

    @Override
    public void loadData() {
        // refreshing drives the loading dialog, videoList delivers each page, and shareLiveData
        // delivers share data for the dialog.
        viewModel.refreshing.observe(this, this::onLoadingChanged);
        viewModel.videoList.observe(this, this::onVideoListLoaded);
        viewModel.shareLiveData.observe(this, this::onShareRequested);
    }

    /**
     * Load-more handler that picks the loader by launch type. Types 1–3 also set the use mode
     * again; a null type or one outside 1–7 starts no load.
     */
    private void dispatchPendingAction() {
        if (viewModel.countLiveData.getValue() != null){
            if (viewModel.countLiveData.getValue() == 1){
                viewModel.loadFilteredPage();
                viewModel.modeLiveData.setValue(1);
            }else if (viewModel.countLiveData.getValue() == 2){
                viewModel.loadFilteredPage();
                viewModel.modeLiveData.setValue(2);
            }else if (viewModel.countLiveData.getValue() == 3){
                viewModel.loadFilteredPage();
                viewModel.modeLiveData.setValue(3);
            }else if (viewModel.countLiveData.getValue() == 4){
                viewModel.fetchKeywordVideos();
            }else if (viewModel.countLiveData.getValue() == 5){
                viewModel.searchVideos();
            }else if (viewModel.countLiveData.getValue() == 6){
                viewModel.loadCachedPage();
            }else if (viewModel.countLiveData.getValue() == 7){
                viewModel.loadRecordPage();
            }
        }
    }

    /**
     * Reward-ad callback: any event moves the controller on to its storage-permission request.
     */
    private void onAdEvent(String event, boolean p1, boolean p2, Object data) {
        if (floatWindow != null) {
            floatWindow.requestStoragePermission();
        }
    }

    private void onLoadingChanged(Boolean refreshing) {
        if (refreshing) {
            showLoadingDialog();
        } else {
            dismissLoadingDialog();
        }
    }

    /**
     * The incoming list is mutated in place, so the ad entries also end up inside the list held by
     * viewModel.videoList. pageIndex 0 goes through setList with an empty view; later pages go through
     * addData.
     */
    private void onVideoListLoaded(List<VideoEntity> videoEntityList) {
        // viewModel.pageIndex is 0 on the first page. A passed pageIndex of 1 also lands here
        // through afterViewCreated, while a passed pageIndex of 0 (giving −1) or above 1 takes the
        // later-page path.
        if (viewModel.pageIndex == 0) {
            if (videoEntityList != null) {
                if (videoEntityList.size() > 0) {
                    // j counts inserted ads so the fullness check below counts only real videos;
                    // target follows the row the user opened.
                    int j = 0;
                    int target = position;
                    // Each ad currently held becomes a row of viewType 1001 at a random index, and
                    // one new feed-ad load is requested per ad used. An insert at or before target
                    // pushes the opened video down: position 3 with an ad put at index 2 becomes
                    // 4.
                    if (DrawFeedAdManager.getInstance().getAds() != null && DrawFeedAdManager.getInstance().getAds().size() > 0){
                        for (int i = 0;i < DrawFeedAdManager.getInstance().getAds().size();i++){
                            j = j + 1;
                            VideoEntity feedAd = new VideoEntity(DrawFeedAdManager.getInstance().getAds().get(i), 1001);
                            int index = ScreenUtils.randomInt(0,videoEntityList.size());
                            if (index <= target) target++;
                            videoEntityList.add(index,feedAd);
                            DrawFeedAdManager.getInstance().loadFeedAd(activity);
                        }
                    }

                    LogUtil.error("j===1111",j + "");
                    LogUtil.error("j===pageIndex",viewModel.pageIndex + "");
                    // setList replaces whatever rows the adapter held with this first page.
                    videoAdapter.setList(videoEntityList);
                    binding.videoList.scrollToPosition(target);
                    // Real videos short of whole pages of pageSize8 end paging. For example, with
                    // 2 ads inserted, a list of pageSize8 + 1 entries holds pageSize8 − 1 videos
                    // and stops paging.
                    if ((videoEntityList.size() - j) % viewModel.pageSize8 != 0) {
                        videoAdapter.getLoadMoreModule().loadMoreEnd();
                        videoAdapter.getLoadMoreModule().setEnableLoadMore(false);
                    } else {
                        videoAdapter.getLoadMoreModule().loadMoreComplete();
                        videoAdapter.getLoadMoreModule().setEnableLoadMore(true);
                        // Advances the page so the next load-more fetches the following one.
                        viewModel.pageIndex++;
                    }
                } else {
                    // A null or empty first page shows the empty view and turns paging off.
                    videoAdapter.setEmptyView(R.layout.ui_empty_video_view);
                    videoAdapter.getLoadMoreModule().setEnableLoadMore(false);
                    videoAdapter.getLoadMoreModule().loadMoreEnd();
                }
            } else {
                videoAdapter.setEmptyView(R.layout.ui_empty_video_view);
                videoAdapter.getLoadMoreModule().setEnableLoadMore(false);
                videoAdapter.getLoadMoreModule().loadMoreEnd();
            }
        } else {
            if (videoEntityList != null) {
                if (videoEntityList.size() > 0) {
                    int j = 0;
                    // A passed list of more than one page arrives here first; its target moves past
                    // the ads put before it.
                    int target = videoAdapter.getData().isEmpty() ? position : -1;
                    // Same ad mixing as the first page, with indices counted within this page
                    // only.
                    if (DrawFeedAdManager.getInstance().getAds() != null && DrawFeedAdManager.getInstance().getAds().size() > 0){
                        for (int i = 0;i < DrawFeedAdManager.getInstance().getAds().size();i++){
                            j = j + 1;
                            VideoEntity feedAd = new VideoEntity(DrawFeedAdManager.getInstance().getAds().get(i), 1001);
                            int index = ScreenUtils.randomInt(0,videoEntityList.size());
                            if (index <= target) target++;
                            videoEntityList.add(index,feedAd);
                            DrawFeedAdManager.getInstance().loadFeedAd(activity);
                        }
                    }

                    LogUtil.error("j===1111",j + "");
                    LogUtil.error("j===pageIndex",viewModel.pageIndex + "");
                    // addData appends after the existing rows.
                    videoAdapter.addData(videoEntityList);
                    // Scrolls only when the adapter was empty before this page, which happens for
                    // a passed list that took this path.
                    if (target >= 0) binding.videoList.scrollToPosition(target);
                    if ((videoEntityList.size() - j) % viewModel.pageSize8 != 0) {
                        videoAdapter.getLoadMoreModule().setEnableLoadMore(false);
                        videoAdapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        videoAdapter.getLoadMoreModule().setEnableLoadMore(true);
                        videoAdapter.getLoadMoreModule().loadMoreComplete();
                        viewModel.pageIndex++;
                    }
                } else {
                    // A null or empty later page ends paging but keeps the rows already shown,
                    // with no empty view.
                    videoAdapter.getLoadMoreModule().setEnableLoadMore(false);
                    videoAdapter.getLoadMoreModule().loadMoreEnd();
                }
            } else {
                videoAdapter.getLoadMoreModule().setEnableLoadMore(false);
                videoAdapter.getLoadMoreModule().loadMoreEnd();
            }
        }
    }

    private void onShareRequested(ShareEntity data) {
        if (data != null) {
            showShareDialog(data);
        }
    }

    /**
     * Passed to VideoTaskController as its callback; it shows the reward ad when a tracker exists,
     * and that ad's events then reach onAdEvent.
     */
    private void releaseAd() {
        if (tracker != null) {
            tracker.tryShowReward();
        }
    }

    private void onBackClicked(View v) {
        onBackPressed();
    }

    public final void initAdapter() {
        videoAdapter = new VideoDetailAdapter();

        // A vertical list with PagerSnapHelper snaps to one row per swipe, so each video fills the
        // page.
        binding.videoList.setLayoutManager(new LinearLayoutManager(activity));
        binding.videoList.setAdapter(videoAdapter);
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(binding.videoList);

        // Reaching the end calls dispatchPendingAction. Auto load is on, but no load fires while
        // the rows do not fill the screen.
        videoAdapter.getLoadMoreModule().setOnLoadMoreListener(this::dispatchPendingAction);
        videoAdapter.getLoadMoreModule().setAutoLoadMore(true);
        videoAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        // Clicks on these child views go to onVideoItemAction, which branches by view id.
        videoAdapter.addChildClickViewIds(R.id.collectLayout,R.id.floatStatusLayout,R.id.wallpaperLayout,R.id.wallpaperLayout,R.id.collectImage,R.id.lookVideo,R.id.shareOpen,R.id.shareClose,R.id.collectText);
        videoAdapter.setOnItemChildClickListener(this::onVideoItemAction);
    }

    private void onVideoItemAction(BaseQuickAdapter adapter, View v, int p) {
        int viewId = v.getId();
        // Saving needs a logged-in user with user info; otherwise the login screen opens.
        if (viewId == R.id.collectLayout){ //视频收藏
            if (BaseApplication.getInstance().isLoggedIn() && (BaseApplication.getInstance().getUserInfo() != null)) {
                List<VideoEntity> data = videoAdapter.getData();
                if (data.size() > 0){
                    VideoSave videoSave = new VideoSave(BaseApplication.getInstance().getUserInfo().userId,data.get(p).id);
                    VideoSaveRepository.getInstance().toggleVideoSave(videoSave);
                    // On a type-6 list, unsaving removes the row and posts a false flag, and the
                    // page closes if it was the last row. Other lists flip isSave, redraw, and
                    // post the new state.
                    if (viewModel.countLiveData.getValue() == 6){
                        if (videoAdapter.getData().size() == 1){
                            EventPoster.getInstance().postFlagEvent(false,data.get(p).id);
                            finish();
                        }else {
                            EventPoster.getInstance().postFlagEvent(false, data.get(p).id);
                            videoAdapter.removeAt(p);
                        }
                    }else {
                        data.get(p).isSave = !data.get(p).isSave;
                        videoAdapter.setList(data);
                        EventPoster.getInstance().postFlagEvent(data.get(p).isSave,data.get(p).id);
                    }
                }
            }else {
                JumpHelper.getInstance().openLogin(activity);
            }
        }else if (viewId == R.id.floatStatusLayout){
            if (BaseApplication.getInstance().isLoggedIn() && (BaseApplication.getInstance().getUserInfo() != null)) {
                VideoEntity videoEntity = videoAdapter.getData().get(p);
                if (videoEntity != null){
                    if (floatWindow != null){
                        floatWindow.setActionType(3);
                        floatWindow.setVideo(videoEntity);
                        floatWindow.showRewardDialog();
                    }
                }
            }else {
                JumpHelper.getInstance().openLogin(activity);
            }
        }else if (viewId == R.id.wallpaperLayout){
            if (BaseApplication.getInstance().isLoggedIn() && (BaseApplication.getInstance().getUserInfo() != null)) {
                VideoEntity videoEntity = videoAdapter.getData().get(p);
                if (videoEntity != null){
                    if (floatWindow != null){
                        floatWindow.setActionType(2);
                        floatWindow.setVideo(videoEntity);
                        floatWindow.showRewardDialog();
                    }
                }
            }else {
                JumpHelper.getInstance().openLogin(activity);
            }
        }else if (viewId == R.id.collectImage || viewId == R.id.collectText){  //切换预览
            List<VideoEntity> data = videoAdapter.getData();
            if (data.size() > 0 &&! data.get(p).isUsing){
                data.get(p).isPreview = !data.get(p).isPreview;
                videoAdapter.setList(data);
            }
        }else if (viewId == R.id.lookVideo){
            if (BaseApplication.getInstance().isLoggedIn() && (BaseApplication.getInstance().getUserInfo() != null)) {
                VideoEntity videoEntity = videoAdapter.getData().get(p);
                if (videoEntity != null){
                    if (floatWindow != null){
                        floatWindow.setActionType(1);
                        floatWindow.setVideo(videoEntity);
                        floatWindow.showRewardDialog();
                    }
                }
            }else {
                JumpHelper.getInstance().openLogin(activity);
            }
        }else if (viewId == R.id.shareOpen){  //点击分享
            // Share needs login but not user info; it turns on the loading dialog and asks the
            // view model for share info.
            if (BaseApplication.getInstance().isLoggedIn()) {
                viewModel.refreshing.setValue(true);
                viewModel.fetchShareInfo();
            } else {
                JumpHelper.getInstance().openLogin(activity);
            }
        }else if (viewId == R.id.shareClose){  //关闭【来电视频；锁屏视频；壁纸视频】
            // Closing removes the use record and clears the flag for the current mode. Mode 1
            // stops the call service if it runs, 2 clears the video wallpaper, and 3 stops the
            // lock-screen service. The row is then redrawn and a false status event is posted with
            // the video id.
            if (BaseApplication.getInstance().isLoggedIn() && (BaseApplication.getInstance().getUserInfo() != null)) {
                VideoEntity videoEntity = videoAdapter.getData().get(p);
                if (videoEntity != null && viewModel.modeLiveData.getValue() != null){
                    viewModel.removeVideoRecord(videoEntity);
                    if (viewModel.modeLiveData.getValue() == 1){
                        videoAdapter.getData().get(p).isUseCallPhone = false;
                        if (ScreenUtils.isServiceRunning(activity, CallPhoneService.class.getName())) {
                            Intent intent = new Intent(activity,CallPhoneService.class);
                            stopService(intent);
                        }
                    }else if (viewModel.modeLiveData.getValue() == 2){
                        videoAdapter.getData().get(p).isUseWallpaper = false;
                        VideoWallPaperService.clearWallpaper(activity);
                    }else if (viewModel.modeLiveData.getValue() == 3){
                        videoAdapter.getData().get(p).isUseLockScreen = false;
                        if (ScreenUtils.isServiceRunning(activity, LockScreenService.class.getName())){
                            Intent intent = new Intent(activity,LockScreenService.class);
                            stopService(intent);
                        }
                    }
                    videoAdapter.notifyItemChanged(p);
                    EventPoster.getInstance().postStatusEvent(false,videoEntity.id);
                }
            }
        }
    }

    public final void initFloatWindow() {
        // releaseAd is handed to the controller as its callback for showing the reward ad.
        floatWindow = new VideoTaskController(activity,this::releaseAd);
    }

    public final void showShareDialog(ShareEntity data) {

        // Built once per showing, and its callback keeps the data it was built with. The dismiss
        // listener clears the field, so the next share builds a new dialog with the new data.
        if (shareDialog == null) {
            shareDialog = new ShareVideoDialog(activity, new ValueCallback() {
                @Override
                public void onReceive(Object value) {
                }

                @Override
                public void onFail(Object value) {
                    // The dialog reports the chosen target as an int through onFail. 1 and 2 go to
                    // shareWebToWeixin as its first argument; other values do nothing.
                    int i = (int) value;
                    if (i == 1) {
                        ShareHelper.getInstance().shareWebToWeixin(1, activity, data.iconUrl, data.shareUrl, data.title, data.subTitle);
                    } else if (i == 2) {
                        ShareHelper.getInstance().shareWebToWeixin(2, activity, data.iconUrl, data.shareUrl, data.title, data.subTitle);

                    }

                }
            });
        }

        // A dialog cannot be shown on a finishing or destroyed activity, and one already showing
        // is not shown again.
        if (!activity.isFinishing() && !activity.isDestroyed() && !shareDialog.isShowing())
            shareDialog.show();

        shareDialog.setOnDismissListener(this::onShareDialogDismissed);
    }

    private void onShareDialogDismissed(DialogInterface dialog) {
        shareDialog = null;
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void getAfterJumpLoginEvent(Label event) {
        if (null != event && TextUtils.equals(event.text, "iv_share_video")) {
            viewModel.refreshing.setValue(true);
            viewModel.fetchShareInfo();
        }
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void getUseVideo(FlagMessage event) {
        if (null != event && viewModel.modeLiveData.getValue() != null && (viewModel.modeLiveData.getValue() == 1 || viewModel.modeLiveData.getValue() == 2 || viewModel.modeLiveData.getValue() == 3)) {
            if (event.flag) {
                for (int i = 0;i < videoAdapter.getData().size();i++){
                    if (TextUtils.equals(videoAdapter.getData().get(i).id,event.message)){
                        videoAdapter.getData().get(i).isUsing = true;
                        if (viewModel.modeLiveData.getValue() != null){
                            if (viewModel.modeLiveData.getValue() == 1){
                                videoAdapter.getData().get(i).isUseCallPhone = true;
                            }else if (viewModel.modeLiveData.getValue() == 2){
                                videoAdapter.getData().get(i).isUseWallpaper = true;
                            }else if (viewModel.modeLiveData.getValue() == 3){
                                videoAdapter.getData().get(i).isUseLockScreen = true;
                            }
                        }
                        videoAdapter.notifyItemChanged(i);
                    }else {
                        if (videoAdapter.getData().get(i).isUsing){
                            videoAdapter.getData().get(i).isUsing = false;
                            videoAdapter.notifyItemChanged(i);
                        }
                    }
                }
            } else {
                for (int i = 0;i < videoAdapter.getData().size();i++){
                    if (TextUtils.equals(videoAdapter.getData().get(i).id,event.message)){
                        videoAdapter.getData().get(i).isUsing = false;
                        if (viewModel.modeLiveData.getValue() != null){
                            if (viewModel.modeLiveData.getValue() == 1){
                                videoAdapter.getData().get(i).isUseCallPhone = false;
                            }else if (viewModel.modeLiveData.getValue() == 2){
                                videoAdapter.getData().get(i).isUseWallpaper = false;
                            }else if (viewModel.modeLiveData.getValue() == 3){
                                videoAdapter.getData().get(i).isUseLockScreen = false;
                            }
                        }
                        videoAdapter.notifyItemChanged(i);
                    }
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 101) {
            if (OverlayUtils.hasOverlayPermission(activity)) {
                floatWindow.checkPermissionThenAction();
            } else {
                ToastUtils.showNonErrorToast("请允许悬浮权限，不然无法使用该功能哦～");
            }
        }else if (requestCode == 102){
            if (OverlayUtils.hasPhonePermission(activity)) {
                floatWindow.checkAndRunTask();
            } else {
                ToastUtils.showNonErrorToast("由于未获得权限，暂时无法使用该功能哦～");
            }
        } else {
            ToastUtils.showNonErrorToast("由于未获得权限，暂时无法使用该功能哦～");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the observer registration made in initPresenter.
        getLifecycle().removeObserver(viewModel);
        // A newer video page may already have set its own listener before this one is destroyed.
        if (ExpressAdManager.getInstance().getListener() == expressAdListener) {
            ExpressAdManager.getInstance().setListener(null);
        }
    }
}
