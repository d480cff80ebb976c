/*
 * Shows one CPA task and carries it from applying, through proof, to submission. initView wires
 * the lists and reads the task id. initData asks SDKManager for the details, and
 * TaskDetailsLoadListener fills the screen and binds the buttons that need loaded data through
 * initListenerNet. The apply button runs taskJudge: while step_status is "1" it applies with
 * location, strength and file content, and while it is "2" it gathers validate-step answers for
 * submitTask. Screenshots picked for a step come back through the ACTIVITY_RESULT event, are
 * compressed on a worker thread and uploaded, and the upload URL becomes that step's answer.
 * mData, attacher, timer, isHas and mPresenter.userTaskId are shared with the loader and the
 * timers, and mData must be loaded before taskJudge, the copy button or a pick can run.
 */
package com.yj.zbsdk.module.cpa

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.yj.zbsdk.R
import com.yj.zbsdk.SDKManager
import com.yj.zbsdk.adapter.CPA_TaskDetailsDayAdapter
import com.yj.zbsdk.adapter.CPA_TaskStepAdapter
import com.yj.zbsdk.adapter.CPA_TaskValidateStepAdapter
import com.yj.zbsdk.core.base.BaseActivity
import com.yj.zbsdk.core.manager.ActivityStackManager
import com.yj.zbsdk.core.manager.ConfigManager
import com.yj.zbsdk.core.permission.Permission
import com.yj.zbsdk.core.utils.AntiEmulator.VirtualUtils
import com.yj.zbsdk.core.utils.BitmapUtils
import com.yj.zbsdk.core.utils.DateUtils
import com.yj.zbsdk.core.utils.EventBus
import com.yj.zbsdk.core.utils.FileUtils
import com.yj.zbsdk.core.utils.GpuInfoUtil
import com.yj.zbsdk.core.utils.NetVerifyUtils
import com.yj.zbsdk.core.utils.PathUtils
import com.yj.zbsdk.core.utils.ToastUtil
import com.yj.zbsdk.core.utils.Toaster
import com.yj.zbsdk.core.utils.Utils
import com.yj.zbsdk.core.utils.sp.SPUtils
import com.yj.zbsdk.data.cpa_taskdetails.CpaTaskDetailsData
import com.yj.zbsdk.data.cpa_taskdetails.TaskDaySteps
import com.yj.zbsdk.data.cpa_taskdetails.TaskSteps
import com.yj.zbsdk.data.cpa_taskdetails.TaskValidateSteps
import com.yj.zbsdk.decoration.CommonItem3Decoration
import com.yj.zbsdk.dialog.CpaAnswerErrorTipsDialog
import com.yj.zbsdk.dialog.CpaAwardTipsDialog
import com.yj.zbsdk.dialog.TaskStateDialog
import com.yj.zbsdk.dialog.TaskUnfinishedDialog
import com.yj.zbsdk.utils.DensityUtils

import com.yj.zbsdk.view.UPMarqueeView
import com.yj.zbsdk.view.TaskProgressBar
import android.opengl.GLSurfaceView

import org.json.JSONArray
import org.json.JSONObject

import zbsdk.lib.internal.DataManager
import zbsdk.lib.internal.constant.OrderType
import zbsdk.lib.internal.helper.event.EventListener
import zbsdk.lib.internal.helper.event.EventType
import zbsdk.lib.internal.helper.event.data.EventData
import sdk.common.lib.core.request.RequestHelper
import sdk.lib.core.framework.permission.PermissionAction
import sdk.lib.core.framework.permission.PermissionHelper
import app.task.ReCommitPresenter
import sdk.lib.core.task.TaskAttacher

class CPA_TaskDetailsActivity : BaseActivity() {

    // The views of zb_cpa_activity_task_details that this screen, its loader and its timer use.
    val boxDownProgress by lazy { findViewById<View>(R.id.boxDownProgress) }
    val box_down_count by lazy { findViewById<View>(R.id.box_down_count) }
    val btnApply by lazy { findViewById<View>(R.id.btnApply) }
    val btnCopy by lazy { findViewById<View>(R.id.btnCopy) }
    val btn_back by lazy { findViewById<View>(R.id.btn_back) }
    val mDayRecyclerView by lazy { findViewById<RecyclerView>(R.id.mDayRecyclerView) }
    val mTaskStepRecyclerView by lazy { findViewById<RecyclerView>(R.id.mTaskStepRecyclerView) }
    val mTaskValidateRecyclerView by lazy { findViewById<RecyclerView>(R.id.mTaskValidateRecyclerView) }
    val upMarqueeView by lazy { findViewById<UPMarqueeView>(R.id.upMarqueeView) }
    val progress by lazy { findViewById<TaskProgressBar>(R.id.progress) }
    val gl by lazy { findViewById<GLSurfaceView>(R.id.gl) }
    val fl_steps by lazy { findViewById<View>(R.id.fl_steps) }
    val fl_task_tips by lazy { findViewById<View>(R.id.fl_task_tips) }
    val fl_validate_step by lazy { findViewById<View>(R.id.fl_validate_step) }
    val img_head by lazy { findViewById<ImageView>(R.id.img_head) }
    val tv_down_count by lazy { findViewById<TextView>(R.id.tv_down_count) }
    val tvDownProgress by lazy { findViewById<TextView>(R.id.tvDownProgress) }
    val tvNormalTime by lazy { findViewById<TextView>(R.id.tvNormalTime) }
    val tvNormalTime1 by lazy { findViewById<TextView>(R.id.tvNormalTime1) }
    val tvNormalTips by lazy { findViewById<TextView>(R.id.tvNormalTips) }
    val tv_desc by lazy { findViewById<TextView>(R.id.tv_desc) }
    val tv_price by lazy { findViewById<TextView>(R.id.tv_price) }
    val tv_task_tips by lazy { findViewById<TextView>(R.id.tv_task_tips) }
    val tv_title by lazy { findViewById<TextView>(R.id.tv_title) }
    val tv_unit by lazy { findViewById<TextView>(R.id.tv_unit) }

    /**
     * Read once from the launching intent, 0 when absent, and passed with taskId to every detail
     * load.
     */
    val source by lazy { intent.getIntExtra("source", 0) }
    /**
     * Both adapters start empty and are refilled by the loader's setList calls on each load.
     */
    val mDayAdapter by lazy { CPA_TaskDetailsDayAdapter(this, ArrayList<TaskDaySteps>()) }
    val mTaskStepAdapter by lazy { CPA_TaskStepAdapter(this, ArrayList<TaskSteps>()) }
    /**
     * The pick callback refuses to open the gallery while step_status is "1" or while the attacher
     * does not report the task done. The row index i becomes the request code, which the result
     * listener uses to find the row again.
     */
    val mTaskValidateStepAdapter by lazy {
        CPA_TaskValidateStepAdapter(this, ArrayList<TaskValidateSteps?>())
                .apply {
                    setListenr(object: CPA_TaskValidateStepAdapter.OnPickListener {
                        override fun <T> onPick(t: T?, i: Int) {
                            if (mData.step_status == "1") {
                                Toast.makeText(ActivityStackManager.getApplication(), "请先报名！", Toast.LENGTH_SHORT)
                                    .show()
                                return
                            }
                            if (!attacher.isTaskDone()) {
                                Toast.makeText(
                                    ActivityStackManager.getApplication(),
                                    "请先完成任务！",
                                    Toast.LENGTH_SHORT
                                )
                                    .show()
                                return
                            }
                            pickPicture(i)
                        }
                    })
                }
    }
    /**
     * Holds userTaskId, which the loader sets on each load and which applying, submitting and the
     * IP check send.
     */
    val mPresenter: ReCommitPresenter by lazy { ReCommitPresenter(this) }

    @JvmField
    val attacher = TaskAttacher()

    /**
     * 通过选取本地图库获取图片
     */
    private fun pickPicture(i: Int) {
        // The request code is the step row. If starting ACTION_GET_CONTENT throws, for example
        // because no activity can handle it, ACTION_PICK is tried with the same code.
        try {
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.type = "image/*"
            startActivityForResult(intent, i)
        } catch (e: Exception) {

            val intent = Intent(Intent.ACTION_PICK)
            intent.type = "image/*"
            startActivityForResult(intent, i)
        }

    }

    /**
     * Routes ACTIVITY_RESULT events to listener and reloads the details whenever
     * ZB_TASK_DETAILS_REFRESH_KEY is posted; onDestroy removes listener.
     */
    private fun register() {
        addListener(EventType.ACTIVITY_RESULT, listener)
        EventBus.get().register("ZB_TASK_DETAILS_REFRESH_KEY", String(), EventBus.Callback<String> {
            initData()
        }).bind(this)
    }

    /**
     * Handles a picked image. Only RESULT_OK with a data URI is used, and requestCode is the
     * validate-step row that was given to pickPicture.
     */
    val listener: EventListener<EventData> = object : EventListener<EventData> {
        override fun onEvent(event: EventData) {
            val intent = event.intent
            if (null != intent) {
                val row = event.requestCode
                if (event.resultCode == RESULT_OK) {
                    if (intent.data != null) {
                        // The row shows the picked URI at once, but its answer stays unset until
                        // the upload finishes, so taskJudge keeps refusing to submit that step
                        // until then.
                        mTaskValidateStepAdapter.datas[row].user_content = intent.data!!.toString()
                        mTaskValidateStepAdapter.notifyDataSetChanged()
                        val url = PathUtils.getPath(intent.data, this@CPA_TaskDetailsActivity)
                        // Compression and file work run off the main thread. The target name
                        // includes appId, userId and the row, so each row writes its own file and
                        // picking again for a row overwrites it. If compression fails, the
                        // original path is uploaded.
                        Thread(Runnable {
                            // 压缩截图，失败时上传原图
                            var ref = ActivityStackManager.getApplicationContext().filesDir.path + "/" + ConfigManager.getInstance().appId + "_" + ConfigManager.getInstance().userId + "_" + row + "_audio_screenshot.jpg"
                            if (!BitmapUtils.compressFile(
                                    url,
                                    480,
                                    800,
                                    80,
                                    ref
                                )
                            ) {
                                ref = url
                                Toaster.getInstance().toastInDebug("压缩失败")
                            }
                            // The upload starts back on the main thread; onDone stores the
                            // presenter's uploadUrl as the row's answer, which taskJudge later
                            // sends.
                            Handler(Looper.getMainLooper()).post {
                                mPresenter.uploadImage(ref, object : ReCommitPresenter.PresenterCallback {
                                    override fun onDone() {
                                        mTaskValidateStepAdapter.datas[row].answer =
                                            mPresenter.uploadUrl
                                    }
                                })
                            }
                        }).start()
                    }
                }
            }
        }
    }

    /**
     * Views cycled by the marquee header, inflated on first use against upMarqueeView without
     * being attached to it.
     */
    private val informViews: List<View> by lazy {
        val view1 = layoutInflater.inflate(R.layout.zb_header_taskdetails_inform, upMarqueeView, false)
        val view2 = layoutInflater.inflate(R.layout.zb_header_taskdetails_inform4, upMarqueeView, false)
        layoutInflater.inflate(R.layout.zb_header_taskdetails_inform3, upMarqueeView, false)
        val list = ArrayList<View>()
        list.add(view1)
        list.add(view2)
        list
    }

    override fun onBindLayout(): Int {
        return R.layout.zb_cpa_activity_task_details
    }

    override fun enableToolbar(): Boolean {
        return false
    }

    override fun isStatusBarIsDark(): Boolean {
        return false
    }

    /**
     * Returns [longitude, latitude] as strings; both stay "UNKNOWN" unless a last-known fix is
     * found.
     */
    @SuppressLint("MissingPermission","SetTextI18n")
    private fun initLocationManagerByGps():ArrayList<String>{

        val location_info = arrayListOf<String>().apply {
            add("UNKNOWN")
            add("UNKNOWN")
        }
        try {
            // Without both location permissions, the request is started and the list is returned
            // at once as it stands; onGranted later writes into that same list object.
            if (!PermissionHelper.isGranted(
                    Manifest.permission.ACCESS_FINE_LOCATION
                )||!PermissionHelper.isGranted(
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
            ){
                PermissionHelper.create()
                    .permission(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION).onGranted(object : PermissionAction {
                        override fun onAction(permissions: MutableList<Permission>?) {
                            if (mLocationManager == null) {
                                mLocationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
                            }
                            // Registers the no-op locationListener for GPS updates every 60000 ms
                            // or 1 m of movement, and onDestroy removes it. Coordinates are read
                            // from getLastKnownLocation, not from the listener.
                            mLocationManager!!.requestLocationUpdates(LocationManager.GPS_PROVIDER, 60000, 1f, locationListener);
                            var location :Location ?= null
                            //循环获取定位提供者
                            for (provider in mLocationManager!!.allProviders) {//根据定位信息类型和精确度判断
                                val mLocation = mLocationManager!!.getLastKnownLocation(provider)
                                if (mLocation != null) {
                                    // A smaller accuracy value means a tighter radius, so the loop
                                    // keeps the lowest value across all providers: fixes of 30 m
                                    // and 12 m leave the 12 m one. Providers with no last fix are
                                    // skipped.
                                    if (location == null || mLocation.accuracy < location!!.getAccuracy()) {
                                        location = mLocation//保留精度更高的
                                    }
                                }
                            }
                            if (location!=null){
                                //获取经纬度
                                Log.e("XXXXXXX11", location!!.longitude.toString())
                                Log.e("XXXXXXX11", location!!.latitude.toString())
                                // Index 0 takes longitude and index 1 latitude, the order that
                                // applyTask sends.
                                location_info[0] = location!!.longitude.toString()
                                location_info[1] = location!!.latitude.toString()
                            }
                        }
                    })
                return location_info
            }


            // Reuses the manager set in initView and creates one only if it is null.
            if (mLocationManager ==null){
                mLocationManager  = getSystemService(Context.LOCATION_SERVICE) as LocationManager
            }
            mLocationManager?.let { lm ->
                lm.requestLocationUpdates(LocationManager.GPS_PROVIDER, 60000, 1f, locationListener);

                var location :Location ?= null
                //循环获取定位提供者
                for (provider in mLocationManager!!.allProviders) {//根据定位信息类型和精确度判断
                    val mLocation = mLocationManager!!.getLastKnownLocation(provider)
                    if (mLocation != null) {
                        if (location == null || mLocation.accuracy < location!!.getAccuracy()) {
                            location = mLocation//保留精度更高的
                        }
                    }
                }
                if (location!=null){
                    //获取经纬度
                    Log.e("XXXXXXX11", location!!.longitude.toString())
                    Log.e("XXXXXXX11", location!!.latitude.toString())
                    location_info[0] = location!!.longitude.toString()
                    location_info[1] = location!!.latitude.toString()
                }
                return location_info
            }?:run {
                // A missing manager throws here, and the catch below returns the defaults. Any
                // other exception, such as a SecurityException, also ends with the list as filled
                // so far.
                throw NullPointerException()
            }
        }catch (e:Exception){}
        return location_info
    }
    /*定位**/
    private var mLocationManager: LocationManager? = null
    private var locationListener: LocationListener = NoOpLocationListener()

    /**
     * Bound at start-up; buttons that read mData are bound later by initListenerNet.
     */
    override fun initListener() {
        register()
        img_head.setOnClickListener(NoOpClickListener)
        btn_back.setOnClickListener {
            finish()
        }
    }

    /**
     * 加载网络数据之后的交互
     * */
    fun initListenerNet(){
        // Runs after every successful load, so these listeners are set again each time with the
        // same effect.
        btnCopy.setOnClickListener(CopyTaskIdClickListener)
        boxDownProgress.setOnClickListener {
            // Opens the task through the attacher, to resume work on it.
            attacher.openTask()
        }
        btnApply.setOnClickListener {
            taskJudge()
        }
    }
    /**
     * Filled by VirtualUtils.getSimStrength's callback from initView and sent when applying; it
     * stays "UNKNOWN" until then.
     */
    var strength = "UNKNOWN"
    /**
     * The one running timer, shared by startCountDown and the loader's ValidateCountDownTimer.
     * Each start cancels the previous timer, and onDestroy cancels the last one.
     */
    var timer: CountDownTimer? = null
    //根据任务状态处理按钮点击
    fun taskJudge(){
        Log.e("XXXXXX", mData.step_status.toString())
        // Only statuses "1" and "2" act here; for the others the loader has already disabled
        // btnApply.
        when (mData.step_status) {
            "1" -> {
                // isHas is true while another of the user's tasks is still counting down. The
                // dialog either abandons that task (oldTaskId) and applies here, or opens its
                // details instead.
                if (isHas){
                    TaskUnfinishedDialog(this)
                        .addWorkCListener(object:TaskUnfinishedDialog.OnWorkListener{
                            override fun onWork() {
                                attacher.abandon(oldTaskId)
                                applyTask()
                            }
                        })
                        .addContinueListener(object :TaskUnfinishedDialog.OnContinueListener{
                            override fun onContinue() {
                                SDKManager.get().startCpaTaskDetailsWithUI(oldTaskId, OrderType.ORDER.getValue())
                            }

                        })
                        .show()
                }else{
                    applyTask()
                }

            }
            //做任务
            "2" -> {
                // A task_type 1 task sends an empty validate_steps array. For the other types
                // every step needs a non-empty answer, and the first empty one shows a toast
                // chosen by its type and returns without sending anything. For example, with three
                // steps and input step 2 empty, step 1 is added to the array, then "请完成步骤2输入答案" is
                // shown and no request is made.
                val body = JSONObject().apply {
                    put("user_task_id", mPresenter.userTaskId)
                    put("system_info", DataManager.getInstance().getSystemInfo())
                }
                val array = JSONArray()
                if (mData.task_info.task_type == 1) {
                    body.put("validate_steps", array)
                    submitTask(body.toString())
                } else {
                    for (i in 0 until mTaskValidateStepAdapter.datas.size) {
                        if (TextUtils.isEmpty(mTaskValidateStepAdapter.datas[i].answer)) {
                            if (mTaskValidateStepAdapter.datas[i].type == CPA_TaskValidateStepAdapter.getTypeInput()) {
                                Toast.makeText(ActivityStackManager.getApplication(), "请完成" + "步骤" + (i + 1) + "输入答案", Toast.LENGTH_SHORT)
                                    .show()
                            } else if (mTaskValidateStepAdapter.datas[i].type == CPA_TaskValidateStepAdapter.getTypeChoice()) {
                                Toast.makeText(ActivityStackManager.getApplication(), "请完成" + "步骤" + (i + 1) + "选择答案", Toast.LENGTH_SHORT)
                                    .show()
                            } else if (mTaskValidateStepAdapter.datas[i].type == CPA_TaskValidateStepAdapter.getTypeVerify()){
                                Toast.makeText(ActivityStackManager.getApplication(), "请完成" + "步骤" + (i + 1) + "输入验证信息", Toast.LENGTH_SHORT).show()
                            } else {
                                Toast.makeText(ActivityStackManager.getApplication(), "请完成" + "步骤" + (i + 1) + "手机截图!", Toast.LENGTH_SHORT)
                                    .show()
                            }
                            return
                        } else {
                            // Each step is sent with its img, text and type next to the answer, in
                            // row order.
                            val step = JSONObject().apply {
                                put("img", mTaskValidateStepAdapter.datas[i].img)
                                put("text", mTaskValidateStepAdapter.datas[i].text)
                                put("type", mTaskValidateStepAdapter.datas[i].type)
                                put("answer", mTaskValidateStepAdapter.datas[i].answer)
                            }
                            array.put(step)
                        }
                    }
                    body.put("validate_steps", array)
                    submitTask(body.toString())
                }
            }
        }
    }
    //提交任务
    fun submitTask(submitStr:String){
        // Reads type, is_coin, amount and validate_time from the response. type "1" is success,
        // "2" is a wrong answer that keeps the screen open for another try, and "3" is a failure
        // that closes the screen; a null or any other type does nothing.
        mPresenter.submitTask(submitStr,object :ReCommitPresenter.CommitCallback{
            override fun onFinish(msg: String?) {
                val type = NetVerifyUtils.getDataString(msg, "type")
                val isMoney = NetVerifyUtils.getDataString(msg, "is_coin")
                val amount = NetVerifyUtils.getDataString(msg, "amount")
                val validateTime = NetVerifyUtils.getDataString(msg, "validate_time")
                if (type != null) {
                    when (type) {
                        "1" -> {
                            // Success and the "3" result both reset this task's stored install
                            // time to -1 and its end flag to false, keyed by mData.id.
                            SPUtils.getInstance().put("cpa_install_time_" + mData.id, -1L)
                            SPUtils.getInstance().put("cpa_key_task_is_end" + mData.id, false)
                            // task_type 1 and 2 show the reward at once, in coins when is_coin is
                            // "1" and in yuan otherwise. Any other type says the proof will be
                            // reviewed within validate_time. Each dialog posts the home refresh
                            // and closes the screen.
                            when {
                                mData.task_info.task_type == 1 ->  CpaAwardTipsDialog.builder(this@CPA_TaskDetailsActivity)
                                    .setAmount(
                                        amount
                                    )
                                    .setUnit(getUnit(if (isMoney != "1") 0 else 1))
                                    .addConfirmListener(object : CpaAwardTipsDialog.OnConfirmListener {
                                        override fun onConfirm() {
                                            EventBus.get().post("ZB_HOME_REFRESH_KEY", "")
                                            finish()
                                        }

                                    }).show()
                                mData.task_info.task_type == 2 -> CpaAwardTipsDialog.builder(this@CPA_TaskDetailsActivity)
                                    .setAmount(
                                        amount
                                    )
                                    .setUnit(getUnit(if (isMoney != "1") 0 else 1))
                                    .addConfirmListener(object : CpaAwardTipsDialog.OnConfirmListener {
                                        override fun onConfirm() {
                                            EventBus.get().post("ZB_HOME_REFRESH_KEY", "")
                                            finish()
                                        }

                                    }).show()
                                else ->TaskStateDialog.builder(this@CPA_TaskDetailsActivity)
                                    .addTitle("提交成功")
                                    .addDesc("平台将在<font color='#FD3C27'>"+validateTime+"</font>内审核任务，\n通过后将返奖到账户余额。")
                                    .addDismissListener(object : TaskStateDialog.OnDismissListener {
                                        override fun onDismiss() {
                                            EventBus.get().post("ZB_HOME_REFRESH_KEY", "")
                                            finish()
                                        }
                                    })
                                    .show()
                            }
                        }
                        "2" -> CpaAnswerErrorTipsDialog.builder(this@CPA_TaskDetailsActivity).setTitleVisible(View.VISIBLE)
                            .addConfirmListener(NoOpConfirmListener).show()
                        "3" -> {
                            SPUtils.getInstance().put("cpa_install_time_" + mData.id, -1L)
                            SPUtils.getInstance().put("cpa_key_task_is_end" + mData.id, false)
                            CpaAnswerErrorTipsDialog.builder(this@CPA_TaskDetailsActivity).setTitleVisible(View.GONE)
                                .addConfirmListener(object : CpaAnswerErrorTipsDialog.OnConfirmListener {
                                    override fun onConfirm() {
                                        EventBus.get().post("ZB_HOME_REFRESH_KEY", "")
                                        finish()
                                    }
                                }).show()
                        }
                    }
                }
            }

        })
    }

    /**
     * Counts onResume calls; the first call comes before any load and skips the submit check
     * below.
     */
    var num = 0
    override fun onResume() {
        super.onResume()
        // The attacher's completion is handled before the done check below.
        val oneInstall = attacher.isComplete
        if (oneInstall) {
            attacher.handleComplete()
            // A task with proofs to hand in (answers or screenshots) is read again, so that the
            // loader swaps 继续任务 for the submit button; a task_type 1 task submits below.
            if (mData.task_info.task_type != 1) initData()
        }
        // On a later resume, a done task_type 1 task is submitted with empty validate_steps. The
        // try swallows any exception, including a read of mData before it is loaded.
        if (num > 0) {
            try {
                when (attacher.isTaskDone()) {
                    true -> {
                        when (mData.task_info.task_type) {
                            1 -> {
                                val submitStr: String = JSONObject().let {
                                    it.put("user_task_id", mPresenter.userTaskId)
                                    it.put("system_info", DataManager.getInstance().getSystemInfo())
                                    it.put("validate_steps", JSONArray())
                                    it.toString()
                                }
                                submitTask(submitStr)
                            }
                        }


                    }
                    false -> {}
                }
            } catch (e: Exception) {

            }
        }
        num++
    }

    /**
     * Set by the loader while another task is counting down for this user; taskJudge then asks
     * before applying, and the end of the countdown clears it.
     */
    var isHas = false
    // 开始倒计时
    fun startCountDown(totalTime:Int) {
        // totalTime is in seconds and the ticks are one second apart. For example, 90 gives a
        // 90000 ms timer that updates the label each second; then onFinish hides the box and
        // clears isHas, after which applying goes straight to applyTask.
        timer?.cancel()
        //倒计时间隔为 1000 毫秒
        timer = object : CountDownTimer(totalTime.toLong() * 1000, 1000) {

            override fun onTick(millisUntilFinished: Long) {
                val time = DateUtils.getNumberTime((millisUntilFinished/1000).toString(), DateUtils.FormatType.HHmmss)
                tv_down_count.text = time
            }

            override fun onFinish() {
                isHas = false
                box_down_count.visibility = View.GONE
            }
        }
        timer?.start()
    }
    /**
     * Kept on the screen so the loader, the copy listener and adapter callbacks can read it. It
     * holds this screen's last loaded task and stays unset until the first successful load.
     */
    lateinit var mData: CpaTaskDetailsData
    /**
     * From the launching intent's "id", "0" when missing; set in initView before the first
     * initData.
     */
    lateinit var taskId: String
    /**
     * Set only when the loader sets isHas, and read only while isHas is true.
     */
    lateinit var oldTaskId: String
    /**
     * Becomes true after the first load, so the loader attaches the attacher only once.
     */
    var isFirst = false
    override fun onDestroy() {
        super.onDestroy()
        // Releases, in order, GPS updates, the timer, the attacher, pending requests under the
        // GET_CPA_TASK_DETAILS tag and the result listener.
        mLocationManager?.let {
            it.removeUpdates(locationListener)
            mLocationManager = null
        }
        timer?.cancel()
        attacher.detach()
        RequestHelper.cancel("GET_CPA_TASK_DETAILS")
        removeListener(listener)
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        // Called at start, on the refresh event, after applying and on resume after completion;
        // each result goes to a new TaskDetailsLoadListener.
        SDKManager.get().getCpaTaskDetails(taskId, source, TaskDetailsLoadListener(this))
    }
    override fun initView() {
        taskId = intent.getStringExtra("id") ?: "0"
        upMarqueeView.setViews(informViews)

        // The day list scrolls sideways with 10 dp spacing between items.
        val manager = LinearLayoutManager(this)
        manager.orientation = LinearLayoutManager.HORIZONTAL
        mDayRecyclerView.layoutManager = manager
        mDayRecyclerView.addItemDecoration(
            CommonItem3Decoration(
                DensityUtils.dp2px(
                    10f
                )
            )
        )
        mDayRecyclerView.adapter = mDayAdapter

        mTaskStepRecyclerView.adapter = mTaskStepAdapter
        mTaskValidateRecyclerView.adapter = mTaskValidateStepAdapter

        progress.progress = 0
        progress.setState(102)

        // The GLSurfaceView gets GLES 1 with 8 bits per RGBA channel and no depth or stencil
        // buffer, and is rendered by GpuInfoUtil.
        gl.setEGLContextClientVersion(1)
        gl.setEGLConfigChooser(8, 8, 8, 8, 0, 0)
        gl.setRenderer(GpuInfoUtil())

        // Set before any apply, because applyTask reads it with !! when canGps is on.
        mLocationManager = Utils.getAppContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        VirtualUtils.getSimStrength(object :VirtualUtils.GetListener{
            override fun get(strength: String?) {
                this@CPA_TaskDetailsActivity.strength = strength!!
            }
        })

        // When FileUtils has no content yet, getSaveFile is called with bbtUserId; the content is
        // sent with each apply.
        if (TextUtils.isEmpty(FileUtils.getFileContent())) {
            FileUtils.getSaveFile(ConfigManager.getInstance().bbtUserId)
        }
    }

    fun applyTask(){
        // There are three cases. canGps with GPS on sends the best last-known coordinates; canGps
        // with GPS off opens the location settings and does not apply; canGps off sends "null" for
        // both. mLocationManager is read only when canGps is true.
        if (ConfigManager.getInstance().canGps && mLocationManager!!.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            val location_ = initLocationManagerByGps()
            mPresenter.applyTask(
                taskId,
                location_,
                strength,
                FileUtils.getFileContent(),object :ReCommitPresenter.PresenterCallback{
                    // After a successful apply, this reloads the details, swaps the apply button
                    // for the progress box, refreshes home, opens the task after 500 ms and runs
                    // the IP check after ip_duration seconds, so 30 gives 30000 ms.
                    override fun onDone() {
                        initData()
                        boxDownProgress.visibility = View.VISIBLE
                        btnApply.visibility = View.GONE
                        EventBus.get().post("ZB_HOME_REFRESH_KEY", "")
                        Handler(Looper.getMainLooper()).postDelayed(
                            {
                                attacher.openTask()
                            }, 500
                        )
                        Handler(Looper.getMainLooper()).postDelayed(
                            {
                                mPresenter.checkIp(mPresenter.userTaskId)
                            }, ConfigManager.getInstance().ip_duration.toLong() * 1000
                        )
                    }

                })
        }
        else {
            if (ConfigManager.getInstance().canGps){
                startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                ToastUtil.showToast("请打开GPS定位功能")
                return
            }
            // Without GPS, both coordinates are sent as the text "null".
            var location_info  = arrayListOf<String>().apply {
                add("null")
                add("null")
            }
            mPresenter.applyTask(
                taskId,
                location_info,
                strength,
                FileUtils.getFileContent(),object :ReCommitPresenter.PresenterCallback{
                    // The same follow-up as the GPS branch.
                    override fun onDone() {
                        initData()
                        boxDownProgress.visibility = View.VISIBLE
                        btnApply.visibility = View.GONE
                        EventBus.get().post("ZB_HOME_REFRESH_KEY", "")
                        Handler(Looper.getMainLooper()).postDelayed(
                            {
                                attacher.openTask()
                            }, 500
                        )
                        Handler(Looper.getMainLooper()).postDelayed(
                            {
                                mPresenter.checkIp(mPresenter.userTaskId)
                            }, ConfigManager.getInstance().ip_duration.toLong() * 1000
                        )
                    }

                })
        }
    }

    /*奖励单位*/
    fun getUnit(money: Int): String {
        // 1 gives coins and any other value gives yuan. The loader passes is_coin, and submitTask
        // maps is_coin "1" to 1.
        return if (money == 1) "金币" else "元"
    }
}
