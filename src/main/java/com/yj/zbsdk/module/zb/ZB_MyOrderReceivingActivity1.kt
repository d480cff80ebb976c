/*
 * Shows five order-status tabs over a ViewPager, with one ZB_MyOrderReceivingFragment1 page per
 * title, each built from the status at the same index. initData builds the pages and custom tab
 * views, then hands two tab red-dot views and btnAppeal to TopTaskPresenter before asking it to
 * update the dots. initListener then hides those dots and moves the blue title colour as pages are
 * selected. titles, status and titleViews are index-aligned, and leaving the screen posts a home
 * refresh event.
 */
package com.yj.zbsdk.module.zb

import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.yj.zbsdk.R
import com.yj.zbsdk.adapter.ZB_TabFragmentAdapter
import com.yj.zbsdk.core.base.BaseActivity
import com.yj.zbsdk.core.manager.ActivityStackManager
import com.yj.zbsdk.core.utils.EventBus
import com.yj.zbsdk.core.utils.IndicatorLineUtil
import com.yj.zbsdk.utils.ResUtils

import com.google.android.material.tabs.TabLayout
import com.yj.zbsdk.view.FloatFrameLayout1

import app.task.TopTaskPresenter

class ZB_MyOrderReceivingActivity1 : BaseActivity() {

    // The views of zb_activity_my_order_receiving.
    val btnAppeal by lazy { findViewById<FloatFrameLayout1>(R.id.btnAppeal) }
    val tabLayout by lazy { findViewById<TabLayout>(R.id.tabLayout) }
    val viewPager by lazy { findViewById<ViewPager>(R.id.viewPager) }

    var iv_tab_red: View? = null
    val fragments = ArrayList<Fragment>()
    val titles = listOf(
        "全部",
        "待提交",
        "审核中",
        "未通过",
        "已完成"
    )

    /**
     * Must stay the same length as titles, because initData reads status[i] for every title index.
     */
    val status = listOf<String>(
        "-1",
        "1",
        "2",
        "3",
        "4"
    )

    /**
     * Filled in tab order by initData, so a ViewPager position indexes straight into it.
     */
    val titleViews: MutableList<TextView> = ArrayList()

    /**
     * Page opened first, read from the "index" extra; it falls back to 0 (the first tab) when the
     * extra is absent.
     */
    val index by lazy {
        intent.getIntExtra("index", 0)
    }

    val mHomePresenter by lazy {
        TopTaskPresenter(this)
    }

    override fun onBindLayout(): Int {
        return R.layout.zb_activity_my_order_receiving
    }

    override fun initView() {
        btnAppeal.setName("申诉")
    }

    override fun initData() {
        for (i in titles.indices) {
            fragments.add(
                        ZB_MyOrderReceivingFragment1.newInstance(status[i])
            )
        }

        viewPager.adapter = ZB_TabFragmentAdapter(supportFragmentManager, fragments, titles)
        // With the limit equal to the page count (5), every page stays attached once created
        // instead of being destroyed when swiped out of range.
        viewPager.offscreenPageLimit = titles.size
        tabLayout.setupWithViewPager(viewPager)

        // setupWithViewPager has created one tab per adapter page, and the adapter gets one
        // fragment per title, so getTabAt returns a tab for each index here.
        for (index in titles.indices) {
            val tab = tabLayout.getTabAt(index)
            tab!!.setCustomView(R.layout.zb_tab_order_red_dot)
            val tv_tab_title = tab.customView?.findViewById<TextView>(R.id.tv_tab_title)!!
            //审核不通过的红点
            if (index == 3) {
                mHomePresenter.redDotView = tab.customView?.findViewById(R.id.iv_tab_red)
            }
            //已完成的红点
            if (index == 4) {
                mHomePresenter.completeDotView = tab.customView?.findViewById(R.id.iv_tab_red)
            }
            // Starting colours are blue for tab 0 and the normal text colour for the rest;
            // onPageSelected moves the blue afterwards.
            tv_tab_title.setTextColor(ResUtils.getColor(if (index == 0) R.color.zb_blue else R.color.zb_text))
            tv_tab_title.text = titles[index]
            titleViews.add(tv_tab_title)
        }

        // post runs the indicator setup after the TabLayout's pending layout pass instead of right
        // away.
        tabLayout.post {
            IndicatorLineUtil.setIndicator(tabLayout, 10, 10)
        }
        viewPager.currentItem = index
        mHomePresenter.floatLayout = btnAppeal
        // Called after redDotView, completeDotView and floatLayout are assigned, so the presenter
        // has all three views when it updates them.
        mHomePresenter.updateRedDot()
    }

    override fun initListener() {
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Only positions 3 and 4 hide a dot. Every title is reset to the text colour, then the
            // selected one turns blue; for example, selecting 2 leaves only titleViews[2] blue.
            override fun onPageSelected(position: Int) {
                if (position == 3) {
                    mHomePresenter.redDotView?.visibility = View.GONE
                }
                if (position == 4) {
                    mHomePresenter.completeDotView?.visibility = View.GONE
                }
                titleViews.forEach {
                    it.setTextColor(ResUtils.getColor(R.color.zb_text))
                }
                titleViews[position].setTextColor(ResUtils.getColor(R.color.zb_blue))
            }

        })

        // Hides the count on the appeal button before opening ZB_AppealActivity.
        btnAppeal.setOnClickListener {
            btnAppeal.setNumVisible(false)
            ActivityStackManager.startActivity(ZB_AppealActivity::class.java)
        }
    }

    override fun onDestroy() {
        // Posted before super.onDestroy, so the home screen is told to refresh as this screen
        // closes.
        EventBus.get().post("ZB_HOME_REFRESH_KEY", "")
        super.onDestroy()
    }
}
