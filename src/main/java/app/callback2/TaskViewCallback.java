/*
 * Callback for task views: receives task updates with their progress view and update count, plus
 * visibility changes.
 */
package app.callback2;

import com.belnelin.common_dear.widget.MyProgressView;
import com.belnelin.sjlsb.entity.TaskEntity;

public interface TaskViewCallback {
    void onTaskUpdate(TaskEntity taskEntity, MyProgressView progressView, int updateCount);

    void onVisible(boolean shouldCheck);
}
