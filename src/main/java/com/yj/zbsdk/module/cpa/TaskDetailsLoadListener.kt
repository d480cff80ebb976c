/*
 * Turns a loaded task detail into the screen's state. A null result shows a toast, refreshes home
 * and closes the screen. Otherwise it stores mData, binds the load-dependent buttons, attaches the
 * attacher on the first load only and hands userTaskId to the presenter. It then fills the header
 * and lists and branches on step_status: "1" not yet applied, "2" in progress with a countdown,
 * "3" and "4" no task open, "5" under review.
 */
package com.yj.zbsdk.module.cpa

import android.text.TextUtils
import android.view.View
import android.widget.Toast

import com.yj.zbsdk.R
import com.yj.zbsdk.SDKManager
import com.yj.zbsdk.core.manager.ActivityStackManager
import com.yj.zbsdk.core.utils.DateUtils
import com.yj.zbsdk.core.utils.EventBus
import com.yj.zbsdk.data.cpa_taskdetails.CpaTaskDetailsInfo

import org.json.JSONArray
import org.json.JSONObject

import zbsdk.lib.internal.DataManager
import zbsdk.lib.internal.ApiUrls
import zbsdk.lib.internal.helper.image.loader.ImageLoader

class TaskDetailsLoadListener(val activity: CPA_TaskDetailsActivity) : SDKManager.CpaTaskDetailsListener {
    override fun onLoaded(info: CpaTaskDetailsInfo?) {
        if (info == null) {
            Toast.makeText(ActivityStackManager.getApplication(), "该任务已失效！", Toast.LENGTH_SHORT).show()
            EventBus.get().post("ZB_HOME_REFRESH_KEY", "")
            activity.finish()
            return
        }
        val data = info.getCpaTaskDetailsData()
        // mData is set before initListenerNet, because the buttons it binds read mData.
        activity.mData = data
        activity.initListenerNet()
        // 第一次加载才开始检测
        if (!activity.isFirst) {
            activity.attacher.attach(activity, activity.mData)
        }
        activity.isFirst = true
        activity.mPresenter.userTaskId = data.userTaskId
        activity.tv_title.text = data.title
        activity.tv_price.text = data.task_info.price
        activity.tv_unit.text = activity.getUnit(data.task_info.is_coin)
        // For example, task_type 2 with task_no "A1" gives "答题 | 编号 A1"; an unknown type leaves
        // only " | 编号 A1".
        activity.tv_desc.text = when (data.task_info.task_type) {
            1 -> "免审"
            2 -> "答题"
            3 -> "截图"
            else -> ""
        } + " | 编号 " + data.task_info.task_no
        ImageLoader.getInstance().load(ApiUrls.getImageBaseUrl() + data.head_img, activity.img_head)
        if (TextUtils.isEmpty(data.task_info.task_introduce)) {
            activity.fl_task_tips.visibility = View.GONE
        } else {
            activity.fl_task_tips.visibility = View.VISIBLE
            activity.tv_task_tips.text = data.task_info.task_introduce
        }
        // steps must be non-null here, while the task_steps and validate_steps lists may be null
        // or empty, which hides their sections.
        activity.mDayAdapter.setList(data.steps!!)
        if (data.task_info.task_steps == null || data.task_info.task_steps!!.isEmpty()) {
            activity.fl_steps.visibility = View.GONE
        } else {
            activity.fl_steps.visibility = View.VISIBLE
            activity.mTaskStepAdapter.setList(data.task_info.task_steps!!)
        }
        // The countdown box is hidden first; only status "1" with another task still counting down
        // shows it again.
        activity.box_down_count.visibility = View.GONE
        activity.mTaskValidateStepAdapter.setStepStatus(data.step_status)
        when (data.step_status) {
            "1" -> {
                if (data.task_info.validate_steps == null || data.task_info.validate_steps!!.isEmpty()) {
                    activity.fl_validate_step.visibility = View.GONE
                } else {
                    activity.fl_validate_step.visibility = View.VISIBLE
                    activity.mTaskValidateStepAdapter.setList(data.task_info.validate_steps!!)
                }
                activity.btnApply.visibility = View.VISIBLE
                activity.tvDownProgress.text = "立即抢任务"
                activity.tvNormalTime.visibility = View.GONE
                activity.boxDownProgress.visibility = View.GONE
                // Another task counts as running when doing_id is not "0" and its countdown is
                // above zero. isHas then makes taskJudge ask before applying, and a click on the
                // box opens that task.
                if (data.doing_id != "0" && data.doing_count_down > 0) {
                    activity.isHas = true
                    activity.oldTaskId = data.doing_id
                    activity.box_down_count.visibility = View.VISIBLE
                    activity.startCountDown(data.doing_count_down)
                } else {
                    activity.isHas = false
                    activity.box_down_count.visibility = View.GONE
                }
                activity.box_down_count.setOnClickListener(DoingTaskClickListener(data))
            }
            "2" -> {
                if (data.task_info.validate_steps == null || data.task_info.validate_steps!!.isEmpty()) {
                    activity.fl_validate_step.visibility = View.GONE
                } else {
                    activity.fl_validate_step.visibility = View.VISIBLE
                    activity.mTaskValidateStepAdapter.setList(data.task_info.validate_steps!!)
                }
                // countDown is the remaining time in seconds. While the attacher does not report
                // the task done, the progress box offers 继续任务. Once it is done, the submit button
                // shows, and a task_type 1 task submits at once with empty validate_steps.
                if (data.countDown > 0) {
                    val time = DateUtils.getNumberTime(data.countDown.toString(), DateUtils.FormatType.HHmmss)
                    if (!activity.attacher.isTaskDone()) {
                        activity.btnApply.visibility = View.GONE
                        activity.boxDownProgress.visibility = View.VISIBLE
                        activity.tvDownProgress.text = "继续任务"
                        activity.tvNormalTime1.visibility = View.VISIBLE
                    } else {
                        activity.btnApply.visibility = View.VISIBLE
                        activity.tvNormalTips.text = "立即提交"
                        activity.tvNormalTime.visibility = View.VISIBLE
                        activity.boxDownProgress.visibility = View.GONE
                        if (activity.mData.task_info.task_type == 1) {
                            val submitStr = JSONObject().apply {
                                put("user_task_id", activity.mPresenter.userTaskId)
                                put("system_info", DataManager.getInstance().getSystemInfo())
                                put("validate_steps", JSONArray())
                            }.toString()
                            activity.submitTask(submitStr)
                        }
                    }
                    activity.timer?.cancel()
                    // Replaces any running timer with one for countDown seconds, so 120 gives
                    // 120000 ms with a tick each second.
                    activity.timer = ValidateCountDownTimer(data, 1000L * data.countDown, 1000, this)
                    activity.timer?.start()
                } else {
                    // Zero or less means time is up. The button stays visible but disabled on the
                    // audit background, the same state ValidateCountDownTimer sets when its
                    // countdown ends.
                    activity.boxDownProgress.visibility = View.GONE
                    activity.tvNormalTips.visibility = View.VISIBLE
                    activity.tvNormalTips.text = "已超时"
                    activity.tvNormalTime.visibility = View.GONE
                    activity.btnApply.visibility = View.VISIBLE
                    activity.btnApply.isEnabled = false
                    activity.btnApply.setBackgroundResource(R.drawable.zb_bg_5dp_audit)
                }
            }
            "3" -> {
                // Statuses "3", "4" and "5" hide the proof steps and show a disabled button; only
                // the tip text differs, with 审核中 for "5".
                activity.fl_validate_step.visibility = View.GONE
                activity.boxDownProgress.visibility = View.GONE
                activity.tvNormalTips.visibility = View.VISIBLE
                activity.tvNormalTips.text = "暂无任务开启"
                activity.tvNormalTime.visibility = View.GONE
                activity.btnApply.visibility = View.VISIBLE
                activity.btnApply.isEnabled = false
                activity.btnApply.setBackgroundResource(R.drawable.zb_bg_5dp_audit)
            }
            "4" -> {
                activity.fl_validate_step.visibility = View.GONE
                activity.boxDownProgress.visibility = View.GONE
                activity.tvNormalTips.visibility = View.VISIBLE
                activity.tvNormalTips.text = "暂无任务开启"
                activity.tvNormalTime.visibility = View.GONE
                activity.btnApply.visibility = View.VISIBLE
                activity.btnApply.isEnabled = false
                activity.btnApply.setBackgroundResource(R.drawable.zb_bg_5dp_audit)
            }
            "5" -> {
                activity.fl_validate_step.visibility = View.GONE
                activity.boxDownProgress.visibility = View.GONE
                activity.tvNormalTips.visibility = View.VISIBLE
                activity.tvNormalTips.text = "审核中"
                activity.tvNormalTime.visibility = View.GONE
                activity.btnApply.visibility = View.VISIBLE
                activity.btnApply.isEnabled = false
                activity.btnApply.setBackgroundResource(R.drawable.zb_bg_5dp_audit)
            }
        }
    }
}
