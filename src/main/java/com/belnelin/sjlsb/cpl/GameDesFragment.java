/*
 * Fragment showing a vertical list of TaskCplGonglueEntity items passed in through its arguments.
 * initView reads the list, attaches a GameDesAdapter to the RecyclerView and then hands the list
 * to it; the other hooks are empty.
 */
package com.belnelin.sjlsb.cpl;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.belnelin.common_dear.base.BaseFragment;
import com.belnelin.sjlsb.R;
import com.belnelin.sjlsb.cpl.adapter.GameDesAdapter;
import com.belnelin.sjlsb.databinding.FragmentGameDesBinding;
import com.belnelin.sjlsb.entity.TaskCplGonglueEntity;

import java.util.List;

public class GameDesFragment extends BaseFragment<FragmentGameDesBinding> {
    public List<TaskCplGonglueEntity> dataList;
    public GameDesAdapter adapter;

    @Override
    public void initView() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // The arguments must hold a serializable List under this key, and the cast is
            // unchecked, so a wrong element type only shows up when items are read. Without
            // arguments, dataList stays null and setDatas receives null.
            dataList = (List<TaskCplGonglueEntity>) bundle.getSerializable("com.belnelin.sjlsb.key_data");
        }
        adapter = new GameDesAdapter(activity);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(mLayoutManager);
        binding.recyclerView.setAdapter(adapter);
        adapter.setDatas(dataList);
    }

    @Override
    public void initListener() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_game_des;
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
