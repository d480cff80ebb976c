/*
 * Drives one TextView as the download, install, open or uninstall button for a TaskEntity's APK.
 * bindTask must run first, since it fixes apkPath from packageId and adId. refreshState then works
 * out status (1 installed but channel mismatch, 2 installed and matched, 3 not downloaded, 4
 * downloaded but not installed) and sets the label, and clicks act on that status. Downloads go
 * through FileDownloader to apkPath, and progress is saved in a greenDAO TaskDownApk row keyed by
 * adId, so a later screen can offer "continue" and tell whether the file on disk is complete.
 */
package app.cpa.task;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.belnelin.sjlsb.R;
import com.belnelin.sjlsb.db.TaskDownApk;
import com.belnelin.sjlsb.entity.TaskEntity;
import com.belnelin.sjlsb.gen.TaskDownApkDao;

import org.greenrobot.greendao.query.QueryBuilder;

import app.callback.AbstractTask;
import app.callback.ValueCallback;
import app.callback2.SuccessCallback;
import app.promo.UploadReporter;
import app.task.action.TaskActions;
import app.util.FileUtils2;
import app.util.Logger;
import app.util.PhoneInfoUtils;
import app.util.PrefCache;
import app.util.StorageUtil;
import app.util.StringUtils;
import app.util.ToastUtils;

public class TaskDownloadButton {

    /**
     * Set only once the file on disk reaches the recorded length or a download completes; an empty
     * value means status 3.
     */
    public String localPath;
    public Activity activity;
    public TaskEntity task;
    public TextView button;
    public TaskDownApkDao dao;
    public DialogManager downloadHelper;
    public SuccessCallback callback;
    /**
     * True while this button's download runs; refreshState returns early while it is set.
     */
    public boolean downloading = false;
    public BaseDownloadTask downloadTask;
    public int progress;
    /**
     * The status code from the last updateStatus, with values 1 to 4 as above.
     */
    public int status;
    public TaskDownApk downloadRecord;
    public String apkPath;

    /**
     * The click handler is wired before any task is bound, so until bindTask runs a click only
     * shows an error toast.
     */
    public TaskDownloadButton(Activity activity, TextView button, SuccessCallback callback) {
        this.downloadHelper = new DialogManager(activity);
        this.activity = activity;
        this.button = button;
        this.callback = callback;
        this.button.setOnClickListener(this::onButtonClick);
        ensureDao();
    }

    private void onButtonClick(View v) {
        if (task == null) {
            ToastUtils.showNonErrorToast(activity.getString(R.string.request_error));
            return;
        }
        handleClick();
    }

    /**
     * Does nothing while downloading, so the live percentage is not overwritten. With a record of
     * 5,000,000 bytes and a 5,000,000-byte file, localPath becomes apkPath and the label reads
     * install. A shorter file with a record leaves localPath at its previous value.
     */
    public void refreshState() {
        if (task == null)
            return;
        if (downloading)
            return;
        if (FileUtils2.fileExists(apkPath)) {
            ensureDao();
            queryRecord();
            if (downloadRecord != null) {
                if (FileUtils2.getFile(apkPath).length() >= downloadRecord.getContentLength()) {
                    localPath = apkPath;
                }
            } else {
                localPath = "";
            }
        } else {
            localPath = "";
        }
        updateStatus();
        switch (status) {
            case 3:
                progress = loadProgress();
                if (progress > 0) {
                    if (downloading) {
                        button.setText(progress + "%");
                    } else {
                        // Pauses any task object still held from an earlier download.
                        if (downloadTask != null)
                            downloadTask.pause();
                        button.setText("继续下载");
                    }
                } else {
                    button.setText("立即下载");
                }
                break;
            case 4:
                button.setText("立即安装");
                break;
            case 2:
                button.setText("打开");
                break;
            case 1:
                button.setText("去卸载");
                break;
        }
    }

    /**
     * An installed package takes precedence over a file on disk, so status 1 or 2 wins even when
     * the APK is present.
     */
    public final void updateStatus() {
        boolean isInstall = TaskHelper.getInstance().isAppInstalled(activity, task.packageId);
        if (isInstall) {
            boolean isOpen = TaskHelper.getInstance().isChannelMatch(activity, task.packageId, task.channelClassName ,task.channelKey, task.channel);
            if (isOpen) {
                status = 2;
            } else {
                status = 1;
            }
        } else {
            if (TextUtils.isEmpty(localPath)) {
                status = 3;
            } else {
                status = 4;
            }
        }
    }

    public int getStatus() {
        return status;
    }

    /**
     * Returns the saved percentage for this adId, or 0 when no row exists.
     */
    public int loadProgress() {
        ensureDao();
        queryRecord();
        if (downloadRecord == null) {
            return 0;
        }
        return (int) downloadRecord.progress;
    }

    public void ensureDao() {
        if (dao == null) {
            dao = DatabaseHolder.getDatabase().getTaskDownApkDao();
        }
    }

    /**
     * greenDAO's unique() throws if more than one row matches adId; saveProgress and resetProgress
     * catch this, the other callers do not.
     */
    public void queryRecord() {
        QueryBuilder<TaskDownApk> queryBuilder = dao.queryBuilder();
        queryBuilder.where(TaskDownApkDao.Properties.AdId.eq(task.adId));
        downloadRecord =  queryBuilder.unique();
    }

    /**
     * The local variable task shadows the field here, so this.task below still means the bound
     * TaskEntity. The download is reported again on every start, resumes included.
     */
    public final void startDownload() {
        if (downloading) {
            return;
        }
        downloading = true;
        progress = loadProgress();
        if (progress > 0) {
            button.setText(progress + "%");
        } else {
            button.setText("0%");
        }

        String downloadUrl = task.downUrl;
        BaseDownloadTask task = FileDownloader.getImpl().create(downloadUrl);
        task.setPath(apkPath);
        task.addHeader("User-Agent", PhoneInfoUtils.getUserAgent(activity));
        task.setListener(new FileDownloadListener() {
            @Override
            public void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {

            }

            @Override
            public void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                if (totalBytes <= 0) {
                    return;
                }
                // Float arithmetic avoids int overflow in soFarBytes * 100; for example 2,500,000
                // of 10,000,000 gives 25.
                progress = (int) (soFarBytes * 100.0f / totalBytes);
                Logger.error("下载进度==", String.valueOf(progress));
                // Called on every progress event; the first call creates the row with the total
                // size and later calls store the current percentage.
                saveProgress(totalBytes);
                if (downloading) {
                    button.setText(progress + "%");
                }
            }

            @Override
            public void blockComplete(BaseDownloadTask task) {
                Logger.error("onSuccess", task.getPath());
                // Sets the saved percentage back to 0 once the file is complete, so a later
                // refresh does not offer "continue".
                resetProgress();

            }

            @Override
            public void warn(BaseDownloadTask task) {

            }

            @Override
            public void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

            }

            @Override
            public void error(BaseDownloadTask task, Throwable e) {
                try {
                    // An error message containing this phrase is treated as the device running out
                    // of space.
                    if (StringUtils.isNotBlank(e.getMessage()) && e.getMessage().contains("The file is too large to store")) {
                        ToastUtils.showNonErrorToast("手机空间不足，请清理后再下载");
                    } else {
                        ToastUtils.showNonErrorToast("下载失败，请联系客服~" + e.getMessage());
                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                // downloading must be cleared before refreshState, which returns early while it is
                // set.
                downloading = false;
                button.setText("继续下载");
                refreshState();
            }

            @Override
            public void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {

            }

            @Override
            public void completed(BaseDownloadTask task) {
                downloading = false;
                // Giving localPath the finished path lets checkAndInstall install straight away.
                localPath = task.getPath();
                checkAndInstall();
                refreshState();
            }

            @Override
            public void retry(BaseDownloadTask task, Throwable ex, int retryingTimes, int soFarBytes) {

            }

        });
        // Kept so that pauseDownload can pause this download.
        downloadTask = task;
        downloadTask.start();
        TaskActions.reportTaskDown(this.task.adId);
    }

    /**
     * Does nothing when no downloaded file is known.
     */
    public final void installApk() {
        if (!TextUtils.isEmpty(localPath)) {
            if (task != null) {
                UploadReporter.reportStartDownloadOne(activity ,task.adId);
            }
            TaskHelper.getInstance().installApk(activity, localPath);
        }
    }

    /**
     * Acts only when the package is really installed: it calls the success callback, reports the
     * action and launches the app.
     */
    public final void markInstalled() {
        if (task != null && StringUtils.isNotBlank(task.packageId) && TaskHelper.getInstance().isAppInstalled(activity, task.packageId)) {
            if (callback != null) {
                callback.onSuccess();
            }
            UploadReporter.reportActionTypeFive(activity, task.adId, true ,true);
            TaskHelper.getInstance().launchApp(activity, task.packageId);
        }
    }

    /**
     * Acts on status from the last updateStatus rather than a fresh check; only case 1 rechecks
     * that the package is installed.
     */
    public void handleClick() {
        if (task == null)
            return;
        switch (status) {
            case 3:
                // A click during a download pauses it, and the next click resumes through
                // startDownload.
                if (downloading) {
                    pauseDownload();
                    button.setText("继续下载");
                    downloading = false;
                } else {
                    startDownload();
                }
                break;
            case 4:
                checkAndInstall();
                break;
            case 2:
                markInstalled();
                break;
            case 1:
                if (TaskHelper.getInstance().isAppInstalled(activity, task.packageId)) {
                    TaskHelper.getInstance().uninstallApp(activity, task.packageId);
                }
                break;
        }
    }

    /**
     * Dropping the reference makes the next startDownload create a new task; any open dialogs are
     * closed too.
     */
    public void pauseDownload() {
        if (downloadTask != null) {
            downloadTask.pause();
            downloadTask = null;
        }
        if (downloadHelper != null) {
            downloadHelper.dismissAll();
        }
    }

    public final void checkAndInstall() {
        // While the key_phone_dialog preference is false, the permission dialog comes first; once
        // it is true, installation starts directly.
        if (!PrefCache.getInstance().getBoolean("key_phone_dialog", false)) {
            requestInstallPermission();
        } else {
            installApk();
        }
    }

    /**
     * A new row stores the total size with progress 0; later calls store the current progress
     * field. A size of 0 or less is ignored.
     */
    public void saveProgress(int contentLength) {
        if (contentLength <= 0)
            return;
        try {
            ensureDao();
            queryRecord();
            if (downloadRecord == null) {
                downloadRecord = new TaskDownApk(null, task.adId, contentLength, true, 0L, task.title, System.currentTimeMillis());
                dao.insertInTx(new TaskDownApk[]{downloadRecord});
            } else {
                downloadRecord.setProgress(progress);
                dao.update(downloadRecord);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void resetProgress() {
        try {
            ensureDao();
            queryRecord();
            if (downloadRecord != null) {
                downloadRecord.setProgress(0L);
                downloadRecord.status = true;
                dao.update(downloadRecord);
            } else {
                // a download that ends before a progress report with its size has no record yet
                dao.insertInTx(new TaskDownApk(null, task.adId, FileUtils2.getFile(apkPath).length(), true, 0L, task.title, System.currentTimeMillis()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Builds apkPath from packageId with dots replaced by underscores; "com.example.app" with adId
     * 42 gives "com_example_app_42.apk" in the APK directory. refreshState is not called here.
     */
    public void bindTask(TaskEntity task) {
        this.task = task;
        apkPath = StorageUtil.getApkDir(activity) + this.task.packageId.replace(".", "_") + "_" + this.task.adId + ".apk";
    }

    /**
     * HarmonyOS gets the sign dialog and other systems get the reward dialog. Every callback calls
     * installApk, so the dialog never prevents the install.
     */
    public final void requestInstallPermission() {
        if (PhoneInfoUtils.isHarmonyOs()) {
            downloadHelper.showSignDialog(activity, new AbstractTask() {
                @Override
                public void execute() {
                    installApk();
                }
            });
        } else {
            downloadHelper.showRewardDialog(activity, new ValueCallback() {
                @Override
                public void onReceive(Object value) {
                    installApk();
                }

                @Override
                public void onFail(Object value) {
                    installApk();
                }
            });
        }
    }
}
