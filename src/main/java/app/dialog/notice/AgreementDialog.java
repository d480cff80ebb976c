/*
 * Shows a full-screen-width agreement prompt whose buttons report to an AgreementListener: the two
 * link texts pass a label to onLinkClick, the agree button calls onConfirm, and the close icon and
 * cancel text both pass the same close label to onLinkClick. Back presses and outside taps are
 * turned off in initViews, so the dialog goes away only through the agree, close or cancel
 * handlers, and each of these calls dismiss after notifying the listener.
 */
package app.dialog.notice;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import com.belnelin.sjlsb.databinding.DialogAgreeBinding;

import app.dialog.BaseDialog;
import app.callback.ValueCallback;
import app.util.ScreenUtils;

/**
 * AgreementDialog - 用户协议弹窗
 * 功能：展示用户协议、隐私政策，支持点击查看详情和协议确认
 */
public class AgreementDialog extends BaseDialog<DialogAgreeBinding> {

    /**
     * May be null; every handler checks it before calling, and the handlers that dismiss still
     * dismiss when it is null.
     */
    public final AgreementListener listener3;

    /**
     * 构造函数
     *
     * @param act  当前Activity（弹窗所属页面）
     * @param lis  协议事件监听（点击协议、确认协议时的回调）
     * @param lis2 弹窗结果回调
     */
    public AgreementDialog(Activity act, AgreementListener lis, ValueCallback lis2) {
        // The result callback goes to BaseDialog, while agreement events go through listener3, so
        // the two are separate channels.
        super(act, "BOTTOM", lis2);
        this.listener3 = lis;
    }

    // ==================== 按钮点击事件 ====================

    /**
     * 用户协议点击 - 触发onLinkClick查看用户协议
     */
    private void onUserAgreementClick(View v) {
        if (listener3 != null) {
            listener3.onLinkClick("用户协议");
        }
    }

    /**
     * 隐私政策点击 - 触发onLinkClick查看隐私政策
     */
    private void onPrivacyClick(View v) {
        if (listener3 != null) {
            listener3.onLinkClick("隐私协议");
        }
    }

    /**
     * 同意协议按钮点击 - 触发onConfirm确认协议并关闭弹窗
     */
    private void onAgreeClick(View v) {
        if (listener3 != null) {
            listener3.onConfirm(null);
        }
        // The listener is notified before dismiss, so it runs while the dialog is still showing.
        dismiss();
    }

    /**
     * 关闭按钮点击 - 通知叉号点击并关闭弹窗
     */
    private void onCloseClick(View v) {
        if (listener3 != null) {
            // Close and cancel send the same label, so a listener cannot tell which one was
            // tapped.
            listener3.onLinkClick("叉号");
        }
        dismiss();
    }

    /**
     * 取消按钮点击 - 通知叉号点击并关闭弹窗
     */
    private void onCancelClick(View v) {
        if (listener3 != null) {
            listener3.onLinkClick("叉号");
        }
        dismiss();
    }

    // ==================== BaseDialog 核心方法实现 ====================

    @Override
    public void initDialog() {
        data = DialogAgreeBinding.inflate(getLayoutInflater());
        setContentView(data.getRoot());
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams params) {
        // The cast relies on context being the Activity passed to the constructor.
        params.width = ScreenUtils.getScreenWidth((Activity) context);
    }

    @Override
    public void loadData() {
        data.clickText5.setOnClickListener(this::onUserAgreementClick);
        data.clickText4.setOnClickListener(this::onPrivacyClick);
        data.clickText2.setOnClickListener(this::onAgreeClick);
        data.imageView.setOnClickListener(this::onCloseClick);
        data.clickText1.setOnClickListener(this::onCancelClick);
    }

    @Override
    public void initViews() {
        // Without these two calls, back or an outside tap could close the dialog without the
        // listener hearing about it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        data.plainText.getPaint().setFakeBoldText(true);
        data.clickText5.getPaint().setFakeBoldText(true);
        data.clickText3.getPaint().setFakeBoldText(true);
        data.clickText4.getPaint().setFakeBoldText(true);
        data.clickText2.getPaint().setFakeBoldText(true);
    }
}
