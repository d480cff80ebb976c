/*
 * Lets the user bind an Alipay payout account. On load it fetches a configurable hint text and the
 * account already bound, if any. If an account exists, the form is filled and the button is
 * locked. Tapping the button validates the three fields, then shows a confirmation dialog whose
 * confirm path submits the account and name. On success it fetches the account again, so the same
 * fetch path puts the screen into its bound state. All network callbacks share the fragment's
 * disposables, and the dialog field is cleared whenever the dialog is dismissed.
 */
package com.belnelin.sjlsb.bind;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.belnelin.common_dear.base.BaseFragment;
import com.belnelin.common_dear.bean.BaseEntity;
import com.belnelin.sjlsb.R;
import com.belnelin.sjlsb.cash.entity.AlipayEntity;
import com.belnelin.sjlsb.databinding.FragmentBindAlipayBinding;

import app.net.api.UserRepository;
import app.http.ResponseObserver;
import app.promo.ConfigManager2;
import app.promo.EventPoster;
import app.callback.ValueCallback;
import app.dialog3.TwoButtonDialog;
import app.util.StringUtils;
import app.util.ToastUtils;

import java.util.List;

public class AddAlipayFragment extends BaseFragment<FragmentBindAlipayBinding> {
    /**
     * Created by confirmAndBind only when null, and reset to null on dismissal. Because of the
     * reset, each later tap builds a new dialog whose callback captures the field values current
     * at that tap.
     */
    public TwoButtonDialog bindConfirmDialog;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_bind_alipay;
    }

    @Override
    public void lazyLoad() {

    }

    @Override
    public void bindViews(View view, ViewGroup parent, Bundle savedInstanceState) {

    }

    @Override
    public void initParams() {

    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void onAfterViewInit() {

    }

    @Override
    public void initView() {

    }

    /**
     * Uses only the first config entry. The current hint text is left unchanged when the list is
     * null, empty or its first entry is blank.
     */
    private void showBindTips(List<String> configs) {
        if (configs != null && configs.size() > 0 && StringUtils.isNotBlank(configs.get(0))) {
            binding.textToBind.setText(configs.get(0));
        }
    }

    /**
     * Queries the bound account with argument 1. The analytics pair event is posted on every
     * successful response, whether or not an account comes back.
     */
    public final void fetchAlipayAccount() {
        UserRepository.getInstance().getAlipayInfo(1, new ResponseObserver<AlipayEntity>(disposables) {
            @Override
            public void onSuccess(AlipayEntity data, String msg) {
                EventPoster.getInstance().postPairEvent("支付宝绑定成功", "");
                // A non-null result fills both account fields and the name, marks the button as
                // bound, disables it and hides the form.
                if (data != null) {
                    binding.editAccount.setText(data.getPayId());
                    binding.editTxt.setText(data.getPayId());
                    binding.editName.setText(data.getPayName());
                    binding.textTip.setText("已绑定");
                    binding.textTip.setEnabled(false);
                    binding.layoutForm.setVisibility(View.GONE);
                } else {
                    binding.textTip.setEnabled(true);
                    binding.layoutForm.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(String msg, int code) {
                ToastUtils.showNonErrorToast(msg);
            }

            @Override
            public void onFinally() {

            }
        });
    }

    /**
     * Requests the "bindAlipayTips" config and passes the returned list to showBindTips.
     */
    public final void loadBindTips() {
        ConfigManager2.getInstance().fetchConfigs(activity, new String[]{"bindAlipayTips"}, configs -> showBindTips(configs));
    }

    private void onConfirmDialogDismissed(DialogInterface dialog) {
        bindConfirmDialog = null;
    }

    public final void confirmAndBind() {
        String account = binding.editAccount.getText().toString().trim();
        String confirm = binding.editTxt.getText().toString().trim();
        String name = binding.editName.getText().toString().trim();
        if (!TextUtils.isEmpty(account)
                && !TextUtils.isEmpty(confirm)
                && !TextUtils.isEmpty(name)) {
            if (!(StringUtils.isPhoneNumber(account) || StringUtils.isEmail(account))) {
                ToastUtils.showNonErrorToast("帐号格式不正确");
                return;
            }
            if (!confirm.equals(account)) {
                ToastUtils.showNonErrorToast("帐号输入不一致");
                return;
            }
            // The dialog is built only when none exists. Its callback closes over account and name
            // from this call.
            if (bindConfirmDialog == null) {
                bindConfirmDialog = new TwoButtonDialog(activity,
                        "",
                        "请确认帐号姓名无误，提交后将无法更改！",
                        "取消", "确认无误", new ValueCallback() {
                    @Override
                    public void onReceive(Object o) {

                    }

                    // The onFail callback is the one that performs the bind, while onReceive does
                    // nothing here. It shows loading and sends the captured account and name.
                    // dismissLoading runs in onFinally whether the request succeeds or fails.
                    @Override
                    public void onFail(Object o) {
                        showLoading();
                        UserRepository.getInstance().bindAlipay(account, name, new ResponseObserver<BaseEntity>(disposables) {
                            @Override
                            public void onSuccess(BaseEntity data, String msg) {
                                ToastUtils.showNonErrorToast("绑定成功");
                                EventPoster.getInstance().postPairEvent("", "");
                                // The views are not updated here directly. Fetching again reuses
                                // fetchAlipayAccount, which switches the screen to its bound
                                // state.
                                fetchAlipayAccount();
                            }

                            @Override
                            public void onFailure(String msg, int code) {
                                ToastUtils.showNonErrorToast(msg);
                            }

                            @Override
                            public void onFinally() {
                                dismissLoading();
                            }
                        });
                    }
                });
            }
            // The dialog is not shown while the host activity is finishing or while the dialog is
            // already visible, so repeated taps do not show it again.
            if (!activity.isFinishing() && !bindConfirmDialog.isShowing()) {
                bindConfirmDialog.show();
            }
            // Set on every valid tap, after show. It clears the field once the dialog closes, so
            // the next tap creates a fresh dialog.
            bindConfirmDialog.setOnDismissListener(dialog -> onConfirmDialogDismissed(dialog));
        } else {
            ToastUtils.showNonErrorToast("请填写完整");
        }
    }

    private void onBindClicked(View view) {
        confirmAndBind();
    }

    @Override
    public void initListener() {
        binding.textTip.setOnClickListener(v -> this.onBindClicked(v));
    }

    @Override
    public void initData() {
        // The two requests run independently and update different views, so their results may
        // arrive in either order.
        loadBindTips();
        fetchAlipayAccount();
    }
}
