package com.yj.zbsdk.module.zb

import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.yj.zbsdk.R
import com.yj.zbsdk.adapter.ZB_ChatQuestionAdapter
import com.yj.zbsdk.core.base.BaseActivity
import com.yj.zbsdk.core.manager.ActivityStackManager
import com.yj.zbsdk.core.manager.ConfigManager
import com.yj.zbsdk.core.utils.JSONObjectInUtils
import com.yj.zbsdk.data.zb_my_message.Zb_MessageQuestionData
import com.yj.zbsdk.data.zb_my_message.Zb_MessageRowsData
import org.json.JSONObject
import zbsdk.lib.internal.ApiUrls
import zbsdk.lib.internal.helper.http.HttpClient
import zbsdk.lib.internal.helper.http.response.ResponseCallback
import zbsdk.lib.internal.helper.http.response.ResponseResult

/**
 * The platform's service: the common questions by group, a tapped question's answer, and the way
 * to the human service (ZB_ArtificialMiddleActivity), whose message the backend keeps.
 */
class ZB_ChatOfficialActivity : BaseActivity() {

    val mAdapter by lazy { ZB_ChatQuestionAdapter(this, ArrayList(), findViewById<NestedScrollView>(R.id.mScrollView)) }

    override fun onBindLayout(): Int = R.layout.zb_activity_chat_official

    override fun initData() {
        findViewById<RecyclerView>(R.id.mRecyclerView).adapter = mAdapter
        mAdapter.listener = object : ZB_ChatQuestionAdapter.QuestionItemListener {
            override fun <T> onItemClick(item: T, position: Int) {
                val row = item as Zb_MessageRowsData
                findViewById<TextView>(R.id.tv_answer).text = row.title + "\n" + row.content
            }
        }
        HttpClient.get(ApiUrls.serviceQuestionsUrl())
            .addHeader("authorization", ConfigManager.getInstance().token)
            .perform(object : ResponseCallback<String>() {
                override fun onResponse(response: ResponseResult<String, String>) {
                    val data = JSONObject(response.succeed()).getJSONObject("data")
                    mAdapter.setList(JSONObjectInUtils.getArrayList(data.optJSONArray("list"), Zb_MessageQuestionData::class.java))
                }
            })
    }

    override fun initListener() {
        findViewById<TextView>(R.id.btnArtificial).setOnClickListener {
            ActivityStackManager.startActivity(ZB_ArtificialMiddleActivity::class.java)
        }
    }
}
