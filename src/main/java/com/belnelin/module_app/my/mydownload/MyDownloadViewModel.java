/*
 * Supplies the download screen's tab list as LiveData. Each setLoading call rebuilds two fixed
 * items and publishes them; load does nothing.
 */
package com.belnelin.module_app.my.mydownload;

import androidx.lifecycle.MutableLiveData;

import com.belnelin.common_dear.base.BaseModel;

import modules.main.app.ui.download.DownloadItem;

import java.util.ArrayList;
import java.util.List;

public class MyDownloadViewModel extends BaseModel {

    public MutableLiveData<List<DownloadItem>> items = new MutableLiveData<>();

    @Override
    public void setLoading(boolean loading) {
        super.setLoading(loading);
        loadDefaultItems();
    }

    public void loadDefaultItems() {
        List<DownloadItem> items = new ArrayList<>();
        DownloadItem item1 = new DownloadItem();
        item1.name = "我的视频";
        item1.isSelect = false;
        items.add(item1);

        DownloadItem item2 = new DownloadItem();
        item2.name = "我的铃声";
        item1.isSelect = false;
        items.add(item2);

        // The first item starts selected, matching the pager's initial page 0.
        items.get(0).isSelect = true;

        // setValue must be called on the main thread, as LiveData requires.
        this.items.setValue(items);

        finishLoading();
    }

    public void load() {
    }
}
