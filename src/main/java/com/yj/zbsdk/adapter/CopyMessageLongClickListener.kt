/*
 * Runs CopyUtils.copyText on the bound item's content when the view is long-pressed, then shows a
 * toast.
 */
package com.yj.zbsdk.adapter

import android.view.View
import com.yj.zbsdk.core.utils.CopyUtils
import com.yj.zbsdk.core.utils.ToastUtil
import com.yj.zbsdk.data.zb_my_message.Zb_MessageNewQuestionData

class CopyMessageLongClickListener(private val data: Zb_MessageNewQuestionData) : View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean {
        CopyUtils.copyText(data.content)
        ToastUtil.showToast("复制成功")
        // Returning true consumes the long press, so no click fires after it.
        return true
    }
}
