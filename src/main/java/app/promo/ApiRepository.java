/*
 * Wraps the Retrofit ApiService in a lazily created singleton, with one method per backend call.
 * Each method builds the matching call on the service and hands it, together with the caller's
 * ResponseObserver, to RxScheduler.subscribeTo. Results reach the caller only through that
 * observer, so every method returns void. Some method names differ from the endpoints they call:
 * getShare calls getQrCode, getCashBanners calls getCashUserList and getTuiaMoney calls
 * getTuiaReward.
 */
package app.promo;

import com.belnelin.common_dear.bean.AccountEntity;
import com.belnelin.common_dear.bean.BannerEntity;
import com.belnelin.common_dear.bean.CashBannerEntity;
import com.belnelin.common_dear.bean.HongbaoEntity;
import com.belnelin.common_dear.bean.ShareEntity;
import com.belnelin.common_dear.bean.TodayAndAllEntity;
import com.belnelin.common_dear.bean.TuiaMoneyEntity;
import com.belnelin.common_dear.bean.UserEntity;
import com.belnelin.common_dear.bean.VersionEntity;

import app.api.ApiService;
import app.http.ResponseObserver;
import app.http.client.RetrofitClient;
import app.http.client.RxScheduler;

import java.util.List;

public class ApiRepository {

    /**
     * The service proxy is built from the shared RetrofitClient when getInstance first constructs
     * the repository.
     */
    public final ApiService api = RetrofitClient.getInstance().create(ApiService.class);

    public static ApiRepository instance;
    public static ApiRepository getInstance() {
        // Every call takes the class lock, not only the first one, so threads that race on the
        // first call still create a single instance.
        synchronized (ApiRepository.class) {
            if (instance == null) {
                instance = new ApiRepository();
            }
            return instance;
        }
    }


    public void getHongbaoList(ResponseObserver<List<HongbaoEntity>> callback) {
        // getHongbaoList is backed by the getUnopenedHongbao endpoint, so the observer receives
        // only unopened items.
        RxScheduler.getInstance().subscribeTo(api.getUnopenedHongbao(), callback);
    }

    public void getAccount(ResponseObserver<AccountEntity> callback) {
        RxScheduler.getInstance().subscribeTo(api.getAccount(), callback);
    }

    public void getTodayAndAll(ResponseObserver<TodayAndAllEntity> callback) {
        RxScheduler.getInstance().subscribeTo(api.getTodayAndAll(), callback);
    }

    public void getBanners(int position,ResponseObserver<List<BannerEntity>> callback) {
        RxScheduler.getInstance().subscribeTo(api.getHomeBanner(position), callback);
    }

    public void getShare(int type,ResponseObserver<ShareEntity> callback) {
        RxScheduler.getInstance().subscribeTo(api.getQrCode(type), callback);
    }

    public void getUser(ResponseObserver<UserEntity> callback) {
        RxScheduler.getInstance().subscribeTo(api.getUser(), callback);
    }

    public void getVersions(ResponseObserver<List<VersionEntity>> callback) {
        RxScheduler.getInstance().subscribeTo(api.getVersion(), callback);
    }

    public void getCashBanners(int type,ResponseObserver<List<CashBannerEntity>> callback) {
        RxScheduler.getInstance().subscribeTo(api.getCashUserList(type), callback);
    }

    public void getTuiaMoney(ResponseObserver<TuiaMoneyEntity> callback) {
        RxScheduler.getInstance().subscribeTo(api.getTuiaReward(), callback);
    }
}
