package com.yj.zbsdk.module

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.yj.zbsdk.data.zb_taskdetails.TaskStepsDTO
import zbsdk.lib.internal.ApiUrls

/**
 * A task's step pictures in full: all steps' pictures in order, opened at the tapped picture of
 * step pos, with the step's description. The pages are shown by ImageViewerActivity.
 */
class ZB_FullStepsActivity {

    companion object {
        fun start(context: Context, datas: MutableList<TaskStepsDTO>, pos: Int, desc: String, position: Int) {
            val images = ArrayList<String>()
            var index = 0
            datas.forEachIndexed { i, step ->
                if (!TextUtils.isEmpty(step.img)) {
                    if (i < pos) index++
                    images.add(ApiUrls.getImageBaseUrl() + step.img)
                }
            }
            if (images.isEmpty()) return
            context.startActivity(Intent(context, ImageViewerActivity::class.java)
                .putStringArrayListExtra("data", images)
                .putExtra("index", minOf(index + position, images.size - 1))
                .putExtra("step_desc", desc))
        }
    }
}
