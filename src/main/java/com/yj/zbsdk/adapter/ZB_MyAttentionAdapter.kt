/*
 * Lists Zb_AttentionData items with an avatar and a name, and reports a row tap to listenr. type
 * sets one flag for the whole list: 0 shows the btnAttentioned view on every row, and any other
 * value hides it. setList replaces datas and addData appends to it, and each is followed by
 * notifyDataSetChanged.
 */
package com.yj.zbsdk.adapter

import zbsdk.lib.internal.helper.image.loader.ImageLoader

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.yj.zbsdk.R
import com.yj.zbsdk.data.zb_task.Zb_AttentionData

import android.widget.ImageView
import android.widget.TextView

class ZB_MyAttentionAdapter(var context: Context, var type: Int, var datas: MutableList<Zb_AttentionData>)  :  RecyclerView.Adapter<ZB_MyAttentionAdapter.MyViewHolder>(){
    var listenr: OnAttentionClickListener? = null
    var onChildListenr: OnAttentionClickListener? = null
    interface OnAttentionClickListener {
        fun <T> onAttentionClick(item: T, position: Int)
    }

    fun addData(datas: MutableList<Zb_AttentionData>){
        this.datas.addAll(datas)
        notifyDataSetChanged()
    }
    override fun getItemCount(): Int {
        return datas.size
    }
    inner class MyViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){
    }

    public override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        with(holder.itemView){
            val item_img_head = findViewById<ImageView>(R.id.item_img_head)
            val tv_title = findViewById<TextView>(R.id.tv_title)
            val btnAttentioned = findViewById<View>(R.id.btnAttentioned)
            // head_img is loaded as given, without the image base URL that the other adapters
            // prepend.
            ImageLoader.getInstance().load(datas[position].head_img, item_img_head)
            tv_title.text = datas[position].name
            setOnClickListener(object : View.OnClickListener{
                override fun onClick(v: View?) {
                    listenr?.onAttentionClick(datas[position], position)
                }
            })
            // This is set on every bind so a recycled row cannot keep a visibility from an earlier
            // state. For example, type 1 gives GONE.
            btnAttentioned.visibility = if (type == 0) View.VISIBLE else View.GONE
        }
    }
    /**
     * Replaces the contents in place, so the adapter keeps holding the list object passed to the
     * constructor.
     */
    fun setList(datas: MutableList<Zb_AttentionData>){
        this.datas.clear()
        this.datas.addAll(datas)
        notifyDataSetChanged()
    }

    public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.zb_item_zb_my_attention, parent, false)
        return MyViewHolder(view)
    }
}
