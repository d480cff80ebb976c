/*
 * Shows a link for a task step with buttons to open it in a viewing app or copy it. The link is
 * read from the "param1" argument and lazily given a scheme. Both buttons follow the shared
 * ZB_TaskStepAdapter.state: "5" shows a sign-up prompt, "1" performs the action, and other values
 * do nothing.
 */
package com.yj.zbsdk.module.zb.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.TextView
import android.widget.Toast
import com.yj.zbsdk.R
import com.yj.zbsdk.adapter.ZB_TaskStepAdapter
import com.yj.zbsdk.core.base.BaseFragment
import com.yj.zbsdk.core.manager.ActivityStackManager
import com.yj.zbsdk.core.utils.CopyUtils

class Zb_StepUrlLinkFragment : BaseFragment() {


    val url: String by lazy {
        val originUrl = arguments?.getString("param1")!!
        if (!originUrl.contains("http"))
            "http://${originUrl}"
        else
            originUrl
    }

    companion object {
        /**
         * 创建http的Fragment
         *
         * @param param1 为链接
         * @return 返回http的Fragment
         */
        @JvmStatic
        fun newInstance(param1: String): Zb_StepUrlLinkFragment {
            val fragment = Zb_StepUrlLinkFragment()
            val bundle = Bundle()
            bundle.putString("param1", param1)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onBindLayout(): Int {
        return R.layout.zb_fragment_step_url_link
    }

    override fun isLazyLoad(): Boolean {
        return true
    }


    override fun initData() {
        view!!.findViewById<TextView>(R.id.btnOpenLink)!!.setOnClickListener {
            if (ZB_TaskStepAdapter.state == "5") {
                Toast.makeText(ActivityStackManager.getApplication(), "请先报名！", Toast.LENGTH_SHORT).show()
            }
            if (ZB_TaskStepAdapter.state == "1") {
                // Opens the normalized url with ACTION_VIEW, leaving the choice of app to the
                // system.
                val uri = Uri.parse(url)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                startActivity(intent)
            }

        }

        view!!.findViewById<TextView>(R.id.btnCopyLink)!!.setOnClickListener {
            if (ZB_TaskStepAdapter.state == "5") {
                Toast.makeText(ActivityStackManager.getApplication(), "请先报名！", Toast.LENGTH_SHORT).show()
            }
            if (ZB_TaskStepAdapter.state == "1") {
                CopyUtils.copyText(url)
                Toast.makeText(ActivityStackManager.getApplication(), "链接已经复制到粘贴板了", Toast.LENGTH_SHORT).show()
            }

        }

    }


}
