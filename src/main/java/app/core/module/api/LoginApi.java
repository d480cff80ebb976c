package app.core.module.api;

import com.belnelin.common_dear.bean.UserEntity;
import com.belnelin.common_dear.commomn_http.entity.BaseResponse;
import com.landario.common_conmon.commomn_http.observer.BaseObserver;
import com.landario.common_conmon.commomn_http.util.RetrofitUtil;
import com.landario.common_conmon.commomn_http.util.RxJavaUtil;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * module_app's login request: the code that the WeChat app handed back, with the app key of the
 * install channel, answered with the logged-in user (user/loginByWx, as the app's own login).
 */
public class LoginApi {
    private static LoginApi instance;
    private final Api api;

    interface Api {
        @FormUrlEncoded
        @POST("user/loginByWx")
        Observable<BaseResponse<UserEntity>> login(@Field("code") String code, @Field("appKey") int appKey);
    }

    private LoginApi() {
        api = RetrofitUtil.getInstance().createService(Api.class);
    }

    public static synchronized LoginApi getInstance() {
        if (instance == null) {
            instance = new LoginApi();
        }
        return instance;
    }

    public void login(String code, int appKey, BaseObserver<UserEntity> observer) {
        RxJavaUtil.getInstance().toSubscribe(api.login(code, appKey), observer);
    }
}
