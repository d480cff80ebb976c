/*
 * Holds the my-video menu as LiveData and fills in a count for each entry. setLoading resets the
 * page number and calls buildMenu, which publishes one entry per MainTabs tab and then starts two
 * background counts. Each count runs in an AsyncTask only when user info is present, and adds two
 * repository counts together. Back on the main thread, it writes the total into the entry with the
 * matching title and re-publishes the same list so observers update.
 */
package com.belnelin.sjlsb.myvideo;

import android.os.AsyncTask;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.belnelin.common_dear.BaseApplication;
import com.belnelin.common_dear.base.BaseModel;

import app.database.dao.RingSaveManager;
import app.database.dao.RingSetManager;
import app.database.entity.TaskRepository;
import app.ui.tabs.MainTabs;

import java.util.ArrayList;
import java.util.List;

public class MyVideoViewModel extends BaseModel {
    /**
     * The count tasks change entries inside this list in place instead of replacing them.
     */
    public MutableLiveData<List<MyVideoMenuEntity>> menuList = new MutableLiveData<>();

    public void init() {

    }

    @Override
    public void setLoading(boolean isRefresh) {
        super.setLoading(isRefresh);
        // Resets the inherited page counter before rebuilding the menu.
        currentPage = 1;
        buildMenu();
    }

    /**
     * The download total is the RingSetManager count plus the TaskRepository count for the current
     * user, so 3 and 2 give 5. Without user info no task runs, and the entry keeps its count of 0.
     */
    public void loadDownloadCount() {
        if (BaseApplication.getInstance().getUserInfo() != null) {
            new AsyncTask<Void, Void, Void>() {
                public int downloadCount = 0;
                @Override
                public Void doInBackground(Void... voids) {
                    downloadCount = RingSetManager.getInstance().countByUserId(BaseApplication.getInstance().getUserInfo().userId);
                    downloadCount += TaskRepository.getInstance().countByType(BaseApplication.getInstance().getUserInfo().userId);
                    return null;
                }

                @Override
                public void onPostExecute(Void aVoid) {
                    super.onPostExecute(aVoid);
                    // Only the entry titled 我的下载 receives the total, and a null list drops the
                    // result. Setting the same list again makes LiveData notify observers even
                    // though the object has not changed.
                    if (menuList.getValue() != null) {
                        for (int i = 0; i < menuList.getValue().size(); ++i) {
                            if (TextUtils.equals(menuList.getValue().get(i).name,"我的下载")) {
                                menuList.getValue().get(i).num = downloadCount;
                            }
                        }
                        menuList.setValue(menuList.getValue());
                    }
                }
            }.execute();
        }
    }

    /**
     * Pairs MainTabs.tabIds[i] with tabTitles[i] for each index of tabIds, so tabTitles needs at
     * least as many items or the loop throws. Counts start at 0 until the tasks finish.
     */
    public void buildMenu() {
        List<MyVideoMenuEntity> menus = new ArrayList<>();
        for (int i = 0; i < MainTabs.tabIds.length; ++i) {
            MyVideoMenuEntity  menuEntity = new MyVideoMenuEntity();
            menuEntity.imgRes = MainTabs.tabIds[i];
            menuEntity.name = MainTabs.tabTitles[i];
            menus.add(menuEntity);
        }
        // The list is published before the count tasks start, so their onPostExecute finds entries
        // to update; finishLoading ends the loading state in between.
        menuList.setValue(menus);
        finishLoading();
        loadFavoriteCount();
        loadDownloadCount();
    }

    /**
     * The favourite total is the ring-save count plus the video-save count for the user, and it is
     * written into the entry titled 我的收藏.
     */
    public void loadFavoriteCount() {
        if (BaseApplication.getInstance().getUserInfo() != null) {
            new AsyncTask<Void, Void, Void>() {
                public int favoriteCount = 0;

                @Override
                public Void doInBackground(Void... voids) {
                    favoriteCount = RingSaveManager.getInstance().countByUserId(BaseApplication.getInstance().getUserInfo().userId);
                    favoriteCount += app.database.entity.VideoSaveRepository.getInstance().countByUser(BaseApplication.getInstance().getUserInfo().userId);
                    return null;
                }

                @Override
                public void onPostExecute(Void aVoid) {
                    super.onPostExecute(aVoid);


                    if (menuList.getValue() != null) {
                        for (int i = 0; i < menuList.getValue().size(); ++i) {
                            if (TextUtils.equals(menuList.getValue().get(i).name,"我的收藏")) {
                                menuList.getValue().get(i).num = favoriteCount;
                            }
                        }
                        menuList.setValue(menuList.getValue());
                    }

                }
            }.execute();
        }
    }
}
