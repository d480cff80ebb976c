/*
 * Shows a list of red envelopes that grows over time and walks the user through claiming each one.
 * getData loads the list, shows the first ten at once and queues the rest. A WeakHandler message
 * 5001 then appends one queued envelope every 4 seconds, and the list follows new items only while
 * it sits at the bottom. Tapping an unwatched envelope starts a chain: the open dialog, a claim
 * request, a rewarded ad, an account-binding check, optional authorization and binding, and
 * finally the watch-finish report that adds the returned amount to the total. currentEntity
 * carries the tapped envelope across all these asynchronous steps.
 */
package com.belnelin.sjlsb.payredenvelope;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Message;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.belnelin.common_dear.bean.CommenCSJToastEntity;
import com.belnelin.common_dear.recyclerview.RvBottomAddItemAnimator;
import com.belnelin.common_dear.result.BaseResult;
import com.belnelin.sjlsb.R;
import com.belnelin.sjlsb.base.BaseActivity;
import com.belnelin.sjlsb.databinding.ActivityPayRedEnvelopeBinding;
import com.belnelin.sjlsb.listener.RecycleBottomListener;

import app.ads.BannerAdManager;
import app.ads.RewardAdManager;
import app.callback.ProgressCallback;
import app.callback.ValueCallback;
import app.model.NamePair;
import app.util.HttpClient;
import app.util.PrefCache;
import app.util.ScreenUtils;
import app.util.StringUtils;
import app.util.ToastUtils;
import app.util.WeakHandler;
import app.dialog.pay.PayAuthorizeDialog;
import app.dialog.pay.PayOpenDialog;
import network.response.BaseResultHandler;
import app.cpa.task.GuideManager;
import app.cpa.task.JumpHelper;
import app.cpa.task.TaskHelper;
import app.cancel.CancelHandle;
import com.gyf.immersionbar.ImmersionBar;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

/**
 * The activity is its own WeakHandler listener, so the 5001 ticks posted below arrive in
 * onMessage.
 */
public class PayRedEnvelopeActivity extends BaseActivity<ActivityPayRedEnvelopeBinding> implements WeakHandler.MessageListener {

    /**
     * Drives the 5001 tick. It is cancelled in onPause and onDestroy, and restarted after loading,
     * on resume, on reaching the bottom and after each tick.
     */
    private WeakHandler handler;
    /**
     * Kept while it is showing so repeated calls reuse it, and nulled on dismiss so the next call
     * builds a fresh one.
     */
    private PayAuthorizeDialog bindDialog;
    /**
     * Built with the envelope that is current when it is created, and nulled on dismiss so a later
     * tap builds one for the new envelope.
     */
    private PayOpenDialog watchDialog;
    private BannerAdManager bannerAd;

    private PayRedEnvelopeAdapter adapter;
    private LinearLayoutManager layoutManager;

    /**
     * Running total shown in dinText. It starts from the server amount and grows by each
     * watch-finish reward.
     */
    private float totalMoney;
    // 恢复可见后是否需要启动队列
    private boolean paused;
    // 是否自动滚动
    private boolean autoScroll;
    // 新增红包计数
    private int newRedEnvelopeCount;

    /**
     * The first ten envelopes of the server list, handed to the adapter at load.
     */
    private List<PayRedEnvelopeEntity> overflowEntities;
    /**
     * Envelopes after the tenth, taken from the front one per tick.
     */
    private List<PayRedEnvelopeEntity> queueEntities;
    /**
     * The envelope the user is acting on, set on tap or after the guide. It is read when the claim
     * chain ends so the right row is updated.
     */
    private PayRedEnvelopeEntity currentEntity;
    /**
     * Parsed from the watchVideo_tips config and passed to the rewarded ad when it is shown.
     */
    private CommenCSJToastEntity toastConfig;
    /**
     * Jump data from tuia_config. A non-blank value shows the gif entry point.
     */
    private String tuiaUrl;
    /**
     * Watched-video count from the server, incremented after each successful watch-finish report.
     */
    private int watchedCount = 1;

    @Override
    public void initStatusBar() {
        ImmersionBar baseBuilder = ImmersionBar.with(this);
        baseBuilder.transparentStatusBar();
        baseBuilder.navigationBarColor(com.kwad.sdk.R.color.white);
        baseBuilder.init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_red_envelope;
    }

    @Override
    public void initPresenter() {}

    @Override
    public void initView() {
        handler = new WeakHandler(this);
        overflowEntities = new ArrayList<>();
        queueEntities = new ArrayList<>();

        binding.titleView.setBackListener(this::onBackClick);
        binding.titleView.setColorAlpha(0, true);
        binding.titleView.setTransStyle();

        binding.clickableLinear.setOnClickListener(this::onOpenWithdrawClick);

        // 新红包
        binding.linearContainer.setOnClickListener(this::onScrollToBottomClick);
        binding.gifImage.setOnClickListener(this::onTipsClick);

        initRewardAd();
        initRecyclerView();
        getData();
        loadConfig();
        initBannerAd();
    }

    @Override
    public void initListener() {}

    @Override
    public void afterViewCreated() {}

    @Override
    public void loadData() {}

    @Override
    public void onDestroy() {

        super.onDestroy();
        if (handler != null) {
            handler.removeMessages(5001);
        }
        if (bannerAd != null) {
            bannerAd.destroyBannerAd();
        }
        PrefCache.getInstance().clearRedEnvelopes();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Marks that the queue was stopped so onResume knows to restart it.
        paused = true;
        if (handler != null) {
            // 暂停队列
            handler.removeMessages(5001);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts only after a pause. Removing first keeps a single pending tick, and the
        // 4-second delay matches the normal pace.
        if (paused) {
            paused = false;
            if (handler != null) {
                // 恢复队列
                handler.removeMessages(5001);
                handler.sendEmptyMessageDelayed(5001, 4000);
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onMessage(Message msg) {
        if (msg.what == 5001 && queueEntities.size() > 0) {
            if (layoutManager != null) {
                adapter.addLast(queueEntities.get(0));
                queueEntities.remove(0);
                // Removing before posting keeps at most one pending tick.
                handler.removeMessages(5001);
                handler.sendEmptyMessageDelayed(5001, 4000);
                if (autoScroll) {
                    layoutManager.scrollToPosition(adapter.getDatas().size() - 1);
                    binding.linearContainer.setVisibility(View.GONE);
                } else {
                    newRedEnvelopeCount++;
                    binding.linearContainer.setVisibility(View.VISIBLE);
                    binding.textView.setText("您有" + newRedEnvelopeCount + "个新红包");
                }
            }
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onOpenWithdrawClick(View view) {
        JumpHelper.getInstance().openCashRecordIndex(activity, 2);
    }

    /**
     * Moves to the last item with offset 0 so it sits at the top edge, cancels the pending tick,
     * and turns auto-scroll back on.
     */
    private void onScrollToBottomClick(View view) {
        if (layoutManager != null) {
            handler.removeMessages(5001);
            layoutManager.scrollToPositionWithOffset(adapter.getDatas().size() - 1, 0);
            autoScroll = true;
        }
    }

    private void onTipsClick(View view) {
        // Acts only when the config supplied jump data. This also covers taps before the config
        // arrives.
        if (StringUtils.isNotBlank(tuiaUrl)) {
            JumpHelper.getInstance().handleJumpJson(activity, tuiaUrl);
        }
    }

    private void initRewardAd() {
        // Created once. The callback routes reward results to onRewardCallback.
        if (tracker == null) {
            String channel = "支付宝抢红包";
            tracker = new RewardAdManager(activity, channel, "YOUR_REWARD_SLOT_ID_1", "YOUR_REWARD_SLOT_ID_2", "YOUR_REWARD_SLOT_ID_3", (pos, isSkippedVideo, hasReward, extras) -> onRewardCallback(pos, isSkippedVideo, hasReward, extras));
        }
    }

    private void onRewardCallback(String pos, boolean isSkippedVideo, boolean hasReward, Object extras) {
        // Only a granted reward continues the claim chain to the binding check; skipped or
        // unrewarded views stop here.
        if (hasReward) {
            checkAlipayBinding();
        }
    }

    private void initRecyclerView() {
        // Taps on an item image come back to onEnvelopeItemClick with the bound position.
        adapter = new PayRedEnvelopeAdapter(activity, (obj, position) -> onEnvelopeItemClick(obj, position));
        layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        // Uses an animator for rows added at the bottom, which is how ticks append items.
        binding.recyclerView.setItemAnimator(new RvBottomAddItemAnimator());
        binding.recyclerView.setOnScrollListener(new RecycleBottomListener() {
            @Override
            public void onNotAtBottom() {
                // Leaving the bottom stops auto-scroll, so later ticks count up the badge instead
                // of moving the list.
                autoScroll = false;
                if (newRedEnvelopeCount > 0) {
                    binding.linearContainer.setVisibility(View.VISIBLE);
                    binding.textView.setText("您有" + newRedEnvelopeCount + "个新红包");
                }
            }

            @Override
            public void onAtBottom() {
                // Reaching the bottom clears the badge and restarts the tick 4 seconds out.
                autoScroll = true;
                newRedEnvelopeCount = 0;
                binding.linearContainer.setVisibility(View.GONE);
                handler.removeMessages(5001);
                handler.sendEmptyMessageDelayed(5001, 4000);
            }
        });
    }

    private void onEnvelopeItemClick(Object obj, int position) {
        // The position is stored on the entity so reportWatchFinish can refresh that row later.
        // Watched envelopes open directly, and others start the claim chain with the open dialog.
        currentEntity = (PayRedEnvelopeEntity) obj;
        if (currentEntity != null) {
            currentEntity.index = position;
            if (currentEntity.isWatchFinish) {
                JumpHelper.getInstance().openRedEnvelopeOpen(activity, currentEntity);
            } else {
                showWatchDialog();
            }
        }
    }

    private void initBannerAd() {
        bannerAd = new BannerAdManager(activity);
        // The banner spans the screen width; a height of 0 is passed to the manager as given.
        bannerAd.loadBannerAd(binding.rootFrame, "YOUR_BANNER_SLOT_ID", ScreenUtils.getScreenWidth(activity), 0);
    }

    private void loadConfig() {
        // onConfigLoaded reads index 0 as the toast config and index 1 as the jump data, matching
        // this key order.
        String[] keys = {"watchVideo_tips", "tuia_config"};
        TaskHelper.getInstance().loadConfigList(activity, keys, this::onConfigLoaded);
    }

    private void onConfigLoaded(List<String> list) {
        // Needs both values. A null or shorter list leaves the previous config and gif visibility
        // untouched.
        if (null != list && list.size() > 1) {
            toastConfig = new Gson().fromJson(list.get(0), CommenCSJToastEntity.class);
            tuiaUrl = list.get(1);
            if (StringUtils.isNotBlank(tuiaUrl)) {
                binding.gifImage.setVisibility(View.VISIBLE);
            } else {
                binding.gifImage.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The bind dialog's failure callback starts authorization, and its result returns later as a
     * NamePair event handled by toAlipayAuthSuccessEvent. Showing is skipped if the activity is
     * finishing or the dialog is already up.
     */
    public void showBindDialog() {
        if (bindDialog == null) {
            bindDialog = new PayAuthorizeDialog(activity, new ValueCallback() {
                @Override
                public void onFail(Object data) {
                    f.a0.b.AlipayAuthHelper.getInstance().authorize(activity);
                }

                @Override
                public void onReceive(Object data) {
                }
            });
        }
        if (!activity.isFinishing() && !bindDialog.isShowing()) {
            bindDialog.show();
        }
        bindDialog.setOnDismissListener(this::onBindDialogDismiss);
    }

    private void onBindDialogDismiss(DialogInterface dialog) {
        bindDialog = null;
    }

    public void showWatchDialog() {
        // Does nothing without a current envelope. The dialog's failure callback sends the claim
        // request, which leads to the rewarded ad.
        if (currentEntity != null) {
            if (watchDialog == null) {
                watchDialog = new PayOpenDialog(activity, currentEntity, new ValueCallback() {
                    @Override
                    public void onFail(Object data) {
                        claimAlipayHongbao();
                    }

                    @Override
                    public void onReceive(Object data) {
                    }
                });
            }
            if (!activity.isFinishing() && !watchDialog.isShowing()) {
                watchDialog.show();
            }
            watchDialog.setOnDismissListener(this::onWatchDialogDismiss);
        }
    }

    private void onWatchDialogDismiss(DialogInterface dialog) {
        watchDialog = null;
    }

    private void getData() {
        // The loading dialog is hidden in onComplete. The parsed result reaches onBusinessError,
        // where both the success and failure branches are handled.
        showLoadingDialog();
        HttpClient.postRequest(new PayRedEnvelopeRequest(), new BaseResultHandler(activity, PayRedEnvelopeResult.class) {
            @Override
            public void onComplete() {
                super.onComplete();
                dismissLoadingDialog();
            }

            @Override
            public void onBusinessError(BaseResult result) {
                super.onBusinessError(result);
                PayRedEnvelopeResult response = (PayRedEnvelopeResult) result;
                if (response != null) {
                    if (response.isSuccess()) {
                        if (response.data != null) {
                            watchedCount = response.data.alreadyWatchNum;
                            totalMoney = response.data.totalLingqian;
                            // The initial total is shown as raw float text; later updates use
                            // two-decimal formatting.
                            binding.dinText.setText(totalMoney + "");
                            List<PayRedEnvelopeEntity> list = response.data.alipayHongbaoList;
                            // An empty list leaves the adapter and queue unchanged and starts no
                            // tick.
                            if (list != null && list.size() > 0) {
                                // Both lists are cleared so a reload does not duplicate envelopes.
                                overflowEntities.clear();
                                queueEntities.clear();
                                for (int i = 0; i < response.data.alipayHongbaoList.size(); i++) {
                                    // The first ten go straight to the list and the rest wait in
                                    // the queue. For example, 12 items give 10 shown and 2 queued.
                                    if (i < 10) {
                                        overflowEntities.add(response.data.alipayHongbaoList.get(i));
                                    } else {
                                        queueEntities.add(response.data.alipayHongbaoList.get(i));
                                    }
                                }
                                adapter.setDatas(overflowEntities);
                                if (layoutManager != null) {
                                    // Starts at the last row with auto-scroll on, so early ticks
                                    // follow new items.
                                    layoutManager.scrollToPosition(overflowEntities.size() - 1);
                                    autoScroll = true;
                                }
                                handler.removeMessages(5001);
                                handler.sendEmptyMessageDelayed(5001, 4000);

                                // The guide runs until its stored flag is set, which happens when
                                // it progresses.
                                boolean guide = PrefCache.getInstance().getBoolean("pay_red_guide", false);
                                if (!guide) {
                                    GuideManager.getInstance().showPayRedGuide(activity, binding.relativeLayout, new ProgressCallback() {
                                        @Override
                                        public void onResult(CancelHandle handle) {
                                            // The handle is kept in pageLoader so the guide can be
                                            // cancelled.
                                            pageLoader = handle;
                                        }

                                        @Override
                                        public void onProgress(int progress) {
                                            // Progress marks the guide as seen and opens the claim
                                            // dialog for the last visible envelope, with its index
                                            // set for the later row refresh.
                                            PrefCache.getInstance().putBoolean("pay_red_guide", true);
                                            if (overflowEntities.size() > 0) {
                                                // 默认取最后一个
                                                int index = overflowEntities.size() - 1;
                                                currentEntity = overflowEntities.get(index);
                                                if (currentEntity != null) {
                                                    currentEntity.index = index;
                                                    showWatchDialog();
                                                }
                                            }
                                        }

                                        @Override
                                        public void onStart() {
                                        }
                                    });
                                }
                            }
                        }
                    } else {
                        ToastUtils.showNonErrorToast(response.msg);
                    }
                }
            }
        });
    }

    private void checkAlipayBinding() {
        // Reached after a rewarded ad. True data means an account is already bound, so the watch
        // is reported at once. False asks the user to bind first.
        showLoadingDialog();
        HttpClient.postRequest(new BindAlipayRequest(), new BaseResultHandler(activity, BoolDataResult.class) {
            @Override
            public void onComplete() {
                super.onComplete();
                dismissLoadingDialog();
            }

            @Override
            public void onBusinessError(BaseResult result) {
                super.onBusinessError(result);
                BoolDataResult response = (BoolDataResult) result;
                if (response != null) {
                    if (response.isSuccess()) {
                        if (response.data) {
                            // 已绑定支付宝账号
                            reportWatchFinish();
                        } else {
                            // 未绑定支付宝账号
                            showBindDialog();
                        }
                    } else {
                        ToastUtils.showNonErrorToast(response.msg);
                    }
                }
            }
        });
    }

    // 上报绑定支付宝账号
    private void bindAlipayAccount(String alipayAccount) {
        // Called with the account from the auth event; success goes straight on to the
        // watch-finish report.
        showLoadingDialog();
        HttpClient.postRequest(new BindAlipayDataRequest(alipayAccount), new BaseResultHandler(activity, BoolDataResult.class) {
            @Override
            public void onComplete() {
                super.onComplete();
                dismissLoadingDialog();
            }

            @Override
            public void onBusinessError(BaseResult result) {
                super.onBusinessError(result);
                BoolDataResult response = (BoolDataResult) result;
                if (response != null) {
                    if (response.isSuccess()) {
                        reportWatchFinish();
                    } else {
                        ToastUtils.showNonErrorToast(response.msg);
                    }
                }
            }
        });
    }

    // 上报观看完整支付宝红包视频
    private void reportWatchFinish() {
        // Final step of the claim chain. It is skipped when there is no current envelope.
        if (currentEntity != null) {
            showLoadingDialog();
            HttpClient.postRequest(new PayWatchFinishDataRequest(), new BaseResultHandler(activity, FloatDataResult.class) {
                @Override
                public void onComplete() {
                    super.onComplete();
                    dismissLoadingDialog();
                }

                @Override
                public void onBusinessError(BaseResult result) {
                    super.onBusinessError(result);
                    FloatDataResult response = (FloatDataResult) result;
                    if (response != null) {
                        if (response.isSuccess()) {
                            watchedCount++;
                            // Adds the decimal string forms to avoid float rounding noise. For
                            // example, a total of 1.5 plus a reward of 0.3 gives 1.8, which is
                            // then displayed to two decimals.
                            BigDecimal bigDecimalMoney = new BigDecimal(Float.toString(totalMoney));
                            BigDecimal bigDecimalPrice = new BigDecimal(Float.toString(response.data));
                            totalMoney = bigDecimalMoney.add(bigDecimalPrice).floatValue();
                            binding.dinText.setText(StringUtils.formatMoney(totalMoney, 2));
                            // Marks the envelope watched and stores its reward, so its row shows
                            // the selected state and later taps open it directly.
                            currentEntity.isWatchFinish = true;
                            currentEntity.price = response.data;
                            adapter.notifyItemChanged(currentEntity.index);
                            JumpHelper.getInstance().openRedEnvelopeOpen(activity, currentEntity);
                        } else {
                            ToastUtils.showNonErrorToast(response.msg);
                        }
                    }
                }
            });
        }
    }

    /**
     * 支付宝红包通知领取
     */
    private void claimAlipayHongbao() {
        // Runs from the open dialog's failure callback. Success shows the rewarded ad with the
        // loaded toast config, and the ad's reward callback continues to the binding check.
        showLoadingDialog();
        HttpClient.postRequest(new UserAlipayHongBaoRequest(), new BaseResultHandler(activity, BaseResult.class) {
            @Override
            public void onComplete() {
                super.onComplete();
                dismissLoadingDialog();
            }

            @Override
            public void onBusinessError(BaseResult result) {
                super.onBusinessError(result);
                if (result.success) {
                    if (tracker != null) {
                        tracker.showRewardWithToast(toastConfig);
                    }
                } else {
                    ToastUtils.showNonErrorToast(result.msg);
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void toAlipayAuthSuccessEvent(NamePair update) {
        // Only the auth-success event continues. Its second value is the account passed to the
        // bind request.
        if ("支付宝授权成功".equals(update.first)) {
            bindAlipayAccount(update.second);
        }
    }
}
