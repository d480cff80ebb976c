/*
 * PopupWindow that lists strings in a vertical RecyclerView through TodayTaskPopAdapter and
 * forwards taps to a BaseQuickAdapter item click listener. The constructor inflates the binding
 * and sets the window options. It then builds the adapter over the given list, attaches the layout
 * manager and adapter, and finally wires the listener, which needs the adapter to exist first.
 */
package app.ui.popup;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belnelin.sjlsb.adapter.TodayTaskPopAdapter;
import com.belnelin.sjlsb.databinding.LayoutTodayTaskPopBinding;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class TodayTaskPopup extends PopupWindow {

    public List<String> items = new ArrayList<>();

    public LayoutTodayTaskPopBinding binding;

    public TodayTaskPopAdapter adapter;
    public OnItemClickListener listener;

    public TodayTaskPopup(Activity activity, List<String> items, OnItemClickListener listener) {

        binding = LayoutTodayTaskPopBinding.inflate(activity.getLayoutInflater());

        // 设置卡片视图为 PopupWindow 的内容视图
        setContentView(binding.getRoot());

        // 初始化弹出窗口的基本设置
        initWindow(activity);

        this.listener = listener;
        // The passed list replaces the field's empty default, so the adapter is built on the
        // caller's list.
        this.items = items;
        if (adapter == null) {
            adapter = new TodayTaskPopAdapter(this.items);
        }

        // 创建并设置 RecyclerView 的布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        // Vertical is already the LinearLayoutManager default; here it is set explicitly.
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);

        // 设置 RecyclerView 的适配器
        binding.recyclerView.setAdapter(adapter);

        // 列表项点击事件
        bindAdapterListener();
    }

    public void setBackgroundAlpha(Activity context, float bgAlpha) {
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        context.getWindow().setAttributes(lp);
    }

    public final void bindAdapterListener() {
        // Nothing is wired when the listener passed in is null, which leaves item taps unhandled.
        BaseQuickAdapter itemAdapter = adapter;
        if (itemAdapter != null && listener != null) {
            itemAdapter.setOnItemClickListener(listener);
        }
    }

    // 初始化弹出窗口的基本设置
    public final void initWindow(Activity activity) {
        // 设置 PopupWindow 的宽度和高度
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        // Focusable together with outside-touchable lets a tap outside the list dismiss the popup.
        setFocusable(true); // 设置 PopupWindow 是否可以获得焦点
        setOutsideTouchable(true); // 设置 PopupWindow 外部是否可触摸
        setBackgroundDrawable(new ColorDrawable(0x00FFFFFF)); // 设置透明背景
    }

}
