/*
 * Single-method callback handing a list of task entities to its receiver.
 */
package app.callback2;

import com.belnelin.sjlsb.entity.TaskEntity;

import java.util.List;

public interface TaskListCallback{
    void callBack(List<TaskEntity> list);
}
