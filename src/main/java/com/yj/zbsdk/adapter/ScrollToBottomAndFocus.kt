/*
 * A Runnable that posts a step that scrolls the given NestedScrollView to the bottom and then
 * focuses the input field.
 */
package com.yj.zbsdk.adapter

import android.widget.EditText
import androidx.core.widget.NestedScrollView

/**
 * 通过继承Runnable接口来实现run()中自定义的方法
 */
class ScrollToBottomAndFocus(
    private val scrollView: NestedScrollView,
    private val editText: EditText
) : Runnable {
    override fun run() {
        scrollView.post {
            // 滚动到底部并让输入框获取焦点
            scrollView.fullScroll(NestedScrollView.FOCUS_DOWN)
            // fullScroll can move focus to another view, so requesting focus afterwards leaves the
            // input field focused.
            editText.requestFocus()
        }
    }
}
