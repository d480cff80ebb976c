/*
 * Declares the Retrofit endpoints of the cash-cow feature: whether its floating button shows, its
 * current state, claiming a reward and opening a red packet automatically. CashCowService
 * subscribes each returned Observable through RxScheduler.
 */
package app.net.api;

import com.belnelin.common_dear.bean.BaseEntity;
import com.belnelin.common_dear.commomn_http.entity.BaseResponse;
import com.belnelin.sjlsb.entity.CashCowAutoOpenEntity;
import com.belnelin.sjlsb.entity.CashCowEntity;
import com.belnelin.sjlsb.entity.CashCowIsShowEntity;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface CashCowApi {
    /**
     * 获取是否显示摇钱树浮窗
     */
    @GET("cashCow/buoyContro")
    Observable<BaseResponse<CashCowIsShowEntity>> getCashCowBuoy();

    /**
     * A plain GET with no arguments; the reward and red-packet calls below are form POSTs that
     * each carry a single int field.
     */
    @GET("cashCow/getIsDoing")
    Observable<BaseResponse<CashCowEntity>> getCashCowDoing();

    /**
     * 摇钱树领取奖励
     */
    @FormUrlEncoded
    @POST("cashCow/getReward")
    Observable<BaseResponse<BaseEntity>> getCashCowReward(@Field("dataType") int dataType);

    /**
     * 摇钱树自动开红包
     */
    @FormUrlEncoded
    @POST("cashCow/openRedPacket")
    Observable<BaseResponse<CashCowAutoOpenEntity>> openCashCowRedPacket(@Field("sort") int sort);
}
