package com.yj.zbsdk.module.zb

import androidx.recyclerview.widget.RecyclerView
import com.yj.zbsdk.R
import com.yj.zbsdk.adapter.ZB_AppealAdapter
import com.yj.zbsdk.core.base.BaseActivity
import com.yj.zbsdk.core.manager.ConfigManager
import com.yj.zbsdk.core.smartrefresh.SmartRefreshLayout
import com.yj.zbsdk.core.utils.EventBus
import com.yj.zbsdk.core.utils.JSONObjectInUtils
import com.yj.zbsdk.data.zb_appeal.Zb_AppealData
import org.json.JSONObject
import sdk.common.lib.core.refresh.api.RefreshLayout
import sdk.common.lib.core.refresh.listener.OnLoadMoreListener
import sdk.common.lib.core.refresh.listener.OnRefreshListener
import zbsdk.lib.internal.ApiUrls
import zbsdk.lib.internal.helper.http.HttpClient
import zbsdk.lib.internal.helper.http.response.ResponseCallback
import zbsdk.lib.internal.helper.http.response.ResponseResult

/** The user's appeals, page by page; a row opens the appeal's details. */
class ZB_AppealActivity : BaseActivity(), OnRefreshListener, OnLoadMoreListener {

    var page = 1
    val mAdapter by lazy { ZB_AppealAdapter(this, ArrayList()) }
    val mRefreshLayout by lazy { findViewById<SmartRefreshLayout>(R.id.mRefreshLayout) }

    override fun onBindLayout(): Int = R.layout.zb_activity_appeal

    override fun initData() {
        findViewById<RecyclerView>(R.id.mRecyclerView).adapter = mAdapter
        mRefreshLayout.setOnRefreshListener(this)
        mRefreshLayout.setOnLoadMoreListener(this)
        EventBus.get().register("ZB_APPEAL_REFRESH_KEY", "") { mRefreshLayout.autoRefresh() }.bind(this)
        mRefreshLayout.autoRefresh()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        load(refreshLayout, true)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) = load(refreshLayout, false)

    private fun load(refreshLayout: RefreshLayout, refresh: Boolean) {
        HttpClient.post(ApiUrls.appealListUrl())
            .tag(ApiUrls.appealListUrl())
            .addHeader("authorization", ConfigManager.getInstance().token)
            .param("page", page)
            .perform(object : ResponseCallback<String>() {
                override fun onResponse(response: ResponseResult<String, String>) {
                    val data = JSONObject(response.succeed()).getJSONObject("data")
                    val list = JSONObjectInUtils.getArrayList(data.optJSONArray("list"), Zb_AppealData::class.java)
                    if (refresh) mAdapter.setList(list) else mAdapter.addData(list)
                    if (data.optInt("currentPage") >= data.optInt("totalPage")) refreshLayout.finishLoadMoreWithNoMoreData()
                    page++
                }

                override fun onEnd() {
                    super.onEnd()
                    refreshLayout.finishRefresh()
                    refreshLayout.finishLoadMore(true)
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        HttpClient.cancel(ApiUrls.appealListUrl())
    }
}
