/*
 * Callback receiving an upload item together with its list position.
 */
package task.callback;

import com.belnelin.sjlsb.entity.TaskUploadItemEntity;

public interface UploadItemCallback {
    public void onUpload(TaskUploadItemEntity taskUploadItemEntity, int position);
}
