/*
 * Runs a daily red-envelope draw screen: the user picks one of three envelope cards, the view
 * model fetches the draw result, and the screen flips the chosen card to reveal the prize while
 * the other two cards show decoy amounts. All view model results reach the screen as LiveData
 * updates, which initData2 binds to handlers, so a request method returns nothing and the reply
 * arrives through an observer. After a reveal, either a price dialog or a reward ad follows, and
 * the ad callbacks open a result dialog. A task button leads to a video or other activities, and
 * pendingRefresh makes onResume reload the task state on return. A self-rescheduling handler
 * message inserts win records one at a time to animate the record list.
 */
package com.cyrilia.module_earn.drawredenvelope;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cyrilia.module_earn.R;
import com.gyf.immersionbar.ImmersionBar;
import com.landario.common_conmon.common_router.GotoManager;
import com.belnelin.common_dear.base.BaseActivity;

import lib.ad.sdk.manager.RewardAdManager;
import lib.ad.sdk.manager.VideoAdManager;
import lib.ad.sdk.video.VideoWatchManager;
import com.belnelin.common_dear.bean.AccountEntity;
import app.common.core.callback.DialogCallback;
import lib.common.core.stats.AnalyticsManager;
import app.common.core.util.AccountManager;
import app.util.DateUtils2;
import lib.common.core.util.InterpolatorAnimator;
import lib.common.core.util.MessageHandler;
import app.util.PrefCache;
import app.util.StringUtils;
import app.util.ToastUtils;
import app.earn.ui.databinding.ActivityDrawRedEnvelopeBinding;
import lib.earn.module.dialog.OpenDialog;
import lib.earn.module.dialog.PriceDialog;
import lib.earn.module.dialog.TaskDialog;
import lib.earn.module.redenvelope.HongbaoConfig;
import lib.earn.module.redenvelope.RecordAdapter;
import app.earn.module.model.RedEnvelopeInfo;
import lib.earn.module.redenvelope.TaskState;

import java.util.List;

/**
 * The Route path is the key ARouter navigation uses to open this screen, and implementing
 * MessageHandler.Callback sends the record-ticker messages to handleMsg.
 */
@Route(path = "/drawRedEnvelope/activity")
public class DrawRedEnvelopeActivity extends BaseActivity<ActivityDrawRedEnvelopeBinding> implements MessageHandler.Callback {
    public DrawRedEnvelopeViewModel viewModel;
    public TaskDialog taskDialog;
    public MessageHandler handler;
    public OpenDialog openDialog;
    public RecordAdapter adapter;
    /**
     * Set when the user leaves for a task (video ad, lottery or sign-in screen); onResume reads it
     * once, reloads the task config and clears it, so the task button reflects the task's state
     * after the user returns.
     */
    public boolean pendingRefresh;
    /**
     * Position in the view model record list of the next record the ticker inserts; it counts
     * down, and a negative value signals a wrap back to the end of the list.
     */
    public int dataIndex = 0;
    /**
     * The single pulsing animation now running, on either the task button or the three envelope
     * images; each state change cancels it before loading a new one.
     */
    public Animation animation;
    public PriceDialog priceDialog;
    /**
     * Card chosen by the last click (1, 2 or 3), kept until the redEnvelopeInfo result arrives,
     * because that observer has no other way to know which card to flip.
     */
    public int drawType = 1;
    /**
     * Created once by startCountDown; later calls keep the first timer, and onDestroy cancels it.
     */
    public CountDownTimer countDownTimer;
    /**
     * Holds only the delayed reveal callback so onDestroy can drop it; the other animation steps
     * post to fresh Handlers.
     */
    private final Handler openHandler = new Handler();

    @Override
    public int getLayoutId() {
        return R.layout.activity_draw_red_envelope;
    }


    @Override
    public void initArgs() {
        // The view model is added as a lifecycle observer here and removed again in onDestroy.
        viewModel = new ViewModelProvider(this).get(DrawRedEnvelopeViewModel.class);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
        getLifecycle().addObserver(viewModel);
        viewModel.reset();

    }

    @Override
    public void initView() {
        // The handler must exist before onRecordsChanged or onResume send the ticker message.
        handler = new MessageHandler(this);
        binding.titleBar.setColorAlphaWithoutLine(false, 255);
        binding.titleBar.setTransStyle();
        initRecycler();
    }

    public final void initRecycler() {
        adapter = new RecordAdapter();
        binding.recyclerRecords.setAdapter(adapter);
        binding.recyclerRecords.setItemAnimator(
                new InterpolatorAnimator(new LinearInterpolator()));
    }


    @Override
    public void initListener() {
        binding.tvWithdraw.setOnClickListener(v -> GotoManager.getInstance().toWithdrawActivity());
        binding.tvRule.setOnClickListener(v -> GotoManager.getInstance().toClockInRuleActivity("extractHongbao_rule", "活动规则"));
        binding.tvTask.setOnClickListener(this::onTaskClick);
        binding.layoutFirst.setOnClickListener(this::onFirstClick);
        binding.layoutSecond.setOnClickListener(this::onSecondClick);
        binding.layoutThird.setOnClickListener(this::onThirdClick);
    }

    @Override
    public void initBefore() {
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(true, 0.5f)
                .init();
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void initData2() {
        // Each observer maps one view model stream to a handler: loading toggles the progress
        // dialog, redEnvelopeInfo starts the reveal and outOfStock locks the task button and
        // cards.
        viewModel.loading.observe(this, this::handleLoading);
        viewModel.refreshing.observe(this, this::stopRefreshing);
        viewModel.redEnvelopeList.observe(this, this::onRecordsChanged);
        viewModel.accountPrize.observe(this, this::updateHulubiProgress);
        viewModel.taskConfig.observe(this, this::updateTaskState);
        viewModel.redEnvelopeInfo.observe(this, this::playOpenAnimation);
        viewModel.outOfStock.observe(this, this::onTimesExhausted);
    }

    private void handleLoading(Boolean isLoading) {
        if (isLoading) {
            showDialog();
        } else {
            dismissDialog();
        }
    }

    /**
     * Only a false value stops the pull-to-refresh spinner; true leaves it alone.
     */
    private void stopRefreshing(Boolean isRefresh) {
        if (!isRefresh) {
            binding.refreshLayout.setRefreshing(false);
        }
    }

    /**
     * An empty or null list hides the records block and leaves the ticker as it is; a non-empty
     * list replaces the adapter rows and restarts the ticker one second later, removing any
     * pending tick first so only one message is queued.
     */
    private void onRecordsChanged(List records) {
        if (records == null || records.size() <= 0) {
            binding.layoutRecords.setVisibility(View.GONE);
        } else {
            adapter.setList(records);
            binding.layoutRecords.setVisibility(View.VISIBLE);
            handler.removeMessages(100022);
            handler.sendEmptyMessageDelayed(100022, 1000);
        }
    }

    private void updateHulubiProgress(AccountEntity prize) {
        if (prize != null) {
            // The balance is the sum of both account fields and the gap is measured against 200:
            // with 150.5 and 20 the total is 170.5 and the gap line reports 29.5; at 200 or more
            // the gap line is hidden.
            float total = prize.hulubi + prize.hulubi_send;
            binding.tvBalance.setText(StringUtils.formatDecimal(total, 2));
            float last = 200 - total;
            if (last > 0f) {
                binding.tvWithdrawGap.setText("差 " + StringUtils.formatDecimal(last, 2) + " 元提现");
                binding.tvWithdrawGap.setVisibility(View.VISIBLE);
            } else {
                binding.tvWithdrawGap.setVisibility(View.GONE);
            }
        }
    }

    private void updateTaskState(TaskState taskState) {
        if (taskState != null) {
            // A positive expiry starts the countdown, but only the first one takes effect because
            // startCountDown keeps an existing timer.
            if (taskState.expireTimeSecond > 0) {
                startCountDown(taskState.expireTimeSecond);
            }
            // A finished task disables the button and pulses the three envelope images; an
            // unfinished one shows closed envelopes and pulses the task button. The texts change
            // only when a config is present, so a null config leaves the old text in place.
            if (taskState.finish) {
                binding.tvTask.setClickable(false);
                binding.tvTask.setBackgroundResource(R.drawable.shape_af7264_r6);
                binding.tvTask.setTextColor(Color.parseColor("#70171B"));
                showSecondEnvelopeState();
                if (taskState.hongbaoConfig != null) {
                    binding.tvTaskDesc.setText(" ↑ 快抽红包 ↑");
                    binding.tvTask.setText("任务已完成");
                }
            } else {
                binding.tvTask.setClickable(true);
                binding.tvTask.setBackgroundResource(R.drawable.shape_fee3c5_r6);
                binding.tvTask.setTextColor(Color.parseColor("#C42520"));
                showFirstEnvelopeState();
                if (taskState.hongbaoConfig != null) {
                    binding.tvTaskDesc.setText(taskState.hongbaoConfig.taskDesc);
                    binding.tvTask.setText(taskState.hongbaoConfig.comment);
                }
            }
        }
    }

    /**
     * Cancels the pulse on the envelope images so it does not fight the flip, runs the flip for
     * the card saved in drawType, and schedules onHongbaoOpened at 2500 ms, after the side flips
     * that end at 1600 ms.
     */
    private void playOpenAnimation(RedEnvelopeInfo redEnvelopeInfo) {
        if (redEnvelopeInfo != null) {
            if (animation != null) {
                animation.cancel();
                binding.ivFirst.setAnimation(null);
                binding.ivSecond.setAnimation(null);
                binding.ivThird.setAnimation(null);
                animation = null;
            }
            playDrawAnimation(drawType, redEnvelopeInfo);
            openHandler.postDelayed(() -> onHongbaoOpened(redEnvelopeInfo), 2500);
        }
    }

    /**
     * Only true changes the UI; a later false does not undo it, though the card click handlers
     * then allow draws again.
     */
    private void onTimesExhausted(Boolean isExhausted) {
        if (isExhausted) {
            binding.tvTask.setText("今日次数已经用完");
            binding.tvTask.setClickable(false);
            binding.tvTask.setBackgroundResource(R.drawable.shape_af7264_r6);
            binding.tvTask.setTextColor(Color.parseColor("#70171B"));
            binding.ivFirst.setImageResource(R.mipmap.img_day_hb_one);
            binding.ivSecond.setImageResource(R.mipmap.img_day_hb_one);
            binding.ivThird.setImageResource(R.mipmap.img_day_hb_one);
            binding.tvFirstPrice.setVisibility(View.INVISIBLE);
            binding.tvSecondPrice.setVisibility(View.INVISIBLE);
            binding.tvThirdPrice.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * A currentTimes of 1 shows the amount straight away in the price dialog; any other value
     * shows a reward ad, whose onShow or onError callback in initSdkOne opens the result dialog.
     * Both paths then reload task config and balance so the button and the withdraw gap reflect
     * the draw.
     */
    private void onHongbaoOpened(RedEnvelopeInfo redEnvelopeInfo) {
        if (redEnvelopeInfo.currentTimes == 1) {
            showPriceDialog(redEnvelopeInfo.hongbaoPrice);
        } else {
            RewardAdManager.getInstance().show(activity);
        }
        viewModel.loadTaskConfig();
        viewModel.loadAccountPrize();
    }

    @Override
    public void afterCreate() {
        // Setting loading to true goes through handleLoading and shows the progress dialog until
        // the view model clears it.
        viewModel.setLoading(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getLifecycle().removeObserver(viewModel);
        // Drops a pending reveal so onHongbaoOpened does not run on a destroyed screen.
        openHandler.removeCallbacksAndMessages(null);
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (animation != null) {
            animation.cancel();
            animation = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The ticker stops while the screen is hidden; onResume restarts it.
        if (handler != null) {
            handler.removeMessages(100022);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The ticker restarts only if records have been loaded; removing first keeps a single
        // message in the queue.
        if (viewModel.redEnvelopeList.getValue() != null) {
            handler.removeMessages(100022);
            handler.sendEmptyMessageDelayed(100022, 1000);
        }
        if (pendingRefresh) {
            // Shows the progress dialog while reloading a task config that may have changed on
            // another screen.
            viewModel.loading.setValue(true);
            viewModel.loadTaskConfig();
            pendingRefresh = false;
        }
    }

    private void onTaskClick(View view) {
        // Only an unfinished task reacts: a finished or missing config does nothing, and a missing
        // hongbaoConfig shows a toast asking for a refresh.
        if (viewModel.taskConfig.getValue() != null && !viewModel.taskConfig.getValue().finish) {
            if (viewModel.taskConfig.getValue().hongbaoConfig != null) {
                // Task type 2 plays a video ad directly without the dialog and marks the screen
                // for a task reload on return.
                if (viewModel.taskConfig.getValue().hongbaoConfig.taskType == 2) {
                    VideoAdManager.getInstance().show(activity);
                    pendingRefresh = true;
                } else {
                    showTaskDialog(viewModel.taskConfig.getValue().hongbaoConfig);
                }
            } else {
                ToastUtils.show("请刷新界面，再点击～");
            }
        }
    }

    private void onFirstClick(View view) {
        // A null outOfStock counts as in stock, so draws are allowed before the first value
        // arrives. Each card stores its index in drawType before the request so the result
        // observer flips the right card.
        if (viewModel.outOfStock.getValue() == null || !viewModel.outOfStock.getValue()) {
            drawType = 1;
            viewModel.loadRedEnvelopeInfo();
        }
    }

    private void onSecondClick(View view) {
        if (viewModel.outOfStock.getValue() == null || !viewModel.outOfStock.getValue()) {
            drawType = 2;
            viewModel.loadRedEnvelopeInfo();
        }
    }

    private void onThirdClick(View view) {
        if (viewModel.outOfStock.getValue() == null || !viewModel.outOfStock.getValue()) {
            drawType = 3;
            viewModel.loadRedEnvelopeInfo();
        }
    }

    /**
     * Each dismiss listener nulls its field, so the next show call builds a fresh dialog with a
     * fresh callback.
     */
    private void clearPriceDialog(DialogInterface dialog) {
        this.priceDialog = null;
    }

    private void clearOpenDialog(DialogInterface dialog) {
        this.openDialog = null;
    }

    private void clearTaskDialog(DialogInterface dialog) {
        this.taskDialog = null;
    }

    /**
     * Builds the dialog lazily, then shows it only while the activity is alive and the dialog is
     * not already up; the price is set after show. The dismiss listener is set again on every
     * call, even when nothing was shown.
     */
    public final void showPriceDialog(float price) {
        if (priceDialog == null) {
            priceDialog = new PriceDialog(activity, new DialogCallback() {
                @Override
                public void callYes(Object obj) {

                }

                @Override
                public void callNo(Object msg) {

                }
            });
        }
        if (!activity.isFinishing() && !activity.isDestroyed()
                && !priceDialog.isShowing()) {
            priceDialog.show();
            priceDialog.setPrice(price);
        }
        priceDialog.setOnDismissListener(this::clearPriceDialog);
    }

    /**
     * Same pattern as showPriceDialog; the result data and the ad banner view (null when the ad
     * failed) are set only when the dialog actually opens and the info is not null.
     */
    public final void showOpenDialog(RedEnvelopeInfo redEnvelopeInfo, View bannerAd) {
        if (openDialog == null) {
            openDialog = new OpenDialog(activity, new DialogCallback() {
                @Override
                public void callYes(Object obj) {

                }

                @Override
                public void callNo(Object msg) {

                }
            });
        }
        if (!activity.isFinishing() && !activity.isDestroyed()
                && !openDialog.isShowing()) {
            openDialog.show();
            if (redEnvelopeInfo != null) {
                openDialog.setData(redEnvelopeInfo, bannerAd);
            }
        }
        openDialog.setOnDismissListener(this::clearOpenDialog);
    }

    /**
     * The callback captures config when the dialog is built; because dismissing clears taskDialog,
     * each new dialog captures the config passed at that time.
     */
    public final void showTaskDialog(HongbaoConfig config) {
        if (taskDialog == null) {
            taskDialog = new TaskDialog(activity, new DialogCallback() {
                @Override
                public void callYes(Object obj) {
                    // The argument is cast to int, so it must be an Integer, and only 1 acts on
                    // the task type. Types 1, 2 and 5 leave for another screen or an ad and set
                    // pendingRefresh; types 3 and 4 turn analytics on and refresh the account
                    // without it; other types do nothing.
                    if ((int) obj == 1) {
                        switch (config.taskType) {
                            case 1:
                                GotoManager.getInstance().toNineLotteryActivity(true);
                                pendingRefresh = true;
                                break;
                            case 2:
                                VideoAdManager.getInstance().show(activity);
                                pendingRefresh = true;
                                break;
                            case 3:
                            case 4:
                                AnalyticsManager.getInstance().setIndex(2);
                                AnalyticsManager.getInstance().setEnabled(true);
                                AccountManager.getInstance().refresh();
                                break;
                            case 5:
                                GotoManager.getInstance().toSignActivity(true);
                                pendingRefresh = true;
                                break;
                        }
                    }
                }

                @Override
                public void callNo(Object msg) {

                }
            });
        }
        if (!activity.isFinishing() && !activity.isDestroyed()
                && !taskDialog.isShowing()) {
            taskDialog.show();
            if (config != null) {
                taskDialog.setContent(config.taskDesc);
            }
        }
        taskDialog.setOnDismissListener(this::clearTaskDialog);
    }

    @SuppressLint("SetTextI18n")
    public final void playDrawAnimation(int drawType, RedEnvelopeInfo redEnvelopeInfo) {
        switch (drawType) {
            case 1:
                binding.layoutFirst.animate()
                        .rotationYBy(360)
                        .setDuration(1000)
                        .setStartDelay(0)
                        .setInterpolator(new LinearInterpolator())
                        .start();
                new Handler().postDelayed(this::showYellowEnvelopeD, 750);
                new Handler().postDelayed(() -> showPriceN(redEnvelopeInfo), 900);
                binding.layoutSecond.animate()
                        .rotationYBy(360)
                        .setDuration(600)
                        .setInterpolator(new LinearInterpolator())
                        .setStartDelay(1000)
                        .start();
                binding.layoutThird.animate()
                        .rotationYBy(360)
                        .setDuration(600)
                        .setInterpolator(new LinearInterpolator())
                        .setStartDelay(1000)
                        .start();
                new Handler().postDelayed(this::showRedEnvelopeF, 1450);
                new Handler().postDelayed(() -> showRandomAmountsF(redEnvelopeInfo), 1500);
                break;
            case 2:
                binding.layoutSecond.animate()
                        .rotationYBy(360)
                        .setDuration(1000)
                        .setStartDelay(0)
                        .setInterpolator(new LinearInterpolator())
                        .start();

                new Handler().postDelayed(this::showYellowEnvelopeF, 750);
                new Handler().postDelayed(() -> showPriceT(redEnvelopeInfo), 900);
                binding.layoutFirst.animate()
                        .rotationYBy(360)
                        .setDuration(600)
                        .setInterpolator(new LinearInterpolator())
                        .setStartDelay(1000)
                        .start();
                binding.layoutThird.animate()
                        .rotationYBy(360)
                        .setDuration(600)
                        .setInterpolator(new LinearInterpolator())
                        .setStartDelay(1000)
                        .start();
                new Handler().postDelayed(this::showRedEnvelopeE, 1450);
                new Handler().postDelayed(() -> showRandomAmountsC(redEnvelopeInfo), 1500);
                break;
            case 3:
                binding.layoutThird.animate()
                        .rotationYBy(360)
                        .setDuration(1000)
                        .setStartDelay(0)
                        .setInterpolator(new LinearInterpolator())
                        .start();

                new Handler().postDelayed(this::showYellowEnvelopeE, 750);
                new Handler().postDelayed(() -> showPriceQ(redEnvelopeInfo), 900);
                binding.layoutFirst.animate()
                        .rotationYBy(360)
                        .setDuration(600)
                        .setInterpolator(new LinearInterpolator())
                        .setStartDelay(1000)
                        .start();
                binding.layoutSecond.animate()
                        .rotationYBy(360)
                        .setDuration(600)
                        .setInterpolator(new LinearInterpolator())
                        .setStartDelay(1000)
                        .start();
                new Handler().postDelayed(this::showRedEnvelopesD, 1450);
                new Handler().postDelayed(() -> showRandomAmountsT(redEnvelopeInfo), 1500);
                break;
        }
    }

    /**
     * The letter-suffixed helpers each set one part of the reveal: the Yellow ones open the chosen
     * card, the Price ones label it with hongbaoPrice, and the Red and RandomAmounts ones open and
     * label the other two cards.
     */
    private void showYellowEnvelopeD() {
        binding.ivFirst.setImageResource(R.mipmap.img_day_hb_kai_yellow);
    }

    private void showYellowEnvelopeF() {
        binding.ivSecond.setImageResource(R.mipmap.img_day_hb_kai_yellow);
    }

    private void showYellowEnvelopeE() {
        binding.ivThird.setImageResource(R.mipmap.img_day_hb_kai_yellow);
    }

    private void showPriceQ(RedEnvelopeInfo redEnvelopeInfo) {
        binding.tvThirdPrice.setVisibility(View.VISIBLE);
        binding.tvThirdPrice.setText("¥" + redEnvelopeInfo.hongbaoPrice);
    }

    private void showPriceN(RedEnvelopeInfo redEnvelopeInfo) {
        binding.tvFirstPrice.setVisibility(View.VISIBLE);
        binding.tvFirstPrice.setText("¥" + redEnvelopeInfo.hongbaoPrice);
    }

    private void showPriceT(RedEnvelopeInfo redEnvelopeInfo) {
        binding.tvSecondPrice.setVisibility(View.VISIBLE);
        binding.tvSecondPrice.setText("¥" + redEnvelopeInfo.hongbaoPrice);
    }

    /**
     * random1 goes to the lower-numbered of the two other cards and random2 to the higher, for
     * example drawType 2 labels the first card with random1 and the third with random2.
     */
    private void showRandomAmountsF(RedEnvelopeInfo redEnvelopeInfo) {
        binding.tvSecondPrice.setVisibility(View.VISIBLE);
        binding.tvThirdPrice.setVisibility(View.VISIBLE);
        binding.tvSecondPrice.setText("¥" + redEnvelopeInfo.random1);
        binding.tvThirdPrice.setText("¥" + redEnvelopeInfo.random2);
    }

    private void showRandomAmountsT(RedEnvelopeInfo redEnvelopeInfo) {
        binding.tvFirstPrice.setVisibility(View.VISIBLE);
        binding.tvSecondPrice.setVisibility(View.VISIBLE);
        binding.tvFirstPrice.setText("¥" + redEnvelopeInfo.random1);
        binding.tvSecondPrice.setText("¥" + redEnvelopeInfo.random2);
    }

    private void showRandomAmountsC(RedEnvelopeInfo redEnvelopeInfo) {
        binding.tvFirstPrice.setVisibility(View.VISIBLE);
        binding.tvThirdPrice.setVisibility(View.VISIBLE);
        binding.tvFirstPrice.setText("¥" + redEnvelopeInfo.random1);
        binding.tvThirdPrice.setText("¥" + redEnvelopeInfo.random2);
    }

    private void showRedEnvelopesD() {
        binding.ivFirst.setImageResource(R.mipmap.img_day_hb_kai_red);
        binding.ivSecond.setImageResource(R.mipmap.img_day_hb_kai_red);
    }

    private void showRedEnvelopeE() {
        binding.ivFirst.setImageResource(R.mipmap.img_day_hb_kai_red);
        binding.ivThird.setImageResource(R.mipmap.img_day_hb_kai_red);
    }

    private void showRedEnvelopeF() {
        binding.ivSecond.setImageResource(R.mipmap.img_day_hb_kai_red);
        binding.ivThird.setImageResource(R.mipmap.img_day_hb_kai_red);
    }

    /**
     * time is in seconds; the timer ticks every second, and onTick divides the remaining
     * milliseconds back to whole seconds for the formatter, so an expiry of 3600 gives a 3,600,000
     * ms timer whose first tick reports close to 3600 seconds.
     */
    public final void startCountDown(long time) {
        if (countDownTimer == null) {
            countDownTimer = new CountDownTimer(time * 1000, 1000) {
                @Override
                @SuppressLint("SetTextI18n")
                public void onTick(long millisUntilFinished) {
                    binding.tvCountdown.setText("活动将于 " + DateUtils2.formatHmsDuration(millisUntilFinished / 1000) + " 后失效");
                }

                @Override
                public void onFinish() {
                    binding.tvCountdown.setText("活动已失效，请期待下一期");
                }
            }.start();
        }
    }

    /**
     * Cancels the shared animation and detaches it from the images, shows closed envelopes with
     * prices hidden but still taking space (INVISIBLE), then pulses the task button.
     */
    public final void showFirstEnvelopeState() {
        if (animation != null) {
            animation.cancel();
            binding.ivFirst.setAnimation(null);
            binding.ivSecond.setAnimation(null);
            binding.ivThird.setAnimation(null);
            animation = null;
        }
        binding.ivFirst.setImageResource(R.mipmap.img_day_hb_one);
        binding.ivSecond.setImageResource(R.mipmap.img_day_hb_one);
        binding.ivThird.setImageResource(R.mipmap.img_day_hb_one);
        binding.tvFirstPrice.setVisibility(View.INVISIBLE);
        binding.tvSecondPrice.setVisibility(View.INVISIBLE);
        binding.tvThirdPrice.setVisibility(View.INVISIBLE);
        animation = AnimationUtils.loadAnimation(activity, R.anim.big_small);
        binding.tvTask.setAnimation(animation);
        animation.start();
    }

    /**
     * Detaches the pulse from the task button, shows the second envelope image with prices removed
     * from the layout (GONE), and pulses all three images with one shared Animation instance.
     */
    public final void showSecondEnvelopeState() {
        if (animation != null) {
            animation.cancel();
            binding.tvTask.setAnimation(null);
            animation = null;
        }
        binding.ivFirst.setImageResource(R.mipmap.img_day_hb_two);
        binding.ivSecond.setImageResource(R.mipmap.img_day_hb_two);
        binding.ivThird.setImageResource(R.mipmap.img_day_hb_two);
        binding.tvFirstPrice.setVisibility(View.GONE);
        binding.tvSecondPrice.setVisibility(View.GONE);
        binding.tvThirdPrice.setVisibility(View.GONE);
        animation = AnimationUtils.loadAnimation(activity, R.anim.big_small);
        binding.ivFirst.setAnimation(animation);
        binding.ivSecond.setAnimation(animation);
        binding.ivThird.setAnimation(animation);
        animation.start();
    }

    /**
     * Ticker walk with five records: dataIndex starts at 0, so the first tick inserts record 0 and
     * leaves -1; the next resets to 5 and resends at once, and that message clamps 5 to 4 and
     * inserts record 4, then 3, 2, 1 and 0 follow every 2000 ms before the wrap repeats. Each
     * insert goes to the top and scrolls there.
     */
    @Override
    public void handleMsg(Message msg) {
        if (msg.what == 100022) {
            if (viewModel.redEnvelopeList.getValue() != null && viewModel.redEnvelopeList.getValue().size() > 0) {
                if (adapter != null) {
                    if (dataIndex < 0) {
                        // A negative index means the walk passed record 0; it restarts from the
                        // end of the current list and returns early, so this pass neither inserts
                        // nor trims.
                        dataIndex = viewModel.redEnvelopeList.getValue().size();
                        if (binding != null)
                            binding.recyclerRecords.scrollToPosition(0);
                        handler.removeMessages(100022);
                        handler.sendEmptyMessage(100022);
                        return;
                    }
                    // The clamp also covers a list that shrank since dataIndex was last set.
                    if (dataIndex >= viewModel.redEnvelopeList.getValue().size()) {
                        dataIndex = viewModel.redEnvelopeList.getValue().size() - 1;
                    }
                    adapter.addData(0, viewModel.redEnvelopeList.getValue().get(dataIndex));
                    if (binding != null)
                        binding.recyclerRecords.scrollToPosition(0);
                    dataIndex--;
                }
            }
        }
        // The adapter is trimmed back to the view model list size. With five records, setList
        // leaves five rows, each tick adds one to make six, and removing the last row brings it
        // back to five.
        if (viewModel.redEnvelopeList.getValue() != null && adapter.getItemCount() > viewModel.redEnvelopeList.getValue().size()) {
            adapter.removeAt(adapter.getItemCount() - 1);
        }
        // Even with a null or empty list the ticker keeps rescheduling itself every 2000 ms until
        // onPause removes it.
        handler.removeMessages(100022);
        handler.sendEmptyMessageDelayed(100022, 2000);
    }


    @Override
    public void initSdkOne() {
        super.initSdkOne();
        // On a failed video load the fallback player is shown and, for one ad type name, a watch
        // counter in PrefCache is raised; a completed video with another type name raises the same
        // counter.
        VideoAdManager.getInstance().init();
        VideoAdManager.getInstance().load();
        VideoAdManager.getInstance().setListener(new VideoAdManager.Listener() {
            @Override
            public void onLoadFailed(String adType, int eventCode, String content) {
                VideoWatchManager.getInstance().show(activity);
                VideoWatchManager.getInstance().setListener((type, finish, continueTask) -> {
                    if (type.equals("优量汇天天抽红包视频")) {
                        // Read, add one, write back on the same key; with the default 0 for a
                        // missing key, the first counted view stores 1.
                        int times = PrefCache.getInstance().getInt("com.belnelin.ttqwsp_watch_video_times_for_draw_red_envelope", 0);
                        times = times + 1;
                        PrefCache.getInstance().putInt("com.belnelin.ttqwsp_watch_video_times_for_draw_red_envelope", times);
                    }
                });
            }

            @Override
            public void onComplete(String adType) {
                if (adType.equals("天天抽红包视频")) {
                    int times = PrefCache.getInstance().getInt("com.belnelin.ttqwsp_watch_video_times_for_draw_red_envelope", 0);
                    times = times + 1;
                    PrefCache.getInstance().putInt("com.belnelin.ttqwsp_watch_video_times_for_draw_red_envelope", times);
                }
            }
        });
        RewardAdManager.getInstance().init();
        RewardAdManager.getInstance().load();
        // The reward ad shown by onHongbaoOpened reports here: onShow passes its banner view to
        // the result dialog and onError opens the same dialog without one, so the result appears
        // either way while redEnvelopeInfo still holds a value.
        RewardAdManager.getInstance().setCallback(new RewardAdManager.Callback() {
            @Override
            public void onShow(View bannerAd) {
                if (viewModel.redEnvelopeInfo.getValue() != null) {
                    showOpenDialog(viewModel.redEnvelopeInfo.getValue(), bannerAd);
                }
            }

            @Override
            public void onError() {
                if (viewModel.redEnvelopeInfo.getValue() != null) {
                    showOpenDialog(viewModel.redEnvelopeInfo.getValue(), null);
                }
            }
        });
    }
}
