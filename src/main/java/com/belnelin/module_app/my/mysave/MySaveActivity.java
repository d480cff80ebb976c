/*
 * Shows the saved-items section as a two-column grid of tabs above a ViewPager, with grid position
 * and page index kept equal. A tab tap moves the pager, and a page swipe re-marks the tab. Either
 * way, every isSelect flag in the ViewModel's list is cleared, the chosen one is set and the list
 * is resubmitted. The two pages are added by onDataLoaded when the items observer receives the
 * list that setLoading(true) in afterCreate makes the ViewModel publish.
 */
package com.belnelin.module_app.my.mysave;

import android.content.Intent;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belnelin.common_dear.base.BaseActivity;
import com.belnelin.module_app.R;

import com.gyf.immersionbar.ImmersionBar;
import com.belnelin.sjlsb.databinding.ActivityMySaveBinding;
import modules.main.app.ui.save.SaveAdapter;
import modules.main.app.ui.save.SaveItem;
import modules.main.common.adapter.MainPagerAdapter;
import app.util.ScreenUtils;
import modules.media.music.save.SaveMusicFragment;
import com.belnelin.sjlsb.savevideo.SaveVideoFragment;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/mySave/Activity")
public class MySaveActivity extends BaseActivity<ActivityMySaveBinding> {

    public SaveAdapter adapter;
    /**
     * Created empty by initFragments, handed to pagerAdapter in initViewPager, and filled only by
     * onDataLoaded.
     */
    public List<Fragment> fragments;
    public MainPagerAdapter pagerAdapter;

    public MySaveViewModel viewModel;

    public final void initRecyclerView() {
        adapter = new SaveAdapter();

        binding.saveList.setLayoutManager(new GridLayoutManager(activity, 2));
        binding.saveList.setAdapter(adapter);

        // Position is used directly as the page index. For example, tapping position 0 marks the
        // first item and shows page 0. This holds because onDataLoaded adds two fragments for the
        // two default items.
        adapter.setOnItemClickListener((adapter1, view, position) -> {

            // Skipped until a non-empty list has been published.
            if (viewModel.items.getValue() != null && viewModel.items.getValue().size() > 0) {
                for (int i = 0; i < viewModel.items.getValue().size(); i++) {
                    viewModel.items.getValue().get(i).isSelect = false;
                }
                viewModel.items.getValue().get(position).isSelect = true;
                adapter.setList(viewModel.items.getValue());
                binding.contentPager.setCurrentItem(position);
            }
        });
    }


    public final void initFragments() {
        fragments = new ArrayList<>();

    }

    public final void onDataLoaded(List<SaveItem> items) {
        // A null or empty list changes neither the grid nor the pager.
        if (items != null && items.size() > 0) {
            adapter.setList(items);

            // Page 0 pairs with the first item and page 1 with the second.
            fragments.add(new SaveVideoFragment());
            fragments.add(new SaveMusicFragment());
            // Makes the pager pick up the new page count after the list it was built with grew.
            pagerAdapter.notifyDataSetChanged();
        }
    }
    public final void initViewPager() {

        pagerAdapter = new MainPagerAdapter(getSupportFragmentManager(),fragments);
        binding.contentPager.setAdapter(pagerAdapter);
        // With two pages, a limit of 2 keeps both alive while either is shown.
        binding.contentPager.setOffscreenPageLimit(2);
    }

    @Override
    public void initListener() {
        binding.contentPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Same update as a tab tap, driven from the pager side, then the grid scrolls to
                // the selected tab.
                for (int i = 0; i < viewModel.items.getValue().size(); i++){
                    viewModel.items.getValue().get(i).isSelect = false;
                }
                viewModel.items.getValue().get(position).isSelect = true;
                adapter.setList(viewModel.items.getValue());
                binding.saveList.scrollToPosition(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void initView() {
        // initFragments must precede initViewPager because the pager adapter is built with that
        // list; initRecyclerView creates the adapter that onDataLoaded fills.
        initFragments();

        initRecyclerView();

        initViewPager();

        // Height = screenWidth * 812 / 375, multiplied first for integer precision. For
        // example, 1080 gives 2338.
        ScreenUtils.setViewSize(activity,binding.downloadIcon,screenWidth,screenWidth * 812 /375);

        binding.titleView.setColorAlpha(true,0);
        binding.titleView.setTransStyle();
    }

    @Override
    public void initBefore() {
        // Transparent status bar with light icons over the full-screen background.
        ImmersionBar bar = ImmersionBar.with(this);
        bar.transparentStatusBar();
        bar.statusBarDarkFont(false, 0.5f);
        bar.init();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 refreshes the music page; the other arguments are ignored.
        if (requestCode == 1){
            SaveMusicFragment.getInstance().refresh();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getLifecycle().removeObserver(viewModel);
    }

    @Override
    public void afterCreate() {
        // For this ViewModel, setLoading publishes the default items, which onDataLoaded receives
        // through the observer from initData2.
        viewModel.setLoading(true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_save;
    }

    @Override
    public void initData2() {
        viewModel.items.observe(this,this::onDataLoaded);
    }

    @Override
    public void initArgs() {
        // Activity-scoped ViewModel, registered as a lifecycle observer here and removed in
        // onDestroy.
        viewModel = new ViewModelProvider(this).get(MySaveViewModel.class);
        binding.setLifecycleOwner(this);
        getLifecycle().addObserver(viewModel);
        viewModel.load();
    }
}
