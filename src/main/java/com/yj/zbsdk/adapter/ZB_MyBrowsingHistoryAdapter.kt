/*
 * Shows a RecyclerView of untyped items, each row inflated from a fixed layout with no data bound
 * to its views. The only per-row work is a click handler that passes the item and its position on.
 * setList replaces datas and addData appends to it, and both are followed by notifyDataSetChanged.
 */
package com.yj.zbsdk.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.yj.zbsdk.R

class ZB_MyBrowsingHistoryAdapter(var context: Context, var datas: MutableList<Any>)  :  RecyclerView.Adapter<ZB_MyBrowsingHistoryAdapter.MyViewHolder>(){
    var listenr: OnHistoryClickListener? = null
    var onChildListenr: OnHistoryClickListener? = null
    interface OnHistoryClickListener {
        fun <T> onHistoryClick(item: T, position: Int)
    }

    fun addData(datas: MutableList<Any>){
        this.datas.addAll(datas)
        notifyDataSetChanged()
    }
    override fun getItemCount(): Int {
        return datas.size
    }
    inner class MyViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){
    }

    public override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        with(holder.itemView){
            setOnClickListener(object : View.OnClickListener{
                override fun onClick(v: View?) {
                    // Taps are reported through onChildListenr. If it is unset, nothing happens.
                    onChildListenr?.onHistoryClick(datas[position], position)
                }
            })
        }
    }
    /**
     * The list is cleared first, so passing the held datas list itself would empty it.
     */
    fun setList(datas: MutableList<Any>){
        this.datas.clear()
        this.datas.addAll(datas)
        notifyDataSetChanged()
    }

    public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.zb_item_zb_my_browsing_history, parent, false)
        return MyViewHolder(view)
    }
}
