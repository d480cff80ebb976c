/*
 * Sizes seven guide images to the screen: each is as wide as the screen minus 95 dp, and each
 * height comes from its own ratio over 280.
 */
package com.belnelin.sjlsb.cpl;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import app.util.ScreenUtils;
import com.belnelin.common_dear.base.BaseFragment;
import com.belnelin.sjlsb.R;
import com.belnelin.sjlsb.databinding.FragmentNewGuideBinding;

public class NewGuideFragment extends BaseFragment<FragmentNewGuideBinding> {
    @Override
    public int getLayoutId() {
        return R.layout.fragment_new_guide;
    }

    @Override
    public void bindViews(View view, ViewGroup container, Bundle savedInstanceState) {

    }

    @Override
    public void initParams() {

    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // If 95 dp converts to 285 px on a 1080 px screen, the width is 795 px and a 140/280 image
        // gets 795 * 140 / 280 = 397 px with integer division.
        int imageWidth = ScreenUtils.getScreenWidth(activity) - ScreenUtils.dp2px(activity, 95);
        ScreenUtils.setViewSize(activity, binding.guideImage1, imageWidth, imageWidth * 140 / 280);
        // This is the tallest ratio: 795 px wide gives 795 * 200 / 280 = 567 px.
        ScreenUtils.setViewSize(activity, binding.guideImage2, imageWidth, imageWidth * 200 / 280);
        ScreenUtils.setViewSize(activity, binding.guideImage3, imageWidth, imageWidth * 144 / 280);
        ScreenUtils.setViewSize(activity, binding.guideImage4, imageWidth, imageWidth * 140 / 280);
        ScreenUtils.setViewSize(activity, binding.guideImage5, imageWidth, imageWidth * 140 / 280);
        ScreenUtils.setViewSize(activity, binding.guideImage6, imageWidth, imageWidth * 140 / 280);
        ScreenUtils.setViewSize(activity, binding.guideImage7, imageWidth, imageWidth * 140 / 280);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void lazyLoad() {

    }
}
