/*
 * Reacts to the outcome of the task-in-progress dialog that PriceDialogCallback builds. A received
 * value opens the abandon-reason dialog through the shared TaskHelper. A failure either posts a
 * key-value event, when entity.easyAd is 1, or hands entity.jumpData to JumpHelper.
 */
package app.cpa.task;

import app.callback.ValueCallback;
import app.promo.EventPoster;

public class DialogResultCallback implements ValueCallback {
    public final PriceDialogCallback priceDialogCallback;

    public DialogResultCallback(PriceDialogCallback priceDialogCallback) {
        this.priceDialogCallback = priceDialogCallback;
    }

    @Override
    public void onReceive(Object data) {
        this.priceDialogCallback.taskHelper.showForgetDialog(this.priceDialogCallback.activity, this.priceDialogCallback.entity, (ValueCallback)null);
    }

    @Override
    public void onFail(Object Data) {
        if (this.priceDialogCallback.entity.easyAd == 1) {
            EventPoster.getInstance().postKeyValueEvent("放弃任务", "还需要继续弹出特殊任务");
        } else {
            JumpHelper.getInstance().handleJumpJsonWithFlags(this.priceDialogCallback.activity, this.priceDialogCallback.entity.jumpData, "", true);
        }

    }
}
