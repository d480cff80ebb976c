/*
 * Fluent settings for one guide-overlay page: a layout resource with view ids, background color,
 * dismiss-on-touch flag, enter and exit animations, the highlight list and a click listener.
 * Setters return this so calls chain after create(). getDrawCallbacks derives the tips positioners
 * from the highlights' options.
 */
package app.highlight;

import android.view.animation.Animation;

import androidx.annotation.ColorInt;
import androidx.annotation.LayoutRes;

import com.app.hubert.guide.model.HighLight;

import app.listener.OnHighlightClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * <h1>高亮配置表</h1>
 */
public class HighlightConfig {

    public int layoutRes;
    public int[] layoutIds;

    /* 是否点击中断 */
    public boolean dismissOnTouch = true;
    @ColorInt
    public int backgroundColor;
    /* 动画配置 */
    public Animation enterAnimation;
    public Animation exitAnimation;
    /*高亮区域信息列表*/
    public List<HighLight> highlights = new ArrayList<>();
    public OnHighlightClickListener clickListener;

    public static HighlightConfig create() {
        return new HighlightConfig();
    }

    @ColorInt
    public int getBackgroundColor() {
        return backgroundColor;
    }

    public int[] getLayoutIds() {
        return layoutIds;
    }

    public Animation getEnterAnimation() {
        return enterAnimation;
    }

    public Animation getExitAnimation() {
        return exitAnimation;
    }

    public List<HighLight> getHighlights() {
        return highlights;
    }

    public int getLayoutRes() {
        return layoutRes;
    }

    public OnHighlightClickListener getClickListener() {
        return clickListener;
    }

    /**
     * Builds a fresh list on each call, in highlight order, skipping entries whose options or tips
     * are null. With three highlights where the second has no options, the result holds two
     * positioners.
     */
    public List<TipsPositioner> getDrawCallbacks() {
        List<TipsPositioner> callbacks = new ArrayList<>();
        for (HighLight highLight : highlights) {
            HighlightOptions options = highLight.getOptions();
            if (options != null && options.tips != null) {
                callbacks.add(options.tips);
            }
        }
        return callbacks;
    }

    public boolean isDismissOnTouch() {
        return dismissOnTouch;
    }

    //======== 属性设置 ========//

    /**
     * @param backgroundColor 背景颜色
     */
    public HighlightConfig setBackgroundColor(@ColorInt int backgroundColor) {
        this.backgroundColor = backgroundColor;
        return this;
    }

    /**
     * @param dismissOnTouch 设置点击是否中断
     */
    public HighlightConfig setDismissOnTouch(boolean dismissOnTouch) {
        this.dismissOnTouch = dismissOnTouch;
        return this;
    }

    /**
     * @param layoutId 保存布局文件的 id 列表
     */
    public HighlightConfig setLayout(@LayoutRes int layoutRes, int... layoutId) {
        this.layoutRes = layoutRes;
        this.layoutIds = layoutId;
        return this;
    }

    /**
     * 点击回调
     */
    public HighlightConfig setClickListener(OnHighlightClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }
}
