/*
 * Shows Award1Entity rows in a RecyclerView. initView reads a JSON string from the fragment
 * arguments and parses it with Gson into a list. It then creates the adapter, attaches it to the
 * RecyclerView and hands the list over through refreshAwards. The other lifecycle hooks do
 * nothing.
 */
package com.belnelin.sjlsb.zalrelia;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belnelin.common_dear.base.BaseFragment;
import com.belnelin.sjlsb.R;
import com.belnelin.sjlsb.databinding.FragZalreliaTaskChongzhiBinding;
import com.belnelin.sjlsb.zalrelia.entity.ZalreliaBaseResult;

import java.lang.reflect.Type;
import java.util.List;

public class ZalreliaTaskChongzhiFragment extends BaseFragment<FragZalreliaTaskChongzhiBinding> {

    public ZalreliaTaskChongzhiAdapter adapter;

    public List<ZalreliaBaseResult.ADInfoEntity.AwardListEntity.Award1Entity> awards;
    public String json;

    /**
     * A null or empty list is ignored, so the adapter keeps its earlier rows. A call made before
     * initView has created the adapter is also dropped.
     */
    public void refreshAwards(List<ZalreliaBaseResult.ADInfoEntity.AwardListEntity.Award1Entity> awards) {
        if (awards != null && awards.size() > 0) {
            if (adapter != null) {
                adapter.setDatas(awards);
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
    public int getLayoutId() {
        return R.layout.frag_zalrelia_task_chongzhi;
    }

    @Override
    public void initView() {
        // Needs non-null arguments. If the key is missing, json is null and Gson returns a null
        // list, which refreshAwards then skips.
        json = getArguments().getString("com.belnelin.sjlsb.key_data");
        Type type = new TypeToken<List<ZalreliaBaseResult.ADInfoEntity.AwardListEntity.Award1Entity>>() {}.getType();
        awards = new Gson().fromJson(json, type);
        adapter = new ZalreliaTaskChongzhiAdapter(activity);
        // The adapter must be attached before refreshAwards runs, because refreshAwards only fills
        // an adapter that already exists.
        binding.recyclerView.setAdapter(adapter);

        refreshAwards(awards);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void bindViews(View view, ViewGroup container, Bundle savedInstanceState) {

    }

    @Override
    public void lazyLoad() {

    }
}
