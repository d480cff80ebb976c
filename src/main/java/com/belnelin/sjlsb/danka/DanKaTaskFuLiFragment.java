/*
 * Parses AwardList3DTO items from the JSON argument, fills a RecyclerView adapter with them and
 * uses the first item's playmemo as memo text. Unlike its sibling fragments, initView also sets
 * the inherited viewCreated flag first.
 */
package com.belnelin.sjlsb.danka;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.belnelin.common_dear.base.BaseFragment;
import com.belnelin.sjlsb.R;
import com.belnelin.sjlsb.danka.adapter.DanKaTaskFuLiAdapter;
import com.belnelin.sjlsb.danka.entity.DanKaDetailEntity;
import com.belnelin.sjlsb.databinding.FragDankaTaskFuliBinding;

import com.google.gson.reflect.TypeToken;
import app.util.StringUtils;

import java.util.List;

/**
 * Shows AwardList3DTO items passed in as JSON under the "com.belnelin.sjlsb.key_data" argument.
 */
public class DanKaTaskFuLiFragment extends BaseFragment<FragDankaTaskFuliBinding> {

    public List<DanKaDetailEntity.AwardList3DTO> awardList;
    public DanKaTaskFuLiAdapter adapter;

    /**
     * Null or empty input leaves the screen untouched. Otherwise a non-blank playmemo on item 0
     * shows contentLayout with that text, and a blank one hides it; the playmemo of later items is
     * never read.
     */
    public void showAwards(List<DanKaDetailEntity.AwardList3DTO> entities) {
        if (entities != null && entities.size() > 0) {
            if (StringUtils.isNotBlank(entities.get(0).playmemo)) {
                binding.contentLayout.setVisibility(View.VISIBLE);
                binding.tvEmpty.setText(entities.get(0).playmemo);
            } else {
                binding.contentLayout.setVisibility(View.GONE);
            }
            // Skipped when showAwards runs before initView has built the adapter.
            if(adapter!=null){
                adapter.setDatas(entities);
            }
        }
    }

    @Override
    public void initView() {
        viewCreated = true;

        Bundle bundle = getArguments();
        if (bundle != null) {
            String data = bundle.getString("com.belnelin.sjlsb.key_data");
            // The TypeToken carries the generic list type to Gson; an absent key yields null, and
            // malformed JSON throws.
            awardList = new Gson().fromJson(data, new TypeToken<List<DanKaDetailEntity.AwardList3DTO>>() {}.getType());
        }

        adapter = new DanKaTaskFuLiAdapter(activity);
        binding.recyclerView.setAdapter(adapter);

        showAwards(awardList);
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_danka_task_fuli;
    }

    /**
     * This and the remaining hooks are empty: no parameters, listeners, presenter or lazy loading.
     */
    @Override
    public void initParams() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void initPresenter() {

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
