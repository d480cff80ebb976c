/*
 * Lets the user confirm or edit an integer invite code, prefilled from the constructor, and
 * submits it through UserRepository.updateRecom. On success it writes the code into the cached
 * user object, saves that object as JSON under the sp_user_info preference key, posts a boolean
 * event, calls the callback's onFail(null) and dismisses. On failure it only toasts the server
 * message. The other button calls JumpHelper.openKefu and leaves the dialog open.
 */
package app.dialog.promo;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import com.google.gson.Gson;
import com.belnelin.common_dear.BaseApplication;
import com.belnelin.common_dear.bean.IntegerEntity;
import com.belnelin.common_dear.bean.UserEntity;
import com.belnelin.sjlsb.databinding.DialogBindInviteBinding;

import app.dialog.BaseDialog;
import app.callback.ValueCallback;
import app.cpa.task.JumpHelper;
import app.http.ResponseObserver;
import app.net.api.UserRepository;
import app.promo.EventPoster;
import app.util.PrefCache;
import app.util.StringUtils;
import app.util.ToastUtils;

/**
 * 绑定邀请码弹窗
 * 包含功能：
 * 1. 展示绑定邀请码弹窗
 * 2. 处理用户提交邀请码的请求逻辑
 */
public class BindInviteDialog extends BaseDialog<DialogBindInviteBinding> {

    /**
     * Overwritten with the parsed edit-box value on each submit, so the success callback stores
     * what was sent, not the constructor value.
     */
    public int inviteCode; // 要绑定的邀请码

    public BindInviteDialog(Activity ctx, int inviteCode, ValueCallback l) {
        super(ctx, false, false, l);
        this.inviteCode = inviteCode;
    }

    // 跳转按钮点击事件
    private void onGoClick(View v) {
        JumpHelper.getInstance().openKefu((Activity) context);
    }

    // 提交邀请码点击事件
    private void onSubmitClick(View v) {
        bindInvite();
    }

    @Override
    public void initDialog() {
        data = DialogBindInviteBinding.inflate(getLayoutInflater());
        setContentView(data.getRoot());
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams params) {
    }

    @Override
    public void loadData() {
        // 界面事件监听
        data.clickableLayoutB.setOnClickListener(this::onGoClick);
        data.clickableLayoutA.setOnClickListener(this::onSubmitClick);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initViews() {
        // Concatenating with an empty string turns the int into text; a code of 0 shows as 0.
        data.inviteEdit.setText(inviteCode + "");
    }

    /**
     * 绑定邀请码
     * 校验用户输入的邀请码后发起绑定请求
     * 成功后更新本地用户信息、发送通知并关闭弹窗
     */
    public final void bindInvite() {
        // Blank or whitespace-only input shows a toast and sends nothing.
        if (StringUtils.isNotBlank(data.inviteEdit.getText().toString().trim())) {
            // Text that is not a plain int, such as letters or a value beyond int range, makes
            // parseInt throw before any request is made.
            inviteCode = Integer.parseInt(data.inviteEdit.getText().toString().trim());
            UserRepository.getInstance().updateRecom(inviteCode, new ResponseObserver<IntegerEntity>(disposables) {
                @Override
                public void onFailure(String desc, int code) {
                    ToastUtils.showNonErrorToast(desc);
                }

                @Override
                public void onSuccess(IntegerEntity entity, String desc) {
                    // With no user info cached, the cache write and the event are skipped, but the
                    // callback and dismiss still run.
                    if (BaseApplication.getInstance().getUserInfo() != null) {
                        UserEntity userInfo = BaseApplication.getInstance().getUserInfo();
                        userInfo.recomUserId = inviteCode;
                        PrefCache.getInstance().putString("sp_user_info", new Gson().toJson(userInfo));
                        EventPoster.getInstance().postBoolEvent(true);
                    }

                    if (listener != null) {
                        listener.onFail(null);
                    }
                    dismiss();
                }

                @Override
                public void onFinally() {}
            });
        } else {
            ToastUtils.showNonErrorToast("请输入邀请码后提交～");
        }
    }
}
