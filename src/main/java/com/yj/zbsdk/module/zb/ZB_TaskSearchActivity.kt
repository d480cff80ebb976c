/*
 * Shows a task search screen whose results list in a RecyclerView, and tapping a result opens that
 * task's details through SDKManager with the ORDER order type. The adapter and presenter are
 * created lazily on first use. initData attaches the adapter. The search button sets the
 * presenter's keyword and page before loading, and each page it delivers replaces the list.
 */
package com.yj.zbsdk.module.zb

import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.task.TopTaskPresenter
import com.yj.zbsdk.R
import com.yj.zbsdk.SDKManager
import com.yj.zbsdk.adapter.ZB_TaskListAdapter
import com.yj.zbsdk.core.base.BaseActivity
import com.yj.zbsdk.data.ZbTaskInfoData
import com.yj.zbsdk.data.ZbTaskInfoImpl
import zbsdk.lib.internal.constant.OrderType

class ZB_TaskSearchActivity : BaseActivity() {

    val mAdapter: ZB_TaskListAdapter by lazy {
        ZB_TaskListAdapter(this@ZB_TaskSearchActivity, arrayListOf()).apply {
            setListenr(object : ZB_TaskListAdapter.AnswerActionListener {
                override fun <T> onItemClick(data: T, position: Int) {
                    // The cast requires every clicked item to be a ZbTaskInfoData; any other type
                    // throws ClassCastException.
                    SDKManager.get().startZBaonTaskDetailsWithUI((data as ZbTaskInfoData).id, OrderType.ORDER.value)
                }
            })
        }
    }
    override fun initData() {
        val mRecyclerView: RecyclerView=findViewById(R.id.mRecyclerView)
        mRecyclerView.adapter = mAdapter
    }

    val mPresenter by lazy { TopTaskPresenter(this) }

    /** 搜索: the first page of the tasks whose titles hold the keyword replaces the results. */
    override fun initListener() {
        findViewById<TextView>(R.id.btnSearch).setOnClickListener {
            // Trimming makes input such as "  cat " search as "cat".
            mPresenter.keyword = findViewById<EditText>(R.id.etSearch).text.toString().trim()
            mPresenter.page = 1
            mPresenter.loadTaskPage(true, object : TopTaskPresenter.TaskPageListener {
                // canLoadMore is ignored here, so this screen never asks for a further page.
                override fun onPage(info: ZbTaskInfoImpl, canLoadMore: Boolean) = mAdapter.setList(info.zbTaskInfoData)
                override fun onEnd() {}
            })
        }
    }

    override fun onBindLayout(): Int {
        return R.layout.zb_activity_task_search
    }
}
