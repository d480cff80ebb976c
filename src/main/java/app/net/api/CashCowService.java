/*
 * Turns the CashCowApi calls into callback-style methods. Each one builds the Retrofit Observable
 * from the caller's arguments and passes it, with the ResponseObserver, to
 * RxScheduler.subscribeTo. One lazily created instance holds the proxy.
 */
package app.net.api;

import com.belnelin.common_dear.bean.BaseEntity;
import com.belnelin.sjlsb.entity.CashCowAutoOpenEntity;
import com.belnelin.sjlsb.entity.CashCowEntity;
import com.belnelin.sjlsb.entity.CashCowIsShowEntity;

import app.http.ResponseObserver;
import app.http.client.RetrofitClient;
import app.http.client.RxScheduler;

public class CashCowService {
    public static CashCowService instance;
    /**
     * Created from RetrofitClient only once, when getInstance first constructs the service, so
     * that client must be usable by then.
     */
    public final CashCowApi api = RetrofitClient.getInstance().create(CashCowApi.class);

    public static CashCowService getInstance() {
        // Checking under a class lock stops concurrent first calls from creating two services.
        synchronized (CashCowService.class) {
            if (instance == null) {
                instance = new CashCowService();
            }
        }
        return instance;
    }

    //摇钱树开红包
    public void openCashCowRedPacket(int sort, ResponseObserver<CashCowAutoOpenEntity> observer) {
        RxScheduler.getInstance().subscribeTo(api.openCashCowRedPacket(sort), observer);
    }

    //获取摇钱树的信息
    public void getCashCowDoing(ResponseObserver<CashCowEntity> observer) {
        RxScheduler.getInstance().subscribeTo(api.getCashCowDoing(), observer);
    }

    //获取是否显示摇钱树浮窗
    public void getCashCowBuoy(ResponseObserver<CashCowIsShowEntity> observer) {
        RxScheduler.getInstance().subscribeTo(api.getCashCowBuoy(), observer);
    }

    //摇钱树领取奖励
    public void getCashCowReward(int dataType, ResponseObserver<BaseEntity> observer) {
        // dataType is passed on unchanged as the API's int form field.
        RxScheduler.getInstance().subscribeTo(api.getCashCowReward(dataType), observer);
    }
}
