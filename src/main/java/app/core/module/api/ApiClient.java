package app.core.module.api;

import com.belnelin.common_dear.commomn_http.entity.BaseResponse;
import com.landario.common_conmon.commomn_http.observer.BaseObserver;
import com.landario.common_conmon.commomn_http.util.RetrofitUtil;
import com.landario.common_conmon.commomn_http.util.RxJavaUtil;

import app.common.core.bean.ActionResult;
import app.core.module.ui.withdraw.CashConfig;
import app.core.module.ui.withdraw.CashConfigResult;
import app.core.module.ui.withdraw.CashResult;
import io.reactivex.rxjava3.core.Observable;
import java.util.List;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * The requests of the module_app pages (my page, feedback, withdraw), each handed to its BaseObserver like
 * CommonRequestUtil's; the paths are named after the callers' methods.
 */
public class ApiClient {
    private static ApiClient instance;
    private final Api api;

    interface Api {
        @FormUrlEncoded
        @POST("user/feedback/submit")
        Observable<BaseResponse<ActionResult>> submitFeedback(@Field("content") String content, @Field("phone") String phone,
                                                              @Field("fileIds") String fileIds);

        @POST("config/switch/get")
        Observable<BaseResponse<lib.app.common.bean.ConfigInfo>> request();

        @FormUrlEncoded
        @POST("user/phone/getCode")
        Observable<BaseResponse<ActionResult>> sendSmsCode(@Field("phone") String phone);

        @FormUrlEncoded
        @POST("user/phone/bind")
        Observable<BaseResponse<ActionResult>> bindPhone(@Field("phone") String phone, @Field("code") String code);

        @GET("account/cash/list")
        Observable<BaseResponse<List<CashConfig>>> getCashList();

        @FormUrlEncoded
        @POST("account/cash/config")
        Observable<BaseResponse<CashConfigResult>> getCashConfig(@Field("cashId") int cashId);

        @POST("account/cash/withdraw")
        Observable<BaseResponse<CashResult>> withdraw();
    }

    private ApiClient() {
        api = RetrofitUtil.getInstance().createService(Api.class);
    }

    public static synchronized ApiClient getInstance() {
        if (instance == null) {
            instance = new ApiClient();
        }
        return instance;
    }

    /** Submits a feedback text with a contact phone and the ids of uploaded images ("[1,2]" or empty). */
    public void submitFeedback(String content, String phone, String fileIds, BaseObserver<ActionResult> observer) {
        RxJavaUtil.getInstance().toSubscribe(api.submitFeedback(content, phone, fileIds), observer);
    }

    /** Sends a bind code by SMS to the phone. */
    public void sendSmsCode(String phone, BaseObserver<ActionResult> observer) {
        RxJavaUtil.getInstance().toSubscribe(api.sendSmsCode(phone), observer);
    }

    /** Binds the phone to the user with the code that the SMS carried. */
    public void bindPhone(String phone, String code, BaseObserver<ActionResult> observer) {
        RxJavaUtil.getInstance().toSubscribe(api.bindPhone(phone, code), observer);
    }

    /** The app's switches (ads, ring, earn, clock-in) that the splash screen stores. */
    public void request(BaseObserver<lib.app.common.bean.ConfigInfo> observer) {
        RxJavaUtil.getInstance().toSubscribe(api.request(), observer);
    }

    /** The amounts of the withdraw screen. */
    public void getCashList(BaseObserver<List<CashConfig>> observer) {
        RxJavaUtil.getInstance().toSubscribe(api.getCashList(), observer);
    }

    /** Checks the amount's conditions and prepares its withdrawal; a missing condition answers with its code. */
    public void getCashConfig(int cashId, BaseObserver<CashConfigResult> observer) {
        RxJavaUtil.getInstance().toSubscribe(api.getCashConfig(cashId), observer);
    }

    /** Withdraws the amount that getCashConfig prepared. */
    public void withdraw(BaseObserver<CashResult> observer) {
        RxJavaUtil.getInstance().toSubscribe(api.withdraw(), observer);
    }
}
