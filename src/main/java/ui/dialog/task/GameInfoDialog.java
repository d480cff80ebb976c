/*
 * Help dialog for a game task that explains why trial progress has not updated, with its text
 * chosen by whether the game is installed. initDialog inflates the binding, loadData wires the
 * buttons, and initViews loads a banner and fills the title and content; the last two rely on the
 * binding set in initDialog. Every button ends in closeDialog, which notifies the callback and
 * dismisses, and for the kefu button then opens the kefu page through JumpHelper.
 */
package ui.dialog.task;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import com.belnelin.sjlsb.databinding.DialogTaskCplGameInfoBinding;

import app.ads.BannerAdManager;
import app.callback.ValueCallback;
import app.cpa.task.JumpHelper;
import app.dialog.BaseDialog;
import app.promo.RichTextLoader;
import app.util.ScreenUtils;

public class GameInfoDialog extends BaseDialog<DialogTaskCplGameInfoBinding> {

    public DialogTaskCplGameInfoBinding binding;
    /**
     * Selects the content in initViews: true shows the refresh tips with the kefu row and hides
     * the later button, while false shows the registration tips and does the reverse.
     */
    public boolean installed;

    public GameInfoDialog(final Activity activity, boolean installed, final ValueCallback valueCallback) {
        super(activity, valueCallback);
        this.installed = installed;
    }

    private void onSkipClick(View v) {
        closeDialog(false);
    }

    private void onLaterClick(View v) {
        closeDialog(false);
    }

    private void onKefuClick(View v) {
        closeDialog(true);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void initDialog() {
        binding = DialogTaskCplGameInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams wl) {
        // Only the width is set, 280dp converted to pixels for the screen density; the height is
        // left unchanged here.
        wl.width = ScreenUtils.dp2px(context, 280);
    }

    @Override
    public void loadData() {
        binding.skipButton.setOnClickListener(this::onSkipClick);
        binding.laterButton.setOnClickListener(this::onLaterClick);
        binding.kefuButton.setOnClickListener(this::onKefuClick);
    }

    @Override
    public void initViews() {
        this.presenter = new BannerAdManager((Activity) context);
        this.presenter.loadBannerAd(binding.frameContainer,  "YOUR_BANNER_AD_ID", 280, 0);
        if (installed) {
            binding.titleText.setText("试玩信息没更新？");
            // This text contains an inline HTML span, so it goes through RichTextLoader instead of
            // plain setText.
            RichTextLoader.showRichTextWithJump(context, binding.contentText, "请先确保游戏里的id与试玩信息里的一致，<span style=\"color:#FF752F!important;\">试玩范围</span>也正确，然后退出游戏重新登陆，再返回本页刷新试试～");
            binding.kefuLayout.setVisibility(View.VISIBLE);
            binding.laterButton.setVisibility(View.GONE);
        } else {
            binding.titleText.setText("安装注册后仍显示尚未注册？");
            binding.contentText.setText("安装时必须同意游戏的权限获取，且是第一次下载本游戏才行哦～");
            binding.kefuLayout.setVisibility(View.GONE);
            binding.laterButton.setVisibility(View.VISIBLE);
        }
    }

    public void closeDialog(boolean openKefu) {
        if (listener != null) {
            // The callback receives null, so callers learn only that the dialog closed, not which
            // button was pressed.
            listener.onReceive(null);
        }
        dismiss();
        // Only the kefu button passes true, and the jump happens after the dialog is dismissed.
        if (openKefu) {
            JumpHelper.getInstance().openKefu((Activity) context);
        }
    }
}
