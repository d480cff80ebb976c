/*
 * Shows step images in a RecyclerView, each loaded from the image base URL plus its stored path in
 * imgs. A tap opens ZB_FullStepsActivity with datas, pos, desc and the tapped image's position, so
 * the full view can start at that image. setList replaces imgs and addData appends to it. datas,
 * pos and desc stay as they were passed to the constructor.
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
import com.yj.zbsdk.data.zb_taskdetails.TaskStepsDTO
import com.yj.zbsdk.module.ZB_FullStepsActivity

import android.widget.ImageView

class ZB_IMGAdapter(var context: Context, var desc: String, var imgs: MutableList<String>,
                    var datas: MutableList<TaskStepsDTO>,
                    var pos: Int)  :  RecyclerView.Adapter<ZB_IMGAdapter.MyViewHolder>(){
    var listenr: OnImgClickListener? = null
    interface OnImgClickListener {
        fun <T> onImgClick(item: T, position: Int)
    }
    fun addData(datas: MutableList<String>){
        this.imgs.addAll(datas)
        notifyDataSetChanged()
    }

    /**
     * Counts imgs, not datas, so there is one row per image path.
     */
    override fun getItemCount(): Int {
        return imgs.size
    }
    inner class MyViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){
    }

    public override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        with(holder.itemView){
            val item_img = findViewById<ImageView>(R.id.item_img)
            ImageLoader.getInstance().load(ApiUrls.getImageBaseUrl() + imgs[position], item_img)
            item_img.setOnClickListener(object : View.OnClickListener{
                override fun onClick(v: View?) {
                    ZB_FullStepsActivity.start(this@ZB_IMGAdapter.context, datas, pos, desc, position)
                }
            })
        }
    }
    fun setList(datas: MutableList<String>){
        this.imgs.clear()
        this.imgs.addAll(datas)
        notifyDataSetChanged()
    }

    public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.zb_item_img, parent, false)
        return MyViewHolder(view)
    }
}
