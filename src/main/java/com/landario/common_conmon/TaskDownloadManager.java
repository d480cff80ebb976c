/*
 * Drives one task's download button, from deciding whether its app can be opened, downloaded or
 * installed to timing how long the user spends in it. After setTaskEntity, checkApkState (or
 * checkAsoMarketApkState for the linear-progress variant) sets mApkState. It does so from
 * installed-package and channel checks and from a local APK whose completeness is judged against a
 * progress record observed through LiveData, and it labels the button to match. download and
 * downloadAso then act on that state: they open, install, uninstall, or start or pause a
 * FileDownloader task whose progress is saved on every callback. cpaHandler runs two polling
 * loops. Each reads the foreground package on a worker thread and feeds it back as a message. One
 * loop shows or hides a floating window, and the other reports play time to the server until the
 * task counts as finished.
 */
package com.landario.common_conmon;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.landario.common_conmon.commomn_http.observer.BaseObserver;
import com.landario.common_conmon.common_router.GotoManager;
import com.landario.common_conmon.conmon_request.http.CommonRequestUtil;
import com.landario.common_conmon.db.TaskDownloadApkProgressManager;
import com.landario.common_conmon.db.TaskDownloadApkRoomBean;
import com.tencent.ep.commonbase.utils.FileUtil;
import com.belnelin.common_dear.widget.LinerProgressView;
import com.belnelin.common_dear.widget.MyProgressView;

import app.common.core.bean.AccountInfoEntity;
import com.belnelin.common_dear.bean.SuspensionEntity;
import app.common.core.bean.TaskDetailEntity;
import app.common.core.callback.DialogCallback;
import app.common.core.analytics.AnalyticsManager;
import app.common.core.event.ShowStatusEvent;
import app.common.core.event.StepEvent;
import app.common.core.util.ConfigManager;
import app.common.core.util.FileUtil2;
import app.util.LogUtil;
import app.util.PrefCache;
import app.util.StringUtils;
import app.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public class TaskDownloadManager {
    /**
     * Must be set through setTaskEntity before the polling loops start, because the handler's
     * message 300321 and getTaskTime's submit path read its fields, such as packageId and adId,
     * without a null check.
     */
    private TaskDetailEntity mTaskEntity;
    private MyProgressView mMyProgressView;
    private LinerProgressView mLinerProgressView;
    /**
     * Empty means no complete local APK is known. A state check sets it to the file path once the
     * file's size reaches the recorded content length, goDownload sets it to the target path when
     * a download starts, and completed sets it to the task's path.
     */
    private String mLocalPath;
    /**
     * Built by setTaskEntity from packageId with dots turned into underscores, then adId. For
     * example "a.b" with adId 7 gives "a_b_7", which is prefixed to the download URL's last
     * segment so each task gets its own file name.
     */
    private String downName;
    /**
     * Candidate file path from the latest state check. setTaskDownloadApkRoomBean treats a
     * non-empty value as proof that a check already ran.
     */
    private String path;
    private final Activity mActivity;
    /**
     * mProgress holds a 0–100 percentage while downloading. Between downloads it is loaded from
     * the stored record by getDownFileLength.
     */
    private int mProgress, mIndex;
    /**
     * Directory prefix from FileUtil2.getDir; the path formulas concatenate it directly with
     * downName and add no separator.
     */
    private String mDictionary;
    /**
     * 1为渠道校验未通过（或非本渠道）
     * 2为渠道校验通过
     * 3为无本地安装包
     * 4为有本地安装包
     */
    private int mApkState;
    /**
     * True from the start of goDownload or goAsoDownload until completed, error or a user pause.
     * While it is true, both state checks return at once, so they cannot relabel the button
     * mid-download.
     */
    private boolean mDowning;
    /**
     * tvNothing is set only by the seven-argument constructor. getGameAccount makes no request
     * while it is null.
     */
    private TextView mTvState, tvNothing;

    /**
     * Chooses how getTaskTime reads step status: values 1 to 4 have branches, and any other value
     * leaves isTaskFinish as it was.
     */
    public int taskType = 0;

    /**
     * -1 means no step; submitTaskTime then receives null instead of a step id.
     */
    public int stepId = -1;
    /**
     * Once isTimeFinish is true, getTaskTime returns at its first check, so timing cannot restart
     * for this manager. isTypeMoreStatus is reset on every tick and set only for taskType 3 when
     * today's step has stepAdType 1.
     */
    public boolean isTaskFinish, isTimeFinish, isTiming, isTypeMoreStatus;

    /**
     * Latest download started by goDownload or goAsoDownload. A tap while downloading pauses it,
     * and so does closeDownloadApk.
     */
    public BaseDownloadTask baseDownloadTask;

    public Suspension suspension;
    public SuspensionEntity suspensionEntity;
    /**
     * Total bytes from the latest progress callback. It is saved in the record so later state
     * checks can compare the file length against it.
     */
    private long contentLength;

    /**
     * Created with the constructing thread's looper. Four message codes drive two loops: 300321
     * asks for the foreground package for the floating window and 300322 carries it back, while
     * 10002 asks for it for timing and 10001 carries it back.
     */
    private Handler cpaHandler = new Handler() {
        @SuppressLint("MissingPermission")
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Floating loop, step one. The read happens on a worker thread in
            // getTopPackageNameXuanfu and is posted back as 300322.
            if (msg.what == 300321) {
                //识别悬浮前台的包名
                LogUtil.print("是否显示悬浮", "" + mTaskEntity.packageId);
                if (StringUtils.isNotEmpty(mTaskEntity.packageId)) {
                    getTopPackageNameXuanfu();
                }
            } else if (msg.what == 300322) {
                String pkgName = (String) msg.obj;
                LogUtil.print("悬浮的包名===", pkgName);
                //当前的悬浮展示的任务等于传过来的包名
                if (StringUtils.isNotEmpty(pkgName) && !pkgName.equals("com.belnelin.ttqw") && mTaskEntity.packageId.equals(pkgName) || pkgName.equals("android")) {
                    // The singleton is fetched lazily and the window rebuilt only when not already
                    // showing. Repeated one-second ticks with the task app on top therefore keep
                    // the existing window, and the close before the show leaves only the freshly
                    // built one.
                    if (suspension == null)
                        suspension = Suspension.getInstance(mActivity);
                    if (suspension != null && !suspension.isXuanFuView()) {
                        suspension.initView(null);
                        if (suspensionEntity != null) {
                            suspension.setXuanfuListData(suspensionEntity);
                        }
                        suspension.closeWindow();
                        suspension.showViewOneWindow();
                    }
                } else {
                    if (suspension != null)
                        suspension.closeWindow();
                    else
                        Suspension.getInstance(mActivity).closeWindow();
                }


                // Whichever branch ran, the next read is queued one second later, and the removal
                // keeps at most one pending. Only closeSuspension removes this pending message.
                cpaHandler.removeMessages(300321);
                cpaHandler.sendEmptyMessageDelayed(300321, 1000);
            } else if (msg.what == 10002) {
                getTopPackageNameTiming();
            } else if (msg.what == 10001) {
                // The next timing read is queued before reporting, so the loop keeps running
                // unless getTaskTime removes both messages. For example, an interval of 30
                // schedules 10002 for 30000 ms later.
                String packageName = (String) msg.obj;
                cpaHandler.sendEmptyMessageDelayed(10002, ConfigManager.getInstance().getTimingInterval() * 1000);

                getTaskTime(packageName);
            }
        }
    };


    private String openPackageName;

    private boolean cplAccount;


    /**
     * 获取当前显示前台的app包名以及启动的包名
     */
    public void getTopPackageNameTiming() {
        // API 21 and above use ConfigManager.getTopPackageName; older versions use
        // ActivityManager.getRunningTasks. Either way the read runs on a new thread and the result
        // returns through a handler message.
        if (Build.VERSION.SDK_INT >= 21) {
            //5.0以上
            new Thread(this::sendTimingPackageName).start();
        } else {
            //5.0以下
            new Thread(this::sendTimingPackageNameLegacy).start();
        }
    }

    /**
     * openPackageName is written by both the timing and the floating worker threads, so it only
     * holds whichever read finished last.
     */
    @SuppressLint("MissingPermission")
    private void sendTimingPackageName() {
        openPackageName = ConfigManager.getInstance().getTopPackageName(mActivity);
        sendMessageHandlerTiming(openPackageName);
    }

    @SuppressLint("InlinedApi")
    private void sendTimingPackageNameLegacy() {
        // getRunningTasks(1) asks for the top task only; get(0) throws if the returned list is
        // empty.
        ActivityManager am = (ActivityManager) mActivity.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.RunningTaskInfo runningTaskInfo = am.getRunningTasks(1).get(0);
        openPackageName = runningTaskInfo.topActivity.getPackageName();
        sendMessageHandlerTiming(openPackageName);
    }


    //获取当前cpa任务是否完成
    private void getTaskTime(String pkgName) {
        // Each tick first derives stepId and isTaskFinish for taskType, then shows a toast on
        // entering or leaving the task app. It then stops the loop when timing no longer applies
        // and otherwise reports one interval to the server.
        int currentStepAdType = 0;
        isTypeMoreStatus = false;
        if (isTimeFinish) {
            return;
        }
        if (mTaskEntity != null) {
            // taskType 1 takes the first step flagged thisToday == 1, or index 0 if none is
            // flagged. Only status 3 keeps timing alive: today's step with status 2 gives
            // isTaskFinish true, and the check below stops the loop.
            if (taskType == 1) {
                if (mTaskEntity.adSteps != null && mTaskEntity.adSteps.size() > 0) {
                    int todsyIndex = 0;
                    for (int i = 0; i < mTaskEntity.adSteps.size(); i++) {
                        //今天的步骤
                        if (mTaskEntity.adSteps.get(i).thisToday == 1) {
                            todsyIndex = i;
                            break;
                        }
                    }
                    stepId = mTaskEntity.adSteps.get(todsyIndex).stepId;
                    isTaskFinish = mTaskEntity.adSteps.get(todsyIndex).status != 3;
                }
            } else if (taskType == 2) {
                // taskType 2 reads every step whose stepTime is "今天", and the last match wins.
                // Status 1 means finished, and with no match isTaskFinish keeps its earlier value.
                if (mTaskEntity.adSteps != null && mTaskEntity.adSteps.size() > 0) {
                    for (int i = 0; i < mTaskEntity.adSteps.size(); i++) {
                        if (mTaskEntity.adSteps.get(i).stepTime.equals("今天")) {
                            isTaskFinish = mTaskEntity.adSteps.get(i).status == 1;
                        }
                    }
                }
            } else if (taskType == 3) {
                // taskType 3: stepAdType 1 ends timing through isTypeMoreStatus. Types 5 or 6
                // count as finished unless status is 3, and any other type leaves isTaskFinish
                // unchanged.
                if (mTaskEntity.adSteps != null && mTaskEntity.adSteps.size() > 0) {
                    int todsyIndex = 0;
                    int taskTypeStatus = 0;
                    for (int i = 0; i < mTaskEntity.adSteps.size(); i++) {
                        //今天的步骤
                        if (mTaskEntity.adSteps.get(i).thisToday == 1) {
                            taskTypeStatus = mTaskEntity.adSteps.get(i).stepAdType;
                            todsyIndex = i;
                            break;
                        }
                    }

                    if (taskTypeStatus == 1) {
                        isTypeMoreStatus = true;
                    } else if (taskTypeStatus == 5 || taskTypeStatus == 6) {
                        isTypeMoreStatus = false;
                        if (mTaskEntity.adSteps.get(todsyIndex).status == 3) {
                            isTaskFinish = false;
                        } else {
                            isTaskFinish = true;
                        }
                    }
                    stepId = mTaskEntity.adSteps.get(todsyIndex).stepId;
                    currentStepAdType = taskTypeStatus;
                }
            } else if (taskType == 4) {
                if (mTaskEntity != null) {
                    stepId = mTaskEntity.stepId;
                    isTaskFinish = mTaskEntity.status != 0;
                }
            }

            // onePackageNameStatus flips to true when the task app or "android" is on top and back
            // to false when another package, other than the hard-coded one, takes over. The toast
            // thus fires once per transition rather than every tick.
            if (!isTypeMoreStatus && !isTaskFinish) {
                if (pkgName.equals(mTaskEntity.packageId) || pkgName.equals("android")) {
                    if (!onePackageNameStatus) {
                        onePackageNameStatus = true;
                        ToastUtils.show("请按要求试玩~");
                    }
                } else if (!pkgName.equals("com.belnelin.ttqw") && onePackageNameStatus) {
                    onePackageNameStatus = false;
                    ToastUtils.show("时间还没到，再试玩一会儿吧~");
                }
            }
        }

        // State 1 means the installed package failed the channel check, so no time is reported.
        if (isTypeMoreStatus || getApkState() == 1) {
            LogUtil.print("关闭了handler", "关闭了handler");
            cpaHandler.removeMessages(10001);
            cpaHandler.removeMessages(10002);
            return;
        }
        LogUtil.print("打印顶端包名", pkgName);

        // Timing continues only while the foreground is the task app or "android", packageId is
        // non-empty and the task is unfinished. Otherwise both messages are removed and the loop
        // stays off until download posts 10002 again.
        if (!(mTaskEntity != null && StringUtils.isNotEmpty(pkgName) && StringUtils.isNotEmpty(mTaskEntity.packageId) &&
                (pkgName.equals(mTaskEntity.packageId) || pkgName.equals("android")) && !isTaskFinish)) {
            LogUtil.print("关闭了handler", "关闭了handler");
            cpaHandler.removeMessages(10001);
            cpaHandler.removeMessages(10002);
            return;
        }

        // Copied into a final local because the anonymous observer below reads it after the method
        // returns.
        final int finalTaskTypeStatus = currentStepAdType;
        // Reports getTimingInterval seconds of play for adId, with stepId sent as a string or as
        // null when it is -1.
        CommonRequestUtil.getInstance().submitTaskTime(mTaskEntity.adId, ConfigManager.getInstance().getTimingInterval(), stepId == -1 ? null : String.valueOf(stepId), new BaseObserver<Integer>(compositeDisposable) {
            @Override
            public void onSuccess(Integer result, String msg) {
                if (result != null) {
                    LogUtil.print("计时接口调用==类型==", "" + taskType);
                    // Result 1 means the server counted the task as done; each taskType updates
                    // its local flags and the loop stops. Any other non-null result only sets
                    // isTiming, and the loop already scheduled in handleMessage continues.
                    if (result == 1) {
                        LogUtil.print("计时接口调用==类型==" + taskType, "任务完成了");
                        isTimeFinish = true;
                        if (taskType == 1) {
                            isTaskFinish = true;
                        } else if (taskType == 2) {
                            ToastUtils.show("完成啦！奖励已发放～");
                            // taskType 2 marks the entity and today's steps as done locally and
                            // posts EventBus events, so listening screens can refresh without a
                            // reload.
                            mTaskEntity.showStatus = 2;
                            EventBus.getDefault().post(new ShowStatusEvent(2));

                            if (mTaskEntity.adSteps.size() > 0) {
                                for (int i = 0; i < mTaskEntity.adSteps.size(); i++) {
                                    if (mTaskEntity.adSteps.get(i).stepTime.equals("今天")) {
                                        mTaskEntity.adSteps.get(i).status = 1;
                                        EventBus.getDefault().post(new StepEvent(1));
                                    }
                                }
                            }
                        } else if (taskType == 3) {
                            isTaskFinish = true;
                            if (finalTaskTypeStatus == 5) {
                                ToastUtils.show("完成啦！奖励已发放～");
                            }
                        } else if (taskType == 4) {
                            isTaskFinish = true;
                            mTaskEntity.status = 1;
                            AnalyticsManager.getInstance().track("刷新数据", "今日任务刷新数据");
                            ToastUtils.show("完成啦！奖励已发放～");
                        }
                        cpaHandler.removeMessages(10001);
                        cpaHandler.removeMessages(10002);
                    } else {
                        isTiming = true;
                    }
                } else {
                    // A null result shows the server message and stops both timing messages.
                    ToastUtils.show(msg);
                    cpaHandler.removeMessages(10001);
                    cpaHandler.removeMessages(10002);
                }
            }

            @Override
            public void onFailed(String message, int code) {
                // Codes -101 to -106 only show a toast and leave the loop running. Any other code
                // stops it, and 90001 also sets isTimeFinish and skips the toast.
                if (code != -101 && code != -102 && code != -103 && code != -104 && code != -105 && code != -106) {
                    cpaHandler.removeMessages(10001);
                    cpaHandler.removeMessages(10002);
                    if (code == 90001) {
                        isTimeFinish = true;
                        return;
                    }
                }
                ToastUtils.show(message);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Tracks whether the "play as required" toast has been shown for the current visit;
     * closeSuspension resets it.
     */
    public boolean onePackageNameStatus;

    /**
     * 获取当前显示前台的app包名以及启动的包名
     */
    public void getTopPackageNameXuanfu() {
        // Same version split as the timing read. The result comes back as message 300322 for the
        // floating-window decision.
        if (Build.VERSION.SDK_INT >= 21) {
            //5.0以上
            new Thread(this::sendXuanfuPackageName).start();
        } else {
            //5.0以下
            new Thread(this::sendXuanfuPackageNameLegacy).start();
        }
    }

    @SuppressLint("MissingPermission")
    private void sendXuanfuPackageName() {
        openPackageName = ConfigManager.getInstance().getTopPackageName(mActivity);
        LogUtil.print("悬浮的包名====aaa", "" + openPackageName);
        sendMessageHandlerXuanfu(openPackageName);
    }

    @SuppressLint("InlinedApi")
    private void sendXuanfuPackageNameLegacy() {
        ActivityManager am = (ActivityManager) mActivity.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.RunningTaskInfo runningTaskInfo = am.getRunningTasks(1).get(0);
        openPackageName = runningTaskInfo.topActivity.getPackageName();
        sendMessageHandlerXuanfu(openPackageName);
    }


    //悬浮的handler调用
    public void sendMessageHandlerXuanfu(String topPackageName) {
        // Dropping any unprocessed 300322 means only the newest foreground package is acted on.
        cpaHandler.removeMessages(300322);
        Message message = new Message();
        message.obj = topPackageName;
        message.what = 300322;
        cpaHandler.sendMessage(message);
    }

    //清理悬浮任务
    public void closeSuspension() {
        // Removing the pending 300321 ends the floating loop. The reference is then dropped so the
        // next show fetches the instance again.
        if (null != cpaHandler)
            cpaHandler.removeMessages(300321);

        if (suspension != null) {
            suspension.closeWindow();
            suspension = null;
        }

        onePackageNameStatus = false;
    }

    /**
     * 计时的handler调用
     */
    public void sendMessageHandlerTiming(String topPackageName) {
        // Dropping any unprocessed 10001 means each report uses the newest foreground package.
        cpaHandler.removeMessages(10001);
        Message message = new Message();
        message.obj = topPackageName;
        message.what = 10001;
        cpaHandler.sendMessage(message);
    }

    /**
     * Without tvNothing, getGameAccount never requests an account. With no linear progress view, a
     * late database record reruns checkApkState.
     */
    public TaskDownloadManager(MyProgressView myProgressView, int index, Activity activity, TextView tvState, io.reactivex.rxjava3.disposables.CompositeDisposable compositeDisposable, LifecycleOwner lifecycleOwner) {
        mMyProgressView = myProgressView;
        mTvState = tvState;
        mIndex = index;
        mActivity = activity;
        this.compositeDisposable = compositeDisposable;
        this.lifecycleOwner = lifecycleOwner;
        initApkPath();
    }

    private io.reactivex.rxjava3.disposables.CompositeDisposable compositeDisposable;
    private TaskDownloadApkRoomBean taskDownloadApkRoomBean;
    private LifecycleOwner lifecycleOwner;
    private LiveData<TaskDownloadApkRoomBean> taskDownApkLiveData;


    private void setTaskDownloadApkRoomBean(TaskDownloadApkRoomBean data) {
        // True only for the first non-null record. Later LiveData emissions, including the ones
        // caused by saveApkDownloadProgress updates, just replace the cached bean.
        boolean firstRecord = taskDownloadApkRoomBean == null && data != null;
        taskDownloadApkRoomBean = data;
        // The record arrives after the state check that asked for it, so the check runs again.
        if (firstRecord && !TextUtils.isEmpty(path) && TextUtils.isEmpty(mLocalPath)) {
            if (mLinerProgressView != null) {
                checkAsoMarketApkState();
            } else {
                checkApkState();
            }
        }
    }

    /**
     * 查询数据库的本地数据 下载apk
     */
    public void getTaskDownApkInfo() {
        // Needs both a task and a lifecycle owner. Observers on the previous LiveData are removed
        // first, so the repeated calls from state checks and getDownFileLength leave a single
        // observer instead of one per call.
        if (mTaskEntity != null && lifecycleOwner != null) {
            if (taskDownApkLiveData != null) {
                taskDownApkLiveData.removeObservers(lifecycleOwner);
            }
            taskDownApkLiveData = TaskDownloadApkProgressManager.getInstance().selectByAdId(mTaskEntity.adId);
            // The record arrives asynchronously, so the cached bean read right after this call may
            // still be the previous one, or null on the first call.
            taskDownApkLiveData.observe(lifecycleOwner, data -> setTaskDownloadApkRoomBean(data));
        }
    }

    /**
     * The extra TextView enables the CPL account lookup in getGameAccount.
     */
    public TaskDownloadManager(MyProgressView myProgressView, int index, Activity activity, TextView tvState, TextView textView, io.reactivex.rxjava3.disposables.CompositeDisposable compositeDisposable, LifecycleOwner lifecycleOwner) {
        mMyProgressView = myProgressView;
        mTvState = tvState;
        mIndex = index;
        mActivity = activity;
        tvNothing = textView;
        this.compositeDisposable = compositeDisposable;
        this.lifecycleOwner = lifecycleOwner;
        initApkPath();
    }

    /**
     * Used with downloadAso and checkAsoMarketApkState. A lifecycle owner exists only if the
     * activity implements LifecycleOwner; otherwise no record is observed and
     * taskDownloadApkRoomBean is filled only by saveApkDownloadProgress.
     */
    public TaskDownloadManager(Activity activity, LinerProgressView linerProgressView) {
        mActivity = activity;
        mLinerProgressView = linerProgressView;
        if (activity instanceof LifecycleOwner) {
            lifecycleOwner = (LifecycleOwner) activity;
        }
        initApkPath();
    }

    private void initApkPath() {
        mDictionary = FileUtil2.getDir(mActivity);
    }

    public TaskDetailEntity getTaskEntity() {
        return mTaskEntity;
    }

    public void setTaskEntity(TaskDetailEntity taskEntity) {
        mTaskEntity = taskEntity;
        // packageId must be non-null here, or replace throws.
        downName = mTaskEntity.packageId.replace(".", "_") + "_" + mTaskEntity.adId;
    }

    public void setSuspensionEntity(SuspensionEntity suspensionEntity) {
        this.suspensionEntity = suspensionEntity;
    }

    /**
     * 下载按钮的状态
     * 校验方式 是否安装指定包名的apk
     */
    public void checkApkState() {
        // Returns without relabelling when no task is set or a download is running.
        if (mTaskEntity == null) {
            return;
        }

        if (mDowning) {
            return;
        }

        // The file name is downName plus the URL's last path segment. For example, "/d/", "a_b_7"
        // and ".../game.apk" give "/d/a_b_7game.apk", the same formula goDownload uses.
        path = mDictionary + downName + mTaskEntity.downUrl.substring(mTaskEntity.downUrl.lastIndexOf("/") + 1);

        // A file counts as complete only if it exists and its length reaches the recorded content
        // length. While the record is still unloaded, the file is treated as absent and
        // setTaskDownloadApkRoomBean reruns this check.
        if (FileUtil.isFileExist(path)) {
            getTaskDownApkInfo();
            if (taskDownloadApkRoomBean != null) {
                if (FileUtil2.getFile(path).length() >= taskDownloadApkRoomBean.getContentLength()) {
                    mLocalPath = path;
                }
            } else {
                mLocalPath = "";
            }
        } else {
            mLocalPath = "";
        }

        // aimType 2 only relabels and 3 hides the button. Type 1 with dataType 1 goes straight to
        // the channel check, and type 1 otherwise or the listed types go through setChannelStatus.
        // Other aimTypes keep the mApkState left by an earlier call.
        if (mTaskEntity.aimType == 2) {
            mMyProgressView.setBtn("打开");
        } else if (mTaskEntity.aimType == 3) {
            mMyProgressView.setVisibility(View.GONE);
        } else if (mTaskEntity.aimType == 1) {
            if (mTaskEntity.dataType == 1) {
                getUMChannel();
            } else {
                setChannelStatus();
            }
        } else if (mTaskEntity.aimType == 5 || mTaskEntity.aimType == 6 || mTaskEntity.aimType == 7 || mTaskEntity.aimType == 9 || mTaskEntity.aimType == 10 || mTaskEntity.aimType == 12 || mTaskEntity.aimType == 11 || mTaskEntity.aimType == 13) {
            setChannelStatus();
        }

        // Maps mApkState to the button: 1 explains why the task is unavailable, 2 opens, 3
        // downloads or resumes, and 4 installs.
        if (mApkState == 1) {

            if (mTaskEntity.aimType == 5 || mTaskEntity.aimType == 6 || mTaskEntity.aimType == 7 || mTaskEntity.aimType == 9 || mTaskEntity.aimType == 10 || mTaskEntity.aimType == 12 || mTaskEntity.aimType == 11 || mTaskEntity.aimType == 13) {
                mMyProgressView.setBtn("已安装过，不符合试玩条件");
            } else {
                if (mTaskEntity.dataType == 1) {
                    mMyProgressView.setBtn("非本期安装包,卸载重新安装");
                } else {
                    mMyProgressView.setBtn("已安装过，不符合试玩条件");
                }
            }

        } else if (mApkState == 2) {
            if (mTaskEntity.aimType == 5) {
                if (mTaskEntity.showStatus == 2 || mTaskEntity.showStatus == 3) {
                    mMyProgressView.setBtn("奖励已发放");
                } else {
                    mMyProgressView.setBtn("打开");
                }
            } else {
                mMyProgressView.setBtn("打开");
            }

        } else if (mApkState == 3) {
            // getDownFileLength returns the stored percentage, so 40 shows a paused bar at 40
            // labelled "继续下载", while 0 shows the fresh "立即下载" label.
            int downFileLength = getDownFileLength();
            mProgress = downFileLength;
            if (downFileLength > 0) {
                if (mDowning) {
                    mMyProgressView.setProgress(downFileLength);
                } else {
                    mMyProgressView.setIsPause(true, "继续下载", downFileLength);
                }
            } else {
                mMyProgressView.setBtn("立即下载");
            }

        } else if (mApkState == 4) {
            mMyProgressView.setBtn("立即安装");
        }
        // Only the manager built with index 0 loads the account text.
        if (mIndex == 0) {
            setGameAccount();
        }
    }

    /**
     * 获取游戏账号
     */
    private void setGameAccount() {
        // Only aimType 1 and 2 change the status text.
        if (mTvState == null) {
            return;
        }
        if (mTaskEntity.aimType == 2) {
            mTvState.setText("请按要求体验");
        } else if (mTaskEntity.aimType == 1) {
            // For aimType 1, state 1 shows a fixed notice, and state 2 with dataType 2 shows the
            // instruction. State 2 with dataType 1 or 3, and any state other than 1 or 2, fetches
            // the game account.
            if (mApkState == 1) {
                mTvState.setText("您安装的包不是通过哞哞向前冲下载，无法给您带来奖励");
            } else if (mApkState == 2) {
                if (mTaskEntity.dataType == 2) {
                    mTvState.setText("请按要求体验");
                } else if (mTaskEntity.dataType == 1 || mTaskEntity.dataType == 3) {
                    getGameAccount();
                }
            } else {
                getGameAccount();
            }
        }
    }

    /**
     * Asks the server for the CPL game account bound to this phone and adId, then shows it or a
     * registration notice.
     */
    private void getGameAccount() {
        if (tvNothing == null || mTvState == null)
            return;
        CommonRequestUtil.getInstance().getCPLAccountInfo(mTaskEntity.phone, mTaskEntity.adId, new BaseObserver<AccountInfoEntity>() {
            @Override
            public void onSuccess(AccountInfoEntity result, String msg) {
                // A non-empty accountMsg is shown and sets cplAccount. From then on, empty or
                // failed responses leave the displayed account in place.
                if (result != null && StringUtils.isNotEmpty(result.accountMsg)) {
                    /**
                     * 是否已经获取账号，true才是获取了账号
                     */
                    tvNothing.setVisibility(View.GONE);
                    cplAccount = true;
                    mTvState.setText(result.accountMsg);
                    AnalyticsManager.getInstance().setAccountBound(true);
                } else {
                    if (!cplAccount) {
                        tvNothing.setVisibility(View.VISIBLE);
                        // Renders the HTML registration notice, with a customer-service link, into
                        // mTvState through RichTextUtil.
                        RichTextUtil.fromHtmlCpl(mActivity, mTvState, "<strong><span style=\"color:#7F543E!important;\">还未注册 </span></strong>下载安装并注册新账号，<strong><span style=\"color:#FC3C35!important\">若刷新仍未显示游戏信息，请不要继续试玩   !!!  </span></strong>" + "  <a href='{\"aimType\":\"inner\",\"aim\":\"kefu\",statusBarColor:\"#cccccc\",title:\"客服\",\"dataType\":\"0\",\"downUrl\":\"downUrl\",\"param\":\"0\",\"sourceType\":\"0\", \"stepNum\":\"0\",\"jumpData\":{\"aimType\":\"inner\",\"aim\":\"kefu\",statusBarColor:\"#cccccc\",title:\"客服\",\"dataType\":\"0\",\"downUrl\":\"downUrl\",\"param\":\"0\",\"sourceType\":\"0\", \"stepNum\":\"0\"}}'" + " style=\"text-decoration:underline;\">" + "联系客服</a>");
                    }
                }
            }

            @Override
            public void onFailed(String message, int code) {
                if (!cplAccount) {
                    tvNothing.setVisibility(View.VISIBLE);
                    RichTextUtil.fromHtmlCpl(mActivity, mTvState, "<strong><span style=\"color:#7F543E!important;\">还未注册 </span></strong>下载安装并注册新账号，<strong><span style=\"color:#FC3C35!important\">若刷新仍未显示游戏信息，请不要继续试玩   !!!  </span></strong>" + "  <a href='{\"aimType\":\"inner\",\"aim\":\"kefu\",statusBarColor:\"#cccccc\",title:\"客服\",\"dataType\":\"0\",\"downUrl\":\"downUrl\",\"param\":\"0\",\"sourceType\":\"0\", \"stepNum\":\"0\",\"jumpData\":{\"aimType\":\"inner\",\"aim\":\"kefu\",statusBarColor:\"#cccccc\",title:\"客服\",\"dataType\":\"0\",\"downUrl\":\"downUrl\",\"param\":\"0\",\"sourceType\":\"0\", \"stepNum\":\"0\"}}'" + " style=\"text-decoration:underline;\">" + "联系客服</a>");
                }
            }

            @Override
            public void onFinish() {
            }
        });

    }


    private void setChannelStatus() {
        // isOtherchannel forces state 1 without inspecting the device.
        if (mTaskEntity.isOtherchannel) {
            mApkState = 1;
        } else {
            getUMChannel();
        }
    }

    private void getUMChannel() {
        // An installed app gets 2 if the channel check passes, else 1. A missing app of aimType
        // 10, 13, 7 or 12 still runs the channel check; other types choose 3 or 4 from mLocalPath.
        // For example, aimType 6, not installed, with mLocalPath empty gives 3.
        if (ConfigManager.getInstance().isPackageInstalled(mActivity, mTaskEntity.packageId)) {
            if (ConfigManager.getInstance().checkChannelStatus(mActivity, mTaskEntity.packageId, mTaskEntity.channelClassName, mTaskEntity.channelKey, mTaskEntity.channel)) {
                mApkState = 2;
            } else {
                mApkState = 1;
            }
        } else {
            if (mTaskEntity.aimType == 10 || mTaskEntity.aimType == 13 || mTaskEntity.aimType == 7 || mTaskEntity.aimType == 12) {
                if (ConfigManager.getInstance().checkChannelStatus(mActivity, mTaskEntity.packageId, mTaskEntity.channelClassName, mTaskEntity.channelKey, mTaskEntity.channel)) {
                    mApkState = 2;
                } else {
                    mApkState = 1;
                }
            } else {
                if (TextUtils.isEmpty(mLocalPath)) {
                    mApkState = 3;
                } else {
                    mApkState = 4;
                }
            }
        }
    }

    /**
     * getTaskTime also reads this value; state 1 stops timing.
     */
    public int getApkState() {
        return mApkState;
    }

    /**
     * 下载、安装、打开、领取
     */
    public void download() {
        // aimType 2 ignores mApkState: it opens the installed app unless packageId is "1",
        // otherwise it shows the web download page. It also skips the timing start at the end.
        if (mTaskEntity == null || cpaHandler == null) {
            return;
        }

        if (mTaskEntity.aimType == 2) {
            if (StringUtils.isNotEmpty(mTaskEntity.packageId) && !mTaskEntity.packageId.equals("1") && ConfigManager.getInstance().isPackageInstalled(mActivity, mTaskEntity.packageId)) {
                ConfigManager.getInstance().openApp(mActivity, mTaskEntity.packageId);
                cpaHandler.removeMessages(300321);
                cpaHandler.sendEmptyMessageDelayed(300321, 1000);
            } else {
                GotoManager.getInstance().toTaskWebViewDownloadActivity(mTaskEntity.downUrl, mTaskEntity.title);
            }
        } else {
            // State 1 with the listed aimTypes or dataType 2 only shows a toast. For other tasks
            // it asks ConfigManager to uninstall the installed package, matching the reinstall
            // label.
            if (mApkState == 1) {
                if (mTaskEntity.aimType == 5 || mTaskEntity.aimType == 6 || mTaskEntity.dataType == 2 || mTaskEntity.aimType == 9 || mTaskEntity.aimType == 12 || mTaskEntity.aimType == 11 || mTaskEntity.aimType == 13 || mTaskEntity.aimType == 7) {
                    ToastUtils.show("您暂时无法体验这个任务");
                } else {
                    if (ConfigManager.getInstance().isPackageInstalled(mActivity, mTaskEntity.packageId)) {
                        ConfigManager.getInstance().uninstallApp(mActivity, mTaskEntity.packageId);
                    }
                }
            } else if (mApkState == 2) {
                // State 2 opens the app and starts the floating-window loop one second later. For
                // aimType 10, 13, 7 or 12 it falls back to the web page when the app is missing or
                // packageId is "1".
                if (mTaskEntity.aimType == 10 || mTaskEntity.aimType == 13 || mTaskEntity.aimType == 7 || mTaskEntity.aimType == 12) {
                    if (StringUtils.isNotEmpty(mTaskEntity.packageId) && !mTaskEntity.packageId.equals("1") && ConfigManager.getInstance().isPackageInstalled(mActivity, mTaskEntity.packageId)) {
                        ConfigManager.getInstance().openApp(mActivity, mTaskEntity.packageId);
                    } else {
                        GotoManager.getInstance().toTaskWebViewDownloadActivity(mTaskEntity.downUrl, mTaskEntity.title, mTaskEntity.adId, mTaskEntity.packageId);
                    }
                } else {
                    ConfigManager.getInstance().openApp(mActivity, mTaskEntity.packageId);
                }

                cpaHandler.removeMessages(300321);
                cpaHandler.sendEmptyMessageDelayed(300321, 1000);
            } else if (mApkState == 3) {
                // State 3 with aimType 10 always goes through the web page. Otherwise each tap
                // toggles between pausing the running task and calling goDownload.
                if (mTaskEntity.aimType == 10) {
                    GotoManager.getInstance().toTaskWebViewDownloadActivity(mTaskEntity.downUrl, mTaskEntity.title, mTaskEntity.adId, mTaskEntity.packageId);
                } else {
                    if (mDowning) {
                        if (baseDownloadTask != null)
                            baseDownloadTask.pause();
                        mMyProgressView.setIsPause(true, "继续下载");
                        mDowning = false;
                    } else {
                        goDownload();
                    }
                }
            } else if (mApkState == 4) {
                // State 4 shows the install guide unless the "key_phone_dialog" preference is
                // true. Installing needs callYes with 1 and a non-empty mLocalPath.
                if (!PrefCache.getInstance().getBoolean("key_phone_dialog", false)) {
                    TaskApkInstallDialogManager.getInstance().showTaskInstallGuideDialog(mActivity, new DialogCallback() {
                        @Override
                        public void callYes(Object obj) {
                            int states = (int) obj;
                            if (states == 1) {
                                if (!TextUtils.isEmpty(mLocalPath)) {
                                    ConfigManager.getInstance().installApk(mActivity, mLocalPath);
                                    cpaHandler.removeMessages(300321);
                                    cpaHandler.sendEmptyMessageDelayed(300321, 1000);
                                }
                            }
                        }

                        @Override
                        public void callNo(Object obj) {

                        }
                    });
                } else {
                    if (!TextUtils.isEmpty(mLocalPath)) {
                        ConfigManager.getInstance().installApk(mActivity, mLocalPath);
                        cpaHandler.removeMessages(300321);
                        cpaHandler.sendEmptyMessageDelayed(300321, 1000);
                    }
                }
            }
            // Every branch in this else starts the timing loop one second later; getTaskTime
            // itself stops it when the task is not being played.
            cpaHandler.removeMessages(10002);
            cpaHandler.sendEmptyMessageDelayed(10002, 1000);
        }
    }

    /**
     * Starts the main download. The button first shows the stored progress, and every progress
     * callback saves a record.
     */
    private void goDownload() {
        if (mDowning) {
            return;
        }

        mDowning = true;

        // Resuming shows the stored percentage at once, before the first progress callback
        // arrives.
        int downFileLength = getDownFileLength();
        mProgress = downFileLength;
        if (downFileLength > 0) {
            mMyProgressView.setIsPause(false, "", downFileLength);
        } else {
            mMyProgressView.setProgress(0);
        }

        String downUrl = mTaskEntity.downUrl;
        if (StringUtils.isNotEmpty(downUrl)) {
            // Same path formula as checkApkState, so a later check finds this file.
            mLocalPath = mDictionary + downName + downUrl.substring(downUrl.lastIndexOf("/") + 1);
            baseDownloadTask = FileDownloader.getImpl().create(downUrl).setPath(mLocalPath);
            baseDownloadTask.setListener(new FileDownloadListener() {
                @Override
                public void warn(BaseDownloadTask task) {

                }

                @Override
                public void pending(BaseDownloadTask task, int
                        soFarBytes, int totalBytes) {
                }

                @Override
                public void progress(BaseDownloadTask task, int
                        soFarBytes, int totalBytes) {
                    LogUtil.print("apk====111", "" + soFarBytes + " /" + totalBytes);
                    contentLength = totalBytes;
                    LogUtil.print("apk进度条22222", "" + contentLength);
                    // The float multiply keeps int overflow away: 512 of 2048 bytes gives 25. A
                    // plain int soFarBytes * 100 would overflow once past about 21 MB.
                    mProgress = totalBytes > 0 ? (int) (soFarBytes * 100f / totalBytes) : 0;
                    LogUtil.print("apk进度条3333", "" + mProgress);
                    // The first callback inserts the record and later ones update it. Saving on
                    // every callback lets a restarted screen restore the percentage through
                    // getDownFileLength.
                    saveApkDownloadProgress(false);
                    // A callback arriving after a user pause still saves progress but leaves the
                    // paused button alone.
                    if (mDowning) {
                        mMyProgressView.setProgress(mProgress);
                    }
                }

                @Override
                public void paused(BaseDownloadTask task, int
                        soFarBytes, int totalBytes) {
                    LogUtil.print("apk====222", "" + soFarBytes + " /" + totalBytes);
                }

                @Override
                public void completed(BaseDownloadTask task) {
                    LogUtil.print("onSuccess", task.getPath());
                    mLocalPath = task.getPath();
                    // mDowning must be false before checkApkState, which otherwise returns at
                    // once; the check then labels the button for installation. The stored progress
                    // resets to 0 and status becomes true.
                    mProgress = 0;
                    saveApkDownloadProgress(true);
                    mDowning = false;
                    checkApkState();
                    if (!PrefCache.getInstance().getBoolean("key_phone_dialog", false)) {
                        TaskApkInstallDialogManager.getInstance().showTaskInstallGuideDialog(mActivity, new DialogCallback() {
                            @Override
                            public void callYes(Object obj) {
                                int states = (int) obj;
                                if (states == 1) {
                                    if (!TextUtils.isEmpty(mLocalPath)) {
                                        ConfigManager.getInstance().installApk(mActivity, mLocalPath);
                                        cpaHandler.removeMessages(300321);
                                        cpaHandler.sendEmptyMessageDelayed(300321, 1000);
                                    }
                                }
                            }

                            @Override
                            public void callNo(Object obj) {

                            }
                        });
                    } else {
                        if (!TextUtils.isEmpty(mLocalPath)) {
                            ConfigManager.getInstance().installApk(mActivity, mLocalPath);
                            cpaHandler.removeMessages(300321);
                            cpaHandler.sendEmptyMessageDelayed(300321, 1000);
                        }
                    }

                }

                @Override
                public void error(BaseDownloadTask task, Throwable
                        throwable) {
                    // On error the button is re-enabled and the state is rebuilt from whatever
                    // file and record exist.
                    ToastUtils.show("下载失败，请稍后再试");
                    mDowning = false;
                    mMyProgressView.setIsHasProgress();
                    mMyProgressView.setEnabled(true);
                    checkApkState();
                }
            }).start();
            // Reported once per start, right after start() and not on completion.
            submitDownloadHistory();
        }
    }

    /**
     * Linear-view counterpart of download: state 2 opens marketPackageId, state 3 toggles pause
     * and resume, and state 4 installs and starts the floating-window loop.
     */
    public void downloadAso() {
        if (mApkState == 2) {
            ConfigManager.getInstance().openApp(mActivity, mTaskEntity.marketPackageId);
        } else if (mApkState == 3) {
            if (mDowning) {
                if (baseDownloadTask != null)
                    baseDownloadTask.pause();
                mLinerProgressView.setIsPause(true, "继续下载");
                mDowning = false;
            } else {
                goAsoDownload();
            }
        } else if (mApkState == 4) {
            if (!TextUtils.isEmpty(mLocalPath)) {
                ConfigManager.getInstance().installApk(mActivity, mLocalPath);
            }
            cpaHandler.removeMessages(300321);
            cpaHandler.sendEmptyMessageDelayed(300321, 1000);
        }
    }

    private void goAsoDownload() {
        if (mDowning) {
            return;
        }

        mDowning = true;

        int downFileLength = getDownFileLength();
        mProgress = downFileLength;
        if (downFileLength > 0) {
            mLinerProgressView.setIsPause(false, "", downFileLength);
        } else {
            mLinerProgressView.setProgress(0);
        }

        // Uses marketDownUrl, with the same file naming as checkAsoMarketApkState.
        String downUrl = mTaskEntity.marketDownUrl;
        if (StringUtils.isNotEmpty(downUrl)) {
            mLocalPath = mDictionary + downName + downUrl.substring(downUrl.lastIndexOf("/") + 1);
            baseDownloadTask = FileDownloader.getImpl().create(downUrl).setPath(mLocalPath);
            baseDownloadTask.setListener(new FileDownloadListener() {
                @Override
                public void warn(BaseDownloadTask task) {

                }

                @Override
                public void pending(BaseDownloadTask task, int
                        soFarBytes, int totalBytes) {
                }

                @Override
                public void progress(BaseDownloadTask task, int
                        soFarBytes, int totalBytes) {
                    LogUtil.print("apk====111", "" + soFarBytes + " /" + totalBytes);
                    contentLength = totalBytes;
                    LogUtil.print("apk进度条22222", "" + contentLength);
                    mProgress = totalBytes > 0 ? (int) (soFarBytes * 100f / totalBytes) : 0;
                    LogUtil.print("apk进度条3333", "" + mProgress);
                    saveApkDownloadProgress(false);
                    if (mDowning) {
                        mLinerProgressView.setProgress(mProgress);
                    }
                }

                @Override
                public void paused(BaseDownloadTask task, int
                        soFarBytes, int totalBytes) {
                    LogUtil.print("apk====222", "" + soFarBytes + " /" + totalBytes);
                }

                @Override
                public void completed(BaseDownloadTask task) {
                    LogUtil.print("onSuccess", task.getPath());
                    mLocalPath = task.getPath();
                    mProgress = 0;
                    saveApkDownloadProgress(true);
                    mDowning = false;
                    checkAsoMarketApkState();
                    // Unlike goDownload, the install starts straight away without the guide
                    // dialog.
                    if (!TextUtils.isEmpty(mLocalPath)) {
                        ConfigManager.getInstance().installApk(mActivity, mLocalPath);
                        cpaHandler.removeMessages(300321);
                        cpaHandler.sendEmptyMessageDelayed(300321, 1000);
                    }

                }

                @Override
                public void error(BaseDownloadTask task, Throwable
                        throwable) {
                    ToastUtils.show("下载失败，请稍后再试");
                    mDowning = false;
                    mLinerProgressView.setIsHasProgress();
                    mLinerProgressView.setEnabled(true);
                    checkAsoMarketApkState();
                }
            }).start();
            submitDownloadHistory();
        }
    }

    private void submitDownloadHistory() {
        if (mTaskEntity != null) {
            GotoManager.getInstance().sdkTaskWallStatistics(mTaskEntity.adId);
        }
    }

    /**
     * A manager keeps one record per task. The first save inserts a bean stamped with the current
     * time, and later saves update that same bean with status, progress and length.
     */
    private void saveApkDownloadProgress(boolean status) {

        if (taskDownloadApkRoomBean != null) {

            taskDownloadApkRoomBean.setStatus(status);
            taskDownloadApkRoomBean.setProgress(mProgress);
            taskDownloadApkRoomBean.setContentLength(contentLength);
            TaskDownloadApkProgressManager.getInstance().update(taskDownloadApkRoomBean);
        } else {
            taskDownloadApkRoomBean = new TaskDownloadApkRoomBean(mTaskEntity.adId, contentLength, status, mProgress, mTaskEntity.title, System.currentTimeMillis());
            TaskDownloadApkProgressManager.getInstance().insert(taskDownloadApkRoomBean);
        }
    }

    //检查是否下载完成
    public void checkAsoMarketApkState() {
        // Same completeness test as checkApkState but on marketDownUrl. It sets only state 3 or 4,
        // with no package or channel check.
        if (mTaskEntity == null) {
            return;
        }

        if (mDowning) {
            return;
        }

        path = mDictionary + downName + mTaskEntity.marketDownUrl.substring(mTaskEntity.marketDownUrl.lastIndexOf("/") + 1);

        if (FileUtil.isFileExist(path)) {
            getTaskDownApkInfo();
            if (taskDownloadApkRoomBean != null) {
                if (FileUtil2.getFile(path).length() >= taskDownloadApkRoomBean.getContentLength()) {
                    mLocalPath = path;
                }
            } else {
                mLocalPath = "";
            }
        } else {
            mLocalPath = "";
        }

        if (!StringUtils.isNotEmpty(mLocalPath)) {
            mApkState = 3;
        } else {
            mApkState = 4;
        }

        if (mApkState == 2) {
            mLinerProgressView.setBtn("打开");
        } else if (mApkState == 3) {
            int downFileLength = getDownFileLength();
            mProgress = downFileLength;
            if (downFileLength > 0) {
                if (mDowning) {
                    mLinerProgressView.setProgress(downFileLength);
                } else {
                    mLinerProgressView.setIsPause(true, "继续下载", downFileLength);
                }
            } else {
                mLinerProgressView.setBtn("立即下载");
            }

        } else if (mApkState == 4) {
            mLinerProgressView.setBtn("立即安装");
        }
    }

    /**
     * Pauses and drops the current download; resuming needs a new call to goDownload or
     * goAsoDownload.
     */
    public void closeDownloadApk() {
        if (baseDownloadTask != null) {
            baseDownloadTask.pause();
            baseDownloadTask = null;
        }
    }

    /**
     * Disposes every request subscription tracked by the container and drops the reference, so a
     * second call does nothing.
     */
    public void disposableNetwork() {
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
            compositeDisposable.clear();
            compositeDisposable = null;
        }
    }

    /**
     * Returns the stored percentage (0–100), not bytes, or 0 when no record is cached yet. The
     * observe it starts only refreshes the bean for later calls.
     */
    public int getDownFileLength() {
        long length = 0;
        getTaskDownApkInfo();
        if (taskDownloadApkRoomBean == null) {
            return 0;
        }
        length = taskDownloadApkRoomBean.getProgress();
        return (int) length;
    }

    /**
     * Takes a View visibility constant such as View.GONE.
     */
    public void setVisible(int booleans) {
        mMyProgressView.setVisibility(booleans);
    }

    /**
     * 设置当前任务类型
     */
    public void setTaskType(int type) {
        // Must be set before the timing loop runs, because getTaskTime branches on it every tick.
        taskType = type;
    }
}
