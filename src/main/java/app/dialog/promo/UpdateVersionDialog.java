/*
 * Offers an app update described by a VersionEntity: the tips are rendered as rich text, the close
 * icon is hidden when getHard returns 1, and a banner ad is loaded below the content. Tapping the
 * action text disables it and starts a FileDownloader task that saves into the app's download
 * directory. Progress reaches this dialog through a WeakHandler as message 1000 and is shown as a
 * percentage on the same text. On completion the text reads install, is re-enabled and the APK
 * install starts; on error it returns to its first label. The task is paused whenever the dialog
 * stops.
 */
package app.dialog.promo;

import android.app.Activity;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import com.belnelin.common_dear.bean.VersionEntity;
import com.belnelin.sjlsb.databinding.DialogUpdateVersionBinding;

import app.dialog.BaseDialog;
import app.ads.BannerAdManager;
import app.callback.ValueCallback;
import app.cpa.task.TaskHelper;
import app.promo.RichTextLoader;
import app.util.FileStorageUtil;
import app.util.ScreenUtils;
import app.util.ToastUtils;
import app.util.WeakHandler;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;

/**
 * 版本更新弹窗
 */
public class UpdateVersionDialog extends BaseDialog<DialogUpdateVersionBinding> implements WeakHandler.MessageListener {

    public final VersionEntity version;
    /**
     * Stays 0 until startDownload runs; cancelDownload pauses the task by this id.
     */
    public int taskId = 0; // 下载任务ID
    public BaseDownloadTask downloadTask; // 下载任务实例
    /**
     * Created in initViews, so progress messages need initViews to have run before startDownload.
     */
    public WeakHandler handler; // 消息处理Handler

    public UpdateVersionDialog(Activity c, VersionEntity e, ValueCallback l) {
        super(c, false, false, l);
        this.version = e;
    }

    // 立即更新点击事件
    private void onUpdateClick(View v) {
        // Disabling first keeps a second tap from starting another task while one runs; completion
        // and error turn it back on.
        data.versionText.setEnabled(false);
        startDownload();
    }

    // 关闭弹窗
    private void onCloseClick(View v) {
        notifyCancelled();
    }

    @Override
    public void initDialog() {
        data = DialogUpdateVersionBinding.inflate(getLayoutInflater());
        setContentView(data.getRoot());
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams params) {
        int w = ScreenUtils.dpToPx(context, 280.0F);
        params.width = w;
        // The icon keeps a 280:68 ratio to the dialog width; for example, 840px wide gives
        // 840*68/280 = 204px tall.
        ScreenUtils.setViewSize((Activity) context, data.iconImage, w, w * 68 / 280);
    }

    @Override
    public void loadData() {
        // 界面事件监听
        data.versionText.setOnClickListener(this::onUpdateClick);
        data.versionText.setText("立即升级");
        data.closeImage.setOnClickListener(this::onCloseClick);
    }

    @Override
    public void initViews() {
        // The handler gets this dialog as its MessageListener, so progress messages come back to
        // onMessage.
        handler = new WeakHandler(this);

        // 初始化存储工具
        FileStorageUtil.init(context);

        // 显示版本信息
        if (version != null) {
            RichTextLoader.showRichTextWithJump(context, this.data.updateText, version.getTips());
            // A hard update removes the close icon, the only control here that leads to
            // notifyCancelled.
            if (version.getHard() == 1) {
                data.closeImage.setVisibility(View.GONE);
            } else {
                data.closeImage.setVisibility(View.VISIBLE);
            }
        }

        // 初始化广告
        presenter = new BannerAdManager((Activity) context);
        presenter.loadBannerAd(data.frameLayout, "YOUR_BANNER_AD_ID", 280, 0);
    }

    // 处理Handler消息（更新进度）
    @Override
    public void onMessage(Message msg) {
        if (msg.what == 1000) {
            data.versionText.setText(msg.arg1 + "%");
        }
    }

    // 启动下载任务
    public final void startDownload() {
        // 拼接存储路径：应用DownloadDir + 文件名（从URL截取）
        String saveDir = FileStorageUtil.getDownloadDir(this.context);
        // The file name is everything after the last slash of the URL, so a URL ending in /app.apk
        // gives app.apk; with no slash, lastIndexOf returns -1 and the whole URL is used. The
        // plain concatenation below needs the directory string to end with a separator.
        String fileName = version.getUrl().substring(version.getUrl().lastIndexOf("/") + 1);
        String savePath = saveDir + fileName;

        // 创建FileDownloader任务
        BaseDownloadTask task = FileDownloader.getImpl().create(version.getUrl());
        task.setPath(savePath);

        task.setListener(new FileDownloadListener() {
            @Override
            public void completed(BaseDownloadTask task) {
                data.versionText.setText("立即安装");
                data.versionText.setEnabled(true);
                // The install starts only when the task reports a non-empty target path.
                if (task != null && !TextUtils.isEmpty(task.getTargetFilePath())) {
                    TaskHelper.getInstance().installApk((Activity) context, task.getTargetFilePath());
                }
            }

            @Override
            public void error(BaseDownloadTask task, Throwable e) {
                ToastUtils.showNonErrorToast("下载失败，请稍后再试");
                data.versionText.setText("立即升级");
                data.versionText.setEnabled(true);
            }

            @Override
            public void progress(BaseDownloadTask task, int currProgress, int totProgress) {
                Message msg = new Message();
                // The percentage is computed in double, then truncated; 512 of 2048 bytes gives
                // 25.
                msg.arg1 = (int) (currProgress * 1.0 / totProgress * 100.0);
                msg.what = 1000;
                // Sent through the handler rather than set directly, so the text changes in
                // onMessage.
                handler.sendMessage(msg);
            }

            @Override
            public void blockComplete(BaseDownloadTask task) {}

            @Override
            public void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {}

            @Override
            public void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {}

            @Override
            public void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {}

            @Override
            public void retry(BaseDownloadTask task, Throwable ex, int retryingTimes, int soFarBytes) {}

            @Override
            public void warn(BaseDownloadTask task) {}
        });

        downloadTask = task;
        // start returns the id that cancelDownload later uses.
        taskId = task.start();
    }

    // 通知关闭
    public final void notifyCancelled() {
        if (listener != null) {
            listener.onReceive("点击了关闭");
        }
        dismiss();
    }

    public void cancelDownload() {
        FileDownloader.getImpl().pause(taskId);
    }

    @Override
    public void onStop() {
        // Stopping the dialog also pauses the download through cancelDownload.
        super.onStop();
        cancelDownload();
    }
}
