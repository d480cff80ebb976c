/*
 * Shows one text step passed in through the fragment arguments and lets the user copy it to the
 * clipboard. newInstance stores the text under "param1", content reads it lazily, and initData
 * fills the view and wires the copy button. What the button does depends on the shared
 * ZB_TaskStepAdapter.state.
 */
package com.yj.zbsdk.module.zb.fragment

import android.os.Bundle
import android.widget.TextView
import android.widget.Toast
import com.yj.zbsdk.R
import com.yj.zbsdk.adapter.ZB_TaskStepAdapter
import com.yj.zbsdk.core.base.BaseFragment
import com.yj.zbsdk.core.manager.ActivityStackManager
import com.yj.zbsdk.core.utils.CopyUtils

class Zb_StepCopyDataFragment : BaseFragment() {

    /**
     * Read with !!, so a fragment not built through newInstance, or built with no "param1", throws
     * on first access.
     */
    val content: String by lazy {
        arguments?.getString("param1")!!
    }

    companion object {
        /**
         * 创建复制文本的Fragment
         *
         * @param param1 为文本
         * @return 返回复制文本的Fragment
         */
        @JvmStatic
        fun newInstance(param1: String): Zb_StepCopyDataFragment {
            val fragment = Zb_StepCopyDataFragment()
            val bundle = Bundle()
            bundle.putString("param1", param1)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onBindLayout(): Int {
        return R.layout.zb_fragment_step_copydata_fragment
    }

    override fun isLazyLoad(): Boolean {
        return true
    }

    override fun initData() {
        view!!.findViewById<TextView>(R.id.item_desc_content)!!.text = content

        view!!.findViewById<TextView>(R.id.tvCopyText)!!.setOnClickListener {
            // State "5" only shows the sign-up prompt and only state "1" copies, so in any other
            // state the click does nothing.
            if (ZB_TaskStepAdapter.state == "5") {
                Toast.makeText(ActivityStackManager.getApplication(), "请先报名！", Toast.LENGTH_SHORT).show()
            }
            if (ZB_TaskStepAdapter.state == "1") {
                CopyUtils.copyText(content)
                Toast.makeText(ActivityStackManager.getApplication(), "已经复制到粘贴板了", Toast.LENGTH_SHORT).show()
            }
        }
    }


}
