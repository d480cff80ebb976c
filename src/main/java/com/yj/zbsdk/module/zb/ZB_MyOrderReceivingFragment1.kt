/*
 * Shows a paged list of the user's received tasks, filtered by the "status" argument, inside a
 * pull-to-refresh layout. Refresh resets page to 1 and replaces the adapter's list, while
 * load-more appends the page held in page and then advances it. Both call
 * SDKManager.getZbMyTaskList with the same status. Each switches the other gesture off while its
 * request runs. Item taps either confirm giving up a task, which then reloads the list, or open a
 * detail screen chosen by task_kind. The list also reloads on later visibility and on the
 * "ZB_LIST_REFRESH_KEY" event.
 */
package com.yj.zbsdk.module.zb

import sdk.internal.core.SdkState
import sdk.internal.core.lib.log.Logger
import sdk.common.lib.core.refresh.api.RefreshLayout
import sdk.common.lib.core.refresh.listener.OnLoadMoreListener
import sdk.common.lib.core.refresh.listener.OnRefreshListener
import sdk.common.lib.core.request.RequestHelper
import zbsdk.lib.internal.constant.OrderType
import sdk.internal.core.ui.presenter.TaskPresenter
import android.os.Bundle
import android.view.View
import com.yj.zbsdk.R
import com.yj.zbsdk.SDKManager
import com.yj.zbsdk.adapter.ZB_MyTaskListAdapter1
import com.yj.zbsdk.core.base.BaseFragment
import com.yj.zbsdk.core.smartrefresh.SmartRefreshLayout
import com.yj.zbsdk.core.utils.EventBus
import com.yj.zbsdk.core.utils.sp.SPUtils
import com.yj.zbsdk.data.zb_my_tasklist.ZbMyTaskData
import com.yj.zbsdk.data.zb_my_tasklist.ZbMyTaskInfo
import com.yj.zbsdk.dialog.NoticeDialog
import androidx.recyclerview.widget.RecyclerView

class ZB_MyOrderReceivingFragment1:BaseFragment(), OnLoadMoreListener, OnRefreshListener{

    /**
     * Counts onVisible calls: the first call skips the reload, and every later one triggers
     * autoRefresh.
     */
    var num=0
    /**
     * Next page to request. Load-more increments it only on a non-null result, so a failed
     * load-more asks for the same page again.
     */
    var page:Int = 1

    val mPresenter by lazy { TaskPresenter(activity) }

    val mAdapter by lazy {
        // The !! throws if the adapter is first read while the fragment has no activity. Its first
        // read is in initData.
        val activity = activity!!
        val datas = ArrayList<ZbMyTaskData>()
        val adapter = ZB_MyTaskListAdapter1(activity, datas)
        adapter.setListener(object : ZB_MyTaskListAdapter1.AnswerActionListener{
            override fun <T> onItemClick(v: View, data: T, position: Int) {
                // The unchecked cast throws ClassCastException if the adapter passes anything
                // other than a ZbMyTaskData.
                data as ZbMyTaskData
                when(v.id){
                    R.id.btnGiveUp->{
                        //放弃任务
                        NoticeDialog.builder(adapter.context)
                            .addTitle("温馨提示")
                            .addDesc("确认放弃该任务么？")
                            .addConfirmListener("确定", object : NoticeDialog.ConfirmListener{
                                override fun onConfirm() {
                                    //调用放弃接口 并刷新
                                    mPresenter.giveUpTask(data.id,object : TaskPresenter.Callback{
                                        override fun onSuccess() {
                                            // After a successful give-up, the stored value for
                                            // this task_id is overwritten with -1 before the list
                                            // reloads from page 1.
                                            SPUtils.getInstance().put("aso_install_time_" + data.task_id, -1L)
                                            onRefresh(requireView().findViewById<SmartRefreshLayout>(R.id.mRefreshLayout))
                                        }
                                    })
                                }
                            })
                            .show()
                    }
                    else->{
                        // Values "1" to "4" each open a different detail screen, all passing
                        // OrderType.MYORDER. Any other value, or null, does nothing.
                        if (data.task_kind=="1") {
                            SDKManager.get().startZBaonTaskDetailsWithUI(data.id, OrderType.MYORDER.value)
                        }
                        if (data.task_kind=="2") {
                            SDKManager.get().startAsoTaskDetailsWithUI(data.id, OrderType.MYORDER.value)
                        }
                        if (data.task_kind=="3") {
                            SDKManager.get().startCpaTaskDetailsWithUI(data.id, OrderType.MYORDER.value)
                        }
                        if (data.task_kind=="4") {
                            SDKManager.get().startCplTaskDetailsWithUI(data.id, OrderType.MYORDER.value)
                        }
                    }
                }
            }
        })
        adapter
    }

    // The views of zb_fragment_zb_my_order_receiving.
    val mRefreshLayout get() = requireView().findViewById<SmartRefreshLayout>(R.id.mRefreshLayout)
    val mRecyclerView get() = requireView().findViewById<RecyclerView>(R.id.mRecyclerView)

    val status by lazy { arguments?.getString("status") }

    override fun onBindLayout(): Int {
        return R.layout.zb_fragment_zb_my_order_receiving
    }

    override fun initData() {
        // Listeners are attached and the adapter is set before autoRefresh, so the refresh it
        // triggers reaches onRefresh and has a list to fill.
        with(mRefreshLayout){
            //内容不满一屏时不允许上拉加载
            setEnableLoadMoreWhenContentNotFull(false)
            setOnLoadMoreListener(this@ZB_MyOrderReceivingFragment1)
            setOnRefreshListener(this@ZB_MyOrderReceivingFragment1)
        }
        mRecyclerView.adapter=mAdapter
        mRefreshLayout.autoRefresh()
        register()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Blocks refresh while appending, so a refresh cannot reset page mid-request. It is
        // re-enabled after every result, including null.
        refreshLayout.setEnableRefresh(false)
        SDKManager.get().getZbMyTaskList(page,status,object : SDKManager.ZbMyTaskListListener{
        override fun onLoaded(info: ZbMyTaskInfo?) {
            if(info == null){
                refreshLayout.finishLoadMore(false)
            }else {
                mAdapter.addData(info.zbMyTaskData)
                // For example, page 2 of 3 finishes normally, while page 3 of 3 shows the
                // no-more-data state.
                if (info.currentPage < info.totalPage) {
                    refreshLayout.finishLoadMore(true)
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData()
                }
                page++
            }
            refreshLayout.setEnableRefresh(true)
        }
        })
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Refresh always restarts at page 1; after success the counter becomes 2, so the next
        // load-more asks for page 2; a failed refresh keeps the old list and its page.
        val previousPage = page
        page=1
        refreshLayout.setEnableLoadMore(false)
        SDKManager.get().getZbMyTaskList(page,status,object : SDKManager.ZbMyTaskListListener{
        override fun onLoaded(info: ZbMyTaskInfo?) {
            info?.let {
                mAdapter.setList(info.zbMyTaskData)
                // When the first page is already the last (for example, totalPage 1), load-more is
                // closed at once.
                if (info.currentPage >= info.totalPage) {
                    refreshLayout.finishLoadMoreWithNoMoreData()
                }
                page++
            }
            if (info == null) page = previousPage
            refreshLayout.setEnableLoadMore(true)
            // Runs for both success and failure, so the refresh indicator always stops.
            refreshLayout.finishRefresh()
        }
        })
    }

    override fun isLazyLoad(): Boolean {
        return true
    }

    override fun onVisible() {
        super.onVisible()
        if (num != 0) {
            mRefreshLayout.autoRefresh()
        }
        num++
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels pending requests under this tag when the fragment is destroyed.
        RequestHelper.cancel("GET_ZB_MY_TASK_LIST")
        Logger.log(SdkState.current())
    }

    fun register() {
        // Any event on this key reloads from page 1, whatever its String payload. bind(this)
        // attaches the registration to this fragment.
        EventBus.get().register<String>("ZB_LIST_REFRESH_KEY", "") {
            onRefresh(mRefreshLayout)
        }.bind(this)
    }

    companion object{
        @JvmStatic
        fun newInstance(status:String):ZB_MyOrderReceivingFragment1{
            return createFragment(status)
        }

        //fragment传参
        fun createFragment(status: String) = ZB_MyOrderReceivingFragment1().apply {
            val args = Bundle()
            args.putString("status", status)
            arguments = args
        }
    }

}
