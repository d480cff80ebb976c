package com.yj.zbsdk.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.yj.zbsdk.R
import com.yj.zbsdk.data.ZbTaskInfoData
import zbsdk.lib.internal.ApiUrls
import zbsdk.lib.internal.helper.image.loader.ImageLoader

/**
 * The task rows of the hall and of the browsing history: head image, title, type and number,
 * reward; a tap hands the row's item to the listener.
 */
open class ZB_TaskAllListAdapter(val context: Context, val datas: MutableList<Any>) :
    RecyclerView.Adapter<ZB_TaskAllListAdapter.Holder>() {

    interface OnItemClickListener {
        fun <T> onItemClick(data: T, position: Int)
    }

    private var listener: OnItemClickListener? = null

    fun setListenr(listener: OnItemClickListener) {
        this.listener = listener
    }

    fun setList(list: List<Any>) {
        datas.clear()
        datas.addAll(list)
        notifyDataSetChanged()
    }

    fun addData(list: List<Any>) {
        val start = datas.size
        datas.addAll(list)
        notifyItemRangeInserted(start, list.size)
    }

    override fun getItemCount(): Int = datas.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(context).inflate(R.layout.zb_item_task, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = datas[position]
        if (item is ZbTaskInfoData) {
            with(holder.itemView) {
                ImageLoader.getInstance().load(ApiUrls.getOssUrl() + item.head_img, findViewById<ImageView>(R.id.item_img_head))
                findViewById<TextView>(R.id.item_title).text = item.title
                findViewById<TextView>(R.id.item_desc).text = item.type_name + " | 编号 " + item.task_no
                findViewById<TextView>(R.id.item_price).text = item.price
                // is_coin 1 is paid in 金币, anything else in 元.
                findViewById<TextView>(R.id.item_unit).text = if (item.is_coin == 1) "金币" else "元"
            }
        }
        holder.itemView.setOnClickListener { listener?.onItemClick(item, holder.adapterPosition) }
    }

    class Holder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
