package com.yj.zbsdk.module.zb

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.yj.zbsdk.R
import com.yj.zbsdk.SDKManager
import com.yj.zbsdk.adapter.ZB_TaskValidateStepAdapter
import com.yj.zbsdk.core.base.BaseActivity
import com.yj.zbsdk.core.manager.ActivityStackManager
import com.yj.zbsdk.core.utils.EventBus
import com.yj.zbsdk.core.utils.FileUtils
import com.yj.zbsdk.core.utils.PathUtils
import com.yj.zbsdk.data.zb_taskdetails.TaskStepsDTO
import com.yj.zbsdk.data.zb_taskdetails.ZbTaskDetailsData
import com.yj.zbsdk.data.zb_taskdetails.ZbTaskDetailsInfo
import org.json.JSONArray
import org.json.JSONObject
import sdk.common.lib.core.request.RequestHelper
import zbsdk.lib.internal.ApiUrls
import zbsdk.lib.internal.helper.event.EventListener
import zbsdk.lib.internal.helper.event.EventType
import zbsdk.lib.internal.helper.event.data.EventData
import zbsdk.lib.internal.helper.image.loader.ImageLoader
import app.task.ReCommitPresenter
import app.task.TaskRecordStore

/**
 * 众包任务详情, as SDKManager.startZBaonTaskDetailsWithUI opens it: a task (source ORDER, "id" the
 * task's) or one of the user's orders (source MYORDER, "id" the order's). The task goes into the
 * browsing history and can be collected; apply_task_status "5" applies for it, "1" hands in the
 * proofs (one picture or text a step), which opens the commit success screen.
 */
class ZB_TaskDetailsActivity : BaseActivity() {
    val taskId by lazy { intent.getStringExtra("id") ?: "0" }
    val source by lazy { intent.getIntExtra("source", 0) }
    val mPresenter by lazy { ReCommitPresenter(this) }
    val mCachePresenter by lazy { TaskRecordStore() }
    val mTaskValidateStepAdapter by lazy {
        ZB_TaskValidateStepAdapter(this, ArrayList<TaskStepsDTO>()).apply {
            listenr = object : ZB_TaskValidateStepAdapter.OnItemClickListener {
                override fun <T> onItemClick(t: T, pos: Int) {
                    // The row position is the request code, so the picked picture finds its step.
                    startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), pos)
                }
            }
        }
    }
    lateinit var mData: ZbTaskDetailsData

    override fun onBindLayout(): Int = R.layout.zb_activity_task_details

    override fun enableToolbar(): Boolean = false

    override fun initView() {
        findViewById<RecyclerView>(R.id.mTaskValidateRecyclerView).adapter = mTaskValidateStepAdapter
        addListener(EventType.ACTIVITY_RESULT, object : EventListener<EventData> {
            override fun onEvent(event: EventData) {
                val uri = event.intent?.data
                if (event.resultCode != Activity.RESULT_OK || uri == null) return
                val step = mTaskValidateStepAdapter.datas[event.requestCode]
                step.user_content = uri.toString()
                mTaskValidateStepAdapter.notifyDataSetChanged()
                mPresenter.uploadImage(PathUtils.getPath(uri, this@ZB_TaskDetailsActivity), object : ReCommitPresenter.PresenterCallback {
                    override fun onSuccess() {
                        step.upContent = mPresenter.imageUrl
                    }
                })
            }
        })
    }

    override fun initData() {
        SDKManager.get().getZbTaskDetails(taskId, false, source, object : SDKManager.ZbTaskDetailsListener {
            override fun onLoaded(info: ZbTaskDetailsInfo?) {
                val data = info?.zbTaskDetailsDataData
                if (data == null) {
                    Toast.makeText(ActivityStackManager.getApplication(), "该任务已失效！", Toast.LENGTH_SHORT).show()
                    finish()
                    return
                }
                show(data)
            }
        })
    }

    fun show(data: ZbTaskDetailsData) {
        mData = data
        mPresenter.userTaskId = data.user_task_id
        mCachePresenter.addHistory(data)
        val collected = mCachePresenter.isCollected(data.id)
        findViewById<ImageView>(R.id.btnCollect).setImageResource(
            if (collected) R.mipmap.zb_icon_collect_on else R.mipmap.zb_icon_collect_def
        )
        findViewById<TextView>(R.id.tv_title).text = data.title
        findViewById<TextView>(R.id.tv_price).text = data.price
        findViewById<TextView>(R.id.tv_unit).text = if (data.is_coin == 1) "金币" else "元"
        findViewById<TextView>(R.id.tv_desc).text = data.task_type_info.name + " | 编号 " + data.task_no
        ImageLoader.getInstance().load(ApiUrls.getOssUrl() + data.head_img, findViewById<ImageView>(R.id.img_head))
        // Proofs take input only on an applied order.
        ZB_TaskValidateStepAdapter.setMode(if (data.apply_task_status == "1") "1" else "")
        mTaskValidateStepAdapter.list = data.validate_steps
        val btnApply = findViewById<TextView>(R.id.btnApply)
        btnApply.text = when (data.apply_task_status) {
            "5" -> "立即抢任务"
            "1" -> "提交审核"
            "3" -> "查看未通过原因"
            else -> data.status_str
        }
        btnApply.isEnabled = data.apply_task_status == "5" || data.apply_task_status == "1" || data.apply_task_status == "3"
        btnApply.setBackgroundResource(if (btnApply.isEnabled) R.drawable.zb_bg_5dp_blue else R.drawable.zb_bg_5dp_audit)
        // The task's buttons work once it is loaded.
        findViewById<View>(R.id.btnCollect).setOnClickListener {
            mCachePresenter.toggleCollect(mData, findViewById(R.id.btnCollect))
        }
        // A refused order leads on to why it was refused, whence it is handed in again or appealed.
        btnApply.setOnClickListener {
            when (mData.apply_task_status) {
                "5" -> applyTask()
                "3" -> ActivityStackManager.startActivity(ZB_RejectDetailsActivity::class.java, mData.user_task_id)
                else -> commit()
            }
        }
    }

    override fun initListener() {
        findViewById<View>(R.id.btn_back).setOnClickListener { finish() }
    }

    private fun applyTask() {
        mPresenter.applyTask(mData.id, arrayListOf("UNKNOWN", "UNKNOWN"), "UNKNOWN", FileUtils.getFileContent(),
            object : ReCommitPresenter.PresenterCallback {
                override fun onSuccess() {
                    EventBus.get().post("ZB_LIST_REFRESH_KEY", "")
                    initData()
                }
            })
    }

    private fun commit() {
        val content = JSONArray()
        for (item in mTaskValidateStepAdapter.datas) {
            if (item.upContent.isEmpty()) {
                Toast.makeText(ActivityStackManager.getApplication(), "请完成步骤${item.step}!", Toast.LENGTH_SHORT).show()
                return
            }
            // As on re-commit: a typed answer goes in "desc", a screenshot's address in "content".
            val input = item.id == ZB_TaskValidateStepAdapter.screenshotStepId()
            content.put(JSONObject().put("id", item.id).put("text", item.text)
                .put("content", if (input) item.content else item.upContent)
                .put("desc", if (input) item.upContent else item.desc))
        }
        val json = JSONObject().put("user_task_id", mPresenter.userTaskId).put("content", content)
        mPresenter.submitTask(json.toString(), object : ReCommitPresenter.CommitCallback {
            override fun onFinish(time: String) {
                ZB_CommitSuccessActivity.to(this@ZB_TaskDetailsActivity, time, mData.is_vip == 1, mData.vip_price, mData.no_vip_price)
                EventBus.get().post("ZB_LIST_REFRESH_KEY", "")
                finish()
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        RequestHelper.cancel("GET_ZB_TASK_DETAILS")
    }
}
