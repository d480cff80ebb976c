package app.listener;

import android.view.View;

import com.app.hubert.guide.core.Controller;

/**
 * <h1>高亮区域点击回调</h1>
 */
public interface OnHighlightClickListener {
    /**
     * Receives the clicked view together with a Controller.
     */
    void onHighlightClick(View view, Controller handle);
}
