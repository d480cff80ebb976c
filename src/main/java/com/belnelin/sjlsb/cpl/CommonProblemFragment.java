/*
 * Fragment that inflates fragment_commen_problem into its typed binding and does nothing else.
 * Every hook, including initView, initData and lazyLoad, is empty, so it loads no data, registers
 * no listeners and keeps no state.
 */
package com.belnelin.sjlsb.cpl;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.belnelin.common_dear.base.BaseFragment;
import com.belnelin.sjlsb.R;
import com.belnelin.sjlsb.databinding.FragmentCommenProblemBinding;

public class CommonProblemFragment extends BaseFragment<FragmentCommenProblemBinding> {
    @Override
    public void initView() {
    }

    @Override
    public void initListener() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_commen_problem;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initParams() {

    }

    @Override
    public void bindViews(View view, ViewGroup container, Bundle savedInstanceState) {

    }

    @Override
    public void initData() {

    }

    @Override
    public void lazyLoad() {

    }
}
