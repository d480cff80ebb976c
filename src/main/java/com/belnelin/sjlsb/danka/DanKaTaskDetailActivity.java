/*
 * Shows one ad task, identified by the int extra in the launch intent, and lets the user start the
 * task by launching, downloading or installing its app. Loading is a chain of requests: onRefresh
 * calls requestTaskDetail, whose completion calls getData, whose success either calls
 * loadEWaiAward (which ends in showFragments) or loadRecommend. The results are kept in
 * detailEntity and eWaiEntity, and showFragments, selectTab, updateActionButton and onStartClick
 * all read these shared fields. The app bar offset drives the title bar alpha, the status bar
 * style and whether pull-to-refresh is enabled. A FileDownloader task fetches the APK and installs
 * it once the download completes.
 */
package com.belnelin.sjlsb.danka;

import android.Manifest;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.belnelin.common_dear.BaseApplication;
import com.belnelin.common_dear.bean.UserEntity;
import com.belnelin.common_dear.utils.PermissionsManager;
import com.belnelin.sjlsb.R;
import com.belnelin.sjlsb.base.BaseActivity;
import com.belnelin.sjlsb.coordinatorlayout.AppBarStateChangeListener;
import com.belnelin.sjlsb.danka.adapter.DanKaRecommendAdapter;
import com.belnelin.sjlsb.danka.entity.DanKaDetailEntity;
import com.belnelin.sjlsb.danka.http.DanKaBaseResult;
import com.belnelin.sjlsb.danka.http.DanKaEWaiResult;
import com.belnelin.sjlsb.danka.http.DanKaTaskDetailResult;
import com.belnelin.sjlsb.databinding.ActivityDankaDetailBinding;

import f.f0.a.callback.Task;
import app.image.AndroidVersion;
import app.util.HttpClient;
import app.util.ImageLoader;
import app.util.LogUtil;
import app.util.PhoneInfoUtils;
import app.util.ScreenUtils;
import app.util.StorageUtil;
import app.util.StringUtils;
import app.util.ToastUtils;
import app.task.action.TaskActions;
import ad.api.AdApiUrls;
import base.app.main.api.callback.ApiCallback;
import app.promo.RichTextLoader;
import app.cpa.task.DeviceInfoReporter;
import app.cpa.task.JumpHelper;
import app.cpa.task.TaskHelper;
import com.gyf.immersionbar.ImmersionBar;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadSampleListener;
import com.liulishuo.filedownloader.FileDownloader;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 蛋咖任务详情
 */
public class DanKaTaskDetailActivity extends BaseActivity<ActivityDankaDetailBinding> implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Set by onPause and cleared by onResume, so a refresh happens only when the screen returns
     * from the background, not on its first resume.
     */
    public boolean paused;
    /**
     * Task id read from the intent in initView, with a default of 0; every request URL and the
     * task-down report are built from it.
     */
    public int adId;
    /**
     * Download location last passed to the FileDownloader task; assigned only after isInsideDir
     * accepts it.
     */
    public String apkPath;
    /**
     * Id returned by FileDownloader for the current download; it stays 0 until startDownload runs,
     * and cancelDownload pauses by this id.
     */
    public int downloadId = 0;
    public BaseDownloadTask downloadTask;

    /**
     * Feeds the recommendation list, which loadRecommend shows only when the task cannot be
     * played.
     */
    public DanKaRecommendAdapter recommendAdapter;

    /**
     * Created and registered in initReceiver and unregistered in onDestroy; the permission
     * callback also uses it to upload device info.
     */
    public DeviceInfoReporter receiver;

    /**
     * Latest task detail from getData; it is replaced on every successful response, and a response
     * whose data is null sets it to null.
     */
    public DanKaDetailEntity detailEntity;
    /**
     * Extra award data from loadEWaiAward; if a later request returns no result, the value from an
     * earlier refresh is kept.
     */
    public DanKaEWaiResult.DanKaEWaiEntity eWaiEntity;


    /**
     * Cached by showAdInfo so the collapsed title bar can show the task name.
     */
    public String adName;
    /**
     * Set once the bar is fully collapsed so the opaque style is applied a single time rather than
     * on every offset event.
     */
    public boolean titleVisible;

    /**
     * Each tab fragment is created once, the first time its list is non-empty, and after that it
     * is only updated; fragments are added in the order reward, chongZhi, fuLi, eWai.
     */
    public DanKaTaskRewardFragment rewardFragment;
    public DanKaTaskChongZhiFragment chongZhiFragment;
    public DanKaTaskFuLiFragment fuLiFragment;
    public DanKaTaskEWaiFragment eWaiFragment;

    @Override
    public int getLayoutId() {
        return R.layout.activity_danka_detail;
    }


    /**
     * Empty because loading starts from afterViewCreated instead.
     */
    @Override
    public void loadData() {

    }

    @Override
    public void initPresenter() {

    }

    /**
     * Initial style is a transparent status bar with light text and a white navigation bar, to
     * match the expanded header image.
     */
    @Override
    public void initStatusBar() {
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.transparentStatusBar();
        statusBar.statusBarDarkFont(false, 0.5f);
        statusBar.navigationBarDarkIcon(false);
        statusBar.navigationBarColor(R.color.white);
        statusBar.init();
    }

    /**
     * Starts the first load. Below API 29 it first ensures READ_PHONE_STATE is granted, so device
     * info can be uploaded before the task data is requested.
     */
    @Override
    public void afterViewCreated() {
        // On API 29 and above, and whenever the permission is already held, the load starts at
        // once with no upload.
        if (AndroidVersion.isApiBelow29()) {
            if (!PermissionsManager.getInstance().hasPermissions(activity, Manifest.permission.READ_PHONE_STATE)) {
                PermissionsManager.getInstance().requestPermissions(activity, getResources().getString(R.string.permission_alias_phone), new Task() {
                            @Override
                            public void execute() {
                                // Runs once the permission is granted: device info is uploaded
                                // first, then the loading dialog opens and the request chain
                                // starts.
                                if (receiver != null) {
                                    receiver.uploadDeviceInfo(DanKaTaskDetailActivity.this.activity, true, null);
                                }
                                showLoadingDialog();
                                onRefresh();
                            }

                            @Override
                            public void onFinish() {
                                // The screen closes when the permission helper reports onFinish,
                                // so the task never loads without the permission.
                                DanKaTaskDetailActivity.this.finish();
                            }
                        },
                        Manifest.permission.READ_PHONE_STATE);
            } else {
                showLoadingDialog();
                onRefresh();
            }

        } else {
            showLoadingDialog();
            onRefresh();
        }
    }

    /**
     * Routes each button and tab to a handler; each tab handler only calls selectTab with its
     * fixed position from 1 to 4.
     */
    @Override
    public void initListener() {
        binding.bottomLayoutBinding.firstClickableTextView.setOnClickListener(v -> DanKaTaskDetailActivity.this.onStartClick(v));
        binding.cplInfoBinding.refreshButton.setOnClickListener(v -> DanKaTaskDetailActivity.this.onRefreshClick(v));
        binding.cplTabBinding.tabReward.setOnClickListener(v -> DanKaTaskDetailActivity.this.onTabRewardClick(v));
        binding.cplTabBinding.tabChongZhi.setOnClickListener(v -> DanKaTaskDetailActivity.this.onTabChongZhiClick(v));
        binding.cplTabBinding.tabFuLi.setOnClickListener(v -> DanKaTaskDetailActivity.this.onTabFuLiClick(v));
        binding.cplTabBinding.tabEWai.setOnClickListener(v -> DanKaTaskDetailActivity.this.onTabEWaiClick(v));
        binding.cplInfoBinding.copyButton.setOnClickListener(v -> DanKaTaskDetailActivity.this.onCopyClick(v));
    }

    /**
     * Reads the task id, registers the device receiver, and sets up the title bar, refresh layout,
     * header sizes, app bar listeners and recommendation list. It must run before
     * afterViewCreated, because onRefresh needs adId.
     */
    @Override
    public void initView() {
        // The same key is reused later as the argument key for the tab fragments' JSON.
        adId = getIntent().getIntExtra("com.belnelin.sjlsb.key_data", 0);
        LogUtil.error("蛋咖广告Id==", "" + adId);
        initReceiver();
        fragments = new ArrayList<>();
        binding.titleView.setBackListener(t -> DanKaTaskDetailActivity.this.onBackClick(t));
        binding.titleView.setImgRightClickListener(t -> DanKaTaskDetailActivity.this.onShareClick(t));
        // The title bar starts fully transparent with the white service icon;
        // onAppBarOffsetChanged changes both as the bar scrolls.
        binding.titleView.setColorAlpha(0, true, R.mipmap.ic_task_kefu_white);
        binding.titleView.setTransStyle();
        swipeRefreshLayout = binding.swipeRefreshLayout;
        swipeRefreshLayout.setColorSchemeResources(R.color.main_color_light_blue, R.color.main_color_blue);
        swipeRefreshLayout.setOnRefreshListener(this);
        // The footer is pushed down by screenHeight plus 45dp, which places its content beneath
        // that much space.
        int footerHeight = screenHeight + ScreenUtils.dp2px(activity, 45);
        binding.footerLayout.setPadding(0, footerHeight, 0, 0);
        // Header image and spacer use a 375:135 width to height ratio in integer math; for
        // example, a width of 1080 gives a height of 1080*135/375 = 388.
        ScreenUtils.setViewSize(activity, binding.imgBg, screenWidth, screenWidth * 135 / 375);
        ScreenUtils.setViewSize(activity, binding.spacerView, screenWidth, screenWidth * 135 / 375);

        // First listener: the tab bar background is white only when fully collapsed, and
        // transparent both when expanded and in between.
        binding.appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                LogUtil.debug("STATE", state.name());
                if (state == State.EXPANDED) {
                    //展开状态
                    binding.cplTabBinding.getRoot().setBackgroundColor(getResources().getColor(R.color.transparent));
                } else if (state == State.COLLAPSED) {
                    //折叠状态
                    binding.cplTabBinding.getRoot().setBackgroundColor(getResources().getColor(R.color.white));
                } else {
                    //中间状态
                    binding.cplTabBinding.getRoot().setBackgroundColor(getResources().getColor(R.color.transparent));
                }
            }
        });
        // Second listener on the same app bar: it handles the title alpha, the status bar and
        // pull-to-refresh from the raw offset.
        binding.appBarLayout.addOnOffsetChangedListener((AppBarLayout.BaseOnOffsetChangedListener<AppBarLayout>) (appBarLayout, verticalOffset) -> onAppBarOffsetChanged(appBarLayout, verticalOffset));

        recommendAdapter = new DanKaRecommendAdapter(activity);
        binding.recyclerView.setAdapter(recommendAdapter);
    }

    /**
     * Registers both the broadcast receiver and the sensor listener on the activity; onDestroy
     * undoes both with unregisterAll.
     */
    public final void initReceiver() {
        receiver = new DeviceInfoReporter();
        receiver.registerReceiver(activity);
        receiver.registerSensorListener(activity);
    }





    /**
     * Fills the info card from the first ADInfo and ButInfo entries. iserrorfloat 3 overrides
     * everything else. Otherwise status picks the branch: 1 uses uStatus and isreg, 2 and 3 use
     * isbind, and 4 shows a fixed expired message. Any other status leaves the title and content
     * texts as they were.
     */
    public final void showTaskStatus(DanKaDetailEntity.ADInfoDTO adInfoBean, DanKaDetailEntity.ButInfoDTO butInfoBean) {
        LogUtil.error("aaaaaa===" + adInfoBean.uStatus, adInfoBean.isreg == 1 ? "注册了游戏" : "没有注册游戏");


        // The VIP and user id lines set here are also read back by onCopyClick.
        binding.cplInfoBinding.playRemainText.setText(adInfoBean.playremain);
        binding.cplInfoBinding.vipIdText.setText("VIP号：" + adInfoBean.xwuserid);
        UserEntity userEntity = BaseApplication.getInstance().getUserInfo();
        // With no logged-in user the user id line keeps its earlier text.
        if (userEntity != null) {
            binding.cplInfoBinding.userIdText.setText(getResources().getString(R.string.str_invite_code) + "：" + userEntity.userId);
        }
        // A task that cannot be experienced always shows the fixed title and the server's
        // errorfloatcontent, whatever its status.
        if (adInfoBean.iserrorfloat == 3) {
            binding.cplInfoBinding.statusTitleText.setText("无法体验");
            binding.cplInfoBinding.statusTitleText.setVisibility(View.VISIBLE);
            RichTextLoader.showRichTextPlain(activity, binding.cplInfoBinding.contentText, adInfoBean.errorfloatcontent);
        } else {

            if (adInfoBean.status == 1) {
                // uStatus 2 hides the title and shows the server messages; if showMsg is null or
                // empty, contentText keeps its previous text.
                if (adInfoBean.uStatus == 2) {
                    binding.cplInfoBinding.statusTitleText.setVisibility(View.GONE);
                    List<String> showMsg = adInfoBean.showMsg;
                    if (showMsg != null && showMsg.size() > 0) {
                        String strMessage = "";
                        // When merid is set, a heading line with the account id comes first,
                        // followed by an HTML line break.
                        if (StringUtils.isNotBlank(adInfoBean.merid)) {
                            strMessage = "试玩信息（账号ID：" + adInfoBean.merid + "）<br/>";
                        }
                        // Joins the messages with HTML line breaks and no trailing break; for
                        // example, ["a","b"] becomes "a<br/>b".
                        for (int j = 0; j < adInfoBean.showMsg.size(); j++) {
                            strMessage += adInfoBean.showMsg.get(j);
                            if (j != adInfoBean.showMsg.size() - 1) {
                                strMessage += "<br/>";
                            }
                        }
                        RichTextLoader.showRichTextPlain(activity, binding.cplInfoBinding.contentText, strMessage);
                    }
                } else {
                    // Before the play state is reached, the title is errorfloattitle if the user
                    // has registered in the game and a fixed prompt otherwise.
                    binding.cplInfoBinding.statusTitleText.setVisibility(View.VISIBLE);
                    if (adInfoBean.isreg == 1) {
                        binding.cplInfoBinding.statusTitleText.setText(adInfoBean.errorfloattitle);
                    } else {
                        binding.cplInfoBinding.statusTitleText.setText("请先下载注册");
                    }
                    RichTextLoader.showRichTextPlain(activity, binding.cplInfoBinding.contentText, adInfoBean.errorfloatcontent);
                }
            } else if (adInfoBean.status == 2 || adInfoBean.status == 3) {
                // For status 2 and 3 the title is hidden only when the button is bound; unbound
                // tasks show the fixed unavailable title.
                if (butInfoBean.isbind == 1) {
                    binding.cplInfoBinding.statusTitleText.setVisibility(View.GONE);
                } else {
                    binding.cplInfoBinding.statusTitleText.setVisibility(View.VISIBLE);
                    binding.cplInfoBinding.statusTitleText.setText("无法体验");
                }
                List<String> showMsg = adInfoBean.showMsg;
                // The messages are used only when the first entry is not blank; otherwise the
                // content falls back to errorfloatcontent.
                if (showMsg != null && showMsg.size() > 0 && StringUtils.isNotBlank(adInfoBean.showMsg.get(0))) {
                    String strMessage = "";
                    for (int j = 0; j < adInfoBean.showMsg.size(); j++) {
                        strMessage += adInfoBean.showMsg.get(j);
                        if (j != adInfoBean.showMsg.size() - 1) {
                            strMessage += "<br/>";
                        }
                    }
                    RichTextLoader.showRichTextPlain(activity, binding.cplInfoBinding.contentText, strMessage);
                } else {
                    RichTextLoader.showRichTextPlain(activity, binding.cplInfoBinding.contentText, adInfoBean.errorfloatcontent);
                }
            } else {
                // Expired tasks get a fixed plain-text message rather than rich text.
                if (adInfoBean.status == 4) {
                    binding.cplInfoBinding.statusTitleText.setVisibility(View.VISIBLE);
                    binding.cplInfoBinding.statusTitleText.setText("无法体验");
                    binding.cplInfoBinding.contentText.setText("很抱歉，该游戏已过期，您暂时无法体验。\n试玩其他游戏，也可获得丰富奖励哦");
                }
            }
        }

    }




    /**
     * Shows one tab per non-empty award list (awardList, awardList1, awardList3 and
     * eWaiEntity.ExtraList) and selects the first visible one. It is called from loadEWaiAward
     * after each refresh, so it must tolerate fragments that already exist.
     */
    public final void showFragments() {
        if (detailEntity != null) {
            // The first time, the list is passed as Gson JSON in the fragment arguments. Later, it
            // is pushed with showAwards only if the fragment's view exists; otherwise the
            // arguments keep the data from the first load.
            if (detailEntity.awardList != null && detailEntity.awardList.size() > 0) {
                binding.cplTabBinding.tabReward.setVisibility(View.VISIBLE);
                if (rewardFragment == null) {
                    rewardFragment = new DanKaTaskRewardFragment();
                    fragments.add(rewardFragment);
                    Bundle bundle = new Bundle();
                    bundle.putString("com.belnelin.sjlsb.key_data", new Gson().toJson(detailEntity.awardList));
                    rewardFragment.setArguments(bundle);
                } else if (rewardFragment.isViewCreated()) {
                    rewardFragment.showAwards(detailEntity.awardList);
                }
            } else {
                binding.cplTabBinding.tabReward.setVisibility(View.GONE);
            }

            if (detailEntity.awardList1 != null && detailEntity.awardList1.size() > 0) {
                binding.cplTabBinding.tabChongZhi.setVisibility(View.VISIBLE);
                if (chongZhiFragment == null) {
                    chongZhiFragment = new DanKaTaskChongZhiFragment();
                    fragments.add(chongZhiFragment);
                    Bundle bundle = new Bundle();
                    bundle.putString("com.belnelin.sjlsb.key_data", new Gson().toJson(detailEntity.awardList1));
                    chongZhiFragment.setArguments(bundle);
                } else if (chongZhiFragment.isViewCreated()) {
                    chongZhiFragment.showAwards(detailEntity.awardList1);
                }
            } else {
                binding.cplTabBinding.tabChongZhi.setVisibility(View.GONE);
            }

            if (detailEntity.awardList3 != null && detailEntity.awardList3.size() > 0) {
                binding.cplTabBinding.tabFuLi.setVisibility(View.VISIBLE);
                if (fuLiFragment == null) {
                    fuLiFragment = new DanKaTaskFuLiFragment();
                    fragments.add(fuLiFragment);
                    Bundle bundle = new Bundle();
                    bundle.putString("com.belnelin.sjlsb.key_data", new Gson().toJson(detailEntity.awardList3));
                    fuLiFragment.setArguments(bundle);
                } else if (fuLiFragment.isViewCreated()) {
                    fuLiFragment.showAwards(detailEntity.awardList3);
                }
            } else {
                binding.cplTabBinding.tabFuLi.setVisibility(View.GONE);
            }

            // The eWai tab needs both an extra-list response and a non-empty ExtraList.
            if (eWaiEntity != null) {
                if (eWaiEntity.ExtraList != null && eWaiEntity.ExtraList.size() > 0) {
                    binding.cplTabBinding.tabEWai.setVisibility(View.VISIBLE);
                    if (eWaiFragment == null) {
                        eWaiFragment = new DanKaTaskEWaiFragment();
                        fragments.add(eWaiFragment);
                        Bundle bundle = new Bundle();
                        bundle.putString("com.belnelin.sjlsb.key_data", new Gson().toJson(eWaiEntity.ExtraList));
                        eWaiFragment.setArguments(bundle);
                    } else if (eWaiFragment.isViewCreated()) {
                        eWaiFragment.showAwards(eWaiEntity.ExtraList);
                    }
                } else {
                    binding.cplTabBinding.tabEWai.setVisibility(View.GONE);
                }
            } else {
                binding.cplTabBinding.tabEWai.setVisibility(View.GONE);
            }

            // Picks the first visible tab in the order 1 to 4; when none of the first three is
            // visible, it falls through to position 4.
            if (binding.cplTabBinding.tabReward.getVisibility() == View.VISIBLE) {
                selectTab(1);
            } else if (binding.cplTabBinding.tabChongZhi.getVisibility() == View.VISIBLE) {
                selectTab(2);
            } else if (binding.cplTabBinding.tabFuLi.getVisibility() == View.VISIBLE) {
                selectTab(3);
            } else {
                selectTab(4);
            }
        }
    }

    /**
     * Fills the header from ADInfo: the image is loaded blurred as the background and plain as the
     * icon, and the name is cached for the collapsed title.
     */
    public final void showAdInfo(DanKaDetailEntity.ADInfoDTO adInfoBean) {
        ImageLoader.loadBlurred(activity, adInfoBean.imgUrl, binding.imgBg, 25);
        ImageLoader.loadPlain(activity, adInfoBean.imgUrl, binding.adInfoBinding.iconImage);
        adName = adInfoBean.adname;
        // The display name is adname, then edition, then a fixed suffix.
        binding.adInfoBinding.nameText.setText(adInfoBean.adname + adInfoBean.edition + "期");
        binding.adInfoBinding.timeText.setText("任务时间：" + adInfoBean.timerange);
        binding.adInfoBinding.moneyText.setText("+" + adInfoBean.displayMoney);
        // Negative day counts are clamped, so remainday -3 shows as "0".
        binding.adInfoBinding.remainDaysText.setText((adInfoBean.remainday <= 0 ? 0 : adInfoBean.remainday) + "");
    }

    /**
     * Returning from another app, for example after launching or installing the game, reloads the
     * task so its status updates. Tasks marked iserrorfloat 3 are not reloaded.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (paused) {
            paused = false;
            if (detailEntity != null && detailEntity.ADInfo != null && detailEntity.ADInfo.size() > 0 && detailEntity.ADInfo.get(0).iserrorfloat != 3) {
                showLoadingDialog();
                onRefresh();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        paused = true;
    }

    /**
     * Unregisters the receiver before the superclass teardown, then pauses any running download by
     * downloadId.
     */
    @Override
    public void onDestroy() {
        if (receiver != null) {
            receiver.unregisterAll();
        }
        super.onDestroy();
        cancelDownload();
    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    private void onShareClick(View v) {
        JumpHelper.getInstance().openKefu(activity);
    }

    /**
     * The offset is 0 when the app bar is fully expanded and grows more negative as it collapses.
     * Pull-to-refresh works only at offset 0 or above, so it cannot fight the collapse gesture.
     */
    private void onAppBarOffsetChanged(AppBarLayout appBarLayout, int i) {
        if (i >= 0) {
            binding.swipeRefreshLayout.setEnabled(true);
            titleVisible = false;
            binding.titleView.setColorAlpha(0, true, R.mipmap.ic_task_kefu_white);
            binding.titleView.setTitle("");
            ImmersionBar statusBar = ImmersionBar.with(this);
            statusBar.transparentStatusBar();
            statusBar.flymeOSStatusBarFontColor(R.color.white);
            statusBar.statusBarDarkFont(false);
            statusBar.navigationBarDarkIcon(true);
            statusBar.navigationBarColor(R.color.white);
            statusBar.init();
        } else {
            binding.swipeRefreshLayout.setEnabled(false);
            // temp is the collapsed distance in pixels.
            int temp = -i;
            if (temp < screenHeight) {
                // Alpha scales linearly up to screenHeight; for example, with screenHeight 1000
                // and offset -400 the alpha is 255*400/1000 = 102.
                int a = 255 * temp / screenHeight;
                titleVisible = false;
                binding.titleView.setTitle("");
                binding.titleView.setColorAlpha(a, true, R.mipmap.ic_task_kefu_white);
                ImmersionBar statusBar = ImmersionBar.with(this);
                statusBar.transparentStatusBar();
                statusBar.flymeOSStatusBarFontColor(R.color.white);
                statusBar.statusBarDarkFont(false);
                statusBar.navigationBarDarkIcon(true);
                statusBar.navigationBarColor(R.color.white);
                statusBar.init();
            } else {
                // Past screenHeight the bar turns opaque with a grey icon, dark status bar text
                // and the task name. titleVisible limits this to once, until the offset drops back
                // below screenHeight.
                if (!titleVisible) {
                    titleVisible = true;
                    if (StringUtils.isNotBlank(adName)) {
                        binding.titleView.setTitle(adName);
                    }
                    binding.titleView.setColorAlpha(255, false, R.mipmap.ic_task_kefu_hui);
                    ImmersionBar statusBar = ImmersionBar.with(activity);
                    statusBar.transparentStatusBar();
                    statusBar.statusBarDarkFont(true, 0.5f);
                    statusBar.flymeOSStatusBarFontColor(R.color.black);
                    statusBar.navigationBarDarkIcon(true);
                    statusBar.navigationBarColor(R.color.white);
                    statusBar.init();
                }
            }
        }
    }

    /**
     * Reports the tap first, then acts only when the first ADInfo has a package name and a ButInfo
     * entry exists. Bound tasks launch the installed app or download it. Unbound tasks first call
     * the ad-click URL to bind.
     */
    private void onStartClick(View v) {
        TaskActions.reportTaskDown(adId);
        if (detailEntity != null && detailEntity.ADInfo != null && detailEntity.ADInfo != null
                && detailEntity.ADInfo.size() > 0 && StringUtils.isNotBlank(detailEntity.ADInfo.get(0).pagename)) {
            if (detailEntity.ButInfo != null && detailEntity.ButInfo != null && detailEntity.ButInfo.size() > 0) {
                // isbind 1 means no bind request is needed before launching.
                if (detailEntity.ButInfo.get(0).isbind == 1) {
                    if (TaskHelper.getInstance().isAppInstalled(activity, detailEntity.ADInfo.get(0).pagename)) {
                        TaskHelper.getInstance().launchApp(activity, detailEntity.ADInfo.get(0).pagename);
                    } else {
                        startDownload(detailEntity.ADInfo.get(0).pagename, detailEntity.ButInfo.get(0).downurl);
                    }
                } else {
                    // The bind request carries the button's appurlid. On success it continues
                    // exactly like the bound branch; on failure it only shows the server message.
                    HttpClient.getRequest(AdApiUrls.buildAdClickUrl(activity, adId, detailEntity.ButInfo.get(0).appurlid), new ApiCallback(activity, DanKaBaseResult.class) {
                        @Override
                        public void onSuccess(DanKaBaseResult result) {
                            super.onSuccess(result);
                            if (result != null) {
                                if (result.isSuccess()) {
                                    // Marks the cached entry bound so the next tap skips the bind
                                    // request; the bottom button text is not refreshed here.
                                    detailEntity.ButInfo.get(0).isbind = 1;
                                    if (TaskHelper.getInstance().isAppInstalled(activity, detailEntity.ADInfo.get(0).pagename)) {
                                        TaskHelper.getInstance().launchApp(activity, detailEntity.ADInfo.get(0).pagename);
                                    } else {
                                        startDownload(detailEntity.ADInfo.get(0).pagename, detailEntity.ButInfo.get(0).downurl);
                                    }
                                } else {
                                    ToastUtils.showNonErrorToast(result.msg);
                                }
                            }
                        }
                    });
                }
            }
        }
    }


    private void onRefreshClick(View v) {
        showLoadingDialog();
        onRefresh();
    }

    private void onTabRewardClick(View v) {
        selectTab(1);
    }

    private void onTabChongZhiClick(View v) {
        selectTab(2);
    }

    private void onTabFuLiClick(View v) {
        selectTab(3);
    }

    private void onTabEWaiClick(View v) {
        selectTab(4);
    }

    /**
     * Copies the name, content, VIP id and user id texts as shown on screen, each followed by a
     * newline.
     */
    private void onCopyClick(View v) {
        String strMessage = binding.adInfoBinding.nameText.getText().toString() + "\n";
        strMessage += binding.cplInfoBinding.contentText.getText().toString() + "\n";
        strMessage += binding.cplInfoBinding.vipIdText.getText().toString() + "\n";
        strMessage += binding.cplInfoBinding.userIdText.getText().toString() + "\n";

        ScreenUtils.copyToClipboard(activity, strMessage);
        ToastUtils.showNonErrorToast("已复制到剪贴板");
    }


    /**
     * Also serves as the SwipeRefreshLayout callback. When logged in, it starts the chain
     * requestTaskDetail, then getData, then the tab or recommendation loads.
     */
    @Override
    public void onRefresh() {
        if (BaseApplication.getInstance().isLogin()) {
            // Set to 1 before the chain starts; getData's onFinish calls onRequestFinished when
            // the chain ends.
            pendingRequests = 1;
            requestTaskDetail();
        } else {
            // Without a login, the refresh state is closed out and the dialog dismissed before the
            // login screen opens, so no spinner is left running.
            onRequestFinished();
            dismissLoadingDialog();
            JumpHelper.getInstance().openLogin(activity);
        }
    }

    /**
     * Clears the selection and bold text on all four tabs, then marks the one at position (1 to 4)
     * and switches the content frame to it; other values leave every tab unselected.
     */
    public final void selectTab(int position) {
        binding.cplTabBinding.tabReward.setSelected(false);
        binding.cplTabBinding.tabChongZhi.setSelected(false);
        binding.cplTabBinding.tabFuLi.setSelected(false);
        binding.cplTabBinding.tabEWai.setSelected(false);

        binding.cplTabBinding.tabRewardText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        binding.cplTabBinding.tabChongZhiText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        binding.cplTabBinding.tabFuLiText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        binding.cplTabBinding.tabEWaiText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

        if (position == 1) {
            binding.cplTabBinding.tabReward.setSelected(true);
            binding.cplTabBinding.tabRewardText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else if (position == 2) {
            binding.cplTabBinding.tabChongZhi.setSelected(true);
            binding.cplTabBinding.tabChongZhiText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else if (position == 3) {
            binding.cplTabBinding.tabFuLi.setSelected(true);
            binding.cplTabBinding.tabFuLiText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else if (position == 4) {
            binding.cplTabBinding.tabEWai.setSelected(true);
            binding.cplTabBinding.tabEWaiText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
        scrollToFragment(position);
    }

    /**
     * Maps a tab position to an index in fragments. Fragments are added only for visible tabs, in
     * tab order, so each index counts the visible tabs before it. For example, with tabReward
     * hidden and tabChongZhi shown, position 2 maps to index 0.
     */
    public void scrollToFragment(int position) {
        if (fragments != null && fragments.size() > 0) {
            if (position == 1) {
                switchFragment(0, R.id.content_frame);
            } else if (position == 2) {
                if (binding.cplTabBinding.tabReward.getVisibility() == View.VISIBLE) {
                    switchFragment(1, R.id.content_frame);
                } else {
                    switchFragment(0, R.id.content_frame);
                }
            } else if (position == 3) {
                // The fuLi index depends on how many of the two earlier tabs are visible: 2 if
                // both are, 1 if only reward is, otherwise 0.
                if (binding.cplTabBinding.tabReward.getVisibility() == View.VISIBLE && binding.cplTabBinding.tabChongZhi.getVisibility() == View.VISIBLE) {
                    switchFragment(2, R.id.content_frame);
                } else if (binding.cplTabBinding.tabReward.getVisibility() == View.VISIBLE) {
                    switchFragment(1, R.id.content_frame);
                } else {
                    switchFragment(0, R.id.content_frame);
                }
            } else if (position == 4) {
                // eWai is always taken as the last fragment added.
                switchFragment(fragments.size() - 1, R.id.content_frame);
            }
        }
    }


    /**
     * Sets the bottom bar from the same cases as showTaskStatus. Status 1, and status 2 or 3 when
     * bound, enable the play button with its hints. Every other case, and iserrorfloat 3, hides
     * the button and shows the fixed unavailable text.
     */
    public final void updateActionButton(DanKaDetailEntity.ADInfoDTO adInfoBean, DanKaDetailEntity.ButInfoDTO butInfoBean) {
        if (adInfoBean.iserrorfloat == 3) {
            binding.bottomLayoutBinding.firstLayout.setVisibility(View.GONE);
            binding.bottomLayoutBinding.thirdTextView.setVisibility(View.VISIBLE);
            binding.bottomLayoutBinding.thirdTextView.setText("你无法体验这个任务");
        } else {
            // Reads the status from detailEntity.ADInfo.get(0), which is the same object as
            // adInfoBean when called from getData.
            if (detailEntity.ADInfo.get(0).status == 1) {
                binding.bottomLayoutBinding.firstClickableTextView.setText("立即试玩");
                binding.bottomLayoutBinding.firstClickableTextView.setEnabled(true);
                binding.bottomLayoutBinding.firstLayout.setVisibility(View.VISIBLE);
                binding.bottomLayoutBinding.thirdTextView.setVisibility(View.GONE);
                binding.bottomLayoutBinding.firstTextView.setText("请按要求试玩");
                binding.bottomLayoutBinding.secondTextView.setText("有角色信息再玩/充值,否则无奖励");
            } else if (detailEntity.ADInfo.get(0).status == 2 || detailEntity.ADInfo.get(0).status == 3) {
                if (butInfoBean.isbind == 1) {
                    binding.bottomLayoutBinding.firstClickableTextView.setText("立即试玩");
                    binding.bottomLayoutBinding.firstClickableTextView.setEnabled(true);
                    binding.bottomLayoutBinding.firstLayout.setVisibility(View.VISIBLE);
                    binding.bottomLayoutBinding.thirdTextView.setVisibility(View.GONE);
                    binding.bottomLayoutBinding.firstTextView.setText("请按要求试玩");
                    binding.bottomLayoutBinding.secondTextView.setText("有角色信息再玩/充值,否则无奖励");
                } else {
                    binding.bottomLayoutBinding.firstLayout.setVisibility(View.GONE);
                    binding.bottomLayoutBinding.thirdTextView.setVisibility(View.VISIBLE);
                    binding.bottomLayoutBinding.thirdTextView.setText("你无法体验这个任务");
                }
            } else {
                binding.bottomLayoutBinding.firstLayout.setVisibility(View.GONE);
                binding.bottomLayoutBinding.thirdTextView.setVisibility(View.VISIBLE);
                binding.bottomLayoutBinding.thirdTextView.setText("你无法体验这个任务");
            }
        }
    }


    /**
     * Downloads the APK for pageName from url, reporting progress on the play button and
     * installing when the download completes.
     */
    public void startDownload(String pageName, String url) {
        {
            String apkDir = String.valueOf(StorageUtil.getApkDir(activity));
            // The path is the APK directory, then the package name, then the last URL segment. A
            // URL with no "/" gives lastIndexOf -1, so the whole URL becomes the name.
            String targetPath = apkDir + pageName + url.substring(url.lastIndexOf("/") + 1);
            // The canonical-path check drops any path whose URL segment or package name would
            // resolve outside the APK directory.
            if (!isInsideDir(apkDir, targetPath)) {
                return;
            }
            apkPath = targetPath;
            BaseDownloadTask task = FileDownloader.getImpl().create(url);
            // The true flag tells FileDownloader to treat apkPath as a directory, so the real file
            // path is read back from getTargetFilePath when the download completes.
            task.setPath(apkPath, true);
            task.addHeader("User-Agent", PhoneInfoUtils.getUserAgent(activity));
            // Progress is reported at most 300 times, and the speed is updated no more often than
            // every 400 ms.
            task.setCallbackProgressTimes(300);
            task.setMinIntervalUpdateSpeed(400);
            task.setListener(new FileDownloadSampleListener() {
                @Override
                public void completed(BaseDownloadTask task) {
                    Log.d("闲玩下载completed", "completed taskId:" + task.getId() + ",isReuse:" + task.isReusedOldFile());
                }

                @Override
                public void error(BaseDownloadTask task, Throwable e) {
                    Log.d("闲玩下载error", "error taskId:" + task.getId() + ",e:" + e.getLocalizedMessage());
                    //下载失败
                }

                @Override
                public void warn(BaseDownloadTask task) {
                    Log.d("闲玩下载warn", "warn taskId:" + task.getId());
                }

                @Override
                public void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                    Log.d("蛋咖下载pending", "pending taskId:" + task.getId() + ",soFarBytes:" + soFarBytes + ",totalBytes:" + totalBytes + ",percent:" + (soFarBytes * 1.0 / totalBytes));
                }

                @Override
                public void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                    // The percentage is truncated toward zero; for example, 512 of 2048 bytes
                    // shows "25%".
                    binding.bottomLayoutBinding.firstClickableTextView.setText((int) (100.0 * (soFarBytes * 1.0 / totalBytes)) + "%");
                    Log.d("蛋咖下载progress", "progress taskId:" + task.getId() + ",soFarBytes:" + soFarBytes + ",totalBytes:" + totalBytes + ",percent:" + (soFarBytes * 1.0 / totalBytes) + ",speed:" + task.getSpeed());
                }

                @Override
                public void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                    Log.d("闲玩下载paused", "paused taskId:" + task.getId() + ",soFarBytes:" + soFarBytes + ",totalBytes:" + totalBytes + ",percent:" + (soFarBytes * 1.0 / totalBytes));
                }

                @Override
                public void blockComplete(BaseDownloadTask task) {
                    Log.d("蛋咖下载blockComplete", "blockComplete taskId:" + task.getId() + ",filePath:" + task.getPath() + ",fileName:" + task.getFilename() + ",speed:" + task.getSpeed() + ",isReuse:" + task.isReusedOldFile());
                    // Installation starts from the library's completed-file path, which is checked
                    // first so an empty path is not installed.
                    if (!TextUtils.isEmpty(task.getTargetFilePath())) {
                        TaskHelper.getInstance().installApk(activity, task.getTargetFilePath());
                    }
                }

            });
            this.downloadTask = task;
            // The returned id is kept so cancelDownload can pause this task.
            downloadId = task.start();
        }
    }

    public void cancelDownload() {
        FileDownloader.getImpl().pause(downloadId);
    }

    /**
     * Compares canonical forms, so ".." segments and links are resolved before the prefix test.
     */
    private static boolean isInsideDir(String dir, String path) {
        try {
            String base = new File(dir).getCanonicalPath();
            String target = new File(path).getCanonicalPath();
            // A trailing separator is added to the prefix, so a sibling such as "/data/apkX" does
            // not match the base "/data/apk".
            String prefix = base.endsWith(File.separator) ? base : base + File.separator;
            return target.startsWith(prefix);
        } catch (IOException e) {
            // If either path cannot be resolved, the target is treated as outside and the download
            // is skipped.
            return false;
        }
    }

    /**
     * Loads hot recommendations for a task that cannot be played; the list area is shown only when
     * hotlist is non-empty.
     */
    public final void loadRecommend() {
        HttpClient.getRequest(AdApiUrls.buildHotRecommendUrl(activity), new ApiCallback(activity, DanKaRecommendResult.class) {
            @Override
            public void onSuccess(DanKaBaseResult t) {
                super.onSuccess(t);
                DanKaRecommendResult result = (DanKaRecommendResult) t;
                if (result != null && result.data != null && result.data.hotlist != null && result.data.hotlist.size() > 0) {
                    binding.listLayout.setVisibility(View.VISIBLE);
                    recommendAdapter.setDatas(result.data.hotlist);
                } else {
                    binding.listLayout.setVisibility(View.GONE);
                }
            }
        });
    }


    /**
     * Loads the task detail. On success with both an ADInfo and a ButInfo entry, it fills the
     * header, the info card and the bottom bar, then chooses the tab load or the recommendation
     * load.
     */
    public final void getData() {
        HttpClient.getRequest(AdApiUrls.buildAdInfoUrl(activity, adId), new ApiCallback(activity, DanKaTaskDetailResult.class) {

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs on success and on failure, so the loading dialog and the refresh state
                // always close when this request ends.
                dismissLoadingDialog();
                onRequestFinished();
            }

            @Override
            public void onSuccess(DanKaBaseResult t) {
                super.onSuccess(t);
                DanKaTaskDetailResult result = (DanKaTaskDetailResult) t;
                if (result != null) {
                    detailEntity = result.data;
                    if (detailEntity != null && detailEntity.ADInfo != null && detailEntity.ADInfo.size() > 0) {
                        DanKaDetailEntity.ADInfoDTO adInfoBean = detailEntity.ADInfo.get(0);
                        DanKaDetailEntity.ButInfoDTO butInfoBean = detailEntity.ButInfo != null && detailEntity.ButInfo.size() > 0 ? detailEntity.ButInfo.get(0) : null;
                        // With no ButInfo entry none of the views is updated, though detailEntity
                        // is already replaced.
                        if (adInfoBean != null && butInfoBean != null) {
                            showAdInfo(adInfoBean);
                            showTaskStatus(adInfoBean, butInfoBean);
                            updateActionButton(adInfoBean, butInfoBean);
                            // Playable tasks show the overlay and tabs and hide recommendations;
                            // tasks marked iserrorfloat 3 hide the tabs and load recommendations
                            // instead.
                            if (detailEntity.ADInfo.get(0).iserrorfloat != 3) {
                                binding.overlayView.setVisibility(View.VISIBLE);
                                binding.listLayout.setVisibility(View.GONE);
                                binding.cplTabBinding.getRoot().setVisibility(View.VISIBLE);
                                loadEWaiAward();
                            } else {
                                binding.overlayView.setVisibility(View.GONE);
                                binding.cplTabBinding.getRoot().setVisibility(View.GONE);
                                loadRecommend();
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Fetches the extra list for the first awardList2 entry by its awardgroup and extratype, then
     * builds the tabs. With no awardList2, the tabs are built at once from the current data.
     */
    public final void loadEWaiAward() {
        if (detailEntity != null && detailEntity.awardList2 != null && detailEntity.awardList2.size() > 0) {
            HttpClient.getRequest(AdApiUrls.buildExtraListUrl(activity, adId, detailEntity.awardList2.get(0).awardgroup, detailEntity.awardList2.get(0).extratype), new ApiCallback(activity, DanKaEWaiResult.class) {
                @Override
                public void onFinish() {
                    super.onFinish();
                    // Building the tabs in onFinish means they appear even if the extra request
                    // fails; the eWai tab then depends on any earlier eWaiEntity.
                    showFragments();
                }

                @Override
                public void onSuccess(DanKaBaseResult t) {
                    super.onSuccess(t);
                    DanKaEWaiResult result = (DanKaEWaiResult) t;
                    if (result != null) {
                        eWaiEntity = result.data;
                    }
                }
            });
        } else {
            showFragments();
        }
    }


    /**
     * Calls the award URL for this task; its result is not read, and getData runs in onFinish, so
     * the detail load follows whether this call succeeds or fails.
     */
    public final void requestTaskDetail() {
        HttpClient.getRequest(AdApiUrls.buildAwardUrl(activity, adId), new ApiCallback(activity, DanKaBaseResult.class) {

            @Override
            public void onFinish() {
                super.onFinish();
                getData();
            }
        });
    }
}
