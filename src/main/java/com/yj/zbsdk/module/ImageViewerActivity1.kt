/*
 * Same paging viewer as ImageViewerActivity, on the same zb_activity_image_viewer layout, but its
 * pages come from ZB_ImageViewerAdapter1. The launch intent supplies the image addresses, a
 * caption and a start index. initData reads them, wires the back and arrow clicks, fills the pager
 * and then jumps to the start page. Swipes and arrow clicks both end in onPageSelected, which
 * refreshes the counter and the arrows through setCurrentPage.
 */
package com.yj.zbsdk.module

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.yj.zbsdk.R
import com.yj.zbsdk.adapter.ZB_ImageViewerAdapter1
import com.yj.zbsdk.core.base.BaseActivity

class ImageViewerActivity1 : BaseActivity(), View.OnClickListener, ViewPager.OnPageChangeListener {

    var list = ArrayList<String>()
    var step_desc = ""

    @SuppressLint("ClickableViewAccessibility")
    private fun initViewPager() {
        findViewById<TextView>(R.id.tv_sum_page).setText(list.size.toString())
        findViewById<ViewPager>(R.id.viewPager).adapter = ZB_ImageViewerAdapter1(this, list)
        findViewById<ViewPager>(R.id.viewPager).addOnPageChangeListener(this)
    }

    /**
     * Shows page i as i+1 and sets the arrows: with 4 images, i=0 hides left, i=3 hides right, i=1
     * or 2 shows both; one image or none hides both.
     */
    private fun setCurrentPage(i: Int) {
        findViewById<TextView>(R.id.tv_current_page).setText((i + 1).toString())
        findViewById<ViewPager>(R.id.viewPager).currentItem = i
        if (list.size > 1) {
            findViewById<ImageView>(R.id.iv_left).visibility=View.VISIBLE
            findViewById<ImageView>(R.id.iv_right).visibility=View.VISIBLE
            if (i == 0) {
                findViewById<ImageView>(R.id.iv_left).visibility=View.GONE
            } else if (i == list.size - 1) {
                findViewById<ImageView>(R.id.iv_right).visibility=View.GONE
            }
        } else {
            findViewById<ImageView>(R.id.iv_left).visibility=View.GONE
            findViewById<ImageView>(R.id.iv_right).visibility=View.GONE
        }
    }

    override fun onBindLayout(): Int {
        return R.layout.zb_activity_image_viewer
    }

    override fun enableToolbar(): Boolean {
        return false
    }

    override fun initData() {
        // Missing "data" or "step_desc" extras make the !! throw; initViewPager relies on list
        // already being set.
        list = intent?.getStringArrayListExtra("data")!!
        step_desc = intent?.getStringExtra("step_desc")!!
        findViewById<TextView>(R.id.tv_notes).setText(step_desc)
        findViewById<LinearLayout>(R.id.ll_back).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_left).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_right).setOnClickListener(this)
        initViewPager()
        // Invoked directly, because a start index of 0 leaves the pager where it already is, so no
        // page-change callback would set the counter and arrows.
        setCurrentPage(intent?.getIntExtra("index", 0)!!)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.ll_back -> {
                finish()
            }
            R.id.iv_left -> {
                // Hidden end arrows keep these steps inside the list.
                findViewById<ViewPager>(R.id.viewPager).setCurrentItem(findViewById<ViewPager>(R.id.viewPager).currentItem - 1)
            }
            R.id.iv_right -> {
                findViewById<ViewPager>(R.id.viewPager).setCurrentItem(findViewById<ViewPager>(R.id.viewPager).currentItem + 1)
            }
        }
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {

    }

    override fun onPageSelected(position: Int) {
        setCurrentPage(position)
    }

    override fun onPageScrollStateChanged(state: Int) {

    }
}
