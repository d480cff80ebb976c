/*
 * Builds the tab list locally and publishes it through types. Because setLoading is overridden,
 * every setLoading call rebuilds and republishes the list and then finishes loading.
 */
package com.belnelin.sjlsb.myvideo.save;

import androidx.lifecycle.MutableLiveData;

import com.belnelin.common_dear.base.BaseModel;

import java.util.ArrayList;
import java.util.List;

public class MySaveViewModel extends BaseModel {

    public MutableLiveData<List<MySaveTypeEntity>> types = new MutableLiveData<>();

    public void init() {

    }

    @Override
    public void setLoading(boolean loading) {
        super.setLoading(loading);

        getType();
    }

    public void getType() {
        List<MySaveTypeEntity> items = new ArrayList<>();
        MySaveTypeEntity item = new MySaveTypeEntity();
        item.name = "我的视频";
        item.isSelect = false;
        items.add(item);

        // The first entry starts selected, matching the pager's initial page.
        items.get(0).isSelect = true;

        // LiveData setValue must run on the main thread.
        types.setValue(items);
        finishLoading();
    }
}
