/*
 * Lets the user write an appeal reason, optionally attach images, and submit them for the task
 * given by the "user_task_id" intent extra. On commit, the reason length is checked and a confirm
 * dialog is shown. Confirming shows the waiting dialog, turns the picked image URIs into local
 * paths, and uploads them through ReCommitPresenter when there are any. It then sends a JSON
 * object with reason, reason_img and user_task_id through AppealPresenter. On success it posts a
 * list-refresh event, closes the appeal screens and opens the appeal chat.
 */
package com.yj.zbsdk.module.zb

import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import com.yj.zbsdk.R
import com.yj.zbsdk.core.base.BaseActivity
import com.yj.zbsdk.core.dialog.WaitingDialog
import com.yj.zbsdk.core.manager.ActivityStackManager
import com.yj.zbsdk.core.utils.ActivityManager
import com.yj.zbsdk.core.utils.EventBus
import com.yj.zbsdk.core.utils.PathUtils
import com.yj.zbsdk.dialog.SubmitAppealReasonTipsDialog
import com.yj.zbsdk.view.NineRecylerView
import org.json.JSONArray
import org.json.JSONObject
import zbsdk.lib.internal.helper.event.EventType
import zbsdk.lib.internal.helper.event.data.EventData
import lib.core.app.task.presenter.AppealPresenter
import app.task.ReCommitPresenter

class ZB_AddAppealReasonActivity : BaseActivity() {

    val mPresenter by lazy { ReCommitPresenter(this) }
    /**
     * Depends on user_task_id, which is read from the intent the first time either property is
     * used.
     */
    val mAppealPresenter by lazy { AppealPresenter(this, user_task_id) }
    val user_task_id by lazy { intent.getStringExtra("user_task_id") }
    /**
     * One dialog instance is shown before uploading. It is dismissed by AppealCallback.onFinish or
     * after a failed upload.
     */
    val mWaitingDialog by lazy { WaitingDialog.builder(this).setMessage("添加中，请稍候...") }

    private fun register() {
        // Image-picker results arrive as IMAGE_SELECT_RESULT events and are handed to the image
        // grid, which holds the selected images.
        addListener<EventData>(EventType.IMAGE_SELECT_RESULT) {
            findViewById<NineRecylerView>(R.id.mNineRecylerView).onResult(it)
        }
    }

    fun addReason(json: String) {
        mAppealPresenter.submitReason(json,object :AppealPresenter.AppealCallback{
            override fun onSuccess() {
                Toast.makeText(ActivityStackManager.getApplication(),"添加成功！", Toast.LENGTH_SHORT).show()
                // Tells anything subscribed to "ZB_LIST_REFRESH_KEY" that the task list has
                // changed.
                EventBus.get().post("ZB_LIST_REFRESH_KEY", "")
                // Closes this screen together with the appeal-tips and reject-detail screens. The
                // chat screen then opens with the same user_task_id in its Bundle.
                ActivityManager.getInstance().finishActivity(ZB_AddAppealReasonActivity::class.java, ZB_AppealDetailsTipsActivity::class.java, ZB_RejectDetailsActivity::class.java)
                val bundle =Bundle()
                bundle.putSerializable("user_task_id", user_task_id)
                ActivityStackManager.startActivity(ZB_AppealChatActivity::class.java,bundle)
            }

            override fun onFinish() {
                mWaitingDialog.dismiss()
            }

        })
    }

    override fun initData() {
        findViewById<EditText>(R.id.etReason).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // The counter shows the current length against 200; for example, 12 characters
                // shows "12/200".
                findViewById<TextView>(R.id.tv_tips).text = "${s.length}/200"
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        })

        register()
    }

    override fun initListener() {
        findViewById<TextView>(R.id.btnCommit).setOnClickListener {
            val etReason = findViewById<EditText>(R.id.etReason)
            // Reasons shorter than 5 characters are rejected; for example, "abcd" triggers the
            // toast. An empty text also has length 0, so it fails the same check.
            if(TextUtils.isEmpty(etReason.text.toString()) || etReason.text.length < 5){
                Toast.makeText(ActivityStackManager.getApplication(), "请输入申诉理由(5~200字)", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            SubmitAppealReasonTipsDialog.builder(this).addConfirmListener {
                //判断有无图片
                mWaitingDialog.show()
                val source = ArrayList<String>()
                // Every picked image's URI string is turned into a file path, to be used if an
                // upload follows.
                findViewById<NineRecylerView>(R.id.mNineRecylerView).getDatas().forEach{
                    val path = PathUtils.getPath(Uri.parse(it.url), this)
                    source.add(path)
                }
                // With no images, no upload happens and reason_img is sent as an empty array.
                if(findViewById<NineRecylerView>(R.id.mNineRecylerView).getDatas().isEmpty()){
                    val jsonObject = JSONObject()
                    jsonObject.put("reason", findViewById<EditText>(R.id.etReason).text.toString())
                    jsonObject.put("reason_img", JSONArray())
                    jsonObject.put("user_task_id",user_task_id)
                    addReason(jsonObject.toString())
                }else{
                    mPresenter.uploadImages(source,object :ReCommitPresenter.UploadCallback{
                        override fun onUploaded(urlPaths: List<String>, isSuccess: Boolean) {
                            // When the upload fails, nothing is submitted and the dialog is
                            // dismissed, so the user can press commit again.
                            if(isSuccess){
                                val jsonObject = JSONObject()
                                jsonObject.put("reason", findViewById<EditText>(R.id.etReason).text.toString())
                                val imgsArray = JSONArray()
                                // Uploaded URLs are added in the order the presenter returned
                                // them.
                                urlPaths.forEach {
                                    imgsArray.put(it)
                                }
                                jsonObject.put("reason_img", imgsArray)
                                jsonObject.put("user_task_id",user_task_id)
                                addReason(jsonObject.toString())
                            }else{
                                mWaitingDialog.dismiss()
                            }
                        }
                    })
                }

            }.show()
        }
    }

    override fun onBindLayout(): Int {
        return R.layout.zb_activity_add_appeal_reason
    }
}
