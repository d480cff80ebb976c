/*
 * Shows chat images in a RecyclerView, with every row laid out on the left or the right depending
 * on isLeft. isLeft applies to the whole adapter, not to each item. Every row loads head_img as
 * the avatar and loads the item's img appended to the image base URL. A tap on the image forwards
 * the item and its position to listener_img. setList replaces datas and addData appends to it, and
 * both rebind all rows with notifyDataSetChanged.
 */
package com.yj.zbsdk.adapter

import zbsdk.lib.internal.ApiUrls
import zbsdk.lib.internal.helper.image.loader.ImageLoader

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.yj.zbsdk.R
import com.yj.zbsdk.data.zb_my_message.Zb_MessageImgData

import android.widget.ImageView

class ZB_CommonChatImgAdapter(var context: Context,var head_img: String, var datas: MutableList<Zb_MessageImgData>,
                              var isLeft:Boolean)  :  RecyclerView.Adapter<ZB_CommonChatImgAdapter.MyViewHolder>(){
    var listener_img: OnImageClickListener? = null
    interface OnImageClickListener {
        fun <T> onImageClick(item: T, position: Int)
    }

    fun addData(datas: MutableList<Zb_MessageImgData>){
        this.datas.addAll(datas)
        notifyDataSetChanged()
    }
    override fun getItemCount(): Int {
        return datas.size
    }
    inner class MyViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){
    }

    public override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // Each branch sets the visibility of both side containers, so a recycled view always shows
        // only the side chosen here.
        if (isLeft) {
            with(holder.itemView){
                val ll_left_img = findViewById<View>(R.id.ll_left_img)
                val ll_right_img = findViewById<View>(R.id.ll_right_img)
                val iv_left_head = findViewById<ImageView>(R.id.iv_left_head)
                val item_left_img = findViewById<ImageView>(R.id.item_left_img)
                ll_left_img.visibility = View.VISIBLE
                ll_right_img.visibility = View.GONE
                // The same head_img avatar appears on every row.
                ImageLoader.getInstance().load(head_img, iv_left_head)
                // This is plain concatenation with no separator added, so the stored img must fit
                // directly after the base URL.
                ImageLoader.getInstance().load(ApiUrls.getImageBaseUrl() + datas[position].img, item_left_img)
                // Only the image is clickable, not the whole row. If listener_img is unset, the
                // tap is ignored.
                item_left_img.setOnClickListener(object : View.OnClickListener{
                    override fun onClick(v: View?) {
                        listener_img?.onImageClick(datas[position], position)
                    }
                })
            }
        }else{
            with(holder.itemView){
                val ll_left_img = findViewById<View>(R.id.ll_left_img)
                val ll_right_img = findViewById<View>(R.id.ll_right_img)
                val iv_right_head = findViewById<ImageView>(R.id.iv_right_head)
                val item_right_img = findViewById<ImageView>(R.id.item_right_img)
                ll_left_img.visibility = View.GONE
                ll_right_img.visibility = View.VISIBLE
                ImageLoader.getInstance().load(head_img, iv_right_head)
                ImageLoader.getInstance().load(ApiUrls.getImageBaseUrl() + datas[position].img, item_right_img)
                item_right_img.setOnClickListener(object : View.OnClickListener{
                    override fun onClick(v: View?) {
                        listener_img?.onImageClick(datas[position], position)
                    }
                })
            }
        }
    }
    /**
     * Clearing first means the old items are dropped even when the new list is empty.
     */
    fun setList(datas: MutableList<Zb_MessageImgData>){
        this.datas.clear()
        this.datas.addAll(datas)
        notifyDataSetChanged()
    }

    public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.zb_item_appeal_chat_img, parent, false)
        return MyViewHolder(view)
    }
}
