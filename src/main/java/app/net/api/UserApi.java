/*
 * Declares the Retrofit endpoints for account features: WeChat login, referral binding, points
 * history, task and experience lists, withdrawals and their records, red packets, messages, Alipay
 * binding, phone binding, one-yuan withdrawal, withdrawal options and make-up sign-in tickets.
 * UserRepository wraps each call, and every method returns an RxJava Observable wrapping
 * BaseResponse, so nothing is sent until it is subscribed. Form-encoded POSTs carry their
 * arguments as fields, while the GETs take none.
 */
package app.net.api;

import com.belnelin.common_dear.bean.BaseEntity;
import com.belnelin.common_dear.bean.HongbaoEntity;
import com.belnelin.common_dear.bean.IntegerEntity;
import com.belnelin.common_dear.bean.InviteEntity;
import com.belnelin.common_dear.bean.UserEntity;
import com.belnelin.common_dear.commomn_http.entity.BaseResponse;
import com.belnelin.sjlsb.cash.entity.AlipayEntity;
import com.belnelin.sjlsb.cash.entity.CashChoiseEntity;
import com.belnelin.sjlsb.cash.entity.CashRecordEntity;
import com.belnelin.sjlsb.cash.entity.OneCashEntity;
import com.belnelin.sjlsb.cash.entity.OneCashV2Entity;
import com.belnelin.sjlsb.entity.ReissueTicketEntity;
import com.belnelin.sjlsb.mine.entity.AccountRecordEntity;
import com.belnelin.sjlsb.mine.entity.MsgEntity;
import com.belnelin.sjlsb.mine.entity.TaskRecordListEntity;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * Most numeric values are declared as String, so UserRepository converts its ints before calling.
 * recomUserId in loginByWx, cashId in watchTvCash and sort in claimReissueTicket stay int, and
 * Retrofit writes those as decimal text as well. The path of getActivityPopup starts with a slash,
 * so Retrofit resolves it from the host root and drops any path segment of the base URL.
 * markMessageRead and confirmMessageRead declare the same form POST to message/read, and
 * getMessageRead is a GET on that same path.
 */
public interface UserApi {
    /**
     * 登录
     */
    @FormUrlEncoded
    @POST("user/loginByWx")
    Observable<BaseResponse<UserEntity>> loginByWx(@Field("code") String code, @Field("recomUserId") int recomUserId);

    ////////////////////////////////邀请
    /**
     * 获取邀请需要的数据
     */
    @GET("/user/recom/getActivityPopup")
    Observable<BaseResponse<List<InviteEntity>>> getActivityPopup();

    /**
     * 确认上级
     */
    @FormUrlEncoded
    @POST("user/updateRecom")
    Observable<BaseResponse<IntegerEntity>> updateRecom(@Field("recomUserId") String recomUserId);

    ////////////////////////////////积分
    /**
     * 获取积分流水
     */
    @FormUrlEncoded
    @POST("account/LqList")
    Observable<BaseResponse<List<AccountRecordEntity>>> getAccountRecords(@Field("pageIndex") String pageIndex, @Field("pageSize") String pageSize);


    ////////////////////////////////任务
    /**
     * 获取任务进行中列表
     */
    @FormUrlEncoded
    @POST("aid/playing/getExList")
    Observable<BaseResponse<TaskRecordListEntity>> getTaskPlayingList(@Field("pageNum") String pageNum, @Field("pageSize") String pageSize);

    /**
     * 获取体验进行中的列表
     */
    @GET("experience/getExNumByType")
    Observable<BaseResponse<TaskRecordListEntity>> getExperienceNum();

    /**
     * 获取是否可领取一元
     */
    @GET("account/canGetOneYuan")
    Observable<BaseResponse<OneCashV2Entity>> canGetOneYuan();

    ////////////////////////////////提现
    /**
     * 看视频提现
     */
    @FormUrlEncoded
    @POST("account/cash/watchTv")
    Observable<BaseResponse<OneCashEntity>> watchTvCash(@Field("dataType") String dataType, @Field("cashId") int cashId);

    /**
     * 提现
     */
    @FormUrlEncoded
    @POST("account/cash/do")
    Observable<BaseResponse<BaseEntity>> doCash(@Field("cashId") String cashId, @Field("dataType") String dataType);

    /**
     * 提现记录
     */
    @FormUrlEncoded
    @POST("account/userCashList")
    Observable<BaseResponse<List<CashRecordEntity>>> getCashRecords(@Field("opeType") String opeType, @Field("pageIndex") String pageIndex,
                                                                    @Field("pageSize") String pageSize, @Field("cashWay") String cashWay);

    ////////////////////////////////红包
    /**
     * 获取红包
     */
    @FormUrlEncoded
    @POST("user/hongbao/get")
    Observable<BaseResponse<List<HongbaoEntity>>> getHongbaos(@Field("pageIndex") String pageIndex, @Field("pageSize") String pageSize);

    /**
     * 开红包
     */
    @FormUrlEncoded
    @POST("user/hongbao/openOne")
    Observable<BaseResponse<BaseEntity>> openHongbao(@Field("hongbaoId") String hongbaoId);

    /**
     * 全部开红包
     */
    @GET("user/hongbao/openAll")
    Observable<BaseResponse<HongbaoEntity>> openAllHongbao();

    /**
     * Shares user/hongbao/openAll with openAllHongbao, but as a form POST carrying a dataType
     * field, so the two differ only in HTTP method and body. The payload of this one is parsed as
     * BaseEntity, while the GET's is parsed as HongbaoEntity. The UserRepository wrapper passes
     * the fixed value "0" for dataType.
     */
    @FormUrlEncoded
    @POST("user/hongbao/openAll")
    Observable<BaseResponse<BaseEntity>> openAllHongbaoByType(@Field("dataType") String dataType);

    ////////////////////////////////消息
    /**
     * 获取消息数量
     */
    @GET("message/notReadSize")
    Observable<BaseResponse<Integer>> getUnreadCount();

    /**
     * 获取消息列表
     */
    @FormUrlEncoded
    @POST("message/allMessage/get")
    Observable<BaseResponse<List<MsgEntity>>> getMessages(@Field("pageIndex") String pageIndex, @Field("pageSize") String pageSize);

    /**
     * 标记消息已读
     */
    @FormUrlEncoded
    @POST("message/read")
    Observable<BaseResponse<BaseEntity>> markMessageRead(@Field("messageId") String messageId);

    /**
     * 获取消息已读
     */
    @GET("message/read")
    Observable<BaseResponse<BaseEntity>> getMessageRead();

    /**
     * 确认消息已读
     */
    @FormUrlEncoded
    @POST("message/read")
    Observable<BaseResponse<BaseEntity>> confirmMessageRead(@Field("messageId") String messageId);

    ////////////////////////////////支付宝
    /**
     * 获取支付宝信息
     */
    @FormUrlEncoded
    @POST("user/alipay/get")
    Observable<BaseResponse<AlipayEntity>> getAlipayInfo(@Field("dataType") String dataType);

    /**
     * 绑定支付宝
     */
    @FormUrlEncoded
    @POST("user/alipay/bind")
    Observable<BaseResponse<BaseEntity>> bindAlipay(@Field("payId") String payId, @Field("payName") String payName);

    ////////////////////////////////绑定手机号
    /**
     * 发送绑定手机验证码
     */
    @FormUrlEncoded
    @POST("user/phone/getCode")
    Observable<BaseResponse<BaseEntity>> sendPhoneCode(@Field("phone") String phone);

    /**
     * 绑定手机
     */
    @FormUrlEncoded
    @POST("user/phone/bind")
    Observable<BaseResponse<BaseEntity>> bindPhone(@Field("phone") String phone, @Field("code") String code);

    ////////////////////////////////一元提现
    /**
     * 一元提现
     */
    @FormUrlEncoded
    @POST("account/cash/oneYuan")
    Observable<BaseResponse<OneCashEntity>> getOneYuanCash(@Field("dataType") String dataType);

    ////////////////////////////////提现配置信息
    /**
     * 获取提现配置信息
     */
    @GET("account/cash/get/SameOtherPlatforms")
    Observable<BaseResponse<List<CashChoiseEntity>>> getCashChoices();

    ////////////////////////////////补签卡
    /**
     * 今日补签卡列表
     */
    @GET("user/reissueTicket/list")
    Observable<BaseResponse<List<ReissueTicketEntity>>> getReissueTickets();

    /**
     * 领取补签卡
     */
    @FormUrlEncoded
    @POST("user/reissueTicket/claim")
    Observable<BaseResponse<Object>> claimReissueTicket(@Field("sort") int sort);
}
