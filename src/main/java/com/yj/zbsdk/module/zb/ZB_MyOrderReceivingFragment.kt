/*
 * Shows a paged, pull-to-refresh list of the user's tasks, filtered by the status argument passed
 * to newInstance. initData makes this fragment the refresh and load-more listener, attaches the
 * adapter, starts an automatic refresh and subscribes to "ZB_LIST_REFRESH_KEY". onRefresh and
 * onLoadMore share page: a refresh fetches page 1 and replaces the list, while load-more appends
 * the current page and advances it. Item taps either give up a task after confirmation or open a
 * details screen chosen by task_kind.
 */
package com.yj.zbsdk.module.zb

import zbsdk.lib.internal.ApiUrls
import zb.sdk.core.kit.log.Logger
import sdk.common.lib.core.refresh.api.RefreshLayout
import sdk.common.lib.core.refresh.listener.OnLoadMoreListener
import sdk.common.lib.core.refresh.listener.OnRefreshListener
import sdk.common.lib.core.request.RequestHelper
import zbsdk.lib.internal.constant.OrderType
import zb.sdk.core.module.presenter.TaskPresenter

import android.os.Bundle
import android.view.View

import com.yj.zbsdk.SDKManager
import com.yj.zbsdk.R
import com.yj.zbsdk.adapter.ZB_MyTaskListAdapter
import com.yj.zbsdk.core.base.BaseFragment
import com.yj.zbsdk.core.utils.EventBus
import com.yj.zbsdk.core.utils.sp.SPUtils
import com.yj.zbsdk.data.zb_my_tasklist.ZbMyTaskData
import com.yj.zbsdk.data.zb_my_tasklist.ZbMyTaskInfo
import com.yj.zbsdk.dialog.NoticeDialog

import androidx.recyclerview.widget.RecyclerView
import com.yj.zbsdk.core.smartrefresh.SmartRefreshLayout

class ZB_MyOrderReceivingFragment : BaseFragment(), OnLoadMoreListener, OnRefreshListener {


    /**
     * Built on first use from the host activity and used here only for giveUp.
     */
    val mPresenter by lazy {
        TaskPresenter(activity)
    }
    /**
     * Created on first access with an empty list; activity!! requires the fragment to be attached
     * at that point.
     */
    val mAdapter by lazy {
        val adapter = ZB_MyTaskListAdapter(activity!!, ArrayList<ZbMyTaskData>())
        adapter.setListener(object : ZB_MyTaskListAdapter.OnItemClickListener {
            override fun <T : Any?> onItemClick(view: View, item: T, position: Int) {
                val data = item as ZbMyTaskData

                // A give-up tap asks for confirmation. On success it stores -1 under the task's
                // install-time key and posts the list refresh event, which register() turns into
                // onRefresh.
                if (view.id == R.id.btnGiveUp) {
                    NoticeDialog.builder(adapter.context).addTitle("温馨提示")
                        .addDesc("确认放弃该任务么？")
                        .addConfirmListener("确定", object : NoticeDialog.ConfirmListener {
                            override fun onConfirm() {
                                mPresenter.giveUp(data.id, object : TaskPresenter.Callback {
                                    override fun onSuccess() {
                                        SPUtils.getInstance().put("aso_install_time_${data.task_id}", -1L)
                                        //刷新界面
                                        EventBus.get().post("ZB_LIST_REFRESH_KEY", "")
                                    }
                                })
                            }
                        }).show()
                } else {
                    // Kinds "1" and "2" pick different details screens, both opened in MYORDER
                    // mode; any other kind does nothing.
                    if (data.task_kind == "1") {
                        SDKManager.get().startZBaonTaskDetailsWithUI(data.id, OrderType.MYORDER.value)
                    }
                    if (data.task_kind == "2") {
                        SDKManager.get().startAsoTaskDetailsWithUI(data.id, OrderType.MYORDER.value)
                    }
                }
            }
        })
        adapter
    }
    //当前页
    var page = 1


    companion object {
        /**
         * Keeps status in the fragment arguments, where the lazy status property reads it back.
         */
        @JvmStatic
        fun newInstance(status: String): ZB_MyOrderReceivingFragment {
            val fragment = ZB_MyOrderReceivingFragment()
            val args = Bundle()
            args.putString("status", status)
            fragment.arguments = args
            return fragment
        }
    }

    // The views of zb_fragment_zb_my_order_receiving.
    val mRefreshLayout get() = requireView().findViewById<SmartRefreshLayout>(R.id.mRefreshLayout)
    /**
     * Both getters look the view up again on every access, and requireView throws if the fragment
     * has no view yet.
     */
    val mRecyclerView get() = requireView().findViewById<RecyclerView>(R.id.mRecyclerView)

    /**
     * Null when no arguments were set; it is passed unchanged to getZbMyTaskList.
     */
    val status: String? by lazy {
        arguments?.getString("status")
    }


    override fun onBindLayout(): Int {
        return R.layout.zb_fragment_zb_my_order_receiving
    }

    override fun isLazyLoad(): Boolean {
        return true
    }

    override fun initData() {
        // Load-more stays off while the list does not fill the screen.
        mRefreshLayout.setEnableLoadMoreWhenContentNotFull(false)
        //加载更多监听
        mRefreshLayout.setOnLoadMoreListener(this)
        //下拉刷新监听
        mRefreshLayout.setOnRefreshListener(this)
        mRecyclerView.adapter = mAdapter
        // Triggers onRefresh, which fetches the first page.
        mRefreshLayout.autoRefresh()
        register()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Refresh is disabled for the whole request and re-enabled whatever the result, so a
        // refresh cannot reset page mid-load.
        refreshLayout.setEnableRefresh(false)
        SDKManager.get().getZbMyTaskList(
            page,
            status,
            object : SDKManager.ZbMyTaskListListener {
                override fun onLoaded(info: ZbMyTaskInfo?) {
                    if (info == null) {
                        refreshLayout.finishLoadMore(false)
                    } else {
                        val list = info.zbMyTaskData
                        mAdapter.addData(list!!)
                        // Example: after a refresh page is 2; if the response says currentPage 2
                        // of totalPage 3, more data remains and page becomes 3. At 3 of 3 loading
                        // is marked finished, yet page still advances.
                        if (info.currentPage < info.totalPage)
                            refreshLayout.finishLoadMore(true)
                        else
                            refreshLayout.finishLoadMoreWithNoMoreData()
                        page++
                    }
                    refreshLayout.setEnableRefresh(true)
                }
            })
    }

    // Restarts from page 1 and blocks load-more until the response arrives; on a null response the
    // list is kept and so is its page.
    override fun onRefresh(refreshLayout: RefreshLayout) {
        val previousPage = page
        page = 1
        refreshLayout.setEnableLoadMore(false)
        SDKManager.get().getZbMyTaskList(
            page,
            status,
            object : SDKManager.ZbMyTaskListListener {
                override fun onLoaded(info: ZbMyTaskInfo?) {
                    if (null != info) {
                        val list = info.zbMyTaskData
                        mAdapter.setList(list!!)
                        // Example: a response of page 1 of 1 marks no more data. page then becomes
                        // 2, so the next load-more asks for page 2.
                        if (info.currentPage >= info.totalPage)
                            refreshLayout.finishLoadMoreWithNoMoreData()
                        page++
                    } else {
                        // Restores the page the list had reached, so a later load-more continues
                        // where it was.
                        page = previousPage
                    }
                    // Runs on both paths, so load-more is re-enabled and the refresh indicator
                    // stops even when the response is null.
                    refreshLayout.setEnableLoadMore(true)
                    refreshLayout.finishRefresh()
                }

            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels any request still pending under the "GET_ZB_MY_TASK_LIST" tag when the fragment
        // is destroyed.
        RequestHelper.cancel("GET_ZB_MY_TASK_LIST")
        Logger.log(ApiUrls.getMyTaskListUrl())
    }

    fun register() {
        // Each "ZB_LIST_REFRESH_KEY" event reloads page 1 through onRefresh, and bind(this) ties
        // the registration to this fragment.
        EventBus.get().register("ZB_LIST_REFRESH_KEY", String()) {
            onRefresh(mRefreshLayout)
        }.bind(this)
    }
}
