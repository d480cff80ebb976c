/*
 * Collects an appeal reason with optional images and a video, uploads the media and submits the
 * result. initData caps both pickers and registers a listener that feeds image selection events to
 * both grids, and initListener attaches SubmitClickListener to the commit button. A submit
 * validates the text, then chains image upload, video upload and addReason through nested
 * callbacks that fill one shared JSONObject. The waiting dialog shown at the start is dismissed
 * only on a failed image upload or a failed submit, and a successful submit replaces the chat
 * screen.
 */
package com.yj.zbsdk.module.zb

import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import lib.core.app.task.presenter.AppealPresenter
import app.task.ReCommitPresenter

import com.yj.zbsdk.R
import com.yj.zbsdk.core.base.BaseActivity
import com.yj.zbsdk.core.dialog.WaitingDialog
import com.yj.zbsdk.core.manager.ActivityStackManager
import com.yj.zbsdk.core.utils.ActivityManager
import com.yj.zbsdk.core.utils.PathUtils
import com.yj.zbsdk.view.NineRecylerView1
import com.yj.zbsdk.view.NineRecylerView2

import zbsdk.lib.internal.helper.event.EventListener
import zbsdk.lib.internal.helper.event.EventType
import zbsdk.lib.internal.helper.event.data.EventData

import org.json.JSONArray
import org.json.JSONObject

/**
 * Appeal reason form. Up to 6 images and 1 video are uploaded first, then one JSON reason is
 * submitted through AppealPresenter for user_task_id.
 */
class ZB_ArtificialMiddleActivity : BaseActivity() {

    val mPresenter: ReCommitPresenter by lazy { ReCommitPresenter(this) }
    /**
     * The lazy block reads user_task_id, which is declared below, only on first use, so the intent
     * extra is already available by then.
     */
    val mAppealPresenter: AppealPresenter by lazy { AppealPresenter(this, user_task_id) }
    val user_task_id: String? by lazy { intent.getStringExtra("user_task_id") }
    val mWaitingDialog: WaitingDialog by lazy {
        WaitingDialog.builder(this).setMessage("添加中，请稍候...")
    }

    /**
     * Holds the activity to reach its views, presenters and dialog, and every view is looked up
     * again by id on each click.
     */
    class SubmitClickListener(private val activity: ZB_ArtificialMiddleActivity) : View.OnClickListener {
        override fun onClick(v: View?) {
            // Reasons shorter than 5 characters are rejected with a toast, so "abcd" (length 4)
            // never reaches the dialog or any upload.
            if (TextUtils.isEmpty(activity.findViewById<EditText>(R.id.etReason).text.toString())
                    || activity.findViewById<EditText>(R.id.etReason).text.length < 5) {
                Toast.makeText(ActivityStackManager.getApplication(), "请直接描述问题，做到清晰易懂", Toast.LENGTH_SHORT).show()
            } else {
                // The dialog stays up until an image upload or a submit fails, or a successful
                // submit navigates away.
                activity.mWaitingDialog.show()
                // Each selected image url is parsed as a Uri and converted to a file path by
                // PathUtils before the upload.
                val paths = ArrayList<String>()
                var video_url: String = ""
                var video_name: String = ""
                var video_size: String = ""
                activity.findViewById<NineRecylerView1>(R.id.mNineRecylerView)
                        .getDatas().forEach {
                            val path = PathUtils.getPath(Uri.parse(it.url), activity)
                            paths.add(path)
                        }
                // The loop keeps the last item's url, name and size, and the cap set in initData
                // for this grid is 1.
                activity.findViewById<NineRecylerView2>(R.id.mNineRecylerView2).getDatas().forEach {
                    video_url = it.url
                    video_name = it.name
                    video_size = it.size
                }

                val jsonObject = JSONObject()
                jsonObject.put("message", activity.findViewById<EditText>(R.id.etReason).text.toString())

                // Four cases follow. With no images and no video the reason is submitted at once;
                // otherwise images upload first, then the video, and addReason runs only after the
                // last upload finishes.
                if (activity.findViewById<NineRecylerView1>(R.id.mNineRecylerView).getDatas().isEmpty()) {
                    jsonObject.put("imgs", JSONArray())

                    if (activity.findViewById<NineRecylerView2>(R.id.mNineRecylerView2).getDatas().isEmpty()) {
                        // With no video the field holds the string "{}" from an empty JSONObject
                        // rather than a nested object, and the uploaded video is also stored as a
                        // string.
                        jsonObject.put("video", JSONObject().toString())
                        activity.addReason(jsonObject.toString())
                    } else {
                        activity.mPresenter.uploadVideo(video_url, object : ReCommitPresenter.UploadFinishListener {
                            // video_path is the value the presenter reports for the uploaded file,
                            // and it becomes file_path beside the local name and size.
                            override fun onFinish(video_path: String?) {
                                val video = JSONObject()
                                video.put("name", video_name)
                                video.put("file_path", video_path)
                                video.put("size", video_size)
                                jsonObject.put("video", video.toString())
                                activity.addReason(jsonObject.toString())
                            }
                        })
                    }
                } else {
                    activity.mPresenter.uploadImages(paths, object : ReCommitPresenter.ImagesUploadListener {
                        override fun onImagesUploaded(urls: MutableList<String>?, uploadSuccess: Boolean) {
                            // A failed image upload only dismisses the dialog, so neither the
                            // video upload nor the submit runs.
                            if (uploadSuccess) {
                                val array = JSONArray()
                                // A null url list leaves imgs as an empty array.
                                urls?.forEach {
                                    array.put(it)
                                }
                                jsonObject.put("imgs", array)
                                if (activity.findViewById<NineRecylerView2>(R.id.mNineRecylerView2).getDatas().isEmpty()) {
                                    jsonObject.put("video", JSONObject().toString())
                                    activity.addReason(jsonObject.toString())
                                } else {
                                    activity.mPresenter.uploadVideo(video_url, object : ReCommitPresenter.UploadFinishListener {
                                        override fun onFinish(video_path: String?) {
                                            val video = JSONObject()
                                            video.put("name", video_name)
                                            video.put("file_path", video_path)
                                            video.put("size", video_size)
                                            jsonObject.put("video", video.toString())
                                            activity.addReason(jsonObject.toString())
                                        }
                                    })
                                }
                            } else {
                                activity.mWaitingDialog.dismiss()
                            }
                        }
                    })
                }
            }
        }
    }

    private fun register() {
        // Every IMAGE_SELECT_RESULT event is handed to both grids, and register runs once, from
        // initData.
        addListener(EventType.IMAGE_SELECT_RESULT, object : EventListener<EventData> {
            override fun onEvent(event: EventData) {
                findViewById<NineRecylerView1>(R.id.mNineRecylerView).onResult(event)
                findViewById<NineRecylerView2>(R.id.mNineRecylerView2).onResult(event)
            }
        })
    }

    /**
     * On success it asks ActivityManager to finish this screen and ZB_ChatOfficialActivity, then
     * opens a new ZB_ChatOfficialActivity with common_question set to 1. On failure it only
     * dismisses the dialog, and the form stays open.
     */
    fun addReason(json: String) {
        mAppealPresenter.addReason(json, object : AppealPresenter.AddReasonCallback {
            override fun onSuccess() {
                ActivityManager.getInstance().finishActivity(ZB_ArtificialMiddleActivity::class.java, ZB_ChatOfficialActivity::class.java)
                val bundle = Bundle()
                bundle.putSerializable("common_question", 1)
                ActivityStackManager.startActivity(ZB_ChatOfficialActivity::class.java, bundle)
            }

            override fun onFail() {
                mWaitingDialog.dismiss()
            }
        })
    }


    override fun initData() {
        // Caps the selection at 6 images and 1 video, as the reason carries a single video.
        findViewById<NineRecylerView1>(R.id.mNineRecylerView).setMaxNum(6)
        findViewById<NineRecylerView2>(R.id.mNineRecylerView2).setMaxNum(1)
        register()
    }

    override fun initListener() {
        findViewById<TextView>(R.id.btnCommit).setOnClickListener(SubmitClickListener(this))
    }
    override fun onBindLayout(): Int = R.layout.zb_activity_artificial_middle

}
