package com.yj.zbsdk.adapter

import androidx.core.widget.NestedScrollView

class ScrollToBottomTask(val scrollView: NestedScrollView) : Runnable {
    override fun run() {
        // Posting again queues the scroll behind work already waiting on the view.
        scrollView.post {
            scrollView.fullScroll(NestedScrollView.FOCUS_DOWN)
        }
    }
}
