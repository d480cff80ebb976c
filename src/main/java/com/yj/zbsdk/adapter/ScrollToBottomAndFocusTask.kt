/*
 * Scrolls a NestedScrollView to its bottom and then focuses an EditText, both deferred with post
 * onto the view's message queue.
 */
package com.yj.zbsdk.adapter

import android.widget.EditText

import androidx.core.widget.NestedScrollView

class ScrollToBottomAndFocusTask(private val view: NestedScrollView, private val editText: EditText) : Runnable {
    override fun run() {
        view.post {
            view.fullScroll(NestedScrollView.FOCUS_DOWN)
            editText.requestFocus()
        }
    }
}
