/*
 * Shows one app-store search-and-download task, lets the user apply for it, run it and submit
 * screenshot proofs. initView sets up the validation list, marquee, GL surface, location manager
 * and SIM strength. initListener registers the activity-result listener and the refresh event.
 * initData asks SDKManager for the details, and DetailsListener.onLoaded stores them in mData,
 * fills the views and chooses the bottom bar from apply_task_status. A tap on a validation row
 * opens an image picker; the result comes back through the ACTIVITY_RESULT listener, is compressed
 * and uploaded, and is stored as the row's upContent, which taskJudge packs into the submit JSON.
 * The countdown timer, attacher and location updates are shared state that onDestroy tears down.
 */
package com.yj.zbsdk.module.aso

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.opengl.GLSurfaceView
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.Html
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.View.OnClickListener
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import androidx.core.widget.NestedScrollView
import com.yj.zbsdk.R
import com.yj.zbsdk.SDKManager
import com.yj.zbsdk.adapter.ZB_TaskDetailsCommentAdapter
import com.yj.zbsdk.adapter.ZB_TaskStepAdapter
import com.yj.zbsdk.adapter.ZB_TaskValidateStepAdapter1
import com.yj.zbsdk.core.base.BaseActivity
import com.yj.zbsdk.core.manager.ActivityStackManager
import com.yj.zbsdk.core.manager.AppInfoManager
import com.yj.zbsdk.core.manager.ConfigManager
import com.yj.zbsdk.core.permission.Permission
import com.yj.zbsdk.core.utils.AntiEmulator.VirtualUtils
import com.yj.zbsdk.core.utils.BitmapUtils
import com.yj.zbsdk.core.utils.CopyUtils
import com.yj.zbsdk.core.utils.DateUtils
import com.yj.zbsdk.core.utils.EventBus
import com.yj.zbsdk.core.utils.FileUtils
import com.yj.zbsdk.core.utils.GpuInfoUtil
import com.yj.zbsdk.core.utils.JSONObjectInUtils
import com.yj.zbsdk.core.utils.LogUtils
import com.yj.zbsdk.core.utils.PathUtils
import com.yj.zbsdk.core.utils.ToastUtil
import com.yj.zbsdk.core.utils.Toaster
import com.yj.zbsdk.core.utils.Utils
import com.yj.zbsdk.core.utils.sp.SPUtils
import com.yj.zbsdk.data.aso_taskdetails.AsoTaskDetailsData
import com.yj.zbsdk.data.aso_taskdetails.AsoTaskDetailsInfo
import com.yj.zbsdk.data.zb_task.Zb_NewTaskData
import com.yj.zbsdk.dialog.AsoTaskTipsDialog
import com.yj.zbsdk.dialog.TaskStateDialog
import com.yj.zbsdk.dialog.TaskUnfinishedDialog
import com.yj.zbsdk.module.WebViewActivity
import com.yj.zbsdk.utils.DensityUtils
import com.yj.zbsdk.view.UPMarqueeView
import org.json.JSONArray
import org.json.JSONObject
import zbsdk.lib.internal.ApiUrls
import zbsdk.lib.internal.DataManager
import zbsdk.lib.internal.constant.OrderType
import zbsdk.lib.internal.helper.event.EventListener
import zbsdk.lib.internal.helper.event.EventType
import zbsdk.lib.internal.helper.event.data.EventData
import zbsdk.lib.internal.helper.http.HttpClient
import zbsdk.lib.internal.helper.http.response.ResponseData
import zbsdk.lib.internal.helper.http.response.ResponseHandler
import zbsdk.lib.internal.helper.image.loader.ImageLoader
import zbsdk.lib.internal.helper.permission.PermissionCallback
import zbsdk.lib.internal.helper.permission.PermissionHelper
import sdk.common.lib.core.request.RequestHelper
import app.task.ReCommitPresenter
import app.task.TaskRecordStore
import zbsdk.lib.internal.task.AsoTaskAttacher

class ASO_TaskDetailsActivity : BaseActivity() {
    // The views of zb_aso_activity_task_details that this screen and its listeners use.
    val boxBottom by lazy { findViewById<View>(R.id.boxBottom) }
    val boxDownProgress by lazy { findViewById<View>(R.id.boxDownProgress) }
    val boxTools by lazy { findViewById<View>(R.id.boxTools) }
    val box_down_count by lazy { findViewById<View>(R.id.box_down_count) }
    val box_task_tips by lazy { findViewById<View>(R.id.box_task_tips) }
    val btnApply by lazy { findViewById<View>(R.id.btnApply) }
    val btnChange by lazy { findViewById<View>(R.id.btnChange) }
    val btnCollect by lazy { findViewById<ImageView>(R.id.btnCollect) }
    val btnCopy by lazy { findViewById<View>(R.id.btnCopy) }
    val btnCopyApp by lazy { findViewById<View>(R.id.btnCopyApp) }
    val btn_back by lazy { findViewById<View>(R.id.btn_back) }
    val btn_new_orders_instructions by lazy { findViewById<View>(R.id.btn_new_orders_instructions) }
    val btn_rule by lazy { findViewById<View>(R.id.btn_rule) }
    val btn_statement by lazy { findViewById<View>(R.id.btn_statement) }
    val btn_take_orders_rule by lazy { findViewById<View>(R.id.btn_take_orders_rule) }
    val imgTaskIcon by lazy { findViewById<ImageView>(R.id.imgTaskIcon) }
    val img_head by lazy { findViewById<ImageView>(R.id.img_head) }
    val layout_root_right by lazy { findViewById<View>(R.id.layout_root_right) }
    val mNestedScrollView by lazy { findViewById<NestedScrollView>(R.id.mNestedScrollView) }
    val mTaskValidateRecyclerView by lazy { findViewById<RecyclerView>(R.id.mTaskValidateRecyclerView) }
    val tvApptype by lazy { findViewById<TextView>(R.id.tvApptype) }
    val tvDownProgress by lazy { findViewById<TextView>(R.id.tvDownProgress) }
    val tvNomalTips by lazy { findViewById<TextView>(R.id.tvNomalTips) }
    val tvNomalTips1 by lazy { findViewById<TextView>(R.id.tvNomalTips1) }
    val tvNormalPrice by lazy { findViewById<TextView>(R.id.tvNormalPrice) }
    val tvStep2 by lazy { findViewById<TextView>(R.id.tvStep2) }
    val tvTaskDiscribe by lazy { findViewById<TextView>(R.id.tvTaskDiscribe) }
    val tvTaskRank by lazy { findViewById<TextView>(R.id.tvTaskRank) }
    val tv_desc by lazy { findViewById<TextView>(R.id.tv_desc) }
    val tv_down_count by lazy { findViewById<TextView>(R.id.tv_down_count) }
    val tv_price by lazy { findViewById<TextView>(R.id.tv_price) }
    val tv_task_tips by lazy { findViewById<TextView>(R.id.tv_task_tips) }
    val tv_title by lazy { findViewById<TextView>(R.id.tv_title) }
    val tv_unit by lazy { findViewById<TextView>(R.id.tv_unit) }
    val tvtaskTis by lazy { findViewById<TextView>(R.id.tvtaskTis) }
    val upMarqueeView by lazy { findViewById<UPMarqueeView>(R.id.upMarqueeView) }
    val gl by lazy { findViewById<GLSurfaceView>(R.id.gl) }


    /**
     * Attached in onLoaded, started from the progress box and after a successful apply, asked
     * isFinished before screenshots may be picked, and released on reload and in onDestroy.
     */
    val attacher = AsoTaskAttacher()
    /**
     * True while the server reports another unfinished task with time left.
     * CountDownResponseCallback sets it and the countdown's onFinish clears it; taskJudge checks
     * it to decide whether to show TaskUnfinishedDialog before applying.
     */
    var isHas = false
    /**
     * Passed to getAsoTaskDetails. btnChange sets it to true and a successful apply sets it back
     * to false; while it is true, onLoaded releases the attacher and attaches it again to the new
     * data.
     */
    var isNext = false

    // 未完成任务
    lateinit var oldTaskId: String
    /**
     * Filled later by the VirtualUtils callback in initView; if applyTask runs before that
     * callback fires, it sends "UNKNOWN".
     */
    var strength = "UNKNOWN"

    /**
     * Intent extra forwarded to getAsoTaskDetails on every load; it is 0 when the extra is absent.
     */
    val source: Int by lazy { intent.getIntExtra("source", 0) }
    val mCommentAdapter by lazy {
        ZB_TaskDetailsCommentAdapter(this, ArrayList())
    }
    val mTaskStepAdapter by lazy {
        ZB_TaskStepAdapter(this, ArrayList())
    }
    /**
     * The validation-step list. Row taps are refused until the user has applied and the attacher
     * reports the task finished; only then does a tap open the picker.
     */
    val mTaskValidateStepAdapter by lazy {
        ZB_TaskValidateStepAdapter1(
            this@ASO_TaskDetailsActivity, ArrayList()
        ).apply {
            setListenr(object : ZB_TaskValidateStepAdapter1.OnItemClickListener {
                override fun <T> onItemClick(o: T, position: Int) {
                    // Status "5" is the state in which onLoaded offers the apply button, so no
                    // screenshot can be attached before applying.
                    if (mData.apply_task_status == "5") {
                        Toast.makeText(
                            ActivityStackManager.getApplication(),
                            "请先报名！",
                            Toast.LENGTH_SHORT
                        ).show()
                        return
                    }

                    if (!attacher.isFinished()) {
                        Toast.makeText(
                            ActivityStackManager.getApplication(),
                            "请先完成任务！",
                            Toast.LENGTH_SHORT
                        ).show()
                        return
                    }

                    // The row index becomes the request code, which is how the ACTIVITY_RESULT
                    // listener knows which row the picked image belongs to.
                    pickPicture(position)
                }
            })
        }
    }
    /**
     * Holds userTaskId and imageUrl between calls; onLoaded sets userTaskId, and submit and upload
     * read it back.
     */
    val mPresenter by lazy { ReCommitPresenter(this) }
    /**
     * Keeps the browsing history and the collected set; both onLoaded and the collect button use
     * it.
     */
    val mCachePresenter by lazy { TaskRecordStore() }

    /**
     * 通知view
     */
    private val informViews by lazy {
        // Three notice views for the marquee. They are inflated with upMarqueeView as the parent
        // for layout params but not attached, so the marquee itself can add them.
        val views = ArrayList<View>()
        views.add(
            layoutInflater.inflate(
                R.layout.zb_header_taskdetails_inform,
                upMarqueeView,
                false
            )
        )
        views.add(
            layoutInflater.inflate(
                R.layout.zb_header_taskdetails_inform2,
                upMarqueeView,
                false
            )
        )
        views.add(
            layoutInflater.inflate(
                R.layout.zb_header_taskdetails_inform3,
                upMarqueeView,
                false
            )
        )
        views
    }


    /**
     * Set only in onLoaded. initListenerNet runs right after that assignment, so every click
     * handler it installs can read mData safely.
     */
    lateinit var mData: AsoTaskDetailsData
    /**
     * Starts from the "id" extra ("0" if absent) and is overwritten with data.id on each load, so
     * a "next task" load moves it to the new task.
     */
    lateinit var taskId: String
    lateinit var employer_id: String
    /**
     * Guards the first non-next load so the attacher is attached once; later refreshes with isNext
     * false skip attaching again.
     */
    var isFrist = false


    /**
     * Loads the details for taskId. Besides the first load, btnChange, a successful apply and the
     * ZB_TASK_DETAILS_REFRESH_KEY event also call it again, each time running onLoaded from the
     * top.
     */
    override fun initData() {
        val sdkManager = SDKManager.get()
        sdkManager.getAsoTaskDetails(taskId, isNext, source, DetailsListener(this))
    }

    /**
     * Static nested class that reaches the screen only through its activity reference;
     * PriceCountDownTimer uses the same reference.
     */
    class DetailsListener(
        val activity: ASO_TaskDetailsActivity
    ) : SDKManager.AsoTaskDetailsListener {
        override fun onLoaded(info: AsoTaskDetailsInfo?) {
            // A null result means the task is gone: it shows a toast, tells the home list to
            // refresh and closes the screen.
            if (info == null) {
                Toast.makeText(
                    ActivityStackManager.getApplication(),
                    "该任务已失效！",
                    Toast.LENGTH_SHORT
                ).show()
                EventBus.get().post("ZB_HOME_REFRESH_KEY", "")
                activity.finish()
                return
            }

            // If the wrapper holds no data, it returns without touching the views, so the screen
            // keeps whatever the last load showed.
            val data = info.zbTaskDetailsDataData ?: return
            activity.mData = data
            activity.initListenerNet()
            if (activity.isNext) {
                activity.attacher.release()
                activity.attacher.attach(activity, activity.mData)
            } else {
                if (!activity.isFrist) {
                    activity.attacher.attach(activity, activity.mData)
                }
                activity.isFrist = true
            }
            // Every successful load adds the task to history, including reloads of the same task.
            activity.mCachePresenter.addHistory(activity.mData)
            // Whether the task is in the collection picks the icon: true shows the "on" collect icon.
            val collect = activity.mCachePresenter.isCollected(activity.mData.id)
            activity.btnCollect.setImageResource(
                if (collect) R.mipmap.zb_icon_collect_on else R.mipmap.zb_icon_collect_def
            )
            val tag =
                "<font color='#E4301E'>" + data.task_steps.market_info.name + "</font>"
            val key =
                "<font color='#E4301E'>" + data.task_steps.keywords + "</font>"
            val msg =
                "打开“" + tag + "”搜索“" + key + "”找到该图标软件并下载，请在<font color='#E4301E'>下载过程中</font>截图(状态必须为下载中)。"
            // step1 and step2 come from the server as HTML, so their markup is rendered here.
            activity.tvTaskDiscribe.text = Html.fromHtml(data.task_steps.step1)
            activity.tvStep2.text = Html.fromHtml(data.task_steps.step2)
            // The icon field is a path relative to the OSS base URL and is joined to it here;
            // head_img below works the same way.
            ImageLoader.getInstance().load(ApiUrls.getOssUrl() + data.task_steps.app_info.icon, activity.imgTaskIcon)
            activity.tvApptype.text = data.task_steps.keywords
            activity.tvTaskRank.text = "软件排在${data.task_steps.rank}位"
            activity.tvtaskTis.text =
                Html.fromHtml("提示：商店限制导致部分机型搜索不到，请<font color='#E4301E'>勿用其他词搜索</font>！否则无奖励，请更换别的任务")

            activity.taskId = data.id
            activity.employer_id = data.employer_id
            activity.mPresenter.userTaskId = data.user_task_id
            activity.tv_title.text = data.title
            activity.tv_price.text = data.price
            activity.tv_unit.text = activity.getUnit(data.is_coin)  //    1:金币，其他:元
            activity.tv_desc.text = data.task_type_info + " | 编号 " + data.task_no
            ImageLoader.getInstance().load(ApiUrls.getOssUrl() + data.head_img, activity.img_head)
            // TextUtils.isEmpty is also true for null, so a missing detail hides the tips box.
            activity.box_task_tips.visibility =
                if (TextUtils.isEmpty(data.detail)) View.GONE else View.VISIBLE
            activity.tv_task_tips.text = data.detail
            //评论
            activity.mCommentAdapter.setList(data.discuss)
            //审核步骤
            ZB_TaskStepAdapter.grade = data.apply_task_status
            ZB_TaskValidateStepAdapter1.grade = data.apply_task_status
            activity.mTaskValidateStepAdapter.setList(data.validate_steps)
            activity.tvNormalPrice.text =
                "${data.no_vip_price}${activity.getUnit(data.is_coin)}"
            // Defaults applied before the status switch. The branches below only change what
            // differs from these defaults.
            activity.btnChange.visibility = View.GONE
            activity.box_down_count.visibility = View.GONE
            activity.btnApply.visibility = View.VISIBLE

            // Records whether a status branch set up the apply button; any status other than "1"
            // or "5" falls through to the disabled status_str state.
            var used = false
            when (data.apply_task_status) {
                "1" -> {
                    // count_down is in seconds. For example, 90 gives a 90000 ms timer that ticks
                    // every 1000 ms.
                    val down = data.count_down
                    if (down > 0) {
                        val textTime =
                            DateUtils.getNumberTime(
                                "$down",
                                DateUtils.FormatType.HHmmss
                            )
                        // The "continue task" box is shown only while the attacher has not
                        // finished, so returning to a completed task offers only the submit
                        // button.
                        if (!activity.attacher.isFinished()) {
                            activity.boxDownProgress.visibility = View.VISIBLE
                            activity.tvDownProgress.text = "继续任务"
                        }
                        activity.tvNormalPrice.text = "提交截图赚${data.price}${
                            activity.getUnit(
                                data.is_coin
                            )
                        }"
                        activity.tvNomalTips.text = "剩余时间$textTime"
                        activity.tvNomalTips1.text = "任务剩余时间$textTime"
                        activity.btnApply.isEnabled = true
                        activity.btnApply.setBackgroundResource(R.drawable.zb_bg_5dp_blue)

                        // Cancels any running timer first, so that repeated loads never leave two
                        // timers writing the same labels.
                        activity.timer?.cancel()
                        activity.timer = PriceCountDownTimer(
                            data,
                            data.count_down.toLong() * 1000,
                            1000,
                            this
                        )
                        activity.timer?.start()
                        used = true
                    } else {
                        // If no time is left when the details arrive, the screen goes straight to
                        // the same expired state that PriceCountDownTimer.onFinish sets.
                        activity.boxDownProgress.visibility = View.GONE
                        activity.tvNormalPrice.text = "已超时"
                        activity.tvNomalTips.visibility = View.GONE
                        activity.btnApply.isEnabled = false
                        activity.btnApply.setBackgroundResource(R.drawable.zb_bg_5dp_audit)
                        used = true
                    }
                }
                "5" -> {
                    // For a task not yet applied, it asks the server whether another task (kind 1)
                    // is still in progress, sending the token header; CountDownResponseCallback
                    // handles the reply.
                    val params =
                        HttpClient.get(ApiUrls.getUnfinishedTaskUrl())
                            .param("kind", 1)
                    params.header("authorization", ConfigManager.getInstance().token)
                        .execute(CountDownResponseCallback(activity))
                    activity.tvNomalTips.text = "立即抢任务"
                    activity.btnApply.isEnabled = true
                    activity.btnApply.setBackgroundResource(R.drawable.zb_bg_5dp_blue)
                    used = true
                }
            }

            // Any other status shows the server's status text with the apply button disabled.
            if (!used) {
                activity.btnApply.visibility = View.VISIBLE
                activity.tvNormalPrice.text = data.status_str
                activity.tvNomalTips.visibility = View.GONE
                activity.btnApply.isEnabled = false
                activity.btnApply.setBackgroundResource(R.drawable.zb_bg_5dp_audit)
            }
            // The bottom bar stays hidden until a load has succeeded.
            activity.boxBottom.visibility = View.VISIBLE
        }
    }

    /**
     * Parses the reply body as JSON and maps its "data" object onto Zb_NewTaskData. JSONObject
     * throws on a body that is not a JSON object or has no "data".
     */
    class CountDownResponseCallback(
        private val activity: ASO_TaskDetailsActivity
    ) : ResponseHandler<String>() {
        override fun onSuccess(response: ResponseData<String, String>) {
            val gson = response.getBody().toString()
            val jsonObject = JSONObject(gson)
            val data = jsonObject.getJSONObject("data")
            val taskData = JSONObjectInUtils.getPublicFiled(
                data,
                Zb_NewTaskData::class.java
            )
            // Either there is no other task, or its time has already run out; both cases clear
            // isHas so that applying goes ahead without the dialog.
            if (!taskData.has || taskData.count_down <= 0) {
                activity.isHas = false
                activity.box_down_count.visibility = View.GONE
            } else {
                activity.isHas = true
                activity.oldTaskId = taskData.task_id
                activity.box_down_count.visibility = View.VISIBLE
                activity.startCountDown(taskData.count_down)
            }
            // The listener is set in both branches, but the box is only visible in the second one,
            // so it can only be tapped when there is another task to open.
            activity.box_down_count.setOnClickListener(TaskDetailsClickListener(taskData))
        }
    }

    class TaskDetailsClickListener(
        private val data: Zb_NewTaskData
    ) : OnClickListener {
        override fun onClick(v: View) {
            // Opens the detail screen for the other unfinished task as an ORDER.
            SDKManager.get().startAsoTaskDetailsWithUI(
                data.task_id,
                OrderType.ORDER.value
            )
        }
    }

    /**
     * millisInFuture is the total duration in ms, countDownInterval the tick. onFinish puts the screen into the
     * same expired state as a status "1" load with count_down <= 0.
     */
    class PriceCountDownTimer(
        val data: AsoTaskDetailsData,
        millisInFuture: Long,
        countDownInterval: Long,
        val listener: DetailsListener
    ) :
        CountDownTimer(millisInFuture, countDownInterval) {
        override fun onFinish() {
            val activity = listener.activity
            activity.boxDownProgress.visibility = View.GONE
            activity.tvNormalPrice.text = "已超时"
            activity.tvNomalTips.visibility = View.GONE
            activity.btnApply.isEnabled = false
            activity.btnApply.setBackgroundResource(R.drawable.zb_bg_5dp_audit)
        }

        override fun onTick(millisUntilFinished: Long) {
            // Integer division truncates, so 59999 ms shows as 59 seconds.
            val time = millisUntilFinished / 1000
            val endTime = DateUtils.getNumberTime(
                "$time",
                DateUtils.FormatType.HHmmss
            )
            val activity = listener.activity
            activity.tvNomalTips.text = "剩余时间$endTime"
            activity.tvNomalTips1.text =
                "任务剩余时间$endTime"
        }
    }

    /**
     * Shared by PriceCountDownTimer and startCountDown. Each cancels it before assigning a new
     * one, so the price countdown and the unfinished-task countdown never run at the same time.
     */
    var timer: CountDownTimer? = null

    /**
     * leftTime is in seconds; for example, 125 runs a 125000 ms timer that writes the remaining
     * time into tv_down_count every second.
     */
    fun startCountDown(leftTime: Int) {
        timer?.cancel()
        timer = object : CountDownTimer(leftTime.toLong() * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val time = millisUntilFinished / 1000
                val endTime = DateUtils.getNumberTime(
                    time.toString(),
                    DateUtils.FormatType.HHmmss
                )
                tv_down_count.text = endTime
            }

            // When time runs out the other task no longer blocks applying, so isHas is cleared and
            // its box is hidden.
            override fun onFinish() {
                isHas = false
                box_down_count.visibility = View.GONE
            }
        }.start()
    }

    /**
     * Runs on every load and replaces each listener, so repeated loads do not stack handlers.
     */
    fun initListenerNet() {
        boxDownProgress.setOnClickListener {
            // Disables the box on the first tap so that a second tap cannot start the attacher
            // again.
            boxDownProgress.isEnabled = false
            attacher.startTask()
        }
        btnCopy.setOnClickListener {
            CopyUtils.copyText(mData.task_no)
            Toast.makeText(
                ActivityStackManager.getApplication(),
                "任务ID已经复制在您的粘贴板了！",
                Toast.LENGTH_SHORT
            ).show()
        }
        btnCopyApp.setOnClickListener {
            CopyUtils.copyText(mData.task_steps.keywords)
            Toast.makeText(
                ActivityStackManager.getApplication(),
                "任务类型已经复制在您的粘贴板了！",
                Toast.LENGTH_SHORT
            ).show()
        }
        // toggleCollect updates the stored collection and swaps the icon on btnCollect.
        btnCollect.setOnClickListener { mCachePresenter.toggleCollect(mData, btnCollect) }
        btnChange.setOnClickListener {
            // Loads another task in place of this one; isNext makes onLoaded release and re-attach
            // the attacher.
            isNext = true
            initData()
        }
        btn_new_orders_instructions.setOnClickListener {
            WebViewActivity.to(this, "新人接单须知", ApiUrls.getNewOrdersInstructionsUrl())
        }
        btn_take_orders_rule.setOnClickListener {
            WebViewActivity.to(this, "接单规则", ApiUrls.getTakeOrdersRuleUrl())
        }

        btn_statement.setOnClickListener {
            WebViewActivity.to(this, "免责声明", ApiUrls.getStatementUrl())
        }
        btn_back.setOnClickListener { finish() }
        btn_rule.setOnClickListener {
            // The rule panel is opened by btn_rule and closed by tapping anywhere on the panel
            // itself.
            layout_root_right.visibility = View.VISIBLE
        }
        layout_root_right.setOnClickListener {
            layout_root_right.visibility = View.GONE
        }
        btnApply.setOnClickListener { taskJudge() }
    }


    /**
     * Status "1" means applied, so the button submits screenshots; any other status applies, after
     * first offering to drop an unfinished task.
     */
    fun taskJudge() {
        when (mData.apply_task_status) {
            "1" -> {
                //提交截图
                val request = JSONObject()
                request.put("user_task_id", mPresenter.userTaskId)
                request.put("system_info", DataManager.getInstance().getSystemInfo())
                val contents = JSONArray()
                // Every row must have an upContent. The first empty row aborts the submit with a
                // toast naming its step; the input row (its id equals getInputStepId) asks for
                // text instead of a screenshot.
                for (item in mTaskValidateStepAdapter.datas) {
                    if (TextUtils.isEmpty(item.upContent)) {
                        if (item.id?.toInt() != ZB_TaskValidateStepAdapter1.getInputStepId()) {
                            Toast.makeText(
                                ActivityStackManager.getApplication(),
                                "请完成步骤${item.step}手机截图!",
                                Toast.LENGTH_SHORT
                            ).show()
                        } else {
                            Toast.makeText(
                                ActivityStackManager.getApplication(),
                                "请完成步骤${item.step}输入${item.content}!",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                        return
                    }
                    // For screenshot rows, content is the uploaded image URL and desc is the row's
                    // description. For the input row it is reversed: content is the prompt and
                    // desc carries the typed text.
                    val contentObj = JSONObject()
                    // Requires each row's id to be present and numeric, or the conversion throws.
                    contentObj.put("id", item.id!!.toInt())
                    contentObj.put("text", item.text)
                    if (item.id?.toInt() != ZB_TaskValidateStepAdapter1.getInputStepId()) {
                        contentObj.put("content", item.upContent)
                        contentObj.put("desc", item.desc)
                    } else {
                        contentObj.put("content", item.content)
                        contentObj.put("desc", item.upContent)
                    }
                    contents.put(contentObj)
                }
                request.put("content", contents)
                LogUtils.e("content", request.toString())
                // Shows the confirmation dialog first unless the app-info setting says the submit
                // hint is off; either way sumitTask receives the same request string.
                if (!AppInfoManager.INSTANCE.isAsoSubmitHint()) {
                    AsoTaskTipsDialog.builder(this)
                        .addSumitCListener(object : AsoTaskTipsDialog.OnSubmitClickListener {
                            override fun onClick() {
                                sumitTask(request.toString())
                            }
                        })
                        .show()
                } else {
                    sumitTask(request.toString())
                }
            }
            else -> {
                // "Work" gives up the old task and applies to this one; "continue" opens the old
                // task's screen instead and leaves this one alone.
                if (isHas) {
                    TaskUnfinishedDialog(this).addWorkCListener(object :
                        TaskUnfinishedDialog.OnWorkClickListener {
                        override fun onClick() {
                            attacher.giveUpTask(oldTaskId)
                            applyTask()
                        }
                    }).addContinueListener(object : TaskUnfinishedDialog.OnContinueClickListener {
                        override fun onClick() {
                            SDKManager.get().startAsoTaskDetailsWithUI(
                                oldTaskId,
                                OrderType.ORDER.value
                            )
                        }
                    }).show()
                } else {
                    applyTask()
                }
            }
        }
    }

    /**
     * On success it resets the stored install time for this task to -1 and shows the review
     * deadline. The time string must parse as a Long, or toLong throws.
     */
    fun sumitTask(submitStr: String) {
        mPresenter.submitTask(submitStr, object : ReCommitPresenter.CommitCallback {
            override fun onFinish(time: String) {

                SPUtils.getInstance()
                    .put("aso_install_time_" + mData.id, -1L)
                val msg =
                    "平台将在<font color='#FD3C27'>" + DateUtils.getTime(
                        time.toLong(),
                        DateUtils.FormatType.MM月dd日HH点
                    ) + "</font>内审核任务，\n通过后直接返奖到账户余额。"
                TaskStateDialog.builder(this@ASO_TaskDetailsActivity)
                    .addTitle("提交成功")
                    .addDesc(msg)
                    .addDismissListener(object : TaskStateDialog.OnDismissListener {
                        // Tells the list and home screens to refresh only after the dialog closes,
                        // then closes this screen.
                        override fun onDismiss() {
                            // 刷新
                            EventBus.get().post("ZB_LIST_REFRESH_KEY", "")
                            EventBus.get().post("ZB_HOME_REFRESH_KEY", "")
                            finish()
                        }
                    }).show()
            }

        })

    }

    /**
     * Created in initView and nulled in onDestroy after removing updates; applyTask dereferences
     * it with !!, so it relies on initView having run.
     */
    private var mLocationManager: LocationManager? = null
    /**
     * Its callbacks do nothing; positions are read with getLastKnownLocation instead.
     */
    private var locationListener: LocationListener = EmptyLocationListener()

    class EmptyLocationListener : LocationListener {
        override fun onLocationChanged(location: Location) {
        }

        override fun onStatusChanged(provider: String, status: Int, extras: Bundle) {
        }

        override fun onProviderEnabled(provider: String) {
        }

        override fun onProviderDisabled(provider: String) {
        }
    }

    @SuppressLint("MissingPermission", "SetTextI18n")
    private fun initLocationManagerByGps(): ArrayList<String> {
        val data = ArrayList(listOf("UNKNOWN", "UNKNOWN"))
        try {
            // Both fine and coarse permission must already be granted before location is read
            // synchronously.
            if (PermissionHelper.hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                && PermissionHelper.hasPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
            ) {
                if (mLocationManager == null) {
                    mLocationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
                }
                // 从gps获取经纬度
                mLocationManager!!.requestLocationUpdates(
                    LocationManager.GPS_PROVIDER,
                    (60 * 1000).toLong(),
                    1f,
                    locationListener
                )
                // 取各个provider中精度最高的上次位置
                var bestLocation: Location? = null
                val providers =
                    mLocationManager!!.allProviders
                // Providers with no last position are skipped, and the one with the smallest
                // accuracy radius wins; for example, readings of 30 m and 12 m keep the 12 m one.
                for (local in providers) {
                    @SuppressLint("MissingPermission") var lastKnownLocation =
                        mLocationManager!!.getLastKnownLocation(local)
                            ?: continue

                    bestLocation =
                        if (bestLocation == null || lastKnownLocation.accuracy < bestLocation.accuracy) {
                            lastKnownLocation

                        } else {
                            bestLocation
                        }
                }
                if (bestLocation != null) {
                    Log.e("XXXXXXX11", bestLocation.longitude.toString())
                    Log.e("XXXXXXX11", bestLocation.latitude.toString())
                    data.set(0, bestLocation.longitude.toString())
                    data.set(1, bestLocation.latitude.toString())
                }
            } else {
                // onGranted runs after this function has returned, so the values it writes reach
                // the same list object only after the caller already has it.
                PermissionHelper.request()
                    .permission(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                    .onGranted(object : PermissionCallback {
                        override fun onGranted(grantedList: List<Permission>) {
                            if (mLocationManager == null) {
                                mLocationManager =
                                    getSystemService(Context.LOCATION_SERVICE) as LocationManager
                            }
                            mLocationManager!!.requestLocationUpdates(
                                LocationManager.GPS_PROVIDER,
                                (60 * 1000).toLong(),
                                1f,
                                locationListener
                            )
                            // 取各个provider中精度最高的上次位置
                            var bestLocation: Location? = null
                            val providers =
                                mLocationManager!!.allProviders
                            for (local in providers) {
                                @SuppressLint("MissingPermission") var lastKnownLocation =
                                    mLocationManager!!.getLastKnownLocation(local)
                                        ?: continue

                                bestLocation =
                                    if (bestLocation == null || lastKnownLocation.accuracy < bestLocation!!.accuracy) {
                                        lastKnownLocation

                                    } else {
                                        bestLocation
                                    }
                            }
                            if (bestLocation != null) {
                                Log.e("XXXXXXX11", bestLocation!!.longitude.toString())
                                Log.e("XXXXXXX11", bestLocation!!.latitude.toString())
                                data.set(0, bestLocation!!.longitude.toString())
                                data.set(1, bestLocation!!.latitude.toString())
                            }
                        }

                    })
            }
        } catch (e: Exception) {
        }
        return data
    }

    /**
     * With GPS required and the GPS provider on, it sends the collected position. With GPS
     * required but off, it opens location settings and does not apply. When GPS is not required,
     * it sends "UNKNOWN" for both values.
     */
    fun applyTask() {
        //是否打开GPS
        if (ConfigManager.getInstance().canGps) {
            if (mLocationManager!!.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                val data = initLocationManagerByGps()
                mPresenter.applyTask(
                    true,
                    taskId,
                    data,
                    strength,
                    FileUtils.getFileContent(),
                    object : ReCommitPresenter.PresenterCallback {
                        // After applying, it reloads the details as the same task, shows the
                        // continue box and refreshes home. It starts the attacher 500 ms later and
                        // calls checkIp after ip_duration seconds; for example, 30 gives 30000 ms.
                        override fun onSuccess() {
                            isNext = false
                            initData()
                            boxDownProgress.visibility = View.VISIBLE
                            EventBus.get().post("ZB_HOME_REFRESH_KEY", "")
                            Handler(Looper.getMainLooper()).postDelayed(
                                {
                                    attacher.startTask()
                                }, 500
                            )
                            Handler(Looper.getMainLooper()).postDelayed({
                                mPresenter.checkIp(mPresenter.userTaskId)
                            }, ConfigManager.getInstance().ip_duration.toLong() * 1000)
                        }
                    })
            } else {
                startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                ToastUtil.showToast("请打开GPS定位功能")
            }
        } else {
            val data = arrayListOf("UNKNOWN", "UNKNOWN")
            mPresenter.applyTask(
                true,
                taskId,
                data,
                strength,
                FileUtils.getFileContent(),
                object : ReCommitPresenter.PresenterCallback {
                    // Same follow-up as the GPS branch, so any change to one onSuccess has to be
                    // made to the other as well.
                    override fun onSuccess() {
                        isNext = false
                        initData()
                        boxDownProgress.visibility = View.VISIBLE
                        EventBus.get().post("ZB_HOME_REFRESH_KEY", "")
                        Handler(Looper.getMainLooper()).postDelayed(
                            {
                                attacher.startTask()
                            }, 500
                        )
                        Handler(Looper.getMainLooper()).postDelayed({
                            mPresenter.checkIp(mPresenter.userTaskId)
                        }, ConfigManager.getInstance().ip_duration.toLong() * 1000)
                    }
                })
        }
    }

    /**
     * Tries ACTION_GET_CONTENT first and falls back to ACTION_PICK if starting it throws. Both use
     * the row index as the request code.
     */
    private fun pickPicture(position: Int) {
        try {
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.type = "image/*"
            startActivityForResult(intent, position)
        } catch (e: Exception) {
            val intent = Intent(Intent.ACTION_PICK)
            intent.type = "image/*"
            startActivityForResult(intent, position)
        }
    }

    /**
     * Receives ACTIVITY_RESULT events routed by BaseActivity's listener mechanism; register adds
     * it and onDestroy removes it.
     */
    val listener: EventListener<EventData> = object :
        EventListener<EventData> {
        override fun onEvent(event: EventData) {
            val data = event.intent ?: return
            val position = event.requestCode
            // Only a successful pick that carries a URI is handled; a cancelled pick leaves the
            // row unchanged.
            if (event.resultCode == Activity.RESULT_OK && data.data != null) {
                // user_content is set at once so the row can show the image. upContent is set only
                // when the upload succeeds, so until then taskJudge still treats the row as
                // unfinished.
                mTaskValidateStepAdapter.datas[position].user_content = data.data.toString()
                mTaskValidateStepAdapter.notifyDataSetChanged()
                val path = PathUtils.getPath(data.data, this@ASO_TaskDetailsActivity)
                // 压缩截图后上传
                Thread {
                    val dir: String = ActivityStackManager.getApplicationContext().filesDir.path
                    // The file name depends on app and user ids and the row, so a new screenshot
                    // overwrites only the same row's previous compressed file.
                    var yasuoPath =
                        (dir + "/" + ConfigManager.getInstance().appId
                                + "_" + ConfigManager.getInstance().userId + "_" + position + "_audio_screenshot.jpg")
                    // If compression fails, the original file path is uploaded instead.
                    if (!BitmapUtils.compressFile(path, 480, 800, 80, yasuoPath)) {
                        yasuoPath = path
                        Toaster.getInstance().toastInDebug("压缩失败")
                    }
                    Handler(Looper.getMainLooper()).post {
                        mPresenter.uploadImage(yasuoPath, object : ReCommitPresenter.PresenterCallback {
                            override fun onSuccess() {
                                mTaskValidateStepAdapter.datas[position].upContent =
                                    mPresenter.imageUrl
                            }
                        })
                    }
                }.start()
            }
        }
    }


    /**
     * The refresh event is bound to this activity through bind(this), and each such event reruns
     * initData.
     */
    private fun register() {
        addListener(EventType.ACTIVITY_RESULT, listener)
        EventBus.get().register("ZB_TASK_DETAILS_REFRESH_KEY", String(), EventBus.Callback<String> {
            initData()
        }).bind(this)
    }

    fun getUnit(isCoin: Int): String {
        return if (isCoin == 1) "金币" else "元"
    }

    /**
     * Removes location updates before dropping the manager, then stops the timer, the attacher,
     * any pending detail request and the result listener before the base teardown.
     */
    override fun onDestroy() {
        mLocationManager?.apply {
            removeUpdates(locationListener)
            mLocationManager = null
        }
        timer?.cancel()
        attacher.release()
        RequestHelper.cancel("GET_ASO_TASK_DETAILS")
        removeListener(listener)
        super.onDestroy()
    }

    override fun onBindLayout(): Int = R.layout.zb_aso_activity_task_details

    override fun enableToolbar(): Boolean = false

    override fun isStatusBarIsDark(): Boolean = false

    override fun initView() {
        // The task id comes from the intent; the adapter and marquee views are set here before any
        // data arrives.
        taskId = intent.getStringExtra("id") ?: "0"
        mTaskValidateRecyclerView.adapter = mTaskValidateStepAdapter
        upMarqueeView.setViews(informViews)
        // Sets up the GL surface for ES 1 with an RGBA 8-bit config and no depth or stencil
        // buffer, and renders with GpuInfoUtil.
        gl.setEGLContextClientVersion(1)
        gl.setEGLConfigChooser(8, 8, 8, 8, 0, 0)
        gl.setRenderer(GpuInfoUtil())
        mLocationManager = Utils.getAppContext()
            .getSystemService(Context.LOCATION_SERVICE) as LocationManager
        VirtualUtils.getSimStrength(object : VirtualUtils.GetListener {
            override fun get(strength: String) {
                this@ASO_TaskDetailsActivity.strength = strength
            }

        })

        // Creates the saved file for bbtUserId only if its content is empty, so applyTask has file
        // content to send.
        if (TextUtils.isEmpty(FileUtils.getFileContent())) {
            FileUtils.getSaveFile(ConfigManager.getInstance().bbtUserId)
        }
    }

    override fun initListener() {
        register()

        // mutate() keeps alpha changes from affecting other users of the same drawable; the
        // toolbar starts fully transparent.
        val drawable = boxTools.background.mutate()
        drawable.alpha = 0
        mNestedScrollView.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { nestedScrollView, scrollX, scrollY, oldScrollX, oldScrollY ->
                val max: Int = DensityUtils.dp2px(75f)
                val background = boxTools.background.mutate()
                if (scrollY <= 0) {
                    background.alpha = 0
                } else if (1 <= scrollY && scrollY < max) {
                    background.alpha = ((scrollY * 1.0f / max * 1.0f) * 255).toInt()
                } else {
                    background.alpha = 255
                }
            }
        )
    }
}
