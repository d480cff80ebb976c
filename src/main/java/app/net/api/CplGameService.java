/*
 * Adapts CplGameApi to callback-style methods for the competition ranking screens. Each method
 * passes its arguments on unchanged, builds the Observable and hands it, with the caller's
 * ResponseObserver, to RxScheduler.subscribeTo. The methods return nothing, so results can only
 * reach the caller through that observer. A single lazily created instance owns the Retrofit
 * proxy.
 */
package app.net.api;

import com.belnelin.sjlsb.cpl.entity.CplGameBangEntity;
import com.belnelin.sjlsb.cpl.entity.CplGameBottomItemDataEntity;
import com.belnelin.sjlsb.cpl.entity.CplGameListEntity;
import com.belnelin.sjlsb.cpl.entity.CplGameRankEntity;

import app.http.ResponseObserver;
import app.http.client.RetrofitClient;
import app.http.client.RxScheduler;

import java.util.List;

public class CplGameService {
    public static CplGameService instance;
    /**
     * Built once, when getInstance first creates the service.
     */
    public final CplGameApi api = RetrofitClient.getInstance().create(CplGameApi.class);

    public static CplGameService getInstance() {
        // The class lock keeps concurrent first calls to one instance; after that, the cached
        // instance is returned.
        synchronized (CplGameService.class) {
            if (instance == null) {
                instance = new CplGameService();
            }
        }
        return instance;
    }

    //默认排行榜
    public void getRanking(int period, int pageIndex, ResponseObserver<CplGameBangEntity> callback) {
        RxScheduler.getInstance().subscribeTo(api.getRanking(period, pageIndex), callback);
    }

    //竞技赛明细
    public void getRankingDetail(int tUserId, int period, ResponseObserver<List<CplGameBottomItemDataEntity>> callback) {
        RxScheduler.getInstance().subscribeTo(api.getRankingDetail(tUserId, period), callback);
    }

    //竞技赛排行榜列表
    public void getRankingTop3(int period, ResponseObserver<CplGameRankEntity> callback) {
        RxScheduler.getInstance().subscribeTo(api.getRankingTop3(period), callback);
    }

    //竞技赛状态
    public void getCplGameList(ResponseObserver<CplGameListEntity> callback) {
        RxScheduler.getInstance().subscribeTo(api.getCplGameList(), callback);
    }
}
