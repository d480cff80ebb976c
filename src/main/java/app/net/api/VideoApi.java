/*
 * Retrofit service for video lookup: two form-encoded POSTs page through videos by search key or
 * by section id, and two GETs fetch hot search keys and the full category list. Every method
 * returns an RxJava Observable of BaseResponse, so no request is sent until something subscribes.
 */
package app.net.api;

import com.belnelin.common_dear.bean.VideoEntity;
import com.belnelin.common_dear.commomn_http.entity.BaseResponse;
import com.belnelin.sjlsb.searchvideo.HotSearchEntity;
import com.belnelin.sjlsb.video.VideoAllTypeEntity;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface VideoApi {

    /**
     * 根据搜索词分页获取视频列表
     *
     * @param pageIndex 页码
     * @param pageSize  每页条数
     * @param searchKey 搜索词
     */
    @FormUrlEncoded
    @POST("xunfei/getVideoListByKey")
    Observable<BaseResponse<List<VideoEntity>>> searchVideos(@Field("pageIndex") int pageIndex, @Field("pageSize") int pageSize, @Field("searchKey") String searchKey);

    /**
     * 根据分类id分页获取视频列表
     *
     * @param pageIndex 页码
     * @param pageSize  每页条数
     * @param sectionId 分类id
     * @param videoIds  视频id
     */
    @FormUrlEncoded
    @POST("xunfei/getVideoListBySectionId")
    Observable<BaseResponse<List<VideoEntity>>> getVideosBySection(@Field("pageIndex") int pageIndex, @Field("pageSize") int pageSize, @Field("sectionId") String sectionId, @Field("videoIds") String videoIds);

    /**
     * 获取热门搜索词
     */
    @GET("xunfei/getSearchVideoKey")
    Observable<BaseResponse<HotSearchEntity>> getHotSearchKeys();

    /**
     * 获取全部视频分类
     */
    @GET("xunfei/getVideoSection")
    Observable<BaseResponse<VideoAllTypeEntity>> getVideoType();
}
