/*
 * Base for activities shown as dialogs. It sizes the window and reports pause and resume to the
 * analytics agent. On destroy it clears rich-text state for this context and releases the banner
 * ad if a subclass set one.
 */
package com.belnelin.sjlsb.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.umeng.analytics.MobclickAgent;
import com.belnelin.common_dear.BaseApplication;
import com.zzhoujay.richtext.RichText;

import app.ads.BannerAdManager;
import app.config.ApiConfig;

public class BaseDialogActivity extends FragmentActivity implements View.OnClickListener, ApiConfig {

    public Context context;
    /**
     * Optional; subclasses assign it, and onDestroy destroys its banner only when it is non-null.
     */
    public BannerAdManager helper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A centred full-width window sized to its content.
        this.getWindow().setGravity(Gravity.CENTER);
        this.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.context = this;
        BaseApplication.ensureInitialized();
    }

    @Override
    public void onDestroy() {
        // Runs before super.onDestroy(), releasing rich-text state held for this context.
        RichText.clear(this.context);
        super.onDestroy();
        if(helper != null) {
            helper.destroyBannerAd();
        }
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with the onResume call so the analytics agent sees each visible period of this
        // activity.
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }
}
