/*
 * Collects a feedback text and a set of picked images, then submits them. initData passes 6 to the
 * grid's setMaxNum, keeps a character counter under the text box, and calls register so that
 * image-selection events reach the grid. On commit, the grid's image URIs are resolved to file
 * paths and uploaded through ReCommitPresenter. Only if that upload reports success is the text
 * posted to the feedback address, with the returned image addresses as a JSON array and the stored
 * token as authorization.
 */
package com.yj.zbsdk.module

import zbsdk.lib.internal.helper.event.EventListener
import zbsdk.lib.internal.helper.event.EventType
import zbsdk.lib.internal.helper.event.data.EventData
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import com.yj.zbsdk.R
import com.yj.zbsdk.core.base.BaseActivity
import com.yj.zbsdk.core.manager.ConfigManager
import com.yj.zbsdk.core.utils.PathUtils
import com.yj.zbsdk.dialog.SuccessHintDialog
import com.yj.zbsdk.view.NineRecylerView
import app.task.ReCommitPresenter
import org.json.JSONArray
import zbsdk.lib.internal.ApiUrls
import zbsdk.lib.internal.helper.http.HttpClient
import zbsdk.lib.internal.helper.http.response.ResponseCallback
import zbsdk.lib.internal.helper.http.response.ResponseResult

class FeedbackActivity : BaseActivity() {
    override fun initData() {
        findViewById<NineRecylerView>(R.id.mNineRecylerView).setMaxNum(6)
        findViewById<EditText>(R.id.etReason).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable) {
                // The counter is the current length over a fixed 100, e.g. 37 typed characters
                // read "37/100"; the 100 is only printed text here.
                findViewById<TextView>(R.id.tv_tips).setText((editable.length).toString() + "/100")
            }
        })
        register()
    }

    override fun initListener() {
        findViewById<TextView>(R.id.btnCommit).setOnClickListener {
            // The pictures go up first; the text with their addresses then goes to the feedback address.
            val paths = findViewById<NineRecylerView>(R.id.mNineRecylerView).getDatas().map { PathUtils.getPath(Uri.parse(it.url), this) }
            ReCommitPresenter(this).uploadImages(paths, object : ReCommitPresenter.UploadCallback {
                override fun onUploaded(urlPaths: List<String>, isSuccess: Boolean) {
                    // On a failed upload nothing is posted and no dialog is shown; the text is
                    // read only now, so edits made while the upload runs are included.
                    if (isSuccess) HttpClient.post(ApiUrls.feedbackUrl())
                        .addHeader("authorization", ConfigManager.getInstance().token)
                        .param("content", findViewById<EditText>(R.id.etReason).text.toString())
                        .param("imgs", JSONArray(urlPaths).toString())
                        .perform(object : ResponseCallback<String>(this@FeedbackActivity, true, "提交中") {
                            override fun onResponse(response: ResponseResult<String, String>) {
                                SuccessHintDialog.builder(this@FeedbackActivity).show()
                            }
                        })
                }
            })
        }

    }

    override fun onBindLayout(): Int {
        return R.layout.zb_activity_feedback
    }
    private fun register() {
        // Picked images come back as IMAGE_SELECT_RESULT events, and the grid takes each one
        // through onResult; without this listener, selections never reach the grid.
        addListener<EventData>(EventType.IMAGE_SELECT_RESULT, object : EventListener<EventData> {
            override fun onEvent(data: EventData) {
                findViewById<NineRecylerView>(R.id.mNineRecylerView).onResult(data)
            }
        })
    }
}
