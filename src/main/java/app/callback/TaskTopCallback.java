/*
 * Listener handed a TaskTopTodayEntity through its single onTaskTop method.
 */
package app.callback;

import com.belnelin.common_dear.bean.TaskTopTodayEntity;

public interface TaskTopCallback {
    public void onTaskTop(TaskTopTodayEntity entity);
}
