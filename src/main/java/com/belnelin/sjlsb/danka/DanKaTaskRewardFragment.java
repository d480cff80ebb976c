/*
 * Parses AwardListDTO entries from the JSON argument but displays only the elist of the first
 * entry. Its items fill the RecyclerView, and its first item's playmemo becomes the memo text. All
 * setup runs once in initView.
 */
package com.belnelin.sjlsb.danka;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.belnelin.common_dear.base.BaseFragment;
import com.belnelin.sjlsb.R;
import com.belnelin.sjlsb.danka.adapter.DanKaTaskRewardAdapter;
import com.belnelin.sjlsb.danka.entity.DanKaDetailEntity;
import com.belnelin.sjlsb.databinding.FragDankaTaskRewardBinding;

import com.google.gson.reflect.TypeToken;
import app.util.StringUtils;

import java.util.List;

/**
 * Shows reward items from the first AwardListDTO's elist. The list arrives as JSON under
 * "com.belnelin.sjlsb.key_data".
 */
public class DanKaTaskRewardFragment extends BaseFragment<FragDankaTaskRewardBinding> {

    public List<DanKaDetailEntity.AwardListDTO> awardList;
    public DanKaTaskRewardAdapter adapter;

    /**
     * For example, two AwardListDTOs whose elists hold 3 and 5 items put 3 items on screen, and
     * the second entry is ignored.
     */
    public void showAwards(List<DanKaDetailEntity.AwardListDTO> entities) {
        // Each check has to pass before get(0): a null or empty outer list, or a first entry with
        // no elist items, leaves the view unchanged.
        if (entities != null && entities.size() > 0 && entities.get(0).elist != null && entities.get(0).elist.size() > 0) {
            // Non-blank text on the first elist item shows contentLayout, and blank text hides it.
            if (StringUtils.isNotBlank(entities.get(0).elist.get(0).playmemo)) {
                binding.contentLayout.setVisibility(View.VISIBLE);
                binding.tvEmpty.setText(entities.get(0).elist.get(0).playmemo);
            } else {
                binding.contentLayout.setVisibility(View.GONE);
            }

            if(adapter!=null){
                adapter.setDatas(entities.get(0).elist);
            }
        }
    }

    @Override
    public void initView() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            String data = bundle.getString("com.belnelin.sjlsb.key_data");
            // Without the TypeToken Gson would not know the element type; an absent key yields a
            // null list.
            awardList = new Gson().fromJson(data, new TypeToken<List<DanKaDetailEntity.AwardListDTO>>() {}.getType());
        }

        adapter = new DanKaTaskRewardAdapter(activity);
        binding.recyclerView.setAdapter(adapter);

        showAwards(awardList);
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_danka_task_reward;
    }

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
