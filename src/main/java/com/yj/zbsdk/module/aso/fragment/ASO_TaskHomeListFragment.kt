/*
 * Shows a paged list of ASO tasks in a pull-to-refresh layout. Refresh and load-more both start a
 * request under the tag "ZB_TASK_POST_INFO_HOME_LIST", and when it completes they ask SDKManager
 * for one page of tasks. Refresh replaces the adapter data and load-more appends to it. Both read
 * and advance the shared `page` field, which is the next page to fetch. A "ZB_HOME_REFRESH_KEY"
 * event on the EventBus also starts a refresh.
 */
package com.yj.zbsdk.module.aso.fragment

import androidx.recyclerview.widget.RecyclerView
import com.yj.zbsdk.R
import com.yj.zbsdk.SDKManager
import com.yj.zbsdk.adapter.ZB_TaskAllListAdapter
import com.yj.zbsdk.core.base.BaseFragment
import com.yj.zbsdk.core.smartrefresh.SmartRefreshLayout
import com.yj.zbsdk.core.utils.EventBus
import com.yj.zbsdk.data.aso_home.AsoTaskInfo
import sdk.common.lib.core.refresh.api.RefreshLayout
import sdk.common.lib.core.refresh.listener.LazyLoadable
import sdk.common.lib.core.refresh.listener.RefreshListener
import sdk.common.lib.core.request.RequestCallback
import sdk.common.lib.core.request.RequestChain
import sdk.common.lib.core.request.RequestError
import sdk.common.lib.core.request.RequestHelper
import sdk.common.lib.http.RequestHeaderInterceptor
import sdk.common.lib.http.ResponseParser
import app.task.AsoTaskPresenter

/**大厅 list列表界面*/
class ASO_TaskHomeListFragment : BaseFragment(), LazyLoadable, RefreshListener {

    /**
     * Next page to request. A successful refresh sets it to 2, and each successful load-more adds
     * one.
     */
    var page = 1

    val mPresernter by lazy { AsoTaskPresenter(activity!!) }

    /**
     * The adapter starts empty. Item clicks go to TaskDetailClickListener, which casts each item
     * to AsoTaskInfoData.
     */
    val mAdapter by lazy {
        ZB_TaskAllListAdapter(activity!!, ArrayList<Any>()).apply {
            setListenr(TaskDetailClickListener())
        }
    }

    private fun register() {
        // Any poster of "ZB_HOME_REFRESH_KEY" makes this list reload through the same autoRefresh
        // path as the first load.
        EventBus.get().register("ZB_HOME_REFRESH_KEY", String()) {
            view!!.findViewById<SmartRefreshLayout>(R.id.refresh).autoRefresh()
        }.bind(this)
    }

    override fun initData() {
        // autoRefresh makes the layout call onRefresh through the listener registered in
        // initListener, so the first page loads the same way as a pull-to-refresh.
        view!!.findViewById<SmartRefreshLayout>(R.id.refresh).autoRefresh()
    }

    override fun initListener() {
        // Load-more does not fire while a short first page leaves the list shorter than the
        // screen.
        view!!.findViewById<SmartRefreshLayout>(R.id.refresh).setEnableLoadMoreWhenContentNotFull(false)
        view!!.findViewById<SmartRefreshLayout>(R.id.refresh).setOnLoadMoreListener(this)
        view!!.findViewById<SmartRefreshLayout>(R.id.refresh).setOnRefreshListener(this)
        register()
    }

    override fun initView() {
        val mRecyclerView = view!!.findViewById<RecyclerView>(R.id.mRecyclerView)
        mRecyclerView.adapter = mAdapter
    }

    override fun onBindLayout(): Int {
        return R.layout.zb_aso_fragment_home_list
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels any pending requests under both tags when the fragment is destroyed.
        RequestHelper.cancel("ZB_TASK_POST_INFO_HOME_LIST")
        RequestHelper.cancel("GET_ASO_TASK_LIST")
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        RequestHelper.create("ZB_TASK_POST_INFO_HOME_LIST")
                .addInterceptor(RequestHeaderInterceptor())
                .setParser(ResponseParser())
                .setCallback(object : RequestChain<Boolean, Boolean>() {
                    // The fields of the completed request are not checked; the task page is
                    // fetched whenever this callback runs.
                    override fun onCompleted(request: RequestCallback<*>?, data: Boolean?, result: Boolean?, error: RequestError?, success: Boolean, cancelled: Boolean) {
                        // Refresh is disabled while a load-more is running, so the two cannot both
                        // change `page` and the adapter. It is turned back on after either
                        // outcome.
                        refreshLayout.setEnableRefresh(false)
                        SDKManager.get().getAsoTaskList(page, "", object : SDKManager.AsoTaskListListener {
                            override fun onLoaded(info: AsoTaskInfo?) {
                                if (info == null) {
                                    refreshLayout.finishLoadMore(false)
                                } else {
                                    // Appends the new page after the items already shown.
                                    mAdapter.addData(info.zbTaskInfoData.toMutableList())
                                    // For example, currentPage 2 of totalPage 3 finishes normally,
                                    // while 3 of 3 shows the no-more-data footer.
                                    if (info.currentPage < info.totalPage) {
                                        refreshLayout.finishLoadMore(true)
                                    } else {
                                        refreshLayout.finishLoadMoreWithNoMoreData()
                                    }
                                    // `page` advances only when a page arrived, so after a null
                                    // result the next load-more asks for the same page again.
                                    page++
                                }
                                refreshLayout.setEnableRefresh(true)
                            }
                        })
                    }

                })
                .build()
                .execute()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        RequestHelper.create("ZB_TASK_POST_INFO_HOME_LIST")
                .addInterceptor(RequestHeaderInterceptor())
                .setParser(ResponseParser())
                .setCallback(object : RequestChain<Boolean, Boolean>() {
                    override fun onCompleted(request: RequestCallback<*>?, data: Boolean?, result: Boolean?, error: RequestError?, success: Boolean, cancelled: Boolean) {

                        // The old page number is kept so that a failed refresh can restore it, and
                        // load-more then continues where it stopped.
                        val previousPage = page
                        page = 1
                        // Load-more is disabled while the refresh is running, mirroring
                        // onLoadMore.
                        refreshLayout.setEnableLoadMore(false)
                        SDKManager.get().getAsoTaskList(page, "", object : SDKManager.AsoTaskListListener {
                            override fun onLoaded(info: AsoTaskInfo?) {
                                if (info != null) {
                                    // Replaces the whole list with the first page instead of
                                    // appending.
                                    mAdapter.setList(info.zbTaskInfoData.toMutableList())
                                    // If page 1 is already the last page, for example currentPage
                                    // 1 and totalPage 1, the footer is marked at once.
                                    if (info.currentPage >= info.totalPage) {
                                        refreshLayout.finishLoadMoreWithNoMoreData()
                                    }
                                    // After page 1 loads, `page` becomes 2, which is the page the
                                    // next load-more requests.
                                    page++
                                } else {
                                    page = previousPage
                                }
                                refreshLayout.setEnableLoadMore(true)
                                // finishRefresh runs on both branches, so the refresh indicator
                                // stops even when no data came back.
                                refreshLayout.finishRefresh()
                            }
                        })
                    }

                })
                .build()
                .execute()
    }

    fun getUnit(is_integral: Int) = if (is_integral == 1) "金币" else "元"

    override fun isLazyLoad() = true

    interface PageIndexListener {
        fun onIndexChanged(index: Int)
    }

    companion object {
        @JvmStatic
        fun newInstance() = ASO_TaskHomeListFragment()
    }

}
