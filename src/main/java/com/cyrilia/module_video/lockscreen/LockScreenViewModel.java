/*
 * Holds the lock screen's LiveData: the time, the date with weekday, and the user's lock-screen
 * video set. The getters create their LiveData on first use. setLoading loads the video set from
 * VideoSetManager on a background thread and posts it to videoSet, which LockScreenActivity
 * observes.
 */
package com.cyrilia.module_video.lockscreen;

import android.annotation.SuppressLint;
import android.os.AsyncTask;

import androidx.lifecycle.MutableLiveData;

import com.landario.common_conmon.db.video.VideoSetBean;
import com.landario.common_conmon.db.video.VideoSetManager;
import com.belnelin.common_dear.BaseApplication;
import com.belnelin.common_dear.base.BaseModel;

import app.util.DateUtils2;

public class LockScreenViewModel extends BaseModel {

    public MutableLiveData<String> timeText;

    public MutableLiveData<String> dateWeekText;

    public MutableLiveData<VideoSetBean> videoSet = new MutableLiveData<>();

    /**
     * Unlike getTimeText, this sets the value again on every call, so each read shows the current
     * date.
     */
    public MutableLiveData<String> getDateWeekText() {
        if (dateWeekText == null) {
            dateWeekText = new MutableLiveData<>();
        }
        dateWeekText.setValue(DateUtils2.formatDate(System.currentTimeMillis(), "MM月dd日") + " 星期" + DateUtils2.getWeekdayChinese());
        return dateWeekText;
    }

    public MutableLiveData<String> getTimeText() {
        if (timeText == null) {
            // The time is only set when the LiveData is first created. After that it changes only
            // through setTime, which the activity calls once a minute.
            timeText = new MutableLiveData<>();
            timeText.setValue(DateUtils2.formatTime(System.currentTimeMillis()));
        }
        return timeText;
    }

    @Override
    public void setLoading(boolean isRefresh) {
        super.setLoading(isRefresh);
        currentPage = 1;
        loadVideoSet();
    }

    @SuppressLint("StaticFieldLeak")
    public final void loadVideoSet() {
        // The load needs a logged-in user. finishLoading runs right after the task starts, not
        // when it ends, so loading turns false before the result arrives.
        if (BaseApplication.getInstance().getUserInfo() != null) {

            new AsyncTask<Void, Void, Void>() {

                public VideoSetBean result;

                @Override
                public Void doInBackground(Void... voids) {
                    // Runs off the main thread. The result is stored in a field and published in
                    // onPostExecute, on the main thread, where setValue is allowed.
                    result = VideoSetManager.getInstance().getSetByUserIdForLockScreen(BaseApplication.getInstance().getUserInfo().userId);
                    return null;
                }

                @Override
                public void onPostExecute(Void aVoid) {
                    super.onPostExecute(aVoid);
                    // A null result keeps the previous videoSet value.
                    if (result != null) {
                        videoSet.setValue(result);
                    }
                }
            }.execute();
        }
        finishLoading();
    }

    /**
     * timeText must already exist through getTimeText, because this does not create it.
     */
    public void setTime(String timeText) {
        this.timeText.setValue(timeText);
    }

    public void init() {

    }
}
