/*
 * Shows a list of Zb_MessageRowsData titles in a RecyclerView and reports a tap on a row to a
 * listener. setList replaces the shared datas list and addData appends to it, and both call
 * notifyDataSetChanged so every visible row is rebound. Each bind sets the row's title and a click
 * handler that passes the row's item and position to listener. If no listener is set, taps do
 * nothing.
 */
package com.yj.zbsdk.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.yj.zbsdk.R
import com.yj.zbsdk.data.zb_my_message.Zb_MessageRowsData

import android.widget.TextView

class ZB_ChatSecondQuestionAdapter(var context: Context, var datas: MutableList<Zb_MessageRowsData>)  :  RecyclerView.Adapter<ZB_ChatSecondQuestionAdapter.MyViewHolder>(){
    var listener: OnItemClickListener? = null

    interface OnItemClickListener {
       fun <T> onItemClick(item: T, position: Int)
    }

    /** The name the question groups hand their listener under. */
    interface AnswerActionListener : OnItemClickListener

    /**
     * Accepts only an AnswerActionListener, even though the listener field itself takes any
     * OnItemClickListener.
     */
    fun setListener(listener: AnswerActionListener) {
        this.listener = listener
    }

    fun addData(datas: MutableList<Zb_MessageRowsData>){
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
            val tv_small_question = findViewById<TextView>(R.id.tv_small_question)
            tv_small_question.text = datas[position].title
            setOnClickListener(object : View.OnClickListener{
                override fun onClick(v: View?) {
                    listener?.onItemClick(datas[position], position)
                }
            })
        }
    }
    /**
     * The list is cleared before adding, so passing the held datas list itself would leave it
     * empty.
     */
    fun setList(datas: MutableList<Zb_MessageRowsData>){
        this.datas.clear()
        this.datas.addAll(datas)
        notifyDataSetChanged()
    }

    public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.zb_item_question2, parent, false)
        return MyViewHolder(view)
    }
}
