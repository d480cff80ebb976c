/*
 * Retention popup shown when leaving a task. It shows the exit reward, the extra reward, a banner
 * and, when a task is given, the task's title and logo. A three-step countdown driven by
 * timerHandler ticks once a second through onMessage; when it runs out, it takes the same path as
 * pressing open, calling the listener's onFail with null and then dismissing. Close reports
 * onReceive with null instead. timerHandler is created in initViews, so the open click and the
 * detach cleanup depend on initViews having run first.
 */
package app.dialog4;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;

import com.belnelin.sjlsb.R;
import com.belnelin.sjlsb.databinding.DialogTaskBackInterceptBinding;
import com.belnelin.sjlsb.entity.TaskEntity;

import app.ads.BannerAdManager;
import app.callback.ValueCallback;
import app.dialog.BaseDialog;
import app.util.ImageLoader;
import app.util.ScreenUtils;
import app.util.WeakHandler;

/**
 * 拉活挽回弹窗
 * <p>
 * 功能说明：
 * 1. 显示退出返回奖励
 * 2. 显示拉活挽回奖励
 * 3. 显示广告
 * 4. 自动倒计时3次后关闭
 * <p>
 * 布局文件：dialog_task_back_intercept.xml
 */
public class TaskBackInterceptDialog extends BaseDialog<DialogTaskBackInterceptBinding> implements WeakHandler.MessageListener {


    /**
     * 倒计时次数
     */
    public int countdown = 3;

    /**
     * 退出返回奖励金额
     */
    public String amount;

    /**
     * 拉活挽回奖励金额
     */
    public String extraAmount;

    /**
     * 任务实体
     */
    public TaskEntity task;

    /**
     * 定时器Handler
     */
    public WeakHandler timerHandler;

    /**
     * 构造函数
     *
     * @param context     上下文 Activity
     * @param amount      退出返回奖励金额
     * @param extraAmount 拉活挽回奖励金额
     * @param task        任务实体
     * @param listener    回调监听器
     */
    public TaskBackInterceptDialog(Activity context, String amount, String extraAmount, TaskEntity task, ValueCallback listener) {
        super(context, false,false,listener);
        this.amount = amount;
        this.extraAmount = extraAmount;
        this.task = task;

    }



    /**
     * 打开按钮点击事件
     */
    private void onOpenClick(View view) {
        // Cancels the pending tick so the countdown cannot fire onFail a second time after this
        // click.
        timerHandler.removeMessages(5002);
        if (listener != null) {
            listener.onFail(null);
        }

        dismiss();
    }

    /**
     * 关闭按钮点击事件
     */
    private void onCancelClick(View view) {
        // The pending tick is not removed here; onDetachedFromWindow clears it once the dialog
        // leaves the window.
        if (listener != null) {
            listener.onReceive(null);
        }

        dismiss();
    }

    @Override
    public void initDialog() {

        data = DialogTaskBackInterceptBinding.inflate(getLayoutInflater());
        setContentView(data.getRoot());

    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams layoutParams) {
        // The window is 280dp wide, while the banner below is requested at a width of 300.
        layoutParams.width = ScreenUtils.dpToPx(context,280.0F);

    }

    @Override
    public void loadData() {
        data.confirmText.setOnClickListener(view -> onOpenClick(view));
        data.closeButton.setOnClickListener(view -> onCancelClick(view));
    }

    @Override
    public void onClick(View view) {

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initViews() {
        // The cast requires app_scale_point to be a scale animation; any other root type throws
        // ClassCastException.
        ScaleAnimation animation = (ScaleAnimation) AnimationUtils.loadAnimation(context, R.anim.app_scale_point);
        data.confirmText.startAnimation(animation);
        // Passing this registers the dialog as the handler's MessageListener, so delayed 5002
        // messages are handled in onMessage.
        timerHandler = new WeakHandler(this);
        // 设置退出返回奖励
        data.messageText.setText("+" + amount + "元");

        // 设置拉活挽回奖励
        data.titleText.setText(extraAmount + "元");

        if (task!=null) {
            // 设置任务按钮文本
            data.actionText.setText(task.title);

            String logo_url = task.logo;
            // The logo is drawn with rounded corners of radius 5.
            ImageLoader.loadRoundedCornersForContext(context,logo_url,data.image,5.0F);
        }

        loadAd();
        // 开始倒计时
        startCountdown();
    }

    public final void loadAd() {
        presenter = new BannerAdManager((Activity) context);
        // 加载Banner广告
        presenter.loadBannerAd(data.frame,"YOUR_AD_UNIT_ID",300, 0);


    }

    /**
     * 处理定时器消息
     *
     * @param msg 消息对象
     */
    @Override
    public void onMessage(Message msg) {
        if (msg.what == 5002) {
            // Starting from 3, the first tick gives 2 and restarts, the second gives 1 and
            // restarts, and the third gives 0 and finishes, about three seconds after
            // startCountdown.
            if (--countdown > 0) {
                startCountdown();
            } else {
                // 倒计时结束，自动打开任务
                if (listener != null) {
                    listener.onFail(null);
                }

                dismiss();
            }
        }
    }

    /**
     * 开始倒计时
     */
    @SuppressLint("SetTextI18n")
    public final void startCountdown() {
        // Removing first keeps only one tick pending, so a repeated call cannot produce two ticks
        // in the same second.
        timerHandler.removeMessages(5002);
        timerHandler.sendEmptyMessageDelayed(5002, 1000L);
        // Shows the current value before the tick arrives, so 打开 3s appears right after initViews.
        data.confirmText.setText("打开 " + countdown + "s");
    }

    /**
     * 从窗口分离时清理资源
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops a pending tick from reaching onMessage after the window is gone, and clears the
        // button's animation.
        timerHandler.removeMessages(5002);
        data.confirmText.setAnimation(null);
    }


}
