/*
 * Counts down the remaining time of an in-progress task. Each tick writes "任务剩余时间" plus the
 * formatted time into both time labels. When it finishes, it switches the screen to the expired
 * state that the loader shows when countDown is zero or less. It reaches the views through
 * loader.activity.
 */
package com.yj.zbsdk.module.cpa

import android.os.CountDownTimer
import android.view.View

import com.yj.zbsdk.R
import com.yj.zbsdk.core.utils.DateUtils
import com.yj.zbsdk.data.cpa_taskdetails.CpaTaskDetailsData

class ValidateCountDownTimer(private val data: CpaTaskDetailsData, millisInFuture: Long,
                             countDownInterval: Long, private val loader: TaskDetailsLoadListener) :
        CountDownTimer(millisInFuture, countDownInterval) {
    override fun onFinish() {
        val activity = loader.activity
        activity.boxDownProgress.visibility = View.GONE
        activity.tvNormalTips.visibility = View.VISIBLE
        activity.tvNormalTips.text = "已超时"
        activity.tvNormalTime.visibility = View.GONE
        activity.btnApply.visibility = View.VISIBLE
        activity.btnApply.isEnabled = false
        activity.btnApply.setBackgroundResource(R.drawable.zb_bg_5dp_audit)
    }
    override fun onTick(millisUntilFinished: Long) {
        // millisUntilFinished is truncated to whole seconds before formatting, so 59900 ms shows
        // as 59 seconds.
        val time = DateUtils.getNumberTime((millisUntilFinished/1000).toString(), DateUtils.FormatType.HHmmss)
        loader.activity.tvNormalTime.text = "任务剩余时间" + time
        loader.activity.tvNormalTime1.text = "任务剩余时间" + time
    }
}
