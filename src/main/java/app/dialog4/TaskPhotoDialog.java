/*
 * Shows a message with a call-to-action button and a quit icon in a 280 dp wide dialog, and loads
 * a banner ad. The button's label, set in bindButtonText, and its action, in onConfirmClick,
 * follow the same branch on finished and loggedIn. Unfinished leads to today's tasks, finished but
 * logged out leads to sign-in, and otherwise a main-screen action broadcast is sent. Both the quit
 * and confirm paths end in dismiss.
 */
package app.dialog4;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;

import com.belnelin.sjlsb.databinding.DialogTaskPhotoBinding;

import app.ads.BannerAdManager;
import app.callback.ValueCallback;
import app.cpa.task.JumpHelper;
import app.cpa.task.TaskHelper;
import app.dialog.BaseDialog;
import app.util.ScreenUtils;

public class TaskPhotoDialog extends BaseDialog<DialogTaskPhotoBinding> {

    public boolean loggedIn, finished;
    public String message;

    public TaskPhotoDialog(Activity context, String msg, boolean loggedIn,
                           boolean finished, ValueCallback listener) {
        super(context, false, false, listener);
        this.loggedIn = loggedIn;
        this.finished = finished;
        this.message = msg;
    }

    @Override
    public void initDialog() {
        data = DialogTaskPhotoBinding.inflate(getLayoutInflater());
        setContentView(data.getRoot());
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams params) {
        params.width = ScreenUtils.dpToPx(context, 280);
    }

    @Override
    public void loadData() {
        data.tvTips2.setOnClickListener(v -> onConfirmClick(v));
        data.ivQuit.setOnClickListener(v -> onCloseClick(v));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initViews() {
        // Concatenating with an empty string turns a null message into the text "null" instead of
        // passing null to setText.
        data.tvTips1.setText("" + message);
        bindButtonText();
        presenter = new BannerAdManager((Activity) context);
        // The banner is requested at width 300 into the btnQuit view from the layout.
        presenter.loadBannerAd(data.btnQuit, "YOUR_AD_SLOT_ID", 300, 0);
    }

    @Override
    public void onClick(View v) {

    }

    private void onCloseClick(View view) {
        dismiss();
    }

    @SuppressLint("SetTextI18n")
    public final void bindButtonText() {
        if (!finished) {
            // The prize figure is read from TaskHelper each time the text is bound; it is not
            // stored in the dialog.
            data.tvTips2.setText("去领取额外" + TaskHelper.getInstance().getTodayTaskPrize() + "元 >>");

        } else {
            if (!loggedIn) {
                data.tvTips2.setText("去签到领钱 >>");

            } else {
                data.tvTips2.setText("继续赚钱 >>");
            }
        }
    }

    private void onConfirmClick(View view) {
        if (!finished) {
            JumpHelper.getInstance().openTodayTaskAt(context, 0);
        } else {
            if (!loggedIn) {
                JumpHelper.getInstance().openCommonSignWithType(context, 0);
            } else {
                // Finished and logged in: no jump is made, and only the action broadcast is sent
                // through the context.
                context.sendBroadcast(new Intent("com.example.app.action_to_main"));
            }
        }
        dismiss();
    }
}
