/*
 * Sign-in result popup whose look and button action depend on type (1 to 4), on cplDone, and on
 * whether a prizes list was given. The constructor only stores these values. initViews reads them
 * to choose images, button text and which of two layouts shows, then starts either a pulse on the
 * prize text or an endless spin on the single-reward image, and loads a banner. onActionClick
 * reads the same fields to decide where to go (the account record screen, a broadcast asking for
 * the CPL page, or JumpHelper's today-task opener at index 0) and then closes.
 */
package app.dialog4;

import com.belnelin.sjlsb.R;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;

import com.belnelin.sjlsb.databinding.SignDialogBinding;
import com.belnelin.sjlsb.mine.activity.AccountRecordActivity;

import app.ads.BannerAdManager;
import app.callback.ValueCallback;
import app.cpa.task.JumpHelper;
import app.dialog.BaseDialog;
import app.util.PrefCache;
import app.util.ScreenUtils;

import java.util.List;

/**
 * 签到弹窗
 * <p>
 * 功能说明：
 * 1. 显示签到奖励金额和抽奖信息
 * 2. 显示Banner广告
 * 3. 提供前往按钮（按类型跳转）
 * <p>
 * 布局文件：sign_dialog.xml
 */
public class SignDialog2 extends BaseDialog<SignDialogBinding> {

    public float amount;
    /**
     * 前往类型（1-4），决定图标、按钮文本和点击后的跳转
     */
    public int type;

    public List<String> prizes;

    /**
     * When true, types 1 and 2 use the CPL broadcast instead of the today-task jump, and their
     * button text changes to match.
     */
    public boolean cplDone;


    /**
     * 构造函数
     *
     * @param context  上下文 Activity
     * @param amount   签到奖励金额
     * @param type     前往类型（1-4）
     * @param listener 回调监听器
     */
    public SignDialog2(Activity context, float amount, int type, List<String> prizes,boolean cplDone, ValueCallback listener) {
        super(context, false,false,listener);

        this.amount = amount;
        this.type = type;
        this.prizes = prizes;
        this.cplDone = cplDone;

    }



    /**
     * 关闭按钮点击事件
     */
    private void onCloseClick(View view) {
        dismiss();
    }

    /**
     * 取消按钮点击事件
     */
    private void onCancelClick(View view) {
        dismiss();
    }

    /**
     * 前往按钮点击事件
     */
    private void onActionClick(View view) {
        // 根据类型跳转到不同页面
        if (type == 3) {
            // 跳转到账户记录页面
            context.startActivity(new Intent(context, AccountRecordActivity.class));
        } else  if (type == 4) {
            // 未进入过CPL时发送跳转广播
            if (PrefCache.getInstance().getInt("is_cpl",0)!=1) {
                // The broadcast is sent only while the is_cpl preference is not 1 (default 0);
                // once it is 1, the button just closes the dialog.
                context.sendBroadcast(new Intent("com.belnelin.sjlsb.action_to_cpl"));
            }

        }else if (type == 1) {
            // Types 1 and 2 follow identical logic: with cplDone they send the CPL broadcast under
            // the same is_cpl check, and otherwise they open today-task index 0.
            if (cplDone) {
                if (PrefCache.getInstance().getInt("is_cpl",0)!=1) {
                    context.sendBroadcast(new Intent("com.belnelin.sjlsb.action_to_cpl"));
                }
            }else {
                JumpHelper.getInstance().openTodayTaskAt(context,0);
            }

        }else if (type == 2) {
            if (cplDone) {
                if (PrefCache.getInstance().getInt("is_cpl",0)!=1) {
                    context.sendBroadcast(new Intent("com.belnelin.sjlsb.action_to_cpl"));
                }
            }else {
                JumpHelper.getInstance().openTodayTaskAt(context,0);
            }
        }
        // Reached for every type, including values outside 1 to 4, which do nothing except close.
        dismiss();
    }


    /**
     * 领取礼品卡按钮点击事件
     */
    private void onGiftCardClick(View view) {
        // This handler is only attached for type 4 in initViews.
        dismiss();
    }

    @Override
    public void initDialog() {

        data = SignDialogBinding.inflate(getLayoutInflater());
        setContentView(data.getRoot());

    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams layoutParams) {
        // The 280dp width matches the 280 width passed to the banner request.
        layoutParams.width = ScreenUtils.dpToPx(context, 280.0F);

    }

    @Override
    public void loadData() {
        data.closeButton.setOnClickListener(view -> onCloseClick(view));
        data.cancelButton.setOnClickListener(view -> onCancelClick(view));
        data.actionButton.setOnClickListener(view -> onActionClick(view));

    }

    /**
     * Left empty, since clicks are handled by the listeners set in loadData.
     */
    @Override
    public void onClick(View view) {

    }

    @Override
    public void initViews() {
        // The coupon row is shown for type 1 only.
        if (type == 1) {
            data.couponLayout.setVisibility(View.VISIBLE);
        }else {
            data.couponLayout.setVisibility(View.GONE);
        }
        // 设置签到奖励金额
        data.amountText.setText(String.format("%s", amount));
        // Both amount texts show the float's own string form, so 2f shows as 2.0 and 1.5f as 1.5.
        data.extraAmountText.setText(String.format("%s", amount));
        data.cancelButton.setVisibility(View.VISIBLE);
        // 根据类型设置图标和按钮文本
        if (type==1) {
            // For type 1 the same image goes to the prize layout's image when prizes exist and to
            // the single layout's image otherwise, matching which layout becomes visible below.
            if (prizes!=null) {
                data.prizeGiftImage.setImageResource(R.mipmap.qiandao_bg_popup_five);
            }else {
                data.giftImage.setImageResource(R.mipmap.qiandao_bg_popup_five);
            }

            if(cplDone){
                data.actionButton.setText("去赚更多钱 >>");
            }else{
                data.actionButton.setText("去领取今日任务奖励 >>");
            }
        }else if (type==2) {
            // Type 2 with prizes leaves the prize image at its layout default.
            if (prizes==null) {
                data.giftImage.setImageResource(R.mipmap.qiandao_bg_popup_new);
            }
            if(cplDone){
                data.actionButton.setText("去赚更多钱 >>");
            }else{
                data.actionButton.setText("去领取今日任务奖励 >>");
            }
        }else if (type==3) {
            data.giftImage.setImageResource(R.mipmap.daka_bg_popup);
            data.actionButton.setText("查看详情 >");
        }else if (type==4) {
            // 新人奖励卡
            data.giftImage.setImageResource(R.mipmap.qiandao_bg_popup_new);
            data.actionButton.setText("去领新人奖励卡 >");
            // Type 4 hides the cancel button, leaving close and action as the only ways out.
            data.cancelButton.setVisibility(View.GONE);
            data.giftCardButton.setOnClickListener(view -> onGiftCardClick(view));
        }

        // A new banner manager is created on each call, replacing any earlier one held in
        // presenter.
        presenter = new BannerAdManager((Activity) context);
        // 加载Banner广告
        presenter.loadBannerAd(data.adContainer,"YOUR_AD_UNIT_ID",280, 0);

        // A non-null prizes list must hold at least two entries: index 0 is the draw count and
        // index 1 the extra amount, so ["3", "0.5"] gives 抽奖3次额外再赚0.5元 >.
        if (prizes!=null) {
            data.prizeLayout.setVisibility(View.VISIBLE);
            data.singleLayout.setVisibility(View.GONE);
            data.prizeText.setText(String.format("抽奖%s次额外再赚%s元 >",prizes.get(0),prizes.get(1)));
            // Scales from 100% to 104% about the centre; with REVERSE and INFINITE repeats, each
            // 300ms run grows and then shrinks, giving a continuous pulse.
            ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 1.04f, 1.0f, 1.04f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
            // 动画执行时间;
            scaleAnimation.setDuration(300);
            // 保持动画状态；
            scaleAnimation.setFillAfter(true);
            scaleAnimation.setRepeatMode(Animation.REVERSE);
            scaleAnimation.setRepeatCount(Animation.INFINITE);
            data.prizeText.startAnimation(scaleAnimation);

        }else {
            data.prizeLayout.setVisibility(View.GONE);
            data.singleLayout.setVisibility(View.VISIBLE);
            data.rotatingImage.setVisibility(View.VISIBLE);
            // Ending at 359 leaves the last frame one degree short of the first, since 360 would
            // equal 0.
            ObjectAnimator rotationAnimator = ObjectAnimator.ofFloat(data.rotatingImage, "rotation", 0.0f, 359.0f);
            rotationAnimator.setRepeatCount(ValueAnimator.INFINITE); // 无限循环
            rotationAnimator.setInterpolator(new LinearInterpolator()); // 匀速旋转
            // At 3000ms per turn with a linear interpolator, the image turns at a steady rate of
            // about 120 degrees per second.
            rotationAnimator.setDuration(3000);

            // 启动动画
            rotationAnimator.start();
            // Restarts the spin when the view is attached again and cancels it on detach; the
            // isStarted check prevents a second start on top of a running one.
            data.rotatingImage.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    if (!rotationAnimator.isStarted()) {
                        rotationAnimator.start();
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    rotationAnimator.cancel();
                }
            });
        }

    }
}
