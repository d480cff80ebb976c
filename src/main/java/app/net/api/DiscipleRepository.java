/*
 * Wraps the InviteApi Retrofit service in a lazily created shared instance and exposes one method
 * per invite-related endpoint. Each method only builds that endpoint's Observable of BaseResponse
 * and passes it, with the caller's ResponseObserver, to RxScheduler.subscribeTo, so results reach
 * the caller through the observer rather than a return value. Nothing is cached here; each call
 * builds a new Observable.
 */
package app.net.api;

import com.belnelin.common_dear.bean.BaseEntity;
import com.belnelin.common_dear.commomn_http.entity.BaseResponse;
import com.belnelin.sjlsb.prironex.totaldisciple.TotalDiscipleOutEntity;
import com.belnelin.sjlsb.prironex.totalreward.TotalRewardEntity;
import com.belnelin.sjlsb.entity.InviteRecomEntity;
import com.belnelin.sjlsb.inviteposter.ShareContentEntity;

import app.http.ResponseObserver;
import app.http.client.RetrofitClient;
import app.http.client.RxScheduler;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public class DiscipleRepository {

    public static DiscipleRepository instance;
    public final InviteApi api;

    /**
     * The null check and creation run under the class lock, so concurrent first calls through this
     * method build a single repository; later calls still take the lock before returning it.
     */
    public static DiscipleRepository getInstance() {
        synchronized (DiscipleRepository.class) {
            if (instance == null) {
                instance = new DiscipleRepository();
            }
        }
        return instance;
    }

    /**
     * Builds the InviteApi proxy from the shared Retrofit client; the field is final, so a
     * repository keeps the same service for its whole life.
     */
    public DiscipleRepository() {
        api = RetrofitClient.getInstance().create(InviteApi.class);
    }

    //邀请子级信息
    public void getInviteRecom(ResponseObserver<InviteRecomEntity> observer) {
        Observable<BaseResponse<InviteRecomEntity>> ms = api.getRecomSum();
        RxScheduler.getInstance().subscribeTo(ms, observer);
    }

    //邀请海报
    public void getShareContents(int id, ResponseObserver<List<ShareContentEntity>> observer) {
        Observable<BaseResponse<List<ShareContentEntity>>> ms = api.getQrCodePoster(id);
        RxScheduler.getInstance().subscribeTo(ms, observer);
    }

    //徒子总数
    public void getDiscipleCount(ResponseObserver<Integer> observer) {
        Observable<BaseResponse<Integer>> ms = api.getRecomUserIdByTime();
        RxScheduler.getInstance().subscribeTo(ms, observer);
    }

    //徒子详情
    public void getPriroNex(int type, int pageIndex, String time, ResponseObserver<TotalDiscipleOutEntity> observer) {
        // type, pageIndex and time are forwarded to getUserRecomData in that order, with no
        // validation or paging logic in this class.
        Observable<BaseResponse<TotalDiscipleOutEntity>> ms = api.getUserRecomData(type, pageIndex, time);
        RxScheduler.getInstance().subscribeTo(ms, observer);
    }

    //总收益
    public void getTotalRewards(int reward_type, int pageIndex, ResponseObserver<List<TotalRewardEntity>> observer) {
        Observable<BaseResponse<List<TotalRewardEntity>>> ms = api.getIncomeList(reward_type, pageIndex);
        RxScheduler.getInstance().subscribeTo(ms, observer);
    }

    /**
     * Sends baseId and userId to the confirmSonUser endpoint and reports the resulting BaseEntity
     * through the observer.
     */
    public void getBaseInfo(int baseId, int userId, ResponseObserver<BaseEntity> observer) {
        Observable<BaseResponse<BaseEntity>> ms = api.confirmSonUser(baseId, userId);
        RxScheduler.getInstance().subscribeTo(ms, observer);
    }
}
