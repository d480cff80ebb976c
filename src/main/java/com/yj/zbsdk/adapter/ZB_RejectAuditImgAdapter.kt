package com.yj.zbsdk.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.yj.zbsdk.R
import com.yj.zbsdk.data.zb_reject_details.ZbUserCommitContentDTO
import zbsdk.lib.internal.helper.image.loader.ImageLoader

/** The pictures of an appeal step, in a row. */
class ZB_RejectAuditImgAdapter(val context: Context, val datas: MutableList<ZbUserCommitContentDTO>) :
    RecyclerView.Adapter<ZB_RejectAuditImgAdapter.Holder>() {

    override fun getItemCount(): Int = datas.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(context).inflate(R.layout.zb_item_img, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        ImageLoader.getInstance().load(datas[position].content, holder.itemView.findViewById<ImageView>(R.id.item_img))
    }

    class Holder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
