package com.yj.zbsdk.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.yj.zbsdk.data.zb_taskdetails.TaskStepsDTO

/**
 * How to do a task, one numbered step a row. The shown task's apply status ("5" not applied yet,
 * "1" applied) is kept for the step pages, which read it as state; the details screens set it as
 * grade.
 */
class ZB_TaskStepAdapter(val context: Context, val datas: MutableList<TaskStepsDTO>) :
    RecyclerView.Adapter<ZB_TaskStepAdapter.Holder>() {

    companion object {
        var state: String = ""
        var grade: String
            get() = state
            set(value) {
                state = value
            }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setList(list: List<TaskStepsDTO>) {
        datas.clear()
        datas.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = datas.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(TextView(context).apply { setPadding(16, 8, 16, 8) })

    override fun onBindViewHolder(holder: Holder, position: Int) {
        (holder.itemView as TextView).text = "步骤" + (position + 1) + "：" + datas[position].text
    }

    class Holder(itemView: TextView) : RecyclerView.ViewHolder(itemView)
}
