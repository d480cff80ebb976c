/*
 * Loads the list of video columns from VideoApi and publishes it to columns with the first entry
 * marked selected. It also routes to the search screen, or to the sign screen when switch 4 is on.
 * reload restarts from the first page and fetches the columns again.
 */
package com.cyrilia.module_video.video;

import androidx.lifecycle.MutableLiveData;

import com.landario.common_conmon.commomn_http.observer.BaseObserver;
import com.landario.common_conmon.common_router.GotoManager;
import com.belnelin.common_dear.BaseApplication;
import com.belnelin.common_dear.base.BaseModel;

import app.util.ToastUtils;
import app.module.video.api.VideoApi;
import app.module.video.bean.VideoColumn;
import app.module.video.bean.VideoColumnData;

import java.util.List;

public class VideoViewModel extends BaseModel {


    public MutableLiveData<List<VideoColumn>> columns;

    public VideoViewModel() {
        columns = new MutableLiveData<>();
    }

    public void loadColumns(){
        VideoApi.getInstance().getVideoColumns(new BaseObserver<VideoColumnData>(disposables) {

            @Override
            public void onSuccess(VideoColumnData data, String desc) {

                // A null or empty response publishes nothing, so columns keeps its previous value;
                // a failure only shows a toast.
                if (data != null && data.cols != null && data.cols.size() > 0){
                    // Only the first column is flagged here, so it starts out as the selected one.
                    data.cols.get(0).isSelect = true;
                    columns.setValue(data.cols);
                }
            }

            @Override
            public void onFailed(String msg, int code) {
                ToastUtils.show(msg);
            }

            @Override
            public void onFinish() {
                // Loading ends through the observer's finish callback, not in onSuccess or
                // onFailed.
                VideoViewModel.this.finishLoading();
            }
        });
    }


    public void openSearch(){
        GotoManager.getInstance().toSearchVideoActivity();
    }

    public void openSignOrSearch(){
        // When switch 4 is open, the sign screen is opened instead of search; otherwise this does
        // the same as openSearch.
        if (BaseApplication.isSwitchOpen(4)){
            GotoManager.getInstance().toSignActivity();
        }else{
            GotoManager.getInstance().toSearchVideoActivity();
        }
    }

    public void reload(){
        // currentPage is set to 1 before refetching, as in a refresh.
        currentPage = 1;
        loadColumns();
    }
}
