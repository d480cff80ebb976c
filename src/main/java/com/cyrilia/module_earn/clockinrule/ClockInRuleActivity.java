/*
 * Shows a rule text as rich text under a transparent title bar that carries the passed title; the
 * text is fetched by the config key passed when the page opens. initArgs creates the view model,
 * binds it to the layout and registers it as a lifecycle observer. initData2 links the model's
 * loading, refreshing and configValue LiveData to the request dialog, the refresh layout and the
 * text view. afterCreate stores the key and starts the fetch.
 */
package com.cyrilia.module_earn.clockinrule;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.cyrilia.module_earn.R;
import com.landario.common_conmon.RichTextUtil;
import com.belnelin.common_dear.base.BaseActivity;

import app.util.StringUtils;
import app.earn.ui.databinding.ActivityClockInRuleBinding;
import com.gyf.immersionbar.ImmersionBar;

/**
 * 规则说明
 */
@Route(path = "/clockInRule/activity")
public class ClockInRuleActivity extends BaseActivity<ActivityClockInRuleBinding> {

    @Autowired
    public String key;//传入的配置key
    @Autowired
    public String title;//传入的标题

    public ClockInRuleViewModel viewModel;//提供数据

    /*刷新设置*/
    private void updateRefreshing(Boolean b) {
        // Only false has an effect: it stops the pull-to-refresh spinner, and true leaves the
        // layout unchanged.
        if (!b) {
            binding.refreshLayout.setRefreshing(false);//停止刷新
        }
    }

    /*处理配置消息*/
    private void showRuleText(String ruleText) {
        // A null or empty value keeps whatever text is already shown.
        if (StringUtils.isNotEmpty(ruleText)) {
            binding.tvRule.setText(RichTextUtil.fromHtml(ruleText));//设置富文本
        }
    }

    /*显示或隐藏请求框*/
    private void handleStateChange(Boolean b) {
        if (b) {
            showDialog();
        } else {
            dismissDialog();
        }
    }

    @Override
    public void initView() {
        binding.titleBar.setTransStyle();//设置透明样式
        binding.titleBar.setTitle(title);//标题设置
    }

    @Override
    public void initBefore() {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.statusBarDarkFont(true, 0.5f);
        immersionBar.init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the addObserver call made in initArgs, so the model stops following this
        // activity's lifecycle.
        getLifecycle().removeObserver(viewModel);
    }

    @Override
    public void afterCreate() {
        // With a null or empty key, the key is not stored and no config request is made.
        if (StringUtils.isNotEmpty(key)) {
            viewModel.keyData.setValue(key);//设置进去
            viewModel.setLoading(true);//加载数据
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_clock_in_rule;
    }

    @Override
    public void initData2() {
        viewModel.loading.observe(this, this::handleStateChange);
        viewModel.refreshing.observe(this, this::updateRefreshing);
        viewModel.configValue.observe(this, this::showRuleText);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initArgs() {
        // viewModel is assigned only here, so initData2, afterCreate and onDestroy need this
        // method to have run first.
        viewModel = new ViewModelProvider(this).get(ClockInRuleViewModel.class);//初始化ViewModel

        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
        getLifecycle().addObserver(viewModel);
        viewModel.initData();
    }
}
