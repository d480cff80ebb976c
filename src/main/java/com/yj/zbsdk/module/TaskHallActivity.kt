package com.yj.zbsdk.module

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.task.TopTaskPresenter
import com.google.android.material.tabs.TabLayout
import com.yj.zbsdk.R
import com.yj.zbsdk.SDKManager
import com.yj.zbsdk.adapter.ZB_TaskAllListAdapter
import com.yj.zbsdk.adapter.ZB_TaskListAdapter
import com.yj.zbsdk.core.base.BaseActivity
import com.yj.zbsdk.core.manager.ActivityStackManager
import com.yj.zbsdk.core.smartrefresh.SmartRefreshLayout
import com.yj.zbsdk.core.utils.EventBus
import com.yj.zbsdk.data.ZbTaskInfoData
import com.yj.zbsdk.data.ZbTaskInfoImpl
import com.yj.zbsdk.data.zb_tabs.ZbTabsData
import com.yj.zbsdk.module.aso.fragment.ASO_TaskHomeListFragment
import com.yj.zbsdk.module.zb.ZB_AppealActivity
import com.yj.zbsdk.module.zb.ZB_BrowsingHistoryActivity
import com.yj.zbsdk.module.zb.ZB_MyOrderReceivingActivity1
import com.yj.zbsdk.module.zb.ZB_TaskSearchActivity
import com.yj.zbsdk.view.FloatFrameLayout1
import sdk.common.lib.core.refresh.api.RefreshLayout
import sdk.common.lib.core.refresh.listener.OnLoadMoreListener
import sdk.common.lib.core.refresh.listener.OnRefreshListener
import zbsdk.lib.internal.constant.OrderType

/**
 * 任务大厅, which SDKManager.startSDk opens once the login succeeds: the ZB tasks as
 * TopTaskPresenter drives them (category tabs, top tasks, the paged list, the red dot of refused
 * orders and the completion dot on 我的订单, the appeal button) and the ASO list, with the ways to
 * search, browsing history, my orders, feedback and the earn course.
 */
class TaskHallActivity : BaseActivity(), OnRefreshListener, OnLoadMoreListener {

    val mPresenter by lazy { TopTaskPresenter(this) }

    val mAdapter: ZB_TaskListAdapter by lazy {
        ZB_TaskListAdapter(this, arrayListOf()).apply {
            setListenr(object : ZB_TaskListAdapter.AnswerActionListener {
                override fun <T> onItemClick(data: T, position: Int) = openTask(data)
            })
        }
    }

    val refresh by lazy { findViewById<SmartRefreshLayout>(R.id.refresh) }
    val tabLayout by lazy { findViewById<TabLayout>(R.id.tabLayout) }

    override fun onBindLayout() = R.layout.zb_activity_task_hall

    override fun initView() {
        findViewById<RecyclerView>(R.id.mRecyclerView).adapter = mAdapter
        findViewById<RecyclerView>(R.id.mTopRecyclerView).adapter = mPresenter.topAdapter.apply {
            setListenr(object : ZB_TaskAllListAdapter.OnItemClickListener {
                override fun <T> onItemClick(data: T, position: Int) = openTask(data)
            })
        }
        mPresenter.redDotView = findViewById(R.id.iv_order_red)
        mPresenter.completeDotView = findViewById(R.id.iv_order_complete)
        mPresenter.floatLayout = findViewById<FloatFrameLayout1>(R.id.btnAppeal).apply { setName("申诉") }
        supportFragmentManager.beginTransaction().add(R.id.asoContainer, ASO_TaskHomeListFragment.newInstance()).commitNow()
        showPage(false)
    }

    /** The tabs arrive first: adding the first one selects it, which loads its first page. */
    override fun initData() {
        mPresenter.loadTabs(object : TopTaskPresenter.TabsListener {
            override fun onfinish(bean: ZbTabsData) {
                bean.list.forEach { tabLayout.addTab(tabLayout.newTab().setText(it.name).setTag(it.id)) }
            }
        })
    }

    override fun initListener() {
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                mPresenter.categoryId = tab.tag as Int
                refresh.autoRefresh()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        refresh.setOnRefreshListener(this)
        refresh.setOnLoadMoreListener(this)
        EventBus.get().register("ZB_LIST_REFRESH_KEY", String()) { refresh.autoRefresh() }.bind(this)
        findViewById<View>(R.id.tvZb).setOnClickListener { showPage(false) }
        findViewById<View>(R.id.tvAso).setOnClickListener { showPage(true) }
        findViewById<View>(R.id.tvSearch).setOnClickListener { ActivityStackManager.startActivity(ZB_TaskSearchActivity::class.java) }
        findViewById<View>(R.id.tvHistory).setOnClickListener { ActivityStackManager.startActivity(ZB_BrowsingHistoryActivity::class.java) }
        findViewById<View>(R.id.layoutMyOrder).setOnClickListener { ActivityStackManager.startActivity(ZB_MyOrderReceivingActivity1::class.java) }
        findViewById<View>(R.id.tvFeedback).setOnClickListener { ActivityStackManager.startActivity(FeedbackActivity::class.java) }
        findViewById<View>(R.id.tvCourse).setOnClickListener { ActivityStackManager.startActivity(EarnCourseActivity::class.java) }
        findViewById<FloatFrameLayout1>(R.id.btnAppeal).setOnClickListener {
            it as FloatFrameLayout1
            it.setNumVisible(false)
            ActivityStackManager.startActivity(ZB_AppealActivity::class.java)
        }
    }

    /** The dots follow the orders and appeals each time the hall shows again. */
    override fun onResume() {
        super.onResume()
        mPresenter.updateRedDot()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mPresenter.page = 1
        mPresenter.loadTaskPageAndTabs(false, object : TopTaskPresenter.TaskPageListener {
            override fun onPage(info: ZbTaskInfoImpl, canLoadMore: Boolean) {
                mAdapter.setList(info.zbTaskInfoData)
                if (!canLoadMore) refreshLayout.finishLoadMoreWithNoMoreData()
            }

            override fun onEnd() {
                refreshLayout.finishRefresh()
            }
        })
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mPresenter.loadTaskPage(false, object : TopTaskPresenter.TaskPageListener {
            override fun onPage(info: ZbTaskInfoImpl, canLoadMore: Boolean) {
                mAdapter.addData(info.zbTaskInfoData)
                if (!canLoadMore) refreshLayout.finishLoadMoreWithNoMoreData()
            }

            override fun onEnd() {
                refreshLayout.finishLoadMore(true)
            }
        })
    }

    private fun showPage(aso: Boolean) {
        findViewById<View>(R.id.tvZb).isSelected = !aso
        findViewById<View>(R.id.tvAso).isSelected = aso
        findViewById<View>(R.id.zbPage).visibility = if (aso) View.GONE else View.VISIBLE
        findViewById<View>(R.id.asoContainer).visibility = if (aso) View.VISIBLE else View.GONE
    }

    private fun <T> openTask(data: T) {
        SDKManager.get().startZBaonTaskDetailsWithUI((data as ZbTaskInfoData).id, OrderType.ORDER.value)
    }

    override fun onDestroy() {
        mPresenter.reportTaskListRequest()
        super.onDestroy()
    }
}
