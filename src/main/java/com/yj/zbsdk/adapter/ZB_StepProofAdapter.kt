package com.yj.zbsdk.adapter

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
 * The rows of a task's proofs, shared by the ZB and ASO step adapters: the input step takes typed
 * text into upContent; every other step shows its picked screenshot (user_content) and offers a
 * pick. The subclass tells which step is the input, whether rows take input and what a pick does.
 */
abstract class ZB_StepProofAdapter(val context: Context, val datas: MutableList<TaskStepsDTO>) :
    RecyclerView.Adapter<ZB_StepProofAdapter.Holder>() {

    protected abstract fun isInputStep(item: TaskStepsDTO): Boolean

    protected abstract fun takesInput(): Boolean

    protected abstract fun onPick(item: TaskStepsDTO, position: Int)

    override fun getItemCount(): Int = datas.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder = Holder(context)

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = datas[position]
        holder.text.text = "步骤" + item.step + "：" + item.text
        val input = isInputStep(item)
        holder.pick.visibility = if (input) View.GONE else View.VISIBLE
        holder.input.visibility = if (input) View.VISIBLE else View.GONE
        holder.input.isEnabled = takesInput()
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
            holder.pick.setOnClickListener { onPick(item, position) }
        }
    }

    class Holder(context: Context) : RecyclerView.ViewHolder(LinearLayout(context)) {
        val text = TextView(context)
        val pick = ImageView(context).apply {
            setBackgroundResource(com.yj.zbsdk.R.drawable.zb_step_pick)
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
