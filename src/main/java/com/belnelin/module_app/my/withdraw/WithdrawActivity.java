/*
 * Shows the withdraw screen: a three-column grid of cash options, a header and a background scaled
 * to the screen width, and info text taken from the view model's protocolUrl. afterCreate starts
 * the view model's load, and initData2 observes its LiveData fields, turning results and selected
 * failure codes into dialogs. Each dialog is built lazily and kept in a field. It is shown only
 * while the activity is neither finishing nor destroyed, and the field is cleared on dismiss so
 * the next call builds a new dialog with fresh arguments. Dialog callbacks call into the view
 * model, and its results return through the observers: a recruit choice requests share data, and
 * that data then opens the share dialog.
 */
package com.belnelin.module_app.my.withdraw;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.landario.common_conmon.RichTextUtil;
import com.landario.common_conmon.common_router.GotoManager;
import com.belnelin.common_dear.base.BaseActivity;
import com.belnelin.module_app.R;

import app.common.core.callback.DialogCallback;
import com.belnelin.common_dear.bean.ShareEntity;
import app.cpa.task.ShareHelper;
import app.util.ScreenUtils;
import app.util.PrefCache;
import app.util.StringUtils;
import app.core.main.databinding.ActivityWithdrawBinding;
import app.core.module.ui.withdraw.CashAdapter;
import app.core.module.ui.withdraw.CashConfig;
import app.core.module.ui.withdraw.CashConfigDialog;
import app.core.module.ui.withdraw.CashConfigResult;
import app.core.module.ui.withdraw.CashConfirmDialog;
import app.core.module.ui.withdraw.CashResult;
import app.core.module.ui.withdraw.LingqianDialog;
import app.core.module.ui.withdraw.NoticeDialog;
import app.core.module.ui.withdraw.RecruitDialog;
import app.core.module.ui.withdraw.RedEnvelopeDialog;
import app.core.module.ui.withdraw.SignDialog;
import app.dialog4.InviteShareDialog;
import app.callback.ValueCallback;
import com.gyf.immersionbar.ImmersionBar;

@Route(path = "/withdraw/activity")
public class WithdrawActivity extends BaseActivity<ActivityWithdrawBinding> {
    public WithdrawViewModel viewModel;

    public RecruitDialog recruitDialog;
    public SignDialog signDialog;
    public RedEnvelopeDialog redEnvelopeDialog;
    public CashConfigDialog cashConfigDialog;
    public InviteShareDialog shareDialog;
    public CashConfirmDialog cashConfirmDialog;
    public NoticeDialog noticeDialog;
    public LingqianDialog lingqianDialog;

    public CashAdapter cashAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_withdraw;
    }

    @Override
    public void initArgs() {
        // The ViewModel is added as a lifecycle observer here and removed in onDestroy.
        // setLifecycleOwner lets the layout's data binding follow LiveData updates.
        viewModel = new ViewModelProvider(this).get(WithdrawViewModel.class);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
        getLifecycle().addObserver(viewModel);
        viewModel.reset();
    }

    @Override
    public void initView() {
        binding.titleBar.setColorAlpha(0, true);
        binding.titleBar.setTransStyle();
        // 按 375 宽设计稿的比例设置图片尺寸
        ScreenUtils.setViewSize(activity, binding.bgImage, screenWidth, screenWidth * 812 / 375);
        // Multiplying before dividing keeps integer precision. A base of 1080 gives 1080 * 300 / 375 =
        // 864, and the line above gives 1080 * 812 / 375 = 2338, with 2338.56 truncated.
        ScreenUtils.setViewSize(activity, binding.headerImage, screenWidth, screenWidth * 300 / 375);

        setupCashList();
    }

    public final void setupCashList() {
        cashAdapter = new CashAdapter();
        // The grid shows three items per row. A click reads the tapped CashConfig from the
        // adapter's current data and skips null entries.
        binding.cashList.setLayoutManager(new GridLayoutManager(activity, 3));
        binding.cashList.setAdapter(cashAdapter);
        cashAdapter.setOnItemClickListener((adapter, view, position) -> {
            CashConfig cashConfig = cashAdapter.getData().get(position);
            if (cashConfig != null) {
                // Option id 5 asks for confirmation first, and the confirm dialog's yes then calls
                // fetchCashConfig with that same id. Every other id requests its config at once.
                if (cashConfig.id == 5) {
                    showConfirmDialog(cashConfig.id);
                } else {
                    viewModel.fetchCashConfig(cashConfig.id);
                }
            }
        });
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData2() {
        // The loading flag drives the shared progress dialog: true shows it and false dismisses
        // it.
        viewModel.loading.observe(this, aBoolean -> {
            if (aBoolean) {
                showDialog();
            } else {
                dismissDialog();
            }
        });

        // Only the end of a refresh is handled here: false stops the swipe indicator, and true is
        // ignored.
        viewModel.refreshing.observe(this, aBoolean -> {
            if (!aBoolean) {
                binding.refreshLayout.setRefreshing(false);
            }
        });

        // A null or empty list is ignored, so the grid keeps the options it already shows.
        viewModel.cashConfigList.observe(this, cashConfigList -> {
            if (cashConfigList != null && cashConfigList.size() > 0) {
                cashAdapter.setList(cashConfigList);
            }
        });

        // A result is shown only when it carries a config list. The view model publishes every
        // success result, including one without a list.
        viewModel.cashConfigResult.observe(this, cashConfigResult -> {
            if (cashConfigResult != null && cashConfigResult.cashConfigList != null) {
                showCashConfigDialog(cashConfigResult);
            }
        });
        // The view model forwards only these four failure codes from fetchCashConfig. Each code
        // opens its own dialog, and any other value does nothing here.
        viewModel.errorCode.observe(this, integer -> {
            if (integer != null) {
                switch (integer) {
                    case 210014:
                        showRedEnvelopeDialog();
                        break;
                    case 210016:
                        showRecruitDialog();
                        break;
                    case 210017:
                        showSignDialog();
                        break;
                    case 210018:
                        showNoticeDialog();
                        break;
                }
            }
        });

        viewModel.shareInfo.observe(this, shareInfo -> {
            if (shareInfo != null) {
                showShareDialog(shareInfo);
            }
        });

        // A withdraw result is passed on only while the cash config dialog is on screen; otherwise
        // it is dropped.
        viewModel.withdrawResult.observe(this, cashResult -> {
            if (cashResult != null) {
                if (cashConfigDialog != null && cashConfigDialog.isShowing()) {
                    cashConfigDialog.showResult(cashResult);
                }
            }
        });

        // Null or empty text is skipped, so the view keeps the text it last set.
        viewModel.protocolUrl.observe(this, s -> {
            if (StringUtils.isNotEmpty(s)) {
                binding.cashInfoText.setText(RichTextUtil.fromHtml(s));
            }
        });

    }

    public final void showRecruitDialog() {
        if (recruitDialog == null) {
            recruitDialog = new RecruitDialog(activity, new DialogCallback() {
                @Override
                public void callYes(Object o) {
                    // A yes of 1 requests share data. The result arrives through the shareInfo
                    // observer, which opens the share dialog.
                    if ((int) o == 1) {
                        viewModel.fetchShareData();
                    }
                }

                @Override
                public void callNo(Object o) {

                }
            });
        }
        // The guard keeps a dialog from being shown on an activity that is going away, and from
        // being shown twice while already on screen.
        if (!activity.isFinishing() && !activity.isDestroyed() && !recruitDialog.isShowing()) {
            recruitDialog.show();
        }
        // The listener is set on every call, even when show was skipped. Clearing the field on
        // dismiss makes the next call build a new dialog.
        recruitDialog.setOnDismissListener(dialog -> recruitDialog = null);
    }

    public final void showShareDialog(ShareEntity shareInfo) {
        if (shareDialog == null) {
            // shareInfo is captured when the dialog is built. While this dialog exists, a newer
            // ShareEntity is not used.
            shareDialog = new InviteShareDialog(activity, new ValueCallback() {
                @Override
                public void onFail(Object o) {
                    // The counter is read before the switch. Values 1 and 2 each share to the
                    // target picked by that value and add one, so a stored 2 becomes 3. Any other
                    // value shares nothing and leaves the counter unchanged.
                    int times = PrefCache.getInstance().getInt("com.belnelin.ttqwsp_share_friends_times", 0);
                    switch ((int) o) {
                        case 1:
                            ShareHelper.getInstance().shareWebToWeixin(1, activity, shareInfo.iconUrl, shareInfo.shareUrl, shareInfo.title,
                                    shareInfo.subTitle);
                            PrefCache.getInstance().putInt("com.belnelin.ttqwsp_share_friends_times", times + 1);
                            break;
                        case 2:
                            ShareHelper.getInstance().shareWebToWeixin(2, activity, shareInfo.iconUrl, shareInfo.shareUrl, shareInfo.title,
                                    shareInfo.subTitle);
                            PrefCache.getInstance().putInt("com.belnelin.ttqwsp_share_friends_times", times + 1);
                            break;
                    }
                }

                @Override
                public void onReceive(Object o) {

                }
            });
        }
        if (!activity.isFinishing() && !activity.isDestroyed() && !shareDialog.isShowing()) {
            shareDialog.show();
        }
        shareDialog.setOnDismissListener(dialog -> shareDialog = null);
    }

    public final void showSignDialog() {
        if (signDialog == null) {
            signDialog = new SignDialog(activity, new DialogCallback() {
                @Override
                public void callYes(Object o) {
                    // Only 1 opens the sign screen; other values do nothing.
                    if ((int) o == 1) {
                        GotoManager.getInstance().toSignActivity();
                    }
                }

                @Override
                public void callNo(Object o) {

                }
            });
        }
        if (!activity.isFinishing() && !activity.isDestroyed() && !signDialog.isShowing()) {
            signDialog.show();
        }
        signDialog.setOnDismissListener(dialog -> signDialog = null);
    }

    public final void showRedEnvelopeDialog() {
        if (redEnvelopeDialog == null) {
            redEnvelopeDialog = new RedEnvelopeDialog(activity, new DialogCallback() {
                @Override
                public void callYes(Object o) {
                    // Only 1 opens the red envelope screen; other values do nothing.
                    if ((int) o == 1) {
                        GotoManager.getInstance().toDrawRedEnvelopeActivity();
                    }
                }

                @Override
                public void callNo(Object o) {

                }
            });
        }
        if (!activity.isFinishing() && !activity.isDestroyed() && !redEnvelopeDialog.isShowing()) {
            redEnvelopeDialog.show();
        }
        redEnvelopeDialog.setOnDismissListener(dialog -> redEnvelopeDialog = null);
    }

    public final void showCashConfigDialog(CashConfigResult cashConfigResult) {
        if (cashConfigDialog == null) {
            // The dialog keeps the CashConfigResult it was built with. While it exists, a later
            // result only reaches the show check and does not replace it.
            cashConfigDialog = new CashConfigDialog(activity, cashConfigResult, new DialogCallback() {
                @Override
                public void callYes(Object o) {
                    // The dialog answers with either an Integer or a CashResult. Integer 1 submits
                    // the withdrawal, and its result returns through the withdrawResult observer
                    // into this same dialog.
                    if (o instanceof Integer) {
                        if ((int) o == 1) {
                            viewModel.submitWithdraw();
                        }
                    } else if (o instanceof CashResult) {
                        CashResult cashResult = (CashResult) o;
                        // A flag of 1 shows the tip with false and 0. Otherwise a null cashConfig
                        // does nothing, and any id outside 6 to 11 shows the tip with true and
                        // that option's needLingqian value.
                        if (cashResult.lingqianNotEnough == 1) {
                            showLingqianTip(false, 0);
                        } else {
                            if (cashResult.cashConfig != null) {
                                CashConfig cashConfig = cashResult.cashConfig;
                                // Ids 6 through 11 open the option's comment as a web page titled
                                // with its title. An empty comment does nothing.
                                if (cashConfig.id == 6 || cashConfig.id == 7 || cashConfig.id == 8
                                        || cashConfig.id == 9 || cashConfig.id == 10 || cashConfig.id == 11) {
                                    if (StringUtils.isNotEmpty(cashConfig.comment)) {
                                        GotoManager.getInstance().toCommonWebViewActivity(cashConfig.comment, cashConfig.title, true, false);
                                    }
                                } else {
                                    showLingqianTip(true, cashConfig.needLingqian);
                                }
                            }
                        }
                    }
                }

                @Override
                public void callNo(Object o) {

                }
            });
        }
        if (!activity.isFinishing() && !activity.isDestroyed() && !cashConfigDialog.isShowing()) {
            cashConfigDialog.show();
        }
        cashConfigDialog.setOnDismissListener(dialog -> cashConfigDialog = null);
    }

    public final void showNoticeDialog() {
        if (noticeDialog == null) {
            noticeDialog = new NoticeDialog(activity, new DialogCallback() {
                @Override
                public void callYes(Object o) {
                }

                @Override
                public void callNo(Object o) {

                }
            });
        }
        if (!activity.isFinishing() && !activity.isDestroyed() && !noticeDialog.isShowing()) {
            noticeDialog.show();
        }
        noticeDialog.setOnDismissListener(dialog -> noticeDialog = null);
    }

    public final void showConfirmDialog(int cashId) {
        if (cashConfirmDialog == null) {
            // The cashId is captured when the dialog is built. While this dialog exists, a later
            // call with another id still fetches the first id.
            cashConfirmDialog = new CashConfirmDialog(activity, new DialogCallback() {
                @Override
                public void callYes(Object o) {
                    viewModel.fetchCashConfig(cashId);
                }

                @Override
                public void callNo(Object o) {

                }
            });
        }
        if (!activity.isFinishing() && !activity.isDestroyed() && !cashConfirmDialog.isShowing()) {
            cashConfirmDialog.show();
        }
        cashConfirmDialog.setOnDismissListener(dialog -> cashConfirmDialog = null);
    }

    public final void showLingqianTip(boolean lingqianNotEnough, float lingqian) {
        if (lingqianDialog == null) {
            lingqianDialog = new LingqianDialog(activity, new DialogCallback() {
                @Override
                public void callYes(Object o) {

                }

                @Override
                public void callNo(Object o) {

                }
            });
        }
        // setData runs after show, and only when show runs in this call. A tip already on screen
        // keeps its earlier data.
        if (!activity.isFinishing() && !activity.isDestroyed() && !lingqianDialog.isShowing()) {
            lingqianDialog.show();
            lingqianDialog.setData(lingqianNotEnough, lingqian);
        }
        // Dismissing the tip shows the progress dialog and reloads the account amount. That
        // request's onFinish then calls finishLoading.
        lingqianDialog.setOnDismissListener(dialog -> {
            lingqianDialog = null;
            viewModel.loading.setValue(true);
            viewModel.fetchAccountPrize();
        });
    }

    @Override
    public void initBefore() {
        // ImmersionBar applies these status bar settings when init is called, so init stays the
        // last call.
        ImmersionBar immersionBar = ImmersionBar.with(activity);
        immersionBar.transparentStatusBar();
        immersionBar.statusBarDarkFont(false, 0.5f);
        immersionBar.keyboardEnable(true);
        immersionBar.init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getLifecycle().removeObserver(viewModel);
    }

    @Override
    public void afterCreate() {
        // Starts the view model's first load of the account amount, the cash option list and the
        // cash info text.
        viewModel.setLoading(true);
    }
}
