/*
 * A Runnable whose run never scrolls directly: it only posts a full downward scroll of the given
 * NestedScrollView.
 */
package com.yj.zbsdk.adapter

import androidx.core.widget.NestedScrollView

class ScrollToBottomOnPost(private val scrollView: NestedScrollView) : Runnable {
    override fun run() {
        // 使用 post 方法来等待布局更新完成后再滚动到底部
        scrollView.post {
            scrollView.fullScroll(NestedScrollView.FOCUS_DOWN)
        }
    }
}
