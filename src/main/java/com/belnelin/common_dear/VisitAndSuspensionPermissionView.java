/*
 * A LinearLayout that inflates widget_visit_suspension into itself, sizes its icon and two panels
 * from the screen width, and forwards taps on its two text views to listener callbacks set by the
 * host. The context passed to any constructor must be an Activity, because init casts it.
 */
package com.belnelin.common_dear;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.belnelin.common_dear.databinding.WidgetVisitSuspensionBinding;

import app.util.ScreenUtils;

public class VisitAndSuspensionPermissionView extends LinearLayout {

    public WidgetVisitSuspensionBinding binding;

    public SuspensionPermissionListener suspensionPermissionListener; // 外部监听接口

    public VisitPermissionListener visitPermissionListener; // 外部监听接口

    public VisitAndSuspensionPermissionView(Context context) {
        super(context);

        init(context);
    }

    public VisitAndSuspensionPermissionView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        init(context);
    }

    public VisitAndSuspensionPermissionView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context);
    }

    /**
     * Shared by all three constructors; being final, a subclass cannot override it while this
     * constructor is still running.
     */
    public final void init(Context context) {

        binding = WidgetVisitSuspensionBinding.inflate(LayoutInflater.from(context), this, true);

        // For example, take a 1080 px screen where 198 dp is 594 px and 50 dp is 150 px. The icon
        // becomes 486 x 57 (486*21/179), and each panel becomes 930 x 572 (930*200/325), with
        // integer division truncating.
        int screenW = ScreenUtils.getScreenWidth((Activity) context);
        int iconWidth = screenW - ScreenUtils.dp2px(context, 198.0F);
        int itemWidth = screenW - ScreenUtils.dp2px(context, 50.0F);

        ScreenUtils.setViewSize((Activity) context, binding.iv, iconWidth, iconWidth * 21 / 179);
        ScreenUtils.setViewSize((Activity) context, binding.rlSuspension, itemWidth, itemWidth * 200 / 325);
        ScreenUtils.setViewSize((Activity) context, binding.rlVisit, itemWidth, itemWidth * 200 / 325);

        // 跳转访问权限
        binding.tvSuspension.setOnClickListener(view -> onVisitClick(view));
        // 跳转悬浮位权限
        binding.tvVisit.setOnClickListener(view -> onSuspensionClick(view));

    }

    private void onVisitClick(View view) {
        // The listener is called without a null check, so setOnOpenVisitPermissionListener must
        // run before the view can be tapped.
        visitPermissionListener.onOpen(); // 开启权限
    }

    private void onSuspensionClick(View view) {
        // Likewise needs setOnOpenSuspensionPermissionListener called first.
        suspensionPermissionListener.onOpen(); // 开启权限
    }

    // 对外暴露一个接口
    public void setOnOpenSuspensionPermissionListener(SuspensionPermissionListener permissionListener) {
        this.suspensionPermissionListener = permissionListener;
    }

    public interface SuspensionPermissionListener {
        void onOpen();
    }

    /**
     * A later call replaces the earlier listener, since only one is kept.
     */
    public void setOnOpenVisitPermissionListener(VisitPermissionListener permissionListener) {
        this.visitPermissionListener = permissionListener;
    }

    public interface VisitPermissionListener {
        void onOpen();
    }

}
