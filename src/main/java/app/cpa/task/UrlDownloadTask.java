package app.cpa.task;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.belnelin.common_dear.widget.MyProgressView;

import app.callback.AbstractTask;
import app.callback.ValueCallback;
import app.image.InstallMonitor;
import app.promo.EventPoster;
import app.promo.UploadReporter;
import app.task.action.TaskActions;
import app.util.LogUtil;
import app.util.PhoneInfoUtils;
import app.util.PrefCache;
import app.util.StorageUtil;
import app.util.StringUtils;
import app.util.ToastUtils;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;

/**
 * 通用下载任务
 */
public class UrlDownloadTask {

    public String tag = "UrlDownTaskManager";

    public BaseDownloadTask downloadTask;
    public String url;
    public String packageName;
    public String downloadPath;
    public boolean loading;
    public String apkPath;
    public Activity activity;
    public DialogManager dialogHelper;

    public int taskId;
    public MyProgressView progressView;         //进度条代表
    public int progress = 0;


    public boolean finished;
    public final InstallMonitor installReceiver;
    public final Handler pollHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 400006) {
                if (StringUtils.isNotBlank(packageName)) {
                    //发送过一些消息 就删除 更省电
                    pollHandler.removeMessages(400006);

                    if (TaskHelper.getInstance().isAppInstalled(activity, packageName)) {
                        LogUtil.error(tag, "统计下载行为轮询安装成功");
                        finishActivity();
                        UploadReporter.reportDownloadSix(activity, taskId, true);
                    } else {
                        sendEmptyMessageDelayed(400006, 1000);
                    }
                }
            }
        }
    };

    public UrlDownloadTask(Activity activity, String url, String packageName, int taskId, MyProgressView pv) {
        this.activity = activity;
        this.url = url;
        this.packageName = packageName;
        this.taskId = taskId;
        this.progressView = pv;

        dialogHelper = new DialogManager(activity);
        LogUtil.error(tag, "下载地址==" + url);
        if (StringUtils.isNotBlank(packageName))
            apkPath = StorageUtil.getApkDir(activity) + packageName.replace(".", "_") + "_" + taskId + ".apk";
        else
            apkPath = StorageUtil.getApkDir(activity) + taskId + ".apk";

        installReceiver = new InstallMonitor(activity, new InstallMonitor.InstallListener() {
            @Override
            public void onInstalled(String packageNameStr) {
                if (StringUtils.isNotBlank(packageName) && StringUtils.isNotBlank(packageNameStr)) {
                    if (packageName.equals(packageNameStr)) {
                        LogUtil.error(tag, "统计下载行为广播安装成功");
                        finishActivity();
                        UploadReporter.reportDownloadOne(activity, taskId, true);
                    }
                }
            }
        });
        installReceiver.register();
    }

    @SuppressLint("SetTextI18n")
    public void startDownload() {
        if (loading)
            return;
        else
            loading = true;
        BaseDownloadTask task = FileDownloader.getImpl().create(url);
        task.setPath(apkPath);
        task.addHeader("User-Agent", PhoneInfoUtils.getUserAgent(activity));

        task.setListener(new FileDownloadListener() {
            @Override
            public void blockComplete(BaseDownloadTask task) {
                LogUtil.error(tag, "blockComplete");
            }

            @Override
            public void completed(BaseDownloadTask task) {
                LogUtil.error(tag, "下载成功：" + task.getPath());
                loading = false;
                downloadPath = task.getPath();

                progressView.setBtn("立即安装");
                checkInstallPermission();
            }

            @Override
            public void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
                LogUtil.error(tag, "connected");
            }

            @Override
            public void error(BaseDownloadTask task, Throwable e) {
                LogUtil.error(tag, "下载失败：" + e.getMessage());
                try {
                    if (StringUtils.isNotBlank(e.getMessage()) && e.getMessage().contains("The file is too large to store")) {
                        ToastUtils.showNonErrorToast("手机空间不足，请清理后再下载");
                    } else {
                        ToastUtils.showNonErrorToast("下载失败，点击重试");
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                loading = false;
                progressView.setBtn("下载失败，点击重试");
            }

            @Override
            public void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                LogUtil.error(tag, "paused");
            }

            @Override
            public void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                LogUtil.error(tag, "pending");
            }

            @Override
            public void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                if (totalBytes <= 0)
                    return;
                progress = (int) (soFarBytes * 100f / totalBytes);
                LogUtil.error(tag, "Url下载进度：" + progress);
                progressView.setProgress(progress);
            }

            @Override
            public void retry(final BaseDownloadTask task, Throwable ex, int retryingTimes, int soFarBytes) {
                LogUtil.error(tag, "retry");
            }

            @Override
            public void warn(BaseDownloadTask task) {
                LogUtil.error(tag, "warn");
            }
        });

        downloadTask = task;
        task.start();

        if (StringUtils.isNotBlank(packageName))
            TaskActions.reportTaskDown(taskId);
    }

    private void startInstallPolling() {
        if (!TextUtils.isEmpty(downloadPath)) {
            finished = false;

            UploadReporter.reportStartDownloadTwo(activity, taskId);
            pollHandler.removeMessages(400006);
            pollHandler.sendEmptyMessageDelayed(400006, 1000);//拉取一次
            TaskHelper.getInstance().installApk(activity, downloadPath);
        }
    }

    private void finishActivity() {
        if (!finished) {
            finished = true;
            EventPoster eventPoster = EventPoster.getInstance();
            eventPoster.postEmptyEvent();
            activity.finish();
        }
    }

    public void stopDownload() {
        if (downloadTask != null) {
            downloadTask.pause();
            downloadTask = null;
        }

        if (dialogHelper != null)
            dialogHelper.dismissAll();
    }

    public void unregisterReceiver() {
        if (installReceiver != null)
            installReceiver.unregister();
        pollHandler.removeMessages(400006);
    }

    private void checkInstallPermission() {
        if (PrefCache.getInstance().getBoolean("key_phone_dialog", false)) {
            startInstallPolling();
        } else {
            showInstallDialog();
        }
    }

    private void showInstallDialog() {
        if (activity == null || activity.isFinishing()) {
            return;
        }

        if (PhoneInfoUtils.isHarmonyOs()) {
            dialogHelper.showSignDialog(activity, new AbstractTask() {
                @Override
                public void execute() {
                    startInstallPolling();
                }
            });
        } else {
            dialogHelper.showRewardDialog(activity, new ValueCallback() {
                @Override
                public void onReceive(Object data) {
                    startInstallPolling();
                }

                @Override
                public void onFail(Object data) {
                    startInstallPolling();
                }
            });
        }
    }
}
