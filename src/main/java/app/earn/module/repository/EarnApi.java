package app.earn.module.repository;

import com.belnelin.common_dear.bean.UserEntity;
import com.belnelin.common_dear.commomn_http.entity.BaseResponse;

import java.util.List;

import app.common.core.bean.ActionResult;
import app.earn.module.EarnItem;
import app.earn.module.bean.ClockInInfo;
import app.earn.module.bean.EarnInfo;
import app.earn.module.bean.TodayTaskInfo;
import app.earn.module.model.RedEnvelope;
import app.earn.module.model.RedEnvelopeInfo;
import app.earn.module.model.SignFloatInfo;
import app.earn.module.model.TaskConfig;
import app.earn.module.record.FightRecord;
import app.earn.module.task.SignDayItem;
import app.earn.module.task.TaskItem;
import io.reactivex.rxjava3.core.Observable;
import lib.earn.module.IncomeEntity;
import lib.earn.module.lottery.LotteryResult;
import lib.earn.module.lottery.LotteryReward;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * The backend paths of the earn module (sign-in, daily tasks, lottery, red envelopes, records),
 * named after TaskRepository's methods.
 */
public interface EarnApi {
    @GET("earn/getSignDayList")
    Observable<BaseResponse<List<SignDayItem>>> getSignDayList();

    @POST("earn/sign")
    Observable<BaseResponse<ActionResult>> sign();

    @GET("earn/getTaskList")
    Observable<BaseResponse<List<TaskItem>>> getTaskList();

    @FormUrlEncoded
    @POST("earn/doTask")
    Observable<BaseResponse<ActionResult>> doTask(@Field("taskId") int taskId);

    @GET("earn/getSignFloatInfo")
    Observable<BaseResponse<SignFloatInfo>> getSignFloatInfo();

    @GET("earn/getLotteryPrizes")
    Observable<BaseResponse<List<LotteryReward>>> getLotteryPrizes();

    @POST("earn/drawLottery")
    Observable<BaseResponse<LotteryResult>> drawLottery();

    @GET("earn/getCoinCount")
    Observable<BaseResponse<Integer>> getCoinCount();

    @GET("earn/getTaskConfig")
    Observable<BaseResponse<TaskConfig>> getTaskConfig();

    @POST("earn/getRedEnvelopeInfo")
    Observable<BaseResponse<RedEnvelopeInfo>> getRedEnvelopeInfo();

    @GET("earn/getRedEnvelopeList")
    Observable<BaseResponse<List<RedEnvelope>>> getRedEnvelopeList();

    @GET("earn/getEarnInfo")
    Observable<BaseResponse<EarnInfo>> getEarnInfo();

    @GET("earn/getTodayTaskInfo")
    Observable<BaseResponse<TodayTaskInfo>> getTodayTaskInfo();

    @GET("earn/getBannerList")
    Observable<BaseResponse<List<EarnItem>>> getBannerList();

    @GET("earn/getRewardList")
    Observable<BaseResponse<List<EarnItem>>> getRewardList();

    @FormUrlEncoded
    @POST("earn/getClockInInfo")
    Observable<BaseResponse<ClockInInfo>> getClockInInfo(@Field("mode") int mode);

    @GET("earn/getFightRecords")
    Observable<BaseResponse<FightRecord>> getFightRecords();

    @GET("earn/getIncomeList")
    Observable<BaseResponse<List<IncomeEntity>>> getIncomeList();

    @FormUrlEncoded
    @POST("earn/getInviteList")
    Observable<BaseResponse<List<UserEntity>>> getInviteList(@Field("pageIndex") int pageIndex, @Field("pageSize") int pageSize);
}
