/*
 * Posts a scroll of a NestedScrollView back to its origin.
 */
package com.yj.zbsdk.adapter

import androidx.core.widget.NestedScrollView

class ScrollToTopTask(private val view: NestedScrollView) : Runnable {
    override fun run() {
        view.post {
            view.scrollTo(0, 0) // 滚动到顶部
        }
    }
}
