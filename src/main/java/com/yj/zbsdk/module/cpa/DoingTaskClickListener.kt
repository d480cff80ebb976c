/*
 * Opens the details screen for data.doing_id as an ORDER-type task; the loader binds it to the
 * countdown box while step_status is "1".
 */
package com.yj.zbsdk.module.cpa

import android.view.View

import com.yj.zbsdk.SDKManager
import com.yj.zbsdk.data.cpa_taskdetails.CpaTaskDetailsData

import zbsdk.lib.internal.constant.OrderType

class DoingTaskClickListener(private val data: CpaTaskDetailsData) : View.OnClickListener {
    override fun onClick(v: View?) {
        SDKManager.get().startCpaTaskDetailsWithUI(data.doing_id, OrderType.ORDER.getValue())
    }
}
