/*
 * Supplies the profile page's data as LiveData: a menu built from MenuConfig, the logged-in user's
 * fields, an account prize entity, and per-user record counts shown on two menu items. setLoading
 * starts every load. The menu list is created first, then two AsyncTasks count ring and video
 * records on a background thread and patch the num of the matching menu item. The counters and the
 * user fields read BaseApplication's user info and are skipped when it is null.
 */
package com.belnelin.module_app.my;

import android.os.AsyncTask;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.landario.common_conmon.commomn_http.observer.BaseObserver;
import com.landario.common_conmon.conmon_request.http.CommonRequestUtil;
import com.landario.common_conmon.db.ring.RingSaveManager;
import com.landario.common_conmon.db.ring.RingSetManager;
import com.landario.common_conmon.db.video.VideoSaveManager;
import com.landario.common_conmon.db.video.VideoSetManager;
import com.belnelin.common_dear.BaseApplication;
import com.belnelin.common_dear.base.BaseModel;

import com.belnelin.common_dear.bean.AccountEntity;
import app.util.ToastUtils;
import shared.core.app.my.MenuConfig;
import shared.core.app.my.MenuItem;

import java.util.ArrayList;
import java.util.List;

public class MyViewModel extends BaseModel {

    public MutableLiveData<List<MenuItem>> menuItems = new MutableLiveData<>();
    public MutableLiveData<String> faceUrl = new MutableLiveData<>();
    public MutableLiveData<String> nickname = new MutableLiveData<>();
    public MutableLiveData<String> phone = new MutableLiveData<>();
    public MutableLiveData<Integer> userId = new MutableLiveData<>();
    public MutableLiveData<AccountEntity> accountPrize = new MutableLiveData<>();

    @Override
    public void setLoading(boolean reload) {
        // The base call runs first, then menu, user info and prize loads start; each calls
        // finishLoading on its own, the prize load only from onFinish once its request ends.
        super.setLoading(reload);
        currentPage = 3;
        loadMenuItems();
        loadUserInfo();
        loadAccountPrize();
    }

    public final void loadAccountPrize() {
        CommonRequestUtil.getInstance().getAccountPrize(new BaseObserver<AccountEntity>(disposables) {
            @Override
            public void onFinish() {
                finishLoading();
            }

            @Override
            public void onSuccess(AccountEntity bean, String message) {
                // A null entity is ignored and a failure only shows the server message as a toast;
                // in both cases accountPrize keeps its previous value.
                if (bean != null) {
                    accountPrize.setValue(bean);
                }
            }

            @Override
            public void onFailed(String message, int code) {
                ToastUtils.show(message);
            }
        });
    }

    public void countDownloads() {
        if (BaseApplication.getInstance().getUserInfo() != null) {
            new AsyncTask<Void, Void, Void>() {
                // Held on the anonymous task, so each call starts counting from zero.
                public int downloadCount = 0;

                @Override
                public Void doInBackground(Void... voids) {
                    // Runs off the main thread. Example: 3 ring and 2 video records for the user
                    // give 5.
                    downloadCount += RingSetManager.getInstance().getCountByUserId(BaseApplication.getInstance().getUserInfo().userId);
                    downloadCount += VideoSetManager.getInstance().getCountByUserId(BaseApplication.getInstance().getUserInfo().userId);
                    return null;
                }

                @Override
                public void onPostExecute(Void unused) {
                    super.onPostExecute(unused);
                    if (menuItems.getValue() != null) {
                        for (int i = 0; i < menuItems.getValue().size(); i++) {
                            // Matched by display name, so this literal must equal the matching
                            // entry in MenuConfig.names.
                            if (TextUtils.equals(menuItems.getValue().get(i).name, "我的下载")) {
                                menuItems.getValue().get(i).num = downloadCount;
                            }
                        }
                        // Posting the same list instance again still makes LiveData notify
                        // observers, even though only a field inside an item changed.
                        menuItems.setValue(menuItems.getValue());
                    }
                }
            }.execute();
        }
    }

    public void loadMenuItems() {
        List<MenuItem> items = new ArrayList<>();
        // imgRes and names are parallel arrays read at the same index; the length comes from
        // imgRes, so names must be at least as long.
        for (int i = 0; i < MenuConfig.imgRes.length; i++) {
            MenuItem item = new MenuItem();
            item.imgRes = MenuConfig.imgRes[i];
            item.name = MenuConfig.names[i];
            items.add(item);
        }
        // Set before the counters start so their onPostExecute finds the list. A new call replaces
        // it with fresh items whose num stays at its default until the counters finish.
        menuItems.setValue(items);

        finishLoading();

        countFavorites();
        countDownloads();
    }

    public void loadUserInfo() {
        // Without user info the fields keep their previous values, but finishLoading still runs.
        if (BaseApplication.getInstance().getUserInfo() != null) {
            faceUrl.setValue(BaseApplication.getInstance().getUserInfo().faceUrl);
            nickname.setValue(BaseApplication.getInstance().getUserInfo().nickName);
            phone.setValue(BaseApplication.getInstance().getUserInfo().phone);
            userId.setValue(BaseApplication.getInstance().getUserInfo().userId);
        }
        finishLoading();
    }

    public void refresh() {

    }

    public void countFavorites() {
        if (BaseApplication.getInstance().getUserInfo() != null) {
            new AsyncTask<Void, Void, Void>() {
                public int favoriteCount = 0;

                @Override
                public Void doInBackground(Void... voids) {
                    // Same pattern as countDownloads, but over the saved-record managers; the
                    // total goes to the item named for favorites.
                    favoriteCount += RingSaveManager.getInstance().getCountByUserId(BaseApplication.getInstance().getUserInfo().userId);
                    favoriteCount += VideoSaveManager.getInstance().getCountByUserId(BaseApplication.getInstance().getUserInfo().userId);
                    return null;
                }

                @Override
                public void onPostExecute(Void unused) {
                    super.onPostExecute(unused);
                    if (menuItems.getValue() != null) {
                        for (int i = 0; i < menuItems.getValue().size(); i++) {
                            if (TextUtils.equals(menuItems.getValue().get(i).name, "我的收藏")) {
                                menuItems.getValue().get(i).num = favoriteCount;
                            }
                        }
                        menuItems.setValue(menuItems.getValue());
                    }
                }
            }.execute();
        }
    }
}
