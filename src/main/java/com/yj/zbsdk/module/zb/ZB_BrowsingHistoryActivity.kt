/*
 * Lists tasks kept in a local cache under the "myHistory" key and opens a task's details when one
 * is tapped. The adapter starts empty and is attached to the RecyclerView in initData, which then
 * gives it the cached items parsed as ZbTaskInfoData. Tapping an item passes its id and the ORDER
 * order type to SDKManager.
 */
package com.yj.zbsdk.module.zb

import androidx.recyclerview.widget.RecyclerView

import com.yj.zbsdk.R
import com.yj.zbsdk.SDKManager
import com.yj.zbsdk.adapter.ZB_TaskAllListAdapter
import com.yj.zbsdk.core.base.BaseActivity
import com.yj.zbsdk.core.utils.JSONObjectInUtils
import com.yj.zbsdk.data.ZbTaskInfoData

import zbsdk.lib.internal.constant.OrderType
import app.task.TaskRecordStore

class ZB_BrowsingHistoryActivity :BaseActivity(){
    val mCachePresenter :TaskRecordStore by lazy { TaskRecordStore() }
    val mAdapter: ZB_TaskAllListAdapter by lazy {
        ZB_TaskAllListAdapter(this, mutableListOf<Any>()).apply{
            // The listener's callback is generic, so it cannot be written as a lambda
            this.setListenr(object : ZB_TaskAllListAdapter.OnItemClickListener {
                override fun <T> onItemClick(data: T, position: Int) {
                    // Items of any other type are ignored, so tapping them does nothing.
                    if (data is ZbTaskInfoData)
                       SDKManager.get().startZBaonTaskDetailsWithUI(
                            data.id,
                            OrderType.ORDER.value
                        )
                }
            })
        }
    }

    override fun initData() {
        findViewById<RecyclerView>(R.id.mRecyclerView).adapter = mAdapter
        val myHistory = mCachePresenter.cache.getAsJSONArray("myHistory")
        // With no cached array the list stays empty.
        if (myHistory != null){
            val list = JSONObjectInUtils.getArrayList(myHistory, ZbTaskInfoData::class.java)
            mAdapter.setList(list.toMutableList())
        }
    }

    override fun onBindLayout(): Int = R.layout.zb_activity_browsing_history
}
