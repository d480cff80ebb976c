/*
 * Groups a click listener, draw callback and tips positioner for one highlight; HighlightConfig
 * collects the tips.
 */
package app.highlight;

import android.view.View;

import app.listener.DrawCallback;

/**
 * <h1>用户自定义高亮参数</h1>
 * <p> 如果不要求可不设 </p>
 */
public class HighlightOptions {

    public View.OnClickListener clickListener;
    public DrawCallback drawCallback;
    public TipsPositioner tips;

}
