/*
 * Lets the user give up the task identified by taskId. showForgetDialog shows a give-up dialog
 * whose onFail callback calls submitForget. That method posts the give-up request and finishes the
 * activity when the server reports success.
 */
package app.cpa.task;

import android.app.Activity;
import android.content.DialogInterface;

import com.belnelin.common_dear.result.BaseResult;
import com.belnelin.sjlsb.request.RGetTaskDoingForgetRequset;
import com.belnelin.sjlsb.result.TaskAnswerStepRsesult;

import app.callback.ValueCallback;
import app.dialog4.GiveUpTaskDialog;
import app.util.HttpClient;
import app.util.ToastUtils;
import network.response.BaseResultHandler;

public class ForgetHelper {

    public final Activity activity;

    public final int taskId;

    public GiveUpTaskDialog forgetDialog;

    public ForgetHelper(Activity activity, int taskId) {
        this.activity = activity;
        this.taskId = taskId;
    }

    private void onForgetDismissed(DialogInterface dialog) {
        forgetDialog = null;
    }


    public void showDefaultForgetDialog() {
        this.showForgetDialog("", "");
    }

    public void showForgetDialog(String message, String message2) {
        // A held dialog is reused with its original messages; the field is cleared on dismissal,
        // so the next call shows the new text.
        if (forgetDialog == null) {
            forgetDialog = new GiveUpTaskDialog(activity, message, message2, new ValueCallback() {
                @Override
                public void onReceive(Object data) {
                }

                @Override
                public void onFail(Object data) {
                    submitForget();
                }
            });
        }
        if (!activity.isFinishing() && !forgetDialog.isShowing()) {
            forgetDialog.show();
        }
        forgetDialog.setOnDismissListener(this::onForgetDismissed);
    }

    public void submitForget() {
        // No request is sent for a non-positive task id such as 0, or once the activity is
        // finishing, since the response handler acts on that activity.
        if (taskId <= 0 || activity.isFinishing()) {
            return;
        }
        HttpClient.postRequest(new RGetTaskDoingForgetRequset(-1, taskId), new BaseResultHandler(activity, TaskAnswerStepRsesult.class) {
            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onBusinessError(BaseResult baseResult) {
                super.onBusinessError(baseResult);
                TaskAnswerStepRsesult result = (TaskAnswerStepRsesult) baseResult;
                if (result != null) {
                    // The toast runs on both outcomes, so the server message appears whether or
                    // not the activity finishes.
                    if (result.success) activity.finish();
                    ToastUtils.showToast(result.msg);
                }
            }
        });
    }
}
