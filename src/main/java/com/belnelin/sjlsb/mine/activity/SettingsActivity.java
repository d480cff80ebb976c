/*
 * Drives a settings screen whose rows open pages, flip a stored preference, check for a newer
 * version, confirm logout and clear local data. initView fills the views from stored preferences
 * and an application flag, creates the WeakHandler and starts an async read of the cache size.
 * Clearing data deletes a database table on an RxJava IO thread and wipes the cache directory on a
 * plain thread at the same time. Only the cache wipe reports back, as message 0 through the
 * handler, and onMessage then hides the loading dialog and measures the cache again. Both dialogs
 * live in fields that their dismiss listeners reset to null.
 */
package com.belnelin.sjlsb.mine.activity;

import android.os.Message;
import android.view.Gravity;
import android.view.View;

import com.belnelin.common_dear.BaseApplication;
import com.belnelin.common_dear.bean.VersionEntity;
import com.belnelin.sjlsb.R;
import com.belnelin.sjlsb.base.BaseActivity;
import com.belnelin.sjlsb.databinding.ActivitySettingsBinding;

import app.ads.BannerAdManager;
import app.callback.ValueCallback;
import app.database.AppDatabaseHolder;
import app.dialog3.TwoButtonDialog;
import app.util.ActivityStack;
import app.util.FileStorageUtil;
import app.util.LogUtil;
import app.util.PrefCache;
import app.util.ScreenUtils;
import app.util.StringUtils;
import app.util.ToastUtils;
import app.util.WeakHandler;
import app.dialog.promo.UpdateVersionDialog;
import app.http.ResponseObserver;
import app.promo.ApiRepository;
import app.promo.ConfigManager2;
import app.cpa.task.JumpHelper;
import app.cpa.task.TaskHelper;

import com.gyf.immersionbar.ImmersionBar;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.List;

public class SettingsActivity extends BaseActivity<ActivitySettingsBinding> implements WeakHandler.MessageListener{
    /**
     * Created in initView; clearCache runs off the main thread and posts through this handler, so
     * initView must have run before any data clear.
     */
    public WeakHandler handler;
    /**
     * Kept while it exists so repeated clicks reuse one dialog; the dismiss listener sets it back
     * to null.
     */
    public TwoButtonDialog logoutDialog;
    public UpdateVersionDialog updateDialog;

    @Override
    public void initPresenter() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_settings;
    }

    @Override
    public void afterViewCreated() {
    }

    @Override
    public void initListener() {
        binding.titleView.setBackListener(this::onBackClick);
        binding.itemEight.setOnClickListener(this::onPrivacyClick);
        binding.itemOne.setOnClickListener(this::onAboutClick);
        binding.itemFive.setOnClickListener(this::onProtocolClick);
        binding.itemFour.setOnClickListener(this::onAccountResizeClick);
        binding.itemSix.setOnClickListener(this::onUpdateClick);
        binding.sectionLayout.setOnClickListener(this::onLogoutClick);
        binding.itemTwo.setOnClickListener(this::onClearDataClick);
        binding.itemSeven.setOnClickListener(this::onVideoSetClick);
        binding.itemThree.setOnClickListener(this::onLogOffClick);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onProtocolClick(View view) {
        fetchProtocol();
    }

    private void onPrivacyClick(View view) {
        fetchPrivacyAgreement();
    }

    private void onAccountResizeClick(View view) {
        // Flips the row's selected state and stores the new value under "account_resize", the key
        // initView reads back with a default of true.
        boolean selected = binding.itemFour.isSelected();
        binding.itemFour.setSelected(!selected);
        PrefCache.getInstance().putBoolean("account_resize", !selected);
    }

    private void onUpdateClick(View view) {
        // Failures are ignored and a null or empty list does nothing.
        ApiRepository.getInstance().getVersions(new ResponseObserver<List<VersionEntity>>(disposables) {
            @Override
            public void onSuccess(List<VersionEntity> list, String msg) {
                // Only the first entry counts: with a server code of 12 and an installed version
                // code of 11 the update dialog opens, while 11 or lower shows the already-latest
                // toast.
                if(list != null && list.size() > 0 && list.get(0) != null){
                    if(list.get(0).getCode() > ScreenUtils.getVersionCode(activity)){
                        openUpdateDialog(list.get(0));
                    }else{
                        ToastUtils.showNonErrorToast("当前已经是最新版本");
                    }
                }
            }

            @Override
            public void onFailure(String error, int code) {
            }

            @Override
            public void onFinally() {
            }
        });
    }

    private void onLogoutClick(View view) {
        // Built only when no dialog is held, so the callback is fixed until the dialog is
        // dismissed.
        if(logoutDialog == null){
            logoutDialog = new TwoButtonDialog(activity, "提示", "确定退出当前账户吗？", "取消", "确定",
                    R.color.app_red, Gravity.START, R.color.black, Gravity.START, new ValueCallback() {
                @Override
                public void onReceive(Object value) {
                }

                // 确定 is the right button, which reports onFail.
                @Override
                public void onFail(Object value) {
                    // Opens login first, then closes every other activity except login, then
                    // closes this screen.
                    JumpHelper.getInstance().openLogin(activity);
                    ActivityStack.getInstance().finishAllExceptLogin();
                    finish();
                }
            });
        }
        // Skips showing while the activity is finishing or the dialog is already on screen.
        if(!activity.isFinishing() && !logoutDialog.isShowing()){
            logoutDialog.show();
        }
        // Resetting the field on dismiss makes the next click build a new dialog.
        logoutDialog.setOnDismissListener(dialog -> clearLogoutDialog());
    }

    private void clearLogoutDialog(){
        this.logoutDialog = null;
    }

    private void onLogOffClick(View view) {
        JumpHelper.getInstance().openLogOff(activity);
    }

    private void onClearDataClick(View view){
        clearLocalData();
    }


    private void onVideoSetClick(View view){
        JumpHelper.getInstance().openVideoSet(activity);
    }

    private void onAboutClick(View view) {
        JumpHelper.getInstance().openAboutUs(activity);
    }

    /**
     * The loading dialog shown here is hidden only by onMessage after the cache wipe; the database
     * deletion just logs its outcome and does not wait for or affect that.
     */
    public final void clearLocalData(){
        showLoadingDialog();
        // deleteAll runs on the IO scheduler and its completion or error is delivered on the main
        // thread.
        Completable.fromAction(() -> AppDatabaseHolder.getDatabase().downloadApkDao().deleteAll())
                .subscribeOn(Schedulers.io()) // 在IO线程执行
                .observeOn(AndroidSchedulers.mainThread()) // 回到主线程处理结果
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onComplete() {
                        LogUtil.error("删除成功", "删除成功");
                    }
                    @Override
                    public void onError(Throwable e) {
                        LogUtil.error("删除失败", "删除失败");
                    }
                });
        // The cache wipe runs on its own thread, in parallel with the database deletion.
        new Thread(this::clearCache).start();
    }

    private void setCacheSizeText(String text){
        binding.labelOne.setText(text);
    }

    private void clearCache(){
        FileStorageUtil.clearDirectory(FileStorageUtil.getCachePath(activity), false);
        // Dropping any pending message 0 before sending keeps back-to-back clears from queuing
        // more than one refresh.
        handler.removeMessages(0);
        handler.sendEmptyMessage(0);
    }

    public final void loadCacheSizeAsync(){
        new Thread(this::refreshCacheSize).start();
    }

    /**
     * Runs on a background thread: it sums the cache directory size, formats it, then hands the
     * text to the main thread, since views may only be changed there.
     */
    private void refreshCacheSize(){
        long cacheSize = FileStorageUtil.getDirSize(new File(FileStorageUtil.getCachePath(activity)));
        String cacheByte = FileStorageUtil.formatSize(cacheSize);
        runOnUiThread(() -> setCacheSizeText(cacheByte));
    }

    public final void fetchProtocol(){
        // The config lookup is asynchronous; the list it returns goes to openServiceTerms.
        ConfigManager2.getInstance().fetchConfigs(activity, new String[]{"protocol"}, list -> openServiceTerms(list));
    }

    public final void fetchPrivacyAgreement(){
        ConfigManager2.getInstance().fetchConfigs(activity, new String[]{"privacyAgreement"}, list -> openPrivacyPolicy(list));
    }

    private void openServiceTerms(List<String> values) {
        // Only the first value is used; a null list, an empty list or a blank first value opens
        // nothing.
        if (values != null && values.size()>0 && StringUtils.isNotBlank(values.get(0))) {
            JumpHelper.getInstance().openWebViewTitled(activity, TaskHelper.getInstance().buildUrl(1, values.get(0)), true, "App服务条例");
        }
    }

    private void openPrivacyPolicy(List<String> values) {
        // Same rule as openServiceTerms, with a different page title.
        if (values!=null && !values.isEmpty() &&  StringUtils.isNotBlank(values.get(0))) {
            JumpHelper.getInstance().openWebViewTitled(activity, TaskHelper.getInstance().buildUrl(1, values.get(0)), true, "App隐私协议");
        }
    }

    @Override
    public void initView() {
        binding.titleView.setTitle("设置");
        // Reuses an existing ad manager instead of creating another one.
        if(helper == null){
            helper = new BannerAdManager(activity);
        }
        helper.loadBannerAd(binding.frameLayout, "YOUR_BANNER_AD_ID", screenWidth, 0);
        handler = new WeakHandler(this);
        binding.labelTwo.setText(String.format("V %s",ScreenUtils.getVersionName(activity)));
        // The row shows only when "account_resize_btn" is stored as true (default false); its
        // selected state then comes from "account_resize", which defaults to true when unset.
        boolean isVisible = PrefCache.getInstance().getBoolean("account_resize_btn", false);
        if(isVisible){
            binding.itemFour.setVisibility(View.VISIBLE);
            boolean selected = PrefCache.getInstance().getBoolean("account_resize", true);
            binding.itemFour.setSelected(selected);
        }else{
            binding.itemFour.setVisibility(View.GONE);
        }
        if(BaseApplication.getInstance().isShowUpdate()){
            binding.itemSix.setVisibility(View.VISIBLE);
        }else{
            binding.itemSix.setVisibility(View.GONE);
        }
        // Fills the cache-size label without blocking the main thread.
        loadCacheSizeAsync();
    }

    @Override
    public void onMessage(Message message){
        // 缓存清理完成后刷新缓存大小
        if(message.what == 0){
            dismissLoadingDialog();
            loadCacheSizeAsync();
        }
    }

    @Override
    public void initStatusBar() {
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.transparentStatusBar();
        statusBar.statusBarColor(R.color.white);
        statusBar.statusBarDarkFont(true, 0.5f);
        statusBar.fitsSystemWindows(true);
        statusBar.flymeOSStatusBarFontColor(R.color.black);
        // init applies all settings made on the builder above, so it must come last.
        statusBar.init();
    }

    public final void openUpdateDialog(VersionEntity entity){
        // A dialog that still exists keeps the entity it was built with; a new entity is used only
        // after a dismiss has reset the field.
        if(updateDialog == null){
            updateDialog = new UpdateVersionDialog(activity, entity, null);
        }
        if(!activity.isFinishing() && !updateDialog.isShowing()){
            updateDialog.show();
        }
        updateDialog.setOnDismissListener(dialog -> clearUpdateDialog());
    }

    private void clearUpdateDialog(){
        this.updateDialog = null;
    }

    @Override
    public void loadData() {
    }

}
