package app.earn.module.record.invite;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.belnelin.common_dear.base.BaseFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.cyrilia.module_earn.R;
import com.cyrilia.module_earn.myfightrecord.myinvite.MyInviteViewModel;

import org.jetbrains.annotations.NotNull;

import app.earn.ui.databinding.FragmentMyInviteBinding;
import app.earn.ui.databinding.ItemMyInviteBinding;
import com.belnelin.common_dear.bean.UserEntity;

/**
 * 我的邀请: the invited users of the record page (MyInviteViewModel), pulled again by a swipe.
 */
public class InviteFragment extends BaseFragment<FragmentMyInviteBinding> {
    public MyInviteViewModel viewModel;
    public final BaseQuickAdapter<UserEntity, BaseDataBindingHolder<ItemMyInviteBinding>> adapter =
            new BaseQuickAdapter<UserEntity, BaseDataBindingHolder<ItemMyInviteBinding>>(R.layout.item_my_invite) {
                @Override
                protected void convert(@NotNull BaseDataBindingHolder<ItemMyInviteBinding> holder, UserEntity item) {
                    ItemMyInviteBinding b = holder.getDataBinding();
                    if (b != null) {
                        b.tvName.setText(item.nickName);
                        b.tvTime.setText(item.createTime > 0 ? app.util.DateUtils2.formatDateTime(item.createTime) : "");
                        b.tvUserId.setText("ID:" + item.userId);
                    }
                }
            };

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_invite;
    }

    @Override
    public void bindViews(View view, ViewGroup container, Bundle savedInstanceState) {
    }

    @Override
    public void initParams() {
        viewModel = new ViewModelProvider(this).get(MyInviteViewModel.class);
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        binding.refreshLayout.setOnRefreshListener(() -> viewModel.setLoading(true));
    }

    @Override
    public void initData() {
        viewModel.refreshing.observe(getViewLifecycleOwner(), b -> binding.refreshLayout.setRefreshing(b != null && b));
        viewModel.inviteList.observe(getViewLifecycleOwner(), list -> adapter.setList(list));
        viewModel.setLoading(false);
    }

    @Override
    public void lazyLoad() {
    }
}
