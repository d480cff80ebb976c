/*
 * Shows a horizontally paged list of poster images fetched by InvitePosterViewModel, and lets the
 * user pick one to save or share. initView creates the page lists and registers a one-shot layout
 * listener that measures pictureHeight from the pager. loadData observes the view model, so every
 * new content list rebuilds the pager in bindShareContents, and afterViewCreated starts the fetch.
 * Tapping a page writes viewModel.selectedContent, and the three buttons act on whatever content
 * it currently holds.
 */
package com.belnelin.sjlsb.inviteposter;

import android.Manifest;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import androidx.lifecycle.ViewModelProvider;

import com.umeng.socialize.UMShareAPI;
import com.belnelin.common_dear.utils.PermissionsManager;
import com.belnelin.sjlsb.R;
import com.belnelin.sjlsb.base.BaseActivity;
import com.belnelin.sjlsb.databinding.ActivityInvitePosterBinding;

import app.cpa.task.ShareHelper;
import app.util.ScreenUtils;
import app.util.ToastUtils;
import f.f0.a.callback.Task;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

public class InvitePosterActivity extends BaseActivity<ActivityInvitePosterBinding> {

    /**
     * Shared with the layout through data binding. selectedContent in it is the single source for
     * which poster the buttons use.
     */
    public InvitePosterViewModel viewModel;

    /**
     * Kept index-aligned with pageViews: entry i is the content shown by page i.
     */
    public List<ShareContentEntity> shareContents;
    public List<View> pageViews;

    /**
     * Set by the layout listener to the pager height in dp minus 45, and possibly reduced in
     * bindShareContents.
     */
    public int pictureHeight;
    public int pictureWidth;

    public InvitePosterPagerAdapter pagerAdapter;

    /**
     * Forwards touches on the root layout to the pager, so a swipe outside the pager's bounds
     * still pages it. The return value says whether the pager consumed the event.
     */
    private boolean dispatchPagerTouch(View v, MotionEvent event) {
        return binding.posterPager.dispatchTouchEvent(event);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the result on to the share SDK so that it can finish its share flow.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    private void saveImage(View v) {
        // Does nothing until a poster has been selected.
        if (viewModel.selectedContent.getValue() == null) {
            return;
        }
        // The Task runs only after both storage permissions are granted. It then shows a toast and
        // downloads the selected poster's fileUrl through ShareHelper.
        PermissionsManager.getInstance().requestPermissions(activity, getResources().getString(R.string.app_name), new Task() {
            @Override
            public void execute() {
                ToastUtils.showNonErrorToast("获取权限成功");
                ShareHelper.getInstance().downloadApk(activity,viewModel.selectedContent.getValue().fileUrl);
            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    private void shareToWeChat(View v) {
        if (viewModel.selectedContent.getValue() == null) {
            return;
        }

        // Differs from shareToMoments only in the first argument, 1 here versus 2 there.
        ShareHelper.getInstance().shareImageToWeixin(1,activity,viewModel.selectedContent.getValue().fileUrl);
    }

    private void shareToMoments(View v) {
        if (viewModel.selectedContent.getValue() == null) {
            return;
        }

        ShareHelper.getInstance().shareImageToWeixin(2,activity,viewModel.selectedContent.getValue().fileUrl);
    }

    /**
     * Driven by viewModel.refreshing: true shows the loading dialog and false dismisses it.
     */
    private void onLoadingChanged(Boolean isLoading) {
        if (isLoading) {
            showLoadingDialog();
        } else {
            dismissLoadingDialog();
        }
    }

    private void onPageSelected(int position, ShareContentEntity content) {
        viewModel.selectedContent.setValue(content);
    }

    /**
     * A null or empty list leaves the current pager untouched.
     */
    private void bindShareContents(List<ShareContentEntity> contentEntities) {
        if (contentEntities == null || contentEntities.size() == 0) {
            return;
        }

        // The first entry's aspect ratio sizes every page. Example: pictureHeight 355 and a
        // 750x1000 image give width 355*750/1000 = 266 after integer truncation.
        ShareContentEntity firstContent = contentEntities.get(0);
        // 按图片按比例计算出实际宽度
        pictureWidth = pictureHeight * firstContent.width / firstContent.height;
        // 根据屏幕宽度判断是否修正图片宽度
        int edgeWidth = ScreenUtils.getScreenWidth(activity) * 3 / 4;
        // Example: on a screen 1080 wide, edgeWidth is 810. A 2000x1000 image at height 500 would
        // be 1000 wide, so it is clamped to 810 and the height is recomputed as 810*1000/2000 =
        // 405.
        if (pictureWidth > edgeWidth) {
            pictureWidth = edgeWidth;
            pictureHeight = edgeWidth * firstContent.height / firstContent.width;
        }

        // The right margin is whatever is left of the screen width after 15 and the picture width,
        // for example 1080 - 15 - 266 = 799. It is then passed through dp2px like the left margin.
        int margin = ScreenUtils.getScreenWidth(activity) - 15 - pictureWidth;
        // 设置布局间隙
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(binding.posterPager.getLayoutParams());
        params.setMargins(ScreenUtils.dp2px(activity, 15), 0, ScreenUtils.dp2px(activity, margin), 0);
        binding.posterPager.setLayoutParams(params);

        // 初始化Tab集合
        if (pageViews == null) {
            // If initLists has not run, only the margins are applied and no pages are built.
            return;
        }

        if (pageViews.size() > 0) {
            // Clearing before refilling makes a second emission replace the pages instead of
            // appending to them.
            pageViews.clear();
        }

        if (shareContents == null) {
            return;
        }
        if (shareContents.size() > 0) {
            shareContents.clear();
        }

        LayoutInflater inflater = getLayoutInflater();

        // Each content item gets exactly one inflated page, and both lists are appended at the
        // same index, which is what the adapter relies on.
        for (int i = 0; i < contentEntities.size(); i++) {
            View view = inflater.inflate(R.layout.invite_poster_pager_item, null);
            pageViews.add(view);
            shareContents.add(contentEntities.get(i));
        }

        // A new adapter is built for each emission. It receives these same list objects and the
        // final size, so any later change to the lists is visible to it.
        pagerAdapter = new InvitePosterPagerAdapter(pageViews, shareContents, pictureHeight, pictureWidth, activity);
        binding.posterPager.setPageMargin(ScreenUtils.dp2px(activity, 15));
        binding.posterPager.setAdapter(pagerAdapter);
        // Page taps reach onPageSelected, which updates selectedContent.
        pagerAdapter.setOnItemSelectedListener((position, content) -> onPageSelected(position, content));
    }

    // 适配不同机型显示图片高度
    public final void setupLayoutListener() {
        // The pager height is only known after layout, so it is read on the first global layout
        // pass.
        binding.posterPager.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself so that later layouts do not recompute
                // pictureHeight.
                binding.posterPager.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // Converts pixels to dp by dividing by the density, then subtracts 45. For
                // example, 1200 px at density 3 gives 400 - 45 = 355.
                InvitePosterActivity.this.pictureHeight = (int) (binding.posterPager.getHeight() / ScreenUtils.getDensity(activity)) - 45;
            }
        });

        binding.rootLayout.setOnTouchListener((v, event) -> dispatchPagerTouch(v, event));
    }

    /**
     * Must run before content arrives, because bindShareContents returns early while these lists
     * are null.
     */
    public final void initLists() {
        pageViews = new ArrayList<>();
        shareContents = new ArrayList<>();
    }

    @Override
    public void initStatusBar() {
        // The status bar is transparent with a white background color and dark icons and text, and
        // the content fits inside the system windows.
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.transparentStatusBar();
        statusBar.statusBarColor(com.kwad.sdk.R.color.white);
        statusBar.statusBarDarkFont(true);
        statusBar.fitsSystemWindows(true);
        statusBar.flymeOSStatusBarFontColor(com.kwad.sdk.R.color.black);
        statusBar.init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_invite_poster;
    }

    @Override
    public void initPresenter() {
        // Scoped to this activity. Setting the lifecycle owner lets LiveData-backed binding
        // expressions update the views.
        viewModel = new ViewModelProvider(this).get(InvitePosterViewModel.class);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
        // The view model observes the activity lifecycle until onDestroy removes it.
        getLifecycle().addObserver(viewModel);
        viewModel.onCreate();
    }

    @Override
    public void initView() {
        initLists();
        setupLayoutListener();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getLifecycle().removeObserver(viewModel);
    }

    @Override
    public void initListener() {
        // The first button saves the image, the second shares to moments and the third shares to
        // WeChat.
        binding.setFirstClickListener(view -> saveImage(view));
        binding.setThirdClickListener(view -> shareToWeChat(view));
        binding.setSecondClickListener(view -> shareToMoments(view));
    }

    @Override
    public void loadData() {
        // Both observers are bound to this activity's lifecycle, so they stop delivering once it
        // is destroyed.
        viewModel.refreshing.observe(this, isLoading -> onLoadingChanged(isLoading));
        viewModel.shareContentList.observe(this, contentEntities -> bindShareContents(contentEntities));
    }

    @Override
    public void afterViewCreated() {
        // The view model's setLoading override resets paging and triggers loadShareContents, which
        // feeds the observers above.
        viewModel.setLoading(true);
    }
}
