/*
 * A Runnable that posts a scroll of the given NestedScrollView to offset 0,0, its top-left corner.
 */
package com.yj.zbsdk.adapter

import androidx.core.widget.NestedScrollView

/**
 * 通过继承Runnable接口来实现run()中自定义的方法
 */
class ScrollToTop(private val scrollView: NestedScrollView) : Runnable {
    override fun run() {
        scrollView.post {
            // 滚动到顶部
            scrollView.scrollTo(0,0)
        }
    }
}
