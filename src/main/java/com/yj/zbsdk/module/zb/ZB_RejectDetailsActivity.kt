package com.yj.zbsdk.module.zb

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.yj.zbsdk.R
import com.yj.zbsdk.adapter.ZB_RejectAuditImgAdapter
import com.yj.zbsdk.core.base.BaseActivity
import com.yj.zbsdk.core.manager.ActivityStackManager
import com.yj.zbsdk.core.manager.ConfigManager
import com.yj.zbsdk.core.utils.JSONObjectInUtils
import com.yj.zbsdk.data.zb_reject_details.ZbUserCommitContentDTO
import org.json.JSONObject
import zbsdk.lib.internal.ApiUrls
import zbsdk.lib.internal.helper.http.HttpClient
import zbsdk.lib.internal.helper.http.response.ResponseCallback
import zbsdk.lib.internal.helper.http.response.ResponseResult

/**
 * Why an order was not passed (user_task_id from the intent): the reason and what the user handed
 * in. The order is handed in again, or appealed, from here.
 */
class ZB_RejectDetailsActivity : BaseActivity() {

    val user_task_id: String? by lazy { intent.getStringExtra("user_task_id") }
    val mAdapter by lazy { ZB_RejectAuditImgAdapter(this, ArrayList()) }

    override fun onBindLayout(): Int = R.layout.zb_activity_reject_details

    override fun initData() {
        findViewById<RecyclerView>(R.id.mRecyclerView).adapter = mAdapter
        HttpClient.get(ApiUrls.rejectDetailsUrl())
            .addHeader("authorization", ConfigManager.getInstance().token)
            .param("user_task_id", user_task_id)
            .perform(object : ResponseCallback<String>(this, true, "加载中") {
                override fun onResponse(response: ResponseResult<String, String>) {
                    val data = JSONObject(response.succeed()).getJSONObject("data")
                    findViewById<TextView>(R.id.tv_reason).text = data.optString("reason")
                    mAdapter.datas.clear()
                    mAdapter.datas.addAll(JSONObjectInUtils.getArrayList(data.optJSONArray("user_commit_content"), ZbUserCommitContentDTO::class.java))
                    mAdapter.notifyDataSetChanged()
                }
            })
    }

    override fun initListener() {
        findViewById<TextView>(R.id.btnAppeal).setOnClickListener {
            ActivityStackManager.startActivity(ZB_AppealDetailsTipsActivity::class.java, user_task_id)
        }
        findViewById<TextView>(R.id.btnReCommit).setOnClickListener {
            ActivityStackManager.startActivity(ZB_ReCommitActivity::class.java, user_task_id)
        }
    }
}
