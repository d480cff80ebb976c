/*
 * Reports a click with the clicked view and a CancelHandle.
 */
package app.listener;

import android.view.View;

import app.cancel.CancelHandle;

/**
 * <h1>高亮区域点击回调</h1>
 */
public interface OnHighlightClickListener {
    void onHighlightClick(View view, CancelHandle handle);
}
