/*
 * Asks why an in-progress task is being abandoned, shows forgetItems as selectable reasons, and
 * loads a banner ad. Submitting with a chosen reason posts the reason id and the entity's adId.
 * The dialog notifies onFail and closes only when the result reports success. The give-up button
 * always dismisses: with a listener it reports onReceive, and without one it either posts a data
 * event for easyAd tasks or follows the task's jumpData. The adapter is created in initViews, so
 * submitting depends on initViews having run first.
 */
package app.dialog4;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import com.belnelin.common_dear.result.BaseResult;
import com.belnelin.sjlsb.adapter.TaskDoingForgetAdapter;
import com.belnelin.sjlsb.databinding.DialogTaskDoingForgetBinding;
import com.belnelin.sjlsb.entity.DoningDialogEntity;
import com.belnelin.sjlsb.entity.TaskDoingForgetEntity;
import com.belnelin.sjlsb.request.RGetTaskDoingForgetRequset;
import com.belnelin.sjlsb.result.TaskDoingForgetResult;

import app.ads.BannerAdManager;
import app.callback.ValueCallback;
import app.cpa.task.JumpHelper;
import app.dialog.BaseDialog;
import app.promo.EventPoster;
import app.util.HttpClient;
import app.util.ScreenUtils;
import app.util.StringUtils;
import app.util.ToastUtils;
import network.response.BaseResultHandler;

import java.util.List;

public class TaskDoingForgetDialog extends BaseDialog<DialogTaskDoingForgetBinding> {
    public DoningDialogEntity entity;
    public List<TaskDoingForgetEntity> forgetItems;
    public TaskDoingForgetAdapter adapter;

    public TaskDoingForgetDialog(Activity context, DoningDialogEntity entity, List<TaskDoingForgetEntity> forgetItems, ValueCallback listener) {
        super(context, false, false, listener);
        this.entity = entity;
        this.forgetItems = forgetItems;
    }

    private void onSubmitClick(View view) {
        // A selected id of 0 means no reason is chosen: the request is skipped and a toast asks
        // for one.
        if (adapter.getSelectedReasonId() != 0) {
            HttpClient.postRequest(new RGetTaskDoingForgetRequset(adapter.getSelectedReasonId(), entity.adId), new BaseResultHandler(context, TaskDoingForgetResult.class) {
                // Success is handled here. After the base handling, the result is cast and checked
                // for success before its msg is toasted, the listener notified and the dialog
                // dismissed. Any other outcome leaves the dialog open.
                @Override
                public void onBusinessError(BaseResult result) {
                    super.onBusinessError(result);
                    TaskDoingForgetResult taskDoingForgetResult = (TaskDoingForgetResult) result;
                    if (taskDoingForgetResult != null && taskDoingForgetResult.success) {
                        ToastUtils.showNonErrorToast(taskDoingForgetResult.msg);
                        if (TaskDoingForgetDialog.this.listener != null) {
                            TaskDoingForgetDialog.this.listener.onFail(null);
                        }
                        TaskDoingForgetDialog.this.dismiss();
                    }
                }
            });
        } else {
            ToastUtils.showNonErrorToast("请选择放弃理由");
        }
    }

    private void onGiveUpClick(View view) {
        dismiss();
        if (this.listener != null) {
            this.listener.onReceive(null);
        } else {
            // Without a listener the dialog acts on its own. easyAd 1 posts an event; otherwise a
            // non-blank jumpData is opened with the flag true; a blank jumpData does nothing.
            if (entity.easyAd == 1) {
                EventPoster.getInstance().postDataEvent("放弃任务", "还需要继续弹出特殊任务");
            } else if (StringUtils.isNotBlank(entity.jumpData)) {
                JumpHelper.getInstance().handleJumpJsonWithFlags((Activity) context, entity.jumpData, "", true);
            }
        }
    }

    @Override
    public void initDialog() {
        data = DialogTaskDoingForgetBinding.inflate(this.getLayoutInflater());
        setContentView(data.getRoot());
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams params) {
        params.width = ScreenUtils.dp2px(context, 280f);
    }

    @Override
    public void loadData() {
        data.submitButton.setOnClickListener(this::onSubmitClick);
        data.giveUpButton.setOnClickListener(this::onGiveUpClick);
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void initViews() {
        adapter = new TaskDoingForgetAdapter((Activity) context);
        data.reasonList.setAdapter(adapter);
        bindList();
        presenter = new BannerAdManager((Activity) context);
        presenter.loadBannerAd(data.frame, "YOUR_BANNER_AD_ID", 300, 0);
    }

    /**
     * Passes the constructor's list to the adapter, so it must run after initViews has created the
     * adapter.
     */
    public final void bindList() {
        adapter.setDatas(forgetItems);
    }
}
