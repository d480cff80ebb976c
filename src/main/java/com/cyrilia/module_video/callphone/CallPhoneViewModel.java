/*
 * Holds the call screen's state as LiveData and loads the signed-in user's call-phone video set.
 * setLoading resets the page and starts loadVideoSet, which queries the set on an AsyncTask and
 * posts it to videoSet on the main thread. Answer and hang-up go through a CallController that
 * initCallManager creates.
 */
package com.cyrilia.module_video.callphone;

import android.os.AsyncTask;

import androidx.lifecycle.MutableLiveData;

import com.landario.common_conmon.db.video.VideoSetBean;
import com.landario.common_conmon.db.video.VideoSetManager;
import app.telephony.CallController;
import com.belnelin.common_dear.BaseApplication;
import com.belnelin.common_dear.base.BaseModel;

public class CallPhoneViewModel extends BaseModel {

    public MutableLiveData<Integer> callState = new MutableLiveData<>();

    public MutableLiveData<String> callNumber = new MutableLiveData<>();

    public MutableLiveData<VideoSetBean> videoSet = new MutableLiveData<>();

    public CallController callManager;

    @Override
    public void setLoading(boolean isForce) {
        super.setLoading(isForce);
        currentPage = 1;
        //获取电话视频
        loadVideoSet();
    }

    /**
     * callManager must be set by initCallManager before this or hangUpCall is called.
     */
    public void answerCall() {
        callManager.answerCall();
    }

    public void hangUpCall() {
        callManager.hangUpCall();
    }


    /**
     * 获取集合
     */
    public final void loadVideoSet() {
        // With no user no query runs; finishLoading runs right after the task is started, not when
        // the query returns.
        if (BaseApplication.getInstance().getUserInfo() != null) {
            new AsyncTask<Void, Void, Void>() {

                public VideoSetBean setBean;

                @Override
                public Void doInBackground(Void... voids) {
                    setBean = VideoSetManager.getInstance().getSetByUserIdForCallPhone(BaseApplication.getInstance().getUserInfo().userId);
                    return null;
                }

                @Override
                public void onPostExecute(Void aVoid) {
                    super.onPostExecute(aVoid);
                    // A null result is not posted, so videoSet keeps any earlier value.
                    if (setBean != null) {
                        videoSet.setValue(setBean);
                    }
                }
            }.execute();
        }
        finishLoading();
    }

    public void initCallManager() {
        if (callManager == null) {
            callManager = new CallController();
        }

    }
}
