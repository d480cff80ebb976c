/*
 * Shows overlay tutorials for several screens through the NewbieGuide builder, each under its own
 * label and set to always show. Every show method follows the same path: build the guide, forward
 * its show and hide events to the ProgressCallback as onStart and onResult(handle), attach one or
 * two highlight pages whose listeners fill in the inflated layout, then show it. Page listeners
 * size a banner image to the screen width and often push content down by an anchor view's window
 * position, so the anchor must already be laid out. One shared instance serves every caller and
 * holds no state of its own.
 */
package app.cpa.task;

import app.highlight.HighlightConfig;
import app.listener.ShowHideListener;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.yj.zbsdk.R;
import com.belnelin.common_dear.bean.TaskAnswerEntity;
import com.belnelin.sjlsb.entity.TaskEntity;

import app.callback.ProgressCallback;
import app.util.PrefCache;
import app.util.ScreenUtils;
import com.app.hubert.guide.core.Builder;
import app.cancel.CancelHandle;
import app.listener.OnHighlightClickListener;

public class GuideManager {

    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully constructed
     * object to other threads.
     */
    public static volatile GuideManager instance;

    /**
     * Checks the field once without locking and again under the class lock, so concurrent first
     * calls still create only one instance.
     */
    public static GuideManager getInstance() {
        if (instance == null) {
            synchronized (GuideManager.class) {
                if (instance == null) {
                    instance = new GuideManager();
                }
            }
        }
        return instance;
    }

    /**
     * Returns the anchor's top-left corner relative to its window as {x, y}; callers use index 1,
     * the y offset, as top padding.
     */
    public int[] getWindowLocation(View anchor) {
        int[] location = new int[2];
        anchor.getLocationInWindow(location);
        return location;
    }

    public void showPayRedGuide(Activity activity, View anchor, final ProgressCallback callback) {
        Builder answer = com.app.hubert.guide.NewbieGuide.with(activity);
        answer.setLabel("pay_red_guide");
        // onHide hands the guide's cancel handle to onResult, so the caller receives it once the
        // guide is hidden.
        answer.setOnGuideChangedListener(new ShowHideListener() {
            @Override
            public void onHide(CancelHandle cancelHandle) {
                if (callback != null) {
                    callback.onResult(cancelHandle);
                }
            }

            @Override
            public void onShow(CancelHandle cancelHandle) {
                if (callback != null) {
                    callback.onStart();
                }
            }
        });
        answer.alwaysShow(true);
        HighlightConfig as_redpay = HighlightConfig.create();
        as_redpay.setLayout(R.layout.guide_pay_red_evenlope);
        // The colour is ARGB: black at alpha 0xb3, a mostly opaque dim behind the page.
        as_redpay.setBackgroundColor(Color.parseColor("#b3000000"));
        // The page listener receives the inflated page view and the handle that closes the guide,
        // and passes both on for animation and positioning.
        as_redpay.setClickListener((view, cancelHandle) -> {
            showAnimatedGuide(activity, anchor, callback, view, cancelHandle);
        });
        // With touch dismissal turned off, the layout click wired in showAnimatedGuide is what
        // cancels this guide.
        as_redpay.setDismissOnTouch(false);
        answer.addGuidePage(as_redpay);
        answer.show();
    }

    private void showAnimatedGuide(Activity activity, View anchor, ProgressCallback callback, View view, CancelHandle cancelHandle) {
        LinearLayout ll2 = view.findViewById(R.id.layout);
        ImageView iv = view.findViewById(R.id.imageTwo);
        // The bubble animation is attached to the image and started at once, before the layout is
        // positioned.
        Animation anim = AnimationUtils.loadAnimation(activity, R.anim.anim_bubble);
        iv.setAnimation(anim);
        anim.start();

        int[] location = getWindowLocation(anchor);
        // Padding the layout's top by the anchor's window y lines its content up with the anchor;
        // an anchor at y = 640 puts the content 640 px down.
        ll2.setPadding(0, location[1], 0, 0);
        // A click reports progress 1 and then closes the guide through the handle, both only when
        // a callback was given.
        ll2.setOnClickListener(v12 -> {
            if (callback != null) {
                callback.onProgress(1);
                cancelHandle.cancel();
            }
        });
    }

    public void showForgetGuide(Activity activity, final ProgressCallback callback) {
        Builder listener = com.app.hubert.guide.NewbieGuide.with(activity);
        listener.setLabel("guide_forget");
        listener.setOnGuideChangedListener(new ShowHideListener() {
            @Override
            public void onHide(CancelHandle cancelHandle) {
                if (callback != null) {
                    callback.onResult(cancelHandle);
                }
            }

            @Override
            public void onShow(CancelHandle cancelHandle) {
                // The flag is stored every time the guide is shown, before the callback's onStart
                // runs.
                PrefCache.getInstance().putBoolean("account_guide_forget", true);
                if (callback != null) {
                    callback.onStart();
                }
            }
        });
        listener.setOnPageChangedListener(index -> {
        });
        listener.alwaysShow(true);
        HighlightConfig as_redpay = HighlightConfig.create();
        as_redpay.setLayout(R.layout.view_guide_forget);
        as_redpay.setClickListener(new OnHighlightClickListener() {
            @Override
            public void onHighlightClick(View view, CancelHandle cancelHandle) {
                LinearLayout ll = view.findViewById(R.id.llReward);

                // Top padding equal to the status bar height keeps the reward row below the status
                // bar.
                ll.setPadding(0, ScreenUtils.getStatusBarHeight(activity), 0, 0);

                LinearLayout ll2 = view.findViewById(R.id.layout);
                // The layout becomes visible only once the page listener runs.
                ll2.setVisibility(View.VISIBLE);

                ImageView iv = view.findViewById(R.id.img);
                int windowWidth = ScreenUtils.getScreenWidth(activity);
                // The image keeps a 375:129 ratio at full screen width; a 1080 px screen gives
                // 1080 * 129 / 375 = 371 after integer division.
                int windowHeight = windowWidth * 129 / 375;
                ScreenUtils.setViewSize(activity, iv, windowWidth, windowHeight);

            }
        });
        listener.addGuidePage(as_redpay);
        listener.show();
    }

    /**
     * Fills a single page with the task title, the extra text as its content, and a daily reward
     * line built from amount.
     */
    public void showApplicationGuide(Activity activity, String title, String amount, String extra, ProgressCallback callback) {
        Builder listener = com.app.hubert.guide.NewbieGuide.with(activity);
        listener.setLabel("showAnswerApplicationGuide");
        listener.setOnGuideChangedListener(new ShowHideListener() {
            @Override
            public void onHide(CancelHandle cancelHandle) {
                if (callback != null) {
                    callback.onResult(cancelHandle);
                }
            }

            @Override
            public void onShow(CancelHandle cancelHandle) {
                if (callback != null) {
                    callback.onStart();
                }
            }
        });
        listener.setOnPageChangedListener(index -> {
        });
        listener.alwaysShow(true);
        HighlightConfig as_redpay = HighlightConfig.create();
        as_redpay.setLayout(R.layout.guide_answer_bottom);
        as_redpay.setClickListener((view, cancelHandle) -> {
            ImageView iv = view.findViewById(R.id.img);
            TextView mTvTask = view.findViewById(R.id.tvTask);
            TextView mTvTaskContent = view.findViewById(R.id.tvTaskContent);
            TextView mTvRewardAmount = view.findViewById(R.id.tvRewardAmount);
            mTvTask.setText(title);
            mTvTaskContent.setText(extra);
            // For amount "0.3" the line reads 今日奖励+0.3元; it is concatenated directly rather than
            // taken from resources.
            mTvRewardAmount.setText("今日奖励+" + amount + "元");

            int windowWidth = ScreenUtils.getScreenWidth(activity);
            // This banner uses a 375:176 ratio, so a 1080 px screen gives 1080 * 176 / 375 = 506.
            int windowHeight = windowWidth * 176 / 375;
            ScreenUtils.setViewSize(activity, iv, windowWidth, windowHeight);
        });
        listener.addGuidePage(as_redpay);
        listener.show();
    }

    @SuppressLint("SetTextI18n")
    public void showFirstAnswerGuide(Activity activity, View anchor, TaskAnswerEntity entity, TaskEntity taskEntity, String title, String amount, String content, ProgressCallback callback) {
        Builder listener = com.app.hubert.guide.NewbieGuide.with(activity);
        listener.setLabel("showAnswerFirstGuide");
        listener.setOnGuideChangedListener(new ShowHideListener() {
            @Override
            public void onHide(CancelHandle cancelHandle) {
                if (callback != null) {
                    callback.onResult(cancelHandle);
                }
            }

            @Override
            public void onShow(CancelHandle cancelHandle) {
                if (callback != null) {
                    callback.onStart();
                }
            }
        });
        listener.setOnPageChangedListener(index -> {
        });
        listener.alwaysShow(true);

        HighlightConfig hc = HighlightConfig.create();
        hc.setLayout(R.layout.guide_answer_first_view);
        hc.setClickListener((view, cancelHandle) -> fillAnswerGuide(entity, content, activity, anchor, view, cancelHandle));
        listener.addGuidePage(hc);

        HighlightConfig hc2 = HighlightConfig.create();
        hc2.setLayout(R.layout.guide_answer_start);
        hc2.setClickListener((view, cancelHandle) -> {
            ImageView iv = view.findViewById(R.id.img);
            TextView mTvTask = view.findViewById(R.id.tvTask);
            TextView mTvTaskContent = view.findViewById(R.id.tvTaskContent);
            TextView mTvRewardAmount = view.findViewById(R.id.tvRewardAmount);
            mTvTask.setText(title);
            mTvTaskContent.setText(content);
            mTvRewardAmount.setText("今日奖励+" + amount + "元");

            int windowWidth = ScreenUtils.getScreenWidth(activity);
            int windowHeight = windowWidth * 129 / 375;
            ScreenUtils.setViewSize(activity, iv, windowWidth, windowHeight);
        });
        listener.addGuidePage(hc2);
        listener.show();
    }

    @SuppressLint("SetTextI18n")
    private void fillAnswerGuide(TaskAnswerEntity entity, String content, Activity activity, View anchor, View view, CancelHandle cancelHandle) {
        LinearLayout llReward = view.findViewById(R.id.layout);
        TextView mTvTaskTitle = view.findViewById(R.id.tvTaskTitle);
        ImageView iv = view.findViewById(R.id.img);
        TextView mTvTopic = view.findViewById(R.id.tv_num);
        if (entity != null) {
            mTvTaskTitle.setText(entity.qTitle);
            // With thisNo 3 and sumNO 10, the counter reads 第3/10题.
            mTvTopic.setText("第" + entity.thisNo + "/" + entity.sumNO + "题");
        }

        TextView mTvTaskContent = view.findViewById(R.id.thirdText2);
        mTvTaskContent.setText(content);
        int windowWidth = ScreenUtils.getScreenWidth(activity);
        int windowHeight = windowWidth * 129 / 375;
        ScreenUtils.setViewSize(activity, iv, windowWidth, windowHeight);

        int[] location = getWindowLocation(anchor);
        // Aligns the reward layout with the anchor in the same way the pay guide does.
        llReward.setPadding(0, location[1], 0, 0);
    }

    public void showTaskStrategyGuide(Activity activity, View anchor, ProgressCallback callback) {
        Builder listener = com.app.hubert.guide.NewbieGuide.with(activity);
        listener.setLabel("guide_task_cpl_gonglue");
        listener.setOnGuideChangedListener(new ShowHideListener() {
            @Override
            public void onHide(CancelHandle cancelHandle) {
                if (callback != null) {
                    callback.onResult(cancelHandle);
                }
            }

            @Override
            public void onShow(CancelHandle cancelHandle) {
                if (callback != null) {
                    callback.onStart();
                }
            }
        });
        listener.setOnPageChangedListener(index -> {
        });
        listener.alwaysShow(true);
        HighlightConfig as_redpay = HighlightConfig.create();
        as_redpay.setLayout(R.layout.view_guide_task_strategy);
        as_redpay.setClickListener((view, cancelHandle) -> {
            showTaskGuide(activity, anchor, callback, view, cancelHandle);
        });
        listener.addGuidePage(as_redpay);
        listener.show();
    }

    private void showTaskGuide(Activity activity, View anchor, ProgressCallback callback, View view, CancelHandle cancelHandle) {
        LinearLayout llReward = view.findViewById(R.id.llReward);
        ImageView iv = view.findViewById(R.id.img);
        RelativeLayout rlReward = view.findViewById(R.id.rlReward);

        int windowWidth = ScreenUtils.getScreenWidth(activity);
        int windowHeight = windowWidth * 129 / 375;
        ScreenUtils.setViewSize(activity, iv, windowWidth, windowHeight);

        int[] location = getWindowLocation(anchor);
        // Subtracting the banner height makes the banner end where the anchor starts: anchor y 900
        // with height 371 gives padding 529.
        llReward.setPadding(0, location[1] - windowHeight, 0, 0);

        // Here the guide closes on click even without a callback; progress 1 is reported only when
        // a callback exists.
        rlReward.setOnClickListener(v16 -> {
            if (callback != null) {
                callback.onProgress(1);
            }
            cancelHandle.cancel();
        });
    }

}
