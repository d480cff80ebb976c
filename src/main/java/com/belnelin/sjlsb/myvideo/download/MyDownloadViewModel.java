/*
 * Supplies the download types as LiveData; setLoading publishes a fixed one-entry list with that
 * entry selected, then ends the loading state.
 */
package com.belnelin.sjlsb.myvideo.download;

import androidx.lifecycle.MutableLiveData;

import com.belnelin.common_dear.base.BaseModel;

import java.util.ArrayList;
import java.util.List;

public class MyDownloadViewModel  extends BaseModel {
    public MutableLiveData<List<MyDownloadTypeEntity>> typeList = new MutableLiveData<>();

    @Override
    public void setLoading(boolean isRefresh) {
        super.setLoading(isRefresh);
        getType();
    }

    public void reset() {

    }

    /**
     * Builds a new list on each call, so every load publishes index 0 as selected and drops any
     * earlier selection.
     */
    public void getType() {
        List<MyDownloadTypeEntity> list = new ArrayList<>();
        MyDownloadTypeEntity downloadTypeEntity = new MyDownloadTypeEntity();
        downloadTypeEntity.name = "我的视频";
        downloadTypeEntity.isSelect = false;
        list.add(downloadTypeEntity);
        list.get(0).isSelect = true;
        typeList.setValue(list);
        finishLoading();
    }
}
