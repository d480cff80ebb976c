/*
 * Shows two overlay windows through the system WindowManager on top of other apps: a small
 * floating ball, and a detail panel that lists SuspensionItemEntity rows. initView must run first,
 * because it creates the WindowManager handle and the single LayoutParams object that both windows
 * share and overwrite. The icons inside the ball only record which icon was touched in mType. The
 * ball's root touch listener reads mType when the finger lifts, and then either relaunches the
 * host Activity or swaps the ball for the detail panel. The detail panel's close button swaps back
 * to the ball.
 */
package com.landario.common_conmon;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.belnelin.common_dear.databinding.LayoutSuspensionOneBinding;
import com.belnelin.common_dear.databinding.LayoutSuspensionTwoBinding;
import com.belnelin.common_dear.BaseApplication;

import com.belnelin.common_dear.bean.SuspensionEntity;
import com.belnelin.common_dear.bean.SuspensionItemEntity;
import app.util.LogUtil;
import app.util.PrefCache;
import app.util.StringUtils;
import app.util.ScreenUtils;

import java.util.List;

public class Suspension {
    /**
     * One instance holds the first Activity passed to getInstance for the life of the process.
     */
    @SuppressLint("StaticFieldLeak")
    private static Suspension suspension;

    /**
     * Stays null until initView runs, so every show method depends on initView having been called.
     */
    private WindowManager windowManager;
    private WindowManager.LayoutParams layoutParams;//定义浮动窗口布局参数

    //0初始状态，1是关闭状态，2是详情状态，3是悬浮球
    private int mType = 0;
    //是否添加了悬浮窗
    private boolean isAddOne = false;
    /**
     * Set just before addView and cleared just before removeView, so closeWindow never removes a
     * view that was not added, and no show method adds its view twice.
     */
    private boolean isAddTwo = false;
    //是否悬浮窗是否在显示
    private boolean isXuanfu = false;

    /**
     * Filled only by setXuanfuListData. While it is null or empty, the ball hides its detail icon
     * and taps that would open the panel do nothing.
     */
    private List<SuspensionItemEntity> suspensionItemEntityList;

    private Activity mContext;
    private LayoutSuspensionOneBinding mOneBinding;
    private LayoutSuspensionTwoBinding mTwoBinding;

    private ObjectAnimator animator1;
    private ObjectAnimator animator2;
    private SuspensionAdapter adapter;

    private SuspensionEntity suspensionEntity;

    private Suspension(Activity context) {
        mContext = context;
    }

    /**
     * Only the Activity from the first call is stored; the argument of every later call is
     * ignored.
     */
    public static Suspension getInstance(Activity context) {
        if (suspension == null) {
            synchronized (Suspension.class) {
                if (suspension == null) {
                    suspension = new Suspension(context);
                }
            }
        }
        return suspension;
    }

    /**
     * 开启悬浮球的动画
     * @param v
     */
    private void startAnim(View v){
        // Each axis scales 1 → 1.1 → 0.9, then plays back in reverse; a repeat count of -1 repeats
        // it without end until stopAnim cancels it.
        animator1 = ObjectAnimator.ofFloat(v, "scaleX", 1f, 1.1f, 0.9f);
        animator1.setRepeatMode(ObjectAnimator.REVERSE);
        animator1.setRepeatCount(-1);

        animator2 = ObjectAnimator.ofFloat(v, "scaleY", 1f, 1.1f, 0.9f);
        animator2.setRepeatCount(-1);
        animator2.setRepeatMode(ObjectAnimator.REVERSE);

        // The set's 1000 ms duration replaces the duration of both child animators, so each pass
        // takes one second.
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(animator1,animator2);
        animatorSet.setDuration(1000);
        animatorSet.start();
    }

    /**
     * 关闭悬浮球的动画
     */
    private void stopAnim(){
        // Nulling after cancel lets a later startAnim create fresh animators without leaving old
        // ones running.
        if(animator1 != null){
            animator1.cancel();
            animator1 = null;
        }
        if(animator2 != null){
            animator2.cancel();
            animator2 = null;
        }
    }

    /**
     * 关闭悬浮窗
     */
    public void closeWindow() {
        // Cleared before the removals, so the flag reads false even if a removeView call throws.
        isXuanfu = false;
        try {
            // The added flag is reset before removeView, so if removal throws, a later show call
            // can still add a new view.
            if (windowManager != null && mOneBinding != null &&
                    isAddOne) {
                isAddOne = false;
                windowManager.removeView(mOneBinding.getRoot());
                mOneBinding = null;
            }
            if (windowManager != null && mTwoBinding != null &&
                    isAddTwo) {
                isAddTwo = false;
                windowManager.removeView(mTwoBinding.getRoot());
                mTwoBinding = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化
     *
     * @param gravity 布局对齐方式
     */
    @SuppressLint("ObsoleteSdkInt")
    public void initView(int[] gravity) {
        // The window type depends on the API level: 26 and above must use TYPE_APPLICATION_OVERLAY
        // for app overlays, 25 uses TYPE_SYSTEM_ALERT, and 19–24 use TYPE_TOAST.
        windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        layoutParams = new WindowManager.LayoutParams();

        if (Build.VERSION.SDK_INT > 25) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else if (Build.VERSION.SDK_INT == 25) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        } else if (Build.VERSION.SDK_INT >= 19) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_TOAST;
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }

        // A null array, an empty array or one with more than three entries falls to the default;
        // for example {Gravity.RIGHT, Gravity.BOTTOM} gives RIGHT|BOTTOM.
        int gravitys = 0;
        if (gravity != null) {
            gravitys = gravity.length;
        }
        layoutParams.format = PixelFormat.RGBA_8888;//窗口透明
        switch ((gravitys)) {
            case 1:
                layoutParams.gravity = gravity[0];
                break;
            case 2:
                layoutParams.gravity = gravity[0] | gravity[1];
                break;
            case 3:
                layoutParams.gravity = gravity[0] | gravity[1] | gravity[2];
                break;
            default:
                layoutParams.gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
                break;
        }
        // Touches outside the overlay pass through to whatever is below, and the overlay never
        // takes key focus.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL |
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE; // 不能抢占聚焦点;
    }


    /**
     * description：是否显示悬浮球
     *
     * @return boolean
     **/
    public boolean isOne() {
        return isAddOne;
    }

    public boolean isXuanFuView() {
        return isXuanfu;
    }

    public void setXuanfuListData(SuspensionEntity entity) {
        suspensionEntity = entity;
        suspensionItemEntityList = entity.list;
    }

    /**
     * 显示悬浮球
     */
    @SuppressLint("ClickableViewAccessibility")
    public void showViewOneWindow() {
        // Marked as showing even when the ball is already added and the method returns early.
        isXuanfu = true;
        if (isAddOne) {
            return;
        }
        // Overwrites whatever gravity initView set, and resets the -50 dp x offset that the detail
        // panel leaves in the shared params.
        layoutParams.gravity = Gravity.START | Gravity.CENTER_VERTICAL;
        layoutParams.x = 0;
        mOneBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.layout_suspension_one, null, false);
        if (!isAddOne) {
            isAddOne = true;

            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            // On API 23+ this needs the draw-over-other-apps permission that
            // VisitAndSuspensionManager checks and requests.
            windowManager.addView(mOneBinding.getRoot(), layoutParams);

            // The root listener handles vertical dragging and taps; the icon listeners below only
            // tag which icon was touched.
            mOneBinding.getRoot().setOnTouchListener(new FloatingOnTouchListener());

            mOneBinding.ivBack.setOnTouchListener(new BackFloatingOnTouchListener());
            if (suspensionItemEntityList != null && suspensionItemEntityList.size() > 0) {
                mOneBinding.ivBack.setVisibility(View.VISIBLE);
                mOneBinding.ivDetail.setOnTouchListener(new DetailFloatingOnTouchListener());
            } else {
                mOneBinding.ivDetail.setVisibility(View.GONE);
            }
            //用于判断是否展示第一次浮动动画，true是已经展示过了 false是没有展示过
            if (!PrefCache.getInstance().getBoolean("sp_key_xuanfu_anim", false)) {
                // The flag is saved as soon as the pulse dot is shown, so the dot and its
                // animation appear only once for as long as the stored preference lasts.
                PrefCache.getInstance().putBoolean("sp_key_xuanfu_anim", true);
                mOneBinding.ivPoint.setVisibility(View.VISIBLE);
                //添加触摸事件，标记点击的是动画点
                mOneBinding.ivPoint.setOnTouchListener(new AnimFloatingOnTouchListener());
                startAnim(mOneBinding.ivPoint);
            } else {
                mOneBinding.ivPoint.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 显示详情
     */
    public void showViewTwoWindow() {
        isXuanfu = true;
        if (isAddTwo) {
            return;
        }
        layoutParams.gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
        // Puts the panel 50 dp to the left of the screen's left edge, because this shares the LEFT
        // gravity with the ball.
        layoutParams.x = -ScreenUtils.dpToPx(mContext, 50);
        // A new binding and adapter are built on each call. The caller fills in title, icon and
        // list afterwards, so it must call this first.
        mTwoBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.layout_suspension_two, null, false);
        mTwoBinding.ivClose.setOnClickListener(this::onCloseClicked);
        adapter = new SuspensionAdapter();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        mTwoBinding.rvSuspension.setLayoutManager(linearLayoutManager);
        mTwoBinding.rvSuspension.setAdapter(adapter);

        if (!isAddTwo) {
            isAddTwo = true;

            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            windowManager.addView(mTwoBinding.getRoot(), layoutParams);
        }
    }

    /**
     * Removes both windows, then adds the ball again. The pulse dot stays hidden because its
     * preference flag is already set.
     */
    private void onCloseClicked(View view) {
        stopAnim();
        closeWindow();
        showViewOneWindow();
    }

    /**
     * 点击悬浮球处理
     */
    public class FloatingOnTouchListener implements View.OnTouchListener {
        /**
         * x and y hold the last raw position, used for step-by-step drag deltas; startX and startY
         * hold the touch-down point, used to tell a tap from a drag.
         */
        private int x;
        private int y;
        private int startX;
        private int startY;
        /**
         * Returned from onTouch. It starts false and this file never writes it, so the listener
         * does not consume events here.
         */
        public boolean isMove = false;

        private FloatingOnTouchListener() {
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouch(View view, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:{
                    x = (int) event.getRawX();
                    y = (int) event.getRawY();
                    startX = (int) event.getRawX();
                    startY = (int) event.getRawY();
                    break;
                }
                case MotionEvent.ACTION_MOVE:{
                    int nowX = (int) event.getRawX();
                    int nowY = (int) event.getRawY();
                    // Only vertical movement is applied. A step is dropped, not clamped, if it
                    // would put y outside ±200 dp from the gravity centre. Example at density 2:
                    // y=390 px, step +20 gives 410, which is more than 400, so the ball stays at
                    // 390.
                    int movedY = nowY - y;
                    x = nowX;
                    y = nowY;
                    if (-ScreenUtils.dpToPx(mContext, 200) < (layoutParams.y + movedY) && (layoutParams.y + movedY) < ScreenUtils.dpToPx(mContext, 200)) {
                        layoutParams.y = layoutParams.y + movedY;
                        windowManager.updateViewLayout(view, layoutParams);
                    }
                    break;
                }
                case MotionEvent.ACTION_UP:{
                    // This counts as a tap when the finger ends less than 10 px from where it
                    // started horizontally; vertical distance is not checked.
                    if (Math.abs(event.getRawX() - startX) < 10) {
                        // Case 1 is the back icon. It closes the overlays and brings the held
                        // Activity's class to the front through a launcher-style intent.
                        if (mType == 1) {
                            closeWindow();

                            try {
                                Intent mainIntent = new Intent();
                                mainIntent.setAction(Intent.ACTION_MAIN);
                                mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);
                                mainIntent.setComponent(new ComponentName(mContext, Class.forName(mContext.getClass().getName())));
                                // REORDER_TO_FRONT brings an existing instance of the Activity
                                // forward instead of stacking a new copy.
                                mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                mContext.startActivity(mainIntent);
                            } catch (Exception e) {
                                LogUtil.log("悬浮1111",e.toString());
                                e.printStackTrace();
                            }
                        } else if (mType == 2 || mType == 3) {
                            if (suspensionItemEntityList != null && suspensionItemEntityList.size() > 0) {
                                stopAnim();
                                closeWindow();
                                showViewTwoWindow();
                                if (suspensionEntity != null) {
                                    mTwoBinding.setTitle(StringUtils.nullToEmpty(suspensionEntity.title));
                                    Glide.with(BaseApplication.getInstance()).load(suspensionEntity.imgUrl).into(mTwoBinding.ivIcon);
                                }
                                adapter.setList(suspensionItemEntityList);
                            }
                        }
                    }
                    break;
                }
                default:
                    break;
            }
            return isMove;
        }
    }

    /**
     * 点击悬浮球处理
     */
    public class BackFloatingOnTouchListener implements View.OnTouchListener {
        private BackFloatingOnTouchListener() {
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouch(View view, MotionEvent event) {
            // Tags the back icon on every action and returns false, so this listener does not
            // consume the event.
            mType = 1;
            return false;
        }
    }

    /**
     * 点击悬浮球处理
     */
    public class DetailFloatingOnTouchListener implements View.OnTouchListener {
        private int startX;
        private int startY;
        private int x;
        private int y;
        public boolean isMove = false;

        private DetailFloatingOnTouchListener() {
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouch(View view, MotionEvent event) {
            // Tags the detail icon; mType is never reset, so it keeps the last icon touched.
            mType = 2;
            return false;
        }
    }

    /**
     * 点击悬浮球关闭动画
     */
    public class AnimFloatingOnTouchListener implements View.OnTouchListener {
        private AnimFloatingOnTouchListener() {
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouch(View view, MotionEvent event) {
            // Tags the pulse dot, which the root listener treats the same as the detail icon.
            mType = 3;
            return false;
        }
    }
}
