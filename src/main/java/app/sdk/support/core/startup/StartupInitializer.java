package app.sdk.support.core.startup;

import android.app.Application;

import com.liulishuo.filedownloader.FileDownloader;

import app.util.ToastUtils;

/**
 * 启动时初始化需要Application的库：提示框与下载器（任务安装包、视频、铃声的下载都经它）。
 */
public class StartupInitializer {

    public static void init(Application application) {
        ToastUtils.init(application);
        FileDownloader.setup(application);
    }
}
