/*
 * A click listener whose onClick does nothing; the companion object holds one shared instance of
 * it.
 */
package com.yj.zbsdk.adapter

import android.view.View

class NoOpClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        // 空实现
    }

    companion object {
        val noOpClickListener = NoOpClickListener()
    }
}
