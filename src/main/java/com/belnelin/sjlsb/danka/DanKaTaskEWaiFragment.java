/*
 * Parses the ExtraListDTO list from the fragment arguments with Gson, creates the adapter,
 * attaches it to the RecyclerView and passes the list to showAwards. Everything happens once in
 * initView, and the other hooks are empty.
 */
package com.belnelin.sjlsb.danka;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.belnelin.common_dear.base.BaseFragment;
import com.belnelin.sjlsb.R;
import com.belnelin.sjlsb.danka.adapter.DanKaTaskEWaiAdapter;
import com.belnelin.sjlsb.danka.http.DanKaEWaiResult;
import com.belnelin.sjlsb.databinding.FragDankaTaskEwaiBinding;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Shows ExtraListDTO items passed in as JSON under "com.belnelin.sjlsb.key_data". Unlike the other
 * task fragments, it has no playmemo header.
 */
public class DanKaTaskEWaiFragment extends BaseFragment<FragDankaTaskEwaiBinding> {

    public List<DanKaEWaiResult.DanKaEWaiEntity.ExtraListDTO> awardList;
    public DanKaTaskEWaiAdapter adapter;

    /**
     * A null or empty list changes nothing; otherwise the whole list goes to the adapter, with no
     * memo text to update.
     */
    public void showAwards(List<DanKaEWaiResult.DanKaEWaiEntity.ExtraListDTO> entities) {
        if (entities != null && entities.size() > 0) {
            // The adapter stays null until initView runs, so an earlier call is skipped.
            if(adapter!=null){
                adapter.setDatas(entities);
            }
        }
    }

    @Override
    public void initView() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            String data = bundle.getString("com.belnelin.sjlsb.key_data");
            // A missing key gives a null string, which Gson turns into a null list; invalid JSON
            // throws.
            awardList = new Gson().fromJson(data, new TypeToken<List<DanKaEWaiResult.DanKaEWaiEntity.ExtraListDTO>>() {}.getType());
        }

        // The adapter is created after parsing but before showAwards, which needs it to show
        // anything.
        adapter = new DanKaTaskEWaiAdapter(activity);
        binding.recyclerView.setAdapter(adapter);

        showAwards(awardList);
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_danka_task_ewai;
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
