/*
 * Fetches sign status, then the top-today entry, and then shows a photo-task reward dialog built
 * from both results and the task key given to setup. setup must run before loading, because the
 * callbacks use the listener. The dialog is kept until dismissed and then dropped, so a later show
 * rebuilds it.
 */
package app.cpa.task;

import android.app.Activity;
import android.content.DialogInterface;

import com.belnelin.common_dear.bean.TaskTopTodayEntity;

import app.callback2.ToggleCallback;
import app.dialog4.TaskPhotoDialog;
import app.util.Logger;

public class TaskFinishDialogManager {
    public final Activity activity;
    public TaskPhotoDialog dialog;
    public String taskKey;

    public ToggleCallback listener;

    public boolean signed;
    public boolean rewardable = true;
    public boolean ready;
    public boolean shouldShow = true;


    public TaskFinishDialogManager(Activity activity) {
        this.activity = activity;
    }

    public void setup(String key, ToggleCallback listener) {
        this.taskKey = key;
        this.listener = listener;
    }

    public void loadTaskFinishData(boolean shouldShow) {
        this.shouldShow = shouldShow;
        Logger.error("发奖弹框管理类==", "getTaskFinishData()");

        TaskHelper.getInstance().fetchSignStatus(activity, (isSigned) -> {
            onSignStateLoaded(isSigned);
        });
    }

    private void onSignStateLoaded(boolean b) {
        this.signed = b;
        loadTopToday();
    }

    public void dismissDialog() {
        if (this.dialog != null) {
            this.dialog.dismiss();
        }
    }

    public void showDialog(boolean shouldShow) {
        if (!shouldShow) {
            return;
        }

        // Before the top-today result arrives, this only reports true to the listener;
        // onTopTodayLoaded calls back in once the data is ready.
        if (!ready) {
            listener.onToggle(true);
            return;
        }

        if (dialog == null)
            dialog = new TaskPhotoDialog(activity, taskKey, signed,rewardable,null);
        if (!activity.isFinishing() && !dialog.isShowing())
            dialog.show();
        dialog.setOnDismissListener(dialogInterface -> clearDialog(dialogInterface));
    }

    public final void loadTopToday() {
        Logger.error("发奖弹框管理类==", "getTaskTopTodayData()");
        TaskHelper.getInstance().fetchTopToday(activity, (taskTopTodayEntity)->{
            onTopTodayLoaded(taskTopTodayEntity);
        });
    }

    private void onTopTodayLoaded(TaskTopTodayEntity entity) {
        if (entity != null) {
            // Type 0 always rewards; any other type relies on getReward, and a null entity counts
            // as rewardable.
            this.rewardable = entity.type == 0 || entity.getReward;
        } else {
            this.rewardable = true;
        }

        // Marked ready before showing so that the showDialog call below passes its ready check.
        this.ready = true;
        listener.onToggle(false);
        showDialog(shouldShow);
    }

    private void clearDialog(DialogInterface dialog) {
        this.dialog = null;
    }
}
