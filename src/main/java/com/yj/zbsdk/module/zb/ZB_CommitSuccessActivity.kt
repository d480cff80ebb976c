/*
 * Shows a confirmation after a task submission, with the expected review time taken from the
 * "time" extra, and a button that opens the VIP acceptance screen and then closes this one.
 * Callers start it through one of the two `to` helpers, which fill the extras that the lazy
 * properties read on first use. A ten-minute countdown, when started, relabels the button each
 * second and closes the screen when it runs out; onDestroy cancels it.
 */
package com.yj.zbsdk.module.zb

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Html
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton

import com.yj.zbsdk.R
import com.yj.zbsdk.SDKManager
import com.yj.zbsdk.core.base.BaseActivity
import com.yj.zbsdk.core.utils.DateUtils

class ZB_CommitSuccessActivity : BaseActivity() {
    val isVip: Boolean by lazy {
        intent.getBooleanExtra("isVip", false)
    }

    val isReSubmit: Boolean by lazy {
        intent.getBooleanExtra("isReSubmit", false)
    }

    /**
     * This extra is required: `!!` throws if it is absent, and initData parses it with toLong, so
     * it must be a whole-number string.
     */
    val time: String by lazy {
        intent.getStringExtra("time")!!
    }
    /**
     * Only the first `to` puts vipPrice and oldPrice, so reading either after a launch through the
     * second one throws.
     */
    val vipPrice: String by lazy {
        intent.getStringExtra("vipPrice")!!
    }
    val oldPrice: String by lazy {
        intent.getStringExtra("oldPrice")!!
    }

    override fun initData() {
        findViewById<TextView>(R.id.tvDesc).text = Html.fromHtml("预计<font color='#FC2A2A'>${DateUtils.getTime(time.toLong(),DateUtils.FormatType.`MM月dd日HH点`)}</font>前审核完成")

    }

    override fun initListener() {
        findViewById<AppCompatButton>(R.id.btn_go).setOnClickListener {
            SDKManager.get().openVipAcceptActivity(this)
            this@ZB_CommitSuccessActivity.finish()
        }
    }

    override fun onBindLayout(): Int {
        return R.layout.zb_activity_commit_success
    }

    override fun onDestroy() {
        super.onDestroy()
        vip_timer?.cancel()
    }

    companion object {
        @JvmStatic
        fun to(
            context: Context,
            time: String,
            isVip: Boolean,
            vipPrice: String,
            oldPrice: String
        ) {
            context.startActivity(Intent(context, ZB_CommitSuccessActivity::class.java).apply {
                putExtras(Bundle().apply {
                    putBoolean("isVip", isVip)
                    putString("time", time)
                    putString("vipPrice", vipPrice)
                    putString("oldPrice", oldPrice)
                })
            })
        }

        @JvmStatic
        fun to(context: Context, time: String) {
            context.startActivity(Intent(context, ZB_CommitSuccessActivity::class.java).apply {
                putExtras(Bundle().apply {
                    putString("time", time)
                    putBoolean("isReSubmit", true)
                })
            })
        }
    }

    var vip_timer: CountDownTimer? = null
    fun startVipCountDown() {
        // Cancelling first keeps at most one timer running when this is called again.
        vip_timer?.cancel()
        vip_timer = object : CountDownTimer(600 * 1000L, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // For example, 599400 ms left gives 599 whole seconds, which are passed as a
                // string with the HHmmss format.
                val timeStr =
                    DateUtils.getNumberTime((millisUntilFinished / 1000).toString(), DateUtils.FormatType.HHmmss)
                val btn = findViewById<AppCompatButton>(R.id.btn_go)
                btn.text = "去开通 $timeStr"
            }

            override fun onFinish() {
                finish()
            }
        }.start()
    }
}
