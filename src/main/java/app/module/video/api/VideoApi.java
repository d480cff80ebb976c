package app.module.video.api;

import com.belnelin.common_dear.bean.VideoEntity;
import com.belnelin.common_dear.commomn_http.entity.BaseResponse;
import com.landario.common_conmon.commomn_http.observer.BaseObserver;
import com.landario.common_conmon.commomn_http.util.RetrofitUtil;
import com.landario.common_conmon.commomn_http.util.RxJavaUtil;

import java.util.List;

import app.module.video.bean.VideoColumnData;
import app.video.module.search.SuggestResponse;
import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * The video requests of the module screens: each call goes through RxJavaUtil.toSubscribe and
 * reaches the caller through the BaseObserver it passes.
 */
public class VideoApi {

    private static VideoApi instance = null;
    private final Service service;

    private VideoApi() {
        service = RetrofitUtil.getInstance().createService(Service.class);
    }

    public static VideoApi getInstance() {
        synchronized (VideoApi.class) {
            if (instance == null) {
                instance = new VideoApi();
            }
        }
        return instance;
    }

    /** 视频栏目 */
    public void getVideoColumns(BaseObserver<VideoColumnData> observer) {
        RxJavaUtil.getInstance().toSubscribe(service.getVideoColumns(), observer);
    }

    /** 栏目下的视频；videoIds（逗号分隔）时为这些视频 */
    public void getVideoList(int pageIndex, int pageSize, String sectionId, String videoIds, BaseObserver<List<VideoEntity>> observer) {
        RxJavaUtil.getInstance().toSubscribe(service.getVideoList(pageIndex, pageSize, sectionId, videoIds), observer);
    }

    /** 搜索视频 */
    public void searchVideo(int pageIndex, int pageSize, String searchKey, BaseObserver<List<VideoEntity>> observer) {
        RxJavaUtil.getInstance().toSubscribe(service.searchVideo(pageIndex, pageSize, searchKey), observer);
    }

    /** 热门搜索词 */
    public void getSuggestions(BaseObserver<SuggestResponse> observer) {
        RxJavaUtil.getInstance().toSubscribe(service.getSuggestions(), observer);
    }

    interface Service {
        @GET("xunfei/getVideoSection")
        Observable<BaseResponse<VideoColumnData>> getVideoColumns();

        @FormUrlEncoded
        @POST("xunfei/getVideoListBySectionId")
        Observable<BaseResponse<List<VideoEntity>>> getVideoList(@Field("pageIndex") int pageIndex, @Field("pageSize") int pageSize, @Field("sectionId") String sectionId, @Field("videoIds") String videoIds);

        @FormUrlEncoded
        @POST("xunfei/getVideoListByKey")
        Observable<BaseResponse<List<VideoEntity>>> searchVideo(@Field("pageIndex") int pageIndex, @Field("pageSize") int pageSize, @Field("searchKey") String searchKey);

        @GET("xunfei/getSearchVideoKey")
        Observable<BaseResponse<SuggestResponse>> getSuggestions();
    }
}
