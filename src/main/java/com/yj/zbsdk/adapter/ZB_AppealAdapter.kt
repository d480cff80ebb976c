/*
 * Lists appeal records in a RecyclerView, one row per Zb_AppealData. Each row shows a head image,
 * the task title with its amount and unit, the task number, the appeal time and a colored status
 * label. Rows come from the constructor, addData or setList, and the last two change the backing
 * list in place and then rebind every row. Binding turns the numeric status into a label and
 * color. Only status 2 shows the platform button, which asks for confirmation in a NoticeDialog
 * and then submits an AppealTask for the row's id. Tapping a row opens ZB_AppealDetailsActivity
 * with the row's user_task_id.
 */
package com.yj.zbsdk.adapter

import zbsdk.lib.internal.helper.image.loader.ImageLoader
import sdk.internal.base.request.appeal.AppealTask

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.yj.zbsdk.R
import com.yj.zbsdk.core.manager.ActivityStackManager
import com.makeramen.roundedimageview.RoundedImageView
import com.yj.zbsdk.data.zb_appeal.Zb_AppealData
import com.yj.zbsdk.dialog.NoticeDialog
import com.yj.zbsdk.module.zb.ZB_AppealDetailsActivity

@SuppressLint("NotifyDataSetChanged", "SetTextI18n")
class ZB_AppealAdapter(
    private var context: Context,
    private var datas: MutableList<Zb_AppealData>
) : RecyclerView.Adapter<ZB_AppealAdapter.MyViewHolder>() {

    private var listener: OnItemActionListener? = null

    /**
     * Appends after the existing rows, but notifyDataSetChanged rebinds every row, not only the
     * new ones.
     */
    fun addData(list: List<Zb_AppealData>) {
        datas.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return datas.size
    }

    interface OnItemActionListener {
        fun <T> onItemAction(item: T, position: Int)
    }

    fun setListener(listener: OnItemActionListener?) {
        this.listener = listener
    }

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    fun getContext(): Context {
        return context
    }

    fun setContext(context: Context) {
        this.context = context
    }

    fun getDatas(): MutableList<Zb_AppealData> {
        return datas
    }

    /**
     * Swaps the list reference without notifying the RecyclerView, so rows keep their old contents
     * until a notify call or a rebind.
     */
    fun setDatas(datas: MutableList<Zb_AppealData>) {
        this.datas = datas
    }

    fun getListener(): OnItemActionListener? {
        return listener
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setList(list: List<Zb_AppealData>) {
        // Clears and refills the same list object instead of replacing it, so a reference obtained
        // from getDatas sees the new contents too.
        datas.clear()
        datas.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.zb_item_zb_appeal, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        ImageLoader.getInstance().load(
            datas[position].users_employer_head_img,
            holder.itemView.findViewById<RoundedImageView>(R.id.imgHead)
        )
        // Example: title "A", user_amount 5 and is_coin 1 give "A +5" followed by the coin unit.
        // Any other is_coin value uses the yuan unit.
        holder.itemView.findViewById<TextView>(R.id.itemTitle).text = datas[position].task_title + " +" + datas[position].user_amount + if (
                datas[position].is_coin == 1) "金币" else "元"
        holder.itemView.findViewById<TextView>(R.id.tvNo).text =
            "编号：" + datas[position].task_task_no
        holder.itemView.findViewById<TextView>(R.id.tvTime).text =
            "申诉时间：" + datas[position].created_at
        // Hidden on every bind because holders are recycled. Only the status 2 branch below shows
        // it again, so a holder reused from a status 2 row does not keep the button.
        holder.itemView.findViewById<TextView>(R.id.btnApplyPlatform).visibility = View.GONE

        var status = ""
        var color = ""
        // Status 1 and 3 share one label and color, and so do the two red rejection-style codes
        // with different labels.
        when (datas[position].status) {
            0 -> {
                status = "待处理"
                color = "#2088FE"
            }
            7 -> {
                status = "申诉失败"
                color = "#FC2A2A"
            }
            1,3 -> {
                status = "已通过"
                color = "#23AB55"
            }
            2 ->{
                holder.itemView.findViewById<TextView>(R.id.btnApplyPlatform).visibility = View.VISIBLE
                status = "已驳回"
                color = "#FC2A2A"
            }
            4 ->{
                status = "平台介入中"
                color = "#2088FE"
            }
            5 ->{
                status = "平台判断驳回"
                color = "#FC2A2A"
            }
            6 ->{
                status = "平台判断通过"
                color = "#23AB55"
            }
            8 -> {
                status = "已撤销"
                color = "#555555"
            }
        }
        holder.itemView.findViewById<TextView>(R.id.itemStatus).text = status
        holder.itemView.findViewById<TextView>(R.id.itemStatus)
            .setTextColor(Color.parseColor(color))

        holder.itemView.findViewById<TextView>(R.id.btnApplyPlatform)
            .setOnClickListener {
                NoticeDialog(context)
                    .addDesc("确认申请平台介入吗？")
                    .addConfirmListener(object : NoticeDialog.ConfirmListener {
                        override fun onConfirm() {
                            AppealTask(context).submit(datas[position].id, false)
                        }
                    })
                    .show()
            }
        holder.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val bundle = Bundle()
                // The details screen gets user_task_id, while the platform button above submits
                // the record's id.
                bundle.putSerializable("user_task_id", datas[position].user_task_id)
                ActivityStackManager.startActivity(ZB_AppealDetailsActivity::class.java, bundle)
            }
        })
    }
}
