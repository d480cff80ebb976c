/*
 * Supplies the saved-items screen's tab list as LiveData. Each setLoading call builds two fixed
 * items and publishes them; load is empty.
 */
package com.belnelin.module_app.my.mysave;

import androidx.lifecycle.MutableLiveData;

import com.belnelin.common_dear.base.BaseModel;

import modules.main.app.ui.save.SaveItem;

import java.util.ArrayList;
import java.util.List;

public class MySaveViewModel extends BaseModel {

    public MutableLiveData<List<SaveItem>> items = new MutableLiveData<>();

    @Override
    public void setLoading(boolean loading) {
        super.setLoading(loading);
        loadDefaultItems();
    }

    public void loadDefaultItems() {
        List<SaveItem> items = new ArrayList<>();
        SaveItem item1 = new SaveItem();
        item1.name = "我的视频";
        item1.isSelect = false;
        items.add(item1);

        SaveItem item2 = new SaveItem();
        item2.name = "我的铃声";
        item1.isSelect = false;
        items.add(item2);

        // The first item starts selected, matching the pager's initial page.
        items.get(0).isSelect = true;

        // LiveData's setValue must run on the main thread.
        this.items.setValue(items);

        finishLoading();
    }

    public void load() {
    }
}
