/*
 * Base ViewModel holding paging counters and LiveData flags for loading, refreshing and whether
 * more data exists. showLoading sets the flags for either a top refresh or a full loading state.
 * finishLoading either steps currentPage back or clears whichever flag is on. Every setValue call
 * here must run on the main thread, as LiveData requires.
 */
package com.belnelin.common_dear.base;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

public abstract class BaseModel extends ViewModel implements LifecycleObserver {
    public MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public MutableLiveData<Integer> state = new MutableLiveData<>();
    public MutableLiveData<Boolean> refreshing = new MutableLiveData<>();
    public MutableLiveData<Boolean> hasMore = new MutableLiveData<>();
    public Activity activity;
    public int startPage = 1;
    public int currentPage;
    /** The page a list screen shows; its refresh sets it back. */
    public int page = 1;
    public int pageSize = 10;
    public CompositeDisposable disposables = new CompositeDisposable();
    /** The user's answer to the privacy prompt: 1 agreed, 0 not yet. */
    public int agreeStatus;
    public BaseModel() {
        new MutableLiveData<>();
    }

    public void finishLoading() {
        // Past the first page this only decrements currentPage and leaves every flag unchanged;
        // for example, 3 becomes 2.
        if (currentPage > 1) {
            currentPage = currentPage - 1;
        } else if (loading.getValue() != null) {
            if (loading.getValue()) {
                loading.setValue(false);
            } else if (hasMore.getValue() != null) {
                if (!hasMore.getValue()) {
                    refreshing.setValue(false);
                }
            } else {
                refreshing.setValue(false);
            }
        } else {
            refreshing.setValue(false);
        }
    }


    public void showLoading(Context context, boolean showTopLoading) {
        // The context is not read. true sets refreshing and clears loading, false does the
        // reverse, and either way hasMore becomes false.
        if (showTopLoading) {
            loading.setValue(false);
            refreshing.setValue(true);
        } else {
            loading.setValue(true);
            refreshing.setValue(false);
        }
        hasMore.setValue(false);
    }

    public void setLoading(boolean isShow) {
        showLoading(null, isShow);
    }

    public void attachActivity(Activity activity) {
        this.activity = activity;
    }

    public void setAgreed(boolean agreed) {
        agreeStatus = agreed ? 1 : 0;
    }

    /** Ends the loading state, which the screens that observe it show as their loading dialog. */
    public void dismissDialog() {
        loading.setValue(false);
    }
}
