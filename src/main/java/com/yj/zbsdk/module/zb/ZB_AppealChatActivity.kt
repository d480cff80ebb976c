package com.yj.zbsdk.module.zb

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.yj.zbsdk.R
import com.yj.zbsdk.adapter.ZB_AppealChatAdapter
import com.yj.zbsdk.core.base.BaseActivity
import com.yj.zbsdk.core.manager.ConfigManager
import com.yj.zbsdk.core.utils.JSONObjectInUtils
import com.yj.zbsdk.data.zb_apply.HistoryDTO
import org.json.JSONObject
import zbsdk.lib.internal.ApiUrls
import zbsdk.lib.internal.helper.http.HttpClient
import zbsdk.lib.internal.helper.http.response.ResponseCallback
import zbsdk.lib.internal.helper.http.response.ResponseResult

/**
 * One order's appeal as a conversation (user_task_id from the intent): the user's reasons on the
 * right, the other side's answers on the left, each with its pictures.
 */
class ZB_AppealChatActivity : BaseActivity() {

    val user_task_id: String? by lazy { intent.getSerializableExtra("user_task_id") as String? }
    val mAdapter by lazy { ZB_AppealChatAdapter(this, ArrayList(), ArrayList()) }

    override fun onBindLayout(): Int = R.layout.zb_activity_appeal_chat

    override fun initData() {
        findViewById<RecyclerView>(R.id.mRecyclerView).adapter = mAdapter
        HttpClient.get(ApiUrls.appealDetailsUrl())
            .addHeader("authorization", ConfigManager.getInstance().token)
            .param("user_task_id", user_task_id)
            .perform(object : ResponseCallback<String>(this, true, "加载中") {
                override fun onResponse(response: ResponseResult<String, String>) {
                    val data = JSONObject(response.succeed()).getJSONObject("data")
                    val history = JSONObjectInUtils.getArrayList(data.optJSONArray("history"), HistoryDTO::class.java)
                    val imgs = ArrayList<String>()
                    history.forEach { entry -> entry.img.forEach { imgs.add(ApiUrls.getImageBaseUrl() + it) } }
                    mAdapter.setList(history, imgs, findViewById<NestedScrollView>(R.id.mScrollView))
                }
            })
    }
}
