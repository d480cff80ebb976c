package com.yj.zbsdk.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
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

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(context).inflate(R.layout.zb_item_my_task, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = datas[position]
        with(holder.itemView) {
            ImageLoader.getInstance().load(ApiUrls.getOssUrl() + item.head_img, findViewById<ImageView>(R.id.item_img_head))
            findViewById<TextView>(R.id.item_title).text = item.title
            findViewById<TextView>(R.id.item_price).text = item.price + if (item.is_coin == 1) "金币" else "元"
            findViewById<TextView>(R.id.item_status).text = item.status_str
            val giveUp = findViewById<View>(R.id.btnGiveUp)
            giveUp.visibility = if (item.status == "1") View.VISIBLE else View.GONE
            giveUp.setOnClickListener { listener?.onItemClick(it, item, holder.adapterPosition) }
            setOnClickListener { listener?.onItemClick(it, item, holder.adapterPosition) }
        }
    }

    class Holder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
