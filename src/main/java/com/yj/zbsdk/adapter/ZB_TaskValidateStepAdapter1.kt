package com.yj.zbsdk.adapter

import android.annotation.SuppressLint
import android.content.Context
import com.yj.zbsdk.data.zb_taskdetails.TaskStepsDTO

/**
 * The proofs an ASO task asks for. The step whose id is the input step takes typed text into
 * upContent; every other step shows its picked screenshot and asks the listener to pick one. Rows
 * take input once the task is applied (grade "1").
 */
class ZB_TaskValidateStepAdapter1(context: Context, datas: MutableList<TaskStepsDTO>) :
    ZB_StepProofAdapter(context, datas) {

    interface OnItemClickListener {
        fun <T> onItemClick(o: T, position: Int)
    }

    companion object {
        private const val INPUT_STEP_ID = 2
        var grade: String = ""

        @JvmStatic
        fun getInputStepId(): Int = INPUT_STEP_ID
    }

    private var listenr: OnItemClickListener? = null

    fun setListenr(listener: OnItemClickListener) {
        listenr = listener
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setList(list: List<TaskStepsDTO>) {
        datas.clear()
        datas.addAll(list)
        notifyDataSetChanged()
    }

    override fun isInputStep(item: TaskStepsDTO): Boolean = item.id.toIntOrNull() == INPUT_STEP_ID

    override fun takesInput(): Boolean = grade == "1"

    override fun onPick(item: TaskStepsDTO, position: Int) {
        listenr?.onItemClick(item, position)
    }
}
