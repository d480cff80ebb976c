/*
 * Declares the Retrofit endpoints behind the competition ranking screens. Each returns an RxJava
 * Observable, which CplGameService subscribes through RxScheduler.
 */
package app.net.api;

import com.belnelin.common_dear.commomn_http.entity.BaseResponse;
import com.belnelin.sjlsb.cpl.entity.CplGameBangEntity;
import com.belnelin.sjlsb.cpl.entity.CplGameBottomItemDataEntity;
import com.belnelin.sjlsb.cpl.entity.CplGameListEntity;
import com.belnelin.sjlsb.cpl.entity.CplGameRankEntity;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface CplGameApi {
    //竞技赛默认排行榜
    @POST("dfw/reward/ranking")
    @FormUrlEncoded
    Observable<BaseResponse<CplGameBangEntity>> getRanking(@Field("period") int period, @Field("pageIndex") int pageIndex);

    //竞技赛明细
    @POST("dfw/reward/ranking/detail")
    @FormUrlEncoded
    Observable<BaseResponse<List<CplGameBottomItemDataEntity>>> getRankingDetail(@Field("tUserId") int tUserId, @Field("period") int period);

    //竞技赛排行榜列表
    @POST("dfw/reward/rankingAndTop3Img")
    @FormUrlEncoded
    Observable<BaseResponse<CplGameRankEntity>> getRankingTop3(@Field("period") int period);

    //竞技赛状态
    @GET("dfw/activity")
    Observable<BaseResponse<CplGameListEntity>> getCplGameList();
}
