/*
 * Renders sign-in red-packet days, each with an image, a day label and a status icon chosen by
 * signStatus. Two adapter-wide animators run the motion: a swaying rotation of the image for
 * status 4 and an up-and-down bob of the icon for today's status 1. Because they are fields, at
 * most one row sways and one bobs at a time, and binding another row moves them there. Taps go to
 * the HandleCallback, but only for items whose signStatus is not 0. cancelAnimations stops both
 * animators.
 */
package com.belnelin.sjlsb.adapter;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnelin.common_dear.base.BaseRcAdapter;
import com.belnelin.common_dear.bean.SignHongbaoEntity;
import com.belnelin.common_dear.recyclerview.BaseVH;
import com.belnelin.sjlsb.R;

import app.callback.HandleCallback;
import app.util.ImageLoader;
import app.util.StringUtils;

public class SignHongbaoApadter extends BaseRcAdapter<SignHongbaoEntity> {
    public SignHongbaoApadter(Activity activity) {
        super(activity);
    }

    /**
     * May stay null, in which case taps are ignored.
     */
    public HandleCallback listener;

    public void setListener(HandleCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(BaseVH holder, int position) {
        // Every holder, of any view type, has its height reset to wrap content on each bind, which
        // needs the item view to already have layout params.
        holder.itemView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        if (holder instanceof DataViewHolder) {
            DataViewHolder dataHolder = (DataViewHolder) holder;
            // Final so the click listener can capture it. The listener also captures the position
            // as it was at bind time.
            final SignHongbaoEntity item = datas.get(position);
            ImageLoader.loadPlain(activity, item.img, dataHolder.image);
            // A new listener is set on each bind, replacing the one from the row's previous item.
            dataHolder.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        if (item != null && item.signStatus != 0) {
                            listener.handle(item, position);
                        }
                    }
                }
            });

            // A blank showDay leaves both the colour and the text as the previous bind left them.
            // "今天" gets sign_day_normal and other labels get sign_day_today.
            if (StringUtils.isNotBlank(item.showDay)) {
                if (item.showDay.equals("今天")) {
                    dataHolder.dayText.setTextColor(activity.getResources().getColor(R.color.sign_day_normal));
                } else {
                    dataHolder.dayText.setTextColor(activity.getResources().getColor(R.color.sign_day_today));
                }
                dataHolder.dayText.setText(item.showDay);
            }
            // When this holder's image is the rotation target but the new item is not status 4,
            // the sway is stopped. cancel fires the listener from startRotateAnimation, which
            // starts a 1 ms reset to rotation 0, and the next line then drops the field's
            // reference to that reset.
            if (item.signStatus != 4 && rotateAnimator != null && rotateAnimator.getTarget() == dataHolder.image) {
                rotateAnimator.cancel();
                rotateAnimator = null;
            }
            // 0 and -1 hide the icon. 1 shows a today or make-up icon, 2 and 4 show the same icon,
            // 3 shows its own icon and a normal day colour, and 4 also starts the sway. Any other
            // value leaves the icon as previously bound.
            if (item.signStatus == 0) {
                dataHolder.statusIcon.setVisibility(View.INVISIBLE);
            } else if (item.signStatus == 1) {
                dataHolder.statusIcon.setVisibility(View.VISIBLE);
                // Unlike the check above, this compares showDay directly; a null showDay is
                // treated as not today.
                if ("今天".equals(item.showDay)) {
                    dataHolder.statusIcon.setImageResource(R.mipmap.qiandao_ic_dianwoqd);
                    // startTranslateAnimation cancels any earlier bob, so only the most recently
                    // bound today's icon moves.
                    startTranslateAnimation(dataHolder.statusIcon);
                } else {
                    dataHolder.statusIcon.setImageResource(R.mipmap.qiandao_ic_dianwobu);
                }
            } else if (item.signStatus == 2) {
                dataHolder.statusIcon.setVisibility(View.VISIBLE);
                dataHolder.statusIcon.setImageResource(R.mipmap.qiandao_ic_manzu);
            } else if (item.signStatus == 3) {
                // Status 3 overrides the day colour chosen from showDay above.
                dataHolder.dayText.setTextColor(activity.getResources().getColor(R.color.sign_day_normal));
                dataHolder.statusIcon.setVisibility(View.VISIBLE);
                dataHolder.statusIcon.setImageResource(R.mipmap.qiandao_ic_five);
            } else if (item.signStatus == 4) {
                dataHolder.statusIcon.setVisibility(View.VISIBLE);
                dataHolder.statusIcon.setImageResource(R.mipmap.qiandao_ic_manzu);
                startRotateAnimation(dataHolder.image);
            } else if (item.signStatus == -1) {
                dataHolder.statusIcon.setVisibility(View.INVISIBLE);
            }
        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    @Override
    public BaseVH onCreateViewHolder(ViewGroup parent, int viewType) {
        // Views are looked up here and bound in onBindViewHolder; DataViewHolder.bindData does
        // nothing.
        if (viewType == 0) {
            View view = inflater.inflate(R.layout.item_sign_hongbao, parent, false);
            DataViewHolder holder = new DataViewHolder(view);
            holder.container = view.findViewById(R.id.layout_row);
            holder.image = view.findViewById(R.id.image);
            holder.dayText = view.findViewById(R.id.tv_Day);
            holder.statusIcon = view.findViewById(R.id.image_status);
            return holder;
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    public class DataViewHolder extends BaseVH {
        public View container;
        public ImageView image;
        public TextView dayText;
        public ImageView statusIcon;

        public DataViewHolder(View view) {
            super(view);
        }

        @Override
        public void bindData(Object item, int position) {

        }
    }


    /**
     * Shared by all rows. Each holds at most one running animator, and the cancel listeners below
     * reassign them.
     */
    public ObjectAnimator rotateAnimator;
    public ObjectAnimator translateAnimator;

    /**
     * 开始旋转动画
     */
    public void startRotateAnimation(final View view) {
        // A rotation aimed at a different view is cancelled and rebuilt for this one. An existing
        // animator on the same view is reused and started again.
        if (rotateAnimator != null && rotateAnimator.getTarget() != view) {
            rotateAnimator.cancel();
            rotateAnimator = null;
        }
        if (rotateAnimator == null) {
            // Keyframes 0, 30, 30, -30, -30, 0 over 500 ms give five 100 ms steps: tilt to 30°,
            // hold, swing to -30°, hold, return. This repeats forever.
            rotateAnimator = ObjectAnimator.ofFloat(view, "rotation", 0f, 30f, 30f, -30f, -30f, 0f);
            rotateAnimator.setDuration(500);
            rotateAnimator.setInterpolator(new LinearInterpolator());
            rotateAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        }
        rotateAnimator.start();

        // Listeners are cleared first so repeated calls on a reused animator do not stack cancel
        // handlers. The listener is added after start, so it does not see this start.
        rotateAnimator.removeAllListeners();
        rotateAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {
                // On cancel, the field is replaced with a short animator that sets rotation to 0,
                // so the image is not left tilted. A repeat count of 1 runs it twice, and it
                // carries no listener.
                rotateAnimator = ObjectAnimator.ofFloat(view, "rotation", 0f, 0f);
                rotateAnimator.setDuration(1);
                rotateAnimator.setInterpolator(new LinearInterpolator());
                rotateAnimator.setRepeatCount(1);
                rotateAnimator.start();
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * 开始上上下下动画
     */
    public void startTranslateAnimation(final View view) {
        // Cancelling fires the old animator's listener, which starts a reset of its own view to
        // translationY 0. The line below then overwrites the field with the new animator.
        if (translateAnimator != null) {
            translateAnimator.cancel();
        }
        // The icon moves from 0 to -10 and back to 0 pixels over 900 ms, rising and falling
        // forever.
        translateAnimator = ObjectAnimator.ofFloat(view, "translationY", 0f, -10f, 0f);
        translateAnimator.setDuration(900);
        translateAnimator.setInterpolator(new LinearInterpolator());
        translateAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        translateAnimator.start();

        // Each call builds a fresh animator, so only one listener is ever attached to it.
        translateAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {
                // On cancel, a brief animator puts translationY back to 0 so the icon is not left
                // raised.
                translateAnimator = ObjectAnimator.ofFloat(view, "translationY", 0f, 0f);
                translateAnimator.setDuration(1);
                translateAnimator.setInterpolator(new LinearInterpolator());
                translateAnimator.setRepeatCount(1);
                translateAnimator.start();
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * 取消所有动画
     */
    public void cancelAnimations() {
        // Only running animators are cancelled and cleared, and one that is not running keeps its
        // reference. cancel triggers the reset listeners, whose new animators these lines then
        // drop.
        if (rotateAnimator != null && rotateAnimator.isRunning()) {
            rotateAnimator.cancel();
            rotateAnimator = null;
        }
        if (translateAnimator != null && translateAnimator.isRunning()) {
            translateAnimator.cancel();
            translateAnimator = null;
        }

    }
}
