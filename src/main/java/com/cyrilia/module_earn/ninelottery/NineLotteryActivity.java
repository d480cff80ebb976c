/*
 * Runs a nine-cell lottery: eight prizes surround a central draw button on a 3x3 wheel, the wheel
 * spins to the prize the server picks, and then a dialog or web page opens for that prize before
 * account data reloads. initArgs creates and registers the view model, and afterCreate and
 * onResume depend on that having happened. initData2 binds its LiveData to the loading dialog, the
 * prize grid, the sign dialog, the spin and the floating task badge. The spinning flag blocks new
 * draws from the start of a rotation until the reward is shown. Prize images load asynchronously,
 * and the wheel receives its items only once pendingBitmapCount counts down.
 */
package com.cyrilia.module_earn.ninelottery;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.cyrilia.module_earn.R;
import com.landario.common_conmon.common_router.GotoManager;
import com.belnelin.common_dear.base.BaseActivity;

import app.common.core.callback.DialogCallback;
import lib.common.core.image.ImageLoader;
import app.util.ScreenUtils;
import app.util.LogUtil;
import app.util.StringUtils;
import app.util.ToastUtils;
import lib.common.core.widget.lottery.PrizeItem;
import app.earn.ui.databinding.ActivityNineLotteryBinding;
import lib.earn.module.dialog.PrizeDialog;
import lib.earn.module.dialog.SignDialog;
import lib.earn.module.dialog.TipDialog;
import app.earn.module.model.SignFloatInfo;
import lib.earn.module.lottery.LotteryResult;
import lib.earn.module.lottery.LotteryReward;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/nineLottery/activity")
public class NineLotteryActivity extends BaseActivity<ActivityNineLotteryBinding> {

    /**
     * Cells in grid order: indexes 0-3 and 5-8 are prizes and index 4 is the draw button. The
     * field is final, so image callbacks and the wheel share one list.
     */
    public final List<PrizeItem> prizeList = new ArrayList<>();
    public NineLotteryViewModel viewModel;
    public SignDialog signDialog;
    public PrizeDialog prizeDialog;
    public TipDialog tipDialog;
    public PrizeItem luckyItem;
    /**
     * Set when a rotation starts. Cleared in showReward, or at once when the reward has no
     * matching cell.
     */
    public boolean spinning = false;
    public Animation shakeAnimation;
    public int pendingBitmapCount; //需要加载的图片数量

    @Autowired
    public boolean redEnvelopeMode = false;

    @Override
    public void initListener() {
        binding.floatView.setOnClickListener(this::onCloseClicked);
    }

    @Override
    public void initView() {
        binding.titleBar.setColorAlpha(true, 0);
        binding.titleBar.setTransStyle();
        // The wheel is square: screen width minus a 60dp margin. For example, 1080px at density 3
        // gives 1080 - 180 = 900px.
        int wheelSize = screenWidth - (int) (60f * ScreenUtils.getDensity(activity));
        binding.luckyWheel.setSize(wheelSize, wheelSize);
    }

    @Override
    public void initBefore() {
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.transparentStatusBar();
        statusBar.statusBarDarkFont(false, 0.5f);
        statusBar.init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the addObserver call made in initArgs.
        getLifecycle().removeObserver(viewModel);
        if (shakeAnimation != null) {
            shakeAnimation.cancel();
            shakeAnimation = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The prize list is reloaded each time the screen resumes, so a return from another
        // activity refreshes the grid.
        viewModel.loading.setValue(true);
        viewModel.loadPrizeList();
    }

    @Override
    public void afterCreate() {
        // The mode must reach the view model before setLoading, which reads it to decide whether
        // to fetch float info.
        viewModel.redEnvelopeMode.setValue(redEnvelopeMode);
        viewModel.setLoading(true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_nine_lottery;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData2() {
        viewModel.loading.observe(this, this::onLoadingChanged);
        viewModel.refreshing.observe(this, this::onRefreshChanged);
        viewModel.prizeList.observe(this, this::setPrizes);
        // Any non-null error code published by a failed draw opens the sign dialog.
        viewModel.errorCode.observe(this, this::onCoinCountChanged);
        viewModel.rewardResult.observe(this, this::onRewardReceived);
        viewModel.floatInfo.observe(this, this::onFloatInfoChanged);
    }

    @Override
    public void initArgs() {
        viewModel = new ViewModelProvider(this).get(NineLotteryViewModel.class);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
        getLifecycle().addObserver(viewModel);
        viewModel.clearState();
    }

    /**
     * Rebuilds the grid only from lists longer than 7 entries, and uses only the first 8 of them.
     * A list of 1 to 7 entries still clears prizeList and leaves the wheel untouched.
     */
    public final void setPrizes(List<LotteryReward> newList) {
        if (newList == null || newList.size() <= 0) return;
        if (prizeList == null) return;
        if (prizeList.size() > 0) {
            prizeList.clear();
        }
        if (newList.size() > 7) {
            for (int i = 0; i < 9; i++) {
                if (i == 4) {
                    // 插入用户点击抽奖按钮
                    PrizeItem luckyItem = new PrizeItem();
                    // Id 0 marks the button cell. onRewardReceived compares reward ids against
                    // every cell, this one included.
                    luckyItem.id = 0;
                    this.luckyItem = luckyItem;
                    luckyItem.setClickListener(this::onDrawClicked);
                    prizeList.add(luckyItem);
                } else {
                    if (i < 4) {
                        PrizeItem item = new PrizeItem();
                        item.imgSrc = newList.get(i).imgSrc;
                        item.title = newList.get(i).title;
                        item.id = newList.get(i).id;
                        prizeList.add(item);
                    } else {
                        // Cells after the button are shifted by one. Cell 5 takes entry 4, and
                        // cell 8 takes entry 7.
                        PrizeItem item = new PrizeItem();
                        item.imgSrc = newList.get(i - 1).imgSrc;
                        item.title = newList.get(i - 1).title;
                        item.id = newList.get(i - 1).id;
                        prizeList.add(item);
                    }
                }
            }
            loadPrizeBitmaps();
        }
    }

    /**
     * Each image callback stores its bitmap and decrements the counter. Because the check is <= 0,
     * the wheel is given the list and redrawn on the eighth callback and again on any later one.
     */
    private void onPrizeBitmapLoaded(PrizeItem item, Bitmap bitmap){
        item.bitmap = bitmap;
        if (--pendingBitmapCount <= 0) {
            binding.luckyWheel.setPrizes(prizeList);
            binding.luckyWheel.refresh();
        }
    }

    /**
     * The badge closes the screen only in its completed state, status 1. Other states ignore the
     * tap.
     */
    private void onCloseClicked(View view){
        if (viewModel.floatInfo.getValue() == null) return;
        if (viewModel.floatInfo.getValue().status != 1) return;
        finish();
    }

    /**
     * Draws only when account data has loaded and huludou plus huludou_send is at least 5. For
     * example, 3 + 1 = 4 opens the sign dialog instead. If account data is missing, the wheel's
     * start flag is cleared and no request is sent.
     */
    private void onDrawClicked(){
        if (spinning) {
            ToastUtils.show("正在抽奖中，请稍后～");
            return;
        }
        if (viewModel.accountPrize.getValue() != null) {
            if (viewModel.accountPrize.getValue().huludou + viewModel.accountPrize.getValue().huludou_send < 5) {
                showSignDialog(false, 0);
            } else {
                viewModel.drawLottery();
            }
        } else {
            binding.luckyWheel.setStartFlags(false);
        }
    }

    private void onLoadingChanged(Boolean loading){
        if (loading) {
            showDialog();
        } else {
            dismissDialog();
        }
    }

    /**
     * Only the false value matters here; it stops the pull-to-refresh spinner.
     */
    private void onRefreshChanged(Boolean refreshing){
        if (!refreshing) {
            binding.refreshLayout.setRefreshing(false);
        }
    }

    private void onCoinCountChanged(Integer errorCode){
        if (errorCode == null) return;
        showSignDialog(false, 0);
    }

    /**
     * Finds the first cell whose id equals the reward id and spins the wheel to it. For example,
     * if the reward id is found at cell 6, rotation stops there. When no cell matches, the wheel
     * and spinning are reset without a spin.
     */
    private void onRewardReceived(LotteryResult result){
        if (result == null || result.reward == null) return;
        int position = -1;
        for (int i = 0; i < prizeList.size(); i++) {
            if (prizeList.get(i).id == result.reward.id) {
                position = i;
                break;
            }
        }
        LogUtil.log("index====", "" + position);
        if (position == -1) { //没找到对应奖品
            binding.luckyWheel.setStartFlags(false);
            spinning = false;
            return;
        }
        // The listener is replaced on every draw, so the callback captures this draw's result.
        binding.luckyWheel.setOnTransferWinningListener(position1 -> scheduleShowReward(result, position1));
        binding.luckyWheel.setStartFlags(true);
        binding.luckyWheel.startRotate(position);
        spinning = true;
    }

    private void scheduleShowReward(LotteryResult result, int position){
        // Waits 2000 ms after the wheel stops before showing the reward. The Handler is bound to
        // the calling thread's Looper.
        new Handler().postDelayed(() -> showReward(result), 2000);
    }

    /**
     * Chooses the follow-up by reward id. Ids 1-3 open the prize dialog, 4-6 open a web page only
     * if aim is non-empty, 7 opens the sign dialog with reward.num coins, 8 opens the tip dialog,
     * and any other id shows nothing. In every case, account, coin and prize data are reloaded
     * afterwards.
     */
    private void showReward(LotteryResult result){
        binding.luckyWheel.setStartFlags(false);
        spinning = false;
        LotteryReward reward = result.reward;
        switch (reward.id) {
            case 1:
            case 2:
            case 3:
                showPrizeDialog(reward);
                break;
            case 4:
            case 5:
            case 6:
                if (StringUtils.isNotEmpty(result.reward.aim)) {
                    GotoManager.getInstance().toCommonWebViewActivity(result.reward.aim, result.reward.description, true, false);
                }
                break;
            case 7:
                showSignDialog(true, reward.num);
                break;
            case 8:
                showTipDialog();
                break;
        }
        viewModel.loadAccountPrize();
        viewModel.loadCoinCount();
        viewModel.loadPrizeList();
        // Float info is refreshed only in red-envelope mode, matching setLoading.
        if (viewModel.redEnvelopeMode.getValue() != null && viewModel.redEnvelopeMode.getValue()) {
            viewModel.loadFloatInfo();
        }
    }

    /**
     * A null value or status -1 hides the badge. Any other status shows the badge and shakes it,
     * but only statuses 1 and 0 change its contents.
     */
    private void onFloatInfoChanged(SignFloatInfo floatInfo){
        if (floatInfo != null) {
            if (floatInfo.status == -1) {
                binding.floatView.setVisibility(View.GONE);
                return;
            }
            // A new animation is loaded on each update, and onDestroy cancels only the latest one.
            shakeAnimation = AnimationUtils.loadAnimation(activity, R.anim.shake);
            binding.floatView.setAnimation(shakeAnimation);
            shakeAnimation.start();
            binding.floatView.setVisibility(View.VISIBLE);
            if (floatInfo.status == 1) {
                binding.floatImage.setImageResource(R.mipmap.float_day_two);
                binding.floatCompleted.setVisibility(View.VISIBLE);
                binding.floatTitle.setVisibility(View.GONE);
                binding.floatButton.setVisibility(View.GONE);
            } else if (floatInfo.status == 0) {
                binding.floatImage.setImageResource(R.mipmap.float_day_one);
                binding.floatCompleted.setVisibility(View.GONE);
                binding.floatTitle.setVisibility(View.VISIBLE);
                binding.floatButton.setVisibility(View.VISIBLE);
                binding.floatTitle.setText(floatInfo.showMsg);
                binding.floatProgressText.setText(floatInfo.alreadyNum + "/" + floatInfo.needNum);
                // The division is done in float, so 2 of 3 gives 66.67, which truncates to 66. A
                // needNum of 0 yields infinity or NaN instead of throwing.
                int progress = (int) ((float) floatInfo.alreadyNum / floatInfo.needNum * 100f);
                binding.progressBar.setProgress(progress);
            }
        } else {
            binding.floatView.setVisibility(View.GONE);
        }
    }

    /**
     * The dialog is built only when none exists, so its callback keeps the rewarded value from the
     * call that created it until a dismissal clears the field.
     */
    public final void showSignDialog(boolean rewarded, int coins) {
        if (signDialog == null) {
            signDialog = new SignDialog(activity, new DialogCallback() {
                @Override
                public void callYes(Object obj) {
                    int type = (int) obj;
                    // Only the low-balance version of the dialog sends type 1 to the sign screen.
                    if (type == 1 && !rewarded) {
                        GotoManager.getInstance().toSignActivity();
                    }
                }

                @Override
                public void callNo(Object obj) {

                }
            });
        }
        // Showing is skipped while the activity is finishing or destroyed, or while the dialog is
        // already visible. The dismiss listener is still attached.
        if (activity.isFinishing() || activity.isDestroyed() || signDialog.isShowing()) {

        } else {
            signDialog.show();
            signDialog.setData(rewarded, coins);
        }
        signDialog.setOnDismissListener(this::onSignDialogDismissed);
    }

    private void onSignDialogDismissed(DialogInterface dialog){
        // Clearing the field makes the next call build a fresh dialog with fresh callback
        // arguments.
        signDialog = null;
    }

    /**
     * Follows the same lazy pattern as showSignDialog. The callback keeps the reward from creation
     * time, while the content is set from the current reward.
     */
    public final void showPrizeDialog(LotteryReward reward) {
        if (prizeDialog == null) {
            prizeDialog = new PrizeDialog(activity, new DialogCallback() {
                @Override
                public void callYes(Object obj) {
                    int type = (int) obj;
                    if (type == 1) {
                        if (reward != null && StringUtils.isNotEmpty(reward.aim)) {
                            GotoManager.getInstance().toCommonWebViewActivity(reward.aim, reward.description, true, false);
                        }
                    }
                }

                @Override
                public void callNo(Object obj) {

                }
            });
        }
        if (activity.isFinishing() || activity.isDestroyed() || prizeDialog.isShowing()) {

        } else {
            prizeDialog.show();
            prizeDialog.setContent(reward.description);
        }
        prizeDialog.setOnDismissListener(this::onPrizeDialogDismissed);
    }

    private void onPrizeDialogDismissed(DialogInterface dialog){
        prizeDialog = null;
    }

    /**
     * Follows the same show-once pattern with callbacks that do nothing. Dismissal clears the
     * field so the dialog can be rebuilt.
     */
    public final void showTipDialog() {
        if (tipDialog == null) {
            tipDialog = new TipDialog(activity, new DialogCallback() {
                @Override
                public void callYes(Object obj) {

                }

                @Override
                public void callNo(Object obj) {

                }
            });
        }
        if (activity.isFinishing() || activity.isDestroyed() || tipDialog.isShowing()) {

        } else {
            tipDialog.show();
        }
        tipDialog.setOnDismissListener(this::onTipDialogDismissed);
    }

    private void onTipDialogDismissed(DialogInterface dialog){
        tipDialog = null;
    }

    /**
     * Starts one asynchronous load for every cell, the button included, but sets the counter to 8
     * before the loop.
     */
    public final void loadPrizeBitmaps() {
        if (prizeList == null) return;
        pendingBitmapCount = 8;
        for (PrizeItem item : prizeList) {
            ImageLoader.loadBitmap(activity, item.imgSrc, bitmap -> onPrizeBitmapLoaded(item, bitmap));
        }
    }

}
