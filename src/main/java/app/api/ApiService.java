/*
 * Declares backend endpoints as a Retrofit interface, and RetrofitClient.create turns it into a
 * working client whose paths resolve against ApiConfig.baseUrl. Each method returns an RxJava
 * Observable of BaseResponse wrapping the parsed entity or list, which RxScheduler.subscribeTo can
 * run off the main thread. Form-encoded POST methods send their int argument as a single form
 * field.
 */
package app.api;

import com.belnelin.common_dear.bean.AccountEntity;
import com.belnelin.common_dear.bean.BannerEntity;
import com.belnelin.common_dear.bean.CashBannerEntity;
import com.belnelin.common_dear.bean.HongbaoEntity;
import com.belnelin.common_dear.bean.ShareEntity;
import com.belnelin.common_dear.bean.TodayAndAllEntity;
import com.belnelin.common_dear.bean.TuiaMoneyEntity;
import com.belnelin.common_dear.bean.UserEntity;
import com.belnelin.common_dear.bean.VersionEntity;
import com.belnelin.common_dear.commomn_http.entity.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * Every call made through RetrofitClient passes SignInterceptor, which appends signing and device
 * parameters to the URL.
 */
public interface ApiService {

    /**
     * 获取团队邀请提成余额
     */
    @GET(" user/getTuiaReward")
    Observable<BaseResponse<TuiaMoneyEntity>> getTuiaReward();

    /**
     * 获取二维码
     */
    @POST("user/recom/getQRCode")
    @FormUrlEncoded
    Observable<BaseResponse<ShareEntity>> getQrCode(@Field("shareFor") int shareFor);


    /**
     * 获取用户信息
     */
    @GET("user/get")
    Observable<BaseResponse<UserEntity>> getUser();

    /**
     * Form POST with one int field named type; the response is a list of CashBannerEntity.
     */
    @POST("cashCow/getUserList")
    @FormUrlEncoded
    Observable<BaseResponse<List<CashBannerEntity>>> getCashUserList(@Field("type") int type);

    /**
     * 获取未开启的福袋
     */
    @GET("user/hongbao/noOpen/get")
    Observable<BaseResponse<List<HongbaoEntity>>> getUnopenedHongbao();

    /**
     * 获取今日和总成绩
     */
    @GET("account/TodayAndAll")
    Observable<BaseResponse<TodayAndAllEntity>> getTodayAndAll();

    /**
     * 获取账户金币
     */
    @GET("account/get")
    Observable<BaseResponse<AccountEntity>> getAccount();

    /**
     * 检查更新
     */
    @GET("config/update/get")
    Observable<BaseResponse<List<VersionEntity>>> getVersion();

    //获取首页轮播图
    @POST("config/homeBanner")
    @FormUrlEncoded
    Observable<BaseResponse<List<BannerEntity>>> getHomeBanner(@Field("dataType") int dataType);
}
