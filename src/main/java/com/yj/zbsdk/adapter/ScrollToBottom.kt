/*
 * A Runnable that, when run, posts a full downward scroll of the given NestedScrollView, so the
 * scroll runs later on the UI thread.
 */
package com.yj.zbsdk.adapter

import androidx.core.widget.NestedScrollView

/**
 * 通过继承Runnable接口来实现run()中自定义的方法
 */
class ScrollToBottom(private val scrollView: NestedScrollView) : Runnable {
    override fun run() {
        scrollView.post {
            // 滚动到底部
            scrollView.fullScroll(NestedScrollView.FOCUS_DOWN)
        }
    }
}
