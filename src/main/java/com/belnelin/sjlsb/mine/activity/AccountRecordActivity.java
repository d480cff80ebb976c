/*
 * Shows the account record page: a titled header with a back button, a watermark built from the
 * logged-in user's id, and a banner ad loaded into contentFrame.
 */
package com.belnelin.sjlsb.mine.activity;

import android.view.View;

import com.kwad.sdk.R;
import com.belnelin.common_dear.BaseApplication;
import com.belnelin.common_dear.bean.UserEntity;
import com.belnelin.sjlsb.base.BaseActivity;
import com.belnelin.sjlsb.databinding.ActivityAccountRecordBinding;

import app.ads.BannerAdManager;
import com.gyf.immersionbar.ImmersionBar;

public class AccountRecordActivity extends BaseActivity<ActivityAccountRecordBinding> {


    private void exitPage(View v) {
        finish();
    }

    @Override
    public void initListener() {
        binding.titleView.setBackListener(this::exitPage);
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        binding.titleView.setTitle("账户明细");
        UserEntity userEntity = BaseApplication.getInstance().getUserInfo();
        // With no logged-in user the watermark is skipped; otherwise userId is formatted into the
        // app_name_yyb string resource.
        if (userEntity != null) {
            binding.waterMarkView.setParams(getResources().getString(com.belnelin.common_dear.R.string.app_name_yyb, userEntity.userId));
        }

        // An existing helper is reused, so a repeated initView loads into the same BannerAdManager
        // rather than creating another.
        if(helper ==null){
            helper = new BannerAdManager(activity);
        }
        helper.loadBannerAd(binding.contentFrame,"YOUR_AD_POSITION_ID",screenWidth,0);
    }

    @Override
    public void initStatusBar() {
        // titleBar pads the title view below the transparent status bar, where the other pages
        // call fitsSystemWindows on the whole window.
        ImmersionBar.with(activity)
                .transparentStatusBar()
                .titleBar(binding.titleView)
                .statusBarDarkFont(true, 0.5f)
                .flymeOSStatusBarFontColor(com.kwad.sdk.R.color.white)
                .init();
    }

    @Override
    public void loadData() {

    }

    @Override
    public void afterViewCreated() {

    }

    @Override
    public int getLayoutId() {
        return com.belnelin.sjlsb.R.layout.activity_account_record;
    }
}
