/*
 * Lazily shared holder of the TaskWallApi proxy; getTaskWall builds the request Observable and
 * hands it, with the caller's ResponseObserver, to RxScheduler, so the list arrives only through
 * the observer.
 */
package app.net.api;

import com.belnelin.common_dear.commomn_http.entity.BaseResponse;
import com.belnelin.sjlsb.entity.TaskWallEntity;

import app.http.ResponseObserver;
import app.http.client.RetrofitClient;
import app.http.client.RxScheduler;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public class TaskWallRepository {

    public static TaskWallRepository instance;
    public final TaskWallApi api;

    /**
     * Check and creation run under the class lock, so concurrent first calls here build a single
     * repository.
     */
    public static TaskWallRepository getInstance() {
        synchronized (TaskWallRepository.class) {
            if (instance == null) {
                instance = new TaskWallRepository();
            }
        }
        return instance;
    }

    public TaskWallRepository() {
        api = RetrofitClient.getInstance().create(TaskWallApi.class);
    }

    /*
     * 获取任务墙列表
     * */
    public void getTaskWall(ResponseObserver<List<TaskWallEntity>> observer) {
        Observable<BaseResponse<List<TaskWallEntity>>> ms = api.getTaskWall();
        RxScheduler.getInstance().subscribeTo(ms, observer);
    }


}
