/*
 * Hosts the main screen: four bottom tabs (home, task, welfare, mine) swap fragments that are
 * picked by index, and a center button opens one of two cash-cow pages. Each resume can start a
 * chain of popups in a fixed order: version update, inviter binding, cash cow, red packets, task
 * audit, daily task and finally the activity promo. The shared checking flag keeps one step of
 * that chain active at a time. Steps set it while their request or dialog is pending and clear it
 * just before calling the next step, and the gate steps return at once when it is already set.
 * Back on a non-home tab returns home, while back on home fetches today's income and shows a quit
 * dialog. Entering the welfare tab may show a full-screen ad, capped per day by a server-side
 * count.
 */
package com.belnelin.sjlsb.main;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.belnelin.common_dear.BaseApplication;
import com.belnelin.common_dear.bean.HongbaoEntity;
import com.belnelin.common_dear.bean.InviteEntity;
import com.belnelin.common_dear.bean.TaskTopTodayEntity;
import com.belnelin.common_dear.bean.VersionEntity;
import com.belnelin.common_dear.result.BaseResult;
import com.belnelin.common_dear.utils.PermissionsManager;
import com.belnelin.sjlsb.R;
import com.belnelin.sjlsb.base.BaseActivity;
import com.belnelin.sjlsb.databinding.ActivityMainBinding;
import com.belnelin.sjlsb.entity.CashCowIsShowEntity;
import com.belnelin.sjlsb.fragment.HomeFragment;
import com.belnelin.sjlsb.fragment.WelfareFragment;
import com.belnelin.sjlsb.mine.entity.TaskRecordEntity;
import com.belnelin.sjlsb.mine.fragment.MineFragment;
import com.belnelin.sjlsb.request.RGetMyTodayRequest;
import com.belnelin.sjlsb.result.TodayAndAllResult;
import com.belnelin.sjlsb.task.fragment.TabSelectFragment;
import com.belnelin.sjlsb.video.VideoFragment;

import app.ads.FullScreenVideoAdManager;
import app.callback.ResultCallback;
import app.callback.ValueCallback;
import app.model.StringArgHolder;
import f.f0.a.callback.Task;
import app.image.AndroidVersion;
import app.image.AnalyticsReporter;
import app.util.DateUtils2;
import app.util.HttpClient;
import app.util.LogUtil;
import app.util.PhoneInfoUtils;
import app.util.PrefCache;
import app.util.ScreenUtils;
import app.util.StringUtils;
import app.net.api.CashCowService;
import app.net.api.UserRepository;
import app.dialog4.CashCowTabsDialog;
import app.dialog4.QuitNotifyDialog;
import app.dialog4.TaskPassDialog;
import app.dialog4.TaskUploadDialog;
import app.http.ResponseObserver;
import network.response.BaseResultHandler;
import app.dialog.promo.BindInviteDialog;
import app.dialog.promo.PromoDialog;
import app.dialog.promo.RedPacketDialog;
import app.dialog.promo.UpdateVersionDialog;
import app.promo.ApiRepository;
import app.cpa.task.DeviceInfoReporter;
import app.cpa.task.JumpHelper;
import app.cpa.task.TaskHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TabsActivity extends BaseActivity<ActivityMainBinding> {

    /**
     * Scoped to this activity and added as a lifecycle observer in initPresenter. Its versionList
     * is read only after loadVersions reports success.
     */
    public MainViewModel mainViewModel;
    /**
     * Read from the launching intent in initView. checkBindInviter offers binding only for one
     * specific code together with newUser.
     */
    public int inviteCode;
    public boolean newUser;
    /**
     * Needed because currentTab starts at 0, so the very first home click must still attach the
     * home fragment even though the index already says home.
     */
    public boolean hasInitHomeTab;
    /**
     * Gate shared by the whole popup chain: while true, the gate steps return without doing
     * anything, and onResume does not start a new chain.
     */
    public boolean checking;
    /**
     * Today's string from DateUtils2.formatMonthDay, compared with the date saved when the welfare
     * ad was last shown.
     */
    public String nowTime;
    /**
     * This field and the dialog fields below are built lazily and reused while non-null. Their
     * dismiss listeners set them back to null, so the next show builds a new dialog with current
     * data.
     */
    public UpdateVersionDialog versionDialog;
    public BindInviteDialog bindInviterDialog;
    public CashCowTabsDialog cashCowDialog;
    public RedPacketDialog hongbaoDialog;
    public PromoDialog inviteDialog;
    public TaskPassDialog taskDialog;
    public TaskUploadDialog dailyTaskDialog;
    public HomeFragment homeFragment;
    public TabSelectFragment tabSelectFragment;
    public MineFragment mineFragment;
    /**
     * Non-null only when the latest buoy response said the cash cow is visible. The center button
     * uses it to choose between the cash-cow page and the one-yuan page.
     */
    public CashCowIsShowEntity cashCowEntity;
    /**
     * Registered in initReceiver and released in onDestroy. It is also used to upload device info
     * once the phone-state permission flow completes.
     */
    public DeviceInfoReporter deviceInfoReceiver;
    /**
     * Per activity instance, so the daily-task popup is offered at most once until the activity is
     * recreated.
     */
    public boolean hasShownDailyTask;
    /**
     * Unlike the other dialogs, this one is rebuilt on every call to showIncomeDialog.
     */
    public QuitNotifyDialog incomeDialog;
    /**
     * Must match the order in which initFragments adds to the fragments list, because
     * switchFragment receives this value as the fragment index.
     */
    public int currentTab = 0; // 0=首页 1=任务 2=福利 3=我的
    public WelfareFragment welfareFragment;

    @Override
    public void initListener() {
        binding.tabHome.setOnClickListener(v -> onTabHomeClick(v));
        binding.tabTask.setOnClickListener(v -> onTabTaskClick(v));

        // The image icon opens the help page, not a tab.
        binding.imageIcon.setOnClickListener(v -> onHelpClick(v));

        // The tabMessage view is the welfare tab, index 2.
        binding.tabMessage.setOnClickListener(v -> onTabWelfareClick(v));
        binding.tabMine.setOnClickListener(v -> onTabMineClick(v));
        // The center button is not a tab, so it never changes currentTab.
        binding.tabCenter.setOnClickListener(v -> onCashCowClick(v));
    }

    @Override
    public void initView() {
        // Registered here and unregistered in onDestroy, which keeps the receiver's lifetime
        // matched to the activity.
        initReceiver();

        Intent intent = getIntent();
        // Missing extras default to 0 and false, which makes checkBindInviter skip the binding
        // dialog.
        inviteCode = intent.getIntExtra("inviteCode", 0);
        newUser = intent.getBooleanExtra("isNew", false);

        // Preloads the full-screen ad so a later welfare-tab visit can show it without a load
        // step.
        initFullScreenAd();
    }

    public void openTaskDetail(int taskId) {
        // Going through performClick runs the home tab's own click handler, so the bottom bar and
        // fragment stay in sync before the task record page opens.
        binding.tabHome.performClick();
        JumpHelper.getInstance().openTaskRecord(activity);

        LogUtil.error("弹框1goto", "aaa");
    }

    public void switchToMineTab() {
        // performClick runs the same handler as a user tap, so the mine tab's already-selected
        // guard still applies.
        binding.tabMine.performClick();
    }

    /**
     * 切换到福利Tab (the "every_day_hongbao" jump's broadcast)
     */
    public void switchToWelfareTab() {
        binding.tabMessage.performClick();
    }

    public void switchToTaskTabItem0() {
        // The second argument is the page inside the task tab, handed to
        // TabSelectFragment.selectTabLater.
        selectTab(1, 0);
    }

    public void switchToTaskTabItem1() {
        selectTab(1, 1);
    }

    public void switchToTaskTabItem2() {
        selectTab(1, 2);
    }

    @Override
    public void afterViewCreated() {
        // Fragments are built here, after the views exist, because selectTab clicks the tab views.
        initFragments();
    }

    @Override
    public void initPresenter() {
        // ViewModelProvider keeps one MainViewModel per activity scope, and registering it as an
        // observer lets it react to this activity's lifecycle until onDestroy removes it.
        mainViewModel = new ViewModelProvider(this).get(MainViewModel.class);
        binding.setLifecycleOwner(this);
        getLifecycle().addObserver(mainViewModel);
        // Clears the view model state each time the presenter is initialised.
        mainViewModel.reset();
    }

    public final void initFragments() {
        // Insertion order defines the tab indexes: home 0, task 1, welfare 2, mine 3.
        fragments = new ArrayList<>();
        VideoFragment videoFragment = new VideoFragment(); // 创建后不加入列表
        homeFragment = new HomeFragment();
        fragments.add(homeFragment);
        tabSelectFragment = new TabSelectFragment();
        fragments.add(tabSelectFragment);
        welfareFragment = new WelfareFragment();
        fragments.add(welfareFragment);
        mineFragment = new MineFragment();
        fragments.add(mineFragment);
        // With currentTab still 0, this clicks the home tab and takes its first-click branch,
        // which attaches the home fragment.
        selectTab(currentTab, 0);
    }

    public final void initReceiver() {
        deviceInfoReceiver = new DeviceInfoReporter();
        // Both the broadcast receiver and the sensor listener are undone together by unregisterAll
        // in onDestroy.
        deviceInfoReceiver.registerReceiver(activity);
        deviceInfoReceiver.registerSensorListener(activity);
    }

    @Override
    public int getLayoutId() {
        // Clears the inherited statusBarEnabled flag as a side effect of supplying the layout id.
        statusBarEnabled = false;
        return R.layout.activity_main;
    }

    @SuppressLint("MissingSuperCall")
    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public void loadData() {
    }

    /**
     * 点击首页Tab：首次点击或不在首页时切换到首页
     */
    private void onTabHomeClick(View view) {
        // The first click switches even though currentTab is already 0. Without this branch, the
        // initial selectTab(0, 0) would fall through the check below and no fragment would be
        // shown.
        if (!hasInitHomeTab) {
            hasInitHomeTab = true;
            currentTab = 0;
            updateTabCheckedState(currentTab);
            switchFragment(currentTab, R.id.containerPager);
            return;
        }
        // Later taps on home while already on home do nothing.
        if (currentTab != 0) {
            currentTab = 0;
            updateTabCheckedState(currentTab);
            switchFragment(currentTab, R.id.containerPager);
            return;
        }
    }

    /**
     * 点击任务Tab：按权限、页面切换
     */
    private void onTabTaskClick(View view) {
        // A repeated tap on the task tab is ignored.
        if (currentTab == 1) {
            return;
        }
        // Below API 29, READ_PHONE_STATE must be held before entering the task tab. The tab is
        // unchecked first so it does not look selected while the permission request is pending.
        if (AndroidVersion.isApiBelow29()) {
            binding.tabTask.setChecked(false);
            PermissionsManager manager = PermissionsManager.getInstance();
            boolean hasPermissions = manager.hasPermissions(activity, Manifest.permission.READ_PHONE_STATE);
            if (!hasPermissions) {
                // The task callback reports device info through the receiver first and only then
                // switches tabs, so the upload runs with the permission in place.
                manager.requestPermissions(activity, getResources().getString(R.string.permission_deny), new Task() {
                    @Override
                    public void execute() {
                        if (deviceInfoReceiver != null) {
                            deviceInfoReceiver.uploadDeviceInfo(activity, true, null);
                        }
                        switchToTaskTab();
                    }
                }, Manifest.permission.READ_PHONE_STATE);
            } else {
                switchToTaskTab();
            }
        } else {
            switchToTaskTab();
        }
    }

    /**
     * 切换到任务Tab
     */
    public void switchToTaskTab() {
        // Sets the index before the checked state and fragment are updated, because both read it.
        currentTab = 1;
        updateTabCheckedState(currentTab);
        switchFragment(currentTab, R.id.containerPager);
    }

    /**
     * 帮助按钮点击
     */
    private void onHelpClick(View view) {
        openHelpPage();
    }

    /**
     * 点击福利Tab：切换页面并检查插屏广告
     */
    private void onTabWelfareClick(View view) {
        // The ad check runs only on an actual switch into welfare, so repeated taps do not request
        // ads.
        if (currentTab != 2) {
            currentTab = 2;
            // 先切换页面
            updateTabCheckedState(currentTab);
            switchFragment(currentTab, R.id.containerPager);

            // Runs after the fragment switch, so the welfare page is already in place when the ad
            // config arrives.
            requestWelfareFullAd();
        }
    }

    /**
     * 点击我的Tab：切换页面
     */
    private void onTabMineClick(View view) {
        if (currentTab == 3) {
            return;
        }
        currentTab = 3;
        updateTabCheckedState(currentTab);
        switchFragment(currentTab, R.id.containerPager);
    }

    /**
     * 点击摇钱树按钮：按接口结果打开对应页面
     */
    private void onCashCowClick(View view) {
        LogUtil.error("打印点击时间==", System.currentTimeMillis() + "");
        // When the last buoy request hid the cash cow or failed, cashCowEntity is null and the
        // one-yuan page opens instead.
        if (cashCowEntity != null) {
            JumpHelper.getInstance().openCashCow(activity);
        }else {
            JumpHelper.getInstance().openCashOneYuan(activity);
        }
    }

    /**
     * 根据Tab选择和页码切换页面
     */
    public final void selectTab(int tab, int index) {
        // Tab numbers follow currentTab. Any value outside 0 to 3 does nothing.
        if (tab == 0) {
            binding.tabHome.performClick();
        } else if (tab == 1) {
            // The click comes first, then the sub-page is set. Even when the task tab is already
            // current and the click returns early, selectTabLater still changes the inner page.
            binding.tabTask.performClick();
            if (tabSelectFragment != null) {
                tabSelectFragment.selectTabLater(index);
            }
        } else if (tab == 2) {
            binding.tabMessage.performClick();
        } else if (tab == 3) {
            binding.tabMine.performClick();
        }
    }

    /**
     * 检测绑定邀请人
     */
    public final void checkBindInviter() {
        // Gate: a step already pending means this check is skipped entirely.
        if (checking) {
            return;
        }
        LogUtil.error("首页请求绑定师傅弹窗", "开始请求");
        checking = true;
        String umengChannel = PhoneInfoUtils.getUmengChannel(activity);
        LogUtil.error("首页请求绑定师傅弹窗=邀请码===", "==" + inviteCode);
        LogUtil.error("首页请求绑定师傅弹窗=渠道===", "==" + umengChannel);
        LogUtil.error("首页请求绑定师傅弹窗=新人===", "==" + newUser);
        // Binding is offered only when all three hold: the invite code equals 10000, the channel
        // is "official" and the intent marked a new user. With the default code 0, the code goes
        // straight to the cash-cow step.
        if (inviteCode == 10000 && "official".equals(umengChannel) && newUser) {
            // 新注册用户，进入绑定流程
            LogUtil.error("首页请求绑定师傅弹窗", "===要弹");
            // checking stays set until the bind dialog's onFail callback clears it and moves on.
            showBindInviterDialog(inviteCode);
        } else {
            // 不满足条件，跳过绑定流程
            LogUtil.error("首页请求绑定师傅弹窗", "===不需要弹");
            // Clearing newUser means later resumes in this activity never offer binding again.
            newUser = false;
            checking = false;
            checkCashCowDialog();
        }
    }

    /**
     * 更新底部Tab选中状态
     */
    public final void updateTabCheckedState(int tab) {
        // All four tabs are cleared first so exactly one is checked. An out-of-range tab leaves
        // none checked.
        binding.tabHome.setChecked(false);
        binding.tabTask.setChecked(false);
        binding.tabMessage.setChecked(false);
        binding.tabMine.setChecked(false);
        if (tab == 0) {
            binding.tabHome.setChecked(true);
        } else if (tab == 1) {
            binding.tabTask.setChecked(true);
        } else if (tab == 2) {
            binding.tabMessage.setChecked(true);
        } else if (tab == 3) {
            binding.tabMine.setChecked(true);
        }
    }

    /**
     * 拆红包流程
     */
    public final void checkRedPacket() {
        // Gate: skipped while another step holds checking.
        if (checking) {
            return;
        }
        LogUtil.error("首页拆红包", "开始检测");
        checking = true;
        // A missing stamp reads as 0, giving a huge span, so the first check always requests.
        long redPackCheckTime = PrefCache.getInstance().getLong("account_hongbao_check", 0L);
        // Whole minutes since the last stamp. For example, 150000 ms gives 2 minutes and requests,
        // while 119000 ms gives 1 and is skipped, so at least 120 seconds must pass.
        long minuteSpan = (System.currentTimeMillis() - redPackCheckTime) / 1000L / 60;
        if (minuteSpan > 1L) {
            LogUtil.error("首页拆红包时间到了", "调用了");
            ApiRepository.getInstance().getHongbaoList(new ResponseObserver<List<HongbaoEntity>>(disposables) {
                @Override
                public void onSuccess(List<HongbaoEntity> hongbaoList, String msg) {
                    if (hongbaoList != null && hongbaoList.size() > 0) {
                        LogUtil.error("首页拆红包请求", "要弹");
                        // The stamp is written only when there are red packets to show. An empty
                        // response leaves it unchanged, so the next resume checks again.
                        PrefCache.getInstance().putLong("account_hongbao_check", System.currentTimeMillis());
                        showHongbaoDialog(hongbaoList);
                    } else {
                        LogUtil.error("首页拆红包请求", "没有数据");
                        checking = false;
                        // With nothing to show, the chain moves on to the task audit.
                        requestTaskAudit();
                    }
                }

                @Override
                public void onFinally() {
                }

                @Override
                public void onFailure(String msg, int code) {
                    LogUtil.error("首页拆红包请求", "请求失败");
                    checking = false;
                    // A failed request also continues the chain instead of stopping it.
                    requestTaskAudit();
                }
            });
        } else {
            LogUtil.error("首页拆红包时间", "没在时间里");
            checking = false;
            requestTaskAudit();
        }
    }

    /**
     * shouldShow is true only on the first-time path of checkCashCowDialog. With false, this just
     * refreshes cashCowEntity and the center button state, and the chain is neither advanced nor
     * blocked.
     */
    public final void requestCashCowStatus(boolean shouldShow) {
        CashCowService.getInstance().getCashCowBuoy(new ResponseObserver<CashCowIsShowEntity>(disposables) {
            @Override
            public void onSuccess(CashCowIsShowEntity entity, String msg) {
                if (entity != null && entity.isShow()) {
                    cashCowEntity = entity;
                    // The selected state of the center button mirrors whether the cash cow is
                    // visible.
                    binding.tabCenter.setSelected(true);
                    if (shouldShow) {
                        LogUtil.error("首页摇钱树开始进入请求接口不展示", "要展示");
                        //摇钱树的第一次弹框有额外的操作
                        PrefCache.getInstance().putBoolean("sp_cash_cow_frist_hongbao",entity.isFirst());
                        LogUtil.error("showCashCowTabsDialog===", entity.isFirst() + "");
                        showCashCowDialog();
                    }
                } else {
                    cashCowEntity = null;
                    binding.tabCenter.setSelected(false);
                    if (shouldShow) {
                        LogUtil.error("首页摇钱树开始进入请求接口不展示", "不展示");
                        // The loading dialog is closed before the chain moves on to red packets,
                        // even though onFinally also closes it.
                        dismissLoadingDialog();
                        checking = false;
                        checkRedPacket();
                    }
                }
            }

            @Override
            public void onFinally() {
                // Only the shouldShow path opened the loading dialog, so only that path closes it.
                if (shouldShow) {
                    dismissLoadingDialog();
                }
            }

            @Override
            public void onFailure(String msg, int code) {
                // A failure hides the cash cow, the same as a "not shown" response.
                cashCowEntity = null;
                binding.tabCenter.setSelected(false);
                if (shouldShow) {
                    LogUtil.error("首页摇钱树开始进入请求接口失败不展示", "请求接口失败不展示");
                    checking = false;
                    checkRedPacket();
                }
            }
        });
    }

    /**
     * 显示摇钱树弹框
     */
    public final void showCashCowDialog() {
        // Built once. A dialog already on screen is reused rather than duplicated.
        if (cashCowDialog == null) {
            cashCowDialog = new CashCowTabsDialog(activity, new ValueCallback() {
                @Override
                public void onReceive(Object data) {
                    // Closing the dialog continues the chain to the red-packet step.
                    LogUtil.error("首页摇钱树", "首页摇钱树===关闭了");
                    checking = false;
                    checkRedPacket();
                }

                @Override
                public void onFail(Object data) {
                    // Choosing to leave opens the cash-cow page and clears the gate without
                    // calling another step, which ends the chain here.
                    LogUtil.error("首页摇钱树", "首页摇钱树===跳走了");
                    checking = false;
                    AnalyticsReporter.reportDailyEvent(activity, "um_tabs_cashcow_dialog_show_click");
                    JumpHelper.getInstance().openCashCow(activity);
                }
            });
        }
        // Nothing is shown for a finishing or destroyed activity. In that case checking stays set,
        // because only the dialog callbacks clear it.
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            if (!cashCowDialog.isShowing()) {
                LogUtil.error("首页摇钱树", "首页摇钱树===弹了");
                // This persisted flag makes later calls to checkCashCowDialog take the quiet path
                // that skips the dialog.
                PrefCache.getInstance().putBoolean("sp_tabs_cash_cow_dialog_show", true);
                AnalyticsReporter.reportDailyEvent(activity, "um_tabs_cashcow_dialog_show");
                cashCowDialog.show();
            }
        }
        // The listener is set on every call. It nulls the field on dismiss so the next call builds
        // a fresh dialog.
        cashCowDialog.setOnDismissListener(dialog -> onCashCowDialogDismiss(dialog));
    }

    /**
     * 显示邀请弹框
     */
    public final void showInviteDialog(InviteEntity inviteEntity) {
        if (inviteDialog == null) {
            // contentValue is read only when the dialog is built. A dialog that already exists
            // keeps its earlier content.
            inviteDialog = new PromoDialog(activity, inviteEntity.contentValue, new ValueCallback() {
                @Override
                public void onReceive(Object data) {
                    LogUtil.error("首页通用活动=====", "关闭了");
                    // This is the last step of the chain, so clearing the gate without calling
                    // anything ends the sequence.
                    checking = false;
                }

                @Override
                public void onFail(Object data) {
                    AnalyticsReporter.reportDailyEvent(activity, "um_home_everyday_hongbao_click");
                    checking = false;
                }
            });
        }
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            if (!inviteDialog.isShowing()) {
                LogUtil.error("首页通用活动=====", "弹了");
                inviteDialog.show();
            }
        }
        // The show event is reported on every call, even when the dialog was already showing or
        // the activity was finishing.
        AnalyticsReporter.reportDailyEvent(activity, "um_home_everyday_hongbao_show");
        inviteDialog.setOnDismissListener(dialog -> onInviteDialogDismiss(dialog));
    }

    /**
     * 显示收益弹框
     */
    public final void showIncomeDialog(float totalIncome) {
        // Any previous income dialog is dismissed and replaced, so at most one is held.
        if (incomeDialog != null) {
            incomeDialog.dismiss();
        }
        incomeDialog = new QuitNotifyDialog(activity, totalIncome, 17, new ValueCallback() {
            @Override
            public void onReceive(Object data) {
                // Confirming leaves the app by finishing this activity.
                finish();
            }

            @Override
            public void onFail(Object data) {
                // The alternative choice keeps the activity open and shows the task dialog
                // instead.
                JumpHelper.getInstance().showTaskDialog(activity);
            }
        });

        incomeDialog.show();
    }

    /**
     * 显示红包弹框
     */
    public final void showHongbaoDialog(List<HongbaoEntity> hongbaoEntities) {
        if (hongbaoDialog == null) {
            // The list is used only when the dialog is first built, so a reused dialog keeps its
            // original packets.
            hongbaoDialog = new RedPacketDialog(activity, hongbaoEntities, new ValueCallback() {
                @Override
                public void onReceive(Object data) {
                    LogUtil.error("首页拆红包请求", "关闭了");
                    checking = false;
                    // Closing continues the chain to the task audit.
                    requestTaskAudit();
                }

                @Override
                public void onFail(Object data) {
                }
            });
        }
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            if (!hongbaoDialog.isShowing()) {
                LogUtil.error("首页拆红包请求", "弹了");
                hongbaoDialog.show();
            }
        }
        hongbaoDialog.setOnDismissListener(dialog -> onHongbaoDialogDismiss(dialog));
    }

    /**
     * 检测版本更新
     */
    public final void requestVersionCheck() {
        // 其他弹窗检测进行中时跳过
        if (checking) {
            return;
        }
        checking = true;
        LogUtil.error("首页请求更新", "首页请求更新开始");
        String lastCheckTime = PrefCache.getInstance().getString("account_version_check");
        String currentTime = DateUtils2.formatDateMinute(System.currentTimeMillis());
        // The request runs only when the current formatDateMinute string differs from the stored
        // one. A matching string skips straight to inviter binding.
        if (TextUtils.isEmpty(lastCheckTime) || !currentTime.equals(lastCheckTime)) {
            LogUtil.error("首页请求更新", "首页请求更新时间间隔外");
            // The string is stored before the request, so a failed request also counts as checked
            // for that period.
            PrefCache.getInstance().putString("account_version_check", currentTime);
            mainViewModel.loadVersions(new ResultCallback() {
                @Override
                public void onSuccess() {
                    LogUtil.error("首页请求更新", "首页请求更新成功1111");
                    // A null or empty list, or a null first entry, means no update, and the code
                    // moves on to inviter binding.
                    if (mainViewModel.versionList.getValue() != null && mainViewModel.versionList.getValue().size() > 0) {
                        if (mainViewModel.versionList.getValue().get(0) != null) {
                            LogUtil.error("首页请求更新", "首页请求更新成功3333");
                            // Only the first entry is compared with the installed version code.
                            // For example, 12 against 11 shows the dialog, while 11 against 11
                            // moves on.
                            if (mainViewModel.versionList.getValue().get(0).getCode() > ScreenUtils.getVersionCode(activity)) {
                                LogUtil.error("首页请求更新成功", "====要弹");
                                showVersionDialog(mainViewModel.versionList.getValue().get(0));
                            } else {
                                LogUtil.error("首页请求更新没有版本更新", "首页请求更新没有版本更新");
                                checking = false;
                                checkBindInviter();
                            }
                        } else {
                            LogUtil.error("首页请求更新没有版本更新", "首页请求更新没有版本更新");
                            checking = false;
                            checkBindInviter();
                        }
                    } else {
                        LogUtil.error("首页请求更新没有版本更新", "首页请求更新没有版本更新");
                        checking = false;
                        checkBindInviter();
                    }
                }

                @Override
                public void onResult(String msg, int code) {
                    LogUtil.error("首页请求更新", "首页请求更新失败");
                    checking = false;
                    checkBindInviter();
                }
            });
        } else {
            LogUtil.error("首页请求更新", "首页请求更新时间间隔内");
            checking = false;
            checkBindInviter();
        }
    }

    /**
     * 显示绑定邀请人弹框
     */
    public final void showBindInviterDialog(int inviteCode) {
        if (bindInviterDialog == null) {
            // The invite code is passed only when the dialog is first built.
            bindInviterDialog = new BindInviteDialog(activity, inviteCode, new ValueCallback() {
                @Override
                public void onReceive(Object data) {
                }

                @Override
                public void onFail(Object data) {
                    LogUtil.error("首页请求绑定师傅弹窗", "===绑好了ID");
                    // onFail marks binding done: it clears newUser and continues to the cash-cow
                    // step.
                    newUser = false;
                    checking = false;
                    checkCashCowDialog();
                }
            });
        }
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            if (!bindInviterDialog.isShowing()) {
                LogUtil.error("首页请求绑定师傅弹窗", "===弹了");
                bindInviterDialog.show();
            }
        }
        bindInviterDialog.setOnDismissListener(dialog -> onBindInviterDialogDismiss(dialog));
    }

    @Override
    public void onResume() {
        super.onResume();
        // A chain is started only when none is pending, so resuming during a dialog does not
        // restart the sequence.
        if (!checking) {
            requestVersionCheck();
        }
        // pendingFlag is set by onPause, so the mine fragment reloads after the user returns, but
        // only once its view exists.
        if (pendingFlag) {
            pendingFlag = false;
            if (mineFragment != null && mineFragment.viewCreated) {
                mineFragment.reloadAll();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        pendingFlag = true;
    }

    public void checkCashCowDialog() {
        // 摇钱树
        LogUtil.error("首页摇钱树开始","首页摇钱树开始");
        // Gate: skipped while another step holds checking.
        if (checking) {
            return;
        }
        LogUtil.error("首页摇钱树开始进入","首页摇钱树开始进入");
        // Persisted flag, set the first time the cash-cow dialog is actually shown.
        boolean cashCowDialogShown = PrefCache.getInstance().getBoolean("sp_tabs_cash_cow_dialog_show", false);
        if (cashCowDialogShown) {
            // Quiet refresh of the center button. The chain does not wait for this response and
            // moves straight on to red packets.
            requestCashCowStatus(false);
            LogUtil.error("首页摇钱树已经弹出过了","首页摇钱树已经弹出过了");
            checking = false;
            checkRedPacket();
        } else {
            // The gate is held while the loading dialog shows. requestCashCowStatus releases it
            // and continues, or leaves it for the dialog.
            checking = true;
            LogUtil.error("首页摇钱树开始进入请求接口","请求接口");
            showLoadingDialog();
            requestCashCowStatus(true);
        }
    }

    /**
     * 判断是否展示邀请弹框
     */
    public final void checkInviteDialog() {
        // Gate: skipped while another step holds checking.
        if (checking) {
            return;
        }
        checking = true;
        // At most one request per formatDate string. If the stored string equals today's, the step
        // ends at once.
        String showDate = PrefCache.getInstance().getString("sp_key_yaoqing_chai_time");
        String nowDate = DateUtils2.formatDate(System.currentTimeMillis());
        LogUtil.error("首页checkHomeActivityDialog====", "strTime===" + showDate);
        LogUtil.error("首页checkHomeActivityDialog====", "curTime===" + nowDate);
        if (!showDate.equals(nowDate)) {
            UserRepository.getInstance().getActivityPopup(new ResponseObserver<List<InviteEntity>>(disposables) {
                @Override
                public void onSuccess(List<InviteEntity> inviteList, String msg) {

                    String today = DateUtils2.formatDate(System.currentTimeMillis());
                    // Today is recorded on any successful response, even an empty one. A failed
                    // request records nothing, so the next resume tries again.
                    PrefCache.getInstance().putString("sp_key_yaoqing_chai_time", today);
                    if (inviteList != null && inviteList.size() > 0 && inviteList.get(0) != null) {
                        LogUtil.error("首页通用活动=====", "要弹");
                        showInviteDialog(inviteList.get(0));
                    } else {
                        LogUtil.error("首页通用活动=====", "没有请求到数据");
                        checking = false;
                    }
                }

                @Override
                public void onFinally() {
                }

                @Override
                public void onFailure(String msg, int code) {
                    LogUtil.error("首页通用活动====", "请求失败===");
                    checking = false;
                }
            });
        } else {
            LogUtil.error("首页通用活动====", "在今天===");
            checking = false;
        }
    }

    /**
     * 请求今日收益并显示退出弹框
     */
    public void requestTodayIncome() {
        // Both handled outcomes end in the quit dialog. The income falls back to 0 when the
        // request fails or the result is unusable.
        HttpClient.postRequest(new RGetMyTodayRequest(), new BaseResultHandler(activity, TodayAndAllResult.class) {
            @Override
            public void onFailure() {
                showIncomeDialog(0f);
            }

            @Override
            public void onBusinessError(BaseResult result) {
                TodayAndAllResult allResult = (TodayAndAllResult) result;
                float income = 0f;
                if (allResult != null && allResult.isSuccess() && allResult.data != null) {
                    // Income is taken only from a successful result that has data.
                    income = allResult.data.todayIncome;
                }
                showIncomeDialog(income);
            }
        });
    }

    /**
     * 请求任务审核结果
     */
    public void requestTaskAudit() {
        LogUtil.error("首页弹窗============", "任务审核通过");
        // Sets the gate without testing it, because it is only entered from steps that have just
        // cleared it.
        checking = true;

        // The result is passed to onTaskListResult, which shows the pass dialog or skips to daily
        // tasks.
        TaskHelper.getInstance().fetchTaskHome(activity, (success, records) -> onTaskListResult(success, records));
    }

    /**
     * 显示任务审核通过弹框
     */
    public final void showTaskPassDialog(List<TaskRecordEntity> dataList) {
        LogUtil.error("首页任务通过", "调用了");
        if (taskDialog == null) {
            // Built once with the first record list. A reused dialog keeps that list.
            taskDialog = new TaskPassDialog(activity, new ValueCallback() {
                @Override
                public void onReceive(Object data) {
                    checking = false;
                    // Closing continues to the daily-task check.
                    showDailyTasks();
                }

                @Override
                public void onFail(Object data) {
                    checking = false;
                    // Choosing to leave opens the task record page, which ends the chain.
                    JumpHelper.getInstance().openTaskRecord(activity);
                }
            }, dataList);
        }
        // Unlike most of the other dialogs, this one checks only isFinishing before showing.
        if (!activity.isFinishing()) {
            if (!taskDialog.isShowing()) {
                LogUtil.error("首页弹窗============", "首页任务通过弹框展示展示");
                taskDialog.show();
            }
        }
        taskDialog.setOnDismissListener(dialog -> onTaskDialogDismiss(dialog));
    }

    /**
     * 检查今日任务
     */
    public void showDailyTasks() {
        LogUtil.error("首页弹窗============", "今日任务弹框");
        LogUtil.error("首页今日任务走了", "首页今日任务走了");
        // Gate: skipped while another step holds checking.
        if (checking) {
            LogUtil.error("首页今日任务走了55555", "55555");
            return;
        }
        LogUtil.error("首页今日任务走了1111", "1111");
        // 今日任务弹窗
        LogUtil.error("首页今日任务走了222", "222");
        // When popups are disabled or the daily task was already offered in this instance, nothing
        // else runs, so the chain ends here without reaching the invite step.
        if (BaseApplication.getInstance().isPopupEnabled() && !hasShownDailyTask) {
            LogUtil.error("首页今日任务走了333", "333");
            // The result is passed to onDailyTaskResult.
            TaskHelper.getInstance().fetchTopToday(activity, entity -> onDailyTaskResult(entity));
        }
    }

    /**
     * 显示今日任务弹框
     */
    public void showDailyTaskDialog() {
        LogUtil.error("首页今日任务弹出来了", "首页今日任务弹出来了");
        if (dailyTaskDialog == null) {
            dailyTaskDialog = new TaskUploadDialog(activity, new ValueCallback() {
                @Override
                public void onReceive(Object data) {
                    checking = false;
                    // Closing continues to the last step, the activity promo.
                    checkInviteDialog();
                }

                @Override
                public void onFail(Object data) {
                    // The other choice clears the gate and ends the chain.
                    checking = false;
                }
            });
        }
        if (!activity.isFinishing()) {
            if (!dailyTaskDialog.isShowing()) {
                dailyTaskDialog.show();
            }
        }
        // The dialog is marked as shown and the gate is held until a callback or the dismiss
        // listener releases it.
        hasShownDailyTask = true;
        checking = true;
        dailyTaskDialog.setOnDismissListener(dialog -> onDailyTaskDialogDismiss(dialog));
    }

    // 订阅事件刷新摇钱树
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getCashCowEvent(StringArgHolder event) {
        // An event-bus notice on the main thread refreshes only the center button. No dialog is
        // shown and the chain is not touched.
        requestCashCowStatus(false);
    }

    /**
     * 显示版本更新弹框
     */
    public final void showVersionDialog(VersionEntity versionEntity) {
        if (versionDialog == null) {
            // The version entity is used only when the dialog is first built.
            versionDialog = new UpdateVersionDialog(activity, versionEntity, new ValueCallback() {
                @Override
                public void onReceive(Object data) {
                    LogUtil.error("首页请求更新没有版本更新", "首页请求更新==关闭弹窗");
                    // Closing continues to inverter-free next step: inviter binding.
                    checking = false;
                    checkBindInviter();
                }

                @Override
                public void onFail(Object data) {

                }
            });
        }
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            if (!versionDialog.isShowing()) {
                LogUtil.error("首页请求更新没有版本更新", "首页请求更新==弹了");
                versionDialog.show();
            }
        }
        versionDialog.setOnDismissListener(dialog -> onVersionDialogDismiss(dialog));
    }

    /**
     * 打开帮助页面
     */
    public final void openHelpPage() {
        JumpHelper.getInstance().openCommonSign(activity);
    }

    @Override
    public void onDestroy() {
        // The receiver is unregistered before the base class tears down.
        if (deviceInfoReceiver != null) {
            deviceInfoReceiver.unregisterAll();
        }
        super.onDestroy();
        // Balances the addObserver call in initPresenter.
        getLifecycle().removeObserver(mainViewModel);
    }

    @Override
    public void onBackPressed() {
        // Back on any non-home tab returns to home instead of leaving.
        if (currentTab != 0) {
            currentTab = 0;
            updateTabCheckedState(currentTab);
            switchFragment(currentTab, R.id.containerPager);
            return;
        }
        // Back on home never finishes directly. The quit dialog's confirm callback is what calls
        // finish.
        requestTodayIncome();
    }

    // ========== 对话框回调处理 ==========

    private void onBindInviterDialogDismiss(DialogInterface dialog) {
        bindInviterDialog = null;
    }

    private void onCashCowDialogDismiss(DialogInterface dialog) {
        cashCowDialog = null;
    }

    private void onHongbaoDialogDismiss(DialogInterface dialog) {
        hongbaoDialog = null;
    }

    private void onInviteDialogDismiss(DialogInterface dialog) {
        inviteDialog = null;
    }

    private void onTaskDialogDismiss(DialogInterface dialog) {
        // Dismissing by any route also releases the gate, so the chain cannot stay blocked if no
        // callback fired.
        taskDialog = null;
        checking = false;
    }

    private void onDailyTaskDialogDismiss(DialogInterface dialog) {
        dailyTaskDialog = null;
        checking = false;
    }

    private void onVersionDialogDismiss(DialogInterface dialog) {
        versionDialog = null;
    }

    // ========== 接口回调处理 ==========

    /**
     * 处理任务审核回调
     */
    private void onTaskListResult(boolean success, List<TaskRecordEntity> recordEntityList) {
        // A true result shows the pass dialog with the records. Otherwise the gate is released and
        // the code goes straight to the daily-task check.
        if (success) {
            showTaskPassDialog(recordEntityList);
        } else {
            LogUtil.error("首页没有任务通过", "调用了");
            checking = false;
            showDailyTasks();
        }
    }

    /**
     * 处理今日任务回调
     */
    private void onDailyTaskResult(TaskTopTodayEntity entity) {
        if (entity != null) {
            // type不为0且未领取奖励时展示今日任务弹框
            if (entity.type == 0 || entity.getReward) {
                checkInviteDialog();
            } else {
                showDailyTaskDialog();
            }
        } else {
            // A null entity also skips to the invite check.
            checkInviteDialog();
        }
    }

    public final void requestWelfareFullAd() {
        // Fetches the "welfareFullAdNum" config, whose first entry is the daily cap on welfare
        // ads.
        TaskHelper.getInstance().loadConfigList(activity, new String[]{"welfareFullAdNum"},
                bannerList -> handleFullScreenAdConfig(bannerList));
    }

    private void handleFullScreenAdConfig(List<String> bannerList) {
        // A missing list or a blank first entry means no ad is shown.
        if (bannerList == null || bannerList.size() <= 0 || !StringUtils.isNotBlank(bannerList.get(0))) {
            LogUtil.error("插屏广告福利---", "配置数据没有拿到，不展示");
            return;
        }
        int numCount = Integer.parseInt(bannerList.get(0));
        // A cap of 0 or less disables the welfare ad.
        if (numCount > 0) {
            String savetime = PrefCache.getInstance().getString("sp_gromore_fullad_time");
            nowTime = DateUtils2.formatMonthDay(System.currentTimeMillis());
            LogUtil.error("插屏广告福利", "时间对比--现在时间===" + nowTime + "==保存时间==" + savetime);

            // When no show date has been saved yet, the ad is shown and the count is not reset.
            if (!StringUtils.isNotBlank(savetime)) {
                LogUtil.error("插屏广告福利", "展示今天还没有记录,load插屏");
                // 加载广告
                presenter.show();
            } else if (!nowTime.equals(savetime)) {
                // On a new day the count is reset to 0 before showing. For example, saved "0301"
                // against today "0302" starts again from zero.
                PrefCache.getInstance().putInt("sp_gromore_fullad_welfare_num", 0);
                LogUtil.error("插屏广告福利", "时间跟记录的时间不一致，空数据，重新load插屏");
                // 加载广告
                presenter.show();
            } else {
                int showNum = PrefCache.getInstance().getInt("sp_gromore_fullad_welfare_num", 0);
                // On the same day the ad shows only below the cap. With a cap of 3, a count of 2
                // shows, while a count of 3 is skipped.
                if (showNum < numCount) {
                    LogUtil.error("插屏广告福利", "展示次数=" + showNum + "---后台配置=" + numCount + "==load插屏");
                    // 加载广告
                    presenter.show();
                } else {
                    LogUtil.error("插屏广告福利---", "次数已经完成了");
                }
            }
        } else {
            LogUtil.error("插屏广告福利---", "配置数据==0，不展示");
        }
    }

    // 初始化插屏广告
    public void initFullScreenAd() {
        // The manager is built once. The settings below and loadAd run on every call.
        if (presenter == null) {
            presenter = new FullScreenVideoAdManager(activity, "主页面聚合插半屏", "YOUR_GROMORE_AD_UNIT_ID", new FullScreenVideoAdManager.FullScreenVideoListener() {
                @Override
                public void onAdShown() {
                    // 记录展示时间
                    String nowtime = DateUtils2.formatMonthDay(System.currentTimeMillis());
                    LogUtil.error("插屏广告福利", "打印保存时间===" + nowtime);
                    // The show date and the count written here are what handleFullScreenAdConfig
                    // compares against the cap.
                    PrefCache.getInstance().putString("sp_gromore_fullad_time", nowtime);
                    // 增加展示次数
                    int showNum = PrefCache.getInstance().getInt("sp_gromore_fullad_welfare_num", 0);
                    PrefCache.getInstance().putInt("sp_gromore_fullad_welfare_num", showNum + 1);
                }

                @Override
                public void onAdClosed(boolean isComplete) {
                }
            });
        }
        // No failure toast and no loading indicator, so a preload does not interrupt the user.
        presenter.setShowFailToast(false);
        presenter.setShowLoading(false);
        presenter.loadAd();
    }

    public void onEmptyCallback() {
    }

}
