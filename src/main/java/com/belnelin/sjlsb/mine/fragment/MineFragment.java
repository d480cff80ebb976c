/*
 * Shows the user's page by binding a MineMoudle view model and turning its LiveData into UI: a
 * masked phone number, the user id, an expert badge, a resized banner carousel and a promo dialog.
 * initParams must run before initListener and initPresenter, because both dereference the
 * viewModel that only initParams creates. initData then starts every model request through
 * setLoading(true). Taps on rows and icons only forward to JumpHelper navigation. An EventBus
 * event refreshes the user from the application's cached user, and popup text from remote config
 * can open a PromoDialog whose last show time is kept in PrefCache.
 */
package com.belnelin.sjlsb.mine.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.belnelin.sjlsb.R;
import com.youth.banner.indicator.CircleIndicator;
import com.belnelin.common_dear.BaseApplication;
import com.belnelin.common_dear.bannerAdapter.BaseBannerAdapter;
import com.belnelin.common_dear.base.BaseFragment;
import com.belnelin.common_dear.bean.BannerEntity;
import com.belnelin.common_dear.bean.UserEntity;
import com.belnelin.sjlsb.MyApplication;
import com.belnelin.sjlsb.databinding.FragMineBinding;
import com.belnelin.sjlsb.mine.model.MineMoudle;

import app.ads.BannerAdManager;
import app.callback.ValueCallback;
import app.cpa.task.JumpHelper;
import app.dialog.promo.PromoDialog;
import app.image.AnalyticsReporter;
import app.model.FlagHolder;
import app.util.DateUtils2;
import app.util.PrefCache;
import app.util.ScreenUtils;
import app.util.StringUtils;
import app.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFragment extends BaseFragment<FragMineBinding> {

    /**
     * Assigned only in initParams; initListener, initPresenter, initData and the click handlers
     * read it without a null check, whereas reloadAll tolerates null.
     */
    public MineMoudle viewModel;

    @Override
    public void bindViews(View rootView, ViewGroup container, Bundle savedInstanceState) {

    }

    // layout frag_mine
    @Override
    public int getLayoutId() {
        return R.layout.frag_mine;
    }

    @Override
    public void initListener() {
        // Several targets differ from the listener names: the wallet and coins views both open the
        // account record, layerOne and imageView2 both open the cash page, and the message text
        // opens login.
        binding.layoutItem8.setOnClickListener(this::onProfileClick);
        binding.textView2.setOnClickListener(this::onServiceClick);
        binding.layerTwo.setOnClickListener(this::onWalletClick);
        binding.textView1.setOnClickListener(this::onCoinsClick);
        binding.imageView4.setOnClickListener(this::onCashClick);
        binding.layoutItem4.setOnClickListener(this::onRedPacketClick);
        binding.layerOne.setOnClickListener(this::onInviteClick);
        binding.imageView2.setOnClickListener(this::onShareClick);
        binding.imageView3.setOnClickListener(this::onSignInClick);
        binding.textView3.setOnClickListener(this::onTaskCenterClick);
        binding.textView4.setOnClickListener(this::onRewardClick);
        binding.layoutItem6.setOnClickListener(this::onBindPhoneClick);
        binding.textView6.setOnClickListener(this::onMessageClick);
        binding.textView10.setOnClickListener(this::onSettingsClick);
        binding.layoutItem1.setOnClickListener(this::onHelpClick);
        binding.layoutItem7.setOnClickListener(this::onAccountClick);
        binding.layoutItem5.setOnClickListener(this::onRecordClick);
        // A second observer of userInfo, alongside showUserInfo from initPresenter; this one
        // writes only the formatted user id and ignores null values.
        viewModel.userInfo.observe(this, new Observer<UserEntity>() {
            @Override
            public void onChanged(UserEntity userInfo) {
                if (userInfo != null) {
                    binding.textView5.setText(String.format(getResources().getString(R.string.app_user_id_format), userInfo.userId));
                }
            }
        });
        // The handler returns true, so the long press is consumed and has no other effect.
        binding.layoutItem2.setOnLongClickListener(this::onCheckLongClick);
    }

    @Override
    public void initView() {
        // The adapter starts empty; showBanner supplies the data once the model posts banners.
        BaseBannerAdapter adapter = new BaseBannerAdapter(activity);
        binding.banner.setAdapter(adapter)
                .setIndicator(new CircleIndicator(activity));
    }

    @Override
    public void onAfterViewInit() {
        // The manager is created once and reused if this method runs again; the ad is placed into
        // headerFrame.
        if (bannerAdManager == null) {
            bannerAdManager = new BannerAdManager(activity);
        }
        bannerAdManager.loadBannerAd(binding.headerFrame, "YOUR_BANNER_AD_ID", 340, 0);
    }

    @Override
    public void initPresenter() {
        // As the handler bodies show, loading drives the pull-to-refresh spinner and refreshing
        // drives the loading dialog.
        viewModel.loading.observe(this, this::onRefreshStateChanged);
        viewModel.refreshing.observe(this, this::onLoadingChanged);
        viewModel.userInfo.observe(this, this::showUserInfo);
        viewModel.banners.observe(this, this::showBanner);
        // Non-blank popup text may open the promo dialog, subject to the stored show-time check.
        viewModel.popupText.observe(this, this::showConfigDialogIfNeeded);
    }

    @Override
    public void initParams() {
        // The profile row is hidden for the channels isYqOrXqChannel reports and shown for all
        // others.
        if (MyApplication.getInstance().isYqOrXqChannel()) {
            binding.layoutItem8.setVisibility(View.GONE);
        } else {
            binding.layoutItem8.setVisibility(View.VISIBLE);
        }
        // The provider is scoped to this fragment, so the same model instance survives
        // configuration changes.
        viewModel = new ViewModelProvider(this).get(MineMoudle.class);
        viewModel.reset();
        viewModel.attachActivity(activity);
        // Exposes the model to data binding; the lifecycle owner lets bound LiveData expressions
        // update the layout on their own.
        binding.setDatasource(viewModel);
        binding.setLifecycleOwner(this);
        // Ties the model to this fragment's lifecycle events; onDestroy removes it again.
        getLifecycle().addObserver(viewModel);
    }

    @Override
    public void initData() {
        // Fires every request in MineMoudle.setLoading, including the user, banner and popup
        // loads.
        viewModel.setLoading(true);
    }

    @Override
    public void lazyLoad() {
        // Makes the status bar transparent and asks for white status bar text on Flyme systems;
        // init() applies the settings.
        ImmersionBar statusBar = ImmersionBar.with(activity);
        statusBar.transparentStatusBar();
        statusBar.flymeOSStatusBarFontColor(R.color.white);
        statusBar.init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getLifecycle().removeObserver(viewModel);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getIsUpdateBindIdEvent(FlagHolder event) {
        // Only a true flag triggers a refresh, and only when the application already holds a user;
        // setting userInfo re-runs both user observers.
        if (event != null && event.flag) {
            if (BaseApplication.getApp().getUserEntity() != null) {
                viewModel.userInfo.setValue(BaseApplication.getApp().getUserEntity());
            }
        }
    }

    private boolean onCheckLongClick(View v) {
        return true;
    }

    private void onRefreshStateChanged(Boolean b) {
        // Only the end of loading matters here: false stops the spinner and true is ignored.
        if (!b) {
            binding.refreshLayout.setRefreshing(false);
        }
    }

    private void onLoadingChanged(Boolean b) {
        if (b) {
            showLoading();
        } else {
            dismissLoading();
        }
    }

    private void showUserInfo(UserEntity userEntity) {
        if (userEntity != null) {
            String mobile = "";
            if (StringUtils.isNotBlank(userEntity.phone)) {
                mobile = userEntity.phone;
                // Numbers longer than six characters keep the first three and last three around
                // four asterisks, so 13812345678 becomes 138****678. Six or fewer characters stay
                // unmasked, and a blank phone shows empty text.
                if (mobile.length() > 6) {
                    mobile = mobile.substring(0, 3) + "****" + mobile.substring(mobile.length() - 3);
                }
            }
            binding.textView9.setText(mobile);
            // The badge is visible only when inviteExpert equals 1.
            if (userEntity.inviteExpert == 1) {
                binding.imageView1.setVisibility(View.VISIBLE);
            } else {
                binding.imageView1.setVisibility(View.GONE);
            }
        }
    }

    private void showBanner(List<BannerEntity> mList) {
        // A null or empty list leaves the previous banner data in place.
        if (mList != null && mList.size() > 0) {
            int screenWidth = ScreenUtils.getScreenWidth(activity);
            int width = screenWidth - ScreenUtils.dp2px(activity, 20);
            // Height follows the first banner's aspect ratio at the screen width minus 20dp. With
            // a width of 1020px and a 690x300 image, 1020*300/690 gives 443 after integer
            // division. A zero width skips the resize, which avoids dividing by zero.
            if (mList.get(0).width > 0) {
                int height = ((width) * mList.get(0).height) / mList.get(0).width;
                ScreenUtils.setViewSize(activity, binding.banner, width, height);
            }
            binding.banner.setDatas(mList);
            // The listener captures this list, so clicks index into the list shown most recently.
            binding.banner.setOnBannerListener((data, position) -> {
                onBannerClick(mList, data, position);
            });
        }
    }

    private void onBannerClick(List<BannerEntity> mList, Object data, int position) {
        // The entity is looked up by position in the captured list; the data argument is not used.
        BannerEntity barEntity = mList.get(position);
        if (barEntity != null) {
            JumpHelper.getInstance().handleJumpEntity(activity, barEntity);
        }
    }

    /**
     * Kept while it exists so repeated popup values reuse it; the dismiss listener clears it, so
     * the next call builds a new dialog with the new text.
     */
    public PromoDialog configDialog;

    private void showConfigDialogIfNeeded(String text) {
        if (StringUtils.isNotBlank(text)) {
            // The stored string is the formatted time written when the dialog last opened. The
            // dialog opens when nothing is stored or the stored string differs from the current
            // formatted time.
            String configTime = PrefCache.getInstance().getString("sp_my_config_dialog_time");
            String currentTime = DateUtils2.formatDate(System.currentTimeMillis());
            if (StringUtils.isNotBlank(configTime)) {
                if (!configTime.equals(currentTime)) {
                    showConfigDialog(text);
                }
            } else {
                showConfigDialog(text);
            }
        }
    }

    /**
     * Re-requests the account, the today-and-total figures and the task count; user, hongbao,
     * banners and config values are not reloaded here.
     */
    public void reloadAll() {
        if (viewModel != null) {
            viewModel.loadAccount();
            viewModel.loadTodayAndAll();
            viewModel.loadTaskCount();
            viewModel.loadTaskCount();
        }
    }

    private void onWalletClick(View v) {
        JumpHelper.getInstance().openAccountRecord(activity);
    }

    private void onServiceClick(View v) {
        JumpHelper.getInstance().openCashRecord(activity);
    }

    private void onProfileClick(View v) {
        JumpHelper.getInstance().openInvite(activity);
    }

    private void onCashClick(View v) {
        JumpHelper.getInstance().openSettings(activity);
    }

    private void onCoinsClick(View v) {
        JumpHelper.getInstance().openAccountRecord(activity);
    }

    private void onRecordClick(View v) {
        JumpHelper.getInstance().openCashOneYuan(activity);
    }

    private void onAccountClick(View v) {
        JumpHelper.getInstance().openMyVideo(activity);
    }

    private void onHelpClick(View v) {
        JumpHelper.getInstance().openCardTicket(activity, 0);
    }

    private void onSettingsClick(View v) {
        JumpHelper.getInstance().openTaskRecord(activity);
    }

    private void onMessageClick(View v) {
        JumpHelper.getInstance().openLogin(activity);
    }

    /**
     * Shows a waiting toast until the user has loaded, a notice if a phone is already bound, and
     * otherwise the bind-phone page.
     */
    private void onBindPhoneClick(View v) {
        if (viewModel.userInfo.getValue() != null) {
            if (StringUtils.isNotBlank(viewModel.userInfo.getValue().phone)) {
                ToastUtils.showNonErrorToast("您已绑定手机号");
            } else {
                JumpHelper.getInstance().openBindPhone(activity);
            }
        } else {
            ToastUtils.showNonErrorToast("正在加载数据，请稍后再试");
        }
    }

    private void onRewardClick(View v) {
        JumpHelper.getInstance().openHongbao(activity);
    }

    private void onTaskCenterClick(View v) {
        JumpHelper.getInstance().openTodayTask(activity);
    }

    private void onSignInClick(View v) {
        JumpHelper.getInstance().openMessage(activity);
    }

    private void onShareClick(View v) {
        JumpHelper.getInstance().openCash(activity);
    }

    private void onInviteClick(View v) {
        JumpHelper.getInstance().openCash(activity);
    }

    private void onRedPacketClick(View v) {
        JumpHelper.getInstance().openKefu(activity);
    }

    public final void showConfigDialog(String text) {
        // The dialog is built only when none exists, so a call while one is still held keeps the
        // earlier text.
        if (configDialog == null) {
            configDialog = new PromoDialog(activity, text, new ValueCallback() {
                @Override
                public void onReceive(Object value) {

                }

                // The click analytics event is reported through the callback's onFail path;
                // onReceive does nothing.
                @Override
                public void onFail(Object value) {
                    AnalyticsReporter.reportDailyEvent(activity, "um_my_config_dialog_show_click");
                }
            });
        }
        // The show time is stored only when the dialog actually opens on a live activity, and
        // later calls compare against that value.
        if (!activity.isFinishing()) {
            if (!configDialog.isShowing()) {
                String currentTime = DateUtils2.formatDate(System.currentTimeMillis());
                PrefCache.getInstance().putString("sp_my_config_dialog_time", currentTime);
                configDialog.show();
            }
        }
        // The show event is reported on every call, even when the dialog was already visible or
        // the activity is finishing.
        AnalyticsReporter.reportDailyEvent(activity, "um_my_config_dialog_show");
        // Set again on each call; dismissing nulls the field so a later call builds a fresh
        // dialog.
        configDialog.setOnDismissListener(this::onConfigDialogDismiss);
    }

    private void onConfigDialogDismiss(DialogInterface dialog) {
        configDialog = null;
    }
}
