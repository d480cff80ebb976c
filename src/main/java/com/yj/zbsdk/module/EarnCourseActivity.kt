/*
 * Shows a screen built from three background images, where two clickable areas switch between the
 * second and third image. initView fetches the second and third bitmaps on a plain worker thread
 * and then sets them on the UI thread. The first image goes through ImageLoader instead.
 * initListener wires the back button and the two toggles. The second image starts visible and the
 * third hidden, so the toggles only ever swap which of the two is shown.
 */
package com.yj.zbsdk.module

import zbsdk.lib.internal.helper.image.loader.ImageLoader
import android.view.View
import android.widget.ImageView
import com.yj.zbsdk.R
import com.yj.zbsdk.core.base.BaseActivity
import com.yj.zbsdk.core.utils.BitmapUtils

class EarnCourseActivity:BaseActivity() {
    override fun initData() {

    }

    override fun initListener() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }

        findViewById<View>(R.id.view1).setOnClickListener {
            findViewById<ImageView>(R.id.iv_bg2).visibility=View.VISIBLE
            findViewById<ImageView>(R.id.iv_bg3).visibility=View.GONE
        }
        findViewById<View>(R.id.view2).setOnClickListener{
            findViewById<ImageView>(R.id.iv_bg2).visibility=View.GONE
            findViewById<ImageView>(R.id.iv_bg3).visibility=View.VISIBLE
        }
    }

    override fun initView() {
            // Views may only be changed from the UI thread, so the bitmaps fetched on this worker
            // thread are applied through runOnUiThread; the visibility lines below run at once,
            // before the bitmaps arrive.
            Thread {
                val bg2 = BitmapUtils.getBitMap("http://resource.example/platform/zqgy/ss5.png")
                val bg3 = BitmapUtils.getBitMap("http://resource.example/platform/zqgy/xs5.png")

                runOnUiThread {
                    // 在 UI 线程更新视图
                    findViewById<ImageView>(R.id.iv_bg2).setImageBitmap(bg2)
                    findViewById<ImageView>(R.id.iv_bg3).setImageBitmap(bg3)
                }
            }.start()

        ImageLoader.getInstance().load("http://resource.example/platform/zqgy/bj5.png",  findViewById<ImageView>(R.id.iv_bg1))
        findViewById<ImageView>(R.id.iv_bg2).visibility=View.VISIBLE
        findViewById<ImageView>(R.id.iv_bg3).visibility=View.GONE

    }

    override fun onBindLayout(): Int {
        return R.layout.activity_earn_course
    }

    override fun enableToolbar(): Boolean {
        return false
    }
}
