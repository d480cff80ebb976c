/*
 * Hosts the main screen: a pager of fragment pages switched by a radio group, where two tabs are
 * gated on login, plus an app-update prompt. Setup runs through the base class hooks. initArgs
 * obtains MainViewModel and ties it to the lifecycle, and afterCreate builds the page list, the
 * adapter and the default tab. currentTab remembers the last allowed page so a refused tab can
 * restore the radio selection, and login and tab events re-check radios, which re-enters the same
 * listener. On resume checkUpdate may fetch the version list through the view model and, once
 * storage permission is granted, show an UpdateDialog guarded by updateDialogShown.
 */
package com.belnelin.module_app.main;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.landario.common_conmon.common_router.GotoManager;
import com.belnelin.common_dear.BaseApplication;
import com.belnelin.common_dear.base.BaseActivity;
import com.belnelin.module_app.R;

import modules.main.common.adapter.MainPagerAdapter;
import com.belnelin.common_dear.bean.VersionEntity;
import shared.core.common.callback.LoginCallback;
import app.common.core.callback.DialogCallback;
import shared.core.common.event.LoginEvent;
import shared.core.common.event.TabsEvent;
import app.util.LogUtil;
import app.util.PrefCache;
import app.util.ScreenUtils;
import app.util.ToastUtils;
import app.util.DateUtils2;
import app.core.main.databinding.ModuleActivityMainBinding;
import shared.core.app.my.MyFragment;
import shared.core.app.my.dialog.UpdateDialog;
import shared.feature.earn.ui.EarnFragment;
import shared.feature.video.ui.VideoFragment;
import shared.feature.ring.ui.RingFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registered under an ARouter path so other modules can open this screen by path rather than by
 * class.
 */
@Route(path = "/main/activity")
public class MainActivity extends BaseActivity<ModuleActivityMainBinding> {

    public MainViewModel viewModel;
    /**
     * Pager index of the last page the user was allowed onto; the login-gated branches use it to
     * put the radio selection back.
     */
    public int currentTab = 0;
    public List<Fragment> fragments;
    /**
     * Set when the update dialog is first shown after permission, cleared only by the dialog's
     * callNo; while true, onResume skips checkUpdate entirely.
     */
    public boolean updateDialogShown = false;
    /**
     * Kept so repeated calls reuse one dialog; its dismiss listener sets it back to null.
     */
    public UpdateDialog updateDialog;

    @Override
    public int getLayoutId() {
        return R.layout.module_activity_main;
    }

    @Override
    public void initBefore() {
        // The setters only configure the bar; init applies them, so it has to come last.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.statusBarDarkFont(false, 0.5F);
        immersionBar.init();
    }

    @Override
    public void initArgs() {
        // Scoped to this activity, so configuration changes keep the same instance; the lifecycle
        // observer added here is removed again in onDestroy.
        viewModel = new ViewModelProvider(this).get(MainViewModel.class);
        binding.setLifecycleOwner(this);
        getLifecycle().addObserver(viewModel);

        viewModel.prepare();
    }

    @Override
    public void initData2() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void initListener() {
        // Maps each radio to a pager index. Earn and My need login: when logged out, the login
        // screen opens with a tag naming the radio and the radio is reset from currentTab, and the
        // LoginEvent handler later uses that tag to re-check it.
        binding.rgMain.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_video) {
                currentTab = 0;
                binding.vpMain.setCurrentItem(0);
            } else if (checkedId == R.id.rb_ring) {
                currentTab = 1;
                binding.vpMain.setCurrentItem(1);
            } else if (checkedId == R.id.rb_earn) {
                // Index 2 is the Earn page only when initFragments added it; otherwise its radio
                // is hidden.
                if (BaseApplication.getInstance().isLogin()) {
                    currentTab = 2;
                    binding.vpMain.setCurrentItem(2);
                } else {
                    GotoManager.getInstance().toLoginActivity("rb_earn");
                    if (currentTab == 0) {
                        binding.rbVideo.setChecked(true);
                    } else if (currentTab == 1) {
                        binding.rbRing.setChecked(true);
                    }
                }
            } else if (checkedId == R.id.rb_my) {
                if (BaseApplication.getInstance().isLogin()) {
                    // My is always the last page, so its index depends on Earn: four pages give
                    // index 3, and three pages (Earn switched off) give index 2.
                    if (fragments != null && fragments.size() > 0) {
                        currentTab = fragments.size() - 1;
                        binding.vpMain.setCurrentItem(fragments.size() - 1);
                    }
                } else {
                    GotoManager.getInstance().toLoginActivity("rb_my");
                    if (currentTab == 0) {
                        binding.rbVideo.setChecked(true);
                    } else if (currentTab == 1) {
                        binding.rbRing.setChecked(true);
                    }
                }
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 reloads the ring page through RingFragment's static accessor.
        if (requestCode == 1) {
            RingFragment.getInstance().reload();
        }
    }

    @Override
    public void afterCreate() {
        // Order matters: the list must exist before initFragments fills it, and initData selects
        // the first tab only after the adapter is attached.
        initFragmentList();
        initFragments();
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getLifecycle().removeObserver(viewModel);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A pending update dialog suppresses further checks on later resumes.
        if (!updateDialogShown) {
            checkUpdate();
        }
    }

    public final void checkUpdate() {
        LogUtil.log("首页请求更新", "首页请求更新开始");
        // Holds the formatted time string of the last check. A request goes out only when it is
        // missing or differs from DateUtils2.formatDate of now, so at most one check runs per
        // distinct formatted value.
        String last = PrefCache.getInstance().getString("account_version_check");
        String now = DateUtils2.formatDate(System.currentTimeMillis());
        if (TextUtils.isEmpty(last) || !now.equals(last)) {
            LogUtil.log("首页请求更新", "首页请求更新时间间隔外");
            // Saved before the request, so a failed or empty response still counts as the check
            // for this value.
            PrefCache.getInstance().putString("account_version_check", now);
            viewModel.requestVersion(new LoginCallback() {
                @Override
                public void onSuccess() {
                    LogUtil.log("首页请求更新", "首页请求更新成功1111");
                    // Reads the list the view model stored just before calling onSuccess, and
                    // compares only its first entry.
                    if (viewModel.versions.getValue() != null && viewModel.versions.getValue().size() > 0) {
                        LogUtil.log("首页请求更新", "首页请求更新成功2222");
                        VersionEntity info = viewModel.versions.getValue().get(0);
                        if (info != null) {
                            LogUtil.log("首页请求更新", "首页请求更新成功3333");
                            // Example: a server versionCode of 12 against an installed 11 goes on
                            // to the permission request; 11 or lower does nothing.
                            if (info.getVersionCode() > ScreenUtils.getVersionCode(activity)) {
                                LogUtil.log("首页请求更新成功", "首页请求更新成功");
                                XXPermissions builder = XXPermissions.with(activity);
                                // The dialog appears only after this permission is granted; a
                                // denial just shows a toast.
                                builder.permission("android.permission.MANAGE_EXTERNAL_STORAGE");
                                builder.request(new OnPermissionCallback() {

                                    @Override
                                    public void onDenied(List<String> deniedList, boolean isAll) {
                                        if (isAll) {
                                            ToastUtils.show("被永久拒绝授权，请手动授予存储权限");
                                        } else {
                                            ToastUtils.show("获取" + deniedList.toString() + "权限失败");
                                        }
                                    }

                                    @Override
                                    public void onGranted(List<String> grantedList, boolean isAll) {
                                        if (isAll) {
                                            // Checked again here because the permission result
                                            // arrives later, after other resumes may already have
                                            // run.
                                            if (!updateDialogShown) {
                                                updateDialogShown = true;
                                                showUpdateDialog(info);
                                            }
                                        }
                                    }
                                });
                            }
                        }
                    }
                }

                @Override
                public void onFailed(String message, int code) {
                    LogUtil.log("首页请求更新", "首页请求更新失败");
                }
            });
        } else {
            LogUtil.log("首页请求更新", "首页请求更新时间间隔内");
        }
    }

    public final void initFragmentList() {
        fragments = new ArrayList<>();
    }

    public final void initFragments() {
        fragments.add(new VideoFragment());
        fragments.add(new RingFragment());
        // Switch 4 decides whether the Earn page exists; hiding its radio keeps the radios matched
        // to the pages.
        if (BaseApplication.isSwitchOpen(4)) {
            fragments.add(new EarnFragment());
            binding.rbEarn.setVisibility(View.VISIBLE);
        } else {
            binding.rbEarn.setVisibility(View.GONE);
        }
        fragments.add(new MyFragment());
        MainPagerAdapter adapter = new MainPagerAdapter(getSupportFragmentManager(), fragments);
        binding.vpMain.setAdapter(adapter);
        // A limit equal to the page count keeps every page's fragment alive instead of recreating
        // it when it scrolls out of range.
        binding.vpMain.setOffscreenPageLimit(fragments.size());
    }

    public final void initData() {
        binding.rbVideo.setChecked(true);
        binding.vpMain.setCurrentItem(0);
    }

    public final void showUpdateDialog(VersionEntity versionInfo) {
        // Built once and reused while it exists. Dismissal clears the field, so the next call
        // builds a new dialog with the new VersionEntity.
        if (updateDialog == null) {
            updateDialog = new UpdateDialog(activity, versionInfo, new DialogCallback() {
                @Override
                public void callYes(Object callParam) {

                }

                @Override
                public void callNo(Object callParam) {
                    // Declining clears the flag so a later resume can check again; callYes takes
                    // no action here.
                    updateDialogShown = false;
                }
            });
        }

        // The dialog's window needs a live activity, so nothing is shown while the activity is
        // finishing or destroyed.
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            if (!updateDialog.isShowing()) {
                updateDialog.show();
            }
        }
        updateDialog.setOnDismissListener(dialogInterface -> updateDialog = null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getAfterJumpLoginEvent(LoginEvent event) {
        // UI updates must run on MainThread
        if (event != null) {
            // Tags equal the strings passed to toLoginActivity. Checking the radio re-runs the
            // listener, which now sees a logged-in user and switches the page.
            if (TextUtils.equals(event.tag, "rb_earn")) {
                binding.rbEarn.setChecked(true);

            } else if (TextUtils.equals(event.tag, "rb_my")) {
                binding.rbMy.setChecked(true);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getTabsEvent(TabsEvent event) {
        if (event != null) {
            // Only tabs 0 and 2 are handled; any other value leaves the selection as it is.
            if (event.tab == 0) {
                binding.rbVideo.setChecked(true);
            } else if (event.tab == 2) {
                binding.rbEarn.setChecked(true);
            }
        }
    }
}
