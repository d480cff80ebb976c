/*
 * Shows ActivityList entries in a RecyclerView. initView sets viewCreated and reads a JSON string
 * from the arguments, then parses it with Gson into activities. setupAdapter then builds a fresh
 * adapter, attaches it and passes activities on through setActivities.
 */
package com.belnelin.sjlsb.zalrelia;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belnelin.common_dear.base.BaseFragment;
import com.belnelin.sjlsb.R;
import com.belnelin.sjlsb.databinding.FragZalreliaTaskFuliBinding;
import com.belnelin.sjlsb.zalrelia.entity.ZalreliaBaseResult;

import java.lang.reflect.Type;
import java.util.List;

public class ZalreliaTaskFuliFragment extends BaseFragment<FragZalreliaTaskFuliBinding> {

    public ZalreliaTaskFuliAdapter adapter;

    public List<ZalreliaBaseResult.ActivityList> activities;
    public String json;

    /**
     * A null or empty list is ignored, leaving the current rows in place. A call made while
     * adapter is still null does nothing.
     */
    public void setActivities(List<ZalreliaBaseResult.ActivityList> activities) {
        if (activities != null && activities.size() > 0) {
            if (adapter != null) {
                adapter.setDatas(activities);
            }
        }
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
    public int getLayoutId() {
        return R.layout.frag_zalrelia_task_fuli;
    }

    @Override
    public void initView() {
        // viewCreated is set at the start of initView, before the arguments are read.
        viewCreated = true;

        // Needs non-null arguments. If the key is missing, json is null, Gson yields a null list,
        // and setActivities skips it.
        json = getArguments().getString("com.belnelin.sjlsb.key_data");
        Type type = new TypeToken<List<ZalreliaBaseResult.ActivityList>>() {}.getType();
        activities = new Gson().fromJson(json, type);
        setupAdapter();
    }

    /**
     * Replaces any existing adapter with a new one and re-applies the stored activities. It uses
     * binding, so it can only run once the view exists.
     */
    public final void setupAdapter() {
        adapter = new ZalreliaTaskFuliAdapter(activity);
        binding.recyclerView.setAdapter(adapter);

        setActivities(activities);
    }

    @Override
    public void bindViews(View view, ViewGroup container, Bundle savedInstanceState) {

    }

    @Override
    public void initListener() {

    }


    @Override
    public void lazyLoad() {

    }
}
