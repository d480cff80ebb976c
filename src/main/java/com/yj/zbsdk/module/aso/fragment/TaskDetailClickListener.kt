/*
 * Opens the task detail screen for a clicked list item, passing the item's id and
 * OrderType.ORDER's value to SDKManager.
 */
package com.yj.zbsdk.module.aso.fragment

import com.yj.zbsdk.SDKManager
import com.yj.zbsdk.adapter.ZB_TaskAllListAdapter
import com.yj.zbsdk.data.aso_home.AsoTaskInfoData
import zbsdk.lib.internal.constant.OrderType

class TaskDetailClickListener: ZB_TaskAllListAdapter.OnItemClickListener {
    override fun <T> onItemClick(item: T, position: Int) {
        SDKManager.get().startAsoTaskDetailsWithUI((item as AsoTaskInfoData).id, OrderType.ORDER.value)
    }
}
