/*
 * Shows a bottom-anchored task dialog that steps through pushed ad tasks one at a time. onCreate
 * reads the source page, dialog type and step type from the intent, builds the views and two
 * banner ads, and asks PushTaskManager for tasks. Each successful request calls refreshTaskData,
 * which takes the next entity, skips today-task entries and calls loadTaskDialog for a positive ad
 * ID. The loaded dialog fills the icon, title and counts, then either merges today's CPA finish
 * records through loadTodayTasks or goes straight to showStepRewards, which scrolls the visible
 * step list and works out the reward label. Tab clicks re-request tasks with new type values,
 * confirm moves on to the next task, and the go-to-task action hands a JumpDataEntity back as the
 * activity result.
 */
package com.belnelin.sjlsb.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.belnelin.common_dear.BaseApplication;
import com.belnelin.common_dear.bean.JumpDataEntity;
import com.belnelin.common_dear.bean.TaskDialogEntity;
import com.belnelin.common_dear.bean.TaskPushEntity;
import com.belnelin.common_dear.bean.UserEntity;
import com.belnelin.common_dear.result.BaseResult;
import com.belnelin.common_dear.taskdialog.TaskDialogAdapter;
import com.belnelin.sjlsb.MyApplication;
import com.belnelin.sjlsb.R;
import com.belnelin.sjlsb.adapter.TodayTaskDialogAdapter;
import com.belnelin.sjlsb.entity.TaskCpaFinishEntity;
import com.belnelin.sjlsb.request.RGetCardPriceRequest;
import com.belnelin.sjlsb.request.RGetTaskDialogRequest;
import com.belnelin.sjlsb.result.CardPriceResult;
import com.belnelin.sjlsb.result.TaskDialogResult;

import app.ads.BannerAdManager;
import app.callback2.BoolFloatCallback;
import app.callback2.CpaFinishCallback;
import app.config.ApiConfig;
import app.cpa.task.JumpHelper;
import app.cpa.task.TaskHelper;
import app.dialog3.LoadingDialog;
import app.dialog4.TaskInviteHomeDialog;
import app.image.AnalyticsReporter;
import app.push.PushTaskManager;
import app.util.DateUtils2;
import app.util.DecimalUtil;
import app.util.ScreenUtils;
import app.util.HttpClient;
import app.util.ImageLoader;
import app.util.Logger;
import app.util.PrefCache;
import app.util.StringUtils;
import network.response.BaseResultHandler;

import java.math.BigDecimal;
import java.util.List;

import me.jessyan.autosize.internal.CancelAdapt;

/**
 * Handles clicks for every view wired in initViews through the one onClick switch. Implementing
 * CancelAdapt opts this screen out of AutoSize density adaptation.
 */
public class TaskDialogActivity extends FragmentActivity implements View.OnClickListener, ApiConfig, CancelAdapt {
    /**
     * Always this activity, set in onCreate before any view, adapter, dialog or request uses it.
     */
    public Activity context;
    public LinearLayout todayButton;
    public LinearLayout topLayout;
    public RecyclerView stepRecycler;
    public TextView todayTab;
    public TextView doneTab;
    public View closeView;
    public TodayTaskDialogAdapter todayAdapter;
    public TextView rewardTipText;
    public LinearLayout leftPanelLayout;
    public LinearLayout rightPanelLayout;
    public LinearLayout toggleLayout;
    public LinearLayout expandLayout;
    public LinearLayout donePanelLayout;
    public ImageView selectIcon;
    public TextView tabRecommend;
    public TextView tabApp;
    public TextView tabGame;
    public ImageView adLogoView;
    public TextView confirmText;
    public ImageView iconView;
    public TextView adTitleView;
    public TextView donePeopleText;
    public TextView rewardText;
    public TextView noticeText;
    public TextView extraText;

    public FrameLayout adContainer;
    public FrameLayout adContainerSecond;
    public BannerAdManager adHelper;

    public RecyclerView rightRecycler;
    public RecyclerView leftRecycler;
    public TaskDialogAdapter taskAdapter;

    public View slideView;
    public View bgViewLeft;
    public View bgViewRight;

    /**
     * 以下为埋点统计所用数据项
     */
    public String fromPage;

    /**
     * Stays -1 when the intent has no step type; then the tabs use the "推荐/应用/游戏" labels and tab
     * clicks rewrite dialogType. Otherwise 0, 1 or 2 selects a tab under the "金牌/银牌/铜牌" labels,
     * and tab clicks rewrite this value instead.
     */
    public int stepType;
    /**
     * Invite dialog shown from onCreate; its dismiss listener nulls it, so onDestroy only
     * dismisses a live dialog.
     */
    public TaskInviteHomeDialog loadingDialog;
    public PushTaskManager presenter = null;
    /**
     * Ad ID of the current pushed entity; loadTaskDialog and hideAd use it, and only values above
     * 0 get loaded.
     */
    public int adId;
    /**
     * Flipped by the ll_expand click; if true when confirm is pressed, the current ad is hidden
     * before moving on.
     */
    public boolean expanded;
    /**
     * Last successfully loaded dialog data; stays null until the first success, which the
     * go-to-task click checks.
     */
    public TaskDialogEntity dialogEntity;
    /**
     * Selected tab, 0 to 2; slide animations pick their start position from the old value.
     */
    public int tabIndex = 0;
    public TranslateAnimation animation;
    /**
     * 0 when the intent has no extra. Type 5 is requested as type 1 and shows only rewardNext in
     * showStepRewards; tab clicks set it to 0, 2 or 1 when stepType is -1.
     */
    public int dialogType;
    public float cardReward; //奖励卡奖励金额
    /**
     * Reset to false for each entity in refreshTaskData and set in loadTodayTasks; when true,
     * today's task prize is added into the reward label.
     */
    public boolean vipAdded;
    /**
     * True when the entity's doing flag is 1; picks the right list over the left and, for dialog
     * type 0, the done panel.
     */
    public boolean doing;
    public LinearLayout rightListLayout;
    public LinearLayout leftListLayout;
    public LinearLayout todayPanelLayout;
    /**
     * Created lazily and set back to null after dismissal, so the next show builds a fresh dialog.
     */
    public LoadingDialog progressDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_dialog);
        context = this;
        fromPage = getIntent().getStringExtra("com.belnelin.sjlsb.key_data");
        dialogType = getIntent().getIntExtra("key_teak_dialog", 0);
        stepType = getIntent().getIntExtra("key_task_dialog_step_type", -1);
        // Bottom gravity with full width and wrapped height makes the activity sit like a bottom
        // sheet.
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        initViews();
        // In this channel only the first tab stays visible, and tabIndex is forced to 0 below.
        if (MyApplication.getInstance().isYq11050Channel()) {
            tabApp.setVisibility(View.GONE);
            tabGame.setVisibility(View.GONE);
        } else {
            tabApp.setVisibility(View.VISIBLE);
            tabGame.setVisibility(View.VISIBLE);
        }
        initAdViews();

        presenter = new PushTaskManager(this, loadListener);
        // Type 5 fetches type 1 tasks and also lands on the third tab below.
        if (dialogType == 5) {
            presenter.requestPushTasks(1, stepType);
        } else {
            presenter.requestPushTasks(dialogType, stepType);
        }

        if (MyApplication.getInstance().isYq11050Channel()) {
            tabIndex = 0;
            if (stepType == -1) {
                tabRecommend.setText("推荐");
            } else {
                tabRecommend.setText("金牌");
            }
        } else {
            if (stepType == -1) {
                tabRecommend.setText("推荐");
                tabApp.setText("应用");
                tabGame.setText("游戏");
                // Mapping by dialogType: 0 stays on the first tab, 2 goes to the second, 1 and 5
                // go to the third; any other value keeps tabIndex 0 with no slide. Slides start
                // from position 0 because the indicator begins under the first tab.
                switch (dialogType) {
                    case 0:
                        tabIndex = 0;
                        break;
                    case 1:
                        tabIndex = 2;
                        slideToGameTab();
                        break;
                    case 2:
                        tabIndex = 1;
                        slideToAppTab();
                        break;
                    case 5:
                        tabIndex = 2;
                        slideToGameTab();
                        break;
                }
            } else {
                tabRecommend.setText("金牌");
                tabApp.setText("银牌");
                tabGame.setText("铜牌");
                // Step types 0, 1 and 2 map directly to tab indexes 0, 1 and 2.
                switch (stepType) {
                    case 0:
                        tabIndex = 0;
                        break;
                    case 1:
                        tabIndex = 1;
                        slideToAppTab();
                        break;
                    case 2:
                        tabIndex = 2;
                        slideToGameTab();
                        break;
                }
            }
        }

        // Colors are applied only after tabIndex has its final value from the branches above.
        updateTabColors(tabIndex);
        UserEntity user = BaseApplication.getInstance().getUserInfo();
        if (user != null) {
            // The invite dialog needs both a date string for now that differs from the one for the
            // user's createTime and a pref flag of 1; the flag is cleared before showing, so one
            // flag setting yields one dialog.
            String dateStr = DateUtils2.formatDate(System.currentTimeMillis());
            String userTime = DateUtils2.formatDate(user.createTime);
            if (!dateStr.equals(userTime) && PrefCache.getInstance().getInt("sp_key_yaoqing_chai", 0) == 1) {
                PrefCache.getInstance().putInt("sp_key_yaoqing_chai", 0);
                loadingDialog = new TaskInviteHomeDialog(context, null);
                loadingDialog.setOnDismissListener(this::clearLoadingDialog);
                if (!loadingDialog.isShowing()) {
                    loadingDialog.show();
                }
            }
        }
    }

    /**
     * Dismiss listener that drops the reference so onDestroy won't dismiss a stale dialog.
     */
    private void clearLoadingDialog(DialogInterface dialog) {
        loadingDialog = null;
    }

    /**
     * Needs context set first; the banner manager is built here and both containers are loaded at
     * once.
     */
    public final void initAdViews() {
        adContainer = findViewById(R.id.ad_container);
        adContainerSecond = findViewById(R.id.ad_container_2);
        adHelper = new BannerAdManager(context);
        initAdContainers();
    }

    /**
     * Also called on each confirm click to reload both banners. Width is 20 less than the screen
     * width, e.g. 1080 gives 1060.
     */
    public final void initAdContainers() {
        int screenWidth = ScreenUtils.getScreenWidth(context);
        adHelper.loadBannerAd(adContainer, "YOUR_AD_SLOT_ID", screenWidth - 20, 0);
        adHelper.loadBannerAd(adContainerSecond, "YOUR_AD_SLOT_ID", screenWidth - 20, 0);
    }

    /**
     * The top layout stays hidden and the today button shown until refreshTaskData gets an entity
     * and swaps them. Both step recyclers share one TaskDialogAdapter, and updateListVisibility
     * shows only one of them. The progress dialog shown at the end stays up until a dialog request
     * completes or a today-task entity is skipped.
     */
    public final void initViews() {
        topLayout = findViewById(com.yj.zbsdk.R.id.ll_top);
        todayButton = findViewById(R.id.ll_today);
        todayButton.setOnClickListener(this);
        topLayout.setVisibility(View.GONE);
        todayButton.setVisibility(View.VISIBLE);

        closeView = findViewById(R.id.iv_close);
        stepRecycler = findViewById(R.id.rv_play);
        TextView todayTitleText = findViewById(R.id.tv_today_title);
        todayTab = findViewById(R.id.tv_today);
        doneTab = findViewById(R.id.tv_done);
        closeView.setOnClickListener(this);
        todayTab.setOnClickListener(this);
        doneTab.setOnClickListener(this);

        todayAdapter = new TodayTaskDialogAdapter(context);
        LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        stepRecycler.setLayoutManager(manager);
        stepRecycler.setAdapter(todayAdapter);
        rewardTipText = findViewById(R.id.tv_vip_tip);
        bgViewLeft = findViewById(R.id.view_bg_1);
        bgViewRight = findViewById(R.id.view_bg_2);
        toggleLayout = findViewById(R.id.ll_toggle);
        // Hidden until an entity with a positive ad ID arrives in refreshTaskData.
        toggleLayout.setVisibility(View.GONE);
        expandLayout = findViewById(R.id.ll_expand);
        selectIcon = findViewById(R.id.iv_select);
        donePanelLayout = findViewById(R.id.ll_panel_done);
        leftPanelLayout = findViewById(R.id.ll_panel_left);
        rightPanelLayout = findViewById(R.id.ll_panel_right);
        adLogoView = findViewById(R.id.iv_log);
        iconView = findViewById(R.id.iv_icon);

        slideView = findViewById(R.id.view_slide);
        todayPanelLayout = findViewById(R.id.ll_panel_today);
        leftRecycler = findViewById(R.id.rv_left);
        leftListLayout = findViewById(R.id.ll_left);
        rightRecycler = findViewById(R.id.rv_right);
        rightListLayout = findViewById(R.id.ll_right);
        tabRecommend = findViewById(R.id.tv_recommend);
        tabApp = findViewById(R.id.tv_app);
        tabGame = findViewById(R.id.tv_game);

        adTitleView = findViewById(R.id.tv_ad_title);
        donePeopleText = findViewById(R.id.tv_done_people_count);
        rewardText = findViewById(R.id.tv_reward);
        confirmText = findViewById(R.id.tv_confirm);
        extraText = findViewById(R.id.tv_extra);
        noticeText = findViewById(R.id.tv_notice);
        toggleLayout.setOnClickListener(this);
        tabRecommend.setOnClickListener(this);
        tabApp.setOnClickListener(this);
        tabGame.setOnClickListener(this);

        confirmText.setOnClickListener(this);
        extraText.setOnClickListener(this);
        expandLayout.setOnClickListener(this);

        bgViewLeft.setOnClickListener(this);
        bgViewRight.setOnClickListener(this);
        leftPanelLayout.setOnClickListener(this);
        LinearLayoutManager leftManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        LinearLayoutManager rightManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        leftRecycler.setLayoutManager(leftManager);
        rightRecycler.setLayoutManager(rightManager);

        // One adapter for both lists, so showStepRewards fills whichever list is visible with a
        // single setDatas call.
        taskAdapter = new TaskDialogAdapter(context);
        leftRecycler.setAdapter(taskAdapter);
        rightRecycler.setAdapter(taskAdapter);
        showProgressDialog();
    }

    /**
     * Every successful requestPushTasks, from onCreate and from tab clicks, shows the first entity
     * through refreshTaskData; onError changes nothing on screen.
     */
    public PushTaskManager.PushTaskCallback loadListener = new PushTaskManager.PushTaskCallback() {

        @Override
        public void onSuccess() {
            refreshTaskData();
        }

        @Override
        public void onError() {
        }
    };

    /**
     * Each call pulls the next entity from the presenter, so each call advances the queue. When
     * the queue is empty the activity finishes and broadcasts the upload action.
     */
    public final void refreshTaskData() {
        TaskPushEntity pushEntity = presenter.nextEntity();
        if (pushEntity == null) {
            finish();
            sendBroadcast(new Intent("com.belnelin.sjlsb.action_to_upload"));
            return;
        }
        todayButton.setVisibility(View.GONE);
        topLayout.setVisibility(View.VISIBLE);

        // Today-task entries are skipped by recursing into the next entity. The recursion ends at
        // an empty queue, which finishes, or at a non-today entity. The dismiss runs after the
        // inner call returns. Example: queue [today, today, ad 42] skips twice, then loads ad 42.
        if (pushEntity.todayTask == 1) {
            refreshTaskData();
            dismissProgressDialog();
        } else {
            adId = pushEntity.adId;
            Logger.error("广告ID交换==", adId + "");
            // An ID of 0 or less loads nothing more, though the top layout has already been
            // swapped in.
            if (adId > 0) {
                if (pushEntity.doing == 1) {
                    doing = true;
                } else {
                    doing = false;
                }
                // Reset so a previous ad's today-done state doesn't add today's prize to this ad's
                // label.
                vipAdded = false;
                // Runs before the load so showStepRewards later scrolls the list that is actually
                // visible.
                updateListVisibility();
                toggleLayout.setVisibility(View.VISIBLE);
                loadTaskDialog();
            }
        }
    }

    /**
     * 加载当前广告的任务弹窗数据
     */
    public void loadTaskDialog() {
        // onComplete dismisses the progress dialog whatever the outcome. The result is handled in
        // onBusinessError, which checks isSuccess itself.
        HttpClient.postRequest(new RGetTaskDialogRequest(adId), new BaseResultHandler(context, TaskDialogResult.class) {
            @Override
            public void onComplete() {
                dismissProgressDialog();
            }

            @SuppressLint("DefaultLocale")
            @Override
            public void onBusinessError(BaseResult result) {
                TaskDialogResult dialogResult = (TaskDialogResult) result;
                if (dialogResult != null) {
                    if (dialogResult.isSuccess()) {
                        // The daily event is reported only when opened from the page named by this
                        // exact string.
                        if (StringUtils.isNotBlank(fromPage) && "新人红包页面".equals(fromPage)) {
                            AnalyticsReporter.reportDailyEvent(context, "um_new_cash_two_to_task_dialog");
                        }
                        AnalyticsReporter.reportEvent(context, "sp_task_dialog_activity_info");
                        dialogEntity = dialogResult.data;
                        Logger.error("广告ID==" + adId, "广告类型==" + dialogEntity.aimType + "====广告名字==" + dialogEntity.adTitle);
                        if (!TextUtils.isEmpty(dialogEntity.icon)) {
                            ImageLoader.loadPlain(TaskDialogActivity.this.context, dialogEntity.icon, iconView);
                            iconView.setVisibility(View.VISIBLE);
                        } else {
                            iconView.setVisibility(View.GONE);
                        }
                        // The %d format needs an integral donePeoNum.
                        donePeopleText.setText(String.format("已有%d人完成", dialogEntity.donePeoNum));
                        if ((dialogEntity.stepList != null && dialogEntity.stepList.size() > 0)) {
                            // For these aim types, today's finish records are merged first and
                            // showStepRewards runs from that async callback. Other types, or an
                            // empty or null step list, render at once.
                            if (dialogEntity.aimType == 5 || dialogEntity.aimType == 6
                                    || dialogEntity.aimType == 7 || dialogEntity.aimType == 9
                                    || dialogEntity.aimType == 10 || dialogEntity.aimType == 11
                                    || dialogEntity.aimType == 12 || dialogEntity.aimType == 13) {
                                loadTodayTasks(adId, dialogEntity.aimType, dialogEntity);
                            } else {
                                showStepRewards();
                            }
                        } else {
                            showStepRewards();
                        }

                        // Notice, logo and title are set only when non-blank, so a blank value
                        // leaves the previous entity's text or image on screen.
                        if (StringUtils.isNotBlank(dialogEntity.notice)) {
                            noticeText.setText(dialogEntity.notice);
                        }

                        if (StringUtils.isNotBlank(dialogEntity.adLogo)) {
                            ImageLoader.loadPlain(TaskDialogActivity.this.context, dialogEntity.adLogo, adLogoView);
                        }
                        if (StringUtils.isNotBlank(dialogEntity.adTitle)) {
                            adTitleView.setText(dialogEntity.adTitle);
                        }
                    } else {
                        // Code 80011 simulates a confirm click, which advances to the next entity.
                        // Other failure codes leave the screen as it is.
                        if (dialogResult.code == 80011) {
                            Logger.error("没有数据下一个ID", adId + "");
                            confirmText.performClick();
                        }
                    }
                }
            }
        });
    }

    /**
     * 显示任务步骤列表，并计算当前步骤可得奖励
     */
    public final void showStepRewards() {
        // The adapter gets the list even when it is null; only the scroll and reward steps are
        // skipped.
        taskAdapter.setDatas(dialogEntity.stepList);
        if (dialogEntity.stepList == null) {
            return;
        }
        // Each step with showThis 1 scrolls the list and, unless the type is 5, starts its own
        // price request. With several such steps, the last scroll and the last callback to arrive
        // decide what shows.
        for (int i = 0; i < dialogEntity.stepList.size(); i++) {
            if (dialogEntity.stepList.get(i).showThis == 1) {
                final int targetPosition = i;
                LinearLayoutManager manager;
                // Uses the layout manager of the list that updateListVisibility made visible.
                if (doing) {
                    manager = (LinearLayoutManager) rightRecycler.getLayoutManager();
                } else {
                    manager = (LinearLayoutManager) leftRecycler.getLayoutManager();
                }
                manager.scrollToPositionWithOffset(targetPosition, 0);

                // Type 5 shows only rewardNext, with no tip line and no price request.
                if (dialogType == 5) {
                    rewardTipText.setVisibility(View.GONE);
                    if (dialogEntity.rewardNext == 0) {
                        rewardText.setVisibility(View.GONE);
                    } else {
                        rewardText.setVisibility(View.VISIBLE);
                        rewardText.setText("+" + dialogEntity.rewardNext + "元");
                    }
                } else {
                    // The card price is fetched for this step's stepType, and the label is built
                    // only once the async result arrives.
                    loadCardPrice(dialogEntity.stepList.get(i).stepType, new BoolFloatCallback() {
                        @Override
                        public void onResult(boolean success, float amount) {
                            cardReward = amount;

                            // This local string shadows the vipAdded field, so the field is read
                            // below through TaskDialogActivity.this.
                            String vipAdded = "";
                            BigDecimal vipAddBig = DecimalUtil.toBigDecimal(dialogEntity.vipAddNext);
                            BigDecimal cardReward1 = DecimalUtil.toBigDecimal(cardReward);
                            BigDecimal rewardNext = new BigDecimal(0);
                            // vipAddNext only shows in the tip text and is never added to the
                            // total. Example: vipAddNext 0.5, card 1.2, rewardNext 3 gives a tip
                            // naming both and a total of 4.2, plus today's prize if the field is
                            // true.
                            if (vipAddBig.compareTo(new BigDecimal(0)) > 0) {
                                vipAdded = "VIP已+" + DecimalUtil.formatScale(vipAddBig, 2);
                            }
                            if (cardReward1.compareTo(new BigDecimal(0)) > 0) {
                                if (TextUtils.isEmpty(vipAdded)) {
                                    vipAdded += "奖励卡已+" + DecimalUtil.formatScale(cardReward1, 2);
                                } else {
                                    vipAdded += ",奖励卡已+" + DecimalUtil.formatScale(cardReward1, 2);
                                }
                                rewardNext = rewardNext.add(cardReward1);
                            }
                            // rewardNext is always part of the total, even when the card price
                            // failed and came back as 0.
                            rewardNext = rewardNext.add(DecimalUtil.toBigDecimal(Float.valueOf(dialogEntity.rewardNext)));
                            if (!TextUtils.isEmpty(vipAdded)) {
                                rewardTipText.setVisibility(View.VISIBLE);
                                rewardText.setVisibility(View.VISIBLE);
                                // Today's prize is added only on this branch, where a VIP or card
                                // tip exists.
                                if (TaskDialogActivity.this.vipAdded) {
                                    rewardNext = rewardNext.add(DecimalUtil.toBigDecimal(Float.valueOf(TaskHelper.getInstance().getTodayTaskPrize())));
                                    rewardText.setText("+" + DecimalUtil.formatScale(rewardNext, 2) + "元");
                                } else {
                                    rewardText.setText("+" + DecimalUtil.formatScale(rewardNext, 2) + "元");
                                }
                                rewardTipText.setText(vipAdded);
                            } else {
                                // No tip: the label is hidden when the total is exactly zero,
                                // otherwise it shows rewardNext alone.
                                rewardTipText.setVisibility(View.GONE);
                                if (rewardNext.compareTo(new BigDecimal(0)) == 0) {
                                    rewardText.setVisibility(View.GONE);
                                } else {
                                    rewardText.setVisibility(View.VISIBLE);
                                    rewardText.setText("+" + DecimalUtil.formatScale(rewardNext, 2) + "元");
                                }
                            }
                        }
                    });
                }
            }
        }
    }

    /**
     * Reuses an existing dialog and never shows it while the activity is finishing; any exception
     * is only printed.
     */
    public void showProgressDialog() {
        try {
            if (progressDialog == null) {
                progressDialog = new LoadingDialog(context, true);
            }
            if (!context.isFinishing() && !progressDialog.isShowing()) {
                progressDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Nulls the field after dismissing, so showProgressDialog creates a new dialog next time.
     */
    public void dismissProgressDialog() {
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
                progressDialog = null;
            }
        } catch (Exception e) {
            Logger.error("任务推荐弹框关闭加载弹框出错了", e.toString());
        }
    }

    /**
     * 加载卡片价格
     */
    public void loadCardPrice(int cardType, BoolFloatCallback callback) {
        // The callback gets (true, price) only for a successful result with a price above 0.
        // Network failure, a failed result or a non-positive price give (false, 0). A null
        // callback is ignored.
        HttpClient.postRequest(new RGetCardPriceRequest(cardType), new BaseResultHandler(context, CardPriceResult.class) {

            @Override
            public void onFailure() {
                super.onFailure();
                if (callback != null) {
                    callback.onResult(false, 0);
                }
            }

            @Override
            public void onBusinessError(BaseResult result) {
                CardPriceResult cpr = (CardPriceResult) result;
                if (cpr != null && cpr.isSuccess() && cpr.data > 0) {
                    if (callback != null) {
                        callback.onResult(true, cpr.data);
                    }
                } else {
                    if (callback != null) {
                        callback.onResult(false, 0);
                    }
                }
            }
        });
    }

    /**
     * 返回指定步骤今日是否已完成
     */
    public int getTodayTaskDone(int stepId, List<TaskCpaFinishEntity> finishEntityList) {
        // Returns the todayTaskDone of the first entry with a matching stepId, or 0 when none
        // matches or the list is empty. A null list throws NullPointerException, so callers check
        // first.
        for (TaskCpaFinishEntity finishEntity : finishEntityList) {
            if (finishEntity.stepId == stepId) {
                return finishEntity.todayTaskDone;
            }
        }
        return 0;
    }

    /**
     * 查询今日任务完成情况并合并到步骤列表
     */
    public final void loadTodayTasks(int adId, int aimType, TaskDialogEntity entity) {
        Logger.error("11today标题", entity.adTitle);
        // The callback's success flag is ignored; only whether the list is null matters.
        // entity.stepList must be non-null, which the caller in loadTaskDialog ensures.
        TaskHelper.getInstance().fetchCpaFinish(context, new CpaFinishCallback() {

            @Override
            public void onResult(boolean success, List<TaskCpaFinishEntity> entities) {
                if (entities != null) {
                    for (int i = 0; i < entity.stepList.size(); i++) {
                        // Looked up per step, so each step is matched against the whole finish
                        // list.
                        int done = getTodayTaskDone(entity.stepList.get(i).stepId, entities);
                        if (done == 1) {
                            // vipAdded ends up holding the value from the last done step in list
                            // order. Example: A done with showThis 1, then B done with showThis 0,
                            // leaves false.
                            if (entity.stepList.get(i).showThis == 1) {
                                vipAdded = true;
                            } else {
                                vipAdded = false;
                            }
                            entity.stepList.get(i).todayTaskDone = 1;
                            Logger.error("11todaytodayTaskDone", "1");
                            // A done step's reward grows by today's task prize before the adapter
                            // shows it.
                            entity.stepList.get(i).reward += TaskHelper.getInstance().getTodayTaskPrize();
                        }
                        try {
                            // statusTime is copied from the finish entry with the same stepId.
                            // Any exception is logged and skipped for that step.
                            for (TaskCpaFinishEntity finishEntity : entities) {
                                if (finishEntity.stepId == entity.stepList.get(i).stepId) {
                                    // Only the first finish entry with this stepId supplies
                                    // statusTime; steps without a match keep their old value.
                                    entity.stepList.get(i).statusTime = finishEntity.expCreateTime;
                                    break;
                                }
                            }
                        } catch (Exception e) {
                            Logger.error("首页推荐数据数组越界了", e.toString());
                            e.printStackTrace();
                        }
                    }
                } else {
                    // No finish list: every step is marked done, gets today's prize and a
                    // statusTime of 0, and vipAdded becomes true.
                    for (int i = 0; i < entity.stepList.size(); i++) {
                        entity.stepList.get(i).todayTaskDone = 1;
                        entity.stepList.get(i).reward += TaskHelper.getInstance().getTodayTaskPrize();
                        entity.stepList.get(i).statusTime = 0;
                        vipAdded = true;
                    }
                }
                // Runs after the merge so the adapter and reward label see the updated steps and
                // vipAdded.
                showStepRewards();
            }

            @Override
            public void onFinish() {
            }
        }, adId, aimType);
    }

    /**
     * 根据任务进行状态与弹窗类型切换列表和面板的可见性
     */
    public final void updateListVisibility() {
        // Exactly one list container and recycler are visible, chosen by doing.
        if (doing) {
            rightListLayout.setVisibility(View.VISIBLE);
            rightRecycler.setVisibility(View.VISIBLE);
            leftListLayout.setVisibility(View.GONE);
            leftRecycler.setVisibility(View.GONE);
        } else {
            leftListLayout.setVisibility(View.VISIBLE);
            leftRecycler.setVisibility(View.VISIBLE);
            rightListLayout.setVisibility(View.GONE);
            rightRecycler.setVisibility(View.GONE);
        }

        // Only dialog type 0 with a task in progress shows the done panel; every other case shows
        // the today panel. The left and right panels are always hidden here.
        if (dialogType == 0) {
            if (doing) {
                leftPanelLayout.setVisibility(View.GONE);
                rightPanelLayout.setVisibility(View.GONE);
                todayPanelLayout.setVisibility(View.GONE);
                donePanelLayout.setVisibility(View.VISIBLE);
            } else {
                leftPanelLayout.setVisibility(View.GONE);
                rightPanelLayout.setVisibility(View.GONE);
                todayPanelLayout.setVisibility(View.VISIBLE);
                donePanelLayout.setVisibility(View.GONE);
            }
        } else {
            leftPanelLayout.setVisibility(View.GONE);
            rightPanelLayout.setVisibility(View.GONE);
            todayPanelLayout.setVisibility(View.VISIBLE);
            donePanelLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels HttpClient requests for this context when the activity is destroyed.
        HttpClient.cancelRequests(context);
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void updateTabColors(int index) {
        // Index 0 and any unlisted value, such as 3, take the default branch with the first tab in
        // black. Index 4 leaves the colors unchanged.
        switch (index) {
            default:
                tabRecommend.setTextColor(getResources().getColor(com.kwad.sdk.R.color.black));
                tabApp.setTextColor(getResources().getColor(R.color.gray_999));
                tabGame.setTextColor(getResources().getColor(R.color.gray_999));
                break;
            case 1:
                tabRecommend.setTextColor(getResources().getColor(R.color.gray_999));
                tabApp.setTextColor(getResources().getColor(com.kwad.sdk.R.color.black));
                tabGame.setTextColor(getResources().getColor(R.color.gray_999));
                break;
            case 2:
                tabRecommend.setTextColor(getResources().getColor(R.color.gray_999));
                tabApp.setTextColor(getResources().getColor(R.color.gray_999));
                tabGame.setTextColor(getResources().getColor(com.kwad.sdk.R.color.black));
                break;
            case 4:
                break;
        }
    }

    public void slideToAppTab() {
        // Tabs are 74dp apart, so the indicator sits at 0, 74dp or 148dp. Start positions are
        // absolute, so each slide method assumes the indicator's current tab, and fillAfter keeps
        // it at the end position.
        animation = new TranslateAnimation(TranslateAnimation.ABSOLUTE, 0f,
                TranslateAnimation.ABSOLUTE, ScreenUtils.dp2px(context, 74),
                TranslateAnimation.RELATIVE_TO_SELF, 0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0f);
        animation.setDuration(200);
        animation.setFillAfter(true);
        slideView.startAnimation(animation);
    }

    public void slideToGameTab() {
        // Moves from 0 to 148dp in 400ms, twice the 200ms used for one-tab moves.
        animation = new TranslateAnimation(TranslateAnimation.ABSOLUTE, 0f,
                TranslateAnimation.ABSOLUTE, ScreenUtils.dp2px(context, 74) * 2, TranslateAnimation.RELATIVE_TO_SELF, 0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0f);
        animation.setDuration(400);
        animation.setFillAfter(true);
        slideView.startAnimation(animation);
    }

    public void slideToRecommendTab() {
        // Moves from 74dp back to 0.
        animation = new TranslateAnimation(TranslateAnimation.ABSOLUTE, ScreenUtils.dp2px(context, 74),
                TranslateAnimation.ABSOLUTE, 0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0f);
        animation.setDuration(200);
        animation.setFillAfter(true);
        slideView.startAnimation(animation);
    }

    public void slideToGameTabFar() {
        // Moves from the second tab at 74dp to the third at 148dp.
        animation = new TranslateAnimation(TranslateAnimation.ABSOLUTE, ScreenUtils.dp2px(context, 74),
                TranslateAnimation.ABSOLUTE, ScreenUtils.dp2px(context, 74) * 2, TranslateAnimation.RELATIVE_TO_SELF, 0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0f);
        animation.setDuration(200);
        animation.setFillAfter(true);
        slideView.startAnimation(animation);
    }

    public void slideFromGameTab() {
        // Moves from 148dp to 74dp.
        animation = new TranslateAnimation(TranslateAnimation.ABSOLUTE, ScreenUtils.dp2px(context, 74) * 2,
                TranslateAnimation.ABSOLUTE, ScreenUtils.dp2px(context, 74),
                TranslateAnimation.RELATIVE_TO_SELF, 0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0f);
        animation.setDuration(200);
        animation.setFillAfter(true);
        slideView.startAnimation(animation);
    }

    public void slideFromGameTabFar() {
        // Moves from 148dp to 0 in 400ms. This uses a local variable, so the animation field keeps
        // the previous animation.
        TranslateAnimation animation = new TranslateAnimation(TranslateAnimation.ABSOLUTE, ScreenUtils.dp2px(context, 74) * 2,
                TranslateAnimation.ABSOLUTE, 0f, TranslateAnimation.RELATIVE_TO_SELF, 0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0f);
        animation.setDuration(400);
        animation.setFillAfter(true);
        slideView.startAnimation(animation);
    }

    @Override
    public void finish() {
        // Sets the close flag on every finish path, including the empty-queue finish in
        // refreshTaskData. The zero transition removes the exit animation.
        PrefCache.getInstance().putBoolean("taskDialogClose", true);
        super.finish();
        overridePendingTransition(0, 0);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The close icon and both background views simply close the dialog.
            case R.id.iv_close:
            case R.id.view_bg_1:
            case R.id.view_bg_2:
                finish();
                break;
            // Opens today's task screen at index 0 and closes the dialog.
            case R.id.ll_today:
            case R.id.tv_done:
                AnalyticsReporter.reportEvent(context, "sp_task_dialog_activity_today_click");
                JumpHelper.getInstance().openTodayTaskAt(context, 0);
                finish();
                break;
            case R.id.tv_today:
                // Advances to the next queued entity without a new request.
                refreshTaskData();
                break;
            case R.id.tv_recommend:
                // A tab click acts only when it changes the tab. The slide is picked from the old
                // tabIndex. Medal mode rewrites stepType, otherwise dialogType is rewritten, and a
                // new request feeds loadListener.
                if (tabIndex != 0) {
                    switch (tabIndex) {
                        case 1:
                            slideToRecommendTab();
                            break;
                        case 2:
                            slideFromGameTabFar();
                            break;
                    }
                    tabIndex = 0;
                    updateTabColors(tabIndex);
                    if (stepType != -1) {
                        stepType = 0;
                    } else {
                        dialogType = 0;
                    }
                    presenter.requestPushTasks(dialogType, stepType);
                }
                break;
            case R.id.tv_app:
                if (tabIndex != 1) {
                    switch (tabIndex) {
                        case 0:
                            slideToAppTab();
                            break;
                        case 2:
                            slideFromGameTab();
                            break;
                    }
                    tabIndex = 1;
                    updateTabColors(tabIndex);
                    if (stepType != -1) {
                        stepType = 1;
                    } else {
                        // The second tab maps to dialog type 2, as in onCreate.
                        dialogType = 2;
                    }
                    presenter.requestPushTasks(dialogType, stepType);
                }
                break;
            case R.id.tv_game:
                if (tabIndex != 2) {
                    switch (tabIndex) {
                        case 0:
                            slideToGameTab();
                            break;
                        case 1:
                            slideToGameTabFar();
                            break;
                    }
                    tabIndex = 2;
                    updateTabColors(tabIndex);
                    if (stepType != -1) {
                        stepType = 2;
                    } else {
                        // The third tab maps to dialog type 1, the same value onCreate uses for
                        // types 1 and 5.
                        dialogType = 1;
                    }
                    presenter.requestPushTasks(dialogType, stepType);
                }
                break;
            case R.id.tv_confirm:
                // Hides the current ad only when expand is selected, then reloads banners, clears
                // the expand state and shows the next entity.
                if (expanded) {
                    presenter.hideAd(adId, true);
                }
                initAdContainers();
                expanded = false;
                selectIcon.setSelected(false);
                refreshTaskData();
                break;
            case R.id.ll_toggle:
            case R.id.tv_extra:
                // Does nothing until a dialog has loaded.
                if (dialogEntity != null) {
                    AnalyticsReporter.reportEvent(context, "sp_task_dialog_activity_info_click");
                    // jumpData is parsed with fastjson on each click. dialogType becomes 2 for an
                    // in-progress task and 1 otherwise.
                    JumpDataEntity jumpEntity = JSON.parseObject(dialogEntity.jumpData, JumpDataEntity.class);
                    if (doing) {
                        jumpEntity.dialogType = 2;
                    } else {
                        jumpEntity.dialogType = 1;
                    }
                    if (StringUtils.isNotBlank(fromPage) && "新人红包页面".equals(fromPage)) {
                        AnalyticsReporter.reportDailyEvent(context, "um_new_cash_two_to_task_dialog_gototask");
                        // Cleared so this instance won't report the daily go-to-task event twice.
                        fromPage = "";
                    }
                    Intent intent = new Intent();
                    // The caller receives the jump entity under "jump_entity" with RESULT_OK
                    // before the dialog finishes.
                    intent.putExtra("jump_entity", jumpEntity);
                    setResult(RESULT_OK, intent);
                    finish();
                }
                break;
            case R.id.ll_expand:
                // Flips expanded and keeps the select icon's selected state in step with it; only
                // the confirm click reads it.
                if (expanded) {
                    expanded = false;
                    selectIcon.setSelected(false);
                } else {
                    expanded = true;
                    selectIcon.setSelected(true);
                }
                break;
            default:
                break;
        }
    }
}
