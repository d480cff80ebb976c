/*
 * A RecyclerView adapter for an accordion of question groups. Each row shows the group's type_name
 * as a title above a nested vertical list of its rows, and the list is visible only while the
 * group's select flag is set. Tapping a title clears select on every group and sets it on the
 * tapped one only if its list was hidden, so after a tap at most one group is open. Tapping an
 * open group closes it. Item clicks in any nested list are forwarded to listener.
 */
package com.yj.zbsdk.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.yj.zbsdk.R
import com.yj.zbsdk.data.zb_my_message.Zb_MessageQuestionData

class ZB_ChatQuestionAdapter(var context: Context, var datas: MutableList<Zb_MessageQuestionData>,var scroll: NestedScrollView) : RecyclerView.Adapter<ZB_ChatQuestionAdapter.MyViewHolder>() {

    var listener: QuestionItemListener? = null

    interface QuestionItemListener {
        fun <T> onItemClick(item: T, position: Int)
    }

    fun addData(datas: List<Zb_MessageQuestionData>) {
        this.datas.addAll(datas)
        notifyDataSetChanged()
    }

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    }

    override fun getItemCount(): Int {
        return datas.size
    }

    fun setList(datas: List<Zb_MessageQuestionData>) {
        this.datas.clear()
        this.datas.addAll(datas)
        notifyDataSetChanged()
    }

    /**
     * A new child adapter is built on every bind. Its clicks go to listener with the child's
     * position, not the group's.
     */
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val bigQuestion = holder.itemView.findViewById<TextView>(R.id.tv_big_question)
        val recycle = holder.itemView.findViewById<RecyclerView>(R.id.recycle)
        val adapter = ZB_ChatSecondQuestionAdapter(context, datas[position].rows)
        adapter.setListener(object : ZB_ChatSecondQuestionAdapter.AnswerActionListener {
            override fun <T> onItemClick(item: T, position: Int) {
                listener?.onItemClick(item, position)
            }
        })
        val manager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        recycle.layoutManager = manager
        // The cast needs the nested RecyclerView's parent in the item layout to be a LinearLayout,
        // or it throws ClassCastException. The width is set to match the parent and the height to
        // wrap its content.
        val layoutParams = recycle.layoutParams as LinearLayout.LayoutParams
        layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT
        layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT
        recycle.layoutParams = layoutParams
        recycle.adapter = adapter
        // Visibility comes only from select and is set both ways, because a recycled row may carry
        // the other state.
        if (datas[position].select) {
            recycle.visibility = View.VISIBLE
        } else {
            recycle.visibility = View.GONE
        }
        bigQuestion.text = datas[position].type_name
        bigQuestion.setOnClickListener {
            for (thisDta in datas) {
                thisDta.select = false
            }
            // Example: tapping an open group reads VISIBLE, so select becomes false and every
            // group closes. Tapping a closed group reads GONE, so that group alone opens.
            datas[position].select = (recycle.visibility != View.VISIBLE)//刷新目前所选项数据状态
            // A full refresh rebinds every row, so each list's visibility follows the new select
            // flags.
            notifyDataSetChanged()


        }


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(LayoutInflater.from(context).inflate(R.layout.zb_item_question1, parent, false))
    }


}
