package com.yj.zbsdk.adapter

import android.content.Context
import com.yj.zbsdk.data.ZbTaskInfoData

/** The recommended tasks above the hall's list, in the same rows. */
class ZB_TopTaskAdapter(context: Context, datas: MutableList<ZbTaskInfoData>) :
    ZB_TaskAllListAdapter(context, datas.toMutableList<Any>())
