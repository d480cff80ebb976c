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
 * The proofs an ASO task asks for. The step whose id is the input step takes typed text into
 * upContent; every other step shows its picked screenshot and asks the listener to pick one. Rows
 * take input once the task is applied (grade "1").
 */
class ZB_TaskValidateStepAdapter1(val context: Context, val datas: MutableList<TaskStepsDTO>) :
    RecyclerView.Adapter<ZB_TaskValidateStepAdapter1.Holder>() {

    interface OnItemClickListener {
        fun <T> onItemClick(o: T, position: Int)
    }

    companion object {
        private const val INPUT_STEP_ID = 2
        var grade: String = ""

        @JvmStatic
        fun getInputStepId(): Int = INPUT_STEP_ID
    }

    private var listenr: OnItemClickListener? = null

    fun setListenr(listener: OnItemClickListener) {
        listenr = listener
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setList(list: List<TaskStepsDTO>) {
        datas.clear()
        datas.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = datas.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder = Holder(context)

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = datas[position]
        holder.text.text = "步骤" + item.step + "：" + item.text
        val input = item.id.toIntOrNull() == INPUT_STEP_ID
        holder.pick.visibility = if (input) View.GONE else View.VISIBLE
        holder.input.visibility = if (input) View.VISIBLE else View.GONE
        holder.input.isEnabled = grade == "1"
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
            holder.pick.setOnClickListener { listenr?.onItemClick(item, position) }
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
