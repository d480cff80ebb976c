package app.earn.module.record.earnings;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.belnelin.common_dear.base.BaseFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.cyrilia.module_earn.R;
import com.cyrilia.module_earn.myfightrecord.myincome.MyIncomeViewModel;

import org.jetbrains.annotations.NotNull;

import app.earn.ui.databinding.FragmentMyIncomeBinding;
import app.earn.ui.databinding.ItemMyIncomeBinding;
import lib.earn.module.IncomeEntity;

/**
 * 我的收益: the earnings of the record page (MyIncomeViewModel), pulled again by a swipe.
 */
public class EarningsFragment extends BaseFragment<FragmentMyIncomeBinding> {
    public MyIncomeViewModel viewModel;
    public final BaseQuickAdapter<IncomeEntity, BaseDataBindingHolder<ItemMyIncomeBinding>> adapter =
            new BaseQuickAdapter<IncomeEntity, BaseDataBindingHolder<ItemMyIncomeBinding>>(R.layout.item_my_income) {
                @Override
                protected void convert(@NotNull BaseDataBindingHolder<ItemMyIncomeBinding> holder, IncomeEntity item) {
                    ItemMyIncomeBinding b = holder.getDataBinding();
                    if (b != null) {
                        b.tvTitle.setText(item.title);
                        b.tvTime.setText(item.time);
                        b.tvMoney.setText((item.money > 0 ? "+" : "") + item.money);
                    }
                }
            };

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_income;
    }

    @Override
    public void bindViews(View view, ViewGroup container, Bundle savedInstanceState) {
    }

    @Override
    public void initParams() {
        viewModel = new ViewModelProvider(this).get(MyIncomeViewModel.class);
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
        viewModel.incomeList.observe(getViewLifecycleOwner(), list -> adapter.setList(list));
        viewModel.setLoading(false);
    }

    @Override
    public void lazyLoad() {
    }
}
