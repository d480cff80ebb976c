/*
 * ViewPager that tells a LazyPagerAdapter to attach the page being revealed once a swipe passes a
 * set fraction of a page. setAdapter keeps the adapter only if it is a LazyPagerAdapter.
 * onPageScrolled compares the scroll position with the current item to tell forward swipes from
 * backward ones. It wraps each attachItem call in startUpdate and finishUpdate, then runs the
 * normal scroll handling. The threshold comes from the init_lazy_item_offset attribute and
 * defaults to 0.5.
 */
package com.belnelin.common_dear.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.belnelin.common_dear.R;
import com.belnelin.common_dear.adapter.LazyPagerAdapter;

/**
 * <p>description：
 * <pre>
 * 页码为 position 的执行阀值 initLazyItemOffset 后，调用对应 LazyAdapter 的 attachItem 方法
 * <pre/>
 *
 */
public class LazyViewPager extends ViewPager {
    public LazyPagerAdapter lazyAdapter;
    // 懒加载 lazyItem 阀值
    public float initLazyItemOffset = 0.5F;

    public LazyViewPager(Context context) {
        super(context);
    }

    public LazyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.LazyViewPager);
        setInitLazyItemOffset(ta.getFloat(R.styleable.LazyViewPager_init_lazy_item_offset, initLazyItemOffset));
        ta.recycle();
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        super.setAdapter(adapter);
        // Any other adapter type leaves lazyAdapter null, which switches the lazy logic off.
        lazyAdapter = (adapter != null && adapter instanceof LazyPagerAdapter) ? (LazyPagerAdapter) adapter : null;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (lazyAdapter != null) {
            //  <[1,2,3]> posi 0 -> 1 , postionOffset 0 -> 0.5 -> 1F
            //  <[1,2,3]> posi 1 -> 1 , 1 -> 0.5 -> 0
            if (getCurrentItem() == position) {
                // Forward swipe: the offset grows from 0. With threshold 0.5 and current item 2,
                // page 3 is attached once the offset reaches 0.5.
                if (positionOffset >= initLazyItemOffset) {
                    int lazyPosi = position + 1;
                    // Only pages the adapter reports as created are attached. The check runs on
                    // every scroll frame past the threshold, so attachItem can be called several
                    // times for the same page.
                    if (lazyAdapter.isItemCreated(lazyPosi)) {
                        lazyAdapter.startUpdate(this);
                        lazyAdapter.attachItem(this, lazyPosi);
                        lazyAdapter.finishUpdate(this);
                    }
                }
            } else if (getCurrentItem() > position) {
                //右滑 - positionOffset 1 -> 0
                if ((1F - positionOffset) >= initLazyItemOffset) {
                    if (lazyAdapter.isItemCreated(position)) {
                        lazyAdapter.startUpdate(this);
                        lazyAdapter.attachItem(this, position);
                        lazyAdapter.finishUpdate(this);
                    }
                }
            }
        }
        // The lazy attach happens before the base class updates its scroll state and notifies its
        // listeners.
        super.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    /**
     * @param initLazyItemOffset  ( 0 , 1 ]
     */
    public void setInitLazyItemOffset(float initLazyItemOffset) {
        // Values outside (0, 1] are ignored and the previous threshold stays in place.
        if (initLazyItemOffset > 0 && initLazyItemOffset <= 1)
            this.initLazyItemOffset = initLazyItemOffset;
    }
}
