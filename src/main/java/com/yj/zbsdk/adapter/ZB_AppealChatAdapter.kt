/*
 * Renders an appeal's message history as chat bubbles, using the right-hand views for messages
 * with user_type 1 and the left-hand views for all others. Each bubble shows a head image and
 * text. When the message carries images, it also shows a nested vertical RecyclerView driven by
 * ZB_AppealChatImgAdapter. Alongside the messages, the adapter keeps imgList, which it hands to
 * every nested image adapter together with the count of images in earlier messages. setList
 * refills both lists in place, rebinds the rows and then schedules a scroll of the enclosing
 * NestedScrollView to its bottom.
 */
package com.yj.zbsdk.adapter

import zbsdk.lib.internal.ApiUrls
import zbsdk.lib.internal.helper.image.loader.ImageLoader

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.yj.zbsdk.R
import com.yj.zbsdk.core.utils.DateUtils
import com.makeramen.roundedimageview.RoundedImageView
import com.yj.zbsdk.data.zb_apply.HistoryDTO
import com.yj.zbsdk.data.zb_reject_details.ZbUserAppealChatImgDTO
import com.yj.zbsdk.decoration.CommonItemDecoration
import com.yj.zbsdk.utils.DensityUtils

@SuppressLint("NotifyDataSetChanged", "SetTextI18n")
class ZB_AppealChatAdapter(
    private var context: Context,
    private var datas: MutableList<HistoryDTO>,
    private var imgList: MutableList<String>,
) :
    RecyclerView.Adapter<ZB_AppealChatAdapter.MyViewHolder>() {

    /**
     * Appends messages only and leaves imgList untouched, unlike setList.
     */
    fun addData(list: List<HistoryDTO>) {
        datas.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return datas.size
    }

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    fun getContext(): Context {
        return context
    }

    fun setContext(context: Context) {
        this.context = context
    }

    fun getDatas(): MutableList<HistoryDTO> {
        return datas
    }

    /**
     * Replaces the reference without notifying the RecyclerView.
     */
    fun setDatas(datas: MutableList<HistoryDTO>) {
        this.datas = datas
    }

    fun getImgList(): MutableList<String> {
        return imgList
    }

    fun setImgList(imgList: MutableList<String>) {
        this.imgList = imgList
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setList(list: List<HistoryDTO>, mImgList: List<String>, scroll: NestedScrollView) {
        // Both lists are cleared and refilled in place, so the imgList object already passed to
        // nested image adapters sees the new entries.
        datas.clear()
        datas.addAll(list)
        imgList.clear()
        imgList.addAll(mImgList)
        notifyDataSetChanged()

        // The one-second delay gives the new rows time to be laid out before ScrollToBottomTask
        // runs. Because the Handler is bound to the main looper, the task runs on the UI thread.
        Handler(Looper.getMainLooper()).postDelayed(ScrollToBottomTask(scroll), 1000);
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view: View =
            LayoutInflater.from(context).inflate(R.layout.zb_item_appeal_chat, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, i: Int) {
        holder.itemView.findViewById<TextView>(R.id.tv_time).text = datas[i].created_at
        // The first message always shows its time. Each later message compares its created_at with
        // the previous one through DateUtils.getTimesSeconds and shows the time when the result is
        // -1 or above 5. Example: a result of 3 hides the time, while 8 shows it.
        if (i == 0) {
            holder.itemView.findViewById<TextView>(R.id.tv_time).visibility = View.VISIBLE
        } else {
            //相邻两条消息时间间隔不超过5秒时，则不显示时间
            if (DateUtils.getTimesSeconds(
                    datas[i].created_at,
                    datas[i - 1].created_at
                ) == -1 || DateUtils.getTimesSeconds(
                    datas[i].created_at,
                    datas[i - 1].created_at
                ) > 5
            ) {
                holder.itemView.findViewById<TextView>(R.id.tv_time).visibility = View.VISIBLE
            } else {
                holder.itemView.findViewById<TextView>(R.id.tv_time).visibility = View.GONE
            }
        }
        // Each branch hides the other side's layout, because a holder bound for one kind of
        // message can be reused for the other.
        if (datas[i].user_type == 1) {
            holder.itemView.findViewById<LinearLayout>(R.id.ll_left).visibility = View.GONE
            holder.itemView.findViewById<LinearLayout>(R.id.ll_right).visibility = View.VISIBLE
            ImageLoader.getInstance().load(
                datas[i].head_img,
                holder.itemView.findViewById<RoundedImageView>(R.id.iv_right_head)
            )
            holder.itemView.findViewById<TextView>(R.id.tv_right_content).text = datas[i].content
            //聊天图片列表
            if (datas[i].img == null || datas[i].img!!.isEmpty()) {
                holder.itemView.findViewById<RecyclerView>(R.id.mRecyclerView_right).visibility =
                    View.GONE
            } else {
                holder.itemView.findViewById<RecyclerView>(R.id.mRecyclerView_right).visibility =
                    View.VISIBLE
                // Each img entry becomes one ZbUserAppealChatImgDTO. Its content is the image base
                // URL followed by the entry, and it carries the message's head image and the side
                // flag.
                val messageImages = ArrayList<ZbUserAppealChatImgDTO>()
                for (s in datas[i].img!!) {
                    val dto = ZbUserAppealChatImgDTO()
                    dto.content = (ApiUrls.getImageBaseUrl() + s)
                    dto.isLeft = false
                    dto.head_url = datas[i].head_img
                    messageImages.add(dto)
                }
                // num is the total image count of all earlier messages, with a null img counted as
                // zero. Example: earlier messages with 2, null and 3 images give num = 5 for the
                // fourth message. Every bind repeats this loop over all earlier messages.
                var num = 0
                num = if (i == 0) {
                    0
                } else {
                    var tmp = 0
                    for (k in 0 until i) {
                        tmp += (datas[k].img?.size ?: 0)
                    }
                    tmp
                }
                val adapter = ZB_AppealChatImgAdapter(context, messageImages, imgList, num)
                // Rows are rebound many times, so the 8 dp decoration is added only while the
                // nested list has none; adding it on each bind would stack the spacing.
                holder.itemView.findViewById<RecyclerView>(R.id.mRecyclerView_right)
                    .takeIf { it.itemDecorationCount == 0 }
                    ?.addItemDecoration(CommonItemDecoration(DensityUtils.dp2px(8f)))
                // A new layout manager and image adapter are set on every bind, replacing whatever
                // a recycled holder carried.
                val llm = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                holder.itemView.findViewById<RecyclerView>(R.id.mRecyclerView_right).layoutManager =
                    llm
                holder.itemView.findViewById<RecyclerView>(R.id.mRecyclerView_right).adapter =
                    adapter
            }
        } else {
            // Mirrors the user_type 1 branch with the left-hand views and isLeft true. Every
            // user_type other than 1 lands here.
            holder.itemView.findViewById<LinearLayout>(R.id.ll_left).visibility = View.VISIBLE
            holder.itemView.findViewById<LinearLayout>(R.id.ll_right).visibility = View.GONE
            ImageLoader.getInstance().load(
                datas[i].head_img,
                holder.itemView.findViewById<RoundedImageView>(R.id.iv_left_head)
            )
            holder.itemView.findViewById<TextView>(R.id.tv_left_content).text = datas[i].content
            //聊天图片列表
            if (datas[i].img == null || datas[i].img!!.isEmpty()) {
                holder.itemView.findViewById<RecyclerView>(R.id.mRecyclerView_left).visibility =
                    View.GONE
            } else {
                holder.itemView.findViewById<RecyclerView>(R.id.mRecyclerView_left).visibility =
                    View.VISIBLE
                val messageImages = java.util.ArrayList<ZbUserAppealChatImgDTO>()
                for (s in datas[i].img!!) {
                    val dto = ZbUserAppealChatImgDTO()
                    dto.content = (ApiUrls.getImageBaseUrl() + s)
                    dto.isLeft = true
                    dto.head_url = datas[i].head_img
                    messageImages.add(dto)
                }
                // Same count of earlier messages' images as in the right-hand branch.
                var num = 0
                num = if (i == 0) {
                    0
                } else {
                    var tmp = 0
                    for (k in 0 until i) {
                        tmp += (datas[k].img?.size ?: 0)
                    }
                    tmp
                }
                val adapter = ZB_AppealChatImgAdapter(context, messageImages, imgList, num)
                holder.itemView.findViewById<RecyclerView>(R.id.mRecyclerView_left)
                    .takeIf { it.itemDecorationCount == 0 }
                    ?.addItemDecoration(CommonItemDecoration(DensityUtils.dp2px(8f)))
                val llm = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                holder.itemView.findViewById<RecyclerView>(R.id.mRecyclerView_left).layoutManager =
                    llm
                holder.itemView.findViewById<RecyclerView>(R.id.mRecyclerView_left).adapter =
                    adapter
            }
        }
    }
}
