/*
 * A click listener that ignores clicks; initListener gives it to img_head.
 */
package com.yj.zbsdk.module.cpa

import android.view.View

val NoOpClickListener = View.OnClickListener {

}
