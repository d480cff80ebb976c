package shared.core.app.my;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnelin.common_dear.base.BaseFragment;
import com.belnelin.module_app.R;
import com.belnelin.module_app.my.MyViewModel;
import com.belnelin.sjlsb.myvideo.MyVideoMenuAdapter;
import com.landario.common_conmon.common_router.RouterUrl;

import app.core.main.databinding.FragmentMyBinding;
import app.cpa.task.JumpHelper;
import app.util.ImageLoader;

/**
 * The My tab of module_app's main screen (MyViewModel): avatar, nickname, phone and id, the
 * balance, and the menu with the favourite and download counts. The page loads each time it is
 * shown, so a login made meanwhile and new favourites or downloads show at once.
 */
public class MyFragment extends BaseFragment<FragmentMyBinding> {

    public MyViewModel viewModel;
    public MyVideoMenuAdapter menuAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my;
    }

    @Override
    public void bindViews(View view, ViewGroup container, Bundle savedInstanceState) {
    }

    @Override
    public void initParams() {
        viewModel = new ViewModelProvider(this).get(MyViewModel.class);
        binding.setLifecycleOwner(this);
    }

    @Override
    public void initPresenter() {
        viewModel.faceUrl.observe(getViewLifecycleOwner(), url -> {
            if (!TextUtils.isEmpty(url)) {
                ImageLoader.loadCircle(activity, url, binding.ivHead);
            }
        });
        viewModel.nickname.observe(getViewLifecycleOwner(), binding.tvNickname::setText);
        viewModel.phone.observe(getViewLifecycleOwner(), binding.tvPhone::setText);
        viewModel.userId.observe(getViewLifecycleOwner(), id -> binding.tvUserId.setText("ID：" + id));
        viewModel.accountPrize.observe(getViewLifecycleOwner(), a -> binding.tvBalance.setText("余额 " + a.hulubi + "元   葫芦豆 " + a.huludou));
        // The counts are written into the listed items, so the same list comes again.
        viewModel.menuItems.observe(getViewLifecycleOwner(), items -> menuAdapter.setList(items));
    }

    @Override
    public void initView() {
        menuAdapter = new MyVideoMenuAdapter();
        binding.rvMenu.setLayoutManager(new GridLayoutManager(activity, 3));
        binding.rvMenu.setAdapter(menuAdapter);
    }

    @Override
    public void initListener() {
        menuAdapter.setOnItemClickListener((adapter, view, position) -> onMenuClick(menuAdapter.getData().get(position).name));
    }

    @Override
    public void initData() {
        lazyLoad();
    }

    @Override
    public void lazyLoad() {
        // Runs before initParams too, and for a page that the pager keeps out of sight.
        if (viewModel != null && getUserVisibleHint()) {
            viewModel.setLoading(true);
        }
    }

    /** The menu names of MenuConfig: module_app's favourites and downloads, the video set pages. */
    private void onMenuClick(String name) {
        switch (name) {
            case "我的收藏":
                ARouter.getInstance().build(RouterUrl.MY_SAVE_ACTIVITY).navigation(activity);
                break;
            case "我的下载":
                ARouter.getInstance().build(RouterUrl.MY_DOWNLOAD_ACTIVITY).navigation(activity);
                break;
            case "来电视频":
                JumpHelper.getInstance().openTypeVideo(activity, 1);
                break;
            case "桌面壁纸":
                JumpHelper.getInstance().openTypeVideo(activity, 2);
                break;
            case "锁屏视频":
                JumpHelper.getInstance().openTypeVideo(activity, 3);
                break;
        }
    }
}
