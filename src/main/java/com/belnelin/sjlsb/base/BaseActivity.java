/*
 * Abstract base for the app's data-bound screens: onCreate sets the layout through data binding,
 * registers the page with ActivityStack, EventBus and a non-exported broadcast receiver, then
 * calls the subclass hooks in a fixed order. Every live page registers its own receiver, so one
 * navigation broadcast closes each open page except TabsActivity, which switches tab instead.
 * Shared fields hold dialogs, ad managers, Rx disposables and a pending-request counter; the
 * helpers here show, count down and tear these down, and onDestroy releases them. It also swaps
 * fragments by tag and gates actions behind the usage-stats permission, rechecking it in onResume
 * after the settings screen.
 */
package com.belnelin.sjlsb.base;

import app.util.ActivityStack;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.kwad.sdk.R;
import com.tencent.tauth.Tencent;
import com.umeng.analytics.MobclickAgent;
import com.belnelin.common_dear.BaseApplication;
import com.belnelin.common_dear.bean.JumpDataEntity;
import com.belnelin.common_dear.bean.JumpEntity;
import com.belnelin.common_dear.utils.PermissionsManager;
import com.belnelin.sjlsb.activity.DarenWebActivity;
import com.belnelin.sjlsb.login.LoginActivity;
import com.belnelin.sjlsb.main.TabsActivity;
import com.belnelin.sjlsb.splash.SplashActivity;
import com.zzhoujay.richtext.RichText;

import com.alibaba.fastjson.JSON;
import app.cancel.CancelHandle;
import app.callback.AbstractAction;
import app.callback.ValueCallback;
import app.dialog3.LoadingDialog;
import app.dialog3.TaskPermissionDialog;
import app.ads.BannerAdManager;
import app.ads.FullScreenVideoAdManager;
import app.ads.RewardAdManager;
import app.model.BlankBean;
import app.util.HttpClient;
import app.util.LogUtil;
import app.util.ScreenUtils;
import app.task.action.TaskActions;
import share.ShareListener;
import app.dialog4.TaskFinishDialog;
import app.dialog4.WechatContactDialog;
import app.cpa.task.JumpHelper;
import com.gyf.immersionbar.ImmersionBar;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 基类
 */
public abstract class BaseActivity<T extends ViewDataBinding> extends AppCompatActivity implements View.OnClickListener {
    /**
     * Set only when the permission dialog sends the user to usage-access settings; onResume reads
     * it once, then resets it.
     */
    public boolean needPermissionRecheck = false;
    public boolean pendingFlag;
    public boolean switchingFragment;
    public boolean statusBarEnabled = true;
    public int counter;
    public int screenWidth;
    public int screenHeight = 0;
    public T binding;
    /**
     * Count of outstanding loads; onRequestFinished decrements it and hides the refresh and
     * loading indicators once it reaches zero or below.
     */
    public int pendingRequests = 0;
    public int pageSize = 10;//默认分页数据
    public String pageSource = "";
    /**
     * Index last passed to switchFragment; -1 means no fragment has been switched in yet.
     */
    public int currentFragmentIndex = -1;
    /**
     * Fallback source for switchFragment when no fragment with the matching tag is in the fragment
     * manager, so it must be filled and indexed like the tab indices.
     */
    public List<Fragment> fragments;
    public String simpleClassName;
    public Activity activity;
    public LoadingDialog loadingDialog;
    public TaskFinishDialog progressDialog;
    public TaskPermissionDialog permissionDialog;
    /**
     * The three ad managers are released in onDestroy only when a subclass has assigned them.
     */
    public BannerAdManager helper;
    public RewardAdManager tracker;
    public AbstractAction permissionCallback;
    public FullScreenVideoAdManager presenter;
    public CompositeDisposable disposables = new CompositeDisposable();
    public SwipeRefreshLayout swipeRefreshLayout;
    public CancelHandle pageLoader;
    public Fragment currentFragment = null;
    /**
     * Runs for every live BaseActivity, since each registers it in onCreate: close_app finishes
     * every page, and lose_account clears the stored user on the tab, login and splash screens
     * while finishing the rest.
     */
    public BroadcastReceiver actionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction() != null) {
                if (intent.getAction().equals("com.belnelin.sjlsb.action_close_app")) {
                    finish();
                } else if (intent.getAction().equals("com.belnelin.sjlsb.action_lose_account")) {
                    // These three screens stay open with the user data cleared, so the app keeps a
                    // root screen after the others finish.
                    if (activity instanceof TabsActivity || activity instanceof LoginActivity || activity instanceof SplashActivity) {
                        BaseApplication.getInstance().setUserInfo(null);
                        BaseApplication.getInstance().setUserAccount(null);
                    } else {
                        activity.finish();
                    }
                } else if (intent.getAction().equals("com.belnelin.sjlsb.action_to_cpl")) {
                    // The tab actions follow one pattern: TabsActivity switches to the named tab,
                    // and any other page finishes so the tab screen underneath is revealed.
                    if (activity instanceof TabsActivity) {
                        ((TabsActivity) activity).switchToTaskTabItem0();
                    } else {
                        activity.finish();
                    }
                } else if (intent.getAction().equals("com.belnelin.sjlsb.action_to_doing")) {
                    if (activity instanceof TabsActivity) {
                        ((TabsActivity) activity).switchToTaskTabItem2();
                    } else {
                        activity.finish();
                    }
                } else if (intent.getAction().equals("com.belnelin.sjlsb.action_to_upload")) {
                    if (activity instanceof TabsActivity) {
                        ((TabsActivity) activity).switchToTaskTabItem1();
                    } else {
                        activity.finish();
                    }
                } else if (intent.getAction().equals("com.belnelin.sjlsb.action_to_my")) {
                    if (activity instanceof TabsActivity) {
                        ((TabsActivity) activity).switchToMineTab();
                    } else {
                        activity.finish();
                    }
                } else if (intent.getAction().equals("com.belnelin.sjlsb.action_to_main")) {
                    if (activity instanceof TabsActivity) {
                        // Task id for openTaskDetail, 0 when the broadcast carries no extra;
                        // BaseActivity.this is the same object as activity once onCreate has run.
                        int key_data = intent.getIntExtra("com.belnelin.sjlsb.key_data", 0);
                        ((TabsActivity) BaseActivity.this).openTaskDetail(key_data);
                    } else {
                        activity.finish();
                    }
                } else if (intent.getAction().equals("com.belnelin.sjlsb.action_to_everyday_hongbao")) {
                    if (activity instanceof TabsActivity) {
                        ((TabsActivity) activity).switchToWelfareTab();
                    } else {
                        activity.finish();
                    }
                } else if (intent.getAction().equals("com.belnelin.sjlsb.action_to_daren_dialog")) {
                    // Only DarenWebActivity reacts; every other page ignores this action and stays
                    // open.
                    if (activity instanceof DarenWebActivity) {
                        DarenWebActivity darenActivity = ((DarenWebActivity) activity);
                        Dialog contactDialog = new WechatContactDialog(BaseActivity.this.activity,darenActivity.getDialogData());
                        if (!BaseActivity.this.activity.isFinishing() && !contactDialog.isShowing()){
                            contactDialog.show();
                        }
                    }
                }
            }
        }
    };

    /**
     * Used as the dismiss listener so a dismissed dialog is dropped and the next show call builds
     * a fresh one.
     */
    private void clearProgressDialog(DialogInterface dialogInterface) {
        this.progressDialog = null;
    }

    private void clearLoadingDialog(DialogInterface dialogInterface) {
        this.loadingDialog = null;
    }

    public abstract void afterViewCreated();

    public void initExtras() {
    }

    public abstract void initPresenter();

    public void initVars() {
    }

    public abstract void initListener();

    public abstract void initView();

    public abstract int getLayoutId();

    /**
     * Null entries are skipped; INVISIBLE keeps the view's layout space, unlike hideViews.
     */
    public void invisibleViews(View... views) {
        for (View v : views) {
            if (v == null) continue;
            v.setVisibility(View.INVISIBLE);
        }
    }

    public abstract void loadData();

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getNull(BlankBean entity) {
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * Reuses the existing dialog if one is held; the message only takes effect when a new dialog
     * is built, because an existing instance is shown as is.
     */
    public void showProgressDialog(String message) {
        if (this.progressDialog == null) {
            this.progressDialog = new TaskFinishDialog(this.activity, message, null);
        }
        if (!activity.isFinishing() && !this.progressDialog.isShowing()) {
            this.progressDialog.show();
        }
        this.progressDialog.setOnDismissListener(dialog ->clearProgressDialog(dialog));
    }

    /**
     * Same reuse rule as showProgressDialog, but also skips showing once the activity is
     * destroyed.
     */
    public void showLoadingDialog() {
        if (this.loadingDialog == null) {
            this.loadingDialog = new LoadingDialog(this.activity, true);
        }
        if(!activity.isFinishing() && !activity.isDestroyed() && !this.loadingDialog.isShowing())
        this.loadingDialog.show();
        this.loadingDialog.setOnDismissListener(dialog -> clearLoadingDialog(dialog));
    }

    public void showViews(View... views) {
        for (View v : views) {
            if (v == null) continue;
            v.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // results of Tencent SDK share requests
        if (requestCode == 10104 || requestCode == 10103) {
            Tencent.onActivityResultData(requestCode, resultCode, intent, new ShareListener());
        } else if (requestCode == 4049 && intent != null) {
            JumpDataEntity jumpDataEntity = (JumpDataEntity) intent.getSerializableExtra("jump_entity");
            if (jumpDataEntity == null) {
                return;
            }
            JumpHelper.getInstance().handleJumpEntity(this.activity, new JumpEntity(JSON.toJSONString(jumpDataEntity), jumpDataEntity.aim, jumpDataEntity.aimType, "", "", false, false));
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stack registration and EventBus and receiver registration happen before the layout, and
        // each is undone in onDestroy.
        ActivityStack.getInstance().push(this);
        EventBus.getDefault().register(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.belnelin.sjlsb.action_close_app");
        filter.addAction("com.belnelin.sjlsb.action_lose_account");
        filter.addAction("com.belnelin.sjlsb.action_to_cpl");
        filter.addAction("com.belnelin.sjlsb.action_to_doing");
        filter.addAction("com.belnelin.sjlsb.action_to_upload");
        filter.addAction("com.belnelin.sjlsb.action_to_my");
        filter.addAction("com.belnelin.sjlsb.action_to_daren_dialog");
        filter.addAction("com.belnelin.sjlsb.action_to_main");
        filter.addAction("com.belnelin.sjlsb.action_to_everyday_hongbao");
        // Not exported, so only broadcasts from within this app reach the receiver.
        ContextCompat.registerReceiver(this, actionReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);

        binding = DataBindingUtil.setContentView(this, getLayoutId());
        // Set before any hook runs, so subclass code can rely on activity being this page.
        this.activity = this;
        // Keeps only the part after the last dot, e.g. "com.belnelin.sjlsb.main.TabsActivity"
        // becomes "TabsActivity".
        this.simpleClassName = this.getClass().getName();
        // A nested class keeps its outer name, e.g. "a.b.Outer$Inner" becomes "Outer$Inner"; a
        // class with no package has lastIndexOf return -1 and keeps the whole name.
        this.simpleClassName = this.simpleClassName.substring(this.simpleClassName.lastIndexOf(".") + 1);

        TaskActions.reportStat(this, this.simpleClassName, 1, pageSource);
        screenWidth = ScreenUtils.getScreenWidth(this.activity);
        // Holds the status bar height as reported by ScreenUtils.
        screenHeight = ScreenUtils.getStatusBarHeight(this.activity);
        // Hook order: extras and vars come first, so a subclass can clear statusBarEnabled there
        // before initStatusBar reads it; views exist before listeners, and loadData runs before
        // afterViewCreated.
        this.initExtras();
        initVars();
        initStatusBar();
        this.initPresenter();
        this.initView();
        this.initListener();
        this.loadData();
        this.afterViewCreated();
    }

    @Override
    public void onDestroy() {
        HttpClient.cancelRequests(this.activity);
        if (pageLoader != null) pageLoader.cancel();
        //如果在Activity销毁的时候不取消订阅，页面在销毁的时候回出现内存泄漏。
        //使用CompositeDisposable
        unregisterReceiver(actionReceiver);
        super.onDestroy();
        ActivityStack.getInstance().remove(this, false);
        RichText.recycle();
        if (disposables != null) {
            // After dispose the field is nulled, so any later use by a subclass must check for
            // null.
            disposables.dispose();
            disposables.clear();
            disposables = null;
        }
        if (helper != null) {
            helper.destroyBannerAd();
        }
        if (tracker != null) {
            tracker.releaseAll();
        }
        if (presenter != null) {
            presenter.releaseAd();
        }
        if (permissionDialog != null) {
            permissionDialog.dismiss();
        }
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // Closes the loading dialog with the page, along with the other dialogs above.
        dismissLoadingDialog();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);

        // The flag is cleared first so the check runs once per return from settings; if permission
        // is still missing nothing happens and the dialog stays up.
        if (needPermissionRecheck) {
            needPermissionRecheck = false;

            if (PermissionsManager.getInstance().hasUsageStatsPermission(activity)) {
                if (permissionCallback != null) {
                    permissionCallback.perform();
                    if (permissionDialog != null) {
                        permissionDialog.dismiss();
                    }
                }
            }

        }
    }

    /**
     * Gives a transparent status bar with dark icons over white bars; skipped when a subclass set
     * statusBarEnabled to false.
     */
    public void initStatusBar() {
      if (statusBarEnabled)  {
        ImmersionBar statusBarHelper = ImmersionBar.with(this.activity);
        statusBarHelper.transparentStatusBar();
        statusBarHelper.fitsSystemWindows(true);
        statusBarHelper.statusBarDarkFont(true, 0.5f);
        statusBarHelper.barColor(R.color.white);
        statusBarHelper.init();
    }
    }

    /**
     * Fragments are tagged "tag" plus index, e.g. index 2 looks up "tag2"; a found fragment is
     * shown, otherwise fragments.get(2) is added under that tag.
     */
    public void switchFragment(int index, @IdRes int layoutId) {
        // Re-entry guard: a call made while a switch is running returns without effect.
        if (switchingFragment) return;
        switchingFragment = true;
        this.currentFragmentIndex = index;
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        if (currentFragment != null) {
            // The previous fragment is only hidden, never removed, so its state survives returning
            // to it.
            fragmentTransaction.hide(currentFragment);
        }
        boolean isExists = false;
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("tag" + index);

        if (fragment != null) isExists = true;
        if (fragment == null) fragment = fragments.get(this.currentFragmentIndex);
        // Updated before the commit, so it names the new fragment even if the transaction below
        // throws.
        this.currentFragment = fragment;

        try {
            // Flushes earlier transactions so isAdded reflects committed state and a fragment is
            // not added twice.
            getSupportFragmentManager().executePendingTransactions();
            if (!fragment.isAdded() && !isExists) {
                LogUtil.error("frag", "fragment_new" + index);
                fragmentTransaction.add(layoutId, fragment, "tag" + index);
            } else {
                LogUtil.error("frag", "fragment_show" + index);
                fragmentTransaction.show(fragment);
            }
            // Allows committing after state is saved; the change can be lost if the activity is
            // later restored.
            fragmentTransaction.commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        switchingFragment = false;
    }

    /**
     * With usage-stats permission the callback runs at once; without it the callback waits in
     * permissionCallback until onResume finds the permission granted.
     */
    public void checkPermission(AbstractAction callback) {
        this.permissionCallback = callback;

        if (!PermissionsManager.getInstance().hasUsageStatsPermission(activity)) {
            this.permissionDialog = new TaskPermissionDialog(this.activity, new ValueCallback() {

                @Override
                public void onReceive(Object value) {

                }

                @Override
                public void onFail(Object value) {
                    // Marks that the user left for settings so onResume rechecks the permission on
                    // return.
                    BaseActivity.this.needPermissionRecheck = true;
                    PermissionsManager.getInstance().openUsageAccessSettings(BaseActivity.this.activity);
                }
            });
            if(!activity.isFinishing() && !this.permissionDialog.isShowing())
            this.permissionDialog.show();
        } else if (callback != null) {
            callback.perform();
        }
    }

    /**
     * With pendingRequests at 2, the first call leaves 1 and changes nothing; the second reaches
     * 0, stops the refresh spinner and closes the loading dialog. swipeRefreshLayout must be set
     * before this is called.
     */
    public void onRequestFinished() {
        this.pendingRequests = this.pendingRequests - 1;
        if (this.pendingRequests <= 0) {
            swipeRefreshLayout.setRefreshing(false);
            dismissLoadingDialog();
        }
    }

    /**
     * Dismissing fires the listener set in showLoadingDialog, which nulls loadingDialog;
     * exceptions from dismiss are printed, not thrown.
     */
    public void dismissLoadingDialog() {
        try {
            if (this.loadingDialog != null && this.loadingDialog.isShowing()) {
                this.loadingDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * GONE removes the views from layout entirely; null entries are skipped.
     */
    public void hideViews(View... views) {
        for (View v : views) {
            if (v == null) continue;
            v.setVisibility(View.GONE);
        }
    }
}
