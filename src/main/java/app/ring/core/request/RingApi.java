package app.ring.core.request;

import com.belnelin.common_dear.commomn_http.entity.BaseResponse;

import java.util.List;

import app.ring.core.bean.RingBean;
import app.ring.core.column.RingColumnBean;
import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import shared.module.ring.result.CallRingResult;

/**
 * The ring paths of the backend (the ring entries of WhiteListData).
 */
public interface RingApi {
    /** 彩铃栏目：top columns, each with its tags in cols. */
    @GET("xunfei/getCallRingHome")
    Observable<BaseResponse<RingColumnBean>> getRingColumns();

    /**
     * 根据栏目id分页获取铃声；ringIds (comma-separated) asks for those rings, in that order.
     */
    @FormUrlEncoded
    @POST("xunfei/getCallRingListBySectionId")
    Observable<BaseResponse<List<RingBean>>> getRingList(@Field("pageIndex") int pageIndex, @Field("pageSize") int pageSize, @Field("sectionId") String sectionId, @Field("ringIds") String ringIds);

    /** 根据搜索词分页获取铃声 */
    @FormUrlEncoded
    @POST("xunfei/getCallRingListByKey")
    Observable<BaseResponse<List<RingBean>>> searchRings(@Field("pageIndex") int pageIndex, @Field("pageSize") int pageSize, @Field("searchKey") String searchKey);

    /** 热门搜索词 */
    @GET("xunfei/getSearchRingKey")
    Observable<BaseResponse<CallRingResult>> getHotKeys();
}
