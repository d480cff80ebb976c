/*
 * Listener told when phone binding starts and handed the resulting BindPhoneEntity.
 */
package app.callback;

import com.belnelin.common_dear.bean.BindPhoneEntity;

public interface BindPhoneCallback {
    public void onStart();
    public void onBindPhone(BindPhoneEntity bindPhoneEntity);
}
