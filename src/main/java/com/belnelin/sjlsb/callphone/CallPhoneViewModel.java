/*
 * Holds the call screen's LiveData (call state, caller number and background video) and a
 * CallController used to answer or hang up. setLoading also looks up the logged-in user's first
 * VideoSet on a background task and publishes it to videoInfo.
 */
package com.belnelin.sjlsb.callphone;

import android.os.AsyncTask;

import androidx.lifecycle.MutableLiveData;

import com.belnelin.common_dear.BaseApplication;
import com.belnelin.common_dear.base.BaseModel;

import app.database.entity.TaskRepository;
import app.database.entity.VideoSet;
import app.telephony.CallController;

public class CallPhoneViewModel extends BaseModel {

    public MutableLiveData<Integer> callState = new MutableLiveData<>();

    public MutableLiveData<String> callerNumber = new MutableLiveData<>();

    public MutableLiveData<VideoSet> videoInfo = new MutableLiveData<>();

    public CallController repository;

    @Override
    public void setLoading(boolean loading) {
        super.setLoading(loading);
        // Every call resets paging to the first page before the video is reloaded.
        currentPage = 1;
        loadUserVideo();
    }

    public void hangUp() {
        repository.hangUpCall();
    }

    public void answerCall() {
        repository.answerCall();
    }

    public final void loadUserVideo() {
        // Without user info, no lookup runs and videoInfo keeps its current value.
        if (BaseApplication.getInstance().getUserInfo() != null) {
            new AsyncTask<Void, Void, Void>() {
                public VideoSet videoSet;

                @Override
                public Void doInBackground(Void... voids) {
                    // Runs off the main thread; the result is held in the task's field until
                    // onPostExecute reads it.
                    videoSet = TaskRepository.getInstance().findFirstTask(BaseApplication.getInstance().getUserInfo().userId);
                    return null;
                }

                @Override
                public void onPostExecute(Void v) {
                    super.onPostExecute(v);
                    // Only a non-null result is published, so this path never sends null to
                    // videoInfo observers.
                    if (videoSet != null) {
                        videoInfo.setValue(videoSet);
                    }
                }
            }.execute();
        }
        // Runs straight after the task is started, not when it finishes, so the loading flag can
        // end before the video arrives.
        finishLoading();
    }

    public void initRepository() {
        // Creates the controller once; later calls reuse it.
        if (repository == null) {
            repository = new CallController();
        }
    }
}
