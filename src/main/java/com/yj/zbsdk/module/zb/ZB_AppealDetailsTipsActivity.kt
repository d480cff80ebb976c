/*
 * Shows the appeal tips screen and, when the add-reason button is clicked, opens
 * ZB_AddAppealReasonActivity with the user_task_id read lazily from the launching intent.
 */
package com.yj.zbsdk.module.zb

import android.view.View

import androidx.appcompat.widget.AppCompatButton

import lib.core.app.task.presenter.AppealPresenter

import com.yj.zbsdk.R
import com.yj.zbsdk.core.base.BaseActivity
import com.yj.zbsdk.core.manager.ActivityStackManager

class ZB_AppealDetailsTipsActivity : BaseActivity() {

    val user_task_id: String? by lazy { intent.getStringExtra("user_task_id") }
    val mPresenter: AppealPresenter by lazy { AppealPresenter(this, user_task_id) }

    override fun onBindLayout(): Int = R.layout.zb_activity_appeal_details_tips

    override fun initData() {

    }

    /**
     * The clicked view is matched by equality against the button looked up by id, and any other
     * view falls into the empty branch.
     */
    fun onClick(view: View) {
        // 申述流程
        when (view) {
            // 填写申诉理由
            findViewById<AppCompatButton>(R.id.btnAddAppealReason) -> {
                ActivityStackManager.startActivity(ZB_AddAppealReasonActivity::class.java, user_task_id)
            }
            else -> {}
        }
    }

}
