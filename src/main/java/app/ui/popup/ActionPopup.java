/*
 * PopupWindow offering up to three text options that share one click listener. The constructor
 * inflates the layout, stores the three hide flags, and then runs initViews before initPopup.
 * initViews looks up the views, attaches the listener and hides rows. initPopup then sets the
 * content view and dims the host activity window to half alpha. Each flag is true to hide its row
 * with View.GONE and false to show it.
 */
package app.ui.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.belnelin.sjlsb.R;

public class ActionPopup extends PopupWindow {

    public Activity activity;

    public TextView firstOption;
    public TextView secondOption;
    public TextView thirdOption;

    public LinearLayout firstLayout;
    public LinearLayout secondLayout;
    public LinearLayout thirdLayout;

    public View.OnClickListener clickListener;

    public boolean hideFirst;
    public boolean hideSecond;
    public boolean hideThird;

    public final View contentView;

    public ActionPopup(Activity activity, boolean hideFirst, boolean hideSecond, boolean hideThird, View.OnClickListener clickListener) {
        super(activity);
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.action_popup, null);

        this.clickListener = clickListener;

        this.activity = activity;

        // 传入是否为隐藏,true:隐藏，false：显示
        this.hideFirst = hideFirst;
        this.hideThird = hideThird;
        this.hideSecond = hideSecond;

        // 初始化
        initViews();
        // initViews must run first because it reads the hide flags and clickListener assigned
        // above. initPopup then dims the activity as soon as the popup is built, before any show
        // call.
        initPopup();
    }

    /**
     * Changes the alpha of the whole activity window; 0.5f, for example, draws it at half opacity.
     * The attributes object is passed back through setAttributes so the window picks up the
     * change.
     */
    public void setBackgroundAlpha(Activity context, float bgAlpha) {
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        context.getWindow().setAttributes(lp);
    }

    // 初始化弹出窗口的基本设置
    public final void initPopup() {

        // 设置卡片视图为 PopupWindow 的内容视图
        setContentView(contentView);

        // 设置 PopupWindow 的宽度和高度
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        setFocusable(true); // 设置 PopupWindow 是否可以获得焦点
        setOutsideTouchable(true); // 设置 PopupWindow 外部是否可触摸
        setBackgroundDrawable(new ColorDrawable(0x00FFFFFF)); // 设置透明背景

        // 背景柔化
        setBackgroundAlpha(activity,0.5f);
    }

    // 初始化视图
    public final void initViews() {

        // 获取卡片视图中的相应控件
        firstOption = contentView.findViewById(R.id.noDoubleClickTextView2);
        // The view ids do not follow the option order: the second and third options are tvRight
        // and tvLeft.
        secondOption = contentView.findViewById(R.id.tvRight);
        thirdOption = contentView.findViewById(R.id.tvLeft);

        firstLayout = contentView.findViewById(R.id.first_layout);
        secondLayout = contentView.findViewById(R.id.second_layout);
        thirdLayout = contentView.findViewById(R.id.third_layout);

        // 为选项设置点击事件监听器
        firstOption.setOnClickListener(clickListener);
        secondOption.setOnClickListener(clickListener);
        thirdOption.setOnClickListener(clickListener);

        // 设置控件的可见性
        setFirstVisible(hideFirst);
        setSecondVisible(hideSecond);
        setThirdVisible(hideThird);
    }

    // 设置第一项的可见性，true:隐藏
    public void setFirstVisible(boolean visible) {
        // GONE, unlike INVISIBLE, also frees the row's space, so the wrap_content popup shrinks.
        if (visible)
            firstLayout.setVisibility(View.GONE);
        else
            firstLayout.setVisibility(View.VISIBLE);
    }

    // 设置第二项的可见性，true:隐藏
    public void setSecondVisible(boolean visible) {
        if (visible)
            secondLayout.setVisibility(View.GONE);
        else
            secondLayout.setVisibility(View.VISIBLE);
    }

    // 设置第三项的可见性，true:隐藏
    public void setThirdVisible(boolean visible) {
        if (visible)
            thirdLayout.setVisibility(View.GONE);
        else
            thirdLayout.setVisibility(View.VISIBLE);
    }
}
