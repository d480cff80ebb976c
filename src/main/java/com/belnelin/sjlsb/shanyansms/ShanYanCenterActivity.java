/*
 * Shows a one-key login error screen and then retries the login. The error code, message and
 * typeName come from intent extras, and initView turns them into a note line. After the view is
 * built, the "bindPhoneTips" config is loaded into secondTextView as rich text. Tapping the root
 * layout shows a loading dialog and requests phone info. When the result arrives, the login is
 * started through SytaRexHelper, and when that finishes an event is posted for typeName and the
 * screen closes.
 */
package com.belnelin.sjlsb.shanyansms;

import android.annotation.SuppressLint;
import android.view.View;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.belnelin.common_dear.BaseApplication;
import com.belnelin.common_dear.bean.UserEntity;
import com.belnelin.sjlsb.R;
import com.belnelin.sjlsb.base.BaseActivity;
import com.belnelin.sjlsb.databinding.ActivityShanYanCenterBinding;

import app.util.LogUtil;
import app.util.PrefCache;
import app.util.StringUtils;
import app.cpa.task.JumpHelper;
import app.cpa.task.TaskHelper;
import app.sytarex.SytaRexHelper;
import app.promo.EventPoster;
import app.promo.RichTextLoader;

import java.util.List;

public class ShanYanCenterActivity extends BaseActivity<ActivityShanYanCenterBinding> {

    public String typeName;
    public int errorCode;
    public String errorMsg;
    public SytaRexHelper sytaRexHelper;

    /**
     * The values are written into the intent, not just into the fields, because initView reads
     * errorCode and errorMsg back from the intent and would otherwise overwrite them.
     */
    public void setErrorInfo(String errorMsg, int errorCode) {
        this.errorMsg = errorMsg;
        this.errorCode = errorCode;
        getIntent().putExtra("code", errorCode);
        getIntent().putExtra("errorMsg", errorMsg);
        initView();
    }

    /**
     * The empty body swallows the back key, so this screen closes through finish() in
     * onAuthFinished.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void initListener() {
        binding.shanYanCenterRootLayout.setOnClickListener(this::onSytaRexClick);
        binding.noDoubleClickTextView2.setOnClickListener(this::onOtherLoginClick);
    }

    /**
     * Only the first entry is shown, and only when the list is non-null, non-empty and that entry
     * is non-blank; the entry is cast to String.
     */
    private void showBindPhoneTip(List list) {
        if (list != null && list.size() > 0 && StringUtils.isNotBlank((String) list.get(0))) {
            RichTextLoader.showRichTextWithJump(activity, binding.secondTextView, (String) list.get(0));
        }
    }

    /**
     * The helper is created on the first tap and reused on later taps. The loading dialog shown
     * here is dismissed in onPhoneInfoResult.
     */
    private void onSytaRexClick(View view) {
        if (sytaRexHelper == null) {
            sytaRexHelper = new SytaRexHelper(activity, "闪验中间页面");
        }
        showLoadingDialog();
        OneKeyLoginManager.getInstance().getPhoneInfo(this::onPhoneInfoResult);
    }

    private void onOtherLoginClick(View view) {
        JumpHelper.getInstance().openKefu(activity);
    }

    /**
     * The event is posted and the activity finishes whatever code, result and msg are.
     */
    private void onAuthFinished(int code, String result, String msg) {
        EventPoster.getInstance().postSingleEvent(typeName);
        finish();
    }

    private void onPhoneInfoResult(int code, String result) {
        dismissLoadingDialog();
        // 1022 is treated as the success code. Any other code stores the inner code and
        // description parsed from result in PrefCache, but the login below is still started.
        if (code != 1022) {
            PrefCache.getInstance().putInt("com.belnelin.sjlsbsp_shanyan_other_error_code", PrefCache.getInstance().parseInnerCode(result));
            PrefCache.getInstance().putString("com.belnelin.sjlsbsp_shanyan_other_error_msg", PrefCache.getInstance().parseInnerDesc(result));
        }
        LogUtil.error("闪验短信预取号", "预取号： code==" + code + "   result==" + result);
        // sytaRexHelper is non-null here because onSytaRexClick creates it before requesting
        // phone info.
        sytaRexHelper.startLogin(this::onAuthFinished);
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shan_yan_center;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView() {
        // Missing extras give code 0 and null strings. The note is set only when errorMsg is
        // non-blank; otherwise firstTextView keeps its layout text. For example, code 1023 with
        // message "x" and a logged-in user gives "注:  " + app_content_name + userId +
        // "，错误码1023，x".
        errorCode = getIntent().getIntExtra("code", 0);
        errorMsg = getIntent().getStringExtra("errorMsg");
        typeName = getIntent().getStringExtra("typeName");
        if (StringUtils.isNotBlank(errorMsg)) {
            UserEntity entity = BaseApplication.getInstance().getUserEntity();
            if (entity != null) {
                binding.firstTextView.setText("注:  " + getResources().getString(R.string.app_content_name) + entity.userId + "，错误码" + errorCode + "，" + errorMsg);
            } else {
                // With no user entity, the app_name string from the com.qq.e resources is used in
                // place of the content name and user id.
                binding.firstTextView.setText("注:  " + getResources().getString(com.qq.e.R.string.app_name) + "，错误码" + errorCode + "，" + errorMsg);

            }
        }
    }

    @Override
    public void loadData() {
    }

    @Override
    public void afterViewCreated() {
        // The config result arrives in showBindPhoneTip.
        TaskHelper.getInstance().loadConfigList(activity, new String[]{"bindPhoneTips"}, this::showBindPhoneTip);

    }
}
