/*
 * Retrofit service declaring one parameterless GET that returns the task wall list wrapped in a
 * BaseResponse, delivered as an RxJava Observable.
 */
package app.net.api;

import com.belnelin.common_dear.commomn_http.entity.BaseResponse;
import com.belnelin.sjlsb.entity.TaskWallEntity;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import retrofit2.http.GET;

public interface TaskWallApi {

    /*
     * 获取任务墙列表
     * */
    @GET("aid/thirdWall/get")
    Observable<BaseResponse<List<TaskWallEntity>>> getTaskWall();
}
