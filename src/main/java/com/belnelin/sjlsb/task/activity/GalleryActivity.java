/*
 * Shows a full-screen, swipeable image viewer. initView reads a list of ImgEntity and a start
 * index from the intent and sets up the pager. Each page holds a zoomable PhotoView, and tapping
 * it toggles the title bar. The title shows the position, and currentIndex tracks the selected
 * page. The right title button fetches the current image as a Bitmap and saves it to the album
 * through TaskHelper, while the saving flag blocks new saves.
 */
package com.belnelin.sjlsb.task.activity;

import android.graphics.Bitmap;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.bm.library.PhotoView;
import com.belnelin.common_dear.adapter.LazyViewPagerAdapter;
import com.belnelin.common_dear.widget.MultiTouchViewPager;
import com.belnelin.common_dear.widget.TitleView;
import com.belnelin.sjlsb.R;
import com.belnelin.sjlsb.base.BaseActivity;
import com.belnelin.sjlsb.databinding.ActivityGalleryBinding;
import com.belnelin.sjlsb.entity.ImgEntity;

import f.f0.a.callback.UriResultCallback;
import app.util.ImageFetcher;
import app.util.ImageLoader;
import app.util.LogUtil;
import app.util.ToastUtils;
import app.cpa.task.TaskHelper;

import java.util.ArrayList;
import java.util.List;

public class GalleryActivity extends BaseActivity<ActivityGalleryBinding> {
    /**
     * initView replaces this with the "picUrlList" extra. That extra must be present, since
     * getCount and updateTitle call size() on it.
     */
    public List<ImgEntity> imageList = new ArrayList<>();
    /**
     * Kept current by updateTitle and read by saveImage to pick the image to save.
     */
    public int currentIndex;
    /**
     * Set while a save request is outstanding, so onSaveClick ignores further taps.
     */
    public boolean saving;
    public TitleView titleView;
    public MultiTouchViewPager viewPager;

    public class DraweePagerAdapter extends LazyViewPagerAdapter {

        @Override
        public View createItem(ViewGroup container, int position) {
            return createPageView(container, position);
        }

        public final View createPageView(ViewGroup container, int position) {
            // Each page is inflated without a parent and loads imgsrc for its position.
            View view = LayoutInflater.from(activity).inflate(R.layout.view_photo_view, null);
            PhotoView drawee = view.findViewById(R.id.pv);
            drawee.enable();
            ImageLoader.loadPlain(activity, imageList.get(position).imgsrc, drawee);
            drawee.setOnClickListener(this::toggleTitleVisibility);
            return view;
        }

        /**
         * Swaps the title bar between VISIBLE and GONE on each tap of the image.
         */
        private void toggleTitleVisibility(View p) {
            titleView.setVisibility(titleView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        }

        @Override
        public int getCount() {
            return imageList.size();
        }
    }

    @Override
    public void initListener() {
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_gallery;
    }

    @Override
    public void loadData() {
    }

    @Override
    public void initView() {
        // The extra is cast unchecked to a list of ImgEntity.
        imageList = (List<ImgEntity>) getIntent().getSerializableExtra("picUrlList");
        // Defaults to the first image when no index is passed.
        currentIndex = getIntent().getIntExtra("index", 0);
        // initPager must run before updateTitle, because titleView is assigned there.
        initPager();
        // The title is set directly so it is correct before any page change fires onPageSelected.
        updateTitle(currentIndex);
        viewPager.setCurrentItem(currentIndex);
    }

    @Override
    public void initStatusBar() {
        super.initStatusBar();
    }

    @Override
    public void initPresenter() {
    }

    public void initPager() {
        titleView = findViewById(R.id.title_bar);
        titleView.setBackListener(this::onBackClick);
        titleView.setTvRight("保存到相册", this::onSaveClick);

        viewPager = findViewById(R.id.drawee_pager);
        viewPager.setAdapter(new DraweePagerAdapter());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateTitle(position);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
        });
    }

    public final void updateTitle(int position) {
        // Position is zero-based, so position 2 of 5 shows "3/5". A single image shows an empty
        // title.
        String s = (position + 1) + "/" + imageList.size();
        if (imageList.size() == 1) s = "";
        titleView.setTitle(s);
        currentIndex = position;
    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    private void onSaveClick(View v) {
        // A save already in progress makes the tap do nothing.
        if (saving) return;
        saveImage();
    }

    public final void saveImage() {
        // The image is chosen by currentIndex at the moment of the tap.
        saving = true;
        String imgUrl = imageList.get(currentIndex).imgsrc;
        LogUtil.error("imgUrl", imgUrl);
        showLoadingDialog();
        ImageFetcher.getInstance().fetchFromString(imgUrl, new UriResultCallback<Bitmap>() {
            @Override
            public void onStart(Uri uri) {
                // saving is cleared as soon as the fetch starts, so it only blocks taps until
                // then.
                dismissLoadingDialog();
                saving = false;
            }

            @Override
            public void onFailure(Uri uri, Throwable throwable) {
                LogUtil.error("err", "eee");
                LogUtil.error("err", uri.getPath());
                LogUtil.error("err", throwable.toString());
                dismissLoadingDialog();
                ToastUtils.showNonErrorToast("读取数据失败");
                saving = false;

            }

            @Override
            public void onSuccess(Uri uri, Bitmap result) {
                LogUtil.error("savepath", uri.getPath());
                // Two different timestamp-based strings, ending in "a" and "b", are passed
                // alongside the bitmap and its local path.
                TaskHelper.getInstance().saveBitmapToAlbum(activity, result, uri.getPath(), System.currentTimeMillis() + "a", System.currentTimeMillis() + "b");
                ToastUtils.showNonErrorToast("图片已保存至相册");
                dismissLoadingDialog();
                saving = false;
            }
        });
    }

    @Override
    public void afterViewCreated() {

    }
}
