/*
 * Callback delivering a success flag with a task list, plus a separate finish notification.
 */
package app.callback2;

import com.belnelin.sjlsb.entity.TaskCpaFinishEntity;

import java.util.List;

public interface CpaFinishCallback {
    void onResult(boolean successful, List<TaskCpaFinishEntity> tasks);

    void onFinish();

}
