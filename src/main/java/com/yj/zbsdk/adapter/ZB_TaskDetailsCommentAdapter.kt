package com.yj.zbsdk.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.yj.zbsdk.data.zb_taskdetails.DiscussDTO

/** A task's evaluations: writer and time over the text. */
class ZB_TaskDetailsCommentAdapter(val context: Context, val datas: MutableList<DiscussDTO>) :
    RecyclerView.Adapter<ZB_TaskDetailsCommentAdapter.Holder>() {

    @SuppressLint("NotifyDataSetChanged")
    fun setList(list: List<DiscussDTO>) {
        datas.clear()
        datas.addAll(list)
        notifyDataSetChanged()
    }

    fun addData(list: List<DiscussDTO>) {
        val start = datas.size
        datas.addAll(list)
        notifyItemRangeInserted(start, list.size)
    }

    override fun getItemCount(): Int = datas.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder = Holder(context)

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = datas[position]
        holder.who.text = item.user.user_name + "  " + item.created_at
        holder.text.text = item.content
    }

    class Holder(context: Context) : RecyclerView.ViewHolder(LinearLayout(context)) {
        val who = TextView(context)
        val text = TextView(context)

        init {
            (itemView as LinearLayout).apply {
                orientation = LinearLayout.VERTICAL
                setPadding(16, 8, 16, 8)
                addView(who)
                addView(text)
            }
        }
    }
}
