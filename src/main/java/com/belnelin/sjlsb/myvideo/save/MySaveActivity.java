/*
 * Screen that shows saved-content tabs in a two-column grid above a pager of fragments, and keeps
 * the two in step. The view model's types LiveData is the shared state: afterViewCreated calls
 * setLoading, which in MySaveViewModel rebuilds that list, and showTypes receives it through the
 * observer registered in loadData, then fills the grid and adds a page. Tapping a tab moves the
 * pager, and swiping the pager re-highlights the tab, so a list index and a page index must refer
 * to the same entry.
 */
package com.belnelin.sjlsb.myvideo.save;

import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belnelin.common_dear.adapter.FragmentViewPagerAdapter;
import com.belnelin.sjlsb.R;
import com.belnelin.sjlsb.base.BaseActivity;
import com.belnelin.sjlsb.databinding.ActivityMySaveBinding;
import com.belnelin.sjlsb.savevideo.SaveVideoFragment;

import app.util.ScreenUtils;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

public class MySaveActivity extends BaseActivity<ActivityMySaveBinding> {
    public MySaveViewModel viewModel;
    public MySaveTypeAdapter typeAdapter;
    /**
     * Pages handed to pagerAdapter; showTypes appends to this list and then notifies the adapter.
     */
    public List<Fragment> fragments;
    public FragmentViewPagerAdapter pagerAdapter;
    @Override
    public void afterViewCreated() {
        // Needs viewModel from initPresenter; the override in MySaveViewModel also calls getType,
        // so this call is what publishes the tab list.
        viewModel.setLoading(true);
    }

    @Override
    public void loadData() {
        // Each list set on types while this activity is at least started is delivered to
        // showTypes.
        viewModel.types.observe(this, this::showTypes);
    }

    @Override
    public void initPresenter() {
        viewModel = new ViewModelProvider(this).get(MySaveViewModel.class);
        binding.setSaveViewModel(viewModel);
        binding.setLifecycleOwner(this);
        // Paired with removeObserver in onDestroy.
        getLifecycle().addObserver(viewModel);
        viewModel.init();
    }

    @Override
    public void initListener() {
        binding.contentPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Every flag is cleared before the new page's tab is marked, so exactly one entry
                // stays selected; position indexes types directly, matching the pager order.
                for (int i = 0; i < viewModel.types.getValue().size(); i++) {
                    viewModel.types.getValue().get(i).isSelect = false;
                }

                viewModel.types.getValue().get(position).isSelect = true;
                typeAdapter.setList(viewModel.types.getValue());
                // Brings the highlighted tab into view when the page was reached by swiping.
                binding.saveList.scrollToPosition(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void initView() {
        initFragments();
        initAdapter();
        initViewPager();
        // Height follows a 375:812 ratio to width, multiplied before the integer division: a
        // 1080-pixel width gives 1080*812/375 = 2338.
        ScreenUtils.setViewSize(activity, binding.downloadIcon, screenWidth, screenWidth * 812 / 375);

        binding.titleView.setTitle("我的收藏");
        binding.titleView.setBackListener(v -> onBackClick(v));

        binding.titleView.setColorAlpha(0, true);
        binding.titleView.setTransStyle();
    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    @Override
    public void initStatusBar() {
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.transparentStatusBar();
        statusBar.statusBarDarkFont(false, 0.5F);
        statusBar.init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_save;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    public final void initAdapter() {
        typeAdapter = new MySaveTypeAdapter();
        binding.saveList.setLayoutManager(new GridLayoutManager(activity, 2));
        binding.saveList.setAdapter(typeAdapter);
        typeAdapter.setOnItemClickListener(this::onTypeItemClick);
    }

    private void onTypeItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Ignores a tap that arrives before any list has been published.
        if (viewModel.types.getValue() == null || viewModel.types.getValue().size() <= 0) {
            return;
        }

        for (int i = 0; i < viewModel.types.getValue().size(); i++) {
            viewModel.types.getValue().get(i).isSelect = false;
        }

        viewModel.types.getValue().get(position).isSelect = true;
        typeAdapter.setList(viewModel.types.getValue());
        // When the page actually changes, this also fires onPageSelected, which repeats the same
        // selection update.
        binding.contentPager.setCurrentItem(position);
    }

    public final void initFragments() {
        fragments = new ArrayList<>();
    }

    public final void initViewPager() {
        pagerAdapter = new FragmentViewPagerAdapter(getSupportFragmentManager(), fragments);
        binding.contentPager.setAdapter(pagerAdapter);
        // Keeps up to two pages on each side of the current one alive instead of recreating them.
        binding.contentPager.setOffscreenPageLimit(2);
    }

    public final void showTypes(List<MySaveTypeEntity> types) {
        // Null or empty lists leave the grid and pager unchanged; each non-empty list appends
        // exactly one SaveVideoFragment, whatever its length.
        if (types != null && types.size() > 0) {
            typeAdapter.setList(types);

            fragments.add(new SaveVideoFragment());

            pagerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getLifecycle().removeObserver(viewModel);
    }
}
