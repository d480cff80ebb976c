/*
 * Runs a withdrawal page. initPresenter binds OneCashViewModle to the layout and the lifecycle,
 * and loadData observes its LiveData to drive the refresh indicator, a loading dialog and the list
 * adapter. The view model's loading flag is set once the phone-state permission question is
 * settled on older Android versions. The withdraw path chains a device-info upload, the view
 * model's receiveReward call, a reward ad and a success dialog. A DeviceInfoReporter is created in
 * initStatusBar, used by the permission callback and withdraw, and unregistered in onDestroy;
 * scrolling drives the title bar's opacity.
 */
package com.belnelin.sjlsb.cash.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kwad.sdk.R;
import com.belnelin.common_dear.bean.BaseEntity;
import com.belnelin.common_dear.utils.PermissionsManager;
import com.belnelin.sjlsb.base.BaseActivity;
import com.belnelin.sjlsb.cash.adapter.OneCashAdapter;
import com.belnelin.sjlsb.cash.entity.OneCashV2Entity;
import com.belnelin.sjlsb.cash.model.OneCashViewModle;
import com.belnelin.sjlsb.databinding.ActivityOneCashBinding;

import app.ads.BannerAdManager;
import app.ads.RewardAdManager;
import app.callback.ResultCallback;
import f.f0.a.callback.Task;
import app.util.ScreenUtils;
import app.image.AnalyticsReporter;
import app.image.AndroidVersion;
import app.promo.ConfigManager2;
import app.promo.RichTextLoader;
import app.cpa.task.DeviceInfoReporter;
import app.cpa.task.JumpHelper;
import app.cpa.task.TaskHelper;
import app.ui.dialog.OnecashSuccessDialog;
import com.gyf.immersionbar.ImmersionBar;

import java.util.List;

public class OneCashActivity extends BaseActivity<ActivityOneCashBinding> {

    /**
     * Set in initPresenter; every handler and observer here dereferences it without a null check.
     */
    public OneCashViewModle viewModel;
    /**
     * Stays null until registerReceiver2 runs, which is why the permission callback and withdraw
     * check it first.
     */
    public DeviceInfoReporter receiver;
    public OneCashAdapter cashAdapter;
    /**
     * True once scrolling has passed one screen height and the opaque title style is applied; it
     * keeps that style from being rebuilt on every scroll event.
     */
    public boolean titleVisible;
    /**
     * Reused by showDialog while it exists and cleared when the dialog is dismissed.
     */
    public OnecashSuccessDialog dialog;
    // payment method passed to the withdrawal request
    public int payWay = 2;

    @Override
    public int getLayoutId() {
        return R.layout.activity_one_cash;
    }

    @Override
    public void afterViewCreated() {
        ConfigManager2.getInstance().loadInstallPackageName(activity);
        // READ_PHONE_STATE is asked for only below API 29; on newer versions, or when it is
        // already granted, the loading flag is set at once.
        if (AndroidVersion.isApiBelow29()) {
            if (!PermissionsManager.getInstance().hasPermissions(activity, Manifest.permission.READ_PHONE_STATE)) {
                PermissionsManager.getInstance().requestPermissions(activity, getResources().getString(R.string.cash_permission), new Task() {
                    @Override
                    public void execute() {
                        // On this path device info is uploaded with the flag true before loading
                        // is set; withdraw uploads with false.
                        if (receiver != null) {
                            receiver.uploadDeviceInfo(activity, true, null);
                        }
                        viewModel.setLoading(true);
                    }

                    @Override
                    public void onFinish() {
                        // The Task's onFinish path closes the page instead of setting the loading
                        // flag.
                        finish();
                    }
                }, Manifest.permission.READ_PHONE_STATE);
            } else {
                viewModel.setLoading(true);
            }
        } else {
            viewModel.setLoading(true);
        }
    }

    @Override
    public void initListener() {
        binding.secondaryText.setOnClickListener(this::onServiceClick);
        binding.primaryText.setOnClickListener(this::onCashClick);
        binding.headerLayout.setOnClickListener(this::onSwitchItem);
        binding.contentLayout.setOnClickListener(this::onJumpClick);
    }

    @Override
    public void initView() {
        payWay=getIntent().getIntExtra("payWay",2);
        binding.titleView.setImgRightClickListener(this::onRightClick);
        binding.titleView.setBackListener(this::onBackClick);
        binding.titleView.setTransStyle();
        binding.titleView.setTitle("");
        // The title starts fully transparent with the white icon; onScrollChanged changes the
        // alpha and icon as the page scrolls.
        binding.titleView.setColorAlpha(0, true, R.mipmap.ic_taskjulu_white);

        cashAdapter = new OneCashAdapter();
        binding.recordList.setHasFixedSize(true);
        binding.recordList.setAdapter(cashAdapter);
        cashAdapter.setOnItemClickListener(this::onItemClick);

        // 1125x875
        ScreenUtils.setViewSize(activity, binding.backgroundImage, screenWidth, screenWidth * 875 / 1125);
        binding.scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (view, scrollX, scrollY, oldScrollX, oldScrollY) -> onScrollChanged(view, scrollX, scrollY, oldScrollX, oldScrollY));

        RichTextLoader.showRichTextWithJump(activity, binding.tertiaryText, TaskHelper.getInstance().getConfigValue("yiYuantixian1220"));
        initExtras();
    }

    @Override
    public void onDestroy() {
        if (receiver != null) {
            // Undoes both the receiver and the sensor registrations made in registerReceiver2.
            receiver.unregisterAll();
        }
        super.onDestroy();
        // Pairs with the addObserver call in initPresenter.
        getLifecycle().removeObserver(viewModel);
    }

    @Override
    public void initStatusBar() {
        // The device-info reporter is created from this status-bar hook, so receiver remains null
        // until it has run.
        registerReceiver2();
        ImmersionBar statusBar = ImmersionBar.with(activity);
        statusBar.reset();
        statusBar.navigationBarColor(R.color.white);
        statusBar.init();
    }

    public final void registerReceiver2() {
        receiver = new DeviceInfoReporter();
        receiver.registerReceiver(activity);
        receiver.registerSensorListener(activity);
    }

    @Override
    public void initExtras() {
        super.initExtras();
        if (tracker == null) {
            // Built only once. Every ad callback, whatever its success and pass flags, goes to
            // onAdCallback, which shows the success dialog.
            tracker = new RewardAdManager(activity, "聚合视频-一元提现页面", "YOUR_REWARD_SLOT_ID_1", "YOUR_REWARD_SLOT_ID_2", "YOUR_REWARD_SLOT_ID_3", (key, success, pass, obj) -> onAdCallback(key, success, pass, obj));
        }
        loadAd();
    }

    public final void loadAd() {
        int width = ScreenUtils.getScreenWidth(activity);
        if (helper == null) {
            helper = new BannerAdManager(activity);
        }
        // The banner is 20 narrower than the screen width; for example, a width of 1080 gives
        // 1060.
        helper.loadBannerAd(binding.frameContainer, "YOUR_BANNER_SLOT_ID", width - 20, 0);
    }

    @Override
    public void loadData() {
        // A false loading value only stops the pull-to-refresh indicator. The refreshing value
        // toggles the loading dialog, and withdraw relies on that.
        viewModel.loading.observe(this, this::onRefreshChanged);
        viewModel.refreshing.observe(this, this::onLoadingChanged);
        // A null or empty list leaves the adapter's current items in place.
        viewModel.itemList.observe(this, this::onDataLoaded);
    }

    @Override
    public void initPresenter() {
        viewModel = new ViewModelProvider(this).get(OneCashViewModle.class);
        // release is called before attachActivity on whatever instance the provider returns, which
        // may be one kept from an earlier instance of this activity.
        viewModel.release();
        viewModel.attachActivity(activity);
        binding.setOneCashViewModel(viewModel);
        binding.setLifecycleOwner(this);
        getLifecycle().addObserver(viewModel);
    }

    private void onServiceClick(View view) {
        JumpHelper.getInstance().openCash(activity);
    }

    private void onCashClick(View view) {
        OneCashV2Entity v2Entity = viewModel.cashInfo.getValue();
        if (v2Entity != null) {
            // Status 1 withdraws using payWay and status -1 opens the task dialog; any other
            // status, or cash info that is still null, does nothing.
            if (v2Entity.status == 1) {
                withdraw(payWay);
            } else if (v2Entity.status == -1) {
                JumpHelper.getInstance().showTaskDialog(activity);
            }
        }
    }

    private void onRightClick(View view) {
        JumpHelper.getInstance().openTaskRecord(activity);
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void onRefreshChanged(Boolean loading) {
        if (!loading) {
            binding.refreshLayout.setRefreshing(false);
        }
    }

    private void onLoadingChanged(Boolean loading) {
        if (loading) {
            showLoadingDialog();
        } else {
            dismissLoadingDialog();
        }
    }

    private void onDataLoaded(List list) {
        if (list != null && list.size() > 0) {
            cashAdapter.setList(list);
        }
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (viewModel.itemList.getValue() != null && viewModel.itemList.getValue().size() > 0) {
            // Any item whose status is not 1 opens the task dialog; clicking an item with status 1
            // does nothing.
            if (viewModel.itemList.getValue().get(position).status != 1) {
                JumpHelper.getInstance().showTaskDialog(activity);
            }
        }
    }

    // Fades the title bar in while scrolling; past the threshold it becomes opaque and shows the title.
    private void onScrollChanged(NestedScrollView scrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Below one screen height of scroll, alpha grows linearly. For example, with screenHeight
        // 2000 and scrollY 500, 255*500/2000 gives 63 after integer division. On every such event
        // the title is emptied and the status bar is rebuilt.
        if (scrollY < screenHeight) {
            int alpha = (255 * scrollY) / screenHeight;
            titleVisible = false;
            binding.titleView.setTitle("");
            binding.titleView.setColorAlpha(alpha, true, R.mipmap.ic_taskjulu_white);
            ImmersionBar statusBar = ImmersionBar.with(activity);
            statusBar.reset();
            statusBar.navigationBarColor(R.color.white);
            statusBar.navigationBarDarkIcon(true);
            statusBar.init();
        } else {
            // The opaque style is applied once per crossing; titleVisible is reset only after
            // scrolling back below the threshold.
            if (!titleVisible) {
                titleVisible = true;
                binding.titleView.setTitle("1元提现");
                binding.titleView.setColorAlpha(255, false, R.mipmap.ic_taskjulu_hui);
                ImmersionBar statusBar = ImmersionBar.with(activity);
                statusBar.reset();
                statusBar.statusBarDarkFont(true, 0.5f);
                statusBar.navigationBarColor(R.color.black);
                statusBar.navigationBarDarkIcon(true);
                statusBar.init();
            }
        }
    }

    private void onSwitchItem(View view) {
        List itemList = viewModel.taskList.getValue();
        if (itemList != null && itemList.size() > 0) {
            // Cycles through taskList and wraps around. With three tasks, index 2 becomes 3, which
            // exceeds 2, so it resets to 0. The chosen task is then pushed into firstTask.
            viewModel.selectedIndex += 1;
            if (viewModel.selectedIndex > (itemList.size() - 1)) {
                viewModel.selectedIndex = 0;
            }
            ((MutableLiveData) viewModel.firstTask).setValue(itemList.get(viewModel.selectedIndex));
        }
    }

    private void onJumpClick(View view) {
        // firstTask holds whichever task onSwitchItem last chose, and its jumpData is handed to
        // JumpHelper.
        if (viewModel.firstTask.getValue() != null) {
            JumpHelper.getInstance().handleJumpJson(activity, ((BaseEntity) viewModel.firstTask.getValue()).jumpData);
        }
    }

    public final void withdraw(int payWay) {
        // Setting refreshing shows the loading dialog through the observer in loadData. It is set
        // back to false only in the upload's onResult callback.
        viewModel.refreshing.setValue(true);
        if (receiver != null) {
            receiver.uploadDeviceInfo(activity, false, new ResultCallback() {
                @Override
                public void onSuccess() {
                    // receiveReward runs only after the device-info upload reports success, and it
                    // receives the payWay parameter rather than the field.
                    viewModel.receiveReward(payWay, new ResultCallback() {
                        @Override
                        public void onSuccess() {
                            if (tracker != null) {
                                // After receiveReward succeeds, a reward ad is tried through
                                // tracker; the ad's callback later shows the success dialog
                                // through onAdCallback.
                                tracker.tryShowReward();
                            }
                        }

                        @Override
                        public void onResult(String result, int pass) {
                            AnalyticsReporter.reportDailyEvent(activity, "um_onecash_success_dialog");
                            // The dialog text comes from the view model's resultTitle and
                            // accountType as they are at this moment.
                            showDialog(viewModel.resultTitle, viewModel.accountType);
                        }
                    });
                }

                @Override
                public void onResult(String result, int pass) {
                    viewModel.refreshing.setValue(false);
                }
            });
        }
    }

    private void onDialogDismiss(DialogInterface dialogInterface) {
        dialog = null;
    }

    public final void showDialog(String tips, String subTips) {
        // An existing dialog is reused unchanged, so new text takes effect only after the old
        // dialog is dismissed and this field is cleared.
        if (dialog == null) {
            dialog = new OnecashSuccessDialog(activity, tips, subTips, null);
        }
        // Showing is skipped while the activity is finishing or the dialog is already visible, so
        // calls from both the result callback and the ad callback do not stack dialogs.
        if (!activity.isFinishing() && !dialog.isShowing()) {
            dialog.show();
        }
        // The dismiss listener is set again on every call, after show, and it clears the field so
        // the next call builds a fresh dialog.
        dialog.setOnDismissListener(dialogInterface -> onDialogDismiss(dialogInterface));
    }

    private void onAdCallback(String tag, boolean success, boolean pass, Object o) {
        // All callback arguments are ignored.
        showDialog(viewModel.resultTitle, viewModel.accountType);
    }
}
