package com.yj.zbsdk.adapter

import androidx.core.widget.NestedScrollView

class ScrollToBottomTask (private val view: NestedScrollView) : Runnable {
    override fun run() {
        // Posting lets queued layout work finish first, so the scroll reaches newly added content.
        view.post {
            view.fullScroll(NestedScrollView.FOCUS_DOWN)
        }
    }
}
