package com.yj.zbsdk.adapter

import android.annotation.SuppressLint
import android.content.Context
import com.yj.zbsdk.data.zb_taskdetails.TaskStepsDTO

/**
 * The proofs of a ZB task or order. The input step takes typed text into upContent; a screenshot
 * step shows the picked picture (user_content) and asks the listener to pick one. In mode "1"
 * (re-submitting) the rows take input.
 */
class ZB_TaskValidateStepAdapter(context: Context, datas: MutableList<TaskStepsDTO>) :
    ZB_StepProofAdapter(context, datas) {

    interface OnItemClickListener {
        fun <T> onItemClick(t: T, pos: Int)
    }

    companion object {
        private var mode = ""

        @JvmStatic
        fun setMode(mode: String) {
            this.mode = mode
        }

        @JvmStatic
        fun inputStepId(): String = "2"

        /**
         * The step whose proof goes in "desc" (its own content kept) and whose empty hand-in asks
         * for input: the input step, as ASO's getInputStepId; every other step is a screenshot.
         */
        @JvmStatic
        fun screenshotStepId(): String = inputStepId()
    }

    var listenr: OnItemClickListener? = null

    var list: MutableList<TaskStepsDTO>
        get() = datas
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            val items = ArrayList(value)
            datas.clear()
            datas.addAll(items)
            notifyDataSetChanged()
        }

    override fun isInputStep(item: TaskStepsDTO): Boolean = item.id == inputStepId()

    override fun takesInput(): Boolean = mode == "1"

    override fun onPick(item: TaskStepsDTO, position: Int) {
        if (mode == "1") listenr?.onItemClick(item, position)
    }
}
