/*
 * Callback interface that hands a TaskCplRewardEntity to its implementer.
 */
package task.callback;

import com.belnelin.sjlsb.cpl.entity.TaskCplRewardEntity;

public interface CplRewardCallback {
    public void onCplReward(TaskCplRewardEntity entity);
}
