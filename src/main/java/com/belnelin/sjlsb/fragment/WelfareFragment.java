/*
 * Builds a rewards screen from three server-sent lists of task entries, a banner list and a
 * background-image config, and routes taps on those entries to video ads, a full-screen ad, a
 * once-a-day warning dialog or a plain jump. A pull-to-refresh or a refresh event starts all five
 * loads at once, and each finished request calls finishRefresh, so the spinner can stop as soon as
 * any of them completes. Each list load turns an entry's configData JSON into a ConfigDataEntity,
 * which handleConfigClick later reads to decide whether a tap may proceed. The full-screen ad
 * reports completion to the server, and a successful reply reloads the second list and opens a
 * result dialog whose failure path can start another ad.
 */
package com.belnelin.sjlsb.fragment;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.gyf.immersionbar.ImmersionBar;
import com.kwad.sdk.R;
import com.youth.banner.indicator.CircleIndicator;
import com.belnelin.common_dear.banner.CommonBannerAdapter;
import com.belnelin.common_dear.base.BaseFragment;
import com.belnelin.common_dear.bean.AdVideoEntity;
import com.belnelin.common_dear.bean.BannerEntity;
import com.belnelin.common_dear.bean.JumpEntity;
import com.belnelin.common_dear.result.BaseResult;
import com.belnelin.sjlsb.MyApplication;
import com.belnelin.sjlsb.adapter.WelfareConfigAdapter;
import com.belnelin.sjlsb.adapter.WelfareHongBaoAdapter;
import com.belnelin.sjlsb.adapter.WelfareOtherAdapter;
import com.belnelin.sjlsb.databinding.FragmentWelfareBinding;
import com.belnelin.sjlsb.entity.AdFullToastEntity;
import com.belnelin.sjlsb.entity.ConfigDataEntity;
import com.belnelin.sjlsb.entity.WelfareConfigEntity;
import com.belnelin.sjlsb.request.RGetAdFullRewardRequest;
import com.belnelin.sjlsb.request.RGetMainBannerRequest;
import com.belnelin.sjlsb.request.WelfareModuleRequest;
import com.belnelin.sjlsb.result.AdVideoResult;
import com.belnelin.sjlsb.result.HomeBannerResult;
import com.belnelin.sjlsb.result.WelfareConfigResult;

import app.ads.BannerAdManager;
import app.ads.FullScreenVideoAdManager;
import app.callback.ValueCallback;
import app.cpa.task.AdVideoHelper;
import app.cpa.task.JumpHelper;
import app.cpa.task.TaskHelper;
import app.dialog4.AdFullSuccessDialog;
import app.dialog4.MoGuWarnDialog;
import app.model.SignalBean;
import app.model.TitledText;
import app.util.DateUtils2;
import app.util.HttpClient;
import app.util.ImageLoader;
import app.util.PrefCache;
import app.util.ScreenUtils;
import app.util.StringUtils;
import app.util.ToastUtils;
import network.response.BaseResultHandler;
import task.callback.ActivityTask;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The fragment registers itself as the swipe layout's refresh listener in initAdapters, so a pull
 * gesture lands in onRefresh.
 */
public class WelfareFragment extends BaseFragment<FragmentWelfareBinding> implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Holds the first list; created in initAdapters and filled by loadConfigModule, so it must
     * exist before any load reply arrives.
     */
    public WelfareConfigAdapter configAdapter;
    public WelfareHongBaoAdapter hongBaoAdapter;
    public WelfareOtherAdapter otherAdapter;
    /**
     * Kept only while the dialog is open: the dismiss listener set in showMoguWarnDialog sets it
     * back to null, so the next day's tap builds a fresh dialog.
     */
    public MoGuWarnDialog warnDialog;
    /**
     * Reset to null on dismiss by clearAdVideoDialog, so each reward reply after a dismissal gets
     * a dialog built with its own data.
     */
    public AdFullSuccessDialog adVideoDialog;
    /**
     * Created in initView; a watch_video tap calls resumeAd on it, and the null check in
     * handleConfigClick covers taps that arrive before it exists.
     */
    public AdVideoHelper videoHelper;
    /**
     * Text passed both to the full-screen ad and to the result dialog; showAdFullToast resets it
     * to the default before each ad, so a stale config value never carries over.
     */
    public String adTips;

    /**
     * Any non-null SignalBean reloads only the first list, with the loading view that
     * loadConfigModule's onComplete dismisses.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getHomeWatchFinishEvent(SignalBean clearEvent) {
        if (clearEvent != null) {
            showLoading();
            loadConfigModule();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getWelfareEvent(TitledText event) {
        // Only this exact title triggers a full reload; any other TitledText event is ignored.
        if (event != null && "推啊任务领取成功".equals(event.title)){
            showLoading();
            onRefresh();
        }
    }

    @Override
    public void bindViews(View rootView, ViewGroup container, Bundle savedInstanceState) {
    }

    @Override
    public void initParams() {
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        // The helper must exist before onRefresh fills the lists, since a watch_video tap relies
        // on it.
        videoHelper = new AdVideoHelper(activity, "福利页面看视频");
        // Adapters and refreshLayout are set up before onRefresh, because every load callback
        // writes into them and a reply arriving first would hit null adapters.
        initAdapters();
        initBannerAd();
        // Only loads the ad here; it is shown later by showAdFullToast after its tips config
        // arrives.
        showInterstitialAd();
        onRefresh();
    }

    @Override
    public void initListener() {
    }

    @Override
    public void lazyLoad() {
        // Restyles the system bars each time the fragment is lazily shown, using white for both
        // bar colours and light status-bar text.
        ImmersionBar.with(activity).
                transparentStatusBar().
                statusBarDarkFont(false).
                statusBarColor(R.color.white).
                navigationBarColor(R.color.white).
                init();
    }

    /**
     * Decides what a tap does from the entry's aim. For watch_video and watch_adfull, a tap acts
     * only while todayCount is below count and time is not positive: with todayCount 2, count 5
     * and time 0 the ad starts; with time 30 a countdown toast appears; with todayCount 5 and
     * count 5 nothing happens at all. A null entry, or a video entry without parsed config, is
     * ignored.
     */
    public final void handleConfigClick(WelfareConfigEntity data) {
        if (data != null) {
            if ("watch_video".equals(data.aim)) {
                ConfigDataEntity configData = data.configDataEntity;
                if (configData != null && configData.todayCount < configData.count) {
                    // A positive time means a cooldown is still running, so the tap shows a wait
                    // toast instead of an ad.
                    if (configData.time <= 0) {
                        if (videoHelper != null) {
                            videoHelper.resumeAd();
                        }
                    } else {
                        ToastUtils.showNonErrorToast("倒计时进行中,请等待");
                    }
                }
            } else if ("watch_adfull".equals(data.aim)) {
                ConfigDataEntity configData = data.configDataEntity;
                if (configData != null && configData.todayCount < configData.count) {
                    if (configData.time <= 0) {
                        // The full-screen ad is not shown directly; its tips config is fetched
                        // first and showAdFullToast shows it.
                        loadAdFullToastConfig();
                    } else {
                        ToastUtils.showNonErrorToast("倒计时进行中,请等待");
                    }
                }
            } else if ("mogu_sdk".equals(data.aim)) {
                showMoguWarnDialog(data);
            } else if ("tuia_activity".equals(data.aim)) {
                ConfigDataEntity configData = data.configDataEntity;
                // An entry whose config says it cannot be done shows the server's tipsMsg and
                // stops; an entry with no parsed config still jumps.
                if (configData != null && !configData.isCanDo) {
                    ToastUtils.showNonErrorToast(configData.tipsMsg);
                    return;
                }
                JumpHelper.getInstance().handleJumpJson(activity, data.jumpData);
            } else {
                // Any aim not matched above, including one that is null, falls back to the entry's
                // jump JSON.
                JumpHelper.getInstance().handleJumpJson(activity, data.jumpData);
            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_welfare;
    }

    /**
     * The banner ad is sized to the screen width minus 20 and loaded into adContainer under a
     * fixed slot id.
     */
    public final void initBannerAd(){
        bannerAdManager = new BannerAdManager(activity);
        bannerAdManager.loadBannerAd(binding.adContainer, "102389324", screenWidth - 20, 0);
    }

    public void showInterstitialAd() {
        // The manager is built once and reused, so the close listener stays attached to the first
        // instance while later calls only reload the ad.
        if (fullScreenVideoAdManager == null) {
            fullScreenVideoAdManager = new FullScreenVideoAdManager(activity, "福利页面插半屏", "102846280", new FullScreenVideoAdManager.FullScreenVideoListener() {
                @Override
                public void onAdShown() {
                }

                @Override
                public void onAdClosed(boolean isPlayComplete) {
                    // Reports whether the user watched to the end: 1 when the play completed, 0
                    // when the ad was closed early.
                    requestAdFullReward(isPlayComplete ? 1 : 0);
                }
            });
        }
        fullScreenVideoAdManager.loadAd();
    }

    /**
     * Shows the reward result. An already-existing dialog is reused and keeps the data it was
     * built with; only after a dismissal clears it will the next call pass new data.
     */
    public final void showAdVideoDialog(AdVideoEntity data) {
        if (adVideoDialog == null) {
            adVideoDialog = new AdFullSuccessDialog(activity, data, adTips, new ValueCallback() {
                @Override
                public void onReceive(Object value) {
                }

                @Override
                public void onFail(Object error) {
                    loadAdFullToastConfig();
                }
            });
        }
        // Skips showing while the activity is finishing or the dialog is already up, which avoids
        // a window error on a dying activity.
        if (!activity.isFinishing() && !adVideoDialog.isShowing()) {
            adVideoDialog.show();
        }
        // Clearing the field on dismiss is what lets the next reward reply build a dialog with
        // fresh data.
        adVideoDialog.setOnDismissListener((dialog) -> clearAdVideoDialog(dialog));
    }

    /**
     * Fetches the tips config before showing the ad; the manager check matters because
     * showAdFullToast calls it without a null test.
     */
    public final void loadAdFullToastConfig() {
        //请求配置
        if (fullScreenVideoAdManager != null) {
            TaskHelper taskHelper = TaskHelper.getInstance();
            // The first value returned for the welfareChaPingConfig key carries the ad tips.
            taskHelper.loadConfigList(activity, new String[]{"welfareChaPingConfig"}, list -> showAdFullToast(list));
        }
    }

    /**
     * Starts from the default tips and replaces them only when the first config string parses into
     * an AdFullToastEntity with non-blank tips; an empty list, blank tips or malformed JSON leaves
     * the default, and the ad is shown in every case.
     */
    private void showAdFullToast(List list) {
        adTips = "若对内容感兴趣，可下载试玩";
        if (list != null && list.size() > 0) {
            String json = (String) list.get(0);
            try {
                AdFullToastEntity data = new Gson().fromJson(json, AdFullToastEntity.class);
                if (data != null && StringUtils.isNotBlank(data.tips)) {
                    adTips = data.tips;
                }
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }
        // Shows the preloaded ad with the chosen text; its close callback then leads to
        // requestAdFullReward.
        fullScreenVideoAdManager.showWithData(adTips);
    }

    private void clearAdVideoDialog(DialogInterface face) {
        adVideoDialog = null;
    }

    /**
     * Each of the three item handlers casts the item to WelfareConfigEntity, so every adapter must
     * hand back that type or the cast throws.
     */
    private void onConfigItemClick(Object obj, int position) {
        WelfareConfigEntity data = (WelfareConfigEntity) obj;
        handleConfigClick(data);
    }

    private void onHongBaoItemClick(Object obj, int position) {
        WelfareConfigEntity data = (WelfareConfigEntity) obj;
        handleConfigClick(data);
    }

    private void onOtherItemClick(Object obj, int position) {
        WelfareConfigEntity data = (WelfareConfigEntity) obj;
        handleConfigClick(data);
    }

    /**
     * Shows a warning dialog at most once per calendar day before jumping. The date is stored when
     * the dialog is first shown, so on that day the jump happens only through the dialog's confirm
     * callback, and later taps the same day jump straight away.
     */
    public final void showMoguWarnDialog(WelfareConfigEntity data) {
        TaskHelper.getInstance().invokeCallback(activity, false, 0, new ActivityTask(activity) {
            @Override
            public void execute() {
                // The stored value is a date string formatted by DateUtils2; comparing it to
                // today's formatted date decides whether the warning was already shown today.
                String showDialogDate = PrefCache.getInstance().getString("sp_mogu_warn_dialog_show_today");
                String todayDate = DateUtils2.formatDate(System.currentTimeMillis());
                if (!TextUtils.isEmpty(showDialogDate) && todayDate.equals(showDialogDate)) {
                    // 今天已提示
                    if (data != null) {
                        JumpHelper.getInstance().handleJumpJson(activity, data.jumpData);
                    }
                } else {
                    // The date is saved before the dialog appears, so closing it without
                    // confirming still counts as today's warning.
                    PrefCache.getInstance().putString("sp_mogu_warn_dialog_show_today", todayDate);

                    // The callback closes over the data of the tap that built the dialog, which
                    // stays in use until a dismissal clears the field.
                    if (warnDialog == null) {
                        warnDialog = new MoGuWarnDialog(activity, new ValueCallback() {

                            @Override
                            public void onReceive(Object value) {
                                if (data != null) {
                                    JumpHelper.getInstance().handleJumpJson(activity, data.jumpData);
                                }
                            }

                            @Override
                            public void onFail(Object error) {
                            }
                        });
                    }
                    // Guards against showing on a finishing or destroyed activity and against
                    // stacking a second show.
                    if (!activity.isFinishing() && !activity.isDestroyed() && !warnDialog.isShowing()) {
                        warnDialog.show();
                    }
                    warnDialog.setOnDismissListener(dialog -> onDialogDismiss(dialog));
                }
            }

            // Clears the field so the next showing builds a new dialog bound to the new tap's
            // data.
            private void onDialogDismiss(DialogInterface oo) {
                warnDialog = null;
            }
        });
    }

    /**
     * Sends the play status to the server; the result handler receives both success and failure
     * replies in onBusinessError and tells them apart by isSuccess.
     */
    public final void requestAdFullReward(int status) {
        RGetAdFullRewardRequest request = new RGetAdFullRewardRequest(status);
        HttpClient.postRequest(request, new BaseResultHandler(activity, AdVideoResult.class) {
            @Override
            public void onBusinessError(BaseResult result) {
                AdVideoResult rs = (AdVideoResult) result;
                if (rs != null) {
                    if (rs.isSuccess()) {
                        if (rs.data != null) {
                            // A successful reward reloads the second list, the only list here that
                            // parses watch_adfull counters, so its counts stay current before the
                            // dialog appears.
                            loadHongBaoModule();
                            showAdVideoDialog(rs.data);
                        }
                    } else {
                        ToastUtils.showNonErrorToast(rs.msg);
                    }
                }
            }

            @Override
            public void onFailure() {
                super.onFailure();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public final void loadBanner() {
        // Asks for banner type 7 and shows the banner only when the reply succeeds with at least
        // one entry; otherwise the view is hidden.
        HttpClient.postRequest(new RGetMainBannerRequest(7), new BaseResultHandler(getContext(), HomeBannerResult.class) {

            @Override
            public void onBusinessError(BaseResult result) {
                HomeBannerResult rs = (HomeBannerResult) result;
                if (rs != null && rs.isSuccess()) {
                    final List<BannerEntity> data = rs.data;
                    if (data != null && data.size() > 0) {
                        BannerEntity entity = rs.data.get(0);
                        // The height follows the first entry's aspect ratio at the screen width
                        // minus 20dp: with a 1080px screen at density 3, viewWidth is 1020, and a
                        // 750x300 image gives 300 * 1020 / 750 = 408. A missing or zero size keeps
                        // the layout's own size.
                        if (entity.height > 0 && entity.width > 0) {
                            int viewWidth = screenWidth - ScreenUtils.dpToPx(activity, 20);
                            ScreenUtils.setViewSize(activity, binding.banner, viewWidth, entity.height * viewWidth / entity.width);
                        }
                        // 加载Banner
                        binding.banner.setVisibility(View.VISIBLE);
                        // The adapter, click listener and indicator are chained before start; each
                        // click casts the item to JumpEntity for the jump helper.
                        binding.banner.setAdapter(new CommonBannerAdapter(activity, rs.data))
                                .setOnBannerListener((data1, position) -> onBannerClick(data1, position))
                                .setIndicator(new CircleIndicator(activity))
                                .start();
                    } else {
                        binding.banner.setVisibility(View.GONE);
                    }
                } else {
                    binding.banner.setVisibility(View.GONE);
                }
            }

            private void onBannerClick(Object data, int index) {
                JumpHelper.getInstance().handleJumpEntity(activity, (JumpEntity) data);
            }

            @Override
            public void onComplete() {
                super.onComplete();
                finishRefresh();
            }
        });
    }

    /**
     * Starts five requests at once with no ordering among them; each completion calls
     * finishRefresh on its own.
     */
    @Override
    public void onRefresh() {
        pendingLoads = 4;
        loadBackgroundImageConfig();
        loadConfigModule();
        loadHongBaoModule();
        loadOtherModule();
        loadBanner();
    }

    /**
     * Reads the first value of the welfarePageBGImg319 config as the background image description.
     */
    public final void loadBackgroundImageConfig() {
        TaskHelper taskHelper = TaskHelper.getInstance();
        taskHelper.loadConfigList(activity, new String[]{"welfarePageBGImg319"}, list -> loadBackgroundImage(list));
    }

    private void loadBackgroundImage(List list) {
        if (list != null && list.size() > 0) {
            String jsonStr = (String) list.get(0);
            if (StringUtils.isNotBlank(jsonStr)) {
                // url,width,height
                String[] parts = jsonStr.split(",");
                // The config must be "url,width,height". Fewer than three comma-separated parts,
                // a non-numeric size or a zero width falls back to the default background.
                if (parts.length > 2) {
                    // A non-numeric part is caught and falls through to the default, as does a
                    // zero width, which would otherwise divide by zero.
                    try {
                        int width = Integer.parseInt(parts[1]);
                        int height = Integer.parseInt(parts[2]);
                        if (width != 0) {
                            // The image keeps its aspect ratio at full screen width: a 750x300
                            // config on a 1080px screen sets a height of 300 * 1080 / 750 = 432.
                            ScreenUtils.setViewSize(activity, binding.imageView, screenWidth, height * screenWidth / width);
                            ImageLoader.loadPlain(activity, parts[0], binding.imageView);
                            return;
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        // 加载默认背景
        ScreenUtils.setViewSize(activity, binding.imageView, screenWidth, screenWidth * 180 / 375);
        // The default background uses a fixed 375:180 ratio, so a 1080px screen gets 1080 * 180 /
        // 375 = 518 after integer division.
        ImageLoader.loadPlain(activity, "http://static.example/img/welfarePage/bg_fuli_319.png", binding.imageView);
    }

    /**
     * Loads list 1 and is the only load that calls dismissLoading, which closes the loading view
     * opened by either event handler.
     */
    public void loadConfigModule() {
        WelfareModuleRequest request = new WelfareModuleRequest(1);
        HttpClient.postRequest(request, new BaseResultHandler(activity, WelfareConfigResult.class) {

            @SuppressLint("SetTextI18n")
            @Override
            public void onBusinessError(BaseResult result) {
                super.onBusinessError(result);
                WelfareConfigResult rs = (WelfareConfigResult) result;
                if (rs != null) {
                    // A failed reply shows the server's message and leaves the current list and
                    // its visibility unchanged.
                    if (rs.success) {

                        if (rs.data != null && rs.data.size() > 0) {

                            // Indices to drop are gathered first and removed after the loop,
                            // because removing during the index loop would shift later entries and
                            // skip some.
                            List<Integer> indexList = new ArrayList<>();
                            binding.rvConfig.setVisibility(View.VISIBLE);
                            for (int i = 0; i < rs.data.size(); i++) {
                                WelfareConfigEntity data = rs.data.get(i);
                                // Only watch_video and tuia_activity entries with non-blank
                                // configData get a parsed config; other aims keep configDataEntity
                                // unset, which handleConfigClick treats as no limits.
                                if (StringUtils.isNotBlank(data.configData)) {
                                    if ("watch_video".equals(data.aim)) {
                                        ConfigDataEntity configData = new ConfigDataEntity();
                                        JSONObject tipJo = JSON.parseObject(data.configData);
                                        configData.count = tipJo.getInteger("count");
                                        configData.time = tipJo.getLong("time");
                                        configData.tipsMsg = tipJo.getString("tipsMsg");
                                        configData.todayCount = tipJo.getInteger("todayCount");
                                        data.configDataEntity = configData;
                                    } else if ("tuia_activity".equals(data.aim)) {
                                        ConfigDataEntity configData = new ConfigDataEntity();
                                        JSONObject tipJo = JSON.parseObject(data.configData);
                                        configData.isCanDo = tipJo.getBoolean("isCanDo");
                                        configData.tipsMsg = tipJo.getString("tipsMsg");
                                        configData.count = tipJo.getInteger("count");
                                        configData.todayCount = tipJo.getInteger("todayCount");
                                        data.configDataEntity = configData;
                                    }
                                }
                                // 搜索赚
                                if (MyApplication.getInstance().isYq11050ChannelCheck() && data.title.contains("搜索赚")) {
                                    indexList.add(i);
                                }
                            }

                            // Entries whose title contains the search-earn text are dropped only
                            // when the channel check passes; on other channels the list is shown
                            // whole.
                            List<WelfareConfigEntity> removes = new ArrayList<>();
                            if (indexList.size() > 0) {
                                for (int i = 0; i < indexList.size(); i++) {
                                    removes.add(rs.data.get(indexList.get(i)));
                                }
                            }
                            if (removes.size() > 0) {
                                rs.data.removeAll(removes);
                            }

                            // The filtered list replaces the adapter's data; if every entry was
                            // removed, the section stays visible but empty.
                            configAdapter.setDatas(rs.data);
                        } else {
                            binding.rvConfig.setVisibility(View.GONE);
                        }
                    } else {
                        ToastUtils.showNonErrorToast(rs.msg);
                    }
                }
            }

            @Override
            public void onFailure() {
                super.onFailure();
            }

            @Override
            public void onComplete() {
                super.onComplete();
                finishRefresh();
                dismissLoading();
            }
        });
    }

    /**
     * Loads list 2, which, unlike the other two, also parses watch_adfull entries, so the
     * full-screen ad's counters and cooldown come from here.
     */
    public void loadHongBaoModule() {
        WelfareModuleRequest request = new WelfareModuleRequest(2);
        HttpClient.postRequest(request, new BaseResultHandler(activity, WelfareConfigResult.class) {

            @SuppressLint("SetTextI18n")
            @Override
            public void onBusinessError(BaseResult result) {
                super.onBusinessError(result);
                WelfareConfigResult rs = (WelfareConfigResult) result;
                if (rs != null) {
                    if (rs.success) {

                        if (rs.data != null && rs.data.size() > 0) {

                            binding.layoutHongBao.setVisibility(View.VISIBLE);
                            // Parsing writes the config back into the same entity objects the
                            // adapter receives, which is how handleConfigClick later sees counts
                            // and cooldowns.
                            for (int i = 0; i < rs.data.size(); i++) {

                                if (StringUtils.isNotBlank(rs.data.get(i).configData)) {
                                    if ("watch_video".equals(rs.data.get(i).aim)) {
                                        ConfigDataEntity configData = new ConfigDataEntity();
                                        JSONObject tipJo = JSON.parseObject(rs.data.get(i).configData);
                                        configData.count = tipJo.getInteger("count");
                                        configData.time = tipJo.getLong("time");
                                        configData.tipsMsg = tipJo.getString("tipsMsg");
                                        configData.todayCount = tipJo.getInteger("todayCount");

                                        rs.data.get(i).configDataEntity = configData;
                                    } else if ("watch_adfull".equals(rs.data.get(i).aim)) {
                                        ConfigDataEntity configData = new ConfigDataEntity();
                                        JSONObject tipJo = JSON.parseObject(rs.data.get(i).configData);
                                        configData.count = tipJo.getInteger("count");
                                        configData.time = tipJo.getLong("time");
                                        configData.tipsMsg = tipJo.getString("tipsMsg");
                                        configData.todayCount = tipJo.getInteger("todayCount");
                                        rs.data.get(i).configDataEntity = configData;
                                    } else if ("tuia_activity".equals(rs.data.get(i).aim)) {
                                        ConfigDataEntity configData = new ConfigDataEntity();
                                        JSONObject tipJo = JSON.parseObject(rs.data.get(i).configData);
                                        configData.isCanDo = tipJo.getBoolean("isCanDo");
                                        configData.tipsMsg = tipJo.getString("tipsMsg");
                                        configData.count = tipJo.getInteger("count");
                                        configData.todayCount = tipJo.getInteger("todayCount");
                                        rs.data.get(i).configDataEntity = configData;
                                    }
                                }
                            }

                            // An unsuccessful reply leaves the previous list in place; only an
                            // empty successful reply hides the section.
                            hongBaoAdapter.setDatas(rs.data);
                        } else {
                            binding.layoutHongBao.setVisibility(View.GONE);
                        }
                    } else {
                        ToastUtils.showNonErrorToast(rs.msg);
                    }
                }
            }

            @Override
            public void onFailure() {
                super.onFailure();
            }

            @Override
            public void onComplete() {
                super.onComplete();
                finishRefresh();
            }
        });
    }

    /**
     * Loads list 3, parses the same two aims as list 1 and may drop one invite entry depending on
     * the channel.
     */
    public final void loadOtherModule() {
        WelfareModuleRequest request = new WelfareModuleRequest(3);
        HttpClient.postRequest(request, new BaseResultHandler(activity, WelfareConfigResult.class) {

            @SuppressLint("SetTextI18n")
            @Override
            public void onBusinessError(BaseResult result) {
                super.onBusinessError(result);
                WelfareConfigResult rs = (WelfareConfigResult) result;
                if (rs != null) {
                    if (rs.success) {

                        if (rs.data != null && rs.data.size() > 0) {

                            binding.layoutOther.setVisibility(View.VISIBLE);
                            // Stays -1 when no entry has the invite_more aim; with several, the
                            // loop leaves the last one's position, so only that one is removed.
                            int index = -1;

                            for (int i = 0; i < rs.data.size(); i++) {

                                if (StringUtils.isNotBlank(rs.data.get(i).configData)) {
                                    if ("watch_video".equals(rs.data.get(i).aim)) {
                                        ConfigDataEntity configData = new ConfigDataEntity();
                                        JSONObject tipJo = JSON.parseObject(rs.data.get(i).configData);
                                        configData.count = tipJo.getInteger("count");
                                        configData.time = tipJo.getLong("time");
                                        configData.tipsMsg = tipJo.getString("tipsMsg");
                                        configData.todayCount = tipJo.getInteger("todayCount");

                                        rs.data.get(i).configDataEntity = configData;
                                    } else if ("tuia_activity".equals(rs.data.get(i).aim)) {
                                        ConfigDataEntity configData = new ConfigDataEntity();
                                        JSONObject tipJo = JSON.parseObject(rs.data.get(i).configData);
                                        configData.isCanDo = tipJo.getBoolean("isCanDo");
                                        configData.tipsMsg = tipJo.getString("tipsMsg");
                                        configData.count = tipJo.getInteger("count");
                                        configData.todayCount = tipJo.getInteger("todayCount");
                                        rs.data.get(i).configDataEntity = configData;
                                    }
                                }

                                if ("invite_more".equals(rs.data.get(i).aim)) {
                                    index = i;
                                }
                            }

                            if (MyApplication.getInstance().isYqOrXqChannel() && index != -1) {
                                // Removal is by position, using the index found in the loop.
                                rs.data.remove(index);
                            }

                            otherAdapter.setDatas(rs.data);
                        } else {
                            binding.layoutOther.setVisibility(View.GONE);
                        }
                    } else {
                        ToastUtils.showNonErrorToast(rs.msg);
                    }
                }
            }

            @Override
            public void onFailure() {
                super.onFailure();
            }

            @Override
            public void onComplete() {
                super.onComplete();
                finishRefresh();
            }
        });
    }

    /**
     * Wires refresh and the three lists; each adapter's click callback funnels into
     * handleConfigClick through its item handler.
     */
    public final void initAdapters() {
        refreshLayout = binding.swipeRefresh;
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setColorSchemeResources(R.color.refresh_scheme_1, R.color.refresh_scheme_2);
        // Each adapter is created before being attached, and the load callbacks rely on these
        // fields being set once this method has run.
        configAdapter = new WelfareConfigAdapter(activity, (data, position) -> onConfigItemClick(data, position));
        binding.rvConfig.setAdapter(configAdapter);
        hongBaoAdapter = new WelfareHongBaoAdapter(activity, (data, position) -> onHongBaoItemClick(data, position));
        binding.rvHongBao.setAdapter(hongBaoAdapter);
        otherAdapter = new WelfareOtherAdapter(activity, (data, position) -> onOtherItemClick(data, position));
        binding.rvOther.setAdapter(otherAdapter);
    }
}
