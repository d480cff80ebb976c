package com.yj.zbsdk.adapter

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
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

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder = Holder(TaskRow(context))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = datas[position]
        if (item is ZbTaskInfoData) (holder.itemView as TaskRow).bind(item)
        holder.itemView.setOnClickListener { listener?.onItemClick(item, holder.adapterPosition) }
    }

    class Holder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /** One task row: head image, then title, type and number, and the reward on the right. */
    class TaskRow(context: Context) : LinearLayout(context) {
        private val dp = resources.displayMetrics.density
        val head = ImageView(context)
        val title = TextView(context)
        val desc = TextView(context)
        val price = TextView(context)

        init {
            orientation = HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
            setPadding((12 * dp).toInt(), (10 * dp).toInt(), (12 * dp).toInt(), (10 * dp).toInt())
            layoutParams = RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            head.setBackgroundColor(Color.parseColor("#8FA9DC"))
            addView(head, LayoutParams((44 * dp).toInt(), (44 * dp).toInt()))
            val texts = LinearLayout(context)
            texts.orientation = VERTICAL
            texts.setPadding((10 * dp).toInt(), 0, (10 * dp).toInt(), 0)
            title.setTextColor(Color.parseColor("#222222"))
            title.textSize = 15f
            desc.setTextColor(Color.parseColor("#888888"))
            desc.textSize = 12f
            texts.addView(title)
            texts.addView(desc)
            addView(texts, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            price.setTextColor(Color.parseColor("#FC2A2A"))
            price.textSize = 15f
            addView(price)
        }

        fun bind(item: ZbTaskInfoData) {
            ImageLoader.getInstance().load(ApiUrls.getOssUrl() + item.head_img, head)
            title.text = item.title
            desc.text = item.type_name + " | 编号 " + item.task_no
            // is_coin 1 is paid in 金币, anything else in 元.
            price.text = "+" + item.price + if (item.is_coin == 1) "金币" else "元"
        }
    }
}
