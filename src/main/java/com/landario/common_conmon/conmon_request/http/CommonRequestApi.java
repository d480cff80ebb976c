/*
 * Retrofit service definition for the backend endpoints used by the common request layer, where
 * each method returns an RxJava Observable of BaseResponse wrapping its payload type. Bare GET
 * methods take no arguments, form-encoded POSTs send their parameters as named form fields, and
 * the upload method sends a multipart body made of a type part and a file part. Nothing here runs
 * by itself: CommonRequestUtil obtains an implementation from RetrofitUtil and subscribes each
 * Observable through RxJavaUtil. Paths are relative, so they resolve against the base URL of that
 * Retrofit instance.
 */
package com.landario.common_conmon.conmon_request.http;

import com.belnelin.common_dear.commomn_http.entity.BaseResponse;

import com.belnelin.common_dear.bean.AccountEntity;
import com.belnelin.common_dear.bean.TaskFinishEntity;
import com.belnelin.common_dear.bean.BannerEntity;
import com.belnelin.common_dear.bean.TaskPushEntity;
import app.common.core.bean.ActionResult;
import com.belnelin.common_dear.bean.UserEntity;
import com.belnelin.common_dear.bean.ConfigEntity;
import com.belnelin.common_dear.bean.VersionEntity;
import lib.base.common.entity.CplWxCount;
import com.belnelin.common_dear.bean.FileUploadEntity;
import com.belnelin.common_dear.bean.NewCashRedEnvelopeAndNewLotteyEntity;
import com.belnelin.common_dear.bean.SexListEntity;
import com.belnelin.common_dear.bean.ShareEntity;
import com.belnelin.common_dear.bean.TaskCplAccountEntity;
import com.belnelin.common_dear.bean.TaskDialogEntity;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * Retrofit generates the implementation from these annotations, and its Observables send no
 * request until something subscribes. Some paths are shared. aid/getHaveVoucherList is declared
 * both as a bare GET and as a POST with voucherScope.
 * dialogRedEnvelop/lotteryAndDialogRedEnvelopStatus is declared both as a POST with dataSource and
 * dataType and as a bare GET. experience/restRewardImmediatelyNum is used by two methods whose
 * names differ only in letter case.
 */
public interface CommonRequestApi {
    /**
     * 获取各种config
     */
    @GET("config/get")
    Observable<BaseResponse<List<ConfigEntity>>> getConfigGet();

    /**
     * 根据key获取配置值
     */
    @FormUrlEncoded
    @POST("config/getConfigByKey")
    Observable<BaseResponse<List<ConfigEntity>>> getConfigByKey(@Field("keys") String keys);


    /**
     * 新提现红包以及新抽奖的状态获取
     */
    @FormUrlEncoded
    @POST("dialogRedEnvelop/lotteryAndDialogRedEnvelopStatus")
    Observable<BaseResponse<NewCashRedEnvelopeAndNewLotteyEntity>> getNewCashRedEnvelopeAndNewLotteyData(@Field("dataSource") int dataSource, @Field("dataType") int dataType);


    /**
     * 推啊完成后上报服务器获取奖励
     */
    @GET(" user/getTuiaReward")
    Observable<BaseResponse<Object>> submitTuiaSuccussData();

    /**
     * 获取用户最新信息
     */
    @GET("user/get")
    Observable<BaseResponse<UserEntity>> getUserInfoData();

    /**
     * 轮播图接口获取
     */
    @FormUrlEncoded
    @POST("config/homeBanner")
    Observable<BaseResponse<List<BannerEntity>>> getBannerList(@Field("dataType") int dataType);

    /**
     * 获取检测更新的接口
     */
    @GET("config/update/get")
    Observable<BaseResponse<List<VersionEntity>>> getVersion();

    /**
     * 机型信息上报
     */
    @FormUrlEncoded
    @POST("user/device/record")
    Observable<BaseResponse<ActionResult>> getPostDevice(@Field("serialNo") String serialNo,
                                                  @Field("subId") String subId,
                                                  @Field("androidId") String androidId,
                                                  @Field("deviceModel") String deviceModel,
                                                  @Field("simState") String simState,
                                                  @Field("comment") String comment);

    /**
     * 获取用性别列表接口
     */
    @GET("user/info/select")
    Observable<BaseResponse<SexListEntity>> getSexData();

    /**
     * 获取账户当前余额接口
     */
    @GET("account/get")
    Observable<BaseResponse<AccountEntity>> getAccountPrize();

    /**
     * 获取邀请任务二维码地址
     */
    @FormUrlEncoded
    @POST("user/recom/getQRCode")
    Observable<BaseResponse<ShareEntity>> getShareData(@Field("shareFor") int shareFor);

    /**
     * 获取账户今日和全部的数据
     */
    @GET("account/TodayAndAll")
    Observable<BaseResponse<Object>> getAccountZongPrize();

    /**
     * 获取补签卡价格接口
     */
    @FormUrlEncoded
    @POST("aid/getHaveVoucher")
    Observable<BaseResponse<Float>> getCardPriceData(@Field("voucherScope") int voucherScope);

    /**
     * 大任务弹窗弹层的数据获取
     */
    @FormUrlEncoded
    @POST("aid/getRecommendAd")
    Observable<BaseResponse<TaskDialogEntity>> getTaskDialogData(@Field("adId") int adId);

    /**
     * 获取推荐任务弹窗数据列表接口
     */
    @FormUrlEncoded
    @POST("aid/recommendList")
    Observable<BaseResponse<List<TaskPushEntity>>> getTaskDialogListData(@Field("showType") int showType);


    /**
     * 大任务弹窗推荐数据的数据获取
     */
    @FormUrlEncoded
    @POST("aid/flash/popWindowTodayTask")
    Observable<BaseResponse<List<TaskFinishEntity>>> getTaskFinishData(@Field("adId") int adId, @Field("aimType") int aimType);

    /**
     * 判断当前用户是否做过该任务
     */
    @FormUrlEncoded
    @POST("aid/checkUserDoneAd")
    Observable<BaseResponse<ActionResult>> getTaskIsUser(@Field("adId") int adId);

    /**
     * 获取CPL专用的账号信息
     */
    @FormUrlEncoded
    @POST("aid/cpl/account/get")
    Observable<BaseResponse<TaskCplAccountEntity>> getCPLAccountInfo(@Field("phone") String phone, @Field("id") int id);

    /**
     * 上传文件的接口地址
     */
    @Multipart
    @POST("file/upload")
    Observable<BaseResponse<FileUploadEntity>> uploadFile(@Part("type") RequestBody type, @Part MultipartBody.Part file);


    /**
     * 今日任务推荐列表
     */
    @GET("aid/recommendList/new")
    Observable<BaseResponse<List<Object>>> getCommonRecommendTaskData();

    /**
     * 上报任务体验时长
     */
    @FormUrlEncoded
    @POST("experience/addTime")
    Observable<BaseResponse<Integer>> submitTaskTime(@Field("adId") int adId, @Field("time") int time, @Field("stepId") String stepId);


    /**
     * 视频观看完成请求服务器奖励接口
     */
    @GET(" user/watchVideo/reward")
    Observable<BaseResponse<Object>> submitHomeVideoData();

    /**
     * 获取补签卡列表
     */
    @GET("aid/getHaveVoucherList")
    Observable<BaseResponse<List<Object>>> getCardTicketTodayData();

    /**
     * 根据补签类型获取补签卡列表
     */
    @FormUrlEncoded
    @POST("aid/getHaveVoucherList")
    Observable<BaseResponse<List<Object>>> getCardTicketTodayData(@Field("voucherScope") int voucherScope);


    /**
     * 获取今日已完成的任务
     */
    @GET("task/getTodayTaskHaveFinishedByCach")
    Observable<BaseResponse<Object>> getTaskTopTodayData();

    /**
     * 获取看视频提示
     */
    @FormUrlEncoded
    @POST("redPackage/watchVideoTips")
    Observable<BaseResponse<Object>> getCommonCSJToastData(@Field("type") String type, @Field("number") String number);

    /**
     * 获取新提现红包和新抽奖的状态
     */
    @GET("dialogRedEnvelop/lotteryAndDialogRedEnvelopStatus")
    Observable<BaseResponse<Object>> getNewCashRedEnvelopeAndNewLotteryIsFinish();

    /**
     * 获取剩余立即奖励次数
     */
    @FormUrlEncoded
    @POST("experience/restRewardImmediatelyNum")
    Observable<BaseResponse<CplWxCount>> getCplWXCount(@Field("dataSource") int dataSource, @Field("dataType") int dataType);

    /**
     * 任务上传任务当前下载次数(正常任务去下载一次上传一次)
     */
    @FormUrlEncoded
    @POST("aduserRecord/download")
    Observable<BaseResponse<ActionResult>> submitTaskApkDownloadHistory(@Field("aid") int aid);

    /**
     * 获取未打开的红包
     */
    @GET("user/hongbao/noOpen/get")
    Observable<BaseResponse<List<Object>>> checkHongbaoData();

    /**
     * 获取剩余立即奖励次数
     */
    @FormUrlEncoded
    @POST("experience/restRewardImmediatelyNum")
    Observable<BaseResponse<CplWxCount>> getCplWxCount(@Field("dataSource") int dataSource, @Field("dataType") int dataType);


}
