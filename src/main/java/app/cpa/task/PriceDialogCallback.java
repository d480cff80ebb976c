/*
 * Receives the card-price result and replaces any open task-in-progress dialog with a new one
 * showing that price. The dialog is stored in TaskHelper.priceDialog, which other callers share.
 * It is cleared when dismissed, but only if it is still the stored one.
 */
package app.cpa.task;

import android.app.Activity;

import com.belnelin.sjlsb.entity.DoningDialogEntity;

import app.callback2.BoolFloatCallback;
import app.dialog4.TaskDoingDialog;

public class PriceDialogCallback implements BoolFloatCallback {
    public final TaskHelper taskHelper;
    public final Activity activity;
    public final DoningDialogEntity entity;

    public PriceDialogCallback(TaskHelper taskHelper, Activity activity, DoningDialogEntity entity) {
        this.taskHelper = taskHelper;
        this.activity = activity;
        this.entity = entity;

    }

    @Override
    public void onResult(boolean success, float price) {
        if (this.taskHelper.priceDialog != null) {
            this.taskHelper.priceDialog.dismiss();
        }

        this.taskHelper.priceDialog = new TaskDoingDialog(this.activity, this.entity, price, new DialogResultCallback(this));

        try {
            if (!this.activity.isFinishing() && !this.activity.isDestroyed() && !this.taskHelper.priceDialog.isShowing()) {
                this.taskHelper.priceDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        this.taskHelper.priceDialog.setOnDismissListener((di) -> {
            // A later onResult may already have stored a newer dialog, and clearing only on a
            // match keeps that newer reference in place.
            if (this.taskHelper.priceDialog == di) {
                this.taskHelper.priceDialog = null;
            }
        });
    }
}
