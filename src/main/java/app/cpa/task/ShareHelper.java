/*
 * Shares web pages, images and links to WeChat and QQ through Umeng's ShareAction, copies links to
 * the clipboard, and saves a remote image into the gallery under DCIM/ttqw. One lazily created
 * shared instance owns a single loading dialog. downloadApk shows the dialog. The result paths
 * dismiss it: on API 29 and above through saveImageToGallery on a worker thread that posts back to
 * the UI thread, and below that through a FileDownloader listener. The dialog's dismiss listener
 * nulls the reference, so the next showDialog builds a fresh dialog for whatever Activity it
 * receives.
 */
package app.cpa.task;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.belnelin.sjlsb.R;

import app.dialog3.LoadingDialog;
import app.util.Logger;
import app.util.ScreenUtils;
import app.util.StringUtils;
import app.util.ToastUtils;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

public class ShareHelper {

    /**
     * Holds the shared instance once getInstance has created it.
     */
    public static ShareHelper instance;

    /**
     * The one loading dialog shared by showDialog and dismissDialog; clearDialog sets it back to
     * null when it is dismissed.
     */
    public LoadingDialog progressDialog = null;

    /**
     * Checks for null again inside the class lock so that threads which both passed the outer
     * check do not each build an instance.
     */
    public static ShareHelper getInstance() {
        if (instance == null) {
            synchronized (ShareHelper.class) {
                if (instance == null) {
                    instance = new ShareHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Puts the text on the clipboard through ScreenUtils, then shows a confirmation toast.
     */
    public void copyLink(Context context, String copyString) {
        ScreenUtils.copyToClipboard(context, copyString);
        ToastUtils.showNonErrorToast("分享链接已复制到剪贴板");
    }

    /**
     * shareType 1 sends to WeChat friends and any other value sends to moments. Each call
     * registers the WeChat id and secret with PlatformConfig before it builds the share. A blank
     * linkUrl only shows a toast, and a blank imgUrl falls back to the launcher icon as the
     * thumbnail. No callback is set, so the caller never learns the result.
     */
    public void shareWebToWeixin(int shareType, Activity context, String imgUrl, String linkUrl, String title, String des) {
        if (StringUtils.isNotBlank("YOUR_WEIXIN_APP_ID") && StringUtils.isNotBlank("YOUR_WEIXIN_APP_SECRET")) {
            PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
            if (StringUtils.isNotBlank(linkUrl)) {
                UMImage image;
                if (StringUtils.isNotBlank(imgUrl))
                    image = new UMImage(context, imgUrl);
                else
                    image = new UMImage(context, R.mipmap.ic_launcher);

                UMWeb web = new UMWeb(linkUrl);
                web.setTitle(title);//标题
                web.setThumb(image);  //缩略图
                web.setDescription(des);//描述
                if (shareType == 1) {
                    new ShareAction(context).setPlatform(SHARE_MEDIA.WEIXIN)
                            .withMedia(web)
                            .share();
                } else {
                    new ShareAction(context).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                            .withMedia(web)
                            .share();
                }
            } else {
                ToastUtils.showNonErrorToast("分享失败，暂无分享链接～");
            }
        } else
            ToastUtils.showNonErrorToast("分享失败，微信初始化配置失败～");
    }

    /** A web page to WeChat (1 friends, else moments) whose result reaches the listener. */
    public void shareWeb(int shareType, Activity context, String imgUrl, String linkUrl, String title, String des, UMShareListener listener) {
        // Unlike shareWebToWeixin, this does not register WeChat credentials itself. A blank link
        // shows a toast and never calls the listener.
        if (StringUtils.isNotBlank(linkUrl)) {
            UMWeb web = new UMWeb(linkUrl);
            web.setTitle(title);
            web.setThumb(StringUtils.isNotBlank(imgUrl) ? new UMImage(context, imgUrl) : new UMImage(context, R.mipmap.ic_launcher));
            web.setDescription(des);
            new ShareAction(context).setPlatform(shareType == 1 ? SHARE_MEDIA.WEIXIN : SHARE_MEDIA.WEIXIN_CIRCLE)
                    .withMedia(web).setCallback(listener).share();
        } else {
            ToastUtils.showNonErrorToast("分享失败，暂无分享链接～");
        }
    }

    /** A link to QQ whose result reaches the listener. */
    public void shareToQQ(Activity context, String linkUrl, UMShareListener listener) {
        // Passes linkUrl to UMWeb with no blank check and sets no title, description or thumbnail.
        new ShareAction(context).setPlatform(SHARE_MEDIA.QQ).withMedia(new UMWeb(linkUrl)).setCallback(listener).share();
    }

    /**
     * The string is handed to UMImage as the image source. The shareType rule and the credential
     * registration match shareWebToWeixin, and a blank value only shows a toast.
     */
    public void shareImageToWeixin(int shareType, Activity context, String bitmap) {
        if (StringUtils.isNotBlank("YOUR_WEIXIN_APP_ID") && StringUtils.isNotBlank("YOUR_WEIXIN_APP_SECRET")) {
            PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
            if (StringUtils.isNotBlank(bitmap)) {
                UMImage image = new UMImage(context, bitmap);
                if (shareType == 1) {
                    new ShareAction(context).setPlatform(SHARE_MEDIA.WEIXIN)
                            .withMedia(image)
                            .share();
                } else {
                    new ShareAction(context).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                            .withMedia(image)
                            .share();
                }
            } else {
                ToastUtils.showNonErrorToast("分享失败，暂无图片～");
            }
        } else
            ToastUtils.showNonErrorToast("分享失败，微信初始化配置失败～");
    }


    public void downloadApk(Activity context, String imgUrl) {
        if (StringUtils.isNotBlank(imgUrl)) {
            showDialog(context);
            String fileName = imgUrl.substring(imgUrl.lastIndexOf("/") + 1);
            // On API 29 and above the file goes through a MediaStore row instead of a raw path.
            // The blocking HTTP copy runs on its own thread, off the UI thread.
            if (Build.VERSION.SDK_INT >= 29) {
                new Thread(() -> {
                    saveImageToGallery(fileName, context, imgUrl);
                }).start();
            } else {
                // Below API 29 FileDownloader writes straight to this public path on external
                // storage.
                String savePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + Environment.DIRECTORY_DCIM + "/ttqw/" + fileName;
                BaseDownloadTask task = FileDownloader.getImpl().create(imgUrl);
                task.setPath(savePath);
                task.setListener(new FileDownloadListener() {
                    @Override
                    public void warn(BaseDownloadTask task) {
                        Logger.error("file=====", "warn");
                    }

                    @Override
                    public void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        Logger.error("file=====", "pending");
                    }

                    @Override
                    public void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                    }

                    @Override
                    public void completed(BaseDownloadTask task) {
                        ToastUtils.showNonErrorToast("下载成功");
                        dismissDialog();
                        Logger.error("file=====", "completed");
                        try {
                            MediaStore.Images.Media.insertImage(context.getContentResolver(),
                                    task.getTargetFilePath(), fileName, null);
                            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                            Uri contentUri = Uri.fromFile(new File(task.getTargetFilePath()));
                            mediaScanIntent.setData(contentUri);
                            context.sendBroadcast(mediaScanIntent);
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        Logger.error("file=====", "paused");
                    }

                    @Override
                    public void error(BaseDownloadTask task, Throwable e) {
                        Logger.error("file=====", "error");
                        ToastUtils.showNonErrorToast("下载失败");
                        dismissDialog();
                        e.printStackTrace();
                    }
                });
                task.start();
            }
        }

    }

    /**
     * Runs on the worker thread from downloadApk; RELATIVE_PATH needs API 29, which is why only
     * that branch calls it. It streams the HTTP body into a new MediaStore image row and posts
     * exactly one of the outcome methods to the UI thread, or none when the copy is short.
     */
    private void saveImageToGallery(String fileName, Activity context, String urlString) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM + File.separator + "ttqw");
        values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);

        HttpURLConnection connection = null;
        InputStream inputStream = null;
        OutputStream outputStream = null;
        try {
            URL url = new URL(urlString);
            connection = (HttpURLConnection) url.openConnection();
            connection.connect();

            inputStream = connection.getInputStream();
            // guessContentTypeFromStream needs a stream that supports mark/reset so it can peek at
            // the leading bytes. Reading the same buffered stream afterwards means those bytes are
            // still written to the output.
            BufferedInputStream bufferedInputStream = new BufferedInputStream(inputStream);
            // MediaStore takes a real image type only: the one the file's first bytes tell.
            values.put(MediaStore.Images.Media.MIME_TYPE, URLConnection.guessContentTypeFromStream(bufferedInputStream));
            // insert returns null when no row can be created, and that case falls through to
            // onDownloadFailed.
            Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

            outputStream = uri == null ? null : context.getContentResolver().openOutputStream(uri);
            if (outputStream != null) {
                byte[] buffer = new byte[1024];
                long total = 0;
                int bytesRead;
                // getContentLength returns -1 when the server sends no length.
                long length = connection.getContentLength();
                while ((bytesRead = bufferedInputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, bytesRead);
                    total += bytesRead;
                }
                // Computed once after the copy. With length 2048 and total 2048 it gives 100 and
                // posts success; with length -1 it is taken as 100. With 1024 of 2048 bytes it
                // gives 50, and then no outcome is posted, so the dialog stays up.
                int progress = length > 0 ? (int) (total * 100 / length) : 100;
                if (progress == 100) {
                    context.runOnUiThread(this::onDownloadSuccess);
                }
                outputStream.flush();
                bufferedInputStream.close();
                inputStream.close();
                outputStream.close();
            } else {
                context.runOnUiThread(this::onDownloadFailed);
            }
        } catch (IOException e) {
            e.printStackTrace();
            context.runOnUiThread(this::onDownloadError);
        } finally {
            // The finally block runs on every path, including a null row or an IOException, so
            // streams are closed and the connection released.
            closeQuietly(inputStream);
            closeQuietly(outputStream);
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * Tolerates null and only logs a failed close, so one stream failing to close does not stop
     * the next cleanup step.
     */
    private void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void onDownloadSuccess() {
        dismissDialog();
        ToastUtils.showNonErrorToast("下载成功");
    }

    /**
     * Used when no MediaStore row or output stream could be obtained; onDownloadError covers
     * IOException, and both show the same toast.
     */
    private void onDownloadFailed() {
        dismissDialog();
        ToastUtils.showNonErrorToast("下载失败");
    }

    private void onDownloadError() {
        dismissDialog();
        ToastUtils.showNonErrorToast("下载失败");
    }

    /**
     * Reuses an existing dialog even if it was built for an earlier Activity. Showing is skipped
     * when the Activity is finishing or destroyed, or when the dialog is already showing. The
     * dismiss listener is reattached on every call.
     */
    public void showDialog(Activity context) {
        if (progressDialog == null) {
            progressDialog = new LoadingDialog(context, true);
        }
        if (!context.isFinishing() && !context.isDestroyed() && !progressDialog.isShowing()) {
            progressDialog.show();
        }
        progressDialog.setOnDismissListener(this::clearDialog);
    }

    /**
     * Any exception from dismiss is logged and not rethrown, so late download callbacks cannot
     * crash here.
     */
    public void dismissDialog() {
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs on dismissal; dropping the reference makes the next showDialog build a new dialog.
     */
    private void clearDialog(DialogInterface dialog) {
        progressDialog = null;
    }
}
