/*
 * Declares the Retrofit endpoints of the invite feature: looking up the referrer, the paged list
 * of invited users, share-poster content, confirming or cancelling an invited user, summary totals
 * and the paged income list. Each returns an RxJava Observable of BaseResponse, which sends its
 * request only when subscribed.
 */
package app.net.api;

import com.belnelin.common_dear.bean.BaseEntity;
import com.belnelin.common_dear.commomn_http.entity.BaseResponse;
import com.belnelin.sjlsb.prironex.totaldisciple.TotalDiscipleOutEntity;
import com.belnelin.sjlsb.prironex.totalreward.TotalRewardEntity;
import com.belnelin.sjlsb.entity.InviteRecomEntity;
import com.belnelin.sjlsb.inviteposter.ShareContentEntity;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * The GETs take no arguments, while the POSTs send theirs as form fields. sonUserId is a String in
 * getUserRecomData, where Retrofit leaves a null value out of the form. It is an int in
 * confirmSonUser, and Retrofit writes that int as decimal text, so both reach the server in the
 * same form.
 */
public interface InviteApi {
    /**
     * 获取某一个时间的上级
     */
    @GET("user/recom/getRecomUserIdByTime")
    Observable<BaseResponse<Integer>> getRecomUserIdByTime();

    /**
     * 徒弟列表
     */
    @FormUrlEncoded
    @POST("user/recom/getUserRecomData")
    Observable<BaseResponse<TotalDiscipleOutEntity>> getUserRecomData(@Field("pageIndex") int pageIndex,
                                                                      @Field("pageSize") int pageSize,
                                                                      @Field("sonUserId") String sonUserId);

    /**
     * 获取分享内容
     */
    @FormUrlEncoded
    @POST("user/recom/getQRCodePoster")
    Observable<BaseResponse<List<ShareContentEntity>>> getQrCodePoster(@Field("shareFor") int shareFor);

    /**
     * 确认或取消徒弟
     */
    @FormUrlEncoded
    @POST("user/recom/confirmOrCancelSonUserV2")
    Observable<BaseResponse<BaseEntity>> confirmSonUser(@Field("sonUserId") int sonUserId, @Field("newConfirmFlag") int newConfirmFlag);

    /**
     * 获取收徒总数据
     */
    @GET("user/recom/sum")
    Observable<BaseResponse<InviteRecomEntity>> getRecomSum();

    /**
     * 获取徒弟收益列表
     */
    @FormUrlEncoded
    @POST("user/recom/incomList")
    Observable<BaseResponse<List<TotalRewardEntity>>> getIncomeList(@Field("pageIndex") int pageIndex, @Field("pageSize") int pageSize);
}
