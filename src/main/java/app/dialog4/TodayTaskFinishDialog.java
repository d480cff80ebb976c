/*
 * Shows a summary of money earned, a bonus and their total, with one pulsing action button whose
 * label and effect depend on finishType. initViews looks up the views, fills in the amounts, picks
 * the label and starts the pulse. onClick dispatches on the view id, and onStop cancels the
 * endlessly repeating scale animators. Back presses and outside touches are ignored, so the dialog
 * closes only through its two clickable views.
 */
package app.dialog4;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnelin.sjlsb.R;
import com.belnelin.sjlsb.databinding.DialogTodayTaskFinishBinding;

import app.callback.ValueCallback;
import app.cpa.task.JumpHelper;
import app.dialog.BaseDialog;
import app.util.StringUtils;

public class TodayTaskFinishDialog extends BaseDialog<DialogTodayTaskFinishBinding> {

    /**
     * finishType arrives as an int and is stored as a float; values 1 to 4 each select a behavior,
     * and any other value keeps the layout's button text and makes the button only dismiss.
     */
    public float earned,bonus,finishType;
    public ImageView closeImage;

    public TextView bonusTextView,earnedTextView,totalTextView;
    public TextView actionButton;
    /**
     * Held so that stopPulseAnimation can cancel them; the AnimatorSet that plays them is not
     * kept.
     */
    public ObjectAnimator scaleXAnimator;
    public ObjectAnimator scaleYAnimator;

    public TodayTaskFinishDialog(Activity context, int themeResId, ValueCallback listener, float earned, float bonus, int finishType) {
        super(context, themeResId, listener);
        this.earned = earned;
        this.bonus = bonus;
        this.finishType = finishType;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if(id ==R.id.layout_confirm){
            // Dismisses first and then acts. 1 notifies the listener through onFail, 2 opens
            // sign-in through JumpHelper, and 3 and 4 broadcast a return-to-main action and finish
            // the host activity.
            dismiss();
            if(finishType==1){
                if(listener != null){
                    listener.onFail(null);
                }
            }else if(finishType==2){
                JumpHelper.getInstance().openCommonSign((Activity) context);
            }else if(finishType == 3){
                // The context is cast to Activity here so the host activity can be finished after
                // the broadcast.
                context.sendBroadcast(new Intent("com.belnelin.sjlsb.action_to_main"));
                Activity activity = (Activity) context;
                activity.finish();
            }else if(finishType == 4){
                context.sendBroadcast(new Intent("com.belnelin.sjlsb.action_to_main"));
                Activity activity = (Activity) context;
                activity.finish();
            }
        }else if(id == R.id.iv_close){
            dismiss();
        }
    }

    @Override
    public void initDialog() {
        data = DialogTodayTaskFinishBinding.inflate(getLayoutInflater());
        setContentView(data.getRoot());
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams params) {

    }

    @Override
    public void loadData() {

    }

    @Override
    public void initViews() {
        this.setCancelable(false);
        this.setCanceledOnTouchOutside(false);
        closeImage=findViewById(R.id.iv_close);
        closeImage.setOnClickListener(this);

        totalTextView=findViewById(R.id.tv_total);
        earnedTextView=findViewById(R.id.tv_earned);
        bonusTextView=findViewById(R.id.tv_bonus);
        // All three amounts pass through StringUtils.formatMoney with 2 as its second argument;
        // the total is summed as floats first, so 1.5 earned and 0.3 bonus pass 1.8 as the total.
        bonusTextView.setText(StringUtils.formatMoney(bonus,2));
        earnedTextView.setText(StringUtils.formatMoney(earned,2));
        totalTextView.setText(StringUtils.formatMoney(earned+bonus,2));
        actionButton=findViewById(R.id.layout_confirm);
        actionButton.setOnClickListener(this);
        if(finishType==1){
            actionButton.setText("再次开启今日任务 >>");
        }else if(finishType==2){
            actionButton.setText("去签到领钱 >>");
        }else if(finishType==3){
            actionButton.setText("继续赚钱  >> ");
        }else if(finishType==4){
            actionButton.setText("继续赚钱  >> ");
        }
        startPulseAnimation(actionButton);
    }
    public final void startPulseAnimation(View target) {
        // 缩小动画
        scaleXAnimator = ObjectAnimator.ofFloat(target, "scaleX", 1.05f,1f);
        scaleXAnimator.setRepeatMode(ValueAnimator.REVERSE);
        scaleXAnimator.setRepeatCount(ValueAnimator.INFINITE);

        scaleYAnimator = ObjectAnimator.ofFloat(target, "scaleY", 1.05f, 1f);
        scaleYAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        scaleYAnimator.setRepeatMode(ValueAnimator.REVERSE);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(scaleXAnimator, scaleYAnimator);
        // setDuration on the set applies 1000 ms to each child animator, so every shrink or grow
        // pass lasts one second.
        animatorSet.setDuration(1000);
        animatorSet.start();
    }

    // 停止动画
    public final void stopPulseAnimation() {
        if (scaleXAnimator != null) {
            scaleXAnimator.cancel();
            scaleXAnimator = null;
        }
        if (scaleYAnimator != null) {
            scaleYAnimator.cancel();
            scaleYAnimator = null;
        }
    }


    @Override
    public void onStop() {
        // Stopping here matters because the animators repeat infinitely and would otherwise keep
        // running after the dialog is hidden.
        super.onStop();
        stopPulseAnimation();
    }

}
