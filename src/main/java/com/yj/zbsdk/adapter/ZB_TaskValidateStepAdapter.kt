package com.yj.zbsdk.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.yj.zbsdk.data.zb_taskdetails.TaskStepsDTO
import zbsdk.lib.internal.helper.image.loader.ImageLoader

/**
 * The proofs of a ZB task or order. The input step takes typed text into upContent; a screenshot
 * step shows the picked picture (user_content) and asks the listener to pick one. In mode "1"
 * (re-submitting) the rows take input.
 */
class ZB_TaskValidateStepAdapter(val context: Context, val datas: MutableList<TaskStepsDTO>) :
    RecyclerView.Adapter<ZB_TaskValidateStepAdapter.Holder>() {

    interface OnItemClickListener {
        fun <T> onItemClick(t: T, pos: Int)
    }

    companion object {
        private var mode = ""

        @JvmStatic
        fun setMode(mode: String) {
            this.mode = mode
        }

        @JvmStatic
        fun inputStepId(): String = "2"

        @JvmStatic
        fun screenshotStepId(): String = "1"
    }

    var listenr: OnItemClickListener? = null

    var list: MutableList<TaskStepsDTO>
        get() = datas
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            val items = ArrayList(value)
            datas.clear()
            datas.addAll(items)
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = datas.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder = Holder(context)

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = datas[position]
        holder.text.text = "步骤" + item.step + "：" + item.text
        val input = item.id == inputStepId()
        holder.pick.visibility = if (input) View.GONE else View.VISIBLE
        holder.input.visibility = if (input) View.VISIBLE else View.GONE
        holder.input.isEnabled = mode == "1"
        if (input) {
            holder.watcher?.let { holder.input.removeTextChangedListener(it) }
            holder.input.setText(item.upContent)
            holder.input.hint = "请输入" + item.content
            holder.watcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable) {
                    item.upContent = s.toString()
                }
            }
            holder.input.addTextChangedListener(holder.watcher)
        } else {
            ImageLoader.getInstance().load(item.user_content, holder.pick)
            holder.pick.setOnClickListener { if (mode == "1") listenr?.onItemClick(item, position) }
        }
    }

    class Holder(context: Context) : RecyclerView.ViewHolder(LinearLayout(context)) {
        val text = TextView(context)
        val pick = ImageView(context).apply {
            setBackgroundColor(0xFFEEEEEE.toInt())
            contentDescription = "上传截图"
        }
        val input = EditText(context)
        var watcher: TextWatcher? = null

        init {
            (itemView as LinearLayout).apply {
                orientation = LinearLayout.VERTICAL
                setPadding(16, 8, 16, 8)
                addView(text)
                addView(pick, LinearLayout.LayoutParams(240, 240))
                addView(input)
            }
        }
    }
}
