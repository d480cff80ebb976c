/*
 * Listener that receives a list of PicInfoEntity items through onPics.
 */
package app.callback;

import com.belnelin.common_dear.entity.PicInfoEntity;

import java.util.List;

public interface PicListCallback {
    void onPics(List<PicInfoEntity> pics);
}
