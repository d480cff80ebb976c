/*
 * Drives one ad task's app from download to install and launch for an activity, and reports each
 * stage to the server. toggleDownload or startTask picks a path from the task's aimType and from
 * the result code that refreshState derives from the local APK file, its database record and the
 * installed-package check. startDownload runs a FileDownloader task whose callbacks save progress
 * through saveProgress and, on completion, go through checkPhoneDialog to launchApp. launchApp
 * hands the APK to the installer and starts two polling loops on handler, while the InstallMonitor
 * registered in the constructor also watches installs, and both end in markCompleted. Task,
 * filePath, downloading and progress are shared mutable fields, so setTask or toggleDownload must
 * set task and apkFileName before any state method runs.
 */
package app.cpa.task;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.belnelin.common_dear.widget.MyProgressView;
import com.belnelin.sjlsb.R;
import com.belnelin.sjlsb.db.TaskDownApk;
import com.belnelin.sjlsb.entity.TaskEntity;
import com.belnelin.sjlsb.gen.TaskDownApkDao;

import org.greenrobot.greendao.query.QueryBuilder;

import app.callback.AbstractTask;
import app.callback.ValueCallback;
import app.callback2.LifecycleAdapter;
import app.image.InstallMonitor;
import app.promo.EventPoster;
import app.promo.UploadReporter;
import app.task.action.TaskActions;
import app.util.FileUtils2;
import app.util.Logger;
import app.util.NetworkUtil;
import app.util.PhoneInfoUtils;
import app.util.PrefCache;
import app.util.StorageUtil;
import app.util.StringUtils;
import app.util.ToastUtils;

/**
 * 下载任务管理类
 * 功能：
 * 1. 统一管理软件下载逻辑
 * 2. 处理软件下载、安装、启动流程
 * 3. 处理网络状态变化
 * 4. 统一多个Helper类的调用关系
 */
public class CpaDownTaskManager {
    public final Activity activity;
    public TaskEntity task;
    public BaseDownloadTask downloadTask;
    /**
     * Empty when no complete APK is on disk. refreshState sets it to filePath only when the file
     * is at least as long as the recorded content length, and launchApp does nothing while it is
     * empty.
     */
    public String localPath;
    public String apkFileName;
    public String filePath;
    /**
     * Holds the APK directory returned by StorageUtil.getApkDir; refreshState appends apkFileName
     * to it to build filePath.
     */
    public final String deviceId;
    public boolean downloading;//是否正在下载
    public TaskDownApk downApk;
    public TaskDownApkDao downApkDao;
    public boolean completed;//任务是否完成标志（防止重复回调）
    public int progress;//下载进度
    /**
     * Set by updateStateForPackage or decideState to 1 (go to download), 2 (open), 3 (download) or
     * 4 (install), as those methods' comments say; an aimType that refreshState does not handle
     * leaves the previous value in place.
     */
    public int resultCode;
    public final LifecycleAdapter listener;
    public final DialogManager permissionHelper;
    public final InstallMonitor installMonitor;
    /**
     * Lets stopDownload and startDownload pair their unregister and register calls, so each
     * unregister is matched by one later register.
     */
    private boolean monitorPaused;//安装监听是否因暂停下载而注销

    /**
     * The install monitor is registered at once, so each instance holds a receiver until
     * stopDownload unregisters it; the callback acts only when the installed package equals the
     * current task's packageId.
     */
    public CpaDownTaskManager(Activity act, LifecycleAdapter listener) {
        this.activity = act;
        this.listener = listener;
        deviceId = StorageUtil.getApkDir(act);
        permissionHelper = new DialogManager(act);
        //初始化安装监听
        installMonitor = new InstallMonitor(act, new InstallMonitor.InstallListener() {
            @Override
            public void onInstalled(String packageName) {
                //判断是否是当前任务中的软件安装启动成功 = 统计下载行为 == 安装成功
                if (task != null && StringUtils.isNotBlank(task.packageId) && StringUtils.isNotBlank(packageName) && task.packageId.equals(packageName)) {
                    Logger.error("CpaDownTaskManager", "统计下载行为广播安装成功");
                    markCompleted();
                    UploadReporter.reportDownloadOne(activity, task.adId, true);
                }
            }
        });
        installMonitor.register();
    }

    /**
     * Runs on the main looper, so both polling loops and the listener calls they trigger run on
     * the UI thread. Each loop removes any pending copy of its message before re-posting it 1000
     * ms out, so at most one of each is queued; a loop stops when its condition is met, when task
     * or packageId is missing, or when stopDownload removes it.
     */
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);

            // Install poll: it repeats every second until TaskHelper sees the package installed,
            // then completes through markCompleted, the same route as the install broadcast, but
            // with its own report call.
            if (msg.what == 400005) {
                //启动下载类型事件,轮询安装状态上报是否安装
                if (task == null || !StringUtils.isNotBlank(task.packageId)) return;
                if (TaskHelper.getInstance().isAppInstalled(activity, task.packageId)) {
                    Logger.error("CpaDownTaskManager", "统计下载行为轮询安装成功");
                    markCompleted();
                    UploadReporter.reportDownloadSix(activity, task.adId, true);
                } else {
                    removeMessages(400005);
                    sendEmptyMessageDelayed(400005, 1000);
                }
            } else if (msg.what == 400007) {
                //检查前台运行的包名和投放软件的前台时长来统计激活
                String packageName = ForegroundAppHelper.getRunningPackage(activity);
                Logger.error("CpaDownTaskManager", "检查顶部运行的包名来统计激活==包名==" + packageName);
                if (task == null || !StringUtils.isNotBlank(task.packageId)) return;
                if ((StringUtils.isNotBlank(packageName) && packageName.equals(task.packageId)) || ForegroundTimeUtil.getForegroundDuration(activity, task.packageId) / 1000 > 0) {
                    Logger.error("CpaDownTaskManager", "统计下载行为系统弹框打开");
                    UploadReporter.reportDownloadTwo(activity, task.adId, true);
                    UploadReporter.reportActionTypeTwo(activity, task.adId, true, true);
                } else {
                    //未查找到则延迟再检查
                    removeMessages(400007);
                    sendEmptyMessageDelayed(400007, 1000);
                }
            }
        }
    };

    /**
     * Toggles the download state
     */
    public void toggleDownload(TaskEntity task, MyProgressView view) {
        // A press during a download pauses only when the same adId is downloading, and the view
        // keeps the current progress; a press for another task only shows a toast. Otherwise the
        // pressed task becomes current and startTask decides what to do.
        if (downloading) {
            //判断是否是当前任务
            if (this.task != null && this.task.adId == task.adId) {
                stopDownload();
                downloading = false;
                view.setIsPause(true, "继续下载", progress);
            } else {
                ToastUtils.showNonErrorToast("有任务下载中，请等待");
            }
        } else {
            this.task = task;
            // The file name comes from packageId with dots replaced plus adId, for example com.a.b
            // and 42 give com_a_b_42.apk; packageId must be non-null.
            apkFileName = this.task.packageId.replace(".", "_") + "_" + this.task.adId + ".apk";
            startTask();
        }
    }

    /**
     * 展示弹窗，弹窗结束后安装软件
     */
    public final void checkPermissions() {
        // Every branch ends in launchApp: HarmonyOS shows the sign dialog, other systems show the
        // reward dialog whose callback launches on both receive and fail, and an exception
        // launches directly.
        try {
            if (PhoneInfoUtils.isHarmonyOs()) {
                permissionHelper.showSignDialog(activity, new AbstractTask() {
                    @Override
                    public void execute() {
                        launchApp();
                    }
                });
            } else {
                permissionHelper.showRewardDialog(activity, new ValueCallback() {
                    @Override
                    public void onReceive(Object obj) {
                        launchApp();
                    }

                    @Override
                    public void onFail(Object obj) {
                        launchApp();
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
            launchApp();
        }
    }

    /**
     * 更新任务状态：检查文件状态、判断任务类型、确定按钮状态
     */
    public void refreshState() {
        // Returns without touching resultCode while no task is set or a download is running, so
        // the button state stays as last computed during a download.
        if (task == null)//任务实体为空时：跳过刷新
            return;

        if (downloading)
            return;

        //1.判断本地文件是否存在
        filePath = deviceId + apkFileName;
        // localPath becomes filePath only if the file exists, a TaskDownApk row exists for this
        // adId and the file is at least the recorded content length. For example, a 3 MB partial
        // file against a 10 MB record gives an empty localPath, which later maps to result code 3.
        if (FileUtils2.fileExists(filePath)) {
            //2.从数据库加载下载记录
            loadDownApkRecord();
            if (downApk != null) {
                //3.校验文件完整性：实际文件大小 >= 数据库记录大小
                if (FileUtils2.getFile(filePath).length() >= downApk.getContentLength()) {
                    localPath = filePath;
                } else {
                    localPath = "";
                }
            } else
                localPath = "";
        } else
            localPath = "";

        // The listed aimTypes go through decideState; aimType 1 uses the package check directly
        // only when dataType is 1.
        switch (task.aimType) {
            case 6:
            case 7:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 2:
            case 5:
                decideState();
                break;
            case 1:
                if (task.dataType == 1)//分享apk自动区分包名类型
                    updateStateForPackage();
                else
                    decideState();
                break;


        }
    }

    /**
     * 获取按钮显示状态
     */
    public int getResultCode() {
        // Recomputes before returning, so each call may reload the database record and overwrite
        // filePath and localPath, unless a download is running.
        refreshState();
        return resultCode;
    }

    /**
     * 获取数据库下载进度
     */
    public int getSavedProgress() {
        // With no row for the ad it returns 0, so a fresh download starts its bar at zero; the
        // stored long is truncated to int.
        loadDownApkRecord();
        if (downApk == null) {
            return 0;
        }
        return (int) downApk.progress;
    }
    /**
     * 加载下载记录
     */
    public void loadDownApkRecord() {
        // The DAO is fetched lazily from DatabaseHolder, which must have been initialised first.
        // The query filters on the current task's adId, and unique() expects at most one row per
        // ad.
        if (downApkDao == null)
            downApkDao = DatabaseHolder.getDatabase().getTaskDownApkDao();
        QueryBuilder<TaskDownApk> qb = downApkDao.queryBuilder();
        qb.where(TaskDownApkDao.Properties.AdId.eq(task.adId));
        downApk = qb.unique();
    }

    /**
     * 按包名判断状态：已安装且渠道匹配-打开，已安装-去下载，未下载-下载，已下载-安装
     */
    public final void updateStateForPackage() {
        // Order matters: an installed app with a matching channel gives 2, any other installed app
        // gives 1 even with an APK on disk, and only for an uninstalled app does localPath choose
        // between 3 and 4.
        boolean isInstalled = TaskHelper.getInstance().isAppInstalled(activity, task.packageId);
        if (isInstalled && TaskHelper.getInstance().isChannelMatch(activity, task.packageId, task.channelClassName, task.channelKey, task.channel)) {
            resultCode = 2;//已安装并且渠道存在（打开）
        } else if (isInstalled) {
            resultCode = 1;//去下载
        } else if (TextUtils.isEmpty(localPath)) {
            resultCode = 3;//下载
        } else {
            resultCode = 4;//安装
        }
    }

    /**
     * The flag is set before any other work, so repeated presses return here. The install monitor
     * is re-registered if stopDownload had removed it.
     */
    public final void startDownload() {
        if (downloading)
            return;
        downloading = true;
        if (monitorPaused) {
            installMonitor.register();
            monitorPaused = false;
        }
        // Because downloading is already true, refreshState returns early here, so this tests the
        // result code from the last refresh, and filePath used by setPath below must already have
        // been set by that refresh.
        if (getResultCode() == 3) {
            listener.onCancel();
        }
        // The saved percentage is pushed to the listener before the network task starts, so a
        // resumed download shows its bar where it stopped.
        int savedProgress = getSavedProgress();
        progress = savedProgress;
        if (listener != null)
            listener.onProgress(savedProgress);
        //下载文件地址
        downloadTask = FileDownloader.getImpl().create(task.downUrl);
        downloadTask.setPath(filePath);
        downloadTask.addHeader("User-Agent", PhoneInfoUtils.getUserAgent(activity));
        downloadTask.setListener(new FileDownloadListener() {
            @Override
            public void paused(BaseDownloadTask downloadTask, int soFarBytes, int totalBytes) {

            }

            @Override
            public void pending(BaseDownloadTask downloadTask, int soFarBytes, int totalBytes) {

            }

            @Override
            public void progress(BaseDownloadTask downloadTask, int soFarBytes, int totalBytes) {
                // A non-positive total means no known size, so nothing is computed or saved.
                // Example: 512 of 2048 bytes gives 25. The view gets updates only while
                // downloading is true, so a callback arriving after a pause still updates the
                // field and database but not the view.
                if (totalBytes <= 0)
                    return;
                progress = (int) (soFarBytes * 100.0F / totalBytes); // 计算百分比~ 获取进度
                Logger.error("CpaDownTaskManager", "下载进度：" + progress);
                //更新进度
                if (downloading && listener != null) {
                    listener.onProgress(progress);
                }
                saveProgress(progress, totalBytes, false);
            }

            @Override
            public void blockComplete(BaseDownloadTask downloadTask) {
                // Marks the record finished before completed() runs; getSmallFileTotalBytes
                // supplies the size if no record exists yet.
                saveProgress(100, downloadTask.getSmallFileTotalBytes(), true);
            }

            @Override
            public void completed(BaseDownloadTask downloadTask) {
                // Clearing downloading and pointing localPath at the downloaded file lets
                // launchApp proceed; the listener gets onStop and then onStart before the dialog
                // or install step.
                Logger.error("CpaDownTaskManager", "下载成功：" + downloadTask.getPath());
                downloading = false;
                localPath = downloadTask.getPath();
                if (listener != null) {
                    listener.onStop();
                    listener.onStart();
                }
                checkPhoneDialog();//检测是否需要展示弹窗，然后安装
            }

            @Override
            public void error(BaseDownloadTask downloadTask, Throwable throwable) {
                Logger.error("CpaDownTaskManager", "下载失败：" + throwable.getMessage());
                try {
                    // A full disk is recognised only by this message text; any other error shows
                    // the raw message. The toast is wrapped so that a failure there still lets
                    // downloading be cleared and the listener reset.
                    if (StringUtils.isNotBlank(throwable.getMessage()) && throwable.getMessage().contains("The file is too large to store")) {
                        ToastUtils.showNonErrorToast("手机空间不足，请清理后再下载");
                    } else {
                        ToastUtils.showNonErrorToast("下载失败，请联系客服~" + throwable.getMessage());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                downloading = false;
                if (listener != null)
                    listener.onStart();
            }

            @Override
            public void warn(BaseDownloadTask downloadTask) {

            }

            @Override
            public void connected(BaseDownloadTask downloadTask, String etag, boolean isContinue, int soFarBytes, int totalBytes) {

            }

            @Override
            public void retry(BaseDownloadTask downloadTask, Throwable throwable, int retryingTimes, int soFarBytes) {

            }
        });
        // The download report is sent right after start, without waiting for any download result.
        downloadTask.start();
        TaskActions.reportTaskDown(task.adId);
    }

    /**
     * Does nothing without a verified local APK. Clearing completed re-arms markCompleted for this
     * attempt, and both polls are restarted before the installer opens, so whichever of poll or
     * broadcast first sees the package completes the task.
     */
    public final void launchApp() {
        if (TextUtils.isEmpty(localPath))
            return;
        completed = false;

        if (task != null)
            UploadReporter.reportStartDownloadOne(activity, task.adId);
        //监听安装状态启动轮询
        handler.removeMessages(400005);
        handler.sendEmptyMessageDelayed(400005, 1000);
        //监听用户回退启动轮询
        handler.removeMessages(400007);
        handler.sendEmptyMessageDelayed(400007, 1000);
        TaskHelper.getInstance().installApk(activity, localPath);
    }

    /**
     * 操作已安装软件
     */
    public final void openInstalledApp() {
        // Reports and launches only when the package is actually installed; otherwise nothing
        // happens.
        if (task != null && StringUtils.isNotBlank(task.packageId) && TaskHelper.getInstance().isAppInstalled(activity, task.packageId)) {
            UploadReporter.reportDownloadFive(activity, task.adId, true);
            UploadReporter.reportActionTypeFive(activity, task.adId, true, true);
            listener.onHide();
            TaskHelper.getInstance().launchApp(activity, task.packageId);
        }
    }

    /**
     * 展示下载界面
     */
    public final void openDownloadPage() {
        //监听用户回退启动轮询
        handler.removeMessages(400007);
        if (StringUtils.isNotBlank(task.packageId)) {
            handler.sendEmptyMessageDelayed(400007, 1000);
        }
        JumpHelper.getInstance().openHelp(activity, task.downUrl, task.title, task.packageId, task.adId);
    }

    public final void markCompleted() {
        // The guard keeps the event post and the listener calls to one run per launchApp, even
        // when both the install broadcast and the install poll fire.
        if (!completed) {
            completed = true;
            EventPoster.getInstance().postEmptyEvent();
            listener.onStart();
            listener.onShow();
        }
    }

    /**
     * Main task execution logic
     */
    public void startTask() {
        // The listed aimTypes skip the download flow: an installed package is opened, anything
        // else goes to the download page.
        if (task == null) {
            ToastUtils.showNonErrorToast(activity.getString(R.string.no_task));
            return;
        }
        boolean shouldUseBrowser =
                task.aimType == 13 ||
                        task.aimType == 2 ||
                        task.aimType == 10 ||
                        task.aimType == 7 ||
                        task.aimType == 12;
        if (shouldUseBrowser) {
            if (StringUtils.isNotBlank(task.packageId) && TaskHelper.getInstance().isAppInstalled(activity, task.packageId)) {
                openInstalledApp();
            } else {
                openDownloadPage();
            }
            return;
        }
        //判断当前任务的结果类型
        switch (getResultCode()) {
            case 2:
                openInstalledApp();
                break;
            case 3:
                //下载中则暂停，否则开始下载
                if (downloading) {
                    // While a download is running, the press pauses it only when NetworkUtil
                    // reports a type other than 1; otherwise it is ignored.
                    if (NetworkUtil.getNetworkType(activity) != 1) {
                        stopDownload();
                        downloading = false;
                        listener.onStart();
                    }
                } else {
                    startDownload();
                }
                break;
            case 4:
                checkPhoneDialog();
                break;
        }
    }

    /**
     * Stops the download and releases dialogs and the install listener
     */
    public void stopDownload() {
        // Dropping the reference after pausing makes the next startDownload create a new task for
        // the same path. Both polls are cancelled and the dialogs are dismissed. The install
        // monitor is unregistered at most once, and monitorPaused records this for startDownload.
        if (downloadTask != null) {
            downloadTask.pause();
            downloadTask = null;
        }
        handler.removeMessages(400005);
        handler.removeMessages(400007);
        //关闭所有对话框
        if (permissionHelper != null) {
            permissionHelper.dismissAll();
        }
        if (installMonitor != null && !monitorPaused) {
            installMonitor.unregister();
            monitorPaused = true;
        }
    }

    public final void checkPhoneDialog() {
        //获取本地的phoneDialog
        boolean hasApplyApiForKey = PrefCache.getInstance().getBoolean("key_phone_dialog", false);
        if (!hasApplyApiForKey) {
            checkPermissions();
        } else {
            launchApp();
        }
    }

    /**
     * 第三方渠道直接设为去下载，否则按包名判断
     */
    public final void decideState() {
        // A third-party channel task always gets 1, without checking install or file state.
        if (!task.isOtherchannel) {
            updateStateForPackage();
        } else {
            resultCode = 1;
        }
    }

    /**
     * 保存下载进度
     */
    public void saveProgress(int progress, int totalBytes, boolean isFinish) {
        // On finish, the row's progress goes to 0 with status true, so getSavedProgress returns 0
        // afterwards. Exceptions, including a null DAO when the database was never initialised,
        // are printed and ignored.
        if (isFinish) {
            try {
                loadDownApkRecord();
                if (downApk != null) {
                    downApk.setProgress(0L);
                    downApk.status = true;
                    downApkDao.update(downApk);
                } else {
                    // a download that ends before its first progress report has no record yet
                    downApkDao.insertInTx(new TaskDownApk(null, task.adId, totalBytes, true, 0L, task.title, System.currentTimeMillis()));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (totalBytes > 0) {
            // The first call with a known size only inserts a row built from the ad id,
            // totalBytes, title and the current time; this call's percentage is not written, and
            // later calls update it.
            try {
                loadDownApkRecord();
                if (downApk == null) {
                    downApk = new TaskDownApk(null, task.adId, totalBytes, true, 0L, task.title, System.currentTimeMillis());
                    downApkDao.insertInTx(downApk);
                } else {
                    downApk.setProgress(progress);
                    downApkDao.update(downApk);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    public void setTask(TaskEntity task) {
        this.task = task;
        // Uses the same file-name rule as toggleDownload; packageId must be non-null.
        this.apkFileName = this.task.packageId.replace(".", "_") + "_" + this.task.adId + ".apk";
    }
}
