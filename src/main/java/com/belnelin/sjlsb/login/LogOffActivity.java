/*
 * Runs the account-deletion screen. The user must tick a checkbox; tapping the hint text then
 * opens a warning dialog, and that dialog's onFail callback sends the log-off request. When the
 * result has its success flag set, the login screen is opened and all other activities except
 * login are finished. The dialog field is shared by showLogOffDialog and onDestroy, so only one
 * warning is live at a time and it is closed along with the activity.
 */
package com.belnelin.sjlsb.login;

import android.view.View;
import android.widget.CompoundButton;

import com.kwad.sdk.R;
import com.belnelin.common_dear.result.BaseResult;
import com.belnelin.sjlsb.base.BaseActivity;
import com.belnelin.sjlsb.databinding.ActivityLogOffBinding;
import com.belnelin.sjlsb.request.RLogOffRequest;

import app.callback.ValueCallback;
import app.cpa.task.JumpHelper;
import app.ui.dialog.LogoffWarningDialog;
import app.util.ActivityStack;
import app.util.HttpClient;
import app.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import network.response.BaseResultHandler;

public class LogOffActivity extends BaseActivity<ActivityLogOffBinding> {
    /**
     * Current warning dialog, null until first shown; kept so that a repeat tap and onDestroy can
     * dismiss it.
     */
    public LogoffWarningDialog dialog;


    private void onBackClicked(View v) {
        finish();
    }


    /**
     * 注销账号
     */
    public final void logOff() {
        RLogOffRequest mRequest = new RLogOffRequest();
        // The outcome is read in onBusinessError from result.success, not from a separate success
        // callback.
        HttpClient.postRequest(mRequest, new BaseResultHandler(activity, BaseResult.class) {

            @Override
            public void onComplete() {
                super.onComplete();
                // Hides the loading dialog once the request completes, whatever the outcome.
                dismissLoadingDialog();
            }

            @Override
            public void onBusinessError(BaseResult result) {
                super.onBusinessError(result);

                if (result != null) {
                    if (result.success) {
                        // Login is opened first so finishAllExceptLogin has a login screen to
                        // keep; finish() then closes this screen explicitly.
                        JumpHelper.getInstance().openLogin(activity);

                        ActivityStack.getInstance().finishAllExceptLogin();
                        finish();
                    } else {
                        // An unsuccessful result only shows the server message, and the user stays
                        // on this screen.
                        ToastUtils.showInfo(result.msg);
                    }

                }
            }
        });


    }

    public final void showLogOffDialog() {
        // Dismisses any earlier dialog so repeated taps never stack two warnings.
        if (dialog != null) {
            dialog.dismiss();
        }

        // Only the onFail path starts the log-off request; onReceive does nothing.
        dialog = new LogoffWarningDialog(activity, new ValueCallback() {
            @Override
            public void onReceive(Object value) {

            }

            @Override
            public void onFail(Object value) {
                logOff();
            }

        });
        dialog.show();
    }


    @Override
    public int getLayoutId() {
        return com.belnelin.sjlsb.R.layout.activity_log_off;
    }

    @Override
    public void initListener() {
        binding.titleView.setBackListener(v->onBackClicked(v));



        binding.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Mirrors the checkbox into hintText's selected state; the click handler below
                // reads checkBox directly, not this state.
                if (isChecked) {
                    binding.hintText.setSelected(true);
                } else {
                    binding.hintText.setSelected(false);
                }
            }
        });

        binding.hintText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checkbox gates deletion: unchecked shows the logoff_hint toast and no
                // dialog.
                if (binding.checkBox.isChecked()) {
                    showLogOffDialog();
                }else {
                    ToastUtils.showNonErrorToast(getResources().getString(com.belnelin.sjlsb.R.string.logoff_hint));
                }
            }
        });

    }

    @Override
    public void initView() {

        binding.titleView.setTitle("注销提醒");

    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void loadData() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes a dialog still showing so it does not outlive the activity window.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void initStatusBar() {
        // Transparent status bar, white colour and dark icons; fitsSystemWindows keeps content
        // below the bar, and init() applies the settings, so it must run last.
        ImmersionBar statusBarHelper = ImmersionBar.with(this);
        statusBarHelper.transparentStatusBar();
        statusBarHelper.statusBarColor(R.color.white);
        statusBarHelper.statusBarDarkFont(true, 0.5f);
        statusBarHelper.fitsSystemWindows(true);
        statusBarHelper.flymeOSStatusBarFontColor(R.color.black);
        statusBarHelper.init();

    }

    @Override
    public void afterViewCreated() {
    }
}
