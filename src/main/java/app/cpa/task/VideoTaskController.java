/*
 * Carries one video from selection to being applied as call theme, live wallpaper or lock screen,
 * for type 1, 2 or 3. Callers set the video and type, then enter through checkAndRunTask or
 * requestStoragePermission. The permission chain ends in fetchTaskDetails, which looks up a saved
 * record off the main thread and either applies its stored paths or starts a download. A finished
 * download flows into applyAction, which saves the record, starts the matching service, posts a
 * status event and shows an ad. Dialogs are created lazily and their fields cleared on dismiss,
 * while downloading and progress are shared between the download listener and the progress dialog.
 */
package app.cpa.task;

import com.belnelin.sjlsb.R;
import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.view.View;

import com.belnelin.common_dear.BaseApplication;
import com.belnelin.common_dear.bean.VideoEntity;
import com.belnelin.common_dear.utils.PermissionsManager;
import com.belnelin.sjlsb.callphone.CallPhoneService;
import com.belnelin.sjlsb.lockscreen.LockScreenService;
import com.cyrilia.module_video.wallpaper.VideoWallPaperService;

import app.callback.ValueCallback;
import app.callback2.EmptyCallback;
import app.database.entity.TaskRepository;
import app.database.entity.VideoSet;
import app.dialog4.DownloadProgressDialog;
import app.dialog4.SetVideoSuccessDialog;
import app.dialog4.UnlockVideoDialog;
import f.f0.a.callback.Task;
import app.promo.EventPoster;
import app.util.FileStorageUtil;
import app.util.LogUtil;
import app.util.OverlayUtils;
import app.util.StringUtils;
import app.util.ToastUtils;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;

/**
 * 这个类是点击视频之后从 获取视频详情 到 下载壁纸和锁屏 整个过程中 的全部逻辑处理
 */
public class VideoTaskController {

    /**
     * Used for every dialog, permission request and service start; dialogs are shown only while it
     * is neither finishing nor destroyed.
     */
    public final Activity activity;
    public VideoEntity video; // 点击的视频
    public boolean downloading; // 是否正在下载
    public int progress; // 正在下载的进度
    public DownloadProgressDialog loadingDialog; // 下载进度弹窗
    public SetVideoSuccessDialog popupDialog; // 设置成功弹窗
    public UnlockVideoDialog rewardDialog; // 解锁视频弹窗
    public final EmptyCallback callback; // 解锁弹窗返回 1 时的回调
    /**
     * Only 1, 2 and 3 have branches below; any other value makes the permission and apply steps do
     * nothing type-specific.
     */
    public int type; // 当前任务类型

    public VideoTaskController(Activity activity, EmptyCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    /**
     * 显示加载动画弹框
     */
    public final void showLoadingDialog() {
        // This runs on every download progress tick, so a new dialog is built only when the field
        // is null, for example after a dismissal cleared it.
        if (loadingDialog == null) {
            loadingDialog = new DownloadProgressDialog(activity);
        }
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
        }
        // Progress is pushed only to a visible dialog, so a dialog left hidden because the
        // activity is closing keeps its old value.
        if (loadingDialog.isShowing()) {
            loadingDialog.setProgress(progress);
        }
        loadingDialog.setOnDismissListener(dialog -> onLoadingDismissed(dialog));
    }

    /**
     * 正在下载时使用的加载中弹窗被销毁时的回调
     */
    private void onLoadingDismissed(DialogInterface dialog) {
        loadingDialog = null;
    }

    /**
     * 显示设置成功弹窗
     */
    public void showPopup(View adView) {
        if (popupDialog == null) {
            popupDialog = new SetVideoSuccessDialog(activity, new ValueCallback() {
                @Override
                public void onReceive(Object data) {
                }

                @Override
                public void onFail(Object data) {
                }
            });
        }
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            if (!popupDialog.isShowing()) {
                popupDialog.show();
                // The ad view is attached only when the dialog is newly shown, so a call while it
                // is already visible keeps the earlier ad view.
                popupDialog.setAdView(adView);
            }
        }
        popupDialog.setOnDismissListener(dialog -> onPopupDismissed(dialog));
    }

    /**
     * 设置成功提示弹框被关闭时的回调
     */
    private void onPopupDismissed(DialogInterface dialog) {
        popupDialog = null;
    }

    /**
     * 显示解锁视频弹框
     */
    public void showRewardDialog() {
        if (rewardDialog == null) {
            rewardDialog = new UnlockVideoDialog(activity, new ValueCallback() {
                @Override
                public void onReceive(Object data) {
                }

                @Override
                public void onFail(Object data) {
                    // The dialog must report an Integer here; code 1 triggers the controller's
                    // EmptyCallback, and other codes are ignored.
                    int code = (int) data;
                    if (code == 1) {
                        if (callback != null) {
                            callback.onDone();
                        }
                    }
                }
            });
        }
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            if (!rewardDialog.isShowing()) {
                rewardDialog.show();
            }
        }
        rewardDialog.setOnDismissListener(dialog -> onRewardDismissed(dialog));
    }

    /**
     * 观看视频弹窗被销毁时的回调
     */
    private void onRewardDismissed(DialogInterface dialog) {
        rewardDialog = null;
    }

    /**
     * 检测电话主题所需权限，通过后获取视频
     */
    public void checkAndRunTask() {
        // Without phone permission this only issues the request and returns, so fetching happens
        // on a later call made after the grant.
        if (OverlayUtils.hasPhonePermission(activity)) {
            fetchTaskDetails();
        } else {
            OverlayUtils.requestPhonePermission(activity);
        }
    }

    /**
     * 查询已保存的设置记录，记录完整则直接设置，否则下载视频
     */
    public void fetchTaskDetails() {
        // Both the video and a logged-in user are required; otherwise the call does nothing.
        if (video == null || BaseApplication.getInstance().getUserInfo() == null) {
            return;
        }
        // The database lookup runs in the background, and the decision is made in onPostExecute on
        // the main thread.
        new AsyncTask<Void, Void, Void>() {
            public VideoSet vv;

            @Override
            public Void doInBackground(Void... booleans) {
                vv = TaskRepository.getInstance().findTask(BaseApplication.getInstance().getUserInfo().userId, video.id);
                return null;
            }

            @Override
            public void onPostExecute(Void unused) {
                super.onPostExecute(unused);
                // A record is reused only when both its wallpaper and lock-screen paths are
                // non-blank; a missing record or a blank path leads to a fresh download.
                if (vv != null) {
                    if (StringUtils.isNotBlank(vv.getWallpaperPath())
                            && StringUtils.isNotBlank(vv.getLockScreenPath())) {
                        // The stored lock-screen path goes in as the second argument, and the
                        // existing record is updated rather than replaced.
                        applyAction(vv.getWallpaperPath(), vv.getLockScreenPath(), vv);
                    } else {
                        downloadVideo();
                    }
                } else {
                    downloadVideo();
                }
            }
        }.execute();
    }

    /**
     * 请求存储权限，获取后按当前类型继续
     */
    public void requestStoragePermission() {
        PermissionsManager.getInstance().requestPermissions(activity,
                activity.getResources().getString(R.string.download_permission),
                new Task() {
                    @Override
                    public void execute() {
                        // Type 1 goes on to call permission, then the overlay check, then
                        // checkAndRunTask; type 2 fetches at once; type 3 checks the overlay
                        // permission first.
                        if (type == 1) { // 电话主题
                            requestCallPermission();
                        } else if (type == 2) {
                            fetchTaskDetails(); // 壁纸
                        } else if (type == 3) { // 锁屏
                            checkPermissionThenAction();
                        }
                    }
                },
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * 获取通话权限
     */
    public final void requestCallPermission() {
        PermissionsManager.getInstance().requestPermissions(activity,
                activity.getResources().getString(R.string.apply_call_permission),
                new Task() {
                    @Override
                    public void execute() {
                        checkPermissionThenAction();
                    }
                },
                Manifest.permission.CALL_PHONE);
    }

    /**
     * 权限检测；通话检测权限；锁屏检测权限
     */
    public void checkPermissionThenAction() {
        // Even with overlay permission granted, type 2 has no branch here, so it reaches
        // fetchTaskDetails only through requestStoragePermission or a direct call.
        if (OverlayUtils.hasOverlayPermission(activity)) {
            if (type == 1) {
                checkAndRunTask();
            } else if (type == 3) {
                fetchTaskDetails();
            }
        } else {
            OverlayUtils.requestOverlayPermission(activity);
        }
    }

    /**
     * 下载视频
     */
    public void downloadVideo() {
        if (video == null || BaseApplication.getInstance().getUserInfo() == null) {
            return;
        }
        // The flag stops a second call from starting a parallel download; it is set before the
        // task starts and cleared on error or completion.
        if (downloading) {
            return;
        }
        downloading = true;
        // A timestamp suffix keeps file names unique per download: nm "sea" at time 1234 gives
        // "sea1234.mp4".
        String name = video.nm + System.currentTimeMillis() + ".mp4";
        String url = video.url;
        String path = FileStorageUtil.getDownloadDir(activity) + name;
        BaseDownloadTask task = FileDownloader.getImpl().create(url);
        task.setPath(path); // 设置保存路径
        task.setListener(new FileDownloadListener() {
            @Override
            public void warn(BaseDownloadTask task) {
            }

            @Override
            public void pending(BaseDownloadTask task, int completed, int total) {
            }

            @Override
            public void progress(BaseDownloadTask task, int completed, int total) {
                LogUtil.error("apk====111", completed + " /" + total);
                // The percentage is completed * 100 / total in floats, then truncated: 512 of 2048
                // bytes gives 25. A zero total yields 0 when completed is 0, and Integer.MAX_VALUE
                // otherwise, through Java's float-to-int cast.
                float a = completed * 100F;
                float b = total;
                progress = (int) (a / b);
                // While downloading, each tick re-shows the progress dialog and recreates it if it
                // was dismissed.
                if (downloading) {
                    showLoadingDialog();
                }
            }

            @Override
            public void error(BaseDownloadTask task, Throwable e) {
                ToastUtils.showNonErrorToast("下载失败，请稍后再试");
                downloading = false;
                dismissLoadingDialog();
            }

            @Override
            public void paused(BaseDownloadTask task, int completed, int total) {
            }

            @Override
            public void completed(BaseDownloadTask task) {
                // The flag and dialog are cleared first. The downloaded path is then applied with
                // the video's name as second argument and no record, so applyAction builds a new
                // one.
                downloading = false;
                dismissLoadingDialog();
                progress = 0;
                String pa = task.getPath();
                applyAction(pa, video.nm, null);
                // The named event carries the video id and is posted only after the file is on
                // disk.
                EventPoster.getInstance().postNamedEvent(video.id);
            }
        });
        task.start();
    }

    /**
     * 关闭下载进度弹窗
     */
    public final void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 设置类型
     *
     * @param type int
     */
    public void setActionType(int type) {
        this.type = type;
    }

    /**
     * 获取权限后开始执行设置
     *
     * @param v String
     * @param n String
     * @param vv VideoSet
     */
    @SuppressLint("StaticFieldLeak")
    public final void applyAction(String v, String n, VideoSet vv) {
        // The record is written only when a user and a video exist. An existing record gets the
        // use and ever-set flags for the current type; otherwise a new one is built from the
        // paths, with flags matching the type.
        if (BaseApplication.getInstance().getUserInfo() != null && video != null) {
            if (vv != null) {
                if (type == 1) {
                    vv.setUseCallPhone(true);
                    vv.setEverSetCallPhone(true);
                } else if (type == 2) {
                    vv.setUseWallpaper(true);
                    vv.setEverSetWallpaper(true);
                } else if (type == 3) {
                    vv.setUseLockScreen(true);
                    vv.setEverSetLockScreen(true);
                }
            } else {
                if (type == 1) {
                    vv = new VideoSet(BaseApplication.getInstance().getUserInfo().userId, video.id,
                            false, false, true, v, n,
                            false, false, true);
                } else if (type == 2) {
                    vv = new VideoSet(BaseApplication.getInstance().getUserInfo().userId, video.id,
                            true, false, false, v, n,
                            true, false, false);
                } else if (type == 3) {
                    vv = new VideoSet(BaseApplication.getInstance().getUserInfo().userId, video.id,
                            false, true, false, v, n,
                            false, true, false);
                }
            }

            // A final copy is needed because vv is reassigned above and so cannot be captured by
            // the anonymous task; for a type outside 1 to 3 it stays null and nothing is saved.
            final VideoSet finalVideoSet = vv;
            new AsyncTask<Void, Void, Void>() {
                @Override
                public Void doInBackground(Void... booleans) {
                    if (finalVideoSet != null) {
                        TaskRepository.getInstance().saveTask(finalVideoSet);
                    }
                    return null;
                }
            }.execute();
        }

        // The service or wallpaper step runs whether or not the record step above ran.
        if (type == 1) {// 电话主题
            activity.startService(new Intent(activity, CallPhoneService.class));
        } else if (type == 2) {
            VideoWallPaperService.setWallpaperVideo(activity, v);
        } else if (type == 3) {
            // From API 26 the lock screen service is started as a foreground service; earlier
            // versions use a plain start.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                activity.startForegroundService(new Intent(activity, LockScreenService.class));
            } else {
                activity.startService(new Intent(activity, LockScreenService.class));
            }
        }

        //发送更换主题的状态
        EventPoster.getInstance().postStatusEvent(true, video.id);
        // An express ad is shown after every apply, whether the paths came from a download or a
        // saved record.
        ExpressAdManager.getInstance().showAd(activity);
    }

    /**
     * 设置当前点击视频
     *
     * @param videoEntity VideoEntity
     */
    public void setVideo(VideoEntity videoEntity) {
        // fetchTaskDetails, downloadVideo and applyAction all read this field, and the first two
        // return early while it is null.
        this.video = videoEntity;
    }
}
