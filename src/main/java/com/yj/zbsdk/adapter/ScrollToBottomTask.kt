package com.yj.zbsdk.adapter

import androidx.core.widget.NestedScrollView

class ScrollToBottomTask (private val view: NestedScrollView) : Runnable {
    /** The view this task scrolls to its bottom. */
    val scrollView: NestedScrollView get() = view

    override fun run() {
        // Posting lets queued layout work finish first, so the scroll reaches newly added content.
        // Posting again queues the scroll behind work already waiting on the view.
        view.post {
            view.fullScroll(NestedScrollView.FOCUS_DOWN)
        }
    }
}
