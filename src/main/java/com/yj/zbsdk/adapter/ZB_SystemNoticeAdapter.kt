/*
 * Shows system notice messages in a RecyclerView. The backing list is filled or replaced through
 * addData and setList. onCreateViewHolder inflates one row layout per holder, and onBindViewHolder
 * fills that row's date, title and HTML-rendered content from the item at that position.
 */
package com.yj.zbsdk.adapter

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.yj.zbsdk.R
import com.yj.zbsdk.data.zb_my_message.Zb_SystemMessageDetailData

/**
 * addData and setList change datas in place, so the list passed in here is the same object that
 * gets mutated.
 */
class ZB_SystemNoticeAdapter(
    var context: Context,
    var datas: MutableList<Zb_SystemMessageDetailData>
) :
    RecyclerView.Adapter<ZB_SystemNoticeAdapter.MyViewHolder>() {

    var listenr: OnItemClickListener? = null

    interface OnItemClickListener {
        fun <T> onItemClick(item: T, position: Int)
    }

    /**
     * 添加数据
     */
    fun addData(datas: MutableList<Zb_SystemMessageDetailData>) {
        this.datas.addAll(datas)
        notifyDataSetChanged()
    }

    /**
     * 设置显示数据
     */
    fun setList(datas: MutableList<Zb_SystemMessageDetailData>) {
        // Clearing first makes this a replace rather than an append.
        this.datas.clear()
        this.datas.addAll(datas)
        // No changed range is reported, so RecyclerView rebinds every visible row.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return datas.size
    }

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    }

    /**
     * MyViewHolder caches no views, so every bind repeats each findViewById lookup.
     */
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val tv_date = holder.itemView.findViewById<TextView>(R.id.tv_date)//消息时间
        val tv_title = holder.itemView.findViewById<TextView>(R.id.tv_title)//消息标题
        val tv_content = holder.itemView.findViewById<TextView>(R.id.tv_content)//消息内容
        val tv_name = holder.itemView.findViewById<TextView>(R.id.tv_name)//消息姓名
        val red_point = holder.itemView.findViewById<View>(R.id.red_point)//消息点

        val data = datas[position]
        with(data) {
            tv_date.text = created_at
            tv_title.text = title
            //富文本处理
            tv_content.text = Html.fromHtml(content)
            tv_name.text = "官方运营团队"

            // The name is set and then hidden, and the red point is hidden too, for every item.
            tv_name.visibility = View.GONE
            red_point.visibility = View.GONE
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.zb_item_system_notice, parent, false)
        return MyViewHolder(
            view
        )
    }


}
