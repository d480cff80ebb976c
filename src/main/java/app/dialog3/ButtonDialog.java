/*
 * A centered dialog built by chained calls. setTitleText, setContentText and addButtons each
 * create their view but do not attach it. show attaches them to dialogContainer as title, then
 * content, then buttons, and uses the tips string as the title when none was set. A single button
 * makes the dialog impossible to cancel, so that button is the only way to close it.
 */
package app.dialog3;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnelin.common_dear.R;

import app.util.ScreenUtils;

public class ButtonDialog extends BaseFrameDialog {

    public TextView titleView;
    public View contentView;
    public LinearLayout buttonLayout;

    public ButtonDialog(Activity activity) {
        super(activity, Gravity.CENTER);
        // 设置container容器的宽度、四周留白
        FrameLayout.LayoutParams containerParams = (FrameLayout.LayoutParams) dialogContainer.getLayoutParams();
        containerParams.leftMargin = ScreenUtils.dp2px(ownerActivity, 20);
        containerParams.rightMargin = ScreenUtils.dp2px(ownerActivity, 20);
        dialogContainer.setLayoutParams(containerParams);
        // 设置padding
        dialogContainer.setPadding(ScreenUtils.dp2px(ownerActivity, 15),
                ScreenUtils.dp2px(ownerActivity, 15),
                ScreenUtils.dp2px(ownerActivity, 15),
                ScreenUtils.dp2px(ownerActivity, 15));

        // Sets a fade animation for the dialog window when it shows and hides.
        getWindow().setWindowAnimations(R.style.FadeInOut);
    }

    /**
     * 添加按钮
     *
     * @param buttons 按钮
     */
    public ButtonDialog addButtons(final DialogButton... buttons) {
        // 底部按钮容器
        buttonLayout = new LinearLayout(getContext());
        // Each call builds a new buttonLayout, so only the buttons from the last call are shown.
        // The right gravity packs the buttons against the right edge.
        buttonLayout.setOrientation(LinearLayout.HORIZONTAL);
        buttonLayout.setGravity(Gravity.RIGHT);
        LinearLayout.LayoutParams buttonLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        buttonLayoutParams.topMargin = ScreenUtils.dp2px(ownerActivity, 20);
        buttonLayout.setLayoutParams(buttonLayoutParams);
        // 创建按钮
        for (final DialogButton button : buttons) {
            final TextView buttonTV = new TextView(getContext());
            // textColor is a color value, and 0 means unset. For example, new DialogButton("OK",
            // null) has color 0, so the button gets the resolved gray of defaultColor instead.
            buttonTV.setTextColor(button.textColor != 0 ? button.textColor : getContext().getResources().getColor(defaultColor));
            buttonTV.setText(button.text);
            buttonTV.setTextSize(14);
            // 设置padding
            buttonTV.setPadding(ScreenUtils.dp2px(ownerActivity, 15),
                    ScreenUtils.dp2px(ownerActivity, 5),
                    ScreenUtils.dp2px(ownerActivity, 15),
                    ScreenUtils.dp2px(ownerActivity, 5));
            buttonTV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no listener a click closes the dialog. With a listener the dialog stays
                    // open unless the listener dismisses it.
                    if (button.listener == null) {
                        dismiss();
                    } else {
                        button.listener.onClick();
                    }
                }
            });
            buttonLayout.addView(buttonTV);
        }
        // With exactly one button, back and outside taps are both disabled. With zero or several
        // buttons the default cancel behavior stays.
        if (buttons.length == 1) {
            setCanceledOnTouchOutside(false);
            setCancelable(false);
        }
        return this;
    }


    /**
     * 设置对话框内容
     *
     * @param content 内容内容
     */
    public ButtonDialog setContentText(String content) {
        // 创建对话框内容
        contentView = new TextView(getContext());
        ((TextView) contentView).setTextColor(getContext().getResources().getColor(contentColor));
        ((TextView) contentView).setText(content);
        ((TextView) contentView).setTextSize(16);
        // 设置内容与标题的间距
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The 20dp top margin makes the gap between the title and the content.
        params.topMargin = ScreenUtils.dp2px(ownerActivity, 20);
        params.gravity = Gravity.CENTER;
        contentView.setLayoutParams(params);
        return this;
    }

    /**
     * 设置对话框title
     *
     * @param title 标题
     */
    public ButtonDialog setTitleText(String title) {
        // 创建对话框标题
        titleView = new TextView(getContext());
        titleView.setTextColor(getContext().getResources().getColor(titleColor));
        titleView.setText(title);
        titleView.setTextSize(16);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        titleView.setLayoutParams(params);
        return this;
    }

    @Override
    public void show() {
        if (titleView == null)
            setTitleText(ownerActivity.getString(R.string.tips));
        // The order of the addView calls sets the top-to-bottom order in the vertical container.
        dialogContainer.addView(titleView);
        // 添加内容
        if (contentView != null)
            dialogContainer.addView(contentView);
        // 添加按钮
        if (buttonLayout != null)
            dialogContainer.addView(buttonLayout);
        super.show();
    }
}
