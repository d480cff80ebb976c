/*
 * Runs the invite screen. It watches the view model's LiveData values to fill in the rule text,
 * size the top banner, show an invite dialog at most once a day, and show a shaking activity
 * button. The user can also share, copy their ID or open the invite totals from here.
 * initPresenter creates the model and starts the user load, and loadData attaches the observers
 * that drive most later UI changes. The banner size sets titleThreshold, which the scroll listener
 * then uses to fade in the title bar. The poster button wiggles in a loop run by rotateAnimator
 * and handler until onDestroy stops both.
 */
package com.belnelin.sjlsb.activity;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.fastjson.JSON;
import com.belnelin.common_dear.bean.JumpDataEntity;
import com.belnelin.common_dear.bean.ShareEntity;
import com.belnelin.sjlsb.R;
import com.belnelin.sjlsb.base.BaseActivity;
import com.belnelin.sjlsb.databinding.ActivityInviteBinding;
import com.belnelin.sjlsb.model.InviteViewModel;

import app.dialog4.InviteAddedDialog;
import app.dialog4.InviteShareDialog;
import app.promo.RichTextLoader;
import app.cpa.task.JumpHelper;
import app.cpa.task.ShareHelper;
import app.cpa.task.TaskHelper;
import app.ads.BannerAdManager;
import app.shake.ShakeAnimator;
import app.callback.ResultCallback;
import app.callback.ValueCallback;
import app.image.ImageLoader;
import app.model.Label;
import app.util.DateUtils2;
import app.util.PrefCache;
import app.util.ScreenUtils;
import app.util.StringUtils;
import app.util.ToastUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InviteActivity extends BaseActivity<ActivityInviteBinding> {

    public InviteViewModel viewModel; // 关联ViewModel

    /**
     * Set once the solid title has been applied, so the above-threshold branch of onScrollChanged
     * restyles the bar only once per crossing.
     */
    public boolean titleVisible;
    /**
     * Scroll distance in pixels at which the title bar becomes fully opaque; applyBannerLayout
     * sets it, and it stays 0 until then.
     */
    public int titleThreshold;

    /**
     * Shake effect on shareButton; dismissAimPopup stops it and nulls it, so the next show builds
     * a new one.
     */
    public ShakeAnimator aimPopup;
    public ObjectAnimator rotateAnimator;
    public InviteShareDialog sharePanel;
    public InviteAddedDialog inviteDialog;
    /**
     * Message 1021 restarts rotateAnimator; the animator's end listener posts it, which makes the
     * wiggle repeat with a pause between runs.
     */
    @SuppressLint("HandlerLeak")
    public final Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1021:
                    if (rotateAnimator != null) {
                        rotateAnimator.start();
                    }
                    break;
            }
        }

    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_invite;
    }

    @Override
    public void initView() {

        // The title bar starts fully transparent so it can fade in as the page scrolls.
        binding.titleView.setColorAlpha(0, true);
        binding.titleView.setTransStyle();

        binding.scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) ->
                onScrollChanged(v, scrollX, scrollY, oldScrollX, oldScrollY));

        // startRotateAnimation reads binding.posterButton, so it must run after the binding
        // exists.
        startRotateAnimation();
        initListener();
    }

    @Override
    public void initListener() {
        // The binding slots are wired as written here: left and right open the two totals pages,
        // back opens the share panel and rule copies the user ID.
        binding.setLeftClickListener(this::onTotalInviteClick);
        binding.setRightClickListener(this::onTotalRewardClick);
        binding.setBackClickListener(this::onSharePanelClick);
        binding.setRuleClickListener(this::onCopyIdClick);
        binding.shareButton.setOnClickListener(this::onJumpClick);
    }

    @Override
    public void initStatusBar() {
        // Transparent status bar with light text over the header; onScrollChanged switches to dark
        // text once the solid title shows.
        com.gyf.immersionbar.ImmersionBar statusBar = com.gyf.immersionbar.ImmersionBar.with(this);
        statusBar.transparentStatusBar();
        statusBar.statusBarDarkFont(false, 0.5F);
        statusBar.init();
    }

    @Override
    public void initPresenter() {
        viewModel = new ViewModelProvider(this).get(InviteViewModel.class);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
        // The model receives this activity's lifecycle events until onDestroy removes the
        // observer.
        getLifecycle().addObserver(viewModel);
        viewModel.loadUser();
        initAd();
    }

    public final void initAd() {
        int width = ScreenUtils.getScreenWidth(activity);
        // helper comes from the base class; an existing instance is reused rather than replaced.
        if (helper == null) {
            helper = new BannerAdManager(activity);
        }
        // The banner is 20 narrower than the screen width, e.g. 1080 gives 1060.
        helper.loadBannerAd(binding.contentFrame, "YOUR_AD_UNIT_ID", width - 20, 0);
    }

    @Override
    public void afterViewCreated() {
        viewModel.setLoading(true);
    }

    @Override
    public void loadData() {
        // refreshing true shows the blocking loading dialog, while loading turning false only
        // stops the pull-to-refresh spinner.
        viewModel.refreshing.observe(this, this::onLoadingChanged);
        viewModel.loading.observe(this, this::onRefreshChanged);
        // 显示规则文本
        viewModel.ruleLiveData.observe(this, this::loadHeaderImage);
        // 设置横幅布局并加载横幅
        viewModel.imgTopLiveData.observe(this, this::applyBannerLayout);
        // 显示规则提示
        viewModel.ruleTipsLiveData.observe(this, this::loadBackgroundImage);
        // 显示邀请弹窗
        viewModel.activityLiveData.observe(this, this::onInviteDialogData);
        // 显示活动图标
        viewModel.activityIconLiveData.observe(this, this::showAimIconBanner);
    }

    private void onLoadingChanged(Boolean aBoolean) {
        if (aBoolean) {
            showLoadingDialog();
        } else {
            dismissLoadingDialog();
        }
    }

    private void onRefreshChanged(Boolean aBoolean) {
        if (!aBoolean) {
            binding.refreshLayout.setRefreshing(false);
        }
    }

    private void onSharePanelClick(View view) {
        showSharePanel();
    }

    private void onCopyIdClick(View view) {
        if (viewModel.userLiveData.getValue() != null) {
            // userId is joined with "" to make a string; nothing is copied while the user is not
            // yet loaded.
            ScreenUtils.copyToClipboard(activity, viewModel.userLiveData.getValue().userId + "");
            ToastUtils.showNonErrorToast("已复制到剪贴板");
        }
    }

    private void onJumpClick(View view) {
        // The value is the raw JSON that showAimIconBanner also parses; here the whole string goes
        // to the jump handler.
        if (viewModel.activityIconLiveData.getValue() != null && StringUtils.isNotBlank(viewModel.activityIconLiveData.getValue()))
            JumpHelper.getInstance().handleJumpJson(activity, viewModel.activityIconLiveData.getValue());
    }

    private void onTotalInviteClick(View view) {
        // The label text and index 0 or 1 pick the totals tab; getAfterJumpLoginEvent replays the
        // same pairs.
        JumpHelper.getInstance().openDisciple(activity, "邀请-总邀请", 0);
    }

    private void onTotalRewardClick(View view) {
        JumpHelper.getInstance().openDisciple(activity, "邀请-总奖励", 1);
    }

    /**
     * EventBus delivers this on the main thread; it reopens the totals page whose label text
     * matches and ignores any other label.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getAfterJumpLoginEvent(Label label) {
        if (label == null) return;
        if ("邀请-总邀请".equals(label.text)) {
            JumpHelper.getInstance().openDisciple(activity, "邀请-总邀请", 0);
        } else if ("邀请-总奖励".equals(label.text)) {
            JumpHelper.getInstance().openDisciple(activity, "邀请-总奖励", 1);
        }
    }

    public final void startRotateAnimation() {
        // Keyframes in degrees swing the button 2 right, back, 2 left and back, spread evenly over
        // 500 ms by the linear interpolator.
        rotateAnimator = ObjectAnimator.ofFloat(binding.posterButton, "rotation", 0f, 2, 2, 0, -2, -2, 0f);
        rotateAnimator.setDuration(500);
        rotateAnimator.setInterpolator(new LinearInterpolator());
        // One repeat means each run plays the swing twice, about 1000 ms in all.
        rotateAnimator.setRepeatCount(1);
        rotateAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // 1500 ms after each run, message 1021 restarts the animator, giving a cycle of
                // about 1 s of wiggle and 1.5 s of rest.
                handler.sendEmptyMessageDelayed(1021, 1000 * 1 + 500);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        rotateAnimator.start();
    }

    /**
     * 显示邀请弹窗
     */
    public final void showInviteDialog(String data) {
        // Blank data is ignored before the daily check, so it does not use up the day.
        if (!StringUtils.isNotBlank(data)) return;
        String currentDate = DateUtils2.formatDate(System.currentTimeMillis());
        // Holds the formatted date of the last showing; when it equals today the method returns at
        // once.
        String dialogDate = PrefCache.getInstance().getString("com.belnelin.sjlsbsp_invite_dialog");
        // 每天只显示一次
        if (!TextUtils.isEmpty(dialogDate) && currentDate.equals(dialogDate))
            return;
        // Today is saved before the dialog is built, so the day counts as used even when
        // inviteDialog already exists and nothing new is shown.
        PrefCache.getInstance().putString("com.belnelin.sjlsbsp_invite_dialog", currentDate);
        if (inviteDialog == null) {
            // A dialog is built only when the field is null; onInviteDialogDismissed clears it
            // again.
            inviteDialog = new InviteAddedDialog(activity, data, Gravity.CENTER, new ValueCallback() {
                @Override
                public void onReceive(Object value) {

                }

                @Override
                public void onFail(Object value) {
                    // onFail from the dialog opens the titled invite web page.
                    JumpHelper.getInstance().openWebViewTitled(activity, "https://static.example/app/html/inviteActivity.html", true, "赚一万");
                }
            });
            // Showing a dialog on a finishing activity fails, so that case is skipped.
            if (!activity.isFinishing() && !inviteDialog.isShowing())
                inviteDialog.show();
            inviteDialog.setOnDismissListener(dialog -> this.onInviteDialogDismissed(dialog));
        }
    }

    /**
     * 显示分享面板
     */
    public final void showSharePanel() {
        if (sharePanel == null) {
            sharePanel = new InviteShareDialog(activity, new ValueCallback() {
                @Override
                public void onReceive(Object value) {

                }

                @Override
                public void onFail(Object value) {
                    // The callback value is unboxed as the chosen target: 4 opens the poster page
                    // and every other value goes through shareTo.
                    int type = (int) value;
                    if (type == 4) {
                        // 转到邀请海报页面
                        JumpHelper.getInstance().openInvitePoster(activity);
                    } else {
                        // Share data is fetched on first use. refreshing true brings up the
                        // loading dialog, loading false stops the spinner, and page 1 is
                        // requested; sharing then happens in the success callback, and failures
                        // are ignored.
                        if (viewModel.shareLiveData.getValue() == null) {
                            viewModel.refreshing.setValue(true);
                            viewModel.loading.setValue(false);
                            viewModel.currentPage = 1;
                            viewModel.loadShare(new ResultCallback() {
                                @Override
                                public void onSuccess() {
                                    shareTo((int) value, viewModel.shareLiveData.getValue());
                                }

                                @Override
                                public void onResult(String errorText, int nullCode) {
                                }
                            });
                        } else {
                            shareTo((int) value, viewModel.shareLiveData.getValue());
                        }
                    }
                }
            });
        }
        // Also skips a destroyed activity, since the panel may be reopened after an async share
        // load.
        if (!activity.isFinishing() && !activity.isDestroyed() && !sharePanel.isShowing())
            sharePanel.show();
        // The listener is set on each call and clears sharePanel on dismiss, so the next call
        // builds a new panel.
        sharePanel.setOnDismissListener(this::onSharePanelDismissed);
    }

    public final void shareTo(int value, ShareEntity shareEntity) {
        if (shareEntity == null) return;
        // Cases 1 and 2 send the same web card with scene code 1 or 2, case 3 copies the share URL
        // or shows a toast when it is blank, and other values do nothing.
        switch (value) {
            case 1:
                ShareHelper.getInstance().shareWebToWeixin(1, activity, shareEntity.iconUrl, shareEntity.shareUrl, shareEntity.title, shareEntity.subTitle);
                break;
            case 2:
                ShareHelper.getInstance().shareWebToWeixin(2, activity, shareEntity.iconUrl, shareEntity.shareUrl, shareEntity.title, shareEntity.subTitle);
                break;
            case 3:
                if (StringUtils.isNotBlank(shareEntity.shareUrl))
                    ShareHelper.getInstance().copyLink(activity, shareEntity.shareUrl);
                else
                    ToastUtils.showNonErrorToast("复制失败，暂无分享链接～");
                break;
            default:
                break;
        }
    }

    /**
     * 显示规则文本
     */
    private void loadHeaderImage(String url) {
        // Rule and tip strings are drawn as rich text with links; blank values leave the views as
        // they were.
        if (StringUtils.isNotBlank(url))
            RichTextLoader.showRichTextWithJump(activity, binding.ruleText, url);
    }

    /**
     * 显示规则提示
     */
    private void loadBackgroundImage(String url) {
        if (StringUtils.isNotBlank(url))
            RichTextLoader.showRichTextWithJump(activity, binding.shareTipText, url);
    }

    /**
     * 按图片尺寸设置布局边距并加载横幅
     */
    private void applyBannerLayout(String string) {
        // 屏幕宽度
        int screenWidth = ScreenUtils.getScreenWidth(this);
        // Expects comma-separated text with the width at index 1 and the height at index 2; the
        // height is scaled so the image fills the screen width.
        if (StringUtils.isNotBlank(string)) {
            try {
                // 图片尺寸
                String[] sizes = string.split(",");
                // 原始宽度
                int originWidth = Integer.parseInt(sizes[1]);
                // 原始高度
                int originHeight = Integer.parseInt(sizes[2]);
                // 原始高度/原始宽度=目标高度/屏幕宽度
                int bannerHeight = originHeight * screenWidth / originWidth;
                // 设置上边距
                binding.bottomLayout.setPadding(0, ScreenUtils.dpToPx(activity, bannerHeight - 90), 0, 0);
                // 显示顶部标题的阈值
                titleThreshold = ScreenUtils.dpToPx(activity, bannerHeight - 90 - 50);
            } catch (NumberFormatException | ArrayIndexOutOfBoundsException | ArithmeticException e) {
                // Non-numeric parts, fewer than three parts or a zero width (division by zero)
                // fall back to 270 dp padding and a 180 dp threshold, the same as blank input.
                e.printStackTrace();
                // 显示顶部标题的阈值
                titleThreshold = ScreenUtils.dpToPx(activity, 180);
                // 默认上边距
                binding.bottomLayout.setPadding(0, ScreenUtils.dpToPx(activity, 270), 0, 0);
            }
        } else {
            // 显示顶部标题的阈值
            titleThreshold = ScreenUtils.dpToPx(activity, 180);
            // 默认上边距
            binding.bottomLayout.setPadding(0, ScreenUtils.dpToPx(activity, 270), 0, 0);
        }
        // The banner image is loaded with the full string even when it is blank or could not be
        // parsed.
        TaskHelper.getInstance().loadBanner(activity, binding.avatarImage, ScreenUtils.getScreenWidth(activity), string);
    }

    /**
     * 显示弹窗数据
     */
    private void onInviteDialogData(String data) {
        if (StringUtils.isNotBlank(data)) showInviteDialog(data);
    }

    /**
     * 显示活动图标
     */
    private void showAimIconBanner(String data) {
        if (StringUtils.isNotBlank(data)) {
            try {
                // aimIcon is comma-separated, and only its first part, the image URL, is used.
                JumpDataEntity entity = JSON.parseObject(data, JumpDataEntity.class);
                if (entity != null && StringUtils.isNotBlank(entity.aimIcon)) {
                    String[] sizes = entity.aimIcon.split(",");
                    ImageLoader.loadUrlImage(activity, sizes[0], binding.shareButton);
                    binding.shareButton.setVisibility(View.VISIBLE);
                    // An existing shake is reused, so repeated updates restart the same animator.
                    if (aimPopup == null) aimPopup = new ShakeAnimator(activity, binding.shareButton);
                    aimPopup.start();
                }
            } catch (Exception e) {
                // Any parse or load error hides the button and stops the shake, the same as blank
                // data.
                e.printStackTrace();
                dismissAimPopup();
                binding.shareButton.setVisibility(View.GONE);
            }
        } else {
            dismissAimPopup();
            binding.shareButton.setVisibility(View.GONE);
        }
    }

    public final void dismissAimPopup() {
        if (aimPopup != null) {
            aimPopup.stop();
            aimPopup = null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    // 根据滚动距离调整标题栏透明度和状态栏样式
    private void onScrollChanged(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Below the threshold the alpha scales linearly, e.g. threshold 540 and scrollY 270 give
        // 127. While the threshold is 0, scrollY is never below it, so there is no division by
        // zero and the solid title shows at once.
        if (scrollY < titleThreshold) {
            int alpha = 255 * scrollY / titleThreshold;
            // This branch runs on every scroll event below the threshold and resets titleVisible,
            // so crossing the threshold again applies the solid style again.
            titleVisible = false;
            binding.titleView.setTitle("");
            binding.titleView.setColorAlpha(alpha, true);
            com.gyf.immersionbar.ImmersionBar statusBar = com.gyf.immersionbar.ImmersionBar.with(activity);
            statusBar.transparentStatusBar();
            statusBar.flymeOSStatusBarFontColor(com.kwad.sdk.R.color.white);
            statusBar.init();
        } else {
            if (!titleVisible) {
                titleVisible = true;
                binding.titleView.setTitle("邀请");
                binding.titleView.setColorAlpha(255, false);
                com.gyf.immersionbar.ImmersionBar statusBar = com.gyf.immersionbar.ImmersionBar.with(activity);
                statusBar.transparentStatusBar();
                statusBar.statusBarDarkFont(true, 0.5F);
                statusBar.flymeOSStatusBarFontColor(com.kwad.sdk.R.color.black);
                statusBar.init();
            }
        }
    }

    private void onInviteDialogDismissed(DialogInterface dialog) {
        // Nulling lets showInviteDialog build a new dialog, though its date check still limits it
        // to once a day.
        inviteDialog = null;
    }

    private void onSharePanelDismissed(DialogInterface dialog) {
        sharePanel = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Listeners are removed before cancel, since cancel calls onAnimationEnd, which would post
        // another 1021; clearing the handler then drops any pending restart.
        dismissAimPopup();
        getLifecycle().removeObserver(viewModel);
        if (rotateAnimator != null) {
            rotateAnimator.removeAllListeners();
            rotateAnimator.cancel();
        }
        handler.removeCallbacksAndMessages(null);
    }
}
