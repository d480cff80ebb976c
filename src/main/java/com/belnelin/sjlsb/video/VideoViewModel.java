/*
 * Fetches the video channel list and publishes it on typeList for VideoFragment to observe. Each
 * setLoading call starts a fresh request with currentPage reset to 1. A response with at least one
 * channel marks the first channel selected before publishing it. A failure shows a toast, and
 * onFinally calls finishLoading. prepareService opens the video search through JumpHelper with the
 * application context.
 */
package com.belnelin.sjlsb.video;

import androidx.lifecycle.MutableLiveData;

import com.belnelin.common_dear.BaseApplication;
import com.belnelin.common_dear.base.BaseModel;

import app.util.ToastUtils;
import app.http.ResponseObserver;
import app.net.api.VideoRepository;
import app.cpa.task.JumpHelper;

import java.util.List;

public class VideoViewModel extends BaseModel {

    /**
     * Holds the latest non-empty channel list. Null or empty responses leave it unchanged, and
     * VideoFragment also reads it directly as a cache.
     */
    public MutableLiveData<List<VideoTypeEntity>> typeList = new MutableLiveData<>();


    @Override
    public void setLoading(boolean loading) {
        super.setLoading(loading);
        currentPage = 1;
        fetchTypes();
    }

    public void onReady() {

    }

    public void fetchTypes() {
        // The model's disposables are handed to the observer for this request.
        VideoRepository.getInstance().getVideoTypes(new ResponseObserver<VideoAllTypeEntity>(disposables) {

            @Override
            public void onSuccess(VideoAllTypeEntity entity, String tag) {
                if (null != entity) {
                    // A null entity or a null or empty cols list publishes nothing, so the
                    // fragment keeps its current tabs.
                    if (null != entity.cols && entity.cols.size() > 0) {
                        // first channel is selected by default
                        entity.cols.get(0).isSelect = true;
                        typeList.setValue(entity.cols);
                    }
                }

            }

            @Override
            public void onFailure(String e, int errType) {
                ToastUtils.showNonErrorToast(e);
            }

            @Override
            public void onFinally() {
                finishLoading();
            }
        });
    }

    public void prepareService() {
        JumpHelper.getInstance().openSearchVideo(BaseApplication.getAppContext());
    }

}
