/*
 * Scrolls a NestedScrollView to its bottom, posting the scroll onto the view's message queue.
 */
package com.yj.zbsdk.adapter

import androidx.core.widget.NestedScrollView

class ScrollToBottomDelayedTask (private val view: NestedScrollView) : Runnable {
    override fun run() {
        view.post {
            view.fullScroll(NestedScrollView.FOCUS_DOWN)
        }
    }
}
