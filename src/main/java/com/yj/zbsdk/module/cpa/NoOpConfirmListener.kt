/*
 * A confirm listener that does nothing, so confirming the wrong-answer dialog leaves the task
 * screen open for another try.
 */
package com.yj.zbsdk.module.cpa

import com.yj.zbsdk.dialog.CpaAnswerErrorTipsDialog

val NoOpConfirmListener = object : CpaAnswerErrorTipsDialog.OnConfirmListener {
    override fun onConfirm() {

    }
}
