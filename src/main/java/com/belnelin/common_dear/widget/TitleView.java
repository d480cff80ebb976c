/*
 * A title bar that inflates its layout into itself through WidgetTitleBinding and offers setters
 * for the title, back button, close button, right icon, right text and bottom line. The
 * setColorAlpha overloads all end in the six-argument form. It picks the background, the title
 * color and the back and close icons for a white or black scheme, shows or hides the right icon,
 * then sets the background's alpha. That form hides the right icon unless a drawable is passed, so
 * a right icon set earlier must be set again after a later call. The constructor shows the
 * layout's android:text and applies the default scheme.
 */
package com.belnelin.common_dear.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import com.belnelin.common_dear.R;
import com.belnelin.common_dear.databinding.WidgetTitleBinding;

import app.util.ScreenUtils;

public class TitleView extends LinearLayout {
    public Context context;
    /**
     * Inflated and attached to this layout in the constructor; every setter reaches its child
     * views through it.
     */
    public WidgetTitleBinding binding;

    public TitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        binding = WidgetTitleBinding.inflate(LayoutInflater.from(context), this, true);
        // A title that the screen's layout gives (android:text) shows until the screen sets one.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        binding.tvTitle.setText(a.getText(0));
        a.recycle();
        // Default scheme: opaque white background, black title, black back and close icons, right
        // icon hidden.
        setColorAlpha(255, false);
    }

    public void rotateRightView(boolean showMessage) {
        Animation animation = null;
        // true turns the right icon from 0 to 45 degrees about its center, false turns it back.
        // fillAfter keeps the end angle once the 100 ms run finishes.
        if (showMessage) {
            animation = new RotateAnimation(0f, 45f,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
        } else {
            animation = new RotateAnimation(45f, 0f,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
        }
        animation.setInterpolator(new LinearInterpolator());
        animation.setDuration(100);
        animation.setRepeatCount(0);
        animation.setFillAfter(true);

        binding.imgRight.setAnimation(animation);
        binding.imgRight.startAnimation(animation);
    }

    public View getRightView() {
        return binding.imgRight;
    }

    public void setBackListener(OnClickListener onClickListener) {
        binding.vBack.setOnClickListener(onClickListener);
    }

    public void setBottomLineVisibility(boolean b) {
        binding.includeLine.getRoot().setVisibility(b ? View.VISIBLE : View.GONE);
    }

    public void setChaOnClick(OnClickListener onClicklinster) {
        binding.vCha.setVisibility(VISIBLE);
        binding.vCha.setOnClickListener(onClicklinster);
    }

    public void setColorAlpha(int alpha, boolean isWhite) {
        setColorAlpha(alpha, isWhite, -1);
    }

    public void setImgRightClickListener(View.OnClickListener listener) {
        binding.imgRight.setVisibility(View.VISIBLE);
        // A null listener still makes the icon visible but leaves any earlier listener in place.
        if (listener != null) {
            binding.imgRight.setOnClickListener(listener);
        }
    }

    public void setLeftIcon(boolean isBack) {
        // true clears the title text and hides the back button; false left-aligns the title and
        // shows the back button.
        if (isBack) {
            binding.tvTitle.setText("");
            binding.vBack.setVisibility(View.GONE);
        } else {
            setTitleLeft();
            binding.vBack.setVisibility(View.VISIBLE);
        }
    }


    public void setRightEnable(boolean enable, boolean enableTv) {
        binding.imgRight.setEnabled(enable);
        binding.tvRight.setEnabled(enableTv);
    }

    public void setTitle(String title) {
        binding.tvTitle.setText(title);
    }

    /**
     * Takes a resolved color int, not a resource id, whatever the parameter name says.
     */
    public void setTitleColor(@ColorInt int colorRes) {
        binding.tvTitle.setTextColor(colorRes);
    }

    public void setTitleLeft() {
        binding.tvTitle.setGravity(Gravity.LEFT);
    }

    public void setTransStyle() {
        // Sets the top padding to the status bar height and the other three sides to 0, replacing
        // any earlier padding.
        int statusBarHeight = ScreenUtils.getStatusBarHeight(context);
        binding.layout.setPadding(0, statusBarHeight, 0, 0);
    }

    public void setTvRight(String str, OnClickListener listener) {
        binding.tvRight.setVisibility(View.VISIBLE);
        binding.tvRight.setText(str);
        if (listener != null) {
            binding.tvRight.setOnClickListener(listener);
        }
    }

    public void setTvRightColor(@ColorInt int color) {
        binding.tvRight.setTextColor(color);
    }

    public void setTvRightColorRes(@ColorRes int colorRes) {
        int color = ContextCompat.getColor(context, colorRes);
        setTvRightColor(color);
    }

    public void setViewBackgroundAlpha(View view, int alpha) {
        if (view == null) {
            return;
        }
        Drawable background = view.getBackground();
        if (background != null) {
            // mutate() gives this view its own drawable state, so the alpha does not reach other
            // views sharing the same drawable.
            background.mutate().setAlpha(alpha);
        }
    }

    /**
     * Passes bgColor -1, which means the default white background.
     */
    public void setColorAlpha(int alpha, boolean isWhite, @DrawableRes int rightDr) {
        setColorAlpha(alpha, isWhite, rightDr, -1);
    }

    public void setColorAlpha(int alpha, boolean isWhite, @DrawableRes int rightDr, @ColorInt int bgColor) {
        // Argument order differs between forms: bgColor goes third and rightDr last here, with
        // textColor and backDr left at -1.
        setColorAlpha(alpha, isWhite, bgColor, -1, -1, rightDr);
    }

    public void setImgRightClickListener(@DrawableRes int res, View.OnClickListener listener) {
        binding.imgRight.setVisibility(View.VISIBLE);
        binding.imgRight.setImageResource(res);
        if (listener != null) {
            binding.imgRight.setOnClickListener(listener);
        }
    }

    public void setColorAlpha(int alpha, boolean isWhite, @ColorInt int bgColor, @ColorInt int textColor,
            @DrawableRes int backDr, @DrawableRes int rightDr) {

        // -1 marks "use the default". As a color int, -1 is also opaque white, so passing that
        // color explicitly is treated as the default.
        int bgc = (bgColor == -1) ? getResources().getColor(R.color.white) : bgColor;
        binding.layout.setBackgroundColor(bgc);

        // The close icon always follows the scheme, while the back icon and title color can be
        // overridden.
        if (isWhite) {

            int txtColor = (textColor == -1) ? getResources().getColor(R.color.white) : textColor;
            binding.tvTitle.setTextColor(txtColor);
            int backRes = backDr == -1 ? R.mipmap.ic_title_back_white : backDr;
            binding.imgBack.setImageResource(backRes);
            binding.imgCha.setImageResource(R.mipmap.ic_title_cha_white);
        } else {

            int txtColor = (textColor == -1) ? getResources().getColor(R.color.black) : textColor;
            binding.tvTitle.setTextColor(txtColor);
            int backRes = backDr == -1 ? R.mipmap.ic_title_back_black : backDr;
            binding.imgBack.setImageResource(backRes);
            binding.imgCha.setImageResource(R.mipmap.ic_title_cha_black);
        }

        // Any call without a right drawable hides the right icon, so setImgRightClickListener must
        // run again after a later setColorAlpha.
        if (rightDr != -1) {
            binding.imgRight.setVisibility(View.VISIBLE);
            binding.imgRight.setImageResource(rightDr);
        } else {
            binding.imgRight.setVisibility(View.GONE);
        }

        // Only the background's alpha changes; e.g. 0 makes the bar background transparent while
        // the title and icons stay opaque.
        setViewBackgroundAlpha(binding.layout, alpha);

    }

    /** The form the cyrilia modules call: white icons or not, then the bar's alpha. */
    public void setColorAlpha(boolean isWhite, int alpha) {
        setColorAlpha(alpha, isWhite);
    }

    /** As setColorAlpha, with the bottom line hidden. */
    public void setColorAlphaWithoutLine(boolean isWhite, int alpha) {
        setColorAlpha(alpha, isWhite);
        setBottomLineVisibility(false);
    }
}
