package com.yj.zbsdk.adapter

import android.content.Context
import com.yj.zbsdk.data.ZbTaskInfoData

/** The task rows of the search results; a tap hands the row's task to the listener. */
class ZB_TaskListAdapter(context: Context, datas: MutableList<ZbTaskInfoData>) :
    ZB_TaskAllListAdapter(context, datas.toMutableList<Any>()) {

    interface AnswerActionListener {
        fun <T> onItemClick(data: T, position: Int)
    }

    fun setListenr(listener: AnswerActionListener) {
        setListenr(object : OnItemClickListener {
            override fun <T> onItemClick(data: T, position: Int) = listener.onItemClick(data, position)
        })
    }
}
