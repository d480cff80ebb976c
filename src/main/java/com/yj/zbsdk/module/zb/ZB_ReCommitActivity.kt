/*
 * Drives the resubmission screen for a rejected task. It loads the task details, lets the user
 * redo each validation step, and sends the collected answers back through ReCommitPresenter.
 * initData fetches the details and fills ZB_TaskValidateStepAdapter, then binds the list and
 * registers for activity results. Tapping a step opens an image picker whose request code is that
 * step's position. The result handler stores the picked URI, compresses the image on a worker
 * thread and uploads it on the main thread, saving the returned URL into the step's upContent. The
 * commit button turns every step into JSON and submits it.
 */
package com.yj.zbsdk.module.zb

import zbsdk.lib.internal.helper.event.EventListener
import zbsdk.lib.internal.helper.event.EventType
import zbsdk.lib.internal.helper.event.data.EventData
import sdk.common.lib.core.request.RequestHelper
import zbsdk.lib.internal.constant.OrderType
import app.task.ReCommitPresenter

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.yj.zbsdk.R
import com.yj.zbsdk.SDKManager
import com.yj.zbsdk.adapter.ZB_TaskValidateStepAdapter
import com.yj.zbsdk.core.base.BaseActivity
import com.yj.zbsdk.core.manager.ActivityStackManager
import com.yj.zbsdk.core.manager.ConfigManager
import com.yj.zbsdk.core.utils.ActivityManager
import com.yj.zbsdk.core.utils.BitmapUtils
import com.yj.zbsdk.core.utils.EventBus
import com.yj.zbsdk.core.utils.LogUtils
import com.yj.zbsdk.core.utils.PathUtils
import com.yj.zbsdk.core.utils.Toaster
import com.yj.zbsdk.data.zb_taskdetails.TaskStepsDTO
import com.yj.zbsdk.data.zb_taskdetails.ZbTaskDetailsInfo

import org.json.JSONArray
import org.json.JSONObject

/**
 * @Description 驳回重提
 */
class ZB_ReCommitActivity : BaseActivity() {
    // 用户完成的内容
    val user_commit_content by lazy { intent.getSerializableExtra("data") as ArrayList<TaskStepsDTO> }
    /**
     * Read from the launching intent and may be null if the extra is absent. It is used both to
     * fetch the details and as user_task_id in the submitted JSON.
     */
    val user_task_id by lazy { intent.getStringExtra("user_task_id") }

    val mTaskValidateStepAdapter by lazy {
        ZB_TaskValidateStepAdapter(this, ArrayList<TaskStepsDTO>()).apply {
            listenr = object : ZB_TaskValidateStepAdapter.OnItemClickListener {
                override fun <T> onItemClick(t: T, pos: Int) {
                    // The clicked position becomes the picker request code, so the result handler
                    // can index the same step in datas.
                    pickPicture(pos)
                }
            }
        }
    }

    /**
     * Created on first use. It holds userTaskId and the last uploadedUrl, which the upload path
     * and the commit path share.
     */
    val mPresenter by lazy { ReCommitPresenter(this@ZB_ReCommitActivity) }

    override fun onBindLayout() = R.layout.zb_activity_re_commit

    override fun initData() {
        // Nothing is filled if the response or its zbTaskDetailsDataData is null, so the list
        // keeps the empty ArrayList the adapter was created with.
        SDKManager.get().getZbTaskDetails(user_task_id, false, OrderType.MYORDER.value, object : SDKManager.ZbTaskDetailsListener{
            override fun onLoaded(data: ZbTaskDetailsInfo?) {
                data?.zbTaskDetailsDataData?.let {
                    mPresenter.userTaskId = it.user_task_id
                    // setMode is called on the adapter class rather than on this instance, and it
                    // runs before the new list is assigned.
                    ZB_TaskValidateStepAdapter.setMode("1")

                    // 默认步骤重新提交时需清空
                    it.validate_steps.forEach { item ->
                        if (item.id == ZB_TaskValidateStepAdapter.inputStepId()) item.user_content = ""
                    }

                    // This is assigned inside the callback, so the steps appear whenever the
                    // request completes, which can be after the RecyclerView below is bound.
                    mTaskValidateStepAdapter.list = it.validate_steps
                }
            }

        })

        val recycler = findViewById<RecyclerView>(R.id.mTaskValidateRecyclerView)
        recycler.adapter = mTaskValidateStepAdapter

        // The result listener is registered only after the adapter is attached, so picked images
        // update the bound list.
        register()
    }

    override fun initListener() {
        // 提交
        findViewById<TextView>(R.id.btnCommit).setOnClickListener {
            val mainObject = JSONObject().apply {
                put("user_task_id", user_task_id)
            }

            val mainArray = JSONArray().apply {
                // Steps are walked in adapter order. The first step whose upContent is null or
                // empty shows a toast and aborts the whole click, so nothing is sent until every
                // step has content.
                for (item in mTaskValidateStepAdapter.datas) {
                    if (TextUtils.isEmpty(item.upContent)) {
                        if (item.id != ZB_TaskValidateStepAdapter.screenshotStepId()) {
                            Toast.makeText(ActivityStackManager.getApplication(), "请完成步骤${item.step}手机截图!", Toast.LENGTH_SHORT).show()
                        }else {
                            Toast.makeText(ActivityStackManager.getApplication(), "请完成步骤${item.step}输入${item.content}!", Toast.LENGTH_SHORT).show()
                        }
                        return@setOnClickListener
                    }
                    // Each step becomes an object with id, text, content and desc. For screenshot
                    // steps, content keeps the step's own content and upContent goes into desc.
                    // For every other step, upContent becomes content and desc keeps the step's
                    // own desc.
                    JSONObject().apply {
                        put("id", item.id)
                        put("text", item.text)
                        // For the input step the entered value goes in "desc" and the step
                        // text stays in "content"; for screenshot steps the uploaded URL is the
                        // "content".
                        if (item.id == ZB_TaskValidateStepAdapter.screenshotStepId()) {
                            put("content", item.content)
                            put("desc", item.upContent)
                        } else {
                            put("content", item.upContent)
                            put("desc", item.desc)
                        }
                    }.run {
                        // this@apply is the outer JSONArray, so each step object is appended to
                        // mainArray in list order.
                        this@apply.put(this)
                    }
                }
            }
            // The final payload has the shape {"user_task_id": id, "content": [step objects]}, and
            // it is sent as a string.
            mainObject.put("content", mainArray)
            LogUtils.e("content", mainObject.toString())
            mPresenter.commit(mainObject.toString(), object : ReCommitPresenter.CommitCallback {
                override fun onFinish(order_id: String) {
                    // 跳到提交成功
                   ZB_CommitSuccessActivity.to(this@ZB_ReCommitActivity, order_id)
                   EventBus.get().post("ZB_LIST_REFRESH_KEY", "")
                   // Closes both this screen and the rejection details screen after the success
                   // screen has been started.
                   ActivityManager.getInstance()
                           .finishActivity(ZB_ReCommitActivity::class.java, ZB_RejectDetailsActivity::class.java)
                }

            })
        }
    }

    private fun pickPicture(step: Int) {
        // ACTION_GET_CONTENT is tried first. If starting it throws, ACTION_PICK is tried with the
        // same request code.
        try {
            startActivityForResult(
                Intent(Intent.ACTION_GET_CONTENT).apply {
                    type = "image/*"
                }, step
            )
        } catch (e: java.lang.Exception) {
            // 异常会走这儿
            startActivityForResult(
                Intent(Intent.ACTION_PICK).apply {
                    type = "image/*"
                }, step
            )
        }
    }

    private fun register() {
        // 接收相册选图结果
        addListener(EventType.ACTIVITY_RESULT, object : EventListener<EventData> {
            override fun onEvent(event: EventData) {
                // Results that carry no intent are ignored.
                event.intent?.let { data ->
                    // 相册
                    val position: Int = event.requestCode
                    // Only a successful pick with a URI updates the step; any other result leaves
                    // it untouched. The request code is used directly as an index into datas, so
                    // it must be a valid position.
                    if (event.resultCode == Activity.RESULT_OK && data.data != null) {

                        (mTaskValidateStepAdapter.datas[position]).user_content = data.data.toString()
                        mTaskValidateStepAdapter.notifyDataSetChanged()

                        // The URI is resolved to a file path, and compression runs on a new thread
                        // so the file work stays off the main thread.
                        PathUtils.getPath(data.data, this@ZB_ReCommitActivity).let { targetFile ->
                            Thread(object : Runnable {
                                override fun run() {

                                    // The output name depends only on appId and userId, so each
                                    // pick overwrites the same file.
                                    val path: String = ActivityStackManager.getApplicationContext().filesDir.path + "/" + ConfigManager.getInstance()
                                            .appId + "_" + ConfigManager.getInstance()
                                            .userId + "_audio_screenshot.jpg"
                                    // A failed compression only shows a debug toast, and the flow
                                    // still continues to the upload.
                                    if (!BitmapUtils.compressFile(targetFile, 480, 800, 80, path)) {
                                        Toaster.getInstance().toastInDebug("压缩失败")
                                    }
                                    // The upload is posted back to the main looper, so the
                                    // presenter is called from the UI thread.
                                    Handler(Looper.getMainLooper()).post(object : Runnable {
                                        override fun run() {
                                            // 上传
                                            mPresenter.upload(targetFile, object : ReCommitPresenter.PresenterCallback {
                                                // upContent is set only on success, from the
                                                // presenter's uploadedUrl. Until then, a step that
                                                // had no earlier upContent blocks commit.
                                                override fun onSuccess() {
                                                    (mTaskValidateStepAdapter.datas[position]).upContent = mPresenter.uploadedUrl
                                                }
                                            })
                                        }
                                    })
                                }
                            }).start()
                        }
                    }
                }
            }

        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after the base teardown and cancels pending requests under the GET_ZB_TASK_DETAILS
        // tag.
        RequestHelper.cancel("GET_ZB_TASK_DETAILS")
    }
}
