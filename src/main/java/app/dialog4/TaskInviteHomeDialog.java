/*
 * Shows a 315 dp wide promotion dialog with a tappable recommendation area, a pulsing view and a
 * banner ad slot. adjustLayoutParams stores the pixel width that initViews later reuses to size
 * the recommendation area, so that call order matters. Tapping the recommendation opens the jump
 * target stored under the recomActivity config key, if one is set, and then dismisses. The endless
 * pulse animators are cancelled in onStop.
 */
package app.dialog4;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import com.belnelin.sjlsb.databinding.DialogTaskInviteHomeBinding;

import app.ads.BannerAdManager;
import app.callback.ValueCallback;
import app.cpa.task.JumpHelper;
import app.cpa.task.TaskHelper;
import app.dialog.BaseDialog;
import app.util.ScreenUtils;
import app.util.StringUtils;

public class TaskInviteHomeDialog extends BaseDialog<DialogTaskInviteHomeBinding> {
    /**
     * Pixel width of the dialog, and zero until adjustLayoutParams runs. The recommendation area
     * gets width * 440 / 315; for example, 945 px wide gives 1320 px tall.
     */
    public int width;
    /**
     * Both animators are kept as fields so cancelAnimators can stop their infinite repeats. Each
     * becomes null once cancelled.
     */
    public ObjectAnimator scaleXAnimator;
    public ObjectAnimator scaleYAnimator;

    public TaskInviteHomeDialog(Activity context, ValueCallback listener) {
        super(context, listener);
    }

    @Override
    public void initDialog() {
        data = DialogTaskInviteHomeBinding.inflate(getLayoutInflater());
        setContentView(data.getRoot());
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams params) {
        width = ScreenUtils.dpToPx(context, 315);
        params.width = width;
    }

    @Override
    public void loadData() {
        data.recommendLayout.setOnClickListener(v -> onRecommendClick(v));
    }

    @Override
    public void initViews() {
        // 计算推荐图容器的尺寸，确保比例合适
        ScreenUtils.setViewSize((Activity) context, data.recommendLayout,
                width, width * 440 / 315);
        // 启动呼吸灯效果
        startPulseAnimation(data.pulseView);
        // The ad manager goes into the base-class presenter field. The banner is requested at 315,
        // matching the dialog's dp width.
        presenter = new BannerAdManager((Activity) context);
        presenter.loadBannerAd(data.adContainer, "YOUR_AD_SLOT_ID", 315, 0);
    }

    public void cancelAnimators() {
        // The null checks let this run more than once, for example when onStop fires again after
        // the animators were already cancelled.
        if (scaleXAnimator != null) {
            scaleXAnimator.cancel();
            scaleXAnimator = null;
        }
        if (scaleYAnimator != null) {
            scaleYAnimator.cancel();
            scaleYAnimator = null;
        }
    }

    public void startPulseAnimation(View view) {
        // 创建缩放动画（从0.8到1.0再到0.8，实现呼吸灯效果）
        scaleXAnimator = ObjectAnimator.ofFloat(view, "scaleX", 0.8f, 1.0f);
        // INFINITE with REVERSE makes each animator go from 0.8 up to 1.0 and back again, with no
        // end until cancel is called.
        scaleXAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        scaleXAnimator.setRepeatMode(ObjectAnimator.REVERSE);

        scaleYAnimator = ObjectAnimator.ofFloat(view, "scaleY", 0.8f, 1.0f);
        scaleYAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        scaleYAnimator.setRepeatMode(ObjectAnimator.REVERSE);

        // 组合动画
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(scaleXAnimator, scaleYAnimator);
        // The duration set on the AnimatorSet applies to both child animators. Each half-cycle
        // takes 800 ms, so one full grow-and-shrink takes 1600 ms.
        animatorSet.setDuration(800);  // 动画周期
        animatorSet.start();
    }

    private void onRecommendClick(View view) {
        String config = TaskHelper.getInstance().getConfigValue("recomActivity");
        // A blank or missing config value skips the jump, but the dialog is still dismissed.
        if (StringUtils.isNotBlank(config)) {
            JumpHelper.getInstance().handleJumpJson((Activity) context, config);
        }
        dismiss();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Cancelling here keeps the endless animators from running once the dialog has stopped.
        cancelAnimators();
    }
}
