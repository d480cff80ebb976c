/*
 * Shows a sign-in reward page: a four-column grid of day entries, a totals header, a scrolling
 * strip of recent sign-ins, a banner ad, and the dialogs and rewarded-video flows behind each day.
 * onRefresh sends the sign-list request, whose completion chains the sign-card count request, and
 * runs two config lookups alongside it. The card count (cardSignCount) is -1 until known, 0 or
 * below for the first-sign path and above 0 for the task-sign path. Grid taps reach handle through
 * the adapter and branch on the entry's signStatus, and the card count then decides what those
 * taps, the back key and the video callbacks do. The tracker reward manager, cardFetching,
 * taskClickCount and a persisted video counter are the state these flows share, and returning from
 * a pause triggers a full refresh.
 */
package com.belnelin.sjlsb.task.activity;

import app.cancel.CancelHandle;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.taobao.library.VerticalBannerView;
import com.umeng.analytics.MobclickAgent;
import com.belnelin.common_dear.BaseApplication;
import com.belnelin.common_dear.bean.JumpEntity;
import com.belnelin.common_dear.bean.SignHongbaoEntity;
import com.belnelin.common_dear.result.BaseResult;
import com.belnelin.common_dear.widget.TitleView;
import com.belnelin.sjlsb.R;
import com.belnelin.sjlsb.adapter.SignHongbaoApadter;
import com.belnelin.sjlsb.base.BaseActivity;
import com.belnelin.sjlsb.databinding.ActivityCommenSignBinding;
import com.belnelin.sjlsb.entity.SignBannerEntity;
import com.belnelin.sjlsb.request.RGetSignCardNumRequest;
import com.belnelin.sjlsb.request.RGetSignFiveDialogRequest;
import com.belnelin.sjlsb.request.RGetSignFiveGiveUpDialogRequest;
import com.belnelin.sjlsb.request.RGetSignHongbaoRequest;
import com.belnelin.sjlsb.request.RGetSignOneRequest;
import com.belnelin.sjlsb.result.SignCardNumResult;
import com.belnelin.sjlsb.result.SignFiveDialogResult;
import com.belnelin.sjlsb.result.SignHongbaoResult;
import com.zzhoujay.richtext.RichText;

import app.callback.ProgressCallback;
import app.callback.ValueCallback;
import app.callback.HandleCallback;
import app.ads.RewardAdManager;
import app.ads.BannerAdManager;
import app.image.AnalyticsReporter;
import app.util.ToastUtils;
import app.util.ImageLoader;
import app.util.LogUtil;
import app.util.PrefCache;
import app.util.StringUtils;
import app.util.ScreenUtils;
import app.util.HttpClient;
import app.banner.SignBannerAdapter;
import app.dialog4.SignFiveDialog;
import app.dialog4.SignFiveGiveUpDialog;
import app.dialog4.CommonOneSignDialog;
import app.dialog4.SignWebViewDialog;
import app.dialog4.WithdrawResultDialog;
import app.promo.SignGuide;
import network.response.BaseResultHandler;
import app.cpa.task.TaskHelper;
import app.cpa.task.DialogManager;
import app.cpa.task.JumpHelper;
import com.gyf.immersionbar.ImmersionBar;

import java.util.List;

/**
 * Serves as the swipe-refresh listener, so pull-to-refresh calls onRefresh, and as the adapter's
 * HandleCallback, so grid taps arrive in handle.
 */
public class CommonSignActivity extends BaseActivity<ActivityCommenSignBinding> implements SwipeRefreshLayout.OnRefreshListener, HandleCallback {
    private SignHongbaoApadter signAdapter;

    private LinearLayout contentLayout;
    private LinearLayout recentSignLayout;
    private LinearLayout topLayout;
    private LinearLayout taskLayout;

    private FrameLayout adContainer;

    private RecyclerView recyclerView;
    /**
     * Held only while the first-sign result dialog exists; its dismiss listener nulls it, so the
     * next successful first sign builds a new one.
     */
    private WithdrawResultDialog firstSignDialog;

    private TextView strikeText;

    private VerticalBannerView bannerView;
    private SignBannerAdapter recentSignAdapter;

    private TitleView titleView;

    private TextView tipText;

    private ImageView avatarImage;

    private TextView totalMoneyText;

    private TextView yuanText;

    private ImageView rewardIcon;

    private TextView taskCountText;

    private LinearLayout ruleLayout;

    /**
     * Set in onPause so that onResume refreshes only when coming back to the page, not on the
     * first resume after creation.
     */
    private boolean paused;

    private DialogManager signController;

    private int launchFlag; //启动来源

    /**
     * Stops the account guide from being shown twice by this instance before its preference flag
     * has been written.
     */
    private boolean isguide = false;
    /**
     * Last non-empty sign list from the server; element 0 supplies the money shown in the video
     * and back dialogs and the entity used for the first sign.
     */
    private List<SignHongbaoEntity> taskSigns;

    private CommonOneSignDialog backDialog;
    private SignFiveDialog stepsDialog;
    private SignFiveGiveUpDialog giveUpDialog;
    private SignWebViewDialog videoDialog;

    /**
     * How many videos the first sign requires; set from the "signFirst_videoTimes" config and
     * falls back to 1.
     */
    private int firstSignVideoTimes = 1; //首次签到看视频次数
    /**
     * Stays -1 until a successful card-count response with data arrives; later responses overwrite
     * it but nothing here resets it to -1, and handle, handleSignEntity and onBackPressed all
     * branch on it.
     */
    private int cardSignCount = -1; //卡签到

    /**
     * Entry most recently passed to handle or handleSignEntity; the extra-condition dialog and
     * advanceTaskClickCount claim the reward for this entry.
     */
    private SignHongbaoEntity selectedSign;

    /**
     * Becomes true once a reward manager has been set up for the current sign state; only a
     * successful first sign clears it.
     */
    private boolean cardFetching;
    /**
     * Counts completed task-sign videos; it is never reset in this class and is compared against
     * taskTimesLimit.
     */
    public int taskClickCount = 0;
    /**
     * Videos required before a task sign is claimed; it comes from "times" in the extra-condition
     * config, otherwise 1.
     */
    private int taskTimesLimit = 1;
    /**
     * Makes bannerView.start run only once; later refreshes only swap the adapter's data.
     */
    private boolean bannerStarted = false;

    /**
     * The first config element is parsed as JSON, and the icon is shown only when its "open" value
     * is true; a blank element, an empty or null list, or an "open" that is false or absent leaves
     * it INVISIBLE, so its layout space is kept.
     */
    private void updateRewardIcon(List result) {
        if (result != null && result.size() > 0 && StringUtils.isNotBlank((String) result.get(0))) {
            JSONObject jsonObject = JSON.parseObject(((String) result.get(0)));
            // getBoolean gives null for an absent key, and comparing against Boolean.TRUE turns
            // that into false without unboxing.
            boolean isOpen = Boolean.TRUE.equals(jsonObject.getBoolean("open"));
            if (isOpen) {
                rewardIcon.setVisibility(View.VISIBLE);
            } else {
                rewardIcon.setVisibility(View.INVISIBLE);
            }
        } else {
            rewardIcon.setVisibility(View.INVISIBLE);
        }
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    /**
     * Needs at least two elements: index 0 is rich text for the tip line and index 1 an image URL
     * for the header icon. Each is skipped on its own when blank, and a list of one element
     * applies nothing.
     */
    private void applySignTips(int width, List bannerUrl) {
        if (bannerUrl != null && bannerUrl.size() > 1) {
            if (StringUtils.isNotBlank((String) bannerUrl.get(0))) {
                // Links inside the tip text are parsed as JumpEntity JSON and routed through
                // JumpHelper instead of being opened as plain URLs.
                RichText.from((String) bannerUrl.get(0)).urlClick(url -> onRichTextUrlClick(url))
                        .into(tipText);
            }
            if (StringUtils.isNotBlank((String) bannerUrl.get(1))) {
                TaskHelper.getInstance().loadBanner(CommonSignActivity.this, binding.iconImage, width, (String) bannerUrl.get(1));
            }
        }
    }

    /**
     * With a non-blank config, "times" becomes the video limit and the config is handed to the
     * sign dialog. Otherwise the limit drops to 1 and null is passed. In both cases the dialog
     * opens for selectedSign with type 1 and the current taskClickCount.
     */
    private void onSignExtraConditionLoaded(List list) {
        if (list != null && list.size() > 0 && StringUtils.isNotBlank((String) list.get(0))) {
            JSONObject jsonObject = JSON.parseObject(((String) list.get(0)));
            String timesStr = jsonObject.getString("times");
            taskTimesLimit = Integer.parseInt(timesStr);
            if (signController != null) {
                signController.showSignWithConfig(selectedSign, 1, taskClickCount, list, data -> onExtraSignCompleted(data));
            }
        } else {
            taskTimesLimit = 1;
            if (signController != null) {
                signController.showSignWithConfig(selectedSign, 1, taskClickCount, null, data -> onExtraSignSkipped(data));
            }
        }
    }

    /**
     * Returns true so RichText treats the click as handled.
     */
    private boolean onRichTextUrlClick(String url) {
        JumpEntity jumpEntity2 = JSON.parseObject(url, JumpEntity.class);
        JumpHelper.getInstance().handleJumpEntity(activity, jumpEntity2);
        return true;
    }

    /**
     * Only starts a rewarded video. Its outcome comes back through the callback given to the
     * tracker when it was built, such as onTaskSignVideoDone, and not through this method.
     */
    private void onExtraSignCompleted(Object data) {
        if (tracker != null) {
            tracker.tryShowReward();
        }
    }

    private void onExtraSignSkipped(Object data) {
        if (tracker != null) {
            tracker.tryShowReward();
        }
    }

    /**
     * Parses element 0 as the required video count; for example "3" gives 3, while a non-numeric,
     * blank or missing value gives 1.
     */
    private void applySignVideoTimes(List times) {
        if (times != null && times.size() > 0 && StringUtils.isNotBlank((String) times.get(0))) {
            try {
                firstSignVideoTimes = Integer.parseInt(((String) times.get(0)));
            } catch (NumberFormatException e) {
                e.printStackTrace();
                firstSignVideoTimes = 1;
            }
        } else {
            firstSignVideoTimes = 1;
        }
    }

    /**
     * Dropping the reference makes showFirstSignDialog build a fresh dialog next time.
     */
    private void clearFirstSignDialog(DialogInterface dialog) {
        firstSignDialog = null;
    }

    private void clearVideoDialog(DialogInterface dialog) {
        videoDialog = null;
    }


    /**
     * The dialog manager is created before the views and the first refresh, because the sign flows
     * started by the data reach it through signController; onRefresh runs last so every view it
     * touches has been found.
     */
    @Override
    public void initView() {
        launchFlag = getIntent().getIntExtra("com.belnelin.sjlsb.key_data", 0);
        // A launch flag of -1 sends a one-time analytics event, and the stored boolean keeps it
        // from being sent again on later launches.
        if (launchFlag == -1) {
            boolean sp = PrefCache.getInstance().getBoolean("sp_commen_sign_from_to_new_task", false);
            if (!sp) {
                PrefCache.getInstance().putBoolean("sp_commen_sign_from_to_new_task", true);
                MobclickAgent.onEvent(activity, "sp_commen_sign_from_to_new_task");
            }
        }
        signController = new DialogManager(activity);
        initViews();
        initAdBanner();
        initExtras();
        onRefresh();
    }

    public void initAdBanner() {
        adContainer = findViewById(R.id.ad_container);

        helper = new BannerAdManager(activity);

        // The ad is given the screen width less 20 pixels, and 0 is passed as its height.
        int width = ScreenUtils.getScreenWidth(activity) - 20;
        helper.loadBannerAd(adContainer, "YOUR_BANNER_AD_ID", width, 0);
    }

    public void initViews() {


        rewardIcon = findViewById(R.id.id_reward_icon);
        rewardIcon.setOnClickListener(this);
        View iconSignRecord = findViewById(R.id.id_icon_signRecord);
        iconSignRecord.setOnClickListener(this);

        View id_sign_coin_record = findViewById(R.id.id_sign_coin_record);
        id_sign_coin_record.setOnClickListener(this);

        strikeText = findViewById(R.id.strike_text);
        strikeText.getPaint().setAntiAlias(true);
        // setFlags replaces the whole flag set with underline plus anti-alias, so the setAntiAlias
        // call just before it has no further effect.
        strikeText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);


        contentLayout = findViewById(R.id.content_layout);
        recentSignLayout = findViewById(R.id.recent_sign_layout);
        taskLayout = findViewById(R.id.task_layout);

        topLayout = findViewById(com.yj.zbsdk.R.id.ll_top);

        ruleLayout = findViewById(R.id.id_rule_layout);
        ruleLayout.setOnClickListener(this);

        recyclerView = findViewById(R.id.recyclerview);

        bannerView = findViewById(R.id.vertical_banner_view);

        swipeRefreshLayout = findViewById(R.id.swipe_refresh_layout);
        swipeRefreshLayout.setColorSchemeResources(R.color.g_red, R.color.g_red_light);
        swipeRefreshLayout.setOnRefreshListener(this);
        // The spinner shows at once, so the first load triggered from initView is visibly in
        // progress.
        swipeRefreshLayout.setRefreshing(true);

        tipText = findViewById(R.id.tv_sign_tip);
        tipText.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        avatarImage = findViewById(R.id.iv_avatar);

        totalMoneyText = findViewById(R.id.tv_total_money);

        yuanText = findViewById(R.id.tv_yuan);

        TaskHelper.getInstance().setDinTypeface(activity, totalMoneyText);
        TaskHelper.getInstance().setDinTypeface(activity, yuanText);

        yuanText.setText("¥");

        taskCountText = findViewById(R.id.tv_task_count);
        taskCountText.getPaint().setAntiAlias(true);
        taskCountText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        // The top padding is 15dp plus the status bar height, because initStatusBar makes the
        // status bar transparent and the header would otherwise sit under it.
        topLayout.setPadding(0, ScreenUtils.dp2px(activity, 15) + ScreenUtils.getStatusBarHeight(activity), 0, 0);

        titleView = findViewById(R.id.id_title_view);
        titleView.setTitle("");
        titleView.setColorAlpha(255, false, Color.WHITE, getResources().getColor(R.color.g_blue));
        titleView.setTransStyle();
        titleView.setBackListener(v -> onBackClicked(v));

        // Full screen width, captured for the header image loaded in applySignTips.
        int width = ScreenUtils.getScreenWidth(this);

        signAdapter = new SignHongbaoApadter(activity);
        signAdapter.setListener(this);
        // Four columns, so the day entries lay out four per row.
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 4);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(signAdapter);

        // Without user info the activity finishes. The rest of this method and of initView still
        // runs in this pass, so the requests are still sent.
        if (BaseApplication.getInstance().getUserInfo() != null) {
            final String avatarUrl = BaseApplication.getInstance().getUserInfo().faceUrl;
            ImageLoader.loadColorOverlay(activity, avatarUrl, avatarImage, 1f, getResources().getColor(com.kwad.sdk.R.color.white));
        } else {
            finish();
        }

        // applySignTips reads index 0 of the returned list as the tip text and index 1 as the
        // header image URL.
        TaskHelper.getInstance().loadConfigList(activity, new String[]{"signTips", "qiandaoBg"}, bannerUrl -> applySignTips(width, bannerUrl));

    }

    private void requestDayDailyTask() {
        TaskHelper.getInstance().loadConfigList(activity, new String[]{"toDayDailyTask"}, dailyTask -> updateRewardIcon(dailyTask));
    }

    @Override
    public void initListener() {

    }


    @Override
    public void initExtras() {
        super.initExtras();
    }

    /**
     * A transparent status bar with light icons and a white navigation bar, which is why topLayout
     * adds the status bar height to its padding.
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
    public void initPresenter() {

    }

    /**
     * The parsed result, successful or not, is examined in onBusinessError. onComplete always
     * chains the card-count request, so the card count loads after the sign list and the account
     * guide it may open can see taskSigns.
     */
    private void loadSignHongbao() {

        HttpClient.postRequest(new RGetSignHongbaoRequest(), new
                BaseResultHandler(activity, SignHongbaoResult.class) {
                    @Override
                    public void onFailure() {
                        super.onFailure();
                        // The content is still made visible on failure, so the page does not stay
                        // blank.
                        contentLayout.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onComplete() {
                        onRequestFinished();
                        loadSignCardNumRequest();
                    }

                    @Override
                    @SuppressLint("DefaultLocale")
                    public void onBusinessError(BaseResult result) {
                        SignHongbaoResult result1 = (SignHongbaoResult) result;
                        if (result1 != null && result1.isSuccess() && result1.data != null) {
                            contentLayout.setVisibility(View.VISIBLE);
                            taskLayout.setVisibility(View.VISIBLE);
                            taskCountText.setText(String.format("%d", result1.data.todayTask));
                            totalMoneyText.setText(StringUtils.formatMoney(result1.data.totalMoney, 2));
                            List<SignHongbaoEntity> list = result1.data.taskSigns;
                            // An empty or missing list keeps the previous grid and taskSigns; any
                            // running item animations are cancelled before the data is replaced.
                            if (list != null && list.size() > 0) {
                                signAdapter.cancelAnimations();
                                signAdapter.setDatas(result1.data.taskSigns);
                                taskSigns = result1.data.taskSigns;
                            }
                            List<SignBannerEntity> list2 = result1.data.recentSign;
                            if (list2 != null && list2.size() > 0) {
                                recentSignLayout.setVisibility(View.VISIBLE);
                                // The recent-sign adapter is created on the first non-empty
                                // response, and later refreshes feed it new data.
                                if (recentSignAdapter == null) {
                                    recentSignAdapter = new SignBannerAdapter(activity, result1.data.recentSign);
                                    bannerView.setAdapter(recentSignAdapter);
                                } else {
                                    recentSignAdapter.setData(result1.data.recentSign);
                                }
                                if (!bannerStarted) {
                                    bannerStarted = true;
                                    bannerView.start();
                                }
                            } else {
                                recentSignLayout.setVisibility(View.GONE);
                            }
                        } else {
                            contentLayout.setVisibility(View.VISIBLE);
                        }
                    }
                });

    }


    @Override
    public void onRefresh() {
        // Two matches the two onRequestFinished calls, one from the sign-list completion and one
        // from the card-count completion. The config lookups below are not counted.
        pendingRequests = 2;
        loadSignHongbao();
        requestDayDailyTask();
        TaskHelper.getInstance().loadConfigList(activity, new String[]{"signFirst_videoTimes"}, times -> applySignVideoTimes(times));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void onPause() {
        super.onPause();
        paused = true;
    }

    /**
     * Refreshes only after a pause, so the page's state is reloaded when returning from pages
     * opened by the sign flows.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (paused) {
            paused = false;
            onRefresh();
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Each id opens a different destination through JumpHelper; the tip-text case does
        // nothing.
        switch (v.getId()) {
            case R.id.id_rule_layout:
                JumpHelper.sendToMyBroadcast(activity);
                break;

            case R.id.id_icon_signRecord:
                JumpHelper.getInstance().openReissueTicket(activity);
                break;

            case R.id.id_sign_coin_record:
                JumpHelper.getInstance().openTaskRecord(activity);
                break;

            case R.id.id_reward_icon:
                JumpHelper.getInstance().openTodayTaskAt(activity, 1);
                break;

            case R.id.tv_sign_tip:

                break;

        }
    }

    @Override
    public void onBackPressed() {
        // The retention dialog appears only on the first-sign path with too few videos watched.
        // For example, with firstSignVideoTimes 2 and a stored count of 1 the dialog shows, while
        // a count of 2 finishes. A count still at -1, or any positive count, finishes at once.
        if (cardSignCount == 0) {
            int num = PrefCache.getInstance().getInt("sp_sign_one_video_num", 0);
            if (num < firstSignVideoTimes) {
                if (backDialog == null) {
                    // 0.3 is the amount shown when no sign list has loaded yet.
                    float money = 0.3f;
                    if (taskSigns != null && taskSigns.size() > 0) {
                        money = taskSigns.get(0).money;
                    }
                    // Confirming finishes the page, while the other choice starts a rewarded
                    // video, which leads back into handleVideoSignResult when a first-sign manager
                    // exists.
                    backDialog = new CommonOneSignDialog(activity, firstSignVideoTimes, money, new ValueCallback() {
                        @Override
                        public void onReceive(Object o) {
                            finish();
                        }

                        @Override
                        public void onFail(Object o) {
                            if (tracker != null) {
                                tracker.tryShowReward();
                            }
                        }
                    });
                }
                if (!activity.isFinishing() && !backDialog.isShowing()) {
                    backDialog.show();
                }
                // Attached on every back press, and it nulls the field on dismiss so the next
                // press builds a new dialog.
                backDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        backDialog = null;
                    }
                });
            } else {
                finish();
            }
        } else {
            finish();
        }
    }

    /**
     * onComplete runs on success and failure alike. It resets the strike text, marks one of the
     * two counted requests as finished, and may open the account guide.
     */
    private void loadSignCardNumRequest() {
        HttpClient.postRequest(new RGetSignCardNumRequest(), new BaseResultHandler(activity, SignCardNumResult.class) {
            @Override
            public void onFailure() {
                super.onFailure();
            }

            @Override
            public void onComplete() {
                strikeText.setText("0");
                onRequestFinished();
                // The guide opens only when the count is -1 or 0, the stored flag is unset and
                // this instance has not shown it; the guide writes the flag itself when it starts.
                if (cardSignCount == -1 || cardSignCount == 0) {
                    if (!PrefCache.getInstance().getBoolean("account_guide_commen_sign", false) && !isguide) {
                        isguide = true;
                        showAccountGuide();
                    }
                }
            }

            @Override
            public void onBusinessError(BaseResult result) {
                SignCardNumResult result1 = (SignCardNumResult) result;
                if (result1 != null) {
                    if (result1.isSuccess()) {
                        if (result1.data != null) {
                            // A positive count selects the task-sign reward manager, whose
                            // completions advance taskClickCount.
                            if (result1.data.sign > 0) {
                                cardSignCount = result1.data.sign;

                                // The ad manager is built once per activity instance, until the
                                // first sign succeeds: requestFirstSign clears it, and the next
                                // refresh builds the task-sign one.
                                if (!cardFetching) {
                                    cardFetching = true;
                                    if (tracker == null) {
                                        tracker = new RewardAdManager(
                                                activity,
                                                "任务签到 ",
                                                "YOUR_TASK_SIGN_AD_ID_A",
                                                "YOUR_TASK_SIGN_AD_ID_B",
                                                "YOUR_TASK_SIGN_AD_ID_C",
                                                (key, ok, cancelled, extra) -> onTaskSignVideoDone(key, ok, cancelled, extra)
                                        );
                                    }
                                }
                            } else {
                                // A count of zero or less means the first sign is still pending,
                                // so this manager's completions go to handleVideoSignResult.
                                if (!cardFetching) {
                                    cardFetching = true;
                                    if (tracker == null) {
                                        tracker = new RewardAdManager(
                                                activity,
                                                "首次签到",
                                                "YOUR_FIRST_SIGN_AD_ID_A",
                                                "YOUR_FIRST_SIGN_AD_ID_B",
                                                "YOUR_FIRST_SIGN_AD_ID_C",
                                                (key, ok, cancelled, extra) -> onFirstSignVideoDone(key, ok, cancelled, extra)
                                        );
                                    }
                                }
                                cardSignCount = result1.data.sign;
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * The callback arguments are not read; each call advances the count by one.
     */
    private void onTaskSignVideoDone(String key, boolean ok, boolean cancelled, Object extra) {
        advanceTaskClickCount();
    }

    private void onFirstSignVideoDone(String key, boolean ok, boolean cancelled, Object extra) {
        handleVideoSignResult();
    }

    /**
     * Status 1 signs directly. Status 2 depends on the card count: -1 shows a toast, 0 opens the
     * video dialog, and otherwise the extra-condition config is fetched. Status 4 asks the server
     * about the five-step reward. Statuses 3 and -1 show toasts, status 0 shows one only for day
     * 16, and any other status does nothing.
     */
    @Override
    public void handle(Object data, int type) {
        SignHongbaoEntity entity = (SignHongbaoEntity) data;
        selectedSign = entity;

        int status = entity.signStatus;

        if (status == 1) {
            handleSignEntity(entity);
        } else if (status == 2) {
            if (cardSignCount == -1) {
                ToastUtils.showNonErrorToast("数据异常，请下拉刷新重试");
            } else if (cardSignCount == 0) {
                showVideoDialog();
            } else {
                TaskHelper.getInstance().loadConfigList(activity, new String[]{"sign_extraCondition_switch"}, list -> onSignExtraConditionLoaded(list));
            }
        } else if (status == 4) {
            // show dialog
            requestFiveSignDialog(entity);
        } else if (status == 3) {
            ToastUtils.showNonErrorToast("请先完成15天签到，再来领取2～5元额外奖励");
        } else if (status == -1) {
            ToastUtils.showNonErrorToast("明日将开启新一轮签到，继续加油哦～");
        } else if (status == 0) {
            if (entity.day == 16) {
                ToastUtils.showNonErrorToast("明日将开启新一轮签到，继续加油哦～");
            }
        }
    }

    /**
     * A positive count opens the task-sign page, labelled "签到" for the entry whose showDay is "今天"
     * and "补签" for any other. A count of zero or below records a daily event and opens the
     * first-sign video dialog.
     */
    private void handleSignEntity(SignHongbaoEntity entity) {
        if (cardSignCount == -1) {
            ToastUtils.showNonErrorToast("数据异常，请下拉刷新重试");
            return;
        }

        selectedSign = entity;

        if (cardSignCount > 0) {
            if (entity.showDay.equals("今天")) {
                JumpHelper.getInstance().openTaskSign(activity, "签到", selectedSign);
            } else {
                JumpHelper.getInstance().openTaskSign(activity, "补签", selectedSign);
            }
        } else {
            AnalyticsReporter.reportDailyEvent(activity, "sp_sign_one");
            showVideoDialog();
        }
    }


    /**
     * Does nothing without a loaded list. When the guide starts it stores the flag, then runs
     * handleSignEntity for each entry whose showDay is "今天". onResult keeps the returned handle in
     * pageLoader.
     */
    public void showAccountGuide() {
        if (taskSigns != null && taskSigns.size() > 0) {
            SignGuide.getInstance().showSignGuide(activity, taskSigns.get(0).money, recyclerView, new ProgressCallback() {
                @Override
                public void onStart() {
                    PrefCache.getInstance().putBoolean("account_guide_commen_sign", true);
                    for (int i = 0; i < taskSigns.size(); i++) {
                        if (taskSigns.get(i).showDay.equals("今天")) {
                            handleSignEntity(taskSigns.get(i));
                        }
                    }
                }

                @Override
                public void onProgress(int percent) {

                }

                @Override
                public void onResult(CancelHandle handle) {
                    pageLoader = handle;
                }
            });
        }
    }

    /**
     * The persisted counter is incremented and then re-read. For example, with firstSignVideoTimes
     * 2 the first completion takes it from 0 to 1 and reopens the video dialog, and the second
     * takes it to 2 and sends the first sign for entry 0. The counter is not reset here, so once
     * it reaches the limit every later completion goes straight to the request.
     */
    private void handleVideoSignResult() {
        PrefCache.getInstance().putInt("sp_sign_one_video_num", PrefCache.getInstance().getInt("sp_sign_one_video_num", 0) + 1);
        int videoNum = PrefCache.getInstance().getInt("sp_sign_one_video_num", 0);
        if (videoNum >= firstSignVideoTimes) {
            LogUtil.error("调用首次签到接口", "调用首次签到接口");
            if (taskSigns != null && taskSigns.size() > 0) {
                requestFirstSign(taskSigns.get(0));
            }
        } else {
            showVideoDialog();
        }
    }

    /**
     * Called only from handleVideoSignResult, which the first-sign manager's callback reaches, so
     * tracker is set here. On success the manager is released and cardFetching cleared before
     * onRefresh, so the next card-count response builds a manager that matches the new count.
     */
    private void requestFirstSign(SignHongbaoEntity entity) {
        showLoadingDialog();
        HttpClient.postRequest(new RGetSignOneRequest(entity.id), new
                BaseResultHandler(activity, SignHongbaoResult.class) {
                    @Override
                    public void onFailure() {
                        super.onFailure();
                    }

                    @Override
                    public void onComplete() {
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onBusinessError(BaseResult result) {
                        SignHongbaoResult result1 = (SignHongbaoResult) result;
                        if (result1 != null) {
                            if (result1.isSuccess() && result1.data != null) {
                                LogUtil.error("打印首次签到成功success", "打印首次签到成功success");
                                showFirstSignDialog(entity.money, result1.data.cashProcess);
                                AnalyticsReporter.reportEvent(activity, "sp_sign_one_video_success");
                                cardFetching = false;
                                tracker.releaseAll();
                                tracker = null;
                                onRefresh();
                            } else {
                                ToastUtils.showNonErrorToast(result1.msg);
                            }
                        }
                    }
                });
    }

    /**
     * An existing dialog is reused. Its onFail sends the action_to_main broadcast, and onReceive
     * does nothing here.
     */
    private void showFirstSignDialog(float money, int cashProcess) {

        if (firstSignDialog == null) {
            firstSignDialog = new WithdrawResultDialog(activity, money, cashProcess, new ValueCallback() {
                @Override
                public void onReceive(Object obj) {

                }

                @Override
                public void onFail(Object obj) {
                    Intent intent = new Intent("com.belnelin.sjlsb.action_to_main");
                    CommonSignActivity.this.sendBroadcast(intent);
                }
            });
        }

        if (!activity.isFinishing()) {
            if (!firstSignDialog.isShowing()) {
                LogUtil.error("打印首次签到成功弹框显示", "打印首次签到成功弹框显示");
                firstSignDialog.show();
            }
        }
        firstSignDialog.setOnDismissListener(dialog -> clearFirstSignDialog(dialog));
    }

    /**
     * When canSign is false a non-empty steps list opens the steps dialog, and an empty one does
     * nothing. When it is true the reward is claimed with type 1. Success returns before the
     * toast, so only a failed result shows its message.
     */
    private void requestFiveSignDialog(SignHongbaoEntity entity) {
        showLoadingDialog();
        HttpClient.postRequest(new RGetSignFiveDialogRequest(), new
                BaseResultHandler(activity, SignFiveDialogResult.class) {
                    @Override
                    public void onFailure() {
                        super.onFailure();
                    }

                    @Override
                    public void onComplete() {
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onBusinessError(BaseResult result) {
                        SignFiveDialogResult result1 = (SignFiveDialogResult) result;
                        if (result1 != null) {
                            if (result1.isSuccess()) {
                                if (result1.data != null) {
                                    if (!result1.data.canSign) {
                                        if (result1.data.steps != null && result1.data.steps.size() > 0) {
                                            showStepsDialog(result1, entity);
                                        }
                                    } else {
                                        if (signController != null) {
                                            signController.claimSignMoney(entity, 1, false);
                                        }
                                    }
                                }

                                return;
                            }
                            ToastUtils.showNonErrorToast(result1.msg);
                        }
                    }
                });
    }

    /**
     * A new dialog is built on every call and replaces the field; declining inside it leads to the
     * give-up dialog for the same entry.
     */
    private void showStepsDialog(SignFiveDialogResult result, SignHongbaoEntity entity) {
        stepsDialog = new SignFiveDialog(activity, Gravity.CENTER, new ValueCallback() {
            @Override
            public void onReceive(Object o) {

            }

            @Override
            public void onFail(Object o) {
                showGiveUpDialog(entity);
            }
        }, result.data.steps, entity.id);

        if (!activity.isFinishing()) {
            if (!stepsDialog.isShowing()) {
                stepsDialog.show();
            }
        }

        stepsDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                stepsDialog = null;
            }
        });
    }

    /**
     * Confirming the give-up posts it for the entry's id; success refreshes the whole page, and a
     * failure shows the server message.
     */
    private void showGiveUpDialog(SignHongbaoEntity entity) {
        giveUpDialog = new SignFiveGiveUpDialog(activity, Gravity.CENTER, new ValueCallback() {
            @Override
            public void onReceive(Object o) {

            }

            @Override
            public void onFail(Object o) {
                showLoadingDialog();
                HttpClient.postRequest(new RGetSignFiveGiveUpDialogRequest(entity.id), new
                        BaseResultHandler(activity, BaseResult.class) {
                            @Override
                            public void onFailure() {
                                super.onFailure();
                            }

                            @Override
                            public void onComplete() {
                                dismissLoadingDialog();
                            }

                            @Override
                            public void onBusinessError(BaseResult result) {
                                if (result != null) {
                                    if (result.isSuccess()) {
                                        onRefresh();
                                    } else {
                                        ToastUtils.showNonErrorToast(result.msg);
                                    }
                                }
                            }
                        });
            }
        }, null, entity.id);

        if (!activity.isFinishing()) {
            if (!giveUpDialog.isShowing()) {
                giveUpDialog.show();
            }
        }
        giveUpDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                giveUpDialog = null;
            }
        });
    }

    /**
     * One dialog is reused until it is dismissed. Its onFail records a daily event and starts a
     * rewarded video. The dismiss listener is attached before show, unlike the other dialogs here.
     */
    private void showVideoDialog() {
        float money = 0.3f;
        if (taskSigns != null && taskSigns.size() > 0) {
            money = taskSigns.get(0).money;
        }
        if (videoDialog == null) {
            videoDialog = new SignWebViewDialog(activity, money, firstSignVideoTimes, new ValueCallback() {
                @Override
                public void onReceive(Object o) {

                }

                @Override
                public void onFail(Object o) {
                    AnalyticsReporter.reportDailyEvent(activity, "sp_sign_one_video");
                    if (tracker != null) {
                        tracker.tryShowReward();
                    }
                }
            });
        }

        videoDialog.setOnDismissListener(dialog -> clearVideoDialog(dialog));
        if (!activity.isFinishing()) {
            if (!videoDialog.isShowing()) {
                videoDialog.show();
            }
        }

    }

    /**
     * With a limit of 3, counts 1 and 2 only update the reward dialog's watched count, and count 3
     * claims selectedSign with type 2. Since the count is not reset here, any later completion
     * claims again.
     */
    private void advanceTaskClickCount() {
        taskClickCount = taskClickCount + 1;
        if (taskClickCount >= taskTimesLimit) {
            if (selectedSign != null) {
                if (signController != null) {
                    signController.claimSignMoney(selectedSign, 2, false);
                }
            }
        } else {
            if (signController != null) {
                if (signController.signRewardDialog != null) {
                    signController.signRewardDialog.setWatchedCount(taskClickCount);
                    LogUtil.error("打印次数签到22", "" + taskClickCount);
                }
            }
        }
    }

    @Override
    public void afterViewCreated() {

    }

    /**
     * Layout inflated by the base activity for this page.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_commen_sign;
    }

    @Override
    public void loadData() {

    }

}
