/*
 * A RecyclerView adapter for a chat-style list of appeal images. Each row shows one image and a
 * head picture on either the left or the right side, chosen by isLeft. The rows come from the
 * mutable datas list, which addData and setList change in place before a full refresh. Tapping a
 * row's image opens ImageViewerActivity over all of imgList, starting at out_position plus the row
 * position, so imgList and out_position must line up with datas.
 */
package com.yj.zbsdk.adapter

import zbsdk.lib.internal.helper.image.loader.ImageLoader
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.yj.zbsdk.R
import com.yj.zbsdk.core.manager.ActivityStackManager
import com.makeramen.roundedimageview.RoundedImageView
import com.yj.zbsdk.data.zb_reject_details.ZbUserAppealChatImgDTO
import com.yj.zbsdk.module.ImageViewerActivity

class ZB_AppealChatImgAdapter(var context: Context, var datas: MutableList<ZbUserAppealChatImgDTO>, var imgList: MutableList<String>, var out_position: Int) : RecyclerView.Adapter<ZB_AppealChatImgAdapter.MyViewHolder>() {

    var listenr: ImgItemListener? = null

    interface ImgItemListener {
        fun <T> onItemClick(item: T, position: Int)
    }

    /**
     * Appends to the list object currently held in datas, then calls notifyDataSetChanged, which
     * rebinds every row.
     */
    fun addData(datas: List<ZbUserAppealChatImgDTO>) {
        this.datas.addAll(datas)
        notifyDataSetChanged()
    }

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    }

    override fun getItemCount(): Int {
        return datas.size!!
    }


    /**
     * Clears datas and refills it in place. The argument must not be datas itself, because the
     * clear would empty it before the copy.
     */
    fun setList(datas: List<ZbUserAppealChatImgDTO>) {
        this.datas.clear()
        this.datas.addAll(datas)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // isLeft decides which side's container is shown. The other side is set GONE on every
        // bind, because a recycled holder keeps the previous row's visibility.
        var isLeft = datas[position].isLeft

        if (isLeft) {
            holder.itemView.findViewById<LinearLayout>(R.id.ll_left_img).visibility = View.VISIBLE
            holder.itemView.findViewById<LinearLayout>(R.id.ll_right_img).visibility = View.GONE
            ImageLoader.getInstance().load(datas[position].head_url, holder.itemView.findViewById(R.id.iv_left_head))
            ImageLoader.getInstance().load(datas[position].content, holder.itemView.findViewById(R.id.item_left_img));
        } else {
            holder.itemView.findViewById<LinearLayout>(R.id.ll_left_img).visibility = View.GONE
            holder.itemView.findViewById<LinearLayout>(R.id.ll_right_img).visibility = View.VISIBLE
            ImageLoader.getInstance().load(datas[position].head_url, holder.itemView.findViewById(R.id.iv_right_head))
            ImageLoader.getInstance().load(datas[position].content, holder.itemView.findViewById(R.id.item_right_img));
        }

        // Both image views get listeners on every bind, including the hidden side. The copy of
        // imgList is made when the image is clicked, so it reflects any later changes to imgList.
        holder.itemView.findViewById<RoundedImageView>(R.id.item_left_img).setOnClickListener {
            val mBundle = Bundle()
            val list = ArrayList<String>()
            for (s in imgList) {
                list.add(s)
            }
            mBundle.putSerializable("data",list)
            // Example: out_position 3 and row position 2 give a viewer start index of 5 in
            // imgList.
            mBundle.putSerializable("index",out_position + position)
            mBundle.putSerializable("step_desc","")
            ActivityStackManager.startActivity(ImageViewerActivity::class.java, mBundle)

        }

        // This is the same viewer launch as for the left image, so the two handlers must stay in
        // step.
        holder.itemView.findViewById<RoundedImageView>(R.id.item_right_img).setOnClickListener {

            val mBundle = Bundle()
            val list = ArrayList<String>()
            for (s in imgList) {
                list.add(s)
            }
            mBundle.putSerializable("data",list)
            mBundle.putSerializable("index",out_position + position)
            mBundle.putSerializable("step_desc","")
            ActivityStackManager.startActivity(ImageViewerActivity::class.java, mBundle)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        // Inflates with attachToRoot set to false, because RecyclerView attaches the row view
        // itself.
        return MyViewHolder(LayoutInflater.from(context).inflate(R.layout.zb_item_appeal_chat_img, parent, false))
    }
}
