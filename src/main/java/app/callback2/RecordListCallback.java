/*
 * Callback reporting a success flag alongside a list of task records.
 */
package app.callback2;

import com.belnelin.sjlsb.mine.entity.TaskRecordEntity;

import java.util.List;

public interface RecordListCallback {
    void onResult(boolean successful, List<TaskRecordEntity> records);
}
