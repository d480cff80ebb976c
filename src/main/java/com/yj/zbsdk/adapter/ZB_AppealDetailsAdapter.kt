/*
 * A RecyclerView adapter for an appeal's history entries. Each row shows a head image, name,
 * content, time and status text, plus a horizontal strip of images. Each entry's img paths become
 * full URLs by adding ApiUrls.getBaseUrl() in front. They are wrapped in ZbUserCommitContentDTO
 * objects that feed a nested ZB_RejectAuditImgAdapter, which is built again on every bind.
 */
package com.yj.zbsdk.adapter

import zbsdk.lib.internal.ApiUrls
import zbsdk.lib.internal.helper.image.loader.ImageLoader
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.yj.zbsdk.R
import com.yj.zbsdk.data.zb_apply.HistoryDTO
import com.yj.zbsdk.data.zb_reject_details.ZbUserCommitContentDTO

class ZB_AppealDetailsAdapter(var context: Context, var datas: MutableList<HistoryDTO>) : RecyclerView.Adapter<ZB_AppealDetailsAdapter.MyViewHolder>() {

    var listenr: DetailItemListener? = null

    interface DetailItemListener {
        fun <T> onItemClick(item: T, position: Int)
    }

    /**
     * Appends to the list in datas and refreshes every row.
     */
    fun addData(datas: List<HistoryDTO>) {
        this.datas.addAll(datas)
        notifyDataSetChanged()
    }

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {}

    override fun getItemCount(): Int {
        return datas.size!!
    }

    /**
     * Replaces the contents in place rather than swapping the list, so the list object given to
     * the constructor stays the backing store.
     */
    fun setList(datas: List<HistoryDTO>) {
        this.datas.clear()
        this.datas.addAll(datas)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: MyViewHolder, i: Int) {

        ImageLoader.getInstance().load(datas[i].head_img, holder.itemView.findViewById(R.id.item_img))
        holder.itemView.findViewById<TextView>(R.id.item_title).text = datas[i].name
        holder.itemView.findViewById<TextView>(R.id.item_content).text = datas[i].content
        holder.itemView.findViewById<TextView>(R.id.item_time).text = datas[i].created_at
        holder.itemView.findViewById<TextView>(R.id.itemStatus).text = datas[i].status_str


        // The base URL and the path are joined as plain strings with no separator. For example,
        // base "B/" and path "a.png" give "B/a.png", so the two must agree on slashes.
        val list = ArrayList<ZbUserCommitContentDTO>()
        for (s in datas[i].img) {
            val dto = ZbUserCommitContentDTO()
            dto.content = ApiUrls.getBaseUrl() + s
            list.add(dto)
        }


        // A new child adapter and layout manager are set on every bind, so a recycled row drops
        // the previous entry's images.
        val adapter = ZB_RejectAuditImgAdapter(context, list)
        holder.itemView.findViewById<RecyclerView>(R.id.mImgRv).layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        holder.itemView.findViewById<RecyclerView>(R.id.mImgRv).adapter = adapter


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(LayoutInflater.from(context).inflate(R.layout.zb_item_appeal_details, parent, false))
    }
}
