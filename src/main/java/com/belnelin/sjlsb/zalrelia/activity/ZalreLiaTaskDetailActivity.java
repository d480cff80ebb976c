/*
 * Shows the detail screen for one ad task, identified by the "adId" intent extra, and lets a
 * logged-in user play, download or open related web pages. afterViewCreated starts the first load,
 * on older Android only once the phone-state permission is held. After that, onRefresh runs three
 * loads: getData fills baseResult and updateViews builds the tabs, fragments, header and play
 * button from it, loadRecommendAwards fills the welfare tip and rank banner, and loadNavigation
 * decides whether the rank icon shows. Tapping play either launches the installed app or asks the
 * server for an ad-click URL, which leads to an APK download through FileDownloader or to an
 * ACTION_VIEW intent. The app bar offset drives the title bar and status bar styling, and
 * needRefresh makes every return from onPause reload the data once.
 */
package com.belnelin.sjlsb.zalrelia.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.belnelin.common_dear.BaseApplication;
import com.belnelin.common_dear.bean.BaseEntity;
import com.belnelin.common_dear.bean.UserEntity;
import com.belnelin.common_dear.utils.PermissionsManager;
import com.belnelin.sjlsb.MyApplication;
import com.belnelin.sjlsb.R;
import com.belnelin.sjlsb.base.BaseActivity;
import com.belnelin.sjlsb.coordinatorlayout.AppBarStateChangeListener;
import com.belnelin.sjlsb.databinding.ActivityZalreliaDetailBinding;
import com.belnelin.sjlsb.zalrelia.ZalreliaTaskChongzhiFragment;
import com.belnelin.sjlsb.zalrelia.ZalreliaTaskFuliFragment;
import com.belnelin.sjlsb.zalrelia.ZalreliaTaskRewardFragment;
import com.belnelin.sjlsb.zalrelia.entity.ActBean;
import com.belnelin.sjlsb.zalrelia.entity.ZalreliaActList;
import com.belnelin.sjlsb.zalrelia.entity.ZalreliaBaseResult;
import com.belnelin.sjlsb.zalrelia.entity.ZalreliaDownUrlResult;
import com.zzhoujay.richtext.RichText;

import app.task.action.TaskActions;
import app.cpa.task.DeviceInfoReporter;
import app.cpa.task.JumpHelper;
import app.cpa.task.TaskHelper;
import app.promo.LinkClickSpan;
import zalrelia.url.ZalreliaUrls;
import zalrelia.download.EntityResponseHandler;
import zalrelia.download.ZalreliaDownUrlHandler;
import app.callback.ListCallback;
import f.f0.a.callback.Task;
import app.image.AnalyticsReporter;
import app.image.AndroidVersion;
import app.util.DateUtils2;
import app.util.HttpClient;
import app.util.ImageLoader;
import app.util.LogUtil;
import app.util.ScreenUtils;
import app.util.StorageUtil;
import app.util.StringUtils;
import app.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadSampleListener;
import com.liulishuo.filedownloader.FileDownloader;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ZalreLiaTaskDetailActivity extends BaseActivity<ActivityZalreliaDetailBinding> implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Read from the intent in initView, defaulting to 0 when the extra is absent; every server URL
     * built in this activity includes it.
     */
    public int adId;// 广告Id
    /**
     * Set in onPause and consumed by onResume, so each return to the foreground triggers exactly
     * one reload.
     */
    public boolean needRefresh;
    /**
     * Latest ad-info response stored by getData; it stays null until the first successful load,
     * and updateViews, setPlayButton, onPlayClick and the download listener all read from it.
     */
    public ZalreliaBaseResult baseResult;
    /**
     * Created in initDeviceReporter with a receiver and a sensor listener bound to this activity;
     * onDestroy unregisters both.
     */
    public DeviceInfoReporter downloadService;


    /**
     * Task created by the most recent startDownload; pauseDownload works through downloadTaskId
     * rather than this reference.
     */
    public BaseDownloadTask downloadTask;
    /**
     * Ad-click response whose download type is "0"; startDownload reads the URL and package name
     * from it, so it must be assigned before that call.
     */
    public ZalreliaDownUrlResult downloadUrlResult;

    /**
     * Records whether the opaque, titled bar style is applied, so the fully collapsed branch of
     * onAppBarOffsetChanged styles the bars once instead of on every offset event.
     */
    public boolean titleVisible;
    /**
     * adName from the ad info; it is shown as the title only after the app bar scrolls past
     * screenHeight.
     */
    public String adTitle;
    /**
     * Becomes true once the welfare config text is non-blank, and nothing here resets it; while
     * true, selecting tab 3 also reveals the welfare tip.
     */
    public boolean canReward;
    /**
     * Link of the navigation entry whose code is "adRankingImmediatelyPlugin"; it stays null until
     * loadNavigation finds that entry, which is also the only case that shows the rank icon using
     * it.
     */
    public String navigationLink;
    public boolean detailExpanded; // 是否展开显示更多详情
    /**
     * Path that passed the isInsideDir check in startDownload; it is passed to the downloader as
     * the download location.
     */
    public String apkPath;
    /**
     * Value returned by start(); it is 0 before any download, and pauseDownload passes it as it
     * stands.
     */
    public int downloadTaskId = 0;


    /**
     * The three tab fragments are created lazily in updateViews, the first time their data is
     * non-empty, and appended to fragments in reward, recharge, welfare order; showFragmentForTab
     * relies on that order.
     */
    public ZalreliaTaskRewardFragment rewardFragment;
    public ZalreliaTaskChongzhiFragment rechargeFragment;
    public ZalreliaTaskFuliFragment welfareFragment;

    /**
     * The submit button opens the service page with position 1, while the title bar's right icon
     * and description links use position 2.
     */
    private void onSubmitClick(View view) {
        openTaskPage(1);
    }

    /**
     * Each tap flips the flag, shows or hides the extra detail block, and mirrors the state on the
     * arrow through its selected state.
     */
    private void onToggleDetail(View view) {
        if (!detailExpanded) {
            detailExpanded = true;
            binding.layoutDetail.llMoreDetail.setVisibility(View.VISIBLE);
        } else {
            detailExpanded = false;
            binding.layoutDetail.llMoreDetail.setVisibility(View.GONE);
        }
        binding.layoutDetail.ivExpand.setSelected(detailExpanded);
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void onRightClick(View view) {
        openTaskPage(2);
    }

    /**
     * The offset is 0 when the bar is fully expanded and grows more negative as it collapses; the
     * handler has three zones: expanded, fading, and fully collapsed.
     */
    private void onAppBarOffsetChanged(AppBarLayout layout, int offset) {
        // Pull-to-refresh is enabled only while fully expanded, so a downward drag on a partly
        // collapsed bar scrolls instead of refreshing.
        if (offset >= 0) {
            binding.swipeLayout.setEnabled(true);
            titleVisible = false;
            binding.titleBar.setColorAlpha(0, true, R.mipmap.ic_task_kefu_white);
            binding.titleBar.setTitle("");
            ImmersionBar statusBar = ImmersionBar.with(this);
            statusBar.transparentStatusBar();
            statusBar.flymeOSStatusBarFontColor(com.kwad.sdk.R.color.white);
            statusBar.statusBarDarkFont(false);
            statusBar.navigationBarDarkIcon(true);
            statusBar.navigationBarColor(com.kwad.sdk.R.color.white);
            statusBar.init();
        } else {
            binding.swipeLayout.setEnabled(false);
            // Example: with screenHeight 100 and offset -50, total is 50 and alpha is 50 * 255 /
            // 100 = 127, so the bar is about half opaque.
            int total = 0 - offset;
            if (total < screenHeight) {
                // 随滚动距离渐变标题栏透明度
                int alpha = total * 255 / screenHeight;
                titleVisible = false;
                binding.titleBar.setTitle("");
                binding.titleBar.setColorAlpha(alpha, true, R.mipmap.ic_task_kefu_white);
                ImmersionBar statusBar = ImmersionBar.with(this);
                statusBar.transparentStatusBar();
                statusBar.flymeOSStatusBarFontColor(com.kwad.sdk.R.color.white);
                statusBar.statusBarDarkFont(false);
                statusBar.navigationBarDarkIcon(true);
                statusBar.navigationBarColor(com.kwad.sdk.R.color.white);
                statusBar.init();
            } else {
                // Past the threshold, offset events keep arriving, so the guard applies the title,
                // grey icon and dark status text only on the first one.
                if (!titleVisible) {
                    titleVisible = true;
                    if (StringUtils.isNotBlank(adTitle)) {
                        binding.titleBar.setTitle(adTitle);
                    }
                    binding.titleBar.setColorAlpha(255, false, R.mipmap.ic_task_kefu_hui);
                    ImmersionBar statusBar = ImmersionBar.with(activity);
                    statusBar.transparentStatusBar();
                    statusBar.statusBarDarkFont(true, 0.5f);
                    statusBar.flymeOSStatusBarFontColor(com.kwad.sdk.R.color.black);
                    statusBar.navigationBarDarkIcon(true);
                    statusBar.navigationBarColor(com.kwad.sdk.R.color.white);
                    statusBar.init();
                }
            }
        }
    }

    /**
     * Handles links inside the rich-text description. The reload pseudo-URL triggers a full data
     * refresh behind a loading dialog, and any other link opens the service page; returning true
     * reports the click as handled.
     */
    private boolean onUrlClick(String url) {
        if ("javascript:window.location.reload();".equals(url)) {
            showLoadingDialog();
            onRefresh();
        } else {
            openTaskPage(2);
        }
        return true;
    }

    /**
     * Joins the name, description, VIP id and account text, each followed by a newline, into a
     * single clipboard entry.
     */
    private void onCopyClick(View view) {
        String info = binding.layoutHeader.tvName.getText().toString() + "\n";
        String info1 = binding.layoutDetail.tvShowMsg.getText().toString() + "\n";
        String info2 = binding.layoutDetail.tvVipId.getText().toString() + "\n";
        String info3 = binding.layoutDetail.tvAccount.getText().toString() + "\n";
        ScreenUtils.copyToClipboard(activity, info + info1 + info2 + info3);
        ToastUtils.showToast("已复制到剪贴板");
    }

    /**
     * Opens the rank page built from adId and navigationLink, with the rank title string as the
     * page title.
     */
    private void onQuickLoginClick(View view) {
        String url = ZalreliaUrls.buildUrl(activity, adId, navigationLink);
        JumpHelper.getInstance().openWebViewTitled(activity, url, true, getResources().getString(R.string.cpl_bang_title));
    }

    private void onVipClick(View view) {
        String url = ZalreliaUrls.buildSubmitGameUrl(activity, adId);
        JumpHelper.getInstance().openWebViewTitled(activity, url, true, getResources().getString(R.string.super_vip));
    }

    /**
     * The click is reported before any check, so it is counted even when the ad info is missing.
     * Nothing else happens unless a package name is known; an installed app is launched directly,
     * otherwise the loading dialog shown here is dismissed by the ad-click request's onFinish.
     */
    private void onPlayClick(View view) {
        TaskActions.reportTaskDown(adId);
        if (baseResult != null && baseResult.ADInfo != null
                && baseResult.ADInfo.baseInfo != null && StringUtils.isNotBlank(baseResult.ADInfo.baseInfo.pageName)) {
            if (TaskHelper.getInstance().isAppInstalled(activity, baseResult.ADInfo.baseInfo.pageName)) {
                TaskHelper.getInstance().launchApp(activity, baseResult.ADInfo.baseInfo.pageName);
            } else {
                showLoadingDialog();
                openDownloadOrApp();
            }
        }
    }

    private void onRefreshClick(View view) {
        showLoadingDialog();
        onRefresh();
    }

    private void onTabOneClick(View view) {
        selectTab(1);
    }

    private void onTabTwoClick(View view) {
        selectTab(2);
    }

    private void onTabThreeClick(View view) {
        selectTab(3);
    }


    /**
     * Uses the stored id, so it targets only the most recent download; with id 0 no download was
     * started.
     */
    public void pauseDownload() {
        Log.d("dev_user", "pause_single task:" + downloadTaskId);
        FileDownloader.getImpl().pause(downloadTaskId);
    }

    /**
     * Maps a tab number to an index in fragments, which holds only the fragments that were
     * created. Example: with no reward data the list is [recharge, welfare], so tab 2 maps to 0
     * and tab 3 to the last index, 1. The method does nothing while the list is empty.
     */
    public void showFragmentForTab(int position) {
        if (fragments == null || fragments.size() <= 0) {
            return;
        }
        if (position == 1) {
            switchFragment(0, R.id.container);
        } else if (position == 2) {
            // Index 1 belongs to the recharge fragment only when a reward fragment sits in front
            // of it; a visible reward tab means that fragment exists.
            if (binding.layoutTab.llTabReward.getVisibility() == View.VISIBLE) {
                switchFragment(1, R.id.container);
            } else {
                switchFragment(0, R.id.container);
            }
        } else if (position == 3) {
            switchFragment(fragments.size() - 1, R.id.container);
        }
    }

    /**
     * A non-blank button name from the server always overrides tip as the label. Callers reach
     * this only after ADInfo has been checked non-null. When play is allowed, the clickable row
     * and its instructions show; otherwise tip appears in the plain text line instead.
     */
    public final void setPlayButton(String tip, boolean canPlay) {
        if (baseResult.ADInfo.butInfo != null && StringUtils.isNotBlank(baseResult.ADInfo.butInfo.butName)) {
            binding.layoutPlay.firstClickableTextView.setText(baseResult.ADInfo.butInfo.butName);
        } else {
            binding.layoutPlay.firstClickableTextView.setText(tip);
        }
        if (canPlay) {
            binding.layoutPlay.firstClickableTextView.setEnabled(true);
            binding.layoutPlay.firstLayout.setVisibility(View.VISIBLE);
            binding.layoutPlay.thirdTextView.setVisibility(View.GONE);
            binding.layoutPlay.firstTextView.setText("请按要求试玩");
            binding.layoutPlay.secondTextView.setText("有角色信息再玩/充值,否则无奖励");
        } else {
            binding.layoutPlay.firstLayout.setVisibility(View.GONE);
            binding.layoutPlay.thirdTextView.setVisibility(View.VISIBLE);
            binding.layoutPlay.thirdTextView.setText(tip);
        }
    }

    /**
     * Every tab is first reset to unselected, normal weight, with the welfare tip hidden, so
     * exactly one tab ends up highlighted. A position outside 1 to 3 leaves all tabs plain and
     * shows no fragment.
     */
    public final void selectTab(int position) {
        binding.layoutTab.llTabReward.setSelected(false);
        binding.layoutTab.llTabRecharge.setSelected(false);
        binding.layoutTab.llTabWelfare.setSelected(false);
        binding.layoutTab.tvTabReward.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        binding.layoutTab.tvTabRecharge.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        binding.layoutTab.tvTabWelfare.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        binding.layoutTab.llWelfareTip.setVisibility(View.GONE);

        if (position == 1) {
            binding.layoutTab.llTabReward.setSelected(true);
            binding.layoutTab.tvTabReward.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else if (position == 2) {
            binding.layoutTab.llTabRecharge.setSelected(true);
            binding.layoutTab.tvTabRecharge.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else if (position == 3) {
            binding.layoutTab.llTabWelfare.setSelected(true);
            binding.layoutTab.tvTabWelfare.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

            if (canReward) {
                binding.layoutTab.llWelfareTip.setVisibility(View.VISIBLE);
            }
        }
        showFragmentForTab(position);
    }

    /**
     * Builds the target from the APK directory string, the package name and the text after the
     * last '/' of the URL, joined without adding any separator.
     */
    public void startDownload() {
        String downloadDir = StorageUtil.getApkDir(activity);
        String targetPath = downloadDir + downloadUrlResult.getPackageName() + downloadUrlResult.getAPPUrl().substring(downloadUrlResult.getAPPUrl().lastIndexOf("/") + 1);
        // If the resolved path lands outside the APK directory, the method returns before creating
        // a task, leaving apkPath and downloadTaskId unchanged.
        if (!isInsideDir(downloadDir, targetPath)) {
            LogUtil.debug("闲玩下载error", "invalid file path:" + targetPath);
            return;
        }
        apkPath = targetPath;
        BaseDownloadTask downloadTask = FileDownloader.getImpl().create(downloadUrlResult.getAPPUrl());
        // With true, the library treats apkPath as a directory and picks the file name itself;
        // that is why blockComplete installs from getTargetFilePath.
        downloadTask.setPath(apkPath, true);
        // Caps progress callbacks at 300 per download and recomputes speed at most every 400 ms,
        // which limits how often the button label is rewritten.
        downloadTask.setCallbackProgressTimes(300);
        downloadTask.setMinIntervalUpdateSpeed(400);
        downloadTask.setListener(new FileDownloadSampleListener() {
            @Override
            public void blockComplete(BaseDownloadTask task) {
                LogUtil.debug("闲玩下载blockComplete", "blockComplete taskId:" + task.getId()
                        + ",filePath:" + task.getPath()
                        + ",fileName:" + task.getFilename()
                        + ",speed:" + task.getSpeed()
                        + ",isReuse:" + task.isReusedOldFile());
                if (!TextUtils.isEmpty(task.getTargetFilePath())) {
                    TaskHelper.getInstance().installApk(activity, task.getTargetFilePath());
                }
                // Replaces the last percentage shown by progress with the server's button name, or
                // the default play label.
                runOnUiThread(() -> {
                    if (StringUtils.isNotBlank(baseResult.ADInfo.butInfo.butName)) {
                        binding.layoutPlay.firstClickableTextView.setText(baseResult.ADInfo.butInfo.butName);
                    } else {
                        binding.layoutPlay.firstClickableTextView.setText("立即试玩");
                    }
                });
            }

            @Override
            public void completed(BaseDownloadTask task) {
                LogUtil.debug("闲玩下载completed", "completed taskId:" + task.getId() + ",isReuse:" + task.isReusedOldFile());
            }

            @Override
            public void error(BaseDownloadTask task, Throwable e) {
                LogUtil.debug("闲玩下载error", "error taskId:" + task.getId() + ",e:" + e.getLocalizedMessage());
            }

            @Override
            public void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                // The percent logged here is a fraction from 0 to 1, not a value out of 100.
                LogUtil.debug("闲玩下载paused", "paused taskId:" + task.getId() + ",soFarBytes:" + soFarBytes + ",totalBytes:"
                        + totalBytes + ",percent:" + (soFarBytes * 1.0 / totalBytes));
            }

            @Override
            public void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                LogUtil.debug("闲玩下载pending", "pending taskId:" + task.getId() + ",soFarBytes:" + soFarBytes + ",totalBytes:"
                        + totalBytes + ",percent:" + (soFarBytes * 1.0 / totalBytes));
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                // Truncates to a whole percent; for example, 512 of 2048 bytes gives 0.25 * 100,
                // shown as "25%".
                binding.layoutPlay.firstClickableTextView.setText(((int) (soFarBytes * 1.0 / totalBytes * 100)) + "%");
                LogUtil.debug("闲玩下载progress", "progress taskId:" + task.getId()
                        + ",soFarBytes:" + soFarBytes
                        + ",totalBytes:" + totalBytes
                        + ",percent:" + (soFarBytes * 1.0 / totalBytes)
                        + ",speed:" + task.getSpeed());
            }

            @Override
            public void warn(BaseDownloadTask task) {
                LogUtil.debug("闲玩下载warn", "warn taskId:" + task.getId());
            }
        });
        this.downloadTask = downloadTask;
        // start() both queues the download and returns the id that pauseDownload needs later.
        downloadTaskId = downloadTask.start();
    }


    /**
     * Both paths are resolved canonically, removing ".." and links, before comparing. The trailing
     * separator stops a sibling such as "/data/apk2/x" from matching base "/data/apk". Any
     * IOException counts as outside.
     */
    private static boolean isInsideDir(String dir, String path) {
        try {
            String base = new File(dir).getCanonicalPath();
            String target = new File(path).getCanonicalPath();
            String prefix = base.endsWith(File.separator) ? base : base + File.separator;
            return target.startsWith(prefix);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Without a login, the method only opens the login screen. A null result does nothing and a
     * non-zero status shows the server message. With status 0, download type "0" starts an APK
     * download, and any other type hands APPUrl to the system as a view intent.
     */
    public final void openDownloadOrApp() {
        if (BaseApplication.getInstance().isLogin()) {
            String url = ZalreliaUrls.buildAdClickUrl(activity, adId);
            HttpClient.getRequest(url, new ZalreliaDownUrlHandler(activity, ZalreliaDownUrlResult.class) {
                @Override
                public void onError() {
                    super.onError();
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    // Dismisses the dialog that onPlayClick showed before calling here, on success
                    // and on failure alike.
                    dismissLoadingDialog();
                }

                @Override
                public void onSuccess(ZalreliaDownUrlResult result) {
                    super.onSuccess(result);
                    if (result != null) {
                        if (result.getStatus() == 0) {
                            if ("0".equals(result.getDownType())) {
                                downloadUrlResult = result;
                                startDownload();
                            } else {
                                Uri uri = Uri.parse(result.getAPPUrl());
                                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                startActivity(intent);
                            }
                        } else {
                            ToastUtils.showToast(result.getMsg());
                        }
                    }
                }
            });
        } else {
            JumpHelper.getInstance().openLogin(activity);
        }
    }

    /**
     * Reached from the link at the end of the welfare tip; it opens the award page only for a
     * logged-in user.
     */
    public void openWelfare() {
        if (BaseApplication.getInstance().isLogin()) {
            String url = ZalreliaUrls.buildAwardUrl(activity, adId);
            JumpHelper.getInstance().openWebViewTitled(activity, url, true, "福利奖");
        } else {
            JumpHelper.getInstance().openLogin(activity);
        }
    }


    /**
     * The rank icon stays hidden unless the response contains the rank entry; errors, a null
     * result and an empty or missing navigation list all hide it.
     */
    public final void loadNavigation() {
        if (MyApplication.getInstance().isLogin()) {
            String url = ZalreliaUrls.buildActNavigationUrl(activity, adId);
            HttpClient.getRequest(url, new EntityResponseHandler(activity, ZalreliaActList.class) {
                @Override
                public void onError() {
                    super.onError();
                    binding.ivRank.setVisibility(View.GONE);
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    onRequestFinished();
                    dismissLoadingDialog();
                }

                @Override
                public void onSuccess(BaseEntity result) {
                    super.onSuccess(result);
                    if (result != null) {
                        ZalreliaActList actList = (ZalreliaActList) result;
                        List<ActBean> navigation = actList.navigation;
                        if (navigation == null || navigation.isEmpty()) {
                            binding.ivRank.setVisibility(View.GONE);
                            return;
                        }
                        // The first matching entry wins: it shows the icon, stores its link and
                        // returns early. Falling out of the loop means no match, so the icon is
                        // hidden below.
                        for (int i = 0; i < actList.navigation.size(); i++) {
                            ActBean actBean = actList.navigation.get(i);
                            if (actBean != null && "adRankingImmediatelyPlugin".equals(actBean.code)) {
                                AnalyticsReporter.reportDailyEvent(activity, "um_event_cpl_bang_show");
                                binding.ivRank.setVisibility(View.VISIBLE);
                                navigationLink = actBean.navigationLink;
                                return;
                            }
                        }
                    }
                    binding.ivRank.setVisibility(View.GONE);
                }
            });
        } else {
            // No request is made here, so no onFinish will dismiss the dialog; it is dismissed
            // directly.
            dismissLoadingDialog();
            JumpHelper.getInstance().openLogin(activity);
        }
    }

    /**
     * The position is passed into the service URL; 1 comes from the submit button and 2 from the
     * title-bar icon and description links.
     */
    public void openTaskPage(int position) {
        if (BaseApplication.getInstance().isLogin()) {
            String url = ZalreliaUrls.buildServiceUrl(activity, adId, position);
            JumpHelper.getInstance().openWebView(activity, url, true);
        } else {
            JumpHelper.getInstance().openLogin(activity);
        }
    }


    /**
     * Wires every content click handler; the title-bar handlers are set separately in setupViews.
     */
    public final void bindClickListeners() {
        binding.layoutPlay.firstClickableTextView.setOnClickListener(view -> onPlayClick(view));
        binding.layoutDetail.tvRefresh.setOnClickListener(view -> onRefreshClick(view));
        binding.layoutTab.llTabReward.setOnClickListener(view -> onTabOneClick(view));
        binding.layoutTab.llTabRecharge.setOnClickListener(view -> onTabTwoClick(view));
        binding.layoutTab.llTabWelfare.setOnClickListener(view -> onTabThreeClick(view));
        binding.btnSubmit.setOnClickListener(view -> onSubmitClick(view));
        binding.layoutDetail.llExpand.setOnClickListener(view -> onToggleDetail(view));
        binding.layoutDetail.tvCopy.setOnClickListener(view -> onCopyClick(view));
        binding.ivRank.setOnClickListener(view -> onQuickLoginClick(view));
        binding.layoutDetail.tvVipIntro.setOnClickListener(view -> onVipClick(view));
    }


    /**
     * A successful response replaces baseResult and redraws through updateViews; onFinish
     * dismisses the loading dialog whether the request succeeded or failed.
     */
    public final void getData() {
        if (BaseApplication.getInstance().isLogin()) {
            String url = ZalreliaUrls.buildAdInfoUrl(activity, adId);
            HttpClient.getRequest(url, new EntityResponseHandler(activity, ZalreliaBaseResult.class) {
                @Override
                public void onError() {
                    super.onError();
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    onRequestFinished();
                    dismissLoadingDialog();
                }

                @Override
                public void onSuccess(BaseEntity result) {
                    super.onSuccess(result);
                    if (result != null) {
                        baseResult = (ZalreliaBaseResult) result;
                        updateViews();
                    }
                }
            });
        } else {
            dismissLoadingDialog();
            JumpHelper.getInstance().openLogin(activity);
        }
    }

    /**
     * 加载福利提示文案和排行榜图片
     */
    public final void loadRecommendAwards() {
        // The code reads item 0 of the config list as the welfare tip text and item 1 as the rank
        // banner spec, matching the order of the requested keys; reading item 1 assumes the list
        // has an entry for each key.
        TaskHelper.getInstance().loadConfigList(activity, new String[]{"zalrelia_welfareActivity_comment", "daily_rank_pic_gif"},
                new ListCallback() {
                    private void onWelfareClick(View view) {
                        ((ZalreLiaTaskDetailActivity) activity).openWelfare();
                    }

                    @Override
                    public void onList(List<String> list) {
                        if (list != null && !list.isEmpty()) {
                            if (StringUtils.isNotBlank(list.get(0))) {
                                canReward = true;
                                String txt = list.get(0);
                                // The link text appended is four characters long, so the span
                                // covers exactly those. Example: tip "ABC" becomes seven
                                // characters, and the span runs from 3 to 7.
                                SpannableString spannableString = new SpannableString(txt + "去查看>");
                                spannableString.setSpan(new LinkClickSpan(activity, view -> onWelfareClick(view)),
                                        spannableString.toString().length() - 4, spannableString.toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                binding.layoutTab.tvWelfareTip.setText(spannableString);
                                binding.layoutTab.tvWelfareTip.setMovementMethod(LinkMovementMethod.getInstance());
                            }

                            String dataStr = list.get(1);
                            if (!TextUtils.isEmpty(dataStr)) {
                                // The spec is split on commas: item 0 is the image URL, and the
                                // height is adWidth * item2 / item1. Example: width 1080 with 24dp
                                // at 72px gives adWidth 1008; spec "u,750,200" gives 1008 * 200 /
                                // 750 = 268. Fewer than three parts leaves the banner untouched.
                                String[] data = dataStr.split(",");
                                if (data.length > 2) {
                                    int adWidth = screenWidth - ScreenUtils.dp2px(activity, 24);
                                    ScreenUtils.setViewSize(activity, binding.ivRankBanner, adWidth,
                                            adWidth * Integer.valueOf(data[2]).intValue() / Integer.valueOf(data[1]).intValue());
                                    ImageLoader.loadPlain(activity, data[0], binding.ivRankBanner);
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Must run before afterViewCreated, whose permission callback uploads device info through this
     * reporter.
     */
    public final void initDeviceReporter() {
        downloadService = new DeviceInfoReporter();
        downloadService.registerReceiver(activity);
        downloadService.registerSensorListener(activity);
    }


    @Override
    public void initPresenter() {

    }

    @Override
    public int getLayoutId() {
        LogUtil.info("闲玩广告Id==", adId + "");
        return R.layout.activity_zalrelia_detail;
    }

    /**
     * adId is read first because the setup and every later request depend on it.
     */
    @Override
    public void initView() {
        adId = getIntent().getIntExtra("adId", 0);
        initDeviceReporter();
        setupViews();
        bindClickListeners();
    }

    /**
     * Resets fragments to an empty list, so updateViews starts with no tab fragments.
     */
    public final void setupViews() {
        fragments = new ArrayList<>();
        binding.titleBar.setBackListener(view -> onBackClick(view));
        binding.titleBar.setImgRightClickListener(view -> onRightClick(view));
        binding.titleBar.setColorAlpha(0, true, R.mipmap.ic_task_kefu_white);
        binding.titleBar.setTransStyle();
        (swipeRefreshLayout = binding.swipeLayout).setColorSchemeResources(R.color.refresh_scheme_1, R.color.refresh_scheme_2);
        swipeRefreshLayout.setOnRefreshListener(this);
        // Top padding of screenHeight plus 45dp starts the content below the transparent title
        // bar.
        int offset = screenHeight + ScreenUtils.dp2px(activity, 45);
        binding.llContent.setPadding(0, offset, 0, 0);
        // The header keeps a 135:375 aspect ratio; for example, width 1080 gives a height of 135 *
        // 1080 / 375 = 388.
        ScreenUtils.setViewSize(activity, binding.ivHeaderBg, screenWidth, 135 * screenWidth / 375);
        ScreenUtils.setViewSize(activity, binding.viewHeaderMask, screenWidth, 135 * screenWidth / 375);
        // This listener only recolours the tab bar, white when collapsed and the tab background
        // colour otherwise; the second listener below handles title and status bar styling.
        binding.appBar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                LogUtil.debug("STATE", state.name());
                if (state == State.EXPANDED) {
                    binding.layoutTab.getRoot().setBackgroundColor(getResources().getColor(R.color.tab_bar_bg));
                } else if (state == State.COLLAPSED) {
                    binding.layoutTab.getRoot().setBackgroundColor(getResources().getColor(com.kwad.sdk.R.color.white));
                } else {
                    binding.layoutTab.getRoot().setBackgroundColor(getResources().getColor(R.color.tab_bar_bg));
                }
            }
        });

        binding.appBar.addOnOffsetChangedListener((AppBarLayout.BaseOnOffsetChangedListener<AppBarLayout>) (layout, verticalOffset) -> onAppBarOffsetChanged(layout, verticalOffset));
        SpannableString spannableString = StringUtils.createImageSpan(activity, getResources().getString(R.string.get_contact), 0, 2, R.mipmap.ic_task_cpl_tip, 0, 0);
        binding.layoutDetail.tvContact.setText(spannableString);
        SpannableString spannableString1 = StringUtils.underlineText(getResources().getString(R.string.super_vip_intro));
        binding.layoutDetail.tvVipIntro.setText(spannableString1);
    }

    /**
     * Rebuilds the screen from baseResult after every successful load. It is safe to repeat
     * because the quick-bind row and tabs are hidden first and shown again only when the current
     * data calls for them.
     */
    @SuppressLint("SetTextI18n")
    public final void updateViews() {
        binding.layoutDetail.llQuickBind.setVisibility(View.GONE);
        if (baseResult != null) {
            if (baseResult.supportAndroidQ) {
                binding.layoutHeader.tvAndroidQ.setText("支持安卓10");
            } else {
                binding.layoutHeader.tvAndroidQ.setText("暂不支持安卓10");
            }
            UserEntity userEntity = BaseApplication.getInstance().getUserEntity();
            if (userEntity != null) {
                binding.layoutDetail.tvAccount.setText(getResources().getString(R.string.app_user_id) + "：" + userEntity.userId);
            }
            binding.layoutDetail.tvVipId.setText("VIP号：" + baseResult.userId);
            if (baseResult.ADInfo != null) {
                if (baseResult.ADInfo.awardName != null && baseResult.ADInfo.awardName.size() > 0) {
                    // Tabs and fragments are set up only when award names exist; the labels come
                    // from awardName in the order the tabs appear.
                    hideViews(binding.layoutTab.llTabReward, binding.layoutTab.llTabRecharge, binding.layoutTab.llTabWelfare);
                    if (baseResult.ADInfo.awardList != null) {
                        if (baseResult.ADInfo.awardList.award0 != null && baseResult.ADInfo.awardList.award0.size() > 0) {
                            // A fragment is created once and receives its data as JSON arguments.
                            // On later refreshes it is updated in place, but only after its view
                            // exists.
                            if (rewardFragment == null) {
                                rewardFragment = new ZalreliaTaskRewardFragment();
                                fragments.add(rewardFragment);
                                Bundle bundle = new Bundle();
                                bundle.putString("com.belnelin.sjlsb.key_data", new Gson().toJson(baseResult.ADInfo.awardList.award0));
                                rewardFragment.setArguments(bundle);
                            } else if (rewardFragment.isViewCreated()) {
                                rewardFragment.refreshAwards(baseResult.ADInfo.awardList.award0);
                            }
                            showViews(binding.layoutTab.llTabReward);
                            binding.layoutTab.tvTabReward.setText(baseResult.ADInfo.awardName.get(0));
                        }
                        if (baseResult.ADInfo.awardList.award1 != null && baseResult.ADInfo.awardList.award1.size() > 0) {
                            if (rechargeFragment == null) {
                                rechargeFragment = new ZalreliaTaskChongzhiFragment();
                                fragments.add(rechargeFragment);
                                Bundle bundle = new Bundle();
                                bundle.putString("com.belnelin.sjlsb.key_data", new Gson().toJson(baseResult.ADInfo.awardList.award1));
                                rechargeFragment.setArguments(bundle);
                            } else if (rechargeFragment.isViewCreated()) {
                                rechargeFragment.refreshAwards(baseResult.ADInfo.awardList.award1);
                            }

                            // The recharge label takes name 0 when it is the first visible tab,
                            // and name 1 when the reward tab precedes it.
                            if (binding.layoutTab.llTabReward.getVisibility() == View.GONE) {
                                binding.layoutTab.tvTabRecharge.setText(baseResult.ADInfo.awardName.get(0));
                            } else {
                                binding.layoutTab.tvTabRecharge.setText(baseResult.ADInfo.awardName.get(1));
                            }
                            showViews(binding.layoutTab.llTabRecharge);
                        }
                    }
                    if (baseResult.activityList != null && baseResult.activityList.size() > 0) {
                        if (welfareFragment == null) {
                            welfareFragment = new ZalreliaTaskFuliFragment();
                            fragments.add(welfareFragment);
                            Bundle bundle = new Bundle();
                            bundle.putString("com.belnelin.sjlsb.key_data", new Gson().toJson(baseResult.activityList));
                            welfareFragment.setArguments(bundle);
                        } else if (welfareFragment.isViewCreated()) {
                            welfareFragment.setActivities(baseResult.activityList);
                        }
                        // Welfare takes name 0 when it is the only tab, name 1 when only reward is
                        // visible, and otherwise name 2.
                        if (binding.layoutTab.llTabReward.getVisibility() == View.GONE && binding.layoutTab.llTabRecharge.getVisibility() == View.GONE) {
                            binding.layoutTab.tvTabWelfare.setText(baseResult.ADInfo.awardName.get(0));
                        } else {
                            if (binding.layoutTab.llTabRecharge.getVisibility() == View.GONE) {
                                binding.layoutTab.tvTabWelfare.setText(baseResult.ADInfo.awardName.get(1));
                            } else {
                                binding.layoutTab.tvTabWelfare.setText(baseResult.ADInfo.awardName.get(2));
                            }

                        }
                        showViews(binding.layoutTab.llTabWelfare);
                    }

                    // The initially selected tab is the first visible one; selectTab(3) is the
                    // fallback even when the welfare tab is hidden.
                    if (binding.layoutTab.llTabReward.getVisibility() == View.VISIBLE) {
                        selectTab(1);
                    } else if (binding.layoutTab.llTabRecharge.getVisibility() == View.VISIBLE) {
                        selectTab(2);
                    } else {
                        selectTab(3);
                    }
                }

                if (baseResult.ADInfo.baseInfo != null) {
                    if (StringUtils.isNotBlank(baseResult.ADInfo.baseInfo.stopTime)
                            && StringUtils.isNotBlank(baseResult.ADInfo.baseInfo.nowDate)) {
                        // Divides the millisecond gap by 86,400,000 and truncates, so 2.5 days
                        // shows as 2. A zero or negative gap shows "0".
                        int days = (int) ((DateUtils2.parseDateTime(baseResult.ADInfo.baseInfo.stopTime)
                                - DateUtils2.parseDateTime(baseResult.ADInfo.baseInfo.nowDate)) / (1000 * 3600 * 24));
                        if (days > 0) {
                            String info = String.valueOf(days);
                            binding.layoutHeader.tvDays.setText(info);
                        } else {
                            binding.layoutHeader.tvDays.setText("0");
                        }
                    }

                    if (StringUtils.isNotBlank(baseResult.ADInfo.baseInfo.adName)) {
                        adTitle = baseResult.ADInfo.baseInfo.adName;
                        binding.layoutHeader.tvName.setText(adTitle);
                    }

                    if (StringUtils.isNotBlank(baseResult.ADInfo.baseInfo.imgUrl)) {
                        ImageLoader.loadBlurred(activity, baseResult.ADInfo.baseInfo.imgUrl, binding.ivHeaderBg, 25);
                        ImageLoader.loadPlain(activity, baseResult.ADInfo.baseInfo.imgUrl, binding.layoutHeader.ivIcon);
                    }

                    if (StringUtils.isNotBlank(baseResult.ADInfo.baseInfo.appAMoney)) {
                        // Strips the yuan character and adds a plus sign, so "5元" shows as "+5".
                        binding.layoutHeader.tvMoney.setText("+" + baseResult.ADInfo.baseInfo.appAMoney.replace("元", ""));
                    }
                    if (StringUtils.isNotBlank(baseResult.ADInfo.baseInfo.appSize)) {
                        binding.layoutHeader.tvSize.setText(baseResult.ADInfo.baseInfo.appSize);
                    }
                    RichText.from(baseResult.ADInfo.baseInfo.appShowMsg)
                            .urlClick(url -> onUrlClick(url))
                            .into(binding.layoutDetail.tvShowMsg);


                    // limit 1 shows the bottom bar with a disabled message, and limit 0 enables
                    // play; any other value leaves the bottom bar as it was.
                    int limit = baseResult.ADInfo.baseInfo.limit;
                    if (limit == 1) {
                        binding.llBottom.setVisibility(View.VISIBLE);
                        setPlayButton("您无法体验这个任务", false);
                    } else if (limit == 0) {
                        // The quick-bind row appears only when the app is installed, not yet
                        // registered, and the server allows quick bind.
                        if (TaskHelper.getInstance().isAppInstalled(activity, baseResult.ADInfo.baseInfo.pageName)) {
                            if (!baseResult.ADInfo.baseInfo.appReg
                                    && baseResult.ADInfo.baseInfo.showQuickBind) {
                                binding.layoutDetail.llQuickBind.setVisibility(View.VISIBLE);
                            }
                        }

                        if (baseResult.ADInfo.butInfo != null) {
                            binding.llBottom.setVisibility(View.VISIBLE);
                            // When isLocalAPP is 0, the play button is set only if a package name
                            // exists, since onPlayClick needs one; any other value sets it
                            // unconditionally.
                            if (baseResult.ADInfo.butInfo.isLocalAPP == 0) {
                                if (StringUtils.isNotBlank(baseResult.ADInfo.baseInfo.pageName)) {
                                    setPlayButton("立即试玩", true);
                                }
                            } else {
                                setPlayButton("立即试玩", true);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Unregisters the reporter's receiver and sensor listener, then pauses the stored download.
     */
    @Override
    public void onDestroy() {
        if (downloadService != null) {
            downloadService.unregisterAll();
        }
        super.onDestroy();
        pauseDownload();
    }

    @Override
    public void onPause() {
        super.onPause();
        needRefresh = true;
    }

    /**
     * Resets the inherited pendingRequests counter to 1, then starts the three loads together.
     * Only getData and loadNavigation report back through onRequestFinished.
     */
    @Override
    public void onRefresh() {
        pendingRequests = 1;
        getData();
        loadRecommendAwards();
        loadNavigation();
    }

    /**
     * needRefresh starts false, so the first onResume does not load; the initial load comes from
     * afterViewCreated.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (needRefresh) {
            needRefresh = false;
            showLoadingDialog();
            onRefresh();
        }
    }


    @Override
    public void initListener() {

    }

    /**
     * Sets the expanded-state look: transparent status bar with light text; onAppBarOffsetChanged
     * restyles it as the bar moves.
     */
    @Override
    public void initStatusBar() {
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.transparentStatusBar();
        statusBar.statusBarDarkFont(false, 0.5f);
        statusBar.navigationBarDarkIcon(false);
        statusBar.navigationBarColor(com.kwad.sdk.R.color.white);
        statusBar.init();
    }

    @Override
    public void loadData() {

    }

    /**
     * Below API 29, loading waits until READ_PHONE_STATE is held. When it is granted through this
     * request, execute uploads device info and then loads, and the callback's onFinish closes the
     * screen. On newer versions, or when the permission is already held, loading starts at once
     * without the upload.
     */
    @Override
    public void afterViewCreated() {
        if (AndroidVersion.isApiBelow29()) {
            if (!PermissionsManager.getInstance().hasPermissions(activity, Manifest.permission.READ_PHONE_STATE)) {
                PermissionsManager.getInstance().requestPermissions(activity,
                        getResources().getString(R.string.task_permission_storage),
                        new Task() {
                            @Override
                            public void execute() {
                                if (downloadService != null) {
                                    downloadService.uploadDeviceInfo(activity, true, null);
                                }
                                showLoadingDialog();
                                onRefresh();
                            }

                            @Override
                            public void onFinish() {
                                finish();
                            }
                        }, Manifest.permission.READ_PHONE_STATE);
            } else {
                showLoadingDialog();
                onRefresh();
            }
        } else {
            showLoadingDialog();
            onRefresh();
        }
    }
}
