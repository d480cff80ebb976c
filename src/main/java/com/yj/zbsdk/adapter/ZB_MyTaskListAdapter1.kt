package com.yj.zbsdk.adapter

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.yj.zbsdk.R
import com.yj.zbsdk.data.zb_my_tasklist.ZbMyTaskData
import zbsdk.lib.internal.ApiUrls
import zbsdk.lib.internal.helper.image.loader.ImageLoader

/**
 * The rows of the user's orders: head image, title, reward and status; an order still to submit
 * (status 1) can be given up. Taps on the row or on its give-up button reach the listener with
 * the tapped view.
 */
class ZB_MyTaskListAdapter1(val context: Context, val datas: MutableList<ZbMyTaskData>) :
    RecyclerView.Adapter<ZB_MyTaskListAdapter1.Holder>() {

    interface AnswerActionListener {
        fun <T> onItemClick(v: View, data: T, position: Int)
    }

    private var listener: AnswerActionListener? = null

    fun setListener(listener: AnswerActionListener) {
        this.listener = listener
    }

    fun setList(list: List<ZbMyTaskData>) {
        datas.clear()
        datas.addAll(list)
        notifyDataSetChanged()
    }

    fun addData(list: List<ZbMyTaskData>) {
        val start = datas.size
        datas.addAll(list)
        notifyItemRangeInserted(start, list.size)
    }

    override fun getItemCount(): Int = datas.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val row = ZB_TaskAllListAdapter.TaskRow(context)
        val status = TextView(context).apply { setPadding(16, 0, 16, 0) }
        val giveUp = TextView(context).apply {
            id = R.id.btnGiveUp
            text = "放弃"
            setTextColor(Color.parseColor("#2088FE"))
            setPadding(16, 0, 0, 0)
        }
        row.addView(status)
        row.addView(giveUp)
        return Holder(row)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = datas[position]
        val row = holder.itemView as ZB_TaskAllListAdapter.TaskRow
        ImageLoader.getInstance().load(ApiUrls.getOssUrl() + item.head_img, row.head)
        row.title.text = item.title
        row.desc.text = item.create_time
        row.price.text = item.price + if (item.is_coin == 1) "金币" else "元"
        (row.getChildAt(row.childCount - 2) as TextView).text = item.status_str
        // Only an order still to submit (status 1) can be given up.
        val giveUp = row.findViewById<View>(R.id.btnGiveUp)
        giveUp.visibility = if (item.status == "1") View.VISIBLE else View.GONE
        giveUp.setOnClickListener { listener?.onItemClick(it, item, holder.adapterPosition) }
        row.setOnClickListener { listener?.onItemClick(it, item, holder.adapterPosition) }
    }

    class Holder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
