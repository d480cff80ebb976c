package stubs.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.belnelin.common_dear.BaseApplication;
import com.belnelin.common_dear.bean.AccountEntity;
import com.belnelin.common_dear.bean.UserEntity;
import com.belnelin.common_dear.callback.ConfigListResult;
import com.belnelin.common_dear.commomn_http.entity.BaseResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.api.ApiService;
import app.config.ApiConfig;
import app.net.api.UserApi;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's base URL, its Retrofit services and its form envelope against the backend stand-in. The
 * requests carry the cached user's id and token as app.http.interceptor.SignInterceptor adds them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class AppReachesBackendTest {
    OkHttpClient http;
    UserApi users;
    ApiService api;

    @Before
    public void setUp() throws Exception {
        BackendServer.ensureRunning();
        http = new OkHttpClient.Builder().addInterceptor(chain -> {
            UserEntity user = BaseApplication.getInstance().getUserInfo();
            return chain.proceed(chain.request().newBuilder().url(chain.request().url().newBuilder()
                    .addQueryParameter("userId", user == null ? "" : String.valueOf(user.userId))
                    .addQueryParameter("acc_sign", user == null ? "" : user.sign).build()).build());
        }).build();
        Retrofit retrofit = new Retrofit.Builder().baseUrl(ApiConfig.baseUrl).client(http)
                .addConverterFactory(GsonConverterFactory.create()).addCallAdapterFactory(RxJava3CallAdapterFactory.create()).build();
        users = retrofit.create(UserApi.class);
        api = retrofit.create(ApiService.class);
    }

    @After
    public void forgetTheUser() {
        BaseApplication.getInstance().setUserInfo(null);
    }

    @Test
    public void loginAccountAndConfigAnswerFromTheServersState() throws Exception {
        assertEquals(System.getProperty(BackendServer.SETTING), ApiConfig.baseUrl);
        BaseResponse<UserEntity> login = users.loginByWx("wx-app", 0).blockingFirst();
        assertEquals(200, login.getCode());
        BaseApplication.getInstance().setUserInfo(login.getData());

        assertEquals(0, api.getAccount().blockingFirst().getData().huludou);
        users.openAllHongbao().blockingFirst();
        AccountEntity account = api.getAccount().blockingFirst().getData();
        assertEquals(200, account.huludou);
        assertEquals(0.3f, account.hulubi, 0.001);
        assertEquals(0.3f, api.getTodayAndAll().blockingFirst().getData().todayIncome, 0.001);

        // A form request (as AnRequestBase posts it), read the way BaseResultHandler reads it.
        String body = http.newCall(new Request.Builder().url(ApiConfig.baseUrl + "config/getConfigByKey")
                .post(new FormBody.Builder().add("keys", "pushTaskCircleCount,signTips").build()).build()).execute().body().string();
        ConfigListResult config = JSON.parseObject(body, ConfigListResult.class);
        assertTrue(config.isSuccess());
        assertEquals(2, config.data.size());
        assertEquals("3", config.data.stream().filter(c -> c.contentKey.equals("pushTaskCircleCount")).findFirst().get().contentValue);
    }

    @Test
    public void aLostLoginAnswers8003() {
        assertEquals(8003, api.getAccount().blockingFirst().getCode());
        UserEntity first = users.loginByWx("wx-lost", 0).blockingFirst().getData();
        BaseApplication.getInstance().setUserInfo(users.loginByWx("wx-lost", 0).blockingFirst().getData());
        assertEquals(200, api.getAccount().blockingFirst().getCode());

        // The token of the earlier login is no longer valid.
        BaseApplication.getInstance().setUserInfo(first);
        assertEquals(8003, api.getUser().blockingFirst().getCode());
    }
}
