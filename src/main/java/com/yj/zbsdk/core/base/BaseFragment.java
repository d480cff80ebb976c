package com.yj.zbsdk.core.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * The SDK's fragments: the layout of onBindLayout, then initView, initData and initListener. A
 * lazy fragment runs initData when it is first shown instead of when its view is made;
 * onVisible follows each time it is shown.
 */
public abstract class BaseFragment extends Fragment {

    private boolean dataLoaded;

    public abstract int onBindLayout();

    public void initView() {
    }

    public void initData() {
    }

    public void initListener() {
    }

    public boolean isLazyLoad() {
        return false;
    }

    public void onVisible() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(onBindLayout(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        dataLoaded = false;
        initView();
        if (!isLazyLoad()) {
            dataLoaded = true;
            initData();
        }
        initListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!dataLoaded) {
            dataLoaded = true;
            initData();
        }
        onVisible();
    }
}
