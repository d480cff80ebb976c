/*
 * Keeps one lazily created VideoApi proxy and offers a method per video endpoint: hot search keys,
 * videos by section, keyword search and the category list. Each method builds the Observable of
 * BaseResponse and passes it, with the caller's ResponseObserver, to RxScheduler.subscribeTo;
 * results come back only through that observer.
 */
package app.net.api;

import com.belnelin.common_dear.bean.VideoEntity;
import com.belnelin.common_dear.commomn_http.entity.BaseResponse;
import com.belnelin.sjlsb.searchvideo.HotSearchEntity;
import com.belnelin.sjlsb.video.VideoAllTypeEntity;

import app.http.ResponseObserver;
import app.http.client.RetrofitClient;
import app.http.client.RxScheduler;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public class VideoRepository {
    public static VideoRepository instance;
    public final VideoApi api;

    /**
     * Check and creation share the class lock, so concurrent first calls through here produce one
     * repository.
     */
    public static VideoRepository getInstance() {
        synchronized (VideoRepository.class) {
            if (instance == null) {
                instance = new VideoRepository();
            }
        }
        return instance;
    }

    public VideoRepository() {
        api = RetrofitClient.getInstance().create(VideoApi.class);
    }


    //获取热门搜索词
    public void getHotSearchKeys(ResponseObserver<HotSearchEntity> observer) {
        Observable<BaseResponse<HotSearchEntity>> ms = api.getHotSearchKeys();
        RxScheduler.getInstance().subscribeTo(ms, observer);
    }

    //根据分类查询视频
    public void getVideosBySection(int pageIndex, int pageSize, String sectionId, String videoIds, ResponseObserver<List<VideoEntity>> observer) {
        // sectionId and videoIds are sent as strings exactly as given; Retrofit leaves a null
        // value out of the form body.
        Observable<BaseResponse<List<VideoEntity>>> ms = api.getVideosBySection(pageIndex, pageSize, sectionId, videoIds);
        RxScheduler.getInstance().subscribeTo(ms, observer);
    }

    //根据搜索词搜索视频列表
    public void searchVideos(int pageIndex, int pagesSize, String key, ResponseObserver<List<VideoEntity>> observer) {
        // pagesSize is forwarded as the pageSize form field; paging values pass through unchecked.
        Observable<BaseResponse<List<VideoEntity>>> ms = api.searchVideos(pageIndex, pagesSize, key);
        RxScheduler.getInstance().subscribeTo(ms, observer);
    }

    //视频分类
    public void getVideoTypes(ResponseObserver<VideoAllTypeEntity> observer) {
        Observable<BaseResponse<VideoAllTypeEntity>> ms = api.getVideoType();
        RxScheduler.getInstance().subscribeTo(ms, observer);
    }

}
