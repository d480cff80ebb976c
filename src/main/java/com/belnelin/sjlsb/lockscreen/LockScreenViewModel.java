/*
 * Holds the lock screen's data as LiveData: a date string, a clock string and the user's latest
 * video set. A reload resets paging and queries the repository on a background AsyncTask. The
 * result is posted on the main thread only when a video set is found, so an empty result keeps the
 * previous one. The activity feeds new clock values through setTime on each minute tick.
 */
package com.belnelin.sjlsb.lockscreen;

import android.os.AsyncTask;

import androidx.lifecycle.MutableLiveData;

import app.database.entity.TaskRepository;
import app.database.entity.VideoSet;
import app.util.DateUtils2;
import com.belnelin.common_dear.BaseApplication;
import com.belnelin.common_dear.base.BaseModel;

public class LockScreenViewModel extends BaseModel {

    public MutableLiveData<String> dateLiveData;

    public MutableLiveData<String> timeLiveData;

    public MutableLiveData<VideoSet> videoLiveData = new MutableLiveData<>();

    public LockScreenViewModel() {

    }

    @Override
    public void setLoading(boolean isRefresh) {
        super.setLoading(isRefresh);
        // Each load restarts from page 1 before querying.
        currentPage = 1;
        loadVideoInfo();
    }

    public MutableLiveData<String> getDateLiveData() {
        if (dateLiveData == null) {
            dateLiveData = new MutableLiveData<>();
        }
        // Rebuilt on every call, so the date shown is current as of the last time this getter was
        // read.
        dateLiveData.setValue(DateUtils2.formatWithPattern(System.currentTimeMillis(), "MM月dd日") + " 星期" + DateUtils2.getWeekdayChinese());
        return dateLiveData;
    }

    public MutableLiveData<String> getTimeLiveData() {
        if (timeLiveData == null) {
            // Set only when the LiveData is first created; later updates come through setTime.
            timeLiveData = new MutableLiveData<>();
            timeLiveData.setValue(DateUtils2.formatTime(System.currentTimeMillis()));
        }
        return timeLiveData;
    }

    public final void loadVideoInfo() {
        // Without a logged-in user no query runs and only finishLoading happens.
        if (BaseApplication.getInstance().getUserInfo() != null) {
            new AsyncTask<Void, Void, Void>() {
                public VideoSet videoSet;

                @Override
                public Void doInBackground(Void... voids) {
                    videoSet = TaskRepository.getInstance().findLatestTask(BaseApplication.getInstance().getUserInfo().userId);
                    return null;
                }

                @Override
                public void onPostExecute(Void aVoid) {
                    super.onPostExecute(aVoid);
                    if (videoSet != null) {
                        // A null result leaves the previous video in place, so observers never
                        // receive null from this path.
                        videoLiveData.setValue(videoSet);
                    }
                }
            }.execute();
        }
        // Runs right after the task starts, so loading ends before the background query returns.
        finishLoading();
    }

    public void setTime(String nowTime) {
        // timeLiveData exists only after getTimeLiveData has been called once, so that getter must
        // run before this.
        timeLiveData.setValue(nowTime);
    }

    public void loadInitialData() {
    }
}
