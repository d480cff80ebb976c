package com.yj.zbsdk.module.cpa

import android.view.View
import android.widget.Toast

import com.yj.zbsdk.core.manager.ActivityStackManager
import com.yj.zbsdk.core.utils.CopyUtils

/**
 * Copies task_no of the screen that holds the view. It is bound only after a load, so mData is
 * set when it runs.
 */
val CopyTaskIdClickListener = View.OnClickListener {
    CopyUtils.copyText((it.context as CPA_TaskDetailsActivity).mData.task_info.task_no)
    Toast.makeText(ActivityStackManager.getApplication(), "任务ID已经复制在您的粘贴板了！", Toast.LENGTH_SHORT).show()
}
