/*
 * Full-screen image pager for a list of image paths that opens at a given position and closes the
 * host activity on a tap. newInstance packs the list and start index into arguments. initData
 * builds the ViewPager through initViewPager and then jumps to index. This fragment is registered
 * as the page listener, so it keeps the "current / total" counter in step. A touch listener on the
 * pager tells a tap from a swipe by comparing raw down and up coordinates.
 */
package com.yj.zbsdk.module.zb.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.yj.zbsdk.R
import com.yj.zbsdk.adapter.ZB_ImageViewerAdapter
import com.yj.zbsdk.core.base.BaseFragment
import java.io.Serializable

class Zb_StepImgTextFragment : BaseFragment(), ViewPager.OnPageChangeListener {

    val list: List<String> by lazy {
        // Reads back the list that newInstance stored as Serializable under "param1".
        arguments!!.getSerializable("param1") as MutableList<String>
    }

    val index: Int by lazy {
        arguments?.getInt("param2")!!
    }

    companion object {
        /**
         * 创建图文的Fragment
         *
         * @param param1 为图片列表
         * @param param2 为当前显示的下标
         * @return 返回图文的Fragment
         */
        @JvmStatic
        fun newInstance(param1: List<String>, param2: Int): Zb_StepImgTextFragment {
            val fragment = Zb_StepImgTextFragment()
            val bundle = Bundle()
            bundle.putSerializable("param1", param1 as Serializable)
            bundle.putInt("param2", param2)
            fragment.arguments = bundle
            return fragment
        }
    }

    private fun initViewPager() {

        // Positions are zero-based, so the counter adds 1: index 0 shows "1", and with three
        // images the total label reads "/3".
        view!!.findViewById<TextView>(R.id.tvCurrentPage)!!.text = (index + 1).toString()
        view!!.findViewById<TextView>(R.id.tvSumPage)!!.text = "/${list.size}"
        view!!.findViewById<ViewPager>(R.id.imgViewPager)!!.addOnPageChangeListener(this)
        view!!.findViewById<ViewPager>(R.id.imgViewPager)!!.adapter = ZB_ImageViewerAdapter(activity, list)



        // onTouch always returns false, so the pager still gets every event and swiping keeps
        // working while this listener only watches for taps.
        view!!.findViewById<ViewPager>(R.id.imgViewPager)!!.setOnTouchListener(object : View.OnTouchListener {
            var downX = 0f
            var downY = 0f
            var upX = 0f
            var upY = 0f
            @SuppressLint("ClickableViewAccessibility")
            override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
                when (motionEvent.action) {
                    MotionEvent.ACTION_DOWN -> {
                        downX = motionEvent.rawX
                        downY = motionEvent.rawY
                    }

                    MotionEvent.ACTION_UP -> {
                        upX = motionEvent.rawX
                        upY = motionEvent.rawY
                        // 滑动的距离
                        if (Math.abs(upX - downX) < 1 && Math.abs(upY - downY) < 1) {
                            activity!!.finish()
                        }
                    }
                    else -> {
                    }
                }
                return false
            }
        })
    }


    override fun onBindLayout(): Int {
        return R.layout.zb_fragment_step_img_text
    }

    override fun isLazyLoad(): Boolean = true

    override fun initData() {
        initViewPager()
        // Set after initViewPager has attached the adapter, so the pager has pages to move to.
        view!!.findViewById<ViewPager>(R.id.imgViewPager)!!.currentItem = index
    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    /**
     * Keeps the counter in step with swipes, again turning the zero-based position into a
     * one-based number.
     */
    override fun onPageSelected(position: Int) {
        view!!.findViewById<TextView>(R.id.tvCurrentPage)!!.text = (position + 1).toString()
    }
}
