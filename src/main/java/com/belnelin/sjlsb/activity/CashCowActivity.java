/*
 * Runs a reward screen where the user finishes listed steps (watching reward videos or doing
 * tasks), shakes for a red packet, and then claims a payout. The ViewModel's LiveData drives the
 * UI: observers in loadData redraw the step list, the shake button, the balance and the bubble
 * hints, and open dialogs when the model posts results. The count of watched videos is kept in
 * PrefCache under one shared key; step clicks, the first-time dialog, shaking and claiming all
 * read it, ad rewards raise it, and a successful claim resets it to zero. Bubble hints and the
 * coin animation run through a WeakHandler whose message codes are handled in onMessage.
 */
package com.belnelin.sjlsb.activity;

import android.content.DialogInterface;
import android.os.Message;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.lifecycle.ViewModelProvider;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belnelin.common_dear.bean.CashBannerEntity;
import com.belnelin.sjlsb.R;
import com.belnelin.sjlsb.adapter.CashCowAdapter;
import com.belnelin.sjlsb.adapter.CashListPullAdapter;
import com.belnelin.sjlsb.base.BaseActivity;
import com.belnelin.sjlsb.databinding.ActivityCashCowBinding;
import com.belnelin.sjlsb.entity.CashCowAutoOpenEntity;
import com.belnelin.sjlsb.entity.CashCowEntity;
import com.belnelin.sjlsb.entity.CashCowStepEntity;
import com.belnelin.sjlsb.model.CashCowModel;

import app.shake.TickCallback;
import app.shake.AdManager;
import app.callback.ResultCallback;
import app.callback.ValueCallback;
import app.dialog3.CashSuccessDialog;
import app.ads.RewardAdManager;
import app.ads.BannerAdManager;
import app.image.AnalyticsReporter;
import app.util.ToastUtils;
import app.util.WeakHandler;
import app.util.LogUtil;
import app.util.PrefCache;
import app.util.StringUtils;
import app.util.ScreenUtils;
import app.http.ResponseObserver;
import app.dialog4.TequanDialog;
import app.dialog4.CashCowDialog;
import app.dialog4.CashCowAutoOpenDialog;
import app.dialog4.CashCowBackDialog;
import app.dialog4.CashCowActivityDialog;
import app.dialog4.CashCowBalanceDialog;
import app.dialog4.CashCowOpenDialog;
import app.dialog4.CashCowRecordDialog;
import app.dialog4.CashCowRuleDialog;
import app.promo.ApiRepository;
import app.cpa.task.JumpHelper;
import com.gyf.immersionbar.ImmersionBar;

import java.util.List;

public class CashCowActivity extends BaseActivity<ActivityCashCowBinding> implements WeakHandler.MessageListener {

    public CashCowModel cashCowModel;
    public CashListPullAdapter pullAdapter;
    public CashCowAdapter cashCowAdapter;
    public Animation balanceAnimation;

    public CashCowDialog cowDialog;
    public CashCowAutoOpenDialog autoOpenDialog;
    public CashCowRuleDialog ruleDialog;
    public CashCowOpenDialog openDialog;
    public CashCowRecordDialog recordDialog;
    public CashCowBalanceDialog balanceDialog;
    public CashCowBackDialog backDialog;
    public TequanDialog tequanDialog;
    public CashCowActivityDialog activityDialog;

    /**
     * Window position of the step list, measured once on first use and reused to place the pointer
     * bubble over the pending step.
     */
    public int[] stepLocation;
    public WeakHandler handler;
    /**
     * Counts coin animation ticks so the animation plays twice before a 1.5 second pause.
     */
    public int tickCount = 0;

    /**
     * Row of the ad step whose video was last requested, so that row is redrawn once the reward
     * arrives.
     */
    public int clickPosition;
    public CashSuccessDialog successDialog;
    /**
     * Taken from the launching intent, default 2; it is passed to the claim request and picks the
     * record tab after a successful claim.
     */
    public int payWay = 2;
    public Animation bubbleAnimation;
    public RewardAdManager rewardAdManager;
    /**
     * Index of the first unfinished step, or negative when no step bubble should respond: -1 once
     * the video goal is met, -2 after shaking.
     */
    public int pointerPosition = -1;
    /**
     * Set in onStop, so returning to this screen reloads the data exactly once in onResume.
     */
    public boolean needRefresh;


    @Override
    public int getLayoutId() {
        return R.layout.activity_cash_cow;
    }

    @Override
    public void initExtras() {
        super.initExtras();
        if (rewardAdManager == null) {
            // The lambda forwards every ad result to onAdCallback, which counts a video only when
            // it was rewarded with no error.
            rewardAdManager = new RewardAdManager(activity, "聚合视频-摇钱树活动页面", "YOUR_AD_UNIT_ID_1", "YOUR_AD_UNIT_ID_2", "YOUR_AD_UNIT_ID_3", (id, click, rewarded, errInfo) -> {
                onAdCallback(id, click, rewarded, errInfo);
            });
        }
    }

    @Override
    public void loadData() {
        // Each observer below runs on the main thread while this activity is at least started, so
        // every UI update driven by the model goes through one of these callbacks.
        cashCowModel.refreshing.observe(this, aBoolean -> {
            onRefreshing(aBoolean);
        });
        cashCowModel.loading.observe(this, aBoolean -> {
            onLoadingChanged(aBoolean);
        });
        cashCowModel.bannersLiveData.observe(this, records -> {
            updateRecordList(records);
        });
        cashCowModel.cowLiveData.observe(this, cashCowEntity -> {
            updateCashCow(cashCowEntity);
        });
        cashCowModel.adBannersLiveData.observe(this, cashBannerEntities -> {
            onRecordsLoaded(cashBannerEntities);
        });
        cashCowModel.autoOpenSubmitted.observe(this, cashCowAutoOpenEntity -> {
            onFirstAllFinished(cashCowAutoOpenEntity);
        });
        cashCowModel.autoOpenResult.observe(this, cashCowAutoOpenEntity -> {
            onAutoOpenReady(cashCowAutoOpenEntity);
        });
        cashCowModel.rewardTips.observe(this, s -> {
            updateBalance(s);
        });
    }

    @Override
    public void initView() {
        // Read before any click can reach claimReward, which sends this value with the claim.
        payWay = getIntent().getIntExtra("payWay", 2);

        if (helper == null) {
            helper = new BannerAdManager(activity);
        }
        helper.loadBannerAd(binding.adContainer, "YOUR_AD_UNIT_ID_4", screenWidth, 0);

        // Created before anything can post bubble or tick messages, because updateCashCow and
        // startTicks use it without a null check.
        handler = new WeakHandler(this);

        // The null check in initExtras means this call reuses any reward manager already built
        // rather than creating a second one.
        initExtras();

        binding.titleBar.setColorAlpha(0, true);
        binding.titleBar.setTransStyle();
        ScreenUtils.adjustStatusBarPadding(activity, binding.statusBarView);

        pullAdapter = new CashListPullAdapter(activity);
        binding.pullListView.setAdapter(pullAdapter);

        cashCowAdapter = new CashCowAdapter();
        binding.stepRecyclerView.setAdapter(cashCowAdapter);
        // Step rows send clicks to handleStepClick with their adapter position, the same path the
        // pointer bubble uses.
        cashCowAdapter.setOnItemClickListener((adapter, view, position) -> {
            onStepItemClick(adapter, view, position);
        });

        AdManager.getInstance().bindAd(activity, binding.treeAnimView);
    }

    private void onStepItemClick(BaseQuickAdapter adapter, View view, int position) {
        handleStepClick(adapter, position);
    }

    @Override
    public void initPresenter() {
        // The steps are set up before the binding receives the model, so layout expressions and
        // later observers find a step list ready.
        cashCowModel = new ViewModelProvider(this).get(CashCowModel.class);
        cashCowModel.initSteps();
        binding.setModel(cashCowModel);
        binding.setLifecycleOwner(CashCowActivity.this);
        // The model observes this lifecycle until onDestroy removes it.
        getLifecycle().addObserver(cashCowModel);
    }

    @Override
    public void afterViewCreated() {
        // First data load; onResume and the open dialog's close path set the same flag to load
        // again.
        cashCowModel.setLoading(true);
    }

    @Override
    public void initListener() {
        binding.titleBar.setBackListener(view -> {
            onBackClick(view);
        });

        binding.helpView.setOnClickListener(view -> {
            onHelpClick(view);
        });

        binding.balanceView.setOnClickListener(v -> {
            onBalanceClick(v);
        });

        //立即领取
        binding.claimButton.setOnClickListener(v -> {
            onClaimClick(v);
        });

        //立即领取
        binding.claimCardView.setOnClickListener(v -> {
            onClaimCardClick(v);
        });

        binding.shakeButton.setOnClickListener(v -> {
            onVideoClick(v);
        });

        binding.notice1Tv.setOnClickListener(v -> {
            onVideoButtonClick(v);
        });

        binding.noticeTv.setOnClickListener(v -> {
            onStepButtonClick(v);
        });

        binding.favourableLl.setOnClickListener(v -> {
            onClaimTopClick(v);
        });
    }

    @Override
    public void onMessage(Message msg) {
        // 40001 places and animates the pointer bubble beside the pending step. Example with
        // screenWidth 1080 at a density of 3: left padding is 1080 - 168 = 912; with
        // stepLocation[1] = 800 and pointerPosition = 2 the top padding is 800 + 144 * 2 + 60 =
        // 1148, so each step row is assumed to be 48dp tall.
        if (msg.what == 40001) {
            // stepLocation is only set in showPointerAnimation, so this message does nothing if it
            // arrives before that measurement.
            if (stepLocation != null) {
                CashCowActivity.this.binding.noticeTv.setAnimation(bubbleAnimation);
                CashCowActivity.this.binding.noticeLayout.setVisibility(View.VISIBLE);
                LogUtil.error("打印位置==================", stepLocation[1] + "");
                int dp2px = ScreenUtils.dp2px(activity, 56);

                int rightDp = screenWidth - dp2px;
                CashCowActivity.this.binding.noticeLayout.setPadding(rightDp, stepLocation[1] + ScreenUtils.dp2px(activity, 48) * pointerPosition + ScreenUtils.dp2px(activity, 20), 0, 0);
                bubbleAnimation.start();
            }
        } else if (msg.what == 40002) {
            CashCowActivity.this.binding.notice1Tv.setAnimation(bubbleAnimation);
            CashCowActivity.this.binding.notice1Tv.setVisibility(View.VISIBLE);
            bubbleAnimation.start();
        } else if (msg.what == 40003) {
            CashCowActivity.this.binding.favourableLl.setAnimation(bubbleAnimation);
            CashCowActivity.this.binding.favourableLl.setVisibility(View.VISIBLE);
            bubbleAnimation.start();
        } else if (msg.what == 1003) {
            startTicks();
        }
    }


    private void updateRecordList(List listEntities) {
        //领取记录通知
        if (listEntities != null && listEntities.size() > 0) {
            binding.pullListView.setVisibility(View.VISIBLE);
            pullAdapter.replaceItems(listEntities);
            binding.pullListView.startPolling();
        }
    }

    private void updateCashCow(CashCowEntity cashCowEntity) {
        if (cashCowEntity != null) {
            // A sort of 1 marks the first red packet; the flag is saved so initStatusBar and later
            // visits can show or hide the first-packet image.
            boolean frist = cashCowEntity.getSort() == 1;
            PrefCache.getInstance().putBoolean("sp_cash_cow_frist_hongbao", frist);
            List<CashCowStepEntity> steps = cashCowModel.stepLiveData.getValue();
            // Nothing is redrawn until the model has a non-empty step list, even when a new entity
            // arrives.
            if (steps != null && steps.size() > 0) {
                cashCowAdapter.setList(steps);
                // The animation is loaded once and cancelled on later updates, then all three
                // bubbles are hidden so only the branch below can show one.
                if (bubbleAnimation == null) {
                    bubbleAnimation = AnimationUtils.loadAnimation(activity, R.anim.anim_bubble);
                } else {
                    bubbleAnimation.cancel();
                }
                binding.favourableLl.setAnimation(null);
                binding.favourableLl.setVisibility(View.GONE);

                binding.noticeTv.setAnimation(null);
                binding.noticeLayout.setVisibility(View.GONE);

                binding.notice1Tv.setAnimation(null);
                binding.notice1Tv.setVisibility(View.GONE);

                // Status -1: steps are unfinished, so the pointer bubble is placed on the first
                // pending step; for the first packet, events are reported for each goal already
                // met before the first-time dialog opens.
                if (cashCowEntity.getStatus() == -1) {
                    binding.shakeTv.setText("摇红包");
                    binding.shakeButton.setSelected(false);
                    // 气泡
                    refreshSteps(steps);

                    //第一次弹框
                    if (cashCowEntity.getSort() == 1) {
                        if (cashCowEntity.getGameNumDone() >= cashCowEntity.getGameNum()) {
                            AnalyticsReporter.reportDailyEvent(activity, "um_cashcow_dialog_show_first_task_finish");
                        }
                        int num = PrefCache.getInstance().getInt("sp_cash_cow_watch_video", 0);
                        if (num >= cashCowEntity.getVideoNum()) {
                            AnalyticsReporter.reportDailyEvent(activity, "um_cashcow_dialog_show_first_video_finish");
                        }
                        showCowDialog(cashCowEntity, cashCowModel.stepLiveData.getValue());
                    }
                } else if (cashCowEntity.getStatus() == 1) {
                    binding.shakeTv.setText("摇红包");
                    int num = PrefCache.getInstance().getInt("sp_cash_cow_watch_video", 0);
                    if (num >= cashCowEntity.getVideoNum()) {
                        binding.shakeButton.setSelected(true);
                        pointerPosition = -1;
                        handler.removeMessages(40002);
                        handler.sendEmptyMessage(40002);
                    } else {
                        binding.shakeButton.setSelected(false);
                        // 气泡
                        refreshSteps(steps);
                    }

                    //第一次弹框
                    if (cashCowEntity.getSort() == 1) {
                        showCowDialog(cashCowEntity, cashCowModel.stepLiveData.getValue());
                    }
                } else if (cashCowEntity.getStatus() == 2) {
                    binding.shakeTv.setText("已经摇过啦");
                    binding.shakeButton.setSelected(true);
                    pointerPosition = -2;
                    handler.removeMessages(40003);
                    handler.sendEmptyMessage(40003);
                } else if (cashCowEntity.getStatus() == 3) {
                    binding.shakeTv.setText("已经摇过啦");
                    binding.shakeButton.setSelected(true);
                }
            }
        }
    }

    /**
     * 点击气泡按钮
     */
    public final void handleStepClick(BaseQuickAdapter<?, ?> adapter, int position) {
        // The cast assumes the adapter holds CashCowStepEntity items; a position out of range
        // throws from the list lookup.
        CashCowStepEntity item = (CashCowStepEntity) adapter.getData().get(position);
        if (item != null) {
            // Type 1 steps start a reward video only while the shared watch count is below the
            // step's goal; other steps open a task page only while gameNumDone is below gameNum. A
            // finished step ignores the click.
            if (item.getType() == 1) {
                int num = PrefCache.getInstance().getInt("sp_cash_cow_watch_video", 0);
                if (num < item.getVideoNum()) {
                    // Stored before the ad starts so onVideoWatched redraws this row after the
                    // reward.
                    clickPosition = position;
                    if (rewardAdManager != null) {
                        rewardAdManager.tryShowReward();
                    }
                }
            } else {
                if (item.getGameNumDone() < item.getGameNum()) {
                    JumpHelper.getInstance().handleJumpAim(0, "exp_highreward", activity);
                }
            }
        }
    }

    public final void tryRewardAction() {
        CashCowEntity cashCowEntity = cashCowModel.cowLiveData.getValue();
        if (cashCowEntity != null) {
            // Only status 1 with the video goal met sends the open request, with the entity's
            // sort; -1, and 1 below the goal, show the same requirement toast.
            if (cashCowEntity.getStatus() == -1) {
                ToastUtils.showNonErrorToast("请先完成要求");
            } else if (cashCowEntity.getStatus() == 1) {
                int num = PrefCache.getInstance().getInt("sp_cash_cow_watch_video", 0);
                if (num >= cashCowEntity.getVideoNum()) {
                    cashCowModel.openRedPacket(cashCowEntity.getSort());
                } else {
                    ToastUtils.showNonErrorToast("请先完成要求");
                }
            } else if (cashCowEntity.getStatus() == 2 || cashCowEntity.getStatus() == 3) {
                ToastUtils.showNonErrorToast("已经摇过啦");
            }
        }
    }

    public final void onVideoWatched() {
        // Raises the shared count by one; with a goal of 3 and 2 watched, this makes 3 and the
        // step counts as done.
        int oldNum = PrefCache.getInstance().getInt("sp_cash_cow_watch_video", 0);
        int newNum = oldNum + 1;
        PrefCache.getInstance().putInt("sp_cash_cow_watch_video", newNum);

        // The first-time dialog and the step row both read the count from PrefCache, so both are
        // redrawn here.
        if (cowDialog != null) {
            cowDialog.refreshAdapter();
        }
        cashCowAdapter.notifyItemChanged(clickPosition);
    }

    private void updateBalance(String text) {

        // The old text is trimmed before the compare, so whitespace around the shown value does
        // not count as a change.
        String oldText = binding.balanceTv.getText().toString().trim();
        // Blank text is ignored and the current balance stays; the coin animation starts only when
        // the shown value changes.
        if (StringUtils.isNotBlank(text)) {
            binding.balanceTv.setText(text);
            if (!text.equals(oldText)) {
                if (balanceAnimation != null) {
                    balanceAnimation.cancel();
                    balanceAnimation = null;
                }
                startTicks();
            }
        }
    }

    public final void startTicks() {
        // Each tick raises tickCount: the first tick plays the animation again at once, the second
        // resets the count and posts 1003 after 1500 ms, whose handler calls this method again, so
        // the cycle repeats while the activity handles messages.
        AdManager.getInstance().showAd(activity, binding.coinAnimView, new TickCallback() {
            @Override
            public void onTick() {
                tickCount++;
                if (tickCount > 1) {
                    tickCount = 0;
                    // Removing pending 1003 messages first means a balance change arriving
                    // mid-cycle leaves only one restart queued.
                    handler.removeMessages(1003);
                    handler.sendEmptyMessageDelayed(1003, 1500);
                } else {
                    startTicks();
                }
            }
        });
    }

    private void showPointerAnimation() {
        // Measured only once and kept for later calls.
        if (stepLocation == null) {
            stepLocation = ScreenUtils.getLocationInWindow(binding.stepRecyclerView);
        }
        // Removing the queued message keeps quick repeated calls from stacking bubble placements.
        handler.removeMessages(40001);
        handler.sendEmptyMessage(40001);
    }

    private void onRefreshing(Boolean aBoolean) {
        // Only the end of a refresh is passed to the layout; a true value leaves its spinner as it
        // is.
        if (!aBoolean) {
            binding.refreshLayout.setRefreshing(false);
        }
    }

    private void onLoadingChanged(Boolean aBoolean) {
        if (aBoolean) {
            showLoadingDialog();
        } else {
            dismissLoadingDialog();
        }
    }

    private void onAdCallback(String id, boolean click, boolean rewarded, Object errInfo) {
        // A rewarded ad that also reports an error info does not count as watched.
        if (rewarded && errInfo == null) {
            onVideoWatched();
        }
    }

    //点击广告气泡
    private void onStepButtonClick(View view) {
        // A negative pointerPosition, set when the video goal is met or after shaking, turns
        // bubble taps into no-ops.
        if (pointerPosition >= 0) {
            handleStepClick(cashCowAdapter, pointerPosition);
        }
    }

    private void onVideoButtonClick(View view) {
        // The video bubble and the shake button share one rule check in tryRewardAction.
        tryRewardAction();
    }

    private void onVideoClick(View view) {
        tryRewardAction();
    }

    //立即领取
    private void onClaimCardClick(View view) {
        // All three claim views share claimReward, so the claim rules live in one place.
        claimReward();
    }

    //点击立即领取
    private void onClaimTopClick(View view) {
        claimReward();
    }

    //立即领取
    private void onClaimClick(View view) {
        claimReward();
    }

    private void onBalanceClick(View v) {
        // If the rule text is not loaded yet the click only starts loading it, and no dialog opens
        // on this tap.
        String url = cashCowModel.ruleText.getValue();
        if (StringUtils.isNotBlank(url)) {
            showRuleDialog(url);
        } else {
            cashCowModel.loadRules();
        }
    }

    private void onHelpClick(View view) {
        // No dialog opens here directly; the record dialog is shown from the adBannersLiveData
        // observer when that data arrives.
        cashCowModel.loadAdBanners();
    }

    private void onBackClick(View view) {
        finish();
    }



    public void checkTequanDialog() {
        // The flag is set when the dialog is shown, so this dialog appears at most once on this
        // device unless the preference is cleared.
        boolean first = PrefCache.getInstance().getBoolean("sp_tequan_cash_dialog", false);
        LogUtil.error("一元解锁弹框弹出来没有===", first + "");
        if (!first) {
            ApiRepository.getInstance().getCashBanners(1, new ResponseObserver<List<CashBannerEntity>>(disposables) {

                @Override
                public void onFailure(String message, int code) {
                    // A failed request still shows the dialog, with a null banner list.
                    showTequanDialog(null);
                }

                @Override
                public void onSuccess(List<CashBannerEntity> entities, String snapshotAt) {
                    showTequanDialog(entities);
                }

                @Override
                public void onFinally() {
                }
            });
        }
    }

    public void showTequanDialog(List<CashBannerEntity> entities) {
        // Like the other dialog helpers, an existing dialog is reused with the data it was built
        // with; the dismiss listener clears the field so the next call builds a fresh one.
        if (tequanDialog == null) {
            tequanDialog = new TequanDialog(activity, entities, new ValueCallback() {

                @Override
                public void onReceive(Object entity) {

                }

                @Override
                public void onFail(Object entity) {
                    JumpHelper.getInstance().openCash(activity);
                }
            });
        }
        // A finishing activity is not given a new dialog, but the listener below is still
        // attached.
        if (!activity.isFinishing()) {
            if (!tequanDialog.isShowing()) {
                PrefCache.getInstance().putBoolean("sp_tequan_cash_dialog", true);
                tequanDialog.show();
            }
        }
        tequanDialog.setOnDismissListener(dialog -> clearTequanDialog(dialog));
    }

    private void clearTequanDialog(DialogInterface dialog) {
        tequanDialog = null;
    }

    private void onRecordsLoaded(List<CashBannerEntity> banner) {
        // A null list from the model opens no record dialog.
        if (banner != null) {
            showRecordDialog(banner);
        }
    }

    private void onAutoOpenReady(CashCowAutoOpenEntity entity) {
        if (entity != null) {
            showAutoOpenDialog(entity);
        }
    }

    private void onFirstAllFinished(CashCowAutoOpenEntity entity) {
        // The first-time dialog is closed before the activity dialog opens, so the two never
        // stack.
        if (cowDialog != null) {
            cowDialog.dismiss();
        }

        AnalyticsReporter.reportDailyEvent(activity, "um_cashcow_dialog_show_first_all_finish");
        showActivityDialog(entity);
    }

    /**
     * 领取奖励
     */
    public final void claimReward() {
        CashCowEntity cashCowEntity = cashCowModel.cowLiveData.getValue();
        if (cashCowEntity != null) {
            // The payout request is sent only when the amount already earned reaches the total;
            // otherwise the balance dialog shows how far is left. Example: 30 of 30 claims, 20 of
            // 30 opens the balance dialog.
            if (cashCowEntity.getAlreadyGetReward() >= cashCowEntity.getTotalRweard()) {
                cashCowModel.receiveReward(payWay, new ResultCallback() {
                    @Override
                    public void onResult(String message, int code) {
                        // Runs on any result: the shared watch count is reset to 0 so the next
                        // round's video goals start again, and the server message goes to the
                        // success dialog.
                        PrefCache.getInstance().putInt("sp_cash_cow_watch_video", 0);
                        showSuccessDialog(message);
                    }

                    @Override
                    public void onSuccess() {

                    }
                });
            } else {
                showBalanceDialog(cashCowEntity);
            }
        }
    }
    public void showSuccessDialog(String message) {
        if (successDialog == null) {
            successDialog = new CashSuccessDialog(activity, "摇钱树活动", message, new ValueCallback() {
                @Override
                public void onReceive(Object entity) {

                }

                @Override
                public void onFail(Object entity) {
                    // Closing the success dialog this way opens the record list on tab 0 for
                    // payWay 2 and tab 1 otherwise, then leaves this screen.
                    if (payWay == 2) {
                        JumpHelper.getInstance().openCashRecordIndex(activity, 0);
                    } else {
                        JumpHelper.getInstance().openCashRecordIndex(activity, 1);
                    }
                    finish();
                }
            });
        }
        if (!activity.isFinishing()) {
            if (!successDialog.isShowing()) {
                successDialog.show();
            }
        }
        successDialog.setOnDismissListener(dialog -> clearSuccessDialog(dialog));
    }

    private void clearSuccessDialog(DialogInterface dialog) {
        successDialog = null;
    }

    public final void refreshSteps(List<CashCowStepEntity> list) {
        // pointerPosition is found before the check below; the post delays the bubble until the
        // list has been laid out, so the measured location is valid.
        findPendingStep(list);

        if (pointerPosition >= 0) {
            binding.stepRecyclerView.post(() -> {
                showPointerAnimation();
            });
        }
    }

    public final void findPendingStep(List<CashCowStepEntity> stepList) {
        // Scans in order and stops at the first unfinished step. Example with 1 video watched and
        // steps [video goal 1, task 3 of 3, video goal 3]: step 0 is done, step 1 is done, step 2
        // has 1 < 3, so pointerPosition becomes 2. If every step is finished the field keeps its
        // previous value.
        for (int i = 0; i < stepList.size(); i++) {
            if (stepList.get(i).getType() == 1) {   //广告
                int num = PrefCache.getInstance().getInt("sp_cash_cow_watch_video", 0);
                if (num < stepList.get(i).getVideoNum()) {
                    pointerPosition = i;
                    break;
                }
            } else { // 任务
                if (stepList.get(i).getGameNumDone() < stepList.get(i).getGameNum()) {
                    pointerPosition = i;
                    break;
                }
            }
        }
    }

    public final void showRecordDialog(List<CashBannerEntity> banners) {
        if (recordDialog == null) {
            // The banner list is fixed when the dialog is built; a later call while it is open
            // shows the same data.
            recordDialog = new CashCowRecordDialog(activity, banners, null);
        }
        if (!activity.isFinishing()) {
            if (!recordDialog.isShowing()) {
                recordDialog.show();
            }
        }
        recordDialog.setOnDismissListener(dialog -> clearRecordDialog(dialog));
    }

    private void clearRecordDialog(DialogInterface dialog) {
        recordDialog = null;
    }

    public final void showBalanceDialog(CashCowEntity cashCowEntity) {
        if (balanceDialog == null) {
            // The entity is fixed at construction, so the balance shown is the one at first open
            // until the dialog is dismissed.
            balanceDialog = new CashCowBalanceDialog(activity, cashCowEntity, null);
        }
        if (!activity.isFinishing()) {
            if (!balanceDialog.isShowing()) {
                balanceDialog.show();
            }
        }
        balanceDialog.setOnDismissListener(dialog -> clearBalanceDialog(dialog));
    }

    private void clearBalanceDialog(DialogInterface dialog) {
        balanceDialog = null;
    }

    public final void showOpenDialog(CashCowAutoOpenEntity entity) {
        if (openDialog == null) {
            openDialog = new CashCowOpenDialog(activity, entity, new ValueCallback() {
                @Override
                public void onReceive(Object result) {

                }

                @Override
                public void onFail(Object result) {
                    // When the open dialog is closed this way, an unlock value of 1 also checks
                    // the one-time privilege dialog, and the data is always reloaded to pick up
                    // the new status.
                    if (entity.getIsUnLockCash() == 1) {
                        checkTequanDialog();
                    }
                    cashCowModel.setLoading(true);
                }
            });
        }
        if (!activity.isFinishing()) {
            if (!openDialog.isShowing()) {
                openDialog.show();
            }
        }
        openDialog.setOnDismissListener(dialog -> clearOpenDialog(dialog));
    }

    private void clearOpenDialog(DialogInterface dialog) {
        openDialog = null;
    }

    private void clearRuleDialog(DialogInterface dialog) {
        ruleDialog = null;
    }

    public final void showActivityDialog(CashCowAutoOpenEntity entity) {
        if (activityDialog == null) {
            activityDialog = new CashCowActivityDialog(activity, entity, new ValueCallback() {
                @Override
                public void onReceive(Object entity) {

                }

                @Override
                public void onFail(Object entity) {
                    // Closing the activity dialog this way clears the first-packet flag and hides
                    // its image at once, matching what initStatusBar shows on the next visit.
                    PrefCache.getInstance().putBoolean("sp_cash_cow_frist_hongbao", false);
                    binding.firstHongbaoIv.setVisibility(View.GONE);

                }
            });
        }
        if (!activity.isFinishing()) {
            if (!activityDialog.isShowing()) {
                activityDialog.show();
            }
        }
        activityDialog.setOnDismissListener(dialog -> clearActivityDialog(dialog));
    }

    private void clearActivityDialog(DialogInterface dialog) {
        activityDialog = null;
    }

    public final void showRuleDialog(String url) {
        if (ruleDialog == null) {
            // The URL is fixed at construction and cleared on dismiss, so a new URL takes effect
            // only after the dialog closes.
            ruleDialog = new CashCowRuleDialog(activity, url, null);
        }
        if (!activity.isFinishing()) {
            if (!ruleDialog.isShowing()) {
                ruleDialog.show();
            }
        }
        ruleDialog.setOnDismissListener(dialog -> clearRuleDialog(dialog));
    }

    public final void showAutoOpenDialog(CashCowAutoOpenEntity entity) {
        if (autoOpenDialog == null) {
            autoOpenDialog = new CashCowAutoOpenDialog(activity, new ValueCallback() {
                @Override
                public void onReceive(Object result) {

                }

                @Override
                public void onFail(Object result) {
                    // The auto-open dialog passes the same entity on to the open dialog, so the
                    // two show in sequence.
                    CashCowActivity.this.showOpenDialog(entity);
                }
            });
        }
        if (!activity.isFinishing()) {
            if (!autoOpenDialog.isShowing()) {
                autoOpenDialog.show();
            }
        }
        autoOpenDialog.setOnDismissListener(dialog -> clearAutoOpenDialog(dialog));
    }

    //第一次摇钱树弹框
    public void showCowDialog(CashCowEntity cashCowEntity, List<CashCowStepEntity> steps) {
        if (cowDialog == null) {
            // The entity and steps captured here are the ones the callbacks use; when the dialog
            // is already showing, updateData below refreshes its display instead of rebuilding it.
            cowDialog = new CashCowDialog(activity, cashCowEntity, steps, new ValueCallback() {
                @Override
                public void onReceive(Object entity) {
                    // The dialog's receive path asks to confirm leaving through the back dialog.
                    showBackDialog();
                }

                @Override
                public void onFail(Object entity) {
                    String type = (String) entity;
                    // One action string starts a reward video, which counts through onVideoWatched
                    // like a step click; the other sends the open request for the captured
                    // entity's sort.
                    if ("摇钱树第一个红包看视频".equals(type)) {
                        if (rewardAdManager != null) {
                            rewardAdManager.tryShowReward();
                        }
                    } else if ("领取第一个红包".equals(type)) {
                        cashCowModel.openRedPacket(cashCowEntity.getSort());            //领取第一个红包
                    }
                }
            });
        }
        if (!activity.isFinishing()) {
            if (!cowDialog.isShowing()) {
                cowDialog.show();
            } else {
                cowDialog.updateData(cashCowEntity, steps);
            }
        }
        cowDialog.setOnDismissListener(dialog -> clearCowDialog(dialog));
    }

    private void clearCowDialog(DialogInterface dialog) {
        cowDialog = null;
    }

    private void clearAutoOpenDialog(DialogInterface dialog) {
        autoOpenDialog = null;
    }

    public void showBackDialog() {
        CashCowEntity cashCowEntity = null;
        List list = null;
        if (cashCowModel != null) {
            // Either value may still be null here; the back dialog is then built with null data.
            if (cashCowModel.cowLiveData.getValue() != null) {
                cashCowEntity = cashCowModel.cowLiveData.getValue();
            }
            if (cashCowModel.bannersLiveData.getValue() != null) {
                list = cashCowModel.bannersLiveData.getValue();
            }
        }

        if (backDialog == null) {
            backDialog = new CashCowBackDialog(activity, cashCowEntity, list, new ValueCallback() {
                @Override
                public void onReceive(Object entity) {

                }

                //属于对话框的点击【直接返回】
                @Override
                public void onFail(Object entity) {
                    // Leaving from the back dialog closes the first-time dialog first, then
                    // finishes the activity.
                    if (cowDialog != null) {
                        cowDialog.dismiss();
                    }
                    CashCowActivity.this.finish();
                }
            });
        }
        if (!activity.isFinishing()) {
            if (!backDialog.isShowing()) {
                backDialog.show();
            }
        }
        backDialog.setOnDismissListener(dialog -> clearBackDialog(dialog));
    }

    private void clearBackDialog(DialogInterface dialog) {
        backDialog = null;
    }

    @Override
    public void onBackPressed() {
        // While the first-time dialog is showing, Back asks for confirmation through the back
        // dialog; in every other case it leaves at once.
        if (cowDialog != null) {
            if (cowDialog.isShowing()) {
                showBackDialog();
            } else {
                finish();
            }
        } else {
            finish();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the addObserver call in initPresenter.
        getLifecycle().removeObserver(cashCowModel);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Cleared before the reload so a second resume without a stop does not load again.
        if (needRefresh) {
            needRefresh = false;
            LogUtil.error("打印getCashCowData===", "onResume");
            cashCowModel.setLoading(true);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        needRefresh = true;
    }

    @Override
    public void initStatusBar() {
        // Reads the flag stored by updateCashCow on the previous load, so the first-packet image
        // can show before new data arrives.
        boolean frist = PrefCache.getInstance().getBoolean("sp_cash_cow_frist_hongbao", false);
        binding.firstHongbaoIv.setVisibility(frist ? View.VISIBLE : View.GONE);
        ImmersionBar.with(activity).init();
    }
}
