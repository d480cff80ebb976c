/*
 * Runs the cash withdrawal screen. CashModel loads the account, Alipay binding, banners and two
 * lists of withdrawal options, and the activity renders each one through a LiveData observer. The
 * user picks an option, the balance is checked against its cost, a confirm dialog may appear, and
 * then device info is uploaded before the withdrawal request goes out. The pageType value (2 or 1)
 * is chosen by two header tabs and passed with each withdrawal. The data reloads after the screen
 * returns from being stopped, and EventBus events reload the Alipay account or change the loading
 * flag.
 */
package com.belnelin.sjlsb.cash.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belnelin.common_dear.bean.BannerEntity;
import com.belnelin.common_dear.utils.PermissionsManager;
import com.belnelin.sjlsb.R;
import com.belnelin.sjlsb.base.BaseActivity;
import com.belnelin.sjlsb.bind.BindActivity;
import com.belnelin.sjlsb.cash.adapter.CashChoiseAdapter;
import com.belnelin.sjlsb.cash.adapter.CashChoiseTopAdapter;
import com.belnelin.sjlsb.cash.entity.AlipayEntity;
import com.belnelin.sjlsb.cash.entity.CashChoiseEntity;
import com.belnelin.sjlsb.cash.model.CashModel;
import com.belnelin.sjlsb.databinding.ActivityCashBinding;

import app.callback.ResultCallback;
import app.callback.ValueCallback;
import app.dialog3.CashSuccessDialog;
import app.dialog3.TwoButtonDialog;
import app.dialog3.NoMoneyDialog;
import app.model.TwoStrings;
import app.model.StringArgHolder;
import app.ads.BannerAdManager;
import app.image.AndroidVersion;
import app.util.ToastUtils;
import app.util.LogUtil;
import app.util.StringUtils;
import app.util.ScreenUtils;
import app.cpa.task.DeviceInfoReporter;
import app.cpa.task.JumpHelper;
import app.promo.ConfigManager2;
import f.f0.a.callback.Task;
import com.gyf.immersionbar.ImmersionBar;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class CashActivity extends BaseActivity<ActivityCashBinding> {

    /**
     * Created in initPresenter; the dialogs, the click handlers and the observers all read its
     * LiveData.
     */
    public CashModel viewModel;
    // 顶部选项
    public CashChoiseTopAdapter choiceTopAdapter;
    // 列表选项
    public CashChoiseAdapter choiceAdapter;

    /**
     * This field and the next two dialogs are created lazily, reused while non-null, and reset to
     * null by their dismiss listeners.
     */
    public CashSuccessDialog alertDialog;
    public NoMoneyDialog tipDialog;
    public TwoButtonDialog confirmDialog;

    /**
     * Created in initStatusBar and unregistered in onDestroy. submitWithdraw does nothing while it
     * is null.
     */
    public DeviceInfoReporter aliPayHelper;

    /**
     * Set when the screen stops and consumed on the next resume, so the data reloads once after
     * returning from another screen.
     */
    public boolean resumeRefresh;

    @Override
    public int getLayoutId() {
        return R.layout.activity_cash;
    }

    @Override
    public void initStatusBar() {
        // The reporter is created here so it exists before afterViewCreated can call
        // uploadDeviceInfo.
        initAliPayHelper();
        // 状态栏样式
        ImmersionBar statusBar = ImmersionBar.with(activity);
        statusBar.transparentStatusBar();
        statusBar.flymeOSStatusBarFontColor(com.kwad.sdk.R.color.white);
        statusBar.init();
    }

    @Override
    public void afterViewCreated() {
        ConfigManager2.getInstance().loadInstallPackageName(activity);
        // Below API 29 the screen needs READ_PHONE_STATE before loading. From API 29 on, it loads
        // directly.
        if (AndroidVersion.isApiBelow29()) {
            if (!PermissionsManager.getInstance().hasPermissions(activity, Manifest.permission.READ_PHONE_STATE)) {
                PermissionsManager.getInstance().requestPermissions(activity, getResources().getString(R.string.permise_phone), new Task() {
                    @Override
                    public void execute() {
                        // When the Task runs execute, device info is uploaded with the flag true
                        // and no callback, then data loads. onFinish closes the screen.
                        if (aliPayHelper != null) {
                            aliPayHelper.uploadDeviceInfo(activity, true, null);
                        }
                        viewModel.setLoading(true);
                    }

                    @Override
                    public void onFinish() {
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
    public void loadData() {
        // The same loading flag has two observers: one stops the pull-to-refresh spinner and the
        // other shows or hides the loading dialog.
        viewModel.loading.observe(this, this::onRefreshChanged);
        viewModel.loading.observe(this, this::onLoadingChanged);
        viewModel.alipayAccount.observe(this, this::showAlipayAccount);
        viewModel.bannerList.observe(this, this::showBanners);
        viewModel.choiceList.observe(this, this::showTopList);
        viewModel.choiceListAll.observe(this, this::showMiddleList);
    }

    @Override
    public void initPresenter() {
        // 使用ViewModelProvider获取ViewModel实例
        viewModel = new ViewModelProvider(this).get(CashModel.class);
        // Loads the user before the binding is attached; the ad banner is requested last.
        viewModel.loadUser();
        binding.setCashModel(viewModel);
        binding.setLifecycleOwner(this);
        getLifecycle().addObserver(viewModel);
        initAdBanner();
    }


    @Override
    public void initListener() {
        // footerLayout and tipLabel act as a two-tab selector that sets pageType; cashButton
        // starts the withdrawal checks.
        binding.footerLayout.setOnClickListener(this::onTopTabClick);
        binding.tipLabel.setOnClickListener(this::onAccountClick);
        binding.cashButton.setOnClickListener(this::onWithdrawClick);
    }

    @Override
    public void initView() {
        binding.titleBar.setBackListener(this::onBackClick);
        binding.titleBar.setTransStyle();
        binding.titleBar.setColorAlpha(0, true);
        // 设置显示内容和点击事件
        binding.titleBar.setTvRightColor(getResources().getColor(com.kwad.sdk.R.color.white));
        binding.titleBar.setTvRight("提现记录", this::onRecordClick);
        choiceTopAdapter = new CashChoiseTopAdapter();
        binding.gridRecycler.setHasFixedSize(true);
        binding.gridRecycler.setAdapter(choiceTopAdapter);
        choiceTopAdapter.setOnItemClickListener(this::onTopItemClick);
        // Selecting a row only records it in selectedChoice; nothing is submitted until cashButton
        // is pressed.
        choiceAdapter = new CashChoiseAdapter(this::onChoiceSelected);
        binding.listRecycler.setHasFixedSize(true);
        binding.listRecycler.setAdapter(choiceAdapter);
        // 初始化显示栏高度
        ScreenUtils.setViewSize(activity, binding.headerLayout, screenWidth, screenWidth * 182 / 375);
        // 初始化判定状态
        binding.tipLabel.setSelected(false);
        binding.footerLayout.setSelected(true);
        // 初始化类型
        viewModel.pageType.setValue(2);
    }

    @Override
    public void onDestroy() {
        if (aliPayHelper != null) {
            aliPayHelper.unregisterAll();
        }
        super.onDestroy();
        getLifecycle().removeObserver(viewModel);
    }

    @Override
    public void onResume() {
        super.onResume();
        // false on the first resume, so the initial load comes only from afterViewCreated.
        if (resumeRefresh) {
            resumeRefresh = false;
            viewModel.setLoading(true);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        resumeRefresh = true;
    }

    private void onTopTabClick(View v) {
        binding.tipLabel.setSelected(false);
        binding.footerLayout.setSelected(true);
        viewModel.pageType.setValue(2);
    }

    /**
     * With no Alipay account loaded, the tap opens the binding screen instead of switching the tab
     * to pageType 1.
     */
    private void onAccountClick(View v) {
        if (viewModel.alipayAccount.getValue() == null) {
            startActivity(new Intent(activity, BindActivity.class));
        } else {
            binding.tipLabel.setSelected(true);
            binding.footerLayout.setSelected(false);
            viewModel.pageType.setValue(1);
        }
    }

    /**
     * Checks run in order: an option must be selected, then the account info must be loaded.
     */
    private void onWithdrawClick(View v) {
        if (viewModel.selectedChoice.getValue() == null) {
            ToastUtils.showNonErrorToast("请选择提现金额");
        } else if (viewModel.accountInfo.getValue() == null) {
            ToastUtils.showNonErrorToast("正在加载数据，请稍后");
        } else if (viewModel.specialChoice.getValue() != null) {
            if (viewModel.selectedChoice.getValue().needLingqian < viewModel.specialChoice.getValue().needLingqian) {
                submitWithdraw(viewModel.selectedChoice.getValue(), viewModel.pageType.getValue());
            } else {
                // The hulubi value is the balance that checkWithdraw compares with the option's
                // needLingqian.
                checkWithdraw(viewModel.accountInfo.getValue().hulubi, viewModel.selectedChoice.getValue());
            }
        } else {
            checkWithdraw(viewModel.accountInfo.getValue().hulubi, viewModel.selectedChoice.getValue());
        }
    }

    private void onRefreshChanged(Boolean refresh) {
        // Only a false value stops the spinner; true leaves it unchanged.
        if (!refresh) {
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

    private void showAlipayAccount(AlipayEntity bean) {
        // A bound account shows as "payId(payName)" and hides withdrawButton. A missing or empty
        // payId shows withdrawButton in its selected state instead.
        if (bean != null && !TextUtils.isEmpty(bean.getPayId())) {
            binding.countLabel.setText(String.format("%s(%s)", bean.getPayId(), bean.getPayName()));
            binding.countLabel.setVisibility(View.VISIBLE);
            binding.withdrawButton.setVisibility(View.GONE);
        } else {
            binding.countLabel.setVisibility(View.GONE);
            binding.withdrawButton.setVisibility(View.VISIBLE);
            binding.withdrawButton.setSelected(true);
        }
    }

    private void showBanners(List<BannerEntity> bannerList) {
        // A null or empty list leaves the banner as it is.
        if (bannerList != null && bannerList.size() > 0) {
            int width = ScreenUtils.getScreenWidth(activity) - ScreenUtils.dpToPx(activity, 20);
            // Every banner is sized by the first entry's aspect ratio at screen width minus 20 dp.
            // For example, a 1020 px width with a 690x200 entry gives 1020*200/690 = 295. A zero
            // width skips resizing, which avoids division by zero.
            if (bannerList.get(0).width > 0) {
                int height = width * bannerList.get(0).height / bannerList.get(0).width;
                ScreenUtils.setViewSize(activity, binding.banner, width, height);
            }
            binding.banner.setDatas(bannerList);
            // The click handler looks up the entry by the position the banner reports within the
            // same list.
            binding.banner.setOnBannerListener((data, positionIndex) -> onBannerClick(bannerList, data, positionIndex));
        }
    }

    private void showTopList(List<CashChoiseEntity> choiceList) {
        // An empty or null list only logs and keeps the adapter's previous rows.
        if (choiceList != null && choiceList.size() > 0) {
            LogUtil.error("打印数据顶部====", "打印数据顶部====");
            choiceTopAdapter.setList(choiceList);
        } else {
            LogUtil.error("打印数据顶部", "打印数据顶部没有");
        }
    }

    private void showMiddleList(List<CashChoiseEntity> choiceList) {
        // An empty or null list only logs and keeps the adapter's previous rows.
        if (choiceList != null && choiceList.size() > 0) {
            LogUtil.error("打印数据中间====", "打印数据中间====");
            choiceAdapter.setList(choiceList);
        } else {
            LogUtil.error("打印数据中间", "打印数据中间没有");
        }
    }

    /**
     *
     * @param adapter view's adapter
     * @param view the clicked view
     * @param position clicked position
     */
    private void onTopItemClick(BaseQuickAdapter adapter, View view, int position) {
        // id 0 opens the one-yuan cash screen and id 1 opens the cash-cow screen with the current
        // pageType. Each path first passes through requireLogin, and any other id is ignored.
        CashChoiseEntity bean = (CashChoiseEntity) adapter.getData().get(position);
        if (bean != null) {
            if (bean.id == 0) {
                JumpHelper.getInstance().requireLogin(activity, this::requestAliPayBind);
            } else if (bean.id == 1){
                JumpHelper.getInstance().requireLogin(activity, this::withdrawCash);

            }
        }
    }

    private void onChoiceSelected(Object choiceObj, int position) {
        CashChoiseEntity bean = (CashChoiseEntity) choiceObj;
        // A null entry leaves the earlier selection in place.
        if (bean != null) {
            viewModel.selectedChoice.setValue(bean);
        }
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onRecordClick(View v) {
        JumpHelper.getInstance().openCashRecord(activity);
    }

    private void withdrawCash(){
        // Passes the tab chosen by the header selector on to the next screen.
        JumpHelper.getInstance().openCashCowWithPay(activity, viewModel.pageType.getValue());
    }

    private void onBannerClick(List<BannerEntity> bannerList, Object viewHolder, int positionIndex) {
        BannerEntity bean = bannerList.get(positionIndex);
        if (bean != null) {
            JumpHelper.getInstance().handleJumpEntity(activity, bean);
        }
    }

    private void requestAliPayBind() {
        JumpHelper.getInstance().openCashOneYuan(activity);
    }

    /**
     * Fires after an Alipay binding succeeds and reloads the account, so showAlipayAccount
     * refreshes the label and the tab tap stops opening BindActivity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getAliYayBindSusccessEvent(TwoStrings strings) {
        viewModel.loadAlipay();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getCashCowEvent(StringArgHolder stringArgHolder) {
        // Guards against an event arriving before initPresenter has created the model.
        if (viewModel != null) {
            viewModel.setLoading(false);
        }
    }


    private void clearAlertDialog(DialogInterface d) {
        // Clearing the field lets the next showAlert build a dialog with the new message.
        alertDialog = null;
    }

    public void showAlert(String message) {
        // While a dialog still exists, it is reused, and the message passed here is not applied to
        // it.
        if (alertDialog == null) {
            alertDialog = new CashSuccessDialog(activity, "提现页面",message, null);
        }
        // Showing is skipped when the activity is finishing or the dialog is already visible. The
        // dismiss listener is still attached in both cases.
        if (!activity.isFinishing() && !alertDialog.isShowing()) {
            alertDialog.show();
        }
        alertDialog.setOnDismissListener(this::clearAlertDialog);
    }

    private void clearConfirmDialog(DialogInterface d) {
        confirmDialog = null;
    }

    public final void showConfirmDialog(String title, String message, String cancel, String confirm, ValueCallback callback) {
        // Reuses an undismissed dialog, keeping its original texts and callback.
        if (confirmDialog == null) {
            confirmDialog = new TwoButtonDialog(activity, title, message, cancel, confirm, R.color.color_28282C, 3, R.color.color_3069F6, 3, callback);
        }
        if (!activity.isFinishing() && !confirmDialog.isShowing()) {
            confirmDialog.show();
        }
        confirmDialog.setOnDismissListener(this::clearConfirmDialog);
    }

    private void clearTipDialog(DialogInterface d) {
        tipDialog = null;
    }

    public final void showTipDialog() {
        // The dialog is shown when the balance is below the chosen option's cost.
        if (tipDialog == null) {
            tipDialog = new NoMoneyDialog(activity);
        }
        if (!activity.isFinishing() && !tipDialog.isShowing()) {
            tipDialog.show();
        }
        tipDialog.setOnDismissListener(this::clearTipDialog);
    }

    public final void initAdBanner() {
        int bannerWidth = ScreenUtils.getScreenWidth(activity);
        if (helper == null) {
            helper = new BannerAdManager(activity);
        }
        // Requests a banner ad into frameContainer, 20 px narrower than the screen.
        helper.loadBannerAd(binding.frameContainer, "YOUR_AD_SLOT_ID", bannerWidth - 20, 0);
    }

    public final void checkWithdraw(float nowMoney, CashChoiseEntity bean) {
        // A balance below the cost shows the no-money dialog. Otherwise the user confirms a
        // message with the cost formatted to two decimals, for example 5 gives "5.00".
        if (nowMoney < bean.needLingqian) {
            showTipDialog();
        } else {
            showConfirmDialog("提示", String.format("你确定要提现%s？将消耗%s零钱！", bean.title, StringUtils.formatMoney(bean.needLingqian, 2)), "取消", "确定", new ValueCallback() {
                @Override
                public void onFail(Object obj) {
                    // The withdrawal is submitted from the dialog's onFail callback; onReceive
                    // does nothing.
                    submitWithdraw(bean, viewModel.pageType.getValue());
                }

                @Override
                public void onReceive(Object obj) {

                }
            });
        }
    }

    public final void submitWithdraw(CashChoiseEntity bean, int pageType) {
        if (aliPayHelper != null) {
            // Device info is uploaded with the flag false first, and the withdrawal request is
            // sent only from its onSuccess. Failures from either step are shown as toasts.
            aliPayHelper.uploadDeviceInfo(activity, false, new ResultCallback() {
                @Override
                public void onSuccess() {
                    viewModel.withdraw(bean.id, pageType, new ResultCallback() {
                        @Override
                        public void onResult(String message, int status) {
                            ToastUtils.showNonErrorToast(message);
                        }

                        @Override
                        public void onSuccess() {
                            // The success dialog appears only when the model has set a submit
                            // message.
                            if (viewModel.submitMessage.getValue() != null) {
                                showAlert(viewModel.submitMessage.getValue());
                            }
                        }
                    });
                }

                @Override
                public void onResult(String message, int status) {
                    ToastUtils.showNonErrorToast(message);
                }
            });
        }
    }

    public final void initAliPayHelper() {
        // Each call builds a new reporter and registers its receiver and sensor listener;
        // onDestroy releases them with unregisterAll.
        aliPayHelper = new DeviceInfoReporter();
        aliPayHelper.registerReceiver(activity);
        aliPayHelper.registerSensorListener(activity);
    }
}
