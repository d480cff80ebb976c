/*
 * Shows all comments for one task in pages, with pull-to-refresh and load-more driven by a
 * SmartRefreshLayout. initView registers this activity as both listeners and attaches the adapter;
 * initData's autoRefresh then starts onRefresh, which loads page 1 and replaces the list.
 * onLoadMore requests the page held in `page` and appends to the list. Both send a GET to the base
 * URL followed by the task id, with the token and page number as parameters, and fill each
 * comment's nested "user" object separately. The shared `page` field is advanced only on success,
 * so it names the next page to fetch.
 */
package com.yj.zbsdk.module.zb

import zbsdk.lib.internal.ApiUrls
import sdk.lib.core.support.http.HttpUtils
import sdk.lib.core.support.http.call.Response
import sdk.lib.core.support.http.call.ResponseCallback
import sdk.common.lib.core.refresh.api.RefreshLayout
import sdk.common.lib.core.refresh.listener.OnLoadMoreListener
import sdk.common.lib.core.refresh.listener.OnRefreshListener
import sdk.lib.core.mvp.presenter.CommentPresenter

import androidx.recyclerview.widget.RecyclerView

import com.yj.zbsdk.R
import com.yj.zbsdk.adapter.ZB_TaskDetailsCommentAdapter
import com.yj.zbsdk.core.base.BaseActivity
import com.yj.zbsdk.core.manager.ConfigManager
import com.yj.zbsdk.core.smartrefresh.SmartRefreshLayout
import com.yj.zbsdk.core.utils.JSONObjectInUtils
import com.yj.zbsdk.core.utils.NetVerifyUtils
import com.yj.zbsdk.data.zb_taskdetails.DiscussDTO
import com.yj.zbsdk.data.zb_taskdetails.UserDTO

import org.json.JSONObject

class ZB_MoreCvaluationActivity :BaseActivity(), OnLoadMoreListener, OnRefreshListener{

    val mCommentAdapter : ZB_TaskDetailsCommentAdapter by lazy {
        ZB_TaskDetailsCommentAdapter(this, mutableListOf())
    }

    /**
     * Read from the "MOBILE_VALUE" extra and appended directly to the base URL of each request.
     */
    val taskId : String? by lazy { intent.getStringExtra("MOBILE_VALUE") }
    val mPresenter: CommentPresenter = CommentPresenter(this)
    /**
     * The next page to request: onRefresh sets it to 1, and each successful response advances it
     * by one.
     */
    var page: Int = 1

    override fun initData() {
        // Relies on the refresh listener registered in initView to start the first load.
        findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).autoRefresh()
    }

    override fun initView() {
        findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).run {
            // Load-more is not offered while the list does not fill the screen.
            setEnableLoadMoreWhenContentNotFull(false)
            setOnLoadMoreListener(this@ZB_MoreCvaluationActivity)
            setOnRefreshListener(this@ZB_MoreCvaluationActivity)
        }
        findViewById<RecyclerView>(R.id.mRecyclerView).adapter = mCommentAdapter
    }

    override fun onBindLayout(): Int = R.layout.zb_activity_more_cvaluation

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        HttpUtils.get(ApiUrls.getBaseUrl() + taskId)
            .addParam("authorization", ConfigManager.getInstance().getToken())
            .addParam("page", page)
            .execute(object : ResponseCallback<String>() {
                override fun onSuccess(response: Response<String, String>) {
                    // A failure status ends this load-more without advancing the page; with no
                    // "data" object both page fields read 0, which ends paging.
                    val result = response.body.toString()
                    if (!NetVerifyUtils.isSuccess(response)) {
                        findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).finishLoadMore(false)
                        return
                    }
                    // The paging fields and the comment list sit inside the "data" object
                    val resultJson = JSONObject(result).optJSONObject("data") ?: JSONObject()
                    val currentPage = resultJson.optInt("currentPage")
                    val totalPage = resultJson.optInt("totalPage")
                    val list = JSONObjectInUtils.getArrayList(resultJson.optJSONArray("data"), DiscussDTO::class.java)
                    // Pairs each parsed comment with the JSON entry at the same index to attach
                    // its "user", so this relies on getArrayList keeping the array's order; a
                    // missing "user" gives getPublicFiled a null object.
                    list.indices.forEach{
                        val data = list[it]
                        data.user = JSONObjectInUtils.getPublicFiled(resultJson.optJSONArray("data")?.optJSONObject(it)?.optJSONObject("user"),
                            UserDTO::class.java)
                    }
                    mCommentAdapter.addData(list)
                    // For example, currentPage 2 of totalPage 3 leaves more to load, while 3 of 3
                    // marks the list as having no more data.
                    if(currentPage < totalPage)
                        findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).finishLoadMore(true)
                    else
                        findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).finishLoadMoreWithNoMoreData()
                    page++
                }

                override fun onError(e: Exception) {
                    super.onError(e)
                    findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).finishLoadMore(false)
                }
            })
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // A failed refresh keeps the old list, so it keeps that list's page too.
        val previousPage = page
        page = 1
        // Load-more stays off while the refresh is in flight, so it cannot request with the reset
        // page or append to the list being replaced.
        findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).setEnableLoadMore(false)
        HttpUtils.get(ApiUrls.getBaseUrl() + taskId)
            .addParam("authorization", ConfigManager.getInstance().getToken())
            .addParam("page", page)
            .execute(object : ResponseCallback<String>() {
                override fun onSuccess(response: Response<String, String>) {
                    val result = response.body.toString()
                    if (NetVerifyUtils.isSuccess(response)){
                        val dataJson = JSONObject(result).getJSONObject("data")
                        val currentPage = dataJson.optInt("currentPage")
                        val totalPage = dataJson.optInt("totalPage")
                        val list = JSONObjectInUtils.getArrayList(dataJson.optJSONArray("data"), DiscussDTO::class.java)
                        list.indices.forEach {
                            val data = list[it]
                            data.user = JSONObjectInUtils.getPublicFiled(
                                dataJson.optJSONArray("data")?.optJSONObject(it)?.optJSONObject("user"),
                                UserDTO::class.java
                            )
                        }
                        mCommentAdapter.setList(list)
                        // Page 1 of 1 marks no more data; 1 of 3 skips this and leaves load-more
                        // open for page 2.
                        if (currentPage >= totalPage)
                            findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).finishLoadMoreWithNoMoreData()
                        // After a successful refresh `page` becomes 2, the next page for
                        // onLoadMore.
                        page++
                    } else {
                        page = previousPage
                    }
                    // Runs on both branches, so the layout always leaves the refreshing state and
                    // load-more comes back.
                    findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).setEnableLoadMore(true)
                    findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).finishRefresh()
                }

                override fun onError(e: Exception) {
                    super.onError(e)
                    // A network error restores the page in the same way a failure status does.
                    page = previousPage
                    findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).setEnableLoadMore(true)
                    findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).finishRefresh()
                }
            })
    }
}
